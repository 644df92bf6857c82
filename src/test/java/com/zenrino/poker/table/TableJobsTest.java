package com.zenrino.poker.table;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.routing.core.RouteManager;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;


import static org.junit.Assert.assertTrue;

/** The cash table's jobs from the app's start: log in, open a table of the stand-in's lobby, sit, play, leave. */
@RunWith(AppTestRunner.class)
public class TableJobsTest {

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
	public void start() throws Exception {
		app.launch(() -> app.top() instanceof CpMainMenuActivityContainer && context().sessionState() != null
				&& context().sessionState().backend() != null);
		HashMap<String, Object> input = new HashMap<>();
		input.put("LOGIN_INPUT_ACTION", InternalActionItems.LOGIN);
		RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, input, result -> kotlin.Unit.INSTANCE);
		app.waitFor(() -> app.top() instanceof CpLobbyLoginActivityContainer);
		((CpLobbyLoginActivityContainer) app.top()).onLoginClick("alice", "alice-pass", false);
		app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && context().sessionState().serverUserProfile() != null);
	}

	@After
	public void exit() throws Exception {
		app.close();
		context().app().performDisconnect(com.zenrino.utils.AppConsts.DisconnectReason.EXIT, null);
		app.waitFor(() -> false, 1000);
	}

	private static AppContext context() {
		return BaseApplicationController.instance().appContext();
	}

	static String texts(android.view.View v) {
		StringBuilder b = new StringBuilder();
		if (v.getVisibility() != android.view.View.VISIBLE) return "";
		if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
			b.append(v.getClass().getSimpleName()).append(':').append(v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "").append('=').append(((android.widget.TextView) v).getText()).append(" | ");
		}
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
		return b.toString();
	}

	/** PLAY in the cash lobby: the app's quick seat and join of a table of the first stake. */
	private void openTable() throws Exception {
		((com.zenrino.ui.state.PokerActivityState) com.zenrino.core.ui.state.ActivityStateStack.getTopState()).switchLobby(
				com.zenrino.utils.AppConsts.GameMode.CASH_GAME, com.zenrino.poker.vo.PokerGameMoneyType.REAL, null);
		app.waitFor(() -> lobby() != null && lobby().findViewById(R.id.lobby_items_list) != null
				&& ((androidx.recyclerview.widget.RecyclerView) lobby().findViewById(R.id.lobby_items_list)).getAdapter().getItemCount() > 0, 10000);
		lobby().findViewById(R.id.ptm_lobby_play_now_btn).performClick();
	}

	@SuppressWarnings("unchecked")
	private static android.view.View lobby() {
		Object state = com.zenrino.core.ui.state.ActivityStateStack.getTopState();
		return state instanceof com.zenrino.lobby.ui.state.LobbyBaseActivityState
				? (android.view.View) ((com.zenrino.lobby.ui.state.LobbyBaseActivityState<Object>) state).container().getLobbyViewContainer() : null;
	}

	/**
	 * A cash table joined from a quick seat shows its seats (the stand-in's seated opponent with
	 * name and stack) and offers the buy-in for the reserved seat.
	 */
	@Test
	public void seesTheTableAndIsOfferedTheBuyIn() throws Exception {
		openTable();
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer, 10000);
		assertTrue(String.valueOf(app.top()), app.top() instanceof PortTableActivityContainer);
		app.waitFor(() -> false, 2000);
		String screen = texts(app.top().getWindow().getDecorView());
		assertTrue(screen, screen.contains("StandInSam") && screen.contains("$10"));
		// the seat the quick seat reserved is held, and the table offers its buy-in
		com.zenrino.poker.manager.BaseGameTableEntry entry = (com.zenrino.poker.manager.BaseGameTableEntry) context().sessionState().gameManager().gameTables.get(0);
		app.waitFor(() -> entry.center.getAllCookedProposal()[TableActionProposalType.PORT_POOL_BUY_IN.ordinal()] != null, 5000);
		assertTrue(entry.center.getAllCookedProposal()[TableActionProposalType.PORT_POOL_BUY_IN.ordinal()] instanceof PortTableActionGenericBuyInProposal);
	}
}
