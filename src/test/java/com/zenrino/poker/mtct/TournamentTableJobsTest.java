package com.zenrino.poker.mtct;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.state.TableActionInfoOnTableTournamentsProposalState;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tournament and Spins table life from the app's start: register, moved to the table, play, the rank popup. */
@RunWith(AppTestRunner.class)
public class TournamentTableJobsTest {

	private static AppRun app;
	/** A Spins table's prize pool label: the amount, then the paid place. */
	private static final String POOL = "\\$\\d+\n1\\. \\$\\d+";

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
		app.launchLobby();
		app.logIn("alice", "alice-pass");
	}

	@After
	public void exit() throws Exception {
		app.close();
		BaseApplicationController.instance().appContext().app().performDisconnect(AppConsts.DisconnectReason.EXIT, null);
		app.waitFor(() -> false, 1000);
	}

	/** The shown views of the top activity and its dialogs, depth first. */
	private static java.util.List<View> views() {
		java.util.List<View> out = new java.util.ArrayList<>();
		java.util.List<View> roots = new java.util.ArrayList<>();
		roots.add(app.top().getWindow().getDecorView());
		for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) roots.add(d.getWindow().getDecorView());
		}
		java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(roots);
		while (!todo.isEmpty()) {
			View v = todo.pop();
			if (!v.isShown()) continue;
			out.add(v);
			if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) todo.push(((ViewGroup) v).getChildAt(i));
		}
		return out;
	}

	private static String idName(View v) {
		return v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
	}

	/** The shown view with the id name, or whose text starts with the text; null when none. */
	private static View find(String idOrText) {
		for (View v : views()) {
			if (idName(v).equals(idOrText) || v instanceof TextView && ((TextView) v).getText().toString().startsWith(idOrText)) return v;
		}
		return null;
	}

	/** Clicks the view (or its nearest clickable parent) once it shows. */
	private static void tap(String idOrText) throws Exception {
		app.waitFor(() -> find(idOrText) != null);
		View v = find(idOrText);
		while (v != null && !v.isClickable()) v = (View) v.getParent();
		assertTrue(idOrText, v != null && v.performClick());
	}

	private static String text(String id) {
		View v = find(id);
		return v instanceof TextView ? ((TextView) v).getText().toString() : null;
	}

	/** Registers for the named sit-and-go from its details and waits for its table and the stand-in's all in. */
	private void registerForSitAndGo(String name) throws Exception {
		((com.zenrino.ui.state.PokerActivityState) ActivityStateStack.getTopState()).switchLobby(AppConsts.GameMode.SIT_AND_GO, PokerGameMoneyType.REAL, null);
		tap(name);
		tap("lobby_details_sng_overview_action_button_register");
		tap("mtt_buyin_register_button");
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && find("CALL") != null, 15000);
	}

	/**
	 * A sit-and-go registered from its details starts: the app opens its table, the user calls the
	 * stand-in's all in, loses and is out: the rank popup shows his place; the registration is over.
	 */
	@Test
	public void sitAndGoStartsPlaysAndShowsTheRank() throws Exception {
		registerForSitAndGo("Turbo Sit & Go");
		assertTrue(find("AliceAces") != null && find("StandInSam") != null && find("1,480") != null);
		// one table screen, though the main menu and the details both open it on the new entry
		int screens = 0;
		for (Stage stage : new Stage[]{Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
			for (android.app.Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
				if (a instanceof PortTableActivityContainer && !a.isFinishing()) screens++;
			}
		}
		assertEquals(1, screens);
		// a second move to the same table keeps the one entry of the tournament
		com.zenrino.poker.manager.GamesManager games = BaseApplicationController.instance().appContext().sessionState().gameManager();
		assertEquals(games.getMtctTournamentGameEntry(5003), games.moveMtctToTable(5003, null, 500301, null, false));
		assertEquals(1, games.getCurrentTableCount());
		tap("CALL");
		app.waitFor(() -> find("ptm_dialog_tournament_table_rank_popup_congrats_msg_tv") != null, 10000);
		assertEquals("You finished 2nd in Turbo Sit & Go.", text("ptm_dialog_tournament_table_rank_popup_congrats_msg_tv"));
		assertNull(BaseApplicationController.instance().appContext().sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(5003));
	}

	/**
	 * In a sit-and-go that offers rebuys, Rebuy / Add-on on the own plate opens the rebuy offer; taking it adds the starting chips to the stack.
	 * The first hand's end ends the rebuy period: Rebuy / Add-on then offers the add-on once; taking it adds the chips and ends the period.
	 */
	@Test
	public void rebuyAndAddOnAtTheTournamentTableAddTheChips() throws Exception {
		registerForSitAndGo("Heads-Up Sit & Go");
		View own = find("AliceAces");
		while (!(own instanceof com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView)) own = (View) own.getParent();
		assertTrue(own.findViewById(com.zenrino.poker.droid.lib.R.id.player_avatar_img).performClick());
		tap("Rebuy / Add-on");
		app.waitFor(() -> find("dialog_yes_button") != null, 5000);
		assertEquals("1,500 chips for $2 + $0.20\nRebuys left: 2", text("dialog_body_text"));
		tap("dialog_yes_button");
		app.waitFor(() -> find("2,980") != null, 5000);
		assertTrue(find("2,980") != null && find("Rebuy done: 1500 chips added.") != null);
		tap("FOLD");
		app.waitFor(() -> find("#2") != null && find("2,970") != null, 8000);
		assertTrue(own.findViewById(com.zenrino.poker.droid.lib.R.id.player_avatar_img).performClick());
		tap("Rebuy / Add-on");
		app.waitFor(() -> "Add-on".equals(text("dialog_header_text")), 5000);
		assertEquals("1,500 chips for $2 + $0.20\nAdd-ons left: 1", text("dialog_body_text"));
		tap("dialog_yes_button");
		app.waitFor(() -> find("4,470") != null && find("The rebuy and add-on period is over.") != null, 5000);
		assertTrue(find("4,470") != null && find("The rebuy and add-on period is over.") != null);
	}

	/**
	 * A heads-up sit-and-go's end offers the rematch: the rank message, both players and the buy-in; declining it closes the table.
	 * The buttons show chips, with no currency, while the table's buy-in keeps its own.
	 * (JUnit runs it before the rebuy test, which leaves the user registered in the same sit-and-go.)
	 */
	@Test
	public void headsUpEndOffersARematch() throws Exception {
		registerForSitAndGo("Heads-Up Sit & Go");
		assertTrue(find("CALL 1,480") != null && find("$2.20 - Heads-Up Sit & Go") != null);
		tap("CALL 1,480");
		app.waitFor(() -> find("ptm_sng_rematch_buyin") != null, 10000);
		assertEquals("You finished 2nd in Heads-Up Sit & Go.", text("ptm_sng_rematch_message"));
		assertEquals("AliceAces vs StandInSam", text("ptm_sng_rematch_players"));
		assertEquals("Buy in for $2.20", text("ptm_sng_rematch_buyin"));
		tap("ptm_sng_rematch_close");
		com.zenrino.poker.manager.GamesManager games = BaseApplicationController.instance().appContext().sessionState().gameManager();
		app.waitFor(() -> games.getCurrentTableCount() == 0);
		assertEquals(0, games.getCurrentTableCount());
	}

	/** A Spins game registered through play now gets its table at once; the all in decides it and the rank popup shows the place. */
	@Test
	public void spinsRegistrationReachesItsTableAndTheRank() throws Exception {
		((com.zenrino.ui.state.PokerActivityState) ActivityStateStack.getTopState()).switchLobby(AppConsts.GameMode.SNG_JP, PokerGameMoneyType.REAL, null);
		tap("lobby_sng_jp_cell_bg_iv");
		tap("ptm_lobby_play_now_btn");
		tap("mtt_buyin_register_button");
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && find("CALL") != null
				&& String.valueOf(text("prizepool_layout_inflated")).matches(POOL), 15000);
		// the prize pool drawn for the game, and its one paid place
		assertTrue(text("prizepool_layout_inflated"), String.valueOf(text("prizepool_layout_inflated")).matches(POOL));
		tap("CALL");
		app.waitFor(() -> find("ptm_dialog_tournament_table_rank_popup_congrats_msg_tv") != null, 10000);
		String rank = text("ptm_dialog_tournament_table_rank_popup_congrats_msg_tv");
		assertTrue(rank, rank.equals("You finished 2nd.") || rank.startsWith("You won the Spins!"));
	}

	/** A rank that a reconnect delivers for a Spins game whose table is still open closes that table with the user's place. */
	@Test
	public void rankFromAReconnectClosesTheOpenTableWithThePlace() throws Exception {
		((com.zenrino.ui.state.PokerActivityState) ActivityStateStack.getTopState()).switchLobby(AppConsts.GameMode.SNG_JP, PokerGameMoneyType.REAL, null);
		tap("lobby_sng_jp_cell_bg_iv");
		tap("ptm_lobby_play_now_btn");
		tap("mtt_buyin_register_button");
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && find("CALL") != null, 15000);
		com.zenrino.poker.manager.GamesManager games = BaseApplicationController.instance().appContext().sessionState().gameManager();
		int instance = ((com.zenrino.poker.sngjp.manager.SngJpGameTableEntry) games.gameTables.get(0)).getMtctId();
		games.tournamentsWereRanked(java.util.Collections.<Integer, Integer>emptyMap(), java.util.Collections.singletonMap(instance, 2));
		app.waitFor(() -> find("You finished in position 2") != null, 10000);
		assertTrue(find("You finished in position 2") != null);
	}

	/** At the mystery-bounty tournament's table the own plate's bounty icon opens the bounty info: the bounties left and their figures. */
	@Test
	public void mysteryBountyTableShowsTheBountyInfo() throws Exception {
		((com.zenrino.ui.state.PokerActivityState) ActivityStateStack.getTopState()).switchLobby(AppConsts.GameMode.FREE_PLAY, PokerGameMoneyType.REAL, null);
		tap("Freeroll");
		tap("lobby_details_sng_overview_action_button_register");
		tap("mtt_buyin_register_button");
		app.waitFor(() -> BaseApplicationController.instance().appContext().sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(5005) != null, 5000);
		stubs.gameserver.SessionPushes.push(app.gameServer, "tournament-start", "5005");
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && find("ptm_table_mb_icon") != null, 15000);
		tap("ptm_table_mb_icon");
		app.waitFor(() -> find("ptm_remaining_bounty_pool_value") != null, 5000);
		assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) find("ptm_rv_mystery_bounties")).getAdapter().getItemCount());
		assertEquals("$28", text("ptm_remaining_bounty_pool_value"));
		assertEquals("$4", text("ptm_avg_bounty_pool_value"));
		// the all in called and won: the result shows the place and the congratulations
		tap("CALL");
		app.waitFor(() -> find("table_rank_popup_finished_msg_tv") != null, 10000);
		assertEquals("You finished in position 1", text("table_rank_popup_finished_msg_tv"));
		assertEquals("Congratulations!", text("ptm_dialog_tournament_table_rank_popup_mb_congrats_tv").replace("\u200B", ""));
	}

	/**
	 * A tournament table's info panel: a prize or bounty update during play leaves it off the final table and the
	 * final-table message puts it there; once the table drops its handlers, a hand's end asks for no tab info.
	 */
	@Test
	public void infoOnTableFollowsTheFinalTableAndItsHandlers() throws Exception {
		TableActionProposalCenter center = new TableActionProposalCenter(new Object(), null, null);
		TableActionInfoOnTableTournamentsProposalState state = new TableActionInfoOnTableTournamentsProposalState(BaseApplicationController.instance().appContext(),
				center, 5001, NumberFormatter.EMPTY, "alice", MtctCategory.MTCT, center, null, "", "", null);
		center.addProposalState(state);
		state.onITMInfoUpdate(100, 200, 3);
		state.onUpdateBountyValue(java.util.Collections.singletonMap("alice", 50));
		assertFalse(infoOnTable(center).isFinalTable());
		state.onTourneyFinalTableMessage();
		assertTrue(infoOnTable(center).isFinalTable());
		state.registerHandlers(new BaseMessageHandlerList(IPGPokerBackend.Domain.Real, 1));
		state.registerHandlers(null);
		center.handleEvent(center, TableProposalEventType.TABLE_END_HAND, null);
	}

	private static InfoOnTableEntryVo infoOnTable(TableActionProposalCenter center) {
		return ((PokerTableActionInfoOnTableProposal) center.getAllCookedProposal()[TableActionProposalType.INFO_ON_TABLE.ordinal()]).getEntry();
	}

	/** A move to a table the server does not know: the join fails with the app's message, and OK closes the tournament's table. */
	@Test
	public void moveToAnUnknownTableEndsWithTheJoinError() throws Exception {
		((com.zenrino.ui.state.PokerActivityState) ActivityStateStack.getTopState()).switchLobby(AppConsts.GameMode.TOURNAMENTS, PokerGameMoneyType.REAL, null);
		tap("Daily 1K Guaranteed");
		tap("lobby_details_sng_overview_action_button_register");
		tap("mtt_buyin_register_button");
		com.zenrino.poker.manager.GamesManager games = BaseApplicationController.instance().appContext().sessionState().gameManager();
		app.waitFor(() -> BaseApplicationController.instance().appContext().sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(5001) != null);
		assertTrue(games.moveMtctToTable(5001, null, 123, null, false) != null);
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && find("dialog_body_text") != null, 15000);
		assertEquals("Could not join the table.(1)", text("dialog_body_text"));
		tap("OK");
		app.waitFor(() -> games.getCurrentTableCount() == 0);
		assertEquals(0, games.getCurrentTableCount());
	}
}
