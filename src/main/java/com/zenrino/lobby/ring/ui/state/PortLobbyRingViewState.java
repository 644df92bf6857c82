/*
 * Drives the portrait cash-table lobby. The view keeps its own game-family filter (the excluded
 * families are the active keys of the user's ring filter settings) and stake sort; this state
 * hands it every table of the lobby's money type, keeps the view's filtered list and filter, and
 * saves the settings when the view changes them. The tables come from a PGPokerRingLobbyImpl
 * subscribed while the lobby is resumed. Clicking a table (or PLAY on the selected one) is tracked
 * and opens a cash table of its stake, which quick-seats the user, on the table screen.
 */
package com.zenrino.lobby.ring.ui.state;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ring.model.PGPokerRingLobbyImpl;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.PGLobbyViewState;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.Comparator;
import java.util.List;

public class PortLobbyRingViewState extends PGLobbyViewState<PGRingLobbyTableEntry, PGPokerRingLobbyImpl>
        implements ILobbyPortRingViewContainer.Listener<PGRingLobbyTableEntry>, PGPokerRingLobbyImpl.Listener {

    private static final String MORE_INFO_URL = "portal:cashgames-more-info-url";

    protected ILobbyPortRingViewContainer<PGRingLobbyTableEntry> lobbyView;
    private LobbyViewMode lobbyViewMode = LobbyViewMode.LIST;
    private PortBaseFilter savedFilter = new PortBaseFilter();

    public static PortLobbyRingViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
                                                         PGRingLobbyTableEntry tableEntry) {
        return new PortLobbyRingViewState(activityState, moneyType);
    }

    public PortLobbyRingViewState(PokerActivityState activityState, PokerGameMoneyType moneyType) {
        super(activityState, moneyType, RR_basepokerapp.string.lobby_no_table_found);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachToView(IBaseLobbyViewContainer<PGRingLobbyTableEntry> lobbyViewContainer) {
        super.attachToView(lobbyViewContainer);
        lobbyView = (ILobbyPortRingViewContainer<PGRingLobbyTableEntry>) lobbyViewContainer;
        lobbyView.showLobbyInfoMenu(!Strings.isNullOrEmpty(ToolBox.resolveUrl(activityState.appContext(), MORE_INFO_URL)));
    }

    @Override
    protected PokerGameMoneyType getEntryMoneyType(PGRingLobbyTableEntry entry) {
        return entry.getMoneyType();
    }

    /** Lowest stakes first: the lower limit of fixed-limit tables, the small blind of the others. */
    @Override
    protected Comparator<PGRingLobbyTableEntry> getDiscardSortingComparator() {
        return new Comparator<PGRingLobbyTableEntry>() {
            @Override
            public int compare(PGRingLobbyTableEntry lhs, PGRingLobbyTableEntry rhs) {
                return Long.compare(stake(lhs), stake(rhs));
            }

            private long stake(PGRingLobbyTableEntry entry) {
                return entry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT ? entry.getStakesLowerLimit() : entry.getSmallBlind();
            }
        };
    }

    @Override
    protected void updateEntryList(Predicate<PGRingLobbyTableEntry> filterPredicate, Comparator<PGRingLobbyTableEntry> sortingComparator,
                                   Predicate<PGRingLobbyTableEntry> completePredicate) {
        super.updateEntryList(filterPredicate, sortingComparator, completePredicate);
        // The view filters only when its filter is restored, so the new list is filtered at once.
        if (lobbyView != null) {
            lobbyView.lobbyViewModeSelected(lobbyViewMode, savedFilter);
        }
    }

    /** Opens the view's filter panel over the top panel. */
    @Override
    public void onLobbyFilterClick() {
        ILobbyFilterView filterView = lobbyView != null ? lobbyView.getFilterView() : null;
        if (filterView != null) {
            filterView.show(true, true, false);
        }
        hideTopPanelViewTwo(true);
    }

    @Override
    public void onLobbyFilterChanged() {
        activityState.appContext().sessionState().userSettings().save();
    }

    @Override
    public void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode) {
        this.lobbyViewMode = lobbyViewMode;
    }

    @Override
    public void onMoreInfoClick() {
        String url = ToolBox.resolveUrl(activityState.appContext(), MORE_INFO_URL);
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        FragmentStateStack.startActivityState(GeneralRadiatorWebActivityState.class,
                new GeneralWebActivityState.DataBundle(url, activityTitle(), "cash_games_more_info"));
    }

    @Override
    public void initFilterSettings() {
        activityState.appContext().sessionState().userSettings().save();
    }

    @Override
    public void setFilteredRingTableList(List<PGRingLobbyTableEntry> filteredEntries, PortBaseFilter filter) {
        filteredLobbyEntries = filteredEntries;
        savedFilter = filter;
    }

    @Override
    public void hideTopPanelViewTwo(boolean hideTopPanel) {
        if (activityState instanceof LobbyRingActivityState) {
            ((LobbyRingActivityState) activityState).hideTopPanelView(hideTopPanel);
        }
    }

    @Override
    protected void internalHandleLobbyItemClick(int position, PGRingLobbyTableEntry tableEntry) {
        if (tableEntry == null) {
            return;
        }
        Tracker.trackSelectRing(tableEntry, position);
        // The table entry quick-seats at a table of this stake; the table screen shows it meanwhile.
        boolean portrait = activityState.appContext().appConfig().isPortraitEnabled();
        GamesManager.Result result = activityState.appContext().sessionState().gameManager().startCashGame(tableEntry.getTemplate(), portrait);
        if (result.errorCode == GamesManager.ErrorCode.OK) {
            // The new entry changes the games list, and the main menu below opens the table screen
            // on that change (CommonHeaderFooterActivityState.onNotification): opening it here too
            // started it twice.
        } else if (result.errorCode == GamesManager.ErrorCode.ALREADY_ADDED) {
            Class tableState = BaseActivityStateFactory.stateForBaseClass(portrait ? PortTableActivityState.class : TableActivityState.class);
            activityState.startActivityState(tableState, new TableActivityState.OpeningData(result.uniqueGameTableId));
        } else {
            activityState.showDialog(BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error),
                    ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lobbyView != null) {
            lobbyView.handleHandler(true);
        }
    }

    @Override
    public void onPause() {
        unsubscribeFromLobbyUpdate();
        if (lobbyView != null) {
            lobbyView.handleHandler(false);
            lobbyView.showToast(null);
        }
    }

    @Override
    protected PGPokerRingLobbyImpl createLobbyUpdater(IPGPokerBackend.Domain domain) {
        return new PGPokerRingLobbyImpl(domain);
    }

    @Override
    protected void startLobbyUpdate(PGPokerRingLobbyImpl lobbyUpdater) {
        lobbyUpdater.startUpdate(this);
    }

    @Override
    public void ringLobbyWasUpdated(List<PGRingLobbyTableEntry> entries) {
        handleLobbyDataUpdate(entries);
    }

    @Override
    public void detachFromView() {
        if (lobbyView != null) {
            lobbyView.handleHandler(false);
            lobbyView.setListener(null);
            lobbyView = null;
        }
        super.detachFromView();
    }

    @Override
    public String activityTitle() {
        return "Cash Games";
    }
}
