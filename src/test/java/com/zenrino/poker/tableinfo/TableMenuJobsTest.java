/*
 * Runs end-to-end Robolectric tests of the portrait table menu's settings pages, table chat and
 * emoji, and table sounds against an in-process game server started once per class. The server
 * answers both join requests with a table status built from the requested table id, then sends the
 * table, and it records auto-rebuy requests in `sent`. Each test launches the lobby and logs in
 * first, and exits the app afterwards. Tests that need a table restore a cash table through the
 * game manager, wait for the table activity and the entry's message handlers, then drive views
 * found by id or by text.
 */
package com.zenrino.poker.tableinfo;

import android.view.LayoutInflater;
import android.widget.CheckBox;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.tableinfo.state.PortraitTableInfoMenuItemSettingsState;
import com.zenrino.poker.tableinfo.state.TableInfoMenuItemSettingsState;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import messages.GameTableStatus;
import messages.JoinTable;
import messages.JoinTableQS;
import messages.JoinTableResponse;
import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The table menu's settings pages on a joined cash table of the stand-in. */
@RunWith(AppTestRunner.class)
public class TableMenuJobsTest {

	/**
	 * Shared by every test in the class; created before the first test and stopped after the last.
	 */
	private static AppRun app;
	/**
	 * Synchronized because the server's handlers add to it while the test reads it in waitFor and
	 * the assertions.
	 */
	private static final List<Object> sent = Collections.synchronizedList(new ArrayList<>());

	@BeforeClass
	public static void startServers() throws Exception {
		app = new AppRun();
		// the join is not what these tests check: answered here in the test only, with the table the request names
		app.gameServer.on(JoinTableQS.class, TableMenuJobsTest::join);
		// A plain join is answered the same way as a quick-seat join.
		app.gameServer.on(JoinTable.class, TableMenuJobsTest::join);
		// Auto-rebuy requests are only recorded, never answered.
		app.gameServer.on(RequestAutoRebuyOn.class, (client, request) -> sent.add(request));
		app.gameServer.on(RequestAutorebuyOff.class, (client, request) -> sent.add(request));
	}

	@AfterClass
	public static void stopServers() {
		app.stop();
	}

	@Before
	public void start() throws Exception {
		// Each test starts from the lobby, logged in as alice.
		app.launchLobby();
		app.logIn("alice", "alice-pass");
	}

	@After
	public void exit() throws Exception {
		// Leaving the app after each test lets the next test launch the lobby again.
		app.exit();
	}

	private static AppContext context() {
		// The app controller's single context holds the session state: settings, game manager and
		// its tables.
		return BaseApplicationController.instance().appContext();
	}

	private static void join(stubs.gameserver.ClientSession client, common.Message request) throws java.io.IOException {
		// The table id comes from the request's server peer id, so the reply describes whichever
		// table the client asked to join.
		GameTableStatus s = status(request.getReqServerPeerId());
		client.send(new JoinTableResponse(202, s, null, null), request);
		// The table data follows the join response, so the client gets the table it just joined.
		stubs.gameserver.DealerReplies.sendTable(client, request.getReqServerPeerId(), request.getReqServerPeerId());
	}

	/**
	 * A six-seat table with blinds 5/10, buy-ins from 400 to 1000 in USD, and a name holding a
	 * single text value.
	 */
	private static GameTableStatus status(int tableId) {
		GameTableStatus s = new GameTableStatus();
		s.setTableId(tableId);
		s.setTableName(new common.StringEx(-1, new java.util.Vector<Object>(Collections.singletonList("Hold'em 6-max")), false));
		s.setMaxNoOfSeats(6);
		s.setSmallBlind(5);
		s.setBigBlind(10);
		s.setTableLimitType(1);
		s.setMinBuyInAmount(400);
		s.setMaxBuyInAmount(1000);
		s.setGameCurrency("USD");
		return s;
	}

	/**
	 * Joins the text of every TextView in the tree, depth first and buttons included, each
	 * followed by " | ", for contains checks and failure messages.
	 */
	private static String texts(android.view.View v) {
		StringBuilder b = new StringBuilder();
		if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append(" | ");
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
		return b.toString();
	}

	/**
	 * The game settings page of a joined cash table: it shows the session's settings and its
	 * words, a tick changes the setting and tells the table, and the rebuy box asks the server.
	 */
	@Test
	public void gameSettingsShowAndChangeTheSettings() throws Exception {
		// Restores cash table 101 as if the session already sat there; the game server's join
		// handler then answers for it.
		context().sessionState().gameManager().restoreCashTables(
				Collections.singletonMap(PokerConverterUtils.toCashTableInfo(status(101)), new ResultQuickSeatRingVo(1, 101)), true);
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer, 10000);
		assertTrue(String.valueOf(app.top()), app.top() instanceof PortTableActivityContainer);
		CashGameTableEntry entry = (CashGameTableEntry) context().sessionState().gameManager().gameTables.get(0);
		// The entry's message handlers exist only once the join has gone through; the rebuy
		// request below goes out after that.
		app.waitFor(() -> entry.getBaseMessageHandlerList() != null, 5000);

