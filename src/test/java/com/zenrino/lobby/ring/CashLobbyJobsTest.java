/*
 * Runs the cash-game and Fast Forward lobbies end to end against servers started once for the
 * class, and each test launches the lobby and logs in first. Tests reach the lobby through the top
 * activity state and wait until its list holds a known row count. They then click views and poll
 * app state until a table entry is joined and a table screen has been requested. Cleanup drains
 * pending activity starts and removes every table entry, so the next test begins with an empty
 * game manager and no stale intents.
 */
package com.zenrino.lobby.ring;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.cashgame.manager.CashGameJoinedState;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.fastforward.manager.PoolWaitingPlayersState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import messages.TableReduceBalanceLimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cash-game and Fast Forward jobs from the app's start, logged in as alice: browse and filter
 * the cash tables, PLAY and a tapped cell join a table of the stake, a pool is joined through its
 * buy-in, and the table-balance notice shows the told limit until dismissed for good.
 */
@RunWith(AppTestRunner.class)
public class CashLobbyJobsTest {

    /**
     * Shared by all tests in the class: created once before them and stopped once after them.
     */
    private static AppRun app;

    @BeforeClass
    public static void startServers() throws Exception {
        app = new AppRun();
    }

    @AfterClass
    public static void stopServers() {
        app.stop();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each one starts from a freshly launched lobby under the same
        // account.
        app.launchLobby();
        app.logIn("alice", "alice-pass");
    }

    @After
    public void exit() throws Exception {
        // the table screen's own views are checked by the table tests; its activity is not started here
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Entries joined by a test are removed here; otherwise onlyEntry in the next test would
        // return this test's table.
        for (IGameTableEntry entry : context().sessionState().gameManager().gameTables) {
            context().sessionState().gameManager().removeEntry(entry);
        }
        app.exit();
    }

    private static AppContext context() {
        return BaseApplicationController.instance().appContext();
    }

    /** Opens the lobby through the app's switch and waits for its list. */
    private View openLobby(AppConsts.GameMode mode, Class<?> stateClass, int rows) throws InterruptedException {
        ((PokerActivityState) ActivityStateStack.getTopState()).switchLobby(mode, PokerGameMoneyType.REAL, null);
        // While the state is switching, the lobby view and its list may not exist yet. lobbyView
        // and list return null instead of failing, so the condition just stays false until the
        // expected row count is reached.
        app.waitFor(() -> stateClass.isInstance(ActivityStateStack.getTopState()) && list(lobbyView()) != null
                && list(lobbyView()).getAdapter().getItemCount() == rows);
        return lobbyView();
    }

    @SuppressWarnings("unchecked")
    private static View lobbyView() {
        // Only lobby states have a lobby view container; any other top state yields null.
        Object state = ActivityStateStack.getTopState();
        return state instanceof LobbyBaseActivityState ? (View) ((LobbyBaseActivityState<Object>) state).container().getLobbyViewContainer() : null;
    }

    private static RecyclerView list(View lobby) {
        return lobby == null ? null : (RecyclerView) lobby.findViewById(R.id.lobby_items_list);
    }

