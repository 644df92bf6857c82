/*
 * Drives the Spins lobby list: the games of the lobby's money type, cheapest buy-in first, from a
 * PGPokerSngJpLobbyImpl subscribed while the lobby is resumed. Tapping one runs the tournament
 * registration (proposal, buy-in choice, register) for it.
 */
package com.zenrino.lobby.sngjp.ui.state;

import com.zenrino.lobby.sngjp.model.PGPokerSngJpLobbyImpl;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.ui.state.PGLobbyViewState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.pg.session.TournamentRegistrationHelper;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;

import java.util.Comparator;
import java.util.List;

public class LobbySngJpViewState extends PGLobbyViewState<PGSngJpLobbyEntry, PGPokerSngJpLobbyImpl>
        implements TournamentRegistrationHelper.Listener, PGPokerSngJpLobbyImpl.Listener {

    /**
     * Passed to every updater this state creates and compared with the Overdrive request type to
     * pick the title; it is 0 when the activity had no opening data.
     */
    private final int spinsRequestType;
    /**
     * Set while a registration runs, so a second tap is ignored until this helper reports that it
     * has finished.
     */
    private TournamentRegistrationHelper registrationHelper;

    public LobbySngJpViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, int spinsRequestType) {
        super(activityState, moneyType, RR_basepokerapp.string.lobby_sng_jp_jackpots_not_found);
        this.spinsRequestType = spinsRequestType;
    }

    @Override
    protected PokerGameMoneyType getEntryMoneyType(PGSngJpLobbyEntry entry) {
        return entry.getMoneyType();
    }

    @Override
    protected Comparator<PGSngJpLobbyEntry> getDiscardSortingComparator() {
        return new Comparator<PGSngJpLobbyEntry>() {
            @Override
            public int compare(PGSngJpLobbyEntry lhs, PGSngJpLobbyEntry rhs) {
                // Orders by total cost, buy-in plus fee: a 500 + 25 card (525) comes before a 600
                // + 0 card (600). Long.compare avoids the overflow that subtracting the two sums
                // could hit.
                return Long.compare(lhs.getBuyIn() + lhs.getTourneyFee(), rhs.getBuyIn() + rhs.getTourneyFee());
            }
        };
    }

    @Override
    protected void internalHandleLobbyItemClick(int position, PGSngJpLobbyEntry entry) {
        // A null entry is dropped, and so is any tap made while a registration is still running.
        if (entry == null || registrationHelper != null) {
            return;
        }
        registrationHelper = TournamentRegistrationHelper.forSngJp(activityState.appContext(), activityState, entry, this);
        registrationHelper.start();
    }

    @Override
    public void onRegistrationHelperFinished(TournamentRegistrationHelper helper, TournamentRegistrationHelper.Result result, int instanceId, int tableId) {
        // Only the helper this state started clears the field, so a late finish from an older
        // helper leaves a running one in place.
        if (helper == registrationHelper) {
            registrationHelper = null;
        }
    }

    @Override
    protected PGPokerSngJpLobbyImpl createLobbyUpdater(IPGPokerBackend.Domain domain) {
        // Each resume builds a new updater bound to this lobby's request type and the session's
        // string resolver.
        return new PGPokerSngJpLobbyImpl(domain, spinsRequestType, activityState.appContext().sessionState().backendDataState().stringExResolverMtct());
    }

    @Override
    protected void startLobbyUpdate(PGPokerSngJpLobbyImpl lobbyUpdater) {
        lobbyUpdater.startUpdate(this);
    }

    @Override
    public void onPause() {
        // Stops the feed while the lobby is off screen and hands the view a null toast text.
        unsubscribeFromLobbyUpdate();
        if (lobbyView != null) {
            lobbyView.showToast(null);
        }
    }

    @Override
    public void sngJpLobbyWasUpdated(List<PGSngJpLobbyEntry> entries) {
        // The list goes to the base class's data handling, which works with the money-type discard
        // predicate of PGLobbyViewState and the cost comparator above.
        handleLobbyDataUpdate(entries);
    }

    @Override
    public String activityTitle() {
        // Only the Overdrive request type gets the Overdrive title; any other value, including the
        // 0 used without opening data, gets the jackpot title.
        return ResourcesManager.getString(spinsRequestType == SpinsType.SPINS_OVERDRIVE.getRequestType()
                ? RR_basepokerapp.string.spins_overdrive_title : RR_basepokerapp.string.lobby_sng_jp_jackpot_title);
    }
}
