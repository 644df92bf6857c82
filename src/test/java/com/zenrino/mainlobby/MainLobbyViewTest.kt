/*
 * Starts the whole app once per class against its local servers and drives the main lobby through
 * its Compose semantics trees and plain views. Each test begins on a freshly launched main menu
 * that has a backend. The teardown clears fragments, the activity and the connections so the next
 * launch starts clean. The helpers flatten every Compose root under a view into a node list, match
 * nodes by text, tag or content description, and click the nearest ancestor with an OnClick
 * action. Waits go through app.waitFor so queued UI work runs between checks.
 */
package com.zenrino.mainlobby

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.lobby.licence.LicenceBottomSheetDialogView
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState
import com.zenrino.lobby.screenlock.ui.state.ScreenLockActivityState
import com.zenrino.mainlobby.common.lhn.LHNMenuView
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer
import com.zenrino.mainlobby.ui.CpMainLobbyCoreView
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import com.zenrino.utils.LoggerD
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The main lobby from the app's start: tiles, the money switcher, the menu, a tile, screen lock, licence sheet. */
@RunWith(AppTestRunner::class)
class MainLobbyViewTest {

    /**
     * One app run serves every test of the class; its servers start before the first test and stop
     * after the last.
     */
    companion object {
        private lateinit var app: AppRun

        @BeforeClass @JvmStatic
        fun startServers() { app = AppRun() }

        @AfterClass @JvmStatic
        fun stopServers() { app.stop() }
    }

    private lateinit var lobby: Activity

    @Before
    fun start() {
        LoggerD.enableTestingMode()
        // Launch returns only once the main menu is on top and the session has a backend, so tests
        // can click and read counts at once.
        app.launch { app.top() is CpMainMenuActivityContainer && BaseApplicationController.instance().appContext().sessionState()?.backend() != null }
        // The activity as launched; tiles are read through app.top() instead, since a test may
        // move to another activity.
        lobby = app.top()
    }

    /** The next test's app starts with no activity or server connection of this one left. */
    @After
    fun finish() {
        com.zenrino.core.ui.state.FragmentStateStack.clearAllFragments()
        app.top()?.finish()
        com.pg.client.connection.PGConnector.getInstance().closeAllConnections()
        // A wait that is met at once, used to let the closing work queued above run.
        app.waitFor { true }
    }

