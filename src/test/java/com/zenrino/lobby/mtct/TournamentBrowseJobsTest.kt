/*
 * Drives the whole app through the tournament screens on a Robolectric device of 411 by 914 dp,
 * with servers that AppRun starts once per class. openLobby launches the app, logs in, clicks a
 * Compose tile by its text and waits for tournament rows. The tests then tap Views and read them
 * by resource-entry name, covering the filter list, the result-count label, the free-play lobby,
 * the details tabs with a registration, and a Spins registration that is dropped again. Views are
 * found by walking the shown trees of the top activity and of each showing dialog, and Compose
 * nodes through each root's semantics tree. After each test the fragment states are cleared, the
 * app is closed and the connections are shut.
 */
package com.zenrino.lobby.mtct

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.lobby.mtct.ui.state.LobbyFreePlayActivityState
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState
import com.zenrino.mainlobby.ui.CpMainLobbyCoreView
import com.zenrino.poker.lobby.R
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Tournament lobbies from the logged-in main lobby (on a phone tall enough for the details' tabs): the filter panel, the free-play lobby, the details' tabs. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
class TournamentBrowseJobsTest {

    companion object {
        private lateinit var app: AppRun

        @BeforeClass @JvmStatic
        fun startServers() { app = AppRun() }

        @AfterClass @JvmStatic
        fun stopServers() { app.stop() }
    }

    /**
     * This is a getter, so each access reads the current top activity, which changes as screens
     * open.
     */
    private val tiles get() = app.top().findViewById<CpMainLobbyCoreView>(R.id.cpMainMenu)

    @After
    fun finish() {
        com.zenrino.core.ui.state.FragmentStateStack.clearAllFragments()
        app.close()
        com.pg.client.connection.PGConnector.getInstance().closeAllConnections()
        app.waitFor { true }
    }

    private fun openLobby(tile: String) {
        app.launchLobby()
        app.logIn("alice", "alice-pass")
        // Matches the node whose only text is the tile name, then clicks it or its nearest
        // ancestor that has a click action.
        click(tiles) { texts(it) == listOf(tile) }
        app.waitFor { textsById("lobby_mtct_cell_name").isNotEmpty() }
    }

    /** The filter button opens the config's filters; one switched on narrows the list, off again restores it. */
    @Test
    fun filtersNarrowTheTournamentList() {
        openLobby("Tournaments")
        assertEquals(ActivityStateStack.getTopState().javaClass, LobbyMtctActivityState::class.java)
        val all = listOf("Satellite (full)", "Daily 1K Guaranteed", "Sunday High Roller")
        // The full list is waited for before the filters open, so the counts below start from
        // three rows.
        app.waitFor { textsById("lobby_mtct_cell_name") == all }
        tap(view("lobby_mtct_filter_button")!!)
        val list = view("lobby_filters_sorting_list") as ListView
        // Three filter rows are expected, and the first child of each row is its label TextView.
        app.waitFor { list.childCount == 3 }
        assertEquals(listOf("Buy-in up to \$20", "Buy-in \$1,000 and up", "Up to 200 players"), (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0).let { t -> (t as TextView).text.toString() } })
        // Row 0 is the filter Buy-in up to $20. Clicking it again below switches it off, and the
        // list returns to three rows.
        list.performItemClick(list.getChildAt(0), 0, 0L)
        app.waitFor { rows() == 2 }
        assertEquals(2, rows())
        assertEquals(listOf("Satellite (full)", "Daily 1K Guaranteed"), textsById("lobby_mtct_cell_name"))
        // Double spaces are collapsed before the comparison, so spacing between the label's parts
        // does not matter.
        assertEquals("2 of 3 tournaments", view("lobby_mtct_result_count").let { (it as TextView).text.toString().replace("  ", " ") })
        list.performItemClick(list.getChildAt(0), 0, 0L)
        app.waitFor { rows() == 3 }
        assertEquals(3, rows())
    }

    /** A result-count label that does not print the count (its literal missing from the pack) shows as it is. */
    @Test
    fun resultCountLabelWithoutTheCount() {
        // A bare Activity is enough of a context to inflate the filter layout outside the app's
        // screens.
        val ctx = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val count = android.view.LayoutInflater.from(ctx).inflate(R.layout.lobby_filters_sorting_container, null)
            .findViewById<com.zenrino.lobby.ui.view.LobbyFilterResultCount>(R.id.filter_result_count)
        // Even with the counts 2 and 3 given, the expected text is the key alone, with neither
        // number in it.
        count.updateValues("lobby_filter_result_count_tournaments_frmt", 2, 3)
        assertEquals("lobby_filter_result_count_tournaments_frmt", count.findViewById<TextView>(R.id.result_value).text.toString())
    }

    /** The Free Play tile opens the free-play lobby with the stand-in's free rolls, free of charge. */
    @Test
    fun freePlayLobbyListsTheFreeRolls() {
        openLobby("Free Play")
        assertEquals(LobbyFreePlayActivityState::class.java, ActivityStateStack.getTopState().javaClass)
        // Both the order of the rows and one Free buy-in label per row are checked.
        assertEquals(listOf("Freeroll", "Weekly Freeroll"), textsById("lobby_mtct_cell_name"))
        assertEquals(listOf("Free", "Free"), textsById("lobby_mtct_cell_buy_in"))
    }

    /** The details' tabs show the stand-in's info, blind levels, players, tables and prizes; a registration's change shows in the info. */
    @Test
    fun detailsTabsShowTheTournamentAndItsChange() {
        openLobby("Tournaments")
        // The tap starts at the row's name text and climbs to its clickable parent.
        tap(allViews().first { (it as? TextView)?.text?.toString() == "Daily 1K Guaranteed" })
        val info = listOf("Buy-in", "Registered", "Starts", "Prize pool")
        // text1 and text2 are the label and value views of the info tab, so text2 at index 1 pairs
        // with Registered.
        app.waitFor { textsById("text1") == info }
        assertEquals(info, textsById("text1"))
        // The Registered value is expected to go from 7/500 now to 8/500 once the registration at
        // the end is made.
        assertEquals("7/500", textsById("text2")[1])
        // take(3) checks only the first three blind levels, so any later levels do not affect the
        // test.
        app.waitFor { textsById("blinds_cell_blind").size >= 3 }
        assertEquals(listOf("10/20", "20/40", "40/80"), textsById("blinds_cell_blind").take(3))
        val tabs = view("lobby_details_mtt_summary_tabs") as com.google.android.material.tabs.TabLayout
        // Tabs are chosen by index: 2 for players, 3 for tables and prizes, and 0 to return to the
        // info tab.
        tabs.getTabAt(2)!!.select()
        val players = listOf("Players", "RiverRat")
        // The first text is the column header Players and the second is the first player's name.
        app.waitFor { textsById("player_name_text").take(2) == players }
        assertEquals(players, textsById("player_name_text").take(2))
        tabs.getTabAt(3)!!.select()
        app.waitFor { textsById("table_number_text") == listOf("Table", "1") }
        assertEquals(listOf("Players", "7"), textsById("player_count_text"))
        // Rank texts are filtered to those ending in st or nd, which keeps 1st and 2nd and drops
        // the other entries with that id.
        assertEquals(listOf("1st", "2nd"), textsById("rank_text").filter { it.endsWith("st") || it.endsWith("nd") })

        tabs.getTabAt(0)!!.select()
        tap(view("lobby_details_sng_overview_action_button_register")!!)
        app.waitFor { view("mtt_buyin_register_button") != null }
        tap(view("mtt_buyin_register_button")!!)
        // This waits until the info tab's value shows the raised count after the register button
        // is tapped.
        app.waitFor { textsById("text2").contains("8/500") }
        assertTrue(textsById("text2").contains("8/500"))
    }

    /** A Spins registration made through the Spins buy-in dialog is given up again: the stand-in frees the seat, the app drops the registration. */
    @Test
    fun spinsRegistrationThroughTheDialogThenUnregister() {
        app.launchLobby()
        app.logIn("alice", "alice-pass")
        click(tiles) { texts(it) == listOf("Spins") }
        app.waitFor { view("lobby_sng_jp_cell_bg_iv") != null }
        tap(allViews().first { idName(it) == "lobby_sng_jp_cell_bg_iv" })
        tap(view("ptm_lobby_play_now_btn")!!)
        app.waitFor { view("mtt_buyin_register_button") != null }
        assertEquals(listOf("1 x €1.10(including fee)"), textsById("mtt_buyin_amount"))
        tap(view("mtt_buyin_register_button")!!)
        val manager = BaseApplicationController.instance().appContext().sessionState().tournamentsManager()
        // Registrations are filtered by a non-null asSngJp to pick the Spins one out of the
        // manager's active list.
        app.waitFor { manager.activeRegistrations.any { it.asSngJp() != null } }
        val registration = manager.activeRegistrations.first { it.asSngJp() != null }.asSngJp()
        var unregistered: Boolean? = null
        // The third callback argument is the success flag. unregistered stays null until the reply
        // arrives, which waitFor polls for.
        manager.unregisterFromSngJpTournament(registration) { _, _, success, _ -> unregistered = success }
        app.waitFor { unregistered != null }
        assertEquals(true, unregistered)
        // After a successful drop the manager must hold no registration info for that tournament
        // id.
        assertEquals(null, manager.getRegistrationInfoForSngJpTournament(registration.mtctId))
    }

    /**
     * The count comes from the adapter, so rows scrolled off screen are counted too.
     */
    private fun rows() = (view("lobby_mtct_list") as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount

    /**
     * Each showing dialog has its own window, so its decorView is added as a root next to the
     * activity's.
     */
    private fun roots(): List<View> =
        listOf(app.top().window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun allViews(): List<View> {
        val out = ArrayList<View>()
        // A view that is not shown cuts off its whole subtree, because isShown needs every
        // ancestor to be visible.
        fun walk(v: View) { if (v.isShown) { out.add(v); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } } } }
        roots().forEach { walk(it) }
        return out
    }

    /**
     * Views without a positive id have no entry name, and runCatching turns a lookup failure into
     * null instead of an exception.
     */
    private fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /**
     * The last match wins, and dialogs are walked after the activity, so a view in a dialog is
     * preferred.
     */
    private fun view(id: String): View? = allViews().lastOrNull { idName(it) == id }

    /**
     * The cast fails with ClassCastException if any shown view with this id is not a TextView.
     */
    private fun textsById(id: String): List<String> = allViews().filter { idName(it) == id }.map { (it as TextView).text.toString() }

    private fun tap(view: View) {
        var v: View? = view
        // Climbs to the first clickable ancestor, since text inside a row is often not clickable
        // itself; with none, the !! below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        app.waitFor { true }
    }

    private fun click(view: View, match: (SemanticsNode) -> Boolean) {
        // The first matching node in depth-first order is taken. If it has no click action, the
        // search moves up through its parents until one has.
        var c: SemanticsNode? = nodes(view).first { match(it) }
        while (c != null && !c.config.contains(SemanticsActions.OnClick)) c = c.parent
        c!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { true }
    }

    private fun texts(node: SemanticsNode): List<String> =
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].map { it.text } else emptyList()

    /**
     * One View tree can hold several Compose roots, and their nodes are gathered in the order find
     * reaches them.
     */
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