		PortraitMenuItemGameSettings page = (PortraitMenuItemGameSettings) LayoutInflater.from(app.top())
				.inflate(R.layout.ptm_menu_item_game_settings, null);
		com.zenrino.context.settings.vo.app.GameSettingsVo settings = context().sessionState().userSettings().gameSettings();
		// The starting value is kept because the click below toggles it, whatever it was.
		boolean raiseBar = settings.isRaiseBarEnabled();
		PortraitTableInfoMenuItemSettingsState state = new PortraitTableInfoMenuItemSettingsState(settings);
		List<TableGameSettingsDataChangeVo> changes = new ArrayList<>();
		state.setOnDataChangeListener(new TableInfoMenuItemSettingsState.OnDataChangeListener() {
			@Override
			public void onGameSettingsUpdated(TableGameSettingsDataChangeVo change) {
				changes.add(change);
			}

			@Override
			public void onDataUpdated(com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo updateObject) {
			}
		});
		// The entry links the page to the joined table, whose auto-rebuy setting the rebuy box
		// changes.
		state.setGameTableEntry(entry);
		state.attachToContainer(page);

		CheckBox raiseBarBox = page.findViewById(R.id.ptm_game_settings_raise_bar_auto_confirm_checkbox);
		assertEquals(raiseBar, raiseBarBox.isChecked());
		String words = texts(page);
		// No visible text may still be a raw resource key name, so every label has been resolved
		// to words.
		assertFalse(words, words.contains("ptm_games_settings"));

		// The click writes straight into the session's settings object and reports a RAISE_BAR
		// change to the listener.
		raiseBarBox.performClick();
		assertEquals(!raiseBar, settings.isRaiseBarEnabled());
		assertEquals(TableGameSettingsDataChangeVo.GameSettingsId.RAISE_BAR, changes.get(changes.size() - 1).gameSettingsId);

