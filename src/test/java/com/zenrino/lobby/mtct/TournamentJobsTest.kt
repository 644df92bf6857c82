/*
 * Drives the whole app through tournament, Spins and home-game flows against the servers that
 * AppRun starts once per class. Each test first calls logIn, which launches to the main menu,
 * clicks the login tile, submits the credentials and waits until the header shows two tickets.
 * openTournament then opens the Tournaments tile and scrolls until the named row can be tapped.
 * Tests read Views by resource-entry name across the activity and its showing dialogs, and Compose
 * nodes through semantics. Some tests also watch state through the session's tournaments manager
 * or a details listener. After each test the fragment states are cleared, the top activity is
 * finished and the connections are closed.
 */
package com.zenrino.lobby.mtct

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent
import com.zenrino.lobby.mtct_details.model.PGMtctDetailsLobbyImpl
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer
import com.zenrino.mainlobby.ui.CpMainLobbyCoreView
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer
import com.zenrino.pgbackend.IPGPokerBackend
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import com.zenrino.utils.LoggerD
import com.zenrino.utils.NumberFormatter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Tournaments from the logged-in main lobby: the list, details and their changes, the buy-in dialog, My Tournaments and tickets. */
@RunWith(AppTestRunner::class)
class TournamentJobsTest {

    companion object {
        private lateinit var app: AppRun

        @BeforeClass @JvmStatic
        fun startServers() { app = AppRun() }

        @AfterClass @JvmStatic
        fun stopServers() { app.stop() }
    }

    private val tiles get() = app.top().findViewById<CpMainLobbyCoreView>(R.id.cpMainMenu)
    /**
     * This is a getter, so each use reads the manager of the current session instead of one
     * captured earlier.
     */
    private val manager get() = BaseApplicationController.instance().appContext().sessionState().tournamentsManager()

