/*
 * Runs the whole app under Robolectric to check multi-tabling at cash tables. It covers opening a
 * second table of the same stake from the mini tables, going back to the lobby with a table still
 * running, the warning shown when a stake is rejoined soon after leaving a seat there, and an
 * onboarding proposal answered through its checkbox. Every test shares one AppRun, and each test
 * starts from a fresh lobby launch and login. Helpers read the screen as text, joining the top
 * activity's views with every showing dialog, and click views found by text or id.
 */
package com.zenrino.poker.table;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.poker.vo.PokerGameMoneyType;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A second cash table and the mini tables; the anti-hopping penalty on a rejoin; one table screen a PLAY. */
@RunWith(AppTestRunner.class)
public class SecondTableJobsTest {

	/**
	 * Started once before all tests and stopped after them; between tests only the lobby is
	 * relaunched and the user logged in again.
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
	public void start() throws Exception {
		app.launchLobby();
		app.logIn("alice", "alice-pass");
	}

	@After
	public void exit() throws Exception {
		app.exit();
	}

	private static AppContext context() {
		return BaseApplicationController.instance().appContext();
	}

	/** The shown texts under v (the table screen and its dialogs). */
	private static String texts(View v) {
		// An invisible view hides its whole subtree, so text in a child is never reported when any
		// ancestor is hidden.
		if (v.getVisibility() != View.VISIBLE) return "";
		StringBuilder b = new StringBuilder();
		// Texts are appended depth first, each followed by " | ", so assertions such as "Hold'em
		// 6-max 1 | Same table again" depend on the two views being adjacent in tree order, with
		// no shown text between them.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append(" | ");
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
		return b.toString();
	}

