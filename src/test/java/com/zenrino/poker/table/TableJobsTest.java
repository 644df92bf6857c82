package com.zenrino.poker.table;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

	/** The texts of the table screen and its shown dialogs. */
	private static String screen() {
		StringBuilder b = new StringBuilder(texts(app.top().getWindow().getDecorView()));
		for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) b.append(texts(d.getWindow().getDecorView()));
		}
		return b.toString();
	}

	/** Clicks the shown view of the id, or the shown button with the text. */
	private static boolean click(android.view.View v, int id, String text) {
		if (v.getVisibility() != android.view.View.VISIBLE) return false;
		if ((id != 0 && v.getId() == id) || (text != null && v instanceof android.widget.TextView && v.isClickable() && text.equals(((android.widget.TextView) v).getText().toString()))) {
			return v.performClick();
		}
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (click(((android.view.ViewGroup) v).getChildAt(i), id, text)) return true;
		return false;
	}

	/** A finger's tap on the shown button of that text, through the table's window (as a phone delivers it). */
	private static boolean press(String text) {
		for (android.view.View v : views(app.top().getWindow().getDecorView(), android.widget.TextView.class)) {
			if (!v.isShown() || !v.isClickable() || !text.equals(((android.widget.TextView) v).getText().toString())) continue;
			int[] at = new int[2];
			v.getLocationInWindow(at);
			long t = android.os.SystemClock.uptimeMillis();
			for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
				android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
				app.top().getWindow().getDecorView().dispatchTouchEvent(e);
				e.recycle();
			}
			return true;
		}
		return false;
	}

	/** The views of the class under v. */
	private static java.util.List<android.view.View> views(android.view.View v, Class<?> type) {
		java.util.List<android.view.View> found = new java.util.ArrayList<>();
		if (type.isInstance(v)) found.add(v);
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) found.addAll(views(((android.view.ViewGroup) v).getChildAt(i), type));
		return found;
	}

	/** The user's own plate. */
	private static android.view.View ownPlate() {
		for (android.view.View v : views(app.top().getWindow().getDecorView(), com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView.class)) {
			if (texts(v).contains("AliceAces")) return v;
		}
		return null;
	}

	/** The view of the id in a shown dialog. */
	private static <T extends android.view.View> T inDialog(int id) {
		for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
		}
		return null;
	}

	/** Clicks the view of the id or text on the table screen or in a shown dialog. */
	private static boolean clickAnywhere(int id, String text) {
		if (click(app.top().getWindow().getDecorView(), id, text)) return true;
		for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && click(d.getWindow().getDecorView(), id, text)) return true;
		}
		return false;
	}

	/** Joins through PLAY and asks the buy-in view for the amount (in dollars). */
	private void joinAndBuyIn(String amount) throws Exception {
		openTable();
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && app.top().findViewById(R.id.ptm_table_buyin_amount) != null
				&& app.top().findViewById(R.id.ptm_table_buyin_amount).isShown(), 15000);
		String screen = screen();
		assertTrue(screen, screen.contains("StandInSam") && screen.contains("$4 - $10") && screen.contains("Buy-in") && screen.contains("Cancel"));
		((android.widget.EditText) app.top().findViewById(R.id.ptm_table_buyin_amount)).setText(amount);
		click(app.top().getWindow().getDecorView(), R.id.ptm_table_buyin_ok, null);
	}

	/** A buy-in below the table's minimum is refused with the app's own message. */
	@Test
	public void buyInBelowTheMinimumGetsTheAppsMessage() throws Exception {
		joinAndBuyIn("2");
		app.waitFor(() -> screen().contains("below the table's minimum"), 5000);
		assertTrue(screen(), screen().contains("The amount is below the table's minimum buy-in."));
	}

	/**
	 * A buy-in within the limits seats the user with two cards; checking through the streets
	 * reaches the showdown, the pot goes to a winner and the next hand is dealt.
	 */
	@Test
	public void buysInAndPlaysAHandToTheShowdown() throws Exception {
		joinAndBuyIn("5");
		app.waitFor(() -> screen().contains("AliceAces") && screen().contains("CHECK"), 8000);
		// the user's blind (big or small, as the button has moved in the tests before) is posted
		assertTrue(screen(), (screen().contains("$4.90") || screen().contains("$4.95")) && screen().contains("FOLD"));
		// the two hole cards dealt to the user show face up on the own plate
		java.util.List<Integer> cards = new java.util.ArrayList<>();
		for (android.view.View v : views(ownPlate(), com.zenrino.poker.table.ui.view.cards.CardView.class)) {
			if (v.isShown() && ((com.zenrino.poker.table.ui.view.cards.CardView) v).getCardValue() >= 0) cards.add(((com.zenrino.poker.table.ui.view.cards.CardView) v).getCardValue());
		}
		assertTrue(String.valueOf(cards), cards.size() == 2 && !cards.get(0).equals(cards.get(1)));
		boolean won = false;
		for (int i = 0; i < 40 && !won; i++) {
			if (!press("CHECK")) press("CALL $0.05");
			app.waitFor(() -> screen().contains("+$0.20"), 500);
			won = screen().contains("+$0.20");
		}
		assertTrue(screen(), won);
		app.waitFor(() -> screen().contains("#2"), 6000);
		assertTrue(screen(), screen().contains("#2"));
	}

	/**
	 * The own plate's Sit out sits the user out (I'm back shows from the next hand), I'm back sits them in again, and Leave table, confirmed, leaves to the lobby.
	 * The buy-in takes its chips from the balance the app keeps (the lobby header's); leaving gives the stack back.
	 */
	@Test
	public void sitsOutAndLeavesWithTheConfirm() throws Exception {
		app.waitFor(() -> balance() > 0, 5000);
		long before = balance();
		joinAndBuyIn("5");
		app.waitFor(() -> screen().contains("CHECK") && balance() == before - 500, 8000);
		assertEquals(before - 500, balance());
		android.view.View root = app.top().getWindow().getDecorView();
		sitOut(root);
		click(root, 0, "I'm back");
		app.waitFor(() -> !screen().contains("You are sitting out."), 8000);
		assertFalse(screen(), screen().contains("You are sitting out.") || screen().contains("AWAY"));
		java.util.regex.Matcher stack = java.util.regex.Pattern.compile("ptm_player_chips_tv=\\$([0-9.]+)").matcher(texts(ownPlate()));
		assertTrue(texts(ownPlate()), stack.find());
		click(root, R.id.player_avatar_img, null);
		click(root, 0, "Leave table");
		app.waitFor(() -> screen().contains("Leave table?"), 3000);
		assertTrue(screen(), screen().contains("Do you really want to leave this table?"));
		boolean yes = click(app.top().getWindow().getDecorView(), R.id.dialog_yes_button, null);
		for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (!yes && d.isShowing()) yes = click(d.getWindow().getDecorView(), R.id.dialog_yes_button, null);
		}
		long after = before - 500 + Math.round(Double.parseDouble(stack.group(1)) * 100);
		app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && balance() == after, 5000);
		assertTrue(String.valueOf(app.top()), app.top() instanceof CpMainMenuActivityContainer);
		assertEquals(after, balance());
	}

	private static long balance() {
		return context().sessionState().backendDataState().getRealMoneyBalance();
	}

	/**
	 * Leaving with more than the table's minimum and PLAY at the same stakes soon after: the rathole
	 * buy-in asks for what the user left with, and its Buy-in seats the user with that.
	 */
	@Test
	public void playingTheStakesAgainSoonAsksTheRatholeBuyIn() throws Exception {
		joinAndBuyIn("8");
		app.waitFor(() -> screen().contains("FOLD"), 8000);
		stubs.gameserver.RatholeReplies.windowSeconds = 60;
		try {
			String left = screen().contains("$7.90") ? "$7.90" : "$7.95";
			click(app.top().getWindow().getDecorView(), R.id.player_avatar_img, null);
			click(app.top().getWindow().getDecorView(), 0, "Leave table");
			app.waitFor(() -> clickAnywhere(R.id.dialog_yes_button, null), 3000);
			app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer, 5000);
			openTable();
			app.waitFor(() -> app.top() instanceof PortTableActivityContainer && screen().contains("You left a table of these stakes"), 15000);
			assertTrue(screen(), screen().contains("You left a table of these stakes with " + left));
			clickAnywhere(R.id.table_buyin_buy_btn, null);
			app.waitFor(() -> ownPlate() != null, 8000);
			assertTrue(screen(), ownPlate() != null);
		} finally {
			stubs.gameserver.RatholeReplies.windowSeconds = 0;
		}
	}

	/** The table menu opens from the table; its items open the settings pages, the theme and the table's info. */
	@Test
	public void tableMenuOpensItsPages() throws Exception {
		joinAndBuyIn("5");
		app.waitFor(() -> screen().contains("FOLD"), 8000);
		click(app.top().getWindow().getDecorView(), R.id.menu_on_table, null);
		app.waitFor(() -> screen().contains("Game settings"), 2000);
		assertTrue(screen(), screen().contains("ptm_table_menu_title=Hold'em 6-max") && screen().contains("Cashier"));
		String[][] pages = {{"Game settings", "Raise bar auto confirm"}, {"Raise settings", "Raise button 1"}, {"Theme", "Table felt"}, {"Table info", "No Limit Hold'em"}};
		for (String[] page : pages) {
			click(app.top().getWindow().getDecorView(), 0, page[0]);
			app.waitFor(() -> false, 300);
			assertTrue(page[0] + ": " + screen(), screen().contains(page[1]));
		}
		click(app.top().getWindow().getDecorView(), R.id.ptm_table_menu_close, null);
		app.waitFor(() -> false, 300);
		assertTrue(screen(), !screen().contains("Game settings"));
	}

	/**
	 * Rebuy on the own plate opens the buy more chips dialog (up to the table's maximum of $10 less the $5 stack at the hand's start);
	 * the amount chosen with its seek bar at half, sent, adds those chips to the seat.
	 */
	@Test
	public void rebuyAddsChipsToTheSeat() throws Exception {
		joinAndBuyIn("5");
		app.waitFor(() -> screen().contains("FOLD"), 8000);
		click(app.top().getWindow().getDecorView(), R.id.player_avatar_img, null);
		click(app.top().getWindow().getDecorView(), 0, "Rebuy");
		app.waitFor(() -> screen().contains("ptm_table_buyin_chosen=$5"), 5000);
		assertTrue(screen(), screen().contains("ptm_table_buyin_chosen=$5") && screen().contains("Buy-in"));
		android.widget.SeekBar bar = inDialog(R.id.ptm_table_buyin_seekbar);
		org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
		assertTrue(screen(), screen().contains("ptm_table_buyin_chosen=$2.52"));
		clickAnywhere(R.id.ptm_table_buyin_ok, null);
		app.waitFor(() -> texts(ownPlate()).contains("=$7.4"), 5000);
		assertTrue(texts(ownPlate()), texts(ownPlate()).matches(".*ptm_player_chips_tv=\\$7\\.4[27].*"));
	}

	/** Home games: the club table tapped in the club games list opens, with its own name on the buy-in view. */
	@Test
	public void homeGameOpensTheTappedTable() throws Exception {
		((com.zenrino.ui.state.PokerActivityState) com.zenrino.core.ui.state.ActivityStateStack.getTopState()).switchLobby(
				com.zenrino.utils.AppConsts.GameMode.HOME_GAMES, com.zenrino.poker.vo.PokerGameMoneyType.REAL, null);
		app.waitFor(() -> app.top().findViewById(R.id.home_game_menu_view_games) != null, 5000);
		click(app.top().getWindow().getDecorView(), R.id.home_game_menu_view_games, null);
		// the list's rows, laid out tall enough for all of them (Robolectric lays out no frame of its own here)
		int tall = android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY);
		app.waitFor(() -> {
			android.view.View list = app.top().findViewById(R.id.lobby_items_list);
			if (list != null) {
				list.measure(tall, tall);
				list.layout(0, 0, 3000, 3000);
			}
			return texts(app.top().getWindow().getDecorView()).contains("=Friday Omaha");
		}, 8000);
		android.view.View cell = null;
		for (android.view.View v : views(app.top().getWindow().getDecorView(), android.widget.TextView.class)) {
			if ("Friday Omaha".contentEquals(((android.widget.TextView) v).getText())) cell = v;
		}
		while (cell.findViewById(R.id.lobby_home_games_bg_iv) == null) cell = (android.view.View) cell.getParent();
		click(cell, R.id.lobby_home_games_bg_iv, null);
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && app.top().findViewById(R.id.ptm_table_buyin_title) != null
				&& app.top().findViewById(R.id.ptm_table_buyin_title).isShown(), 15000);
		assertTrue(screen(), screen().contains("ptm_table_buyin_title=Friday Omaha"));
	}

	/**
	 * At the stand-in's short deck table (ante $0.50, keep at least the minimum buy-in of 80 antes),
	 * seated with $60: reduce funds from the table menu opens its dialog; the stack chosen with the
	 * seek bar goes to the server, which takes the stack down and says so.
	 */
	@Test
	public void reduceFundsTakesTheStackDown() throws Exception {
		messages.GameTableStatus s = new messages.GameTableStatus();
		s.setTableId(10401);
		s.setTableName(new common.StringEx(-1, new java.util.Vector<Object>(java.util.Collections.singletonList("Short Deck 1")), false));
		s.setGameTypeId((byte) 7);
		s.setMaxNoOfSeats(6);
		s.setSmallBlind(50);
		s.setBigBlind(100);
		s.setAnte(50);
		s.setBalanceThreshold(80);
		s.setTableLimitType(1);
		s.setMinBuyInAmount(4000);
		s.setMaxBuyInAmount(10000);
		s.setGameCurrency("USD");
		context().sessionState().gameManager().restoreCashTables(java.util.Collections.singletonMap(
				com.zenrino.poker.pg.data.PokerConverterUtils.toCashTableInfo(s), new com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo(1, 10401)), true);
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer, 10000);
		com.zenrino.poker.cashgame.manager.CashGameTableEntry entry = (com.zenrino.poker.cashgame.manager.CashGameTableEntry) context().sessionState().gameManager().gameTables.get(0);
		app.waitFor(() -> entry.getBaseMessageHandlerList() != null, 5000);
		entry.getBaseMessageHandlerList().send(new messages.Sit(2, 6000, (byte) 0, (byte) 0, 0));
		app.waitFor(() -> ownPlate() != null && screen().contains("FOLD"), 8000);
		click(app.top().getWindow().getDecorView(), R.id.menu_on_table, null);
		click(app.top().getWindow().getDecorView(), 0, "Reduce funds");
		app.waitFor(() -> screen().contains("ptm_table_reduce_funds_amount"), 5000);
		assertTrue(screen(), screen().contains("ptm_table_reduce_funds_minimum=80 ($40)"));
		android.widget.SeekBar bar = inDialog(R.id.ptm_table_reduce_funds_seekbar);
		org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
		assertTrue(screen(), screen().contains("ptm_table_reduce_funds_amount=80 ($40)"));
		clickAnywhere(R.id.ptm_table_reduce_funds_ok, null);
		app.waitFor(() -> screen().contains("Your chips at the table are now $40.00."), 5000);
		assertTrue(screen(), screen().contains("Your chips at the table are now $40.00.") && texts(ownPlate()).contains("chips_tv=$40"));
	}

	/**
	 * Fast Forward: PLAY on the first pool with $6; the entry is dealt a hand at a pool table, its
	 * fold moves it on at once to a new table and hand; sat out, it stays out at the hand's end,
	 * and Leave table, confirmed, takes it out of the pool to the lobby.
	 */
	@Test
	public void poolHandFoldMovesOnThenSitsOutAndLeaves() throws Exception {
		((com.zenrino.ui.state.PokerActivityState) com.zenrino.core.ui.state.ActivityStateStack.getTopState()).switchLobby(
				com.zenrino.utils.AppConsts.GameMode.FF, com.zenrino.poker.vo.PokerGameMoneyType.REAL, null);
		app.waitFor(() -> lobby() != null && ((androidx.recyclerview.widget.RecyclerView) lobby().findViewById(R.id.lobby_items_list)).getAdapter().getItemCount() > 0, 10000);
		lobby().findViewById(R.id.ptm_lobby_play_now_btn).performClick();
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer && app.top().findViewById(R.id.ptm_table_buyin_amount) != null
				&& app.top().findViewById(R.id.ptm_table_buyin_amount).isShown(), 15000);
		((android.widget.EditText) app.top().findViewById(R.id.ptm_table_buyin_amount)).setText("6");
		click(app.top().getWindow().getDecorView(), R.id.ptm_table_buyin_ok, null);
		com.zenrino.poker.manager.IGameTableEntry entry = context().sessionState().gameManager().gameTables.get(0);
		app.waitFor(() -> entry.getGameTableId() > 0 && screen().contains("FOLD") && screen().contains("StandInSam"), 8000);
		long first = entry.getGameTableId();
		assertTrue(screen(), first > 0 && texts(ownPlate()).matches(".*chips_tv=\\$5\\.9[05].*"));
		click(app.top().getWindow().getDecorView(), 0, "FOLD");
		app.waitFor(() -> clickAnywhere(R.id.dialog_yes_button, null) || entry.getGameTableId() != first, 1000);
		app.waitFor(() -> entry.getGameTableId() > 0 && entry.getGameTableId() != first && screen().contains("FOLD"), 5000);
		assertTrue(first + " " + screen(), entry.getGameTableId() > 0 && entry.getGameTableId() != first && screen().contains("FOLD"));
		// back in the lobby the pool's mini table names it; tapped, it opens the table again
		app.top().onBackPressed();
		app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && screen().contains("ptm_mini_table_identifier=$10 Fast Forward"), 5000);
		assertTrue(screen(), screen().contains("ptm_mini_table_identifier=$10 Fast Forward"));
		android.view.View mini = app.top().findViewById(R.id.ptm_mini_table_identifier);
		while (!mini.isClickable()) mini = (android.view.View) mini.getParent();
		mini.performClick();
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer, 5000);
		android.view.View root = app.top().getWindow().getDecorView();
		sitOut(root);
		click(root, R.id.player_avatar_img, null);
		click(root, 0, "Leave table");
		app.waitFor(() -> screen().contains("Leave table?"), 3000);
		clickAnywhere(R.id.dialog_yes_button, null);
		app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer, 5000);
		assertTrue(String.valueOf(app.top()), app.top() instanceof CpMainMenuActivityContainer && context().sessionState().gameManager().gameTables.isEmpty());
	}

	/** From the own plate, Sit out; plays the hand on (check or call) until the I'm back offer shows. */
	private void sitOut(android.view.View root) throws InterruptedException {
		click(root, R.id.player_avatar_img, null);
		click(root, 0, "Sit out");
		for (int i = 0; i < 20 && !screen().contains("I'm back"); i++) {
			if (!click(root, 0, "CHECK")) click(root, 0, "CALL $0.05");
			app.waitFor(() -> screen().contains("I'm back"), 500);
		}
		assertTrue(screen(), screen().contains("You are sitting out.") && screen().contains("AWAY"));
	}
}