    /** Runs the app without starting the table screen's activity (checked by the table tests), until done. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 20 seconds and returns without failing on timeout, leaving the
        // assertions that follow to report the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling the main looper runs work the app posted there, and the short sleep leaves
            // time for replies arriving on other threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static IGameTableEntry onlyEntry() {
        // Tests expect at most one entry, so the first one stands for the table just joined; null
        // means none has been created yet.
        return context().sessionState().gameManager().gameTables.isEmpty() ? null : context().sessionState().gameManager().gameTables.get(0);
    }

    private static boolean tableScreenAsked() {
        // peek leaves the intent in place, so this check can be repeated; the cleanup after each
        // test consumes the intents with getNextStartedActivity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Both must hold: the table state is on top and an activity start is pending.
        return ActivityStateStack.getTopState() instanceof PortTableActivityState && next != null;
    }

    /** Reset after the Hold'em toggle was switched off lists every cash table again, the toggle on. */
    @Test
    public void resetListsEveryCashTableAgain() throws Exception {
        View lobby = openLobby(AppConsts.GameMode.CASH_GAME, LobbyRingActivityState.class, 4);
        RecyclerView list = list(lobby);

        // Clicking the Hold'em toggle is expected to shrink the list from 4 rows to 2.
        lobby.findViewById(R.id.ptm_lobby_filter_holdem).performClick();
        app.waitFor(() -> list.getAdapter().getItemCount() == 2, 2000);
        lobby.findViewById(R.id.ptm_lobby_common_filter_reset_btn).performClick();
        app.waitFor(() -> list.getAdapter().getItemCount() == 4, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        // Reset must restore both the full list and the toggle's checked state.
        assertTrue(((android.widget.ToggleButton) lobby.findViewById(R.id.ptm_lobby_filter_holdem)).isChecked());
    }

    /**
     * The Hold'em toggle narrows the list and back; "all" off empties it (the app's empty text),
     * on again fills it; the stakes sort and the view mode change it.
     */
    @Test
    public void browsesAndFiltersCashTables() throws Exception {
        View lobby = openLobby(AppConsts.GameMode.CASH_GAME, LobbyRingActivityState.class, 4);
        RecyclerView list = list(lobby);

        lobby.findViewById(R.id.ptm_lobby_filter_holdem).performClick();
        app.waitFor(() -> list.getAdapter().getItemCount() == 2, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        lobby.findViewById(R.id.ptm_lobby_filter_holdem).performClick();
        app.waitFor(() -> list.getAdapter().getItemCount() == 4, 2000);

        // Turning "all" off hides every row and shows the empty-list text; turning it back on
        // brings all 4 rows back.
        lobby.findViewById(R.id.ptm_lobby_filter_all).performClick();
        app.waitFor(() -> list.getAdapter().getItemCount() == 0, 2000);
        TextView empty = lobby.findViewById(R.id.lobby_no_table_found_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No tables found", empty.getText().toString());
        lobby.findViewById(R.id.ptm_lobby_filter_all).performClick();
        app.waitFor(() -> list.getAdapter().getItemCount() == 4, 2000);
        assertEquals(4, list.getAdapter().getItemCount());

        lobby.findViewById(R.id.ptm_lobby_sort_cb).performClick();
        // This condition never becomes true, so the call serves only as a timed wait before the
        // sorted first row is read.
        app.waitFor(() -> false, 300);
        // After sorting by stakes, the first row is expected to have a small blind of 50.
        assertEquals(50, ((com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry) rowEntry(list)).getSmallBlind());

        lobby.findViewById(R.id.ptm_lobby_view_mode_changer_iv).performClick();
        app.waitFor(() -> false, 300);
        // Changing the view mode switches the list to a grid layout.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
    }

    private static Object rowEntry(RecyclerView list) {
        try {
            // The rows are read from the adapter's private dataList field, so this throws if that
            // field is renamed or if the adapter is not a PortLobbyCommonAdapter.
            java.lang.reflect.Field data = com.zenrino.lobby.common.PortLobbyCommonAdapter.class.getDeclaredField("dataList");
            data.setAccessible(true);
            return ((java.util.List<?>) data.get(list.getAdapter())).get(0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PLAY on the first (selected) stake quick-seats and joins one of its tables; the table screen is asked for. */
    @Test
    public void playNowJoinsATableOfTheSelectedStake() throws Exception {
        View lobby = openLobby(AppConsts.GameMode.CASH_GAME, LobbyRingActivityState.class, 4);
        lobby.findViewById(R.id.ptm_lobby_play_now_btn).performClick();
        // Waits for the quick-seat result: a cash entry with a table id above 1000, in the joined
        // state, with the table screen requested.
        runUntil(() -> onlyEntry() instanceof CashGameTableEntry && ((CashGameTableEntry) onlyEntry()).getTableInfo().tableId > 1000
                && joined(onlyEntry()) && tableScreenAsked());
        assertEquals(1, context().sessionState().gameManager().gameTables.size());
        CashTableInfo table = ((CashGameTableEntry) onlyEntry()).getTableInfo();
        // The first stake is expected to seat the player at table 10101, with blinds of 5/10 and
        // six seats.
        assertEquals(10101, table.tableId);
        assertEquals(5, table.spec.smallBlind);
        assertEquals(10, table.spec.bigBlind);
        assertEquals(6, table.spec.tableSeatCount);
        assertTrue(tableScreenAsked());
    }

    /** A tapped cell joins a table of that cell's stake, not of the one selected before. */
    @Test
    public void tappedCellJoinsItsStake() throws Exception {
        View lobby = openLobby(AppConsts.GameMode.CASH_GAME, LobbyRingActivityState.class, 4);
        RecyclerView list = list(lobby);
        // Without an explicit measure and layout the list creates no view holders, so the second
        // row's cell could not be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second stake, not the one selected by default; the asserts expect its
        // table 10301 with a big blind of 25.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lobby_cash_bg_iv).performClick();
        runUntil(() -> onlyEntry() instanceof CashGameTableEntry && joined(onlyEntry()) && tableScreenAsked());
        CashTableInfo table = ((CashGameTableEntry) onlyEntry()).getTableInfo();
        assertEquals(10301, table.tableId);
        assertEquals(25, table.spec.bigBlind);
        assertTrue(tableScreenAsked());
    }

    private static boolean joined(IGameTableEntry entry) {
        try {
            // Reads the entry's current state from the private activeState field of
            // BasicStateMachine.Machine, which the entry is expected to extend.
            java.lang.reflect.Field state = com.zenrino.utils.BasicStateMachine.Machine.class.getDeclaredField("activeState");
            state.setAccessible(true);
            Object active = state.get(entry);
            // A cash entry counts as joined once it reaches CashGameJoinedState, and a pool entry
            // once it reaches PoolWaitingPlayersState.
            return active instanceof CashGameJoinedState || active instanceof PoolWaitingPlayersState;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PLAY on a pool offers its buy-in; the minimum buy-in joins the pool and the entry waits for its table. */
    @Test
    public void poolIsJoinedThroughItsBuyIn() throws Exception {
        View lobby = openLobby(AppConsts.GameMode.FF, LobbyPoolActivityState.class, 2);
        // PLAY in the pool lobby creates a pool entry whose center offers a buy-in; the next line
        // waits for that offer.
        lobby.findViewById(R.id.ptm_lobby_play_now_btn).performClick();
        runUntil(() -> buyIn() != null);
        PortTableActionGenericBuyInProposal offer = buyIn();
        PoolGameTableEntry entry = (PoolGameTableEntry) onlyEntry();
        // Answers the offer with a buy-in of 400 through the entry's center; the asserts then
        // expect the entry to be waiting in pool 201.
        entry.center.handleTableActionResponse(offer.makeResponse(400, false, 1));
        runUntil(() -> joined(entry));
        assertTrue(joined(entry));
        assertEquals(201, entry.getPoolInfo().poolId);
        assertTrue(tableScreenAsked());
    }

    private static PortTableActionGenericBuyInProposal buyIn() {
        IGameTableEntry entry = onlyEntry();
        if (entry == null) {
            return null;
        }
        // Scans the entry's cooked proposals for the buy-in one; the cast assumes the only entry
        // is a pool entry.
        for (ITableActionProposal proposal : ((PoolGameTableEntry) entry).center.getAllCookedProposal()) {
            if (proposal instanceof PortTableActionGenericBuyInProposal) {
                return (PortTableActionGenericBuyInProposal) proposal;
            }
        }
        return null;
    }

    /**
     * The table-balance notice shows only once the server has told the session its table balance
     * limit, with the limit in words; "Don't show again" hides it now and on the next visit.
     */
    @Test
    public void balanceNoticeShowsTheToldLimitUntilDoNotShowAgain() throws Exception {
        // Clears the saved "don't show again" choice so the notice can appear whatever earlier
        // runs stored; the last line clears it again for the tests that follow.
        context().sessionState().userSettings().gameSettings().setDoNotShowTableBalancePopupEnabled(false);
        View lobby = openLobby(AppConsts.GameMode.CASH_GAME, LobbyRingActivityState.class, 4);
        // No limit has been told yet, so the notice stays hidden on the first visit.
        assertFalse(lobby.findViewById(R.id.table_balance_limit_popup).getVisibility() == View.VISIBLE);
        // The lobby is closed and the limit is then delivered through the session's message
        // handler, so the lobby opened next is the one that should show the notice.
        ActivityStateStack.getTopState().finish();
        app.waitFor(() -> !(ActivityStateStack.getTopState() instanceof LobbyRingActivityState));
        ((PGCommonSessionMessagesHandlerComponent) context().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent"))
                .handleTableReduceBalanceLimit(new TableReduceBalanceLimit(50000, "EUR"));
        lobby = openLobby(AppConsts.GameMode.CASH_GAME, LobbyRingActivityState.class, 4);
        View notice = lobby.findViewById(R.id.table_balance_limit_popup);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("Table balance limit", ((TextView) lobby.findViewById(R.id.table_balance_limit_header)).getText().toString());
        // The limit of 50000 told in EUR is expected to read as €500 in the description.
        assertEquals("Your balance at a table is limited to \u20ac500: a stack above it is reduced to this amount.",
                ((TextView) lobby.findViewById(R.id.table_balance_limit_description)).getText().toString());
        // Dismissing for good hides the notice at once and stores the choice in the game settings,
        // which the lobby reopened below honours.
        lobby.findViewById(R.id.table_balance_limit_do_not_show_again_btn).performClick();
        assertEquals(View.GONE, notice.getVisibility());
        assertTrue(context().sessionState().userSettings().gameSettings().isDoNotShowTableBalancePopupEnabled());
        ActivityStateStack.getTopState().finish();
        app.waitFor(() -> !(ActivityStateStack.getTopState() instanceof LobbyRingActivityState));
        View again = openLobby(AppConsts.GameMode.CASH_GAME, LobbyRingActivityState.class, 4);
        assertFalse(again.findViewById(R.id.table_balance_limit_popup).getVisibility() == View.VISIBLE);
        context().sessionState().userSettings().gameSettings().setDoNotShowTableBalancePopupEnabled(false);
    }
}
