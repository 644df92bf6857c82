/*
 * Keeps the overview part of a tournament details screen in step with the latest details entry and
 * pushes it to whichever overview container is attached. Data arrives through onDataUpdate.
 * Lifecycle calls come through onResume and the attach and detach methods. Each of these funnels
 * into updateOverview, which draws nothing until both a container and an entry with a lobby row
 * are present. Registration is re-read from the session's tournaments manager on every redraw, and
 * the two enabled flags live here so they survive redraws and container changes.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngOverviewContainer;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

/**
 * The overview of a sit-and-go's details: its name, status and the buttons. Register shows while
 * the user may still register (registration open or late registration) and is not registered;
 * unregister shows while the user is registered and the tournament has not started. The presses
 * go to the listener.
 */
public class LobbyDetailsSngOverviewState implements ILobbyDetailsSngOverviewState {

    /**
     * Receives the overview's button presses unchanged; this state adds no checks of its own
     * before calling it.
     */
    public interface Listener {
        void onDetailsButtonPressed();

        void onRegistrationButtonPressed();

        void onUnRegistrationButtonPressed();

        void onDepositButtonPressed();
    }

    protected final AppContext appContext;
    protected final NumberFormatter numberFormatter;
    private final Listener listener;
    protected ILobbyDetailsSngOverviewContainer overviewContainer;
    protected PGMtctDetailsLobbyEntry entry;
    /**
     * Held here rather than only in the container so every redraw reapplies it; both flags go back
     * to true when a different entry instance arrives.
     */
    private boolean registrationButtonEnabled = true;
    private boolean unRegistrationButtonEnabled = true;

    public LobbyDetailsSngOverviewState(AppContext appContext, NumberFormatter numberFormatter, Listener listener) {
        this.appContext = appContext;
        this.numberFormatter = numberFormatter;
        this.listener = listener;
    }

    /**
     * The container is stored before attachToState and the redraw, because updateOverview returns
     * at once while overviewContainer is null.
     */
    public void onAttachToContainer(ILobbyDetailsSngOverviewContainer container) {
        this.overviewContainer = container;
        container.attachToState(this);
        updateOverview();
    }

    @Override
    public void onDetachFromContainer() {
        // The entry and both enabled flags are kept, so a later attach redraws the last known
        // data; until then updates only store state.
        overviewContainer = null;
    }

    @Override
    public void onResume() {
        updateOverview();
    }

    @Override
    public void onPause() {
    }

    /** A new entry also enables the buttons again: the operation that disabled them is over. */
    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry entry) {
        // Compared by reference: passing the same instance again keeps a disabled button disabled,
        // while any other instance, even one with equal content, enables both buttons.
        if (entry != this.entry) {
            registrationButtonEnabled = true;
            unRegistrationButtonEnabled = true;
        }
        this.entry = entry;
        updateOverview();
    }

    @Override
    public void setRegistrationButtonEnabled(boolean enabled) {
        // Stored first so the next updateOverview keeps this value; pushed to the view at once
        // only when a container is attached.
        registrationButtonEnabled = enabled;
        if (overviewContainer != null) {
            overviewContainer.setRegistrationButtonEnabled(enabled);
        }
    }

    @Override
    public void setUnRegistrationButtonEnabled(boolean enabled) {
        unRegistrationButtonEnabled = enabled;
        if (overviewContainer != null) {
            overviewContainer.setUnRegistrationButtonEnabled(enabled);
        }
    }

    /** Whether the user holds a registration for the tournament. */
    protected boolean isRegistered(PGMtctLobbyEntry lobbyEntry) {
        // With no session or no tournaments manager the user counts as not registered, so the
        // register button may show.
        if (appContext.sessionState() == null || appContext.sessionState().tournamentsManager() == null) {
            return false;
        }
        MtctRegistrationVo registration = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(lobbyEntry.getMtctId());
        // Any registration record found for the tournament's id counts as registered; its content
        // is not inspected.
        return registration != null;
    }

    protected boolean canRegister(PGMtctLobbyEntry lobbyEntry) {
        // A null status blocks registration even when late registration is flagged, since the
        // status check short-circuits first.
        return lobbyEntry.getMtctStatus() != null
                && (lobbyEntry.getMtctStatus().isRegistraionAvailable() || lobbyEntry.isLateRegistration());
    }

    protected boolean canUnregister(PGMtctLobbyEntry lobbyEntry) {
        // Only REGISTERING and ANNOUNCED allow it; a null status or any other status returns
        // false.
        return lobbyEntry.getMtctStatus() == MtctStatus.REGISTERING || lobbyEntry.getMtctStatus() == MtctStatus.ANNOUNCED;
    }

    protected void updateOverview() {
        // Draws nothing without a container, an entry and its lobby row, so calls made before data
        // or after detach are harmless no-ops.
        if (overviewContainer == null || entry == null || entry.getLobbyEntry() == null) {
            return;
        }
        PGMtctLobbyEntry lobbyEntry = entry.getLobbyEntry();
        boolean registered = isRegistered(lobbyEntry);
        overviewContainer.showContent(true);
        overviewContainer.setTourneyName(lobbyEntry.getEntryName());
        // The status shows as the enum constant's name, or as empty text when there is no status.
        overviewContainer.setStatusText(lobbyEntry.getMtctStatus() != null ? lobbyEntry.getMtctStatus().name() : "");
        overviewContainer.showTourneyStatus(true);

        // Examples: not registered with late registration open shows register only; registered
        // while REGISTERING shows unregister only; registered under any other status shows neither
        // button.
        boolean showRegister = !registered && canRegister(lobbyEntry);
        boolean showUnregister = registered && canUnregister(lobbyEntry);
        // The title is the localized prefix, one space, then the buy-in text built from the lobby
        // row.
        overviewContainer.setRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_register_for)
                + " " + lobbyEntry.makeBuyInText(numberFormatter, false));
        overviewContainer.setUnRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text));
        overviewContainer.showRegistrationButton(showRegister);
        overviewContainer.showUnRegistrationButton(showUnregister);
        // Reapplied on every redraw so a button disabled during a pending operation stays disabled
        // after the view is refreshed.
        overviewContainer.setRegistrationButtonEnabled(registrationButtonEnabled);
        overviewContainer.setUnRegistrationButtonEnabled(unRegistrationButtonEnabled);
        // Only this branch sets the registration status text; for a status that can display in the
        // lobby the container's current text is left as it is.
        if (lobbyEntry.getMtctStatus() != null && !lobbyEntry.getMtctStatus().canDisplayInLobby()) {
            overviewContainer.showRegistrationStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_tournament_completed_message));
        }
    }

    @Override
    public void onRegistrationButtonPressed() {
        // Forwarded without looking at registrationButtonEnabled; the flag only affects how the
        // button is drawn.
        listener.onRegistrationButtonPressed();
    }

    @Override
    public void onUnRegistrationButtonPressed() {
        listener.onUnRegistrationButtonPressed();
    }

    @Override
    public void onDetailsButtonPressed() {
        listener.onDetailsButtonPressed();
    }

    @Override
    public void onDepositButtonPressed() {
        listener.onDepositButtonPressed();
    }
}
