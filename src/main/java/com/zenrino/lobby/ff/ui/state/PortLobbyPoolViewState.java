/*
 * Drives the portrait fast-forward lobby. The view keeps its own game-type and buy-in filter bar;
 * this state hands it every pool of the lobby's money type, cheapest first, and keeps the view's
 * filtered list, filter and view mode so they are restored after each list update. The pools come
 * from a PGPokerPoolLobbyImpl subscribed while the lobby is resumed. Clicking a pool (or PLAY on
 * the selected one) opens a new entry of it on the table screen, which offers its buy-in.
 */
package com.zenrino.lobby.ff.ui.state;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.pool.model.PGPokerPoolLobbyImpl;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.PGLobbyViewState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.PokerActivityState;
import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

public class PortLobbyPoolViewState extends PGLobbyViewState<PGPoolLobbyEntry, PGPokerPoolLobbyImpl>
        implements ILobbyPortPoolViewContainer.Listener<PGPoolLobbyEntry>, PGPokerPoolLobbyImpl.Listener {

    /** The filter bar's "all" buy-in marker, as the pool view writes it. */
    private static final String DEFAULT_ALL = "0";

    protected ILobbyPortPoolViewContainer<PGPoolLobbyEntry> lobbyView;
    private LobbyViewMode lobbyViewMode = LobbyViewMode.LIST;
    private PortBaseFilter savedFilter = new PortBaseFilter();

    public PortLobbyPoolViewState(PokerActivityState activityState, PokerGameMoneyType moneyType) {
        super(activityState, moneyType, RR_basepokerapp.string.lobby_no_table_found);
        savedFilter.selectedPokerGameType.add(PokerGameType.ALL);
        savedFilter.selectedbuyInList.add(DEFAULT_ALL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachToView(IBaseLobbyViewContainer<PGPoolLobbyEntry> lobbyViewContainer) {
        super.attachToView(lobbyViewContainer);
        lobbyView = (ILobbyPortPoolViewContainer<PGPoolLobbyEntry>) lobbyViewContainer;
    }

    @Override
    protected PokerGameMoneyType getEntryMoneyType(PGPoolLobbyEntry entry) {
        return entry.getMoneyType();
    }

    @Override
    protected Comparator<PGPoolLobbyEntry> getDiscardSortingComparator() {
        return new Comparator<PGPoolLobbyEntry>() {
            @Override
            public int compare(PGPoolLobbyEntry lhs, PGPoolLobbyEntry rhs) {
                return Long.compare(lhs.getMaxBuyInAmount(), rhs.getMaxBuyInAmount());
            }
        };
    }

    @Override
    protected void updateEntryList(Predicate<PGPoolLobbyEntry> filterPredicate, Comparator<PGPoolLobbyEntry> sortingComparator,
                                   Predicate<PGPoolLobbyEntry> completePredicate) {
        super.updateEntryList(filterPredicate, sortingComparator, completePredicate);
        if (lobbyView != null) {
            lobbyView.lobbyViewModeSelected(lobbyViewMode, savedFilter);
        }
    }

    @Override
    public void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode) {
        this.lobbyViewMode = lobbyViewMode;
    }

    @Override
    public void onMoreInfoClick() {
    }

    @Override
    public void setFilteredFFTableList(List<PGPoolLobbyEntry> filteredEntries, PortBaseFilter filter) {
        filteredLobbyEntries = filteredEntries;
        savedFilter = filter;
    }

    @Override
    public void hideTopPanelViewTwo(boolean hideTopPanel) {
        if (activityState instanceof LobbyPoolActivityState) {
            ((LobbyPoolActivityState) activityState).hideTopPanelView(hideTopPanel);
        }
    }

    @Override
    protected void internalHandleLobbyItemClick(int position, PGPoolLobbyEntry poolEntry) {
        if (poolEntry == null) {
            return;
        }
        Tracker.trackSelectPoolTable(poolEntry, position);
        // The pool entry offers the pool's buy-in and joins; the table screen shows it meanwhile.
        boolean portrait = activityState.appContext().appConfig().isPortraitEnabled();
        GamesManager.Result result = activityState.appContext().sessionState().gameManager().startFastForward(poolEntry.getTemplate());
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
    protected PGPokerPoolLobbyImpl createLobbyUpdater(IPGPokerBackend.Domain domain) {
        return new PGPokerPoolLobbyImpl(domain);
    }

    @Override
    protected void startLobbyUpdate(PGPokerPoolLobbyImpl lobbyUpdater) {
        lobbyUpdater.startUpdate(this);
    }

    @Override
    public void onPause() {
        unsubscribeFromLobbyUpdate();
        if (lobbyView != null) {
            lobbyView.showToast(null);
        }
    }

    @Override
    public void poolLobbyWasUpdated(List<PGPoolLobbyEntry> entries) {
        handleLobbyDataUpdate(entries);
    }

    @Override
    public void detachFromView() {
        if (lobbyView != null) {
            lobbyView.setListener(null);
            lobbyView = null;
        }
        super.detachFromView();
    }

    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward);
    }
}