    private fun logIn(user: String) {
        LoggerD.enableTestingMode()
        // The launch waits for both the main menu and a session backend, so the login below runs
        // with a backend in place.
        app.launch { app.top() is CpMainMenuActivityContainer && BaseApplicationController.instance().appContext().sessionState()?.backend() != null }
        click(tiles) { texts(it) == listOf(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn)) }
        app.waitFor { app.top() is CpLobbyLoginActivityContainer }
        (app.top() as CpLobbyLoginActivityContainer).onLoginClick(user, "$user-pass", false)
        // A ticket count of 2 confirms that the login reached the session data and did not only
        // change the screen.
        app.waitFor { app.top() is CpMainMenuActivityContainer && tiles.state.ticketsCount.value == "2" }
    }

    @After
    fun finish() {
        com.zenrino.core.ui.state.FragmentStateStack.clearAllFragments()
        app.top()?.finish()
        com.pg.client.connection.PGConnector.getInstance().closeAllConnections()
        app.waitFor { true }
    }

    private fun openTournament(name: String) {
        click(tiles) { texts(it) == listOf("Tournaments") }
        // scrolls down the list until the row shows
        app.waitFor {
            // The lambda scrolls every RecyclerView by 100 px and returns false until the name
            // appears, so each poll moves the list further down.
            ActivityStateStack.getTopState() is LobbyMtctActivityState && (textsById("lobby_mtct_cell_name").contains(name) ||
                allViews().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().onEach { it.scrollBy(0, 100) }.let { false })
        }
        // tap(name) finds the first shown TextView with exactly this text and taps its clickable
        // parent.
        tap(name)
        app.waitFor { ActivityStateStack.getTopState() is LobbyDetailsActivityState && textsById("lobby_details_sng_overview_game_name") == listOf(name) }
    }

    /** Taps Register and, once the buy-in dialog is up, its register button. */
    private fun registerThroughTheDialog() {
        tap(view("lobby_details_sng_overview_action_button_register")!!)
        app.waitFor { view("mtt_buyin_register_button") != null }
        tap(view("mtt_buyin_register_button")!!)
    }

    @Test
    fun lobbyListsTheScheduledTournamentsAndOpensOnesDetails() {
        logIn("alice")
        openTournament("Daily 1K Guaranteed")
        // soonest first: the satellite starts in 30 minutes, the daily in two hours
        assertEquals(listOf("Satellite (full)", "Daily 1K Guaranteed"), textsById("lobby_mtct_cell_name").take(2))
        assertEquals("10/10", textsById("lobby_mtct_cell_players")[0])
        assertEquals(listOf("Register for \$11"), textsById("lobby_details_sng_overview_action_button_register"))
    }

    /** With a ticket the dialog offers balance and ticket, the ticket chosen; registering and unregistering follow, and the details follow the stand-in's change. */
    @Test
    fun registerWithTicketThenUnregister() {
        logIn("alice")
        openTournament("Daily 1K Guaranteed")
        var entry: PGMtctDetailsLobbyEntry? = null
        // The listener keeps only the newest entry, and the waits below poll it for participant
        // changes.
        val watcher = object : PGMtctDetailsLobbyImpl.Listener {
            override fun mtctLobbyWasUpdated(e: PGMtctDetailsLobbyEntry) { entry = e }
            override fun lobbyDisconnected() {}
            override fun lobbyReconnected() {}
        }
        val details = BaseApplicationController.instance().appContext().sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent") as PGLobbyDetailsMessageComponent
        // Subscribes to tournament 5001, the id the registration checks below also use. The first
        // entry received is the baseline participant count.
        details.startUpdate(IPGPokerBackend.Domain.Real, 5001, 0, watcher, NumberFormatter.EMPTY)
        app.waitFor { entry != null }
        val before = entry!!.lobbyEntry.noOfParticipants

        tap(view("lobby_details_sng_overview_action_button_register")!!)
        app.waitFor { view("mtt_buyin_register_button") != null }
        val options = view("mtt_buyin_options") as ViewGroup
        // The options group must hold exactly these two buttons, with index 1 being the Ticket
        // option.
        assertEquals(listOf("Balance", "Ticket"), (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
        assertTrue((options.getChildAt(1) as android.widget.RadioButton).isChecked)
        tap(view("mtt_buyin_register_button")!!)
        // All of these must hold together: the manager has the registration, the entry shows one
        // more participant, and the Unregister button is shown.
        app.waitFor { manager.getRegistrationInfoForMtctTournament(5001) != null && entry?.lobbyEntry?.noOfParticipants == before + 1 && view("lobby_details_sng_overview_action_button_unregister")?.isShown == true }
        assertEquals(before + 1, entry!!.lobbyEntry.noOfParticipants)
        // The freeroll counts are summed over all keys and must settle at 1.
        app.waitFor { BaseApplicationController.instance().appContext().sessionState().backendDataState().freeRollCount.values.sum() == 1 }
        assertEquals(1, BaseApplicationController.instance().appContext().sessionState().backendDataState().freeRollCount.values.sum())

        tap(view("lobby_details_sng_overview_action_button_unregister")!!)
        // Unregistering must undo both changes: no registration info remains and the participant
        // count is back at the baseline.
        app.waitFor { manager.getRegistrationInfoForMtctTournament(5001) == null && entry?.lobbyEntry?.noOfParticipants == before }
        assertNull(manager.getRegistrationInfoForMtctTournament(5001))
        assertEquals(before, entry!!.lobbyEntry.noOfParticipants)
    }

    @Test
    fun fullTournamentGetsTheAppsMessage() {
        logIn("alice")
        openTournament("Satellite (full)")
        registerThroughTheDialog()
        // The expected text is the app's own message for closed registration, looked up by key, so
        // the check does not depend on the pack's wording.
        val message = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_reg_already_closed_err)
        app.waitFor { textsById("dialog_body_text") == listOf(message) }
        assertEquals(listOf(message), textsById("dialog_body_text"))
        // No registration may remain for tournament 5006 after the refusal.
        assertNull(manager.getRegistrationInfoForMtctTournament(5006))
    }

    /** Cash short of the buy-in: the dialog's button leads to the cashier instead of registering. */
    @Test
    fun tooExpensiveTournamentOffersTheCashier() {
        logIn("alice")
        openTournament("Sunday High Roller")
        tap(view("lobby_details_sng_overview_action_button_register")!!)
        app.waitFor { view("mtt_buyin_register_button") != null }
        // Only the label is checked and the button is never tapped, so no cashier screen opens.
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_cashier_title), (view("mtt_buyin_register_button") as TextView).text.toString())
    }

    /** A registration shows in the header's count and in My Tournaments; the header counts the tickets. */
    @Test
    fun myTournamentsListsTheRegistration() {
        logIn("bob")
        openTournament("Daily 1K Guaranteed")
        tap(view("lobby_details_sng_overview_action_button_register")!!)
        app.waitFor { view("mtt_buyin_options") != null }
        ((view("mtt_buyin_options") as ViewGroup).getChildAt(0) as android.widget.RadioButton).isChecked = true
        tap(view("mtt_buyin_register_button")!!)
        app.waitFor { manager.getRegistrationInfoForMtctTournament(5001) != null }
        // Two backs close the details and then the tournament list, which brings back the main
        // menu tiles.
        app.top().onBackPressed()
        app.top().onBackPressed()
        // tournamentCount and ticketsCount are state values read straight from the tile view.
        app.waitFor { tiles.visibility == View.VISIBLE && tiles.state.tournamentCount.value == "1" }
        assertEquals("2", tiles.state.ticketsCount.value)
        click(tiles) { texts(it).contains(ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption)) }
        app.waitFor { ActivityStateStack.getTopState() is LobbyMyRegistrationsActivityState && textsById("lobby_mtct_cell_name").isNotEmpty() }
        assertEquals(listOf("Daily 1K Guaranteed"), textsById("lobby_mtct_cell_name"))
    }

    /** Spins play now: a selected game's PLAY brings the buy-in dialog with the stand-in's proposal; cancel closes it. */
    @Test
    fun spinsPlayNowOffersTheBuyIn() {
        logIn("alice")
        click(tiles) { texts(it) == listOf(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_spins)) }
        app.waitFor { view("lobby_sng_jp_cell_bg_iv") != null }
        // The first Spins cell is tapped to select a game before PLAY.
        tap(allViews().first { idName(it) == "lobby_sng_jp_cell_bg_iv" })
        tap(view("ptm_lobby_play_now_btn")!!)
        app.waitFor { view("mtt_buyin_register_button") != null }
        assertEquals(listOf("Spins"), textsById("mtt_buyin_tournament_name"))
        assertEquals(listOf("€1,250.50"), textsById("mtt_buyin_balance"))
        tap(view("mtt_buyin_cancel_button")!!)
        // view returns null once the dialog is no longer showing, because only showing dialogs are
        // treated as roots.
        app.waitFor { view("mtt_buyin_register_button") == null }
        assertNull(view("mtt_buyin_register_button"))
    }

    /** Home games: the tile opens the clubs' menu, whose club games list the stand-in's club tables. */
    @Test
    fun homeGamesListTheClubsTables() {
        logIn("alice")
        click(tiles) { texts(it) == listOf(ResourcesManager.getString(RR_basepokerapp.string.main_menu_item_game_mode)) }
        app.waitFor { view("home_game_menu_view_games") != null }
        tap(view("home_game_menu_view_games")!!)
        val clubTables = listOf("Friday Hold'em", "Friday Omaha", "Office Hold'em")
        app.waitFor { textsById("lobby_home_games_cell_table_name").isNotEmpty() }
        // containsAll in this direction checks that every shown name is expected; it does not
        // check that every expected name is shown.
        assertTrue(clubTables.containsAll(textsById("lobby_home_games_cell_table_name")))
        assertTrue(listOf("Friday Night Club", "Office League").containsAll(textsById("lobby_home_games_cell_club_name")))
    }

    /** Info asked for tournaments, one of them already being fetched: the answer holds them all. */
    @Test
    fun tournamentInfoAskedDuringAFetchKeepsTheIdsAlreadyFetched() {
        logIn("alice")
        val getter = manager.tournamentInfoGetter
        val got = java.util.concurrent.ConcurrentHashMap<Any, Set<Int>>()
        // Results are keyed by the holder that each request returns, so the two answers can be
        // told apart.
        val listener = com.zenrino.poker.pg.session.PGTournamentInfoGetter.Listener { holder, mtct, _ -> got[holder] = mtct.keys.toSet() }
        val first = getter.requestInfoTarget(mutableSetOf(5001), null, null, listener)
        // The requests are made back to back without waiting, so the second one starts while the
        // first is still pending.
        val second = getter.requestInfoTarget(mutableSetOf(5001, 5002), null, null, listener)
        app.waitFor { got.size == 2 }
        assertEquals(setOf(5001), got[first])
        assertEquals(setOf(5001, 5002), got[second])
    }

    /** The reply to a dropped fetch comes in during the next fetch: that one still waits for its own answer. */
    @Test
    fun aLateReplyToADroppedFetchIsNotTakenForTheNextOnesAnswer() {
        logIn("alice")
        val getter = manager.tournamentInfoGetter
        var got: Map<Int, Any?>? = null
        getter.requestInfoTarget(mutableSetOf(5001), null, null) { _, _, _ -> }
        // Cancelling drops the 5001 request while its reply can still arrive.
        getter.cancel()
        getter.requestInfoTarget(mutableSetOf(5002), null, null) { _, mtct, _ -> got = HashMap(mtct) }
        app.waitFor { got != null }
        // The test passes only with an answer that holds 5002; a map built from the late 5001
        // reply would lack it.
        assertNotNull(got!![5002])
    }

    // views of the activity and of its open dialogs

    private fun roots(): List<View> =
        listOf(app.top().window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun allViews(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) { if (v.isShown) { out.add(v); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } } } }
        roots().forEach { walk(it) }
        return out
    }

    private fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /**
     * The last match wins, so a dialog's view is chosen over one with the same name in the
     * activity.
     */
    private fun view(id: String): View? = allViews().lastOrNull { idName(it) == id }

    private fun textsById(id: String): List<String> = allViews().filter { idName(it) == id }.map { (it as TextView).text.toString() }

    /**
     * first throws NoSuchElementException when no shown TextView has exactly this text.
     */
    private fun tap(text: String) = tap(allViews().first { (it as? TextView)?.text?.toString() == text })

    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        // Fails the test with an assertion when no clickable ancestor exists, before the !!
        // dereference below.
        assertNotNull(v)
        v!!.performClick()
        app.waitFor { true }
    }

    private fun click(view: View, match: (SemanticsNode) -> Boolean) {
        // The first matching node in depth-first order is taken, and the search then climbs its
        // parents until one has a click action.
        var c: SemanticsNode? = nodes(view).first { match(it) }
        while (c != null && !c.config.contains(SemanticsActions.OnClick)) c = c.parent
        c!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { true }
    }

    private fun texts(node: SemanticsNode): List<String> =
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].map { it.text } else emptyList()

    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        return out
    }
}