    /**
     * These are getters, not stored values: each use reads the resource string again or looks up
     * the tiles view in the current top activity.
     */
    private val spins get() = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_spins)
    private val cash get() = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashgame_btn)
    private val tiles get() = app.top().findViewById<CpMainLobbyCoreView>(R.id.cpMainMenu)

    private fun openMenu() {
        lobby.findViewById<View>(R.id.left_image_container).performClick()
        // The menu opens asynchronously, so callers wait for the menu state's isShow flag before
        // clicking items in it.
        app.waitFor { lobby.findViewById<LHNMenuView>(R.id.common_lhn).LHNState.isShow.value }
    }

    @Test
    fun tilesFollowTheMoneySwitcher() {
        // In real money at start, both the Spins and the cash tiles show.
        assertTrue(texts(tiles).containsAll(listOf(spins, cash)))
        openMenu()
        // Matches the menu node by its test tag; getOrElseNullable gives null for nodes without
        // one instead of throwing.
        click(lobby.findViewById(R.id.common_lhn)) { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "lhn_money_switch" }
        app.waitFor { tiles.state.isPlayMoney.value }
        // In play money the Spins tile disappears while the cash tile stays.
        assertFalse(texts(tiles).contains(spins))
        assertTrue(texts(tiles).contains(cash))
    }

    /** The top panel taken out of its window and shown again: its menu button still opens the menu. */
    @Test
    fun topPanelShownAgainKeepsItsMenuButton() {
        val panel = lobby.findViewById<View>(R.id.common_top_panel)
        val parent = panel.parent as ViewGroup
        // Removing the panel and adding it back at index 0 detaches it from the window and
        // attaches it again in its first place.
        parent.removeView(panel)
        parent.addView(panel, 0)
        openMenu()
        assertTrue(lobby.findViewById<LHNMenuView>(R.id.common_lhn).LHNState.isShow.value)
    }

    @Test
    fun tileOpensItsLobbyInPlaceOfTheTiles() {
        // twice: the first lobby, once closed, no longer takes the lobby's updates
        repeat(2) {
            // Matches the tile whose whole text is the cash label, then clicks its nearest
            // clickable ancestor.
            click(tiles) { texts(it) == listOf(cash) }
            app.waitFor { ActivityStateStack.getTopState() is LobbyRingActivityState }
            assertTrue(ActivityStateStack.getTopState() is LobbyRingActivityState)
            // The ring lobby shows inside the same activity with the tiles hidden, not as a new
            // screen.
            assertEquals(View.GONE, tiles.visibility)
            lobby.onBackPressed()
            app.waitFor { tiles.visibility == View.VISIBLE }

            assertEquals(View.VISIBLE, tiles.visibility)
        }
    }

    /** A page opened over the tiles a second time in one visit closes back to the tiles too. */
    @Test
    fun secondPageOverTheTilesClosesBackToThem() {
        repeat(2) {
            (lobby as CpMainMenuActivityContainer).showCpScreenLockDialog()
            app.waitFor { tiles.state.showScreenLockDialogInfo.value }
            // The dialog's button is found by its exact English text, so a change to that string
            // breaks the match.
            click(tiles) { texts(it) == listOf("Keep screen on while playing") }
            app.waitFor { ActivityStateStack.getTopState() is ScreenLockActivityState }
            lobby.onBackPressed()
            app.waitFor { tiles.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, tiles.visibility)
        }
    }

    @Test
    fun footerDepositTabAsksForLogin() {
        // With no user logged in, the deposit tab takes the app to the login screen.
        click(lobby.findViewById(R.id.sticky_footer_compose_view_new)) { texts(it) == listOf(ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn)) }
        app.waitFor { app.top() is CpLobbyLoginActivityContainer }
        assertTrue(app.top() is CpLobbyLoginActivityContainer)
    }

    /** The lobby subscribes to the server's player and table counts; they reach the session's data. */
    @Test
    fun lobbyKeepsTheServersPlayerAndTableCounts() {
        val data = BaseApplicationController.instance().appContext().sessionState().backendDataState()
        app.waitFor { data.playerCountOnServer > 0 }
        // the stand-in's cash tables: 4 + 2 + 1 + 1 tables, 17 + 11 + 5 + 3 players
        assertEquals(36, data.playerCountOnServer)
        assertEquals(8, data.tableCountOnServer)
    }

    @Test
    fun screenLockMenuItemAsksForLogin() {
        openMenu()
        val item = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_TITLE)
        click(lobby.findViewById(R.id.common_lhn)) { texts(it).contains(item) }
        app.waitFor { app.top() is CpLobbyLoginActivityContainer }
        assertTrue(app.top() is CpLobbyLoginActivityContainer)
    }

    @Test
    fun screenLockDialogManageKeepsScreenOn() {
        (lobby as CpMainMenuActivityContainer).showCpScreenLockDialog()
        app.waitFor { tiles.state.showScreenLockDialogInfo.value }
        click(tiles) { texts(it) == listOf("Keep screen on while playing") }
        app.waitFor { ActivityStateStack.getTopState() is ScreenLockActivityState }
        // the page's toggle: its last clickable without a text (after the header's back button)
        val page = lobby.findViewById<ViewGroup>(R.id.cpContainer)
        // The first argument prints the page's texts when the assertion fails.
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Keep screen on while playing", "While this is on, your screen stays on and does not lock as you play, so you do not miss your turn. It uses more battery.")))
        // Invokes the node's OnClick action directly; last throws if no such node exists.
        nodes(page).last { it.config.contains(SemanticsActions.OnClick) && texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        // Kotlin binds the infix and tighter than !=, so this reads (flags and
        // FLAG_KEEP_SCREEN_ON) != 0.
        app.waitFor { lobby.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(lobby.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // The toggle is saved in the shared preferences as well as applied to the window.
        assertTrue(com.zenrino.utlis.SharedPreferencesHelper.getInstance(lobby)!!.isScreenLockToggleChecked())
    }

    @Test
    fun licenceIconShowsTheLicenceSheetWithItsLogos() {
        click(lobby.findViewById(R.id.sticky_footer_compose_view_new)) {
            // ContentDescription holds a list of strings, so the match compares against a
            // one-element list.
            it.config.contains(SemanticsActions.OnClick) && it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Regulation icon")
        }
        var sheet: LicenceBottomSheetDialogView? = null
        // The sheet is looked up again on each poll because it appears only after the click. The
        // wait ends when the sheet is visible and shows two logos.
        app.waitFor { sheet = find(lobby.window.decorView); sheet?.visibility == View.VISIBLE && sheet!!.recyclerView.adapter?.itemCount == 2 }
        assertEquals(2, sheet!!.recyclerView.adapter!!.itemCount)
        assertEquals("Licensed and regulated for online poker. Play responsibly. 18+", sheet!!.findViewById<android.widget.TextView>(com.zenrino.poker.lobby.R.id.titleTextView).text.toString())
    }

    @Test
    fun loggedInLobbyShowsTheInboxCount() {
        click(tiles) { texts(it) == listOf(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn)) }
        app.waitFor { app.top() is CpLobbyLoginActivityContainer }
        (app.top() as CpLobbyLoginActivityContainer).onLoginClick("alice", "alice-pass", false)
        // Waits for the main menu to return after login and for the inbox count to arrive, as a
        // string.
        app.waitFor { app.top() is CpMainMenuActivityContainer && tiles.state.inboxMessageCount.value == "3" }
        assertEquals("3", tiles.state.inboxMessageCount.value)
        assertTrue(texts(tiles).contains("3"))
    }

    /**
     * Depth-first search that returns the view itself or the first sheet among its descendants in
     * child order; null when there is none.
     */
    private fun find(v: View): LicenceBottomSheetDialogView? =
        v as? LicenceBottomSheetDialogView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun click(view: View, match: (SemanticsNode) -> Boolean) {
        // first throws when no node matches, which fails the test at the lookup.
        val node = nodes(view).first { match(it) }
        var c: SemanticsNode? = node
        // Text nodes are often not clickable themselves, so the search climbs to the first
        // ancestor with OnClick; c!! throws if it reaches the root without finding one.
        while (c != null && !c.config.contains(SemanticsActions.OnClick)) c = c.parent
        c!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { true }
    }

    /**
     * Reads only the node's own Text property, not its children's; empty when the node has none.
     */
    private fun texts(node: SemanticsNode): List<String> =
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].map { it.text } else emptyList()

    private fun texts(view: View): List<String> = nodes(view).flatMap { texts(it) }

    /** The merged semantics nodes of the Compose views under [view]. */
    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        // Pre-order walk, so each parent node precedes its children and texts come out in tree
        // order.
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            // A Compose root is also searched as a ViewGroup, so views nested inside it add their
            // own semantics roots too.
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        return out
    }
}
