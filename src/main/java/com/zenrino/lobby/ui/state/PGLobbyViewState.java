/*
 * A lobby list that one lobby updater feeds: every entry of the lobby's money type, with no filter
 * state of its own (a view filters by itself). The updater is registered and started while the
 * lobby is resumed; onPause ends it with unsubscribeFromLobbyUpdate.
 */
package com.zenrino.lobby.ui.state;

import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public abstract class PGLobbyViewState<T, L extends PGBaseLobbyImpl> extends BaseLobbyViewState<T> {

    /** Non-null only while resumed. */
    private L lobbyUpdater;

    public PGLobbyViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, String noTableFoundTextId) {
        super(activityState, moneyType, null, noTableFoundTextId);
    }

    /** A new updater of this lobby on the domain; it is registered before it starts. */
    protected abstract L createLobbyUpdater(IPGPokerBackend.Domain domain);

    /** Starts the updater's updates to this state. */
    protected abstract void startLobbyUpdate(L lobbyUpdater);

    protected abstract PokerGameMoneyType getEntryMoneyType(T entry);

    @Override
    protected Predicate<T> getFilterLessPredicate() {
        return Predicates.alwaysTrue();
    }

    @Override
    protected Predicate<T> getDiscardPredicate() {
        return new Predicate<T>() {
            @Override
            public boolean apply(T entry) {
                PokerGameMoneyType entryMoneyType = getEntryMoneyType(entry);
                return moneyType == null || entryMoneyType == null || entryMoneyType == moneyType;
            }
        };
    }

    @Override
    public void onResume() {
        unsubscribeFromLobbyUpdate();
        lobbyUpdater = createLobbyUpdater(moneyType == PokerGameMoneyType.PLAY ? IPGPokerBackend.Domain.Play : IPGPokerBackend.Domain.Real);
        activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
        startLobbyUpdate(lobbyUpdater);
    }

    protected void unsubscribeFromLobbyUpdate() {
        if (lobbyUpdater == null) {
            return;
        }
        lobbyUpdater.stopUpdate();
        activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
        lobbyUpdater = null;
    }

    @Override
    protected String filterResultCountString() {
        return null;
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        return false;
    }
}