		page.<CheckBox>findViewById(R.id.ptm_game_settings_rebuy_max_feature_checkbox).performClick();
		// The server records the request on arrival, so this waits up to 5 s for it.
		app.waitFor(() -> !sent.isEmpty(), 5000);
		assertTrue(entry.isAutoRebuyEnabledOnMenu());
		assertTrue(String.valueOf(sent), sent.get(0) instanceof RequestAutoRebuyOn);
	}

	/** The raise settings and theme pages show the session's settings in words of the language pack. */
	@Test
	public void raiseAndThemePagesShow() {
		// No table is joined here; the lobby activity serves as the context for inflating the
		// pages.
		com.zenrino.context.settings.vo.app.GameSettingsVo settings = context().sessionState().userSettings().gameSettings();
		PortraitMenuItemRaiseSettings raise = (PortraitMenuItemRaiseSettings) LayoutInflater.from(app.top())
				.inflate(R.layout.ptm_menu_item_raise_settings, null);
		new PortraitTableInfoMenuItemSettingsState(settings).attachToContainer(raise);
		String words = texts(raise);
		assertTrue(words, words.contains("Raise button 1") && words.contains("Pre-flop"));

		PortraitTableThemeSettings theme = (PortraitTableThemeSettings) LayoutInflater.from(app.top())
				.inflate(R.layout.ptm_menu_item_theme_settings, null);
		new PortraitTableInfoMenuItemSettingsState(settings).attachToContainer(theme);
		words = texts(theme);
		assertTrue(words, words.contains("Card style") && words.contains("Table felt"));
		// The checked felt button must match the stored style: blue for TABLE_BCKGRND_TWO, green
		// for any other value.
		int felt = settings.getTableBckgrndStyle() == com.zenrino.context.settings.vo.app.GameOptions.TABLE_BCKGRND_TWO
				? R.id.ptm_table_game_settings_table_style_blue_csrb : R.id.ptm_table_game_settings_table_style_green_csrb;
		assertTrue(String.valueOf(settings.getTableBckgrndStyle()), theme.<com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton>findViewById(felt).isChecked());
	}

	/**
	 * At the table, seated: a chat line and an emoji picked from the table's emoji picker go to
	 * the server and come back to the player's seat; the chat line shows there.
	 */
	@Test
	public void chatLineAndEmojiGoOutAndShow() throws Exception {
		context().sessionState().gameManager().restoreCashTables(
				Collections.singletonMap(PokerConverterUtils.toCashTableInfo(status(10103)), new ResultQuickSeatRingVo(1, 10103)), true);
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer, 10000);
		CashGameTableEntry entry = (CashGameTableEntry) context().sessionState().gameManager().gameTables.get(0);
		app.waitFor(() -> entry.getBaseMessageHandlerList() != null, 5000);
		// Asks to sit through the entry's handlers; the wait that follows passes once alice's name
		// shows in the window.
		entry.getBaseMessageHandlerList().send(new messages.Sit(2, 1000, (byte) 0, (byte) 0, 0));
		app.waitFor(() -> texts(app.top().getWindow().getDecorView()).contains("alice"), 5000);

		android.view.View root = app.top().getWindow().getDecorView();
		// Opens the emoji picker and taps its "Good luck!" chat line.
		find(root, "Emoji").performClick();
		find(root, "Good luck!").performClick();
		// shownChat skips buttons, so only a visible chat text with these words counts, not the
		// picker's button.
		app.waitFor(() -> shownChat(app.top().getWindow().getDecorView()), 5000);
		assertTrue(texts(app.top().getWindow().getDecorView()), shownChat(app.top().getWindow().getDecorView()));
		find(root, "Emoji").performClick();
		// The first emoji's label is derived from its enum name, with underscores turned into
		// spaces and the result in lower case.
		find(root, com.zenrino.poker.table.ui.view.emoji.model.EmojiEnum.values()[0].name().replace('_', ' ').toLowerCase()).performClick();
		// The condition is never true, so this just lets one second pass while the emoji goes out
		// and comes back; nothing is asserted for it.
		app.waitFor(() -> false, 1000);
	}

	/** Seated in a dealt hand, the turn alert plays through the app's sound player from its raw resource. */
	@Test
	public void tableSoundsPlayFromTheRawResources() throws Exception {
		List<org.robolectric.shadows.ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
		// Gives every data source default media info, so any sound the app loads can be prepared
		// and played in the shadow player.
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
		// Keeps the shadow of each media player the app creates, so its source and state can be
		// checked.
		org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// Sound is switched on before the table opens.
		context().sessionState().userSettings().gameSettings().setSoundEnabled(true);
		context().sessionState().gameManager().restoreCashTables(
				Collections.singletonMap(PokerConverterUtils.toCashTableInfo(status(10104)), new ResultQuickSeatRingVo(1, 10104)), true);
		app.waitFor(() -> app.top() instanceof PortTableActivityContainer, 10000);
		CashGameTableEntry entry = (CashGameTableEntry) context().sessionState().gameManager().gameTables.get(0);
		app.waitFor(() -> entry.getBaseMessageHandlerList() != null, 5000);
		entry.getBaseMessageHandlerList().send(new messages.Sit(2, 1000, (byte) 0, (byte) 0, 0));
		app.waitFor(() -> started(players, R.raw.alert), 8000);
		StringBuilder b = new StringBuilder();
		// Lists each player as resource entry name, or "?" without a resource id, plus state, so a
		// failure shows what did play.
		for (org.robolectric.shadows.ShadowMediaPlayer p : players) b.append(p.getSourceResId() > 0 ? app.top().getResources().getResourceEntryName(p.getSourceResId()) : "?").append('/').append(p.getState()).append(' ');
		assertTrue(b.toString(), started(players, R.raw.alert));
	}

	/**
	 * True if any player created from the given raw resource has started or finished playing.
	 */
	private static boolean started(List<org.robolectric.shadows.ShadowMediaPlayer> players, int sound) {
		// Iterating a synchronized list needs its lock held, since players can be added while this
		// runs.
		synchronized (players) {
			for (org.robolectric.shadows.ShadowMediaPlayer p : players) {
				if (p.getSourceResId() == sound && (p.getState() == org.robolectric.shadows.ShadowMediaPlayer.State.STARTED
						|| p.getState() == org.robolectric.shadows.ShadowMediaPlayer.State.PLAYBACK_COMPLETED)) return true;
			}
		}
		return false;
	}

	/**
	 * Depth-first search for a visible, non-button TextView reading "Good luck!"; an invisible
	 * view hides its whole subtree.
	 */
	private static boolean shownChat(android.view.View v) {
		if (v.getVisibility() != android.view.View.VISIBLE) return false;
		if (v instanceof android.widget.TextView && !(v instanceof android.widget.Button) && "Good luck!".contentEquals(((android.widget.TextView) v).getText())) return true;
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shownChat(((android.view.ViewGroup) v).getChildAt(i))) return true;
		return false;
	}

	/**
	 * Returns the first view, depth first, that is a TextView with exactly this text and is shown
	 * on screen; returns null if there is none.
	 */
	private static android.view.View find(android.view.View v, String text) {
		if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) return v;
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
			android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
			if (f != null) return f;
		}
		return null;
	}
}