	private static String screen() {
		StringBuilder b = new StringBuilder(texts(app.top().getWindow().getDecorView()));
		// The isShowing check keeps dismissed dialogs out of the text.
		for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) b.append(texts(d.getWindow().getDecorView()));
		return b.toString();
	}

	/** Clicks the shown view with the text (or its nearest clickable parent), on the screen or a dialog. */
	private static boolean click(String text) {
		// The activity's window is searched before any dialog, so a matching text on the screen
		// wins over the same text in a dialog.
		if (click(app.top().getWindow().getDecorView(), text)) return true;
		for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && click(d.getWindow().getDecorView(), text)) return true;
		return false;
	}

	private static boolean click(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) return false;
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			View c = v;
			while (c != null && !c.isClickable()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
			return (c != null ? c : v).performClick();
		}
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
		return false;
	}

	/** Clicks the first shown view of the id under v. */
	private static boolean clickId(View v, int id) {
		if (v.getVisibility() != View.VISIBLE) return false;
		// A match returns performClick's result; when that is false, the loop in the parent goes
		// on to the later siblings.
		if (v.getId() == id) return v.performClick();
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickId(((ViewGroup) v).getChildAt(i), id)) return true;
		return false;
	}

	@SuppressWarnings("unchecked")
	private static RecyclerView lobbyList() {
		Object state = ActivityStateStack.getTopState();
		// Null when the top state is not a lobby state or has no container yet, which lets
		// openTable's waitFor poll this before the lobby is built.
		View lobby = state instanceof LobbyBaseActivityState && ((LobbyBaseActivityState<Object>) state).container() != null
				? (View) ((LobbyBaseActivityState<Object>) state).container().getLobbyViewContainer() : null;
		return lobby == null ? null : (RecyclerView) lobby.findViewById(R.id.lobby_items_list);
	}

	/** The cash lobby's cell of the game type, tapped (the app joins a table of its stake). */
	private void openTable(String gameType) throws Exception {
		((PokerActivityState) ActivityStateStack.getTopState()).switchLobby(AppConsts.GameMode.CASH_GAME, PokerGameMoneyType.REAL, null);
		app.waitFor(() -> lobbyList() != null && lobbyList().getAdapter().getItemCount() > 0, 10000);
		RecyclerView list = lobbyList();
		// Measuring and laying out at a fixed 1080×4000 makes the RecyclerView bind view holders,
		// which findViewHolderForAdapterPosition needs in order to return a cell.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 4000);
		for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
			View cell = list.findViewHolderForAdapterPosition(i).itemView;
			// Cells are matched on their game-type label; only the first match is tapped, and
			// nothing is tapped if no cell has that label.
			if (gameType.equals(((TextView) cell.findViewById(R.id.lobby_cash_cell_game_type)).getText().toString())) {
				cell.findViewById(R.id.lobby_cash_bg_iv).performClick();
				break;
			}
		}
		// Either the buy-in view or the warning dialog ends the wait, so the same helper serves
		// both a normal join and a rejoin that is refused.
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && (screen().contains("Buy-in") || screen().contains("Warning")), 15000);
	}

	/** The table screens alive (started and not finished). */
	private static int tableScreens() {
		int n = 0;
		// Counts table screens in the five listed stages and skips any already finishing, so a
		// screen being closed no longer counts.
		for (Stage stage : new Stage[]{Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED}) {
			for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
				if (a instanceof PortTableActivityContainer && !a.isFinishing()) n++;
			}
		}
		return n;
	}

	/**
	 * One tap opens one table screen; its mini tables' "Same table again" opens a second table of
	 * the stake, and a tap on the first mini table shows the first table again.
	 */
	@Test
	public void opensASecondTableAndSwitchesWithTheMiniTables() throws Exception {
		openTable("NLH");
		assertEquals(1, tableScreens());
		assertTrue(screen(), screen().contains("Hold'em 6-max 1"));
		// The table's radiator button is what brings up the "Add same table" entry.
		app.top().findViewById(R.id.table_table_radiator_button).performClick();
		app.waitFor(() -> screen().contains("Add same table"), 3000);
		assertTrue(click("Add same table"));
		app.waitFor(() -> screen().contains("Same table again"), 3000);
		assertTrue(screen(), screen().contains("Hold'em 6-max 1 | Same table again"));
		assertTrue(click("Same table again"));
		app.waitFor(() -> screen().contains("Hold'em 6-max 2 | $0.05/$0.10"), 10000);
		assertEquals(2, context().sessionState().gameManager().gameTables.size());
		assertTrue(screen(), screen().contains("Hold'em 6-max 2 | $0.05/$0.10"));
		assertTrue(click("Hold'em 6-max 1"));
		app.waitFor(() -> screen().contains("Hold'em 6-max 1 | $0.05/$0.10"), 3000);
		// After the switch back, the first table's header shows while the second table still
		// appears among the mini tables.
		assertTrue(screen(), screen().contains("Hold'em 6-max 1 | $0.05/$0.10") && screen().contains("Hold'em 6-max 2"));
	}

	/** Back from the table leaves the main lobby with the table running; its mini table opens the table screen again. */
	@Test
	public void backLeavesTheLobbyWithTheTableRunning() throws Exception {
		openTable("NLH");
		app.top().onBackPressed();
		// A condition that never holds turns waitFor into a fixed two-second pause before the
		// lobby check.
		app.waitFor(() -> false, 2000);
		assertTrue(String.valueOf(app.top()), app.top() instanceof CpMainMenuActivityContainer);
		assertEquals(1, context().sessionState().gameManager().gameTables.size());
		assertTrue(click("Hold'em 6-max 1"));
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer, 5000);
		// Tapping the mini table must not stack a second table screen; exactly one stays alive.
		assertEquals(1, tableScreens());
	}

	/**
	 * A seat left at the anti-hopping stake: coming back to the stake gets the quick seat's refusal,
	 * shown as the anti-hopping dialog with the time left; Close closes the table.
	 */
	@Test
	public void rejoiningAStakeLeftShortlyBeforeShowsTheAntiHoppingPenalty() throws Exception {
		openTable("Short Deck");
		((android.widget.EditText) app.top().findViewById(R.id.ptm_table_buyin_amount)).setText("40");
		app.top().findViewById(R.id.ptm_table_buyin_ok).performClick();
		app.waitFor(() -> screen().contains("AliceAces"), 8000);
		clickId(app.top().getWindow().getDecorView(), R.id.player_avatar_img);
		click("Leave table");
		app.waitFor(() -> screen().contains("Leave table?"), 3000);
		click("Yes");
		app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer, 5000);
		app.waitFor(() -> false, 2000);
		openTable("Short Deck");
		String screen = screen();
		// Because openTable also stops waiting on "Warning", this case gets through; the dialog
		// gives the time left and offers Fast Forward or Close.
		assertTrue(screen, screen.contains("Warning | X | You left a table of this game a short while ago. | You can join this game again in")
				&& screen.contains("Go to Fast Forward | Close"));
		assertTrue(click("Close"));
		app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer, 5000);
		// Close must also drop the table entry, leaving the game manager with no tables.
		assertTrue(context().sessionState().gameManager().gameTables.isEmpty());
	}

	/**
	 * The take-seat machine's play-another-table onboarding (heads-up tables) shows in its own
	 * dialog with the do-not-show box; OK answers with the box ticked.
	 */
	@Test
	public void playAnotherTableOnboardingAnswersWithItsBox() throws Exception {
		openTable("NLH");
		CashGameTableEntry entry = (CashGameTableEntry) context().sessionState().gameManager().gameTables.get(0);
		java.util.List<ITableActionResponse> answers = new java.util.ArrayList<>();
		// Posts the proposal straight into the table entry's proposal center; answers::add is the
		// response listener, so every response the dialog sends lands in answers.
		entry.center.putCookedProposal(TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, TableActionGenericMessageProposal.okMessageWithCheckBox("PlayAnotherTable",
				TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING, ResourcesManager.getString(RR_basepokerapp.string.koth_dialog_title),
				ResourcesManager.getString(RR_basepokerapp.string.koth_dialog_body), null, null,
				ResourcesManager.getString(RR_basepokerapp.string.ptm_do_not_show), answers::add));
		app.waitFor(() -> screen().contains("Don't show this again"), 5000);
		assertTrue(screen(), screen().contains("Play another table | X | Heads-up: you can play another table at the same time.")
				&& screen().contains("Don't show this again | OK"));
		// Ticking the box before OK is what the isChecked check at the end relies on.
		click("Don't show this again");
		assertTrue(click("OK"));
		app.waitFor(() -> !answers.isEmpty(), 3000);
		assertTrue(((TableActionGenericMessageProposal.ResponseWithCheckBox) answers.get(0)).isChecked());
	}
}
