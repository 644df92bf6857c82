/*
 * These tests drive the running app from its main menu and login form into its web pages, and
 * check each page's URL and how it closes. One AppRun is shared by the whole class. Each test is
 * launched to the main menu with a session backend present, and is closed down again after it
 * runs. menuItem opens the left-hand menu, finds the Compose node with the item's text through
 * nodes and texts, and invokes the click action of the nearest clickable ancestor. openLogin
 * reaches the login form by running the LOGIN route. Expected URLs are built by page from the POS
 * API's base URL.
 */
package com.zenrino.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.drawermenu.InternalActionItems
import com.zenrino.mainlobby.common.lhn.LHNMenuView
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer
import com.zenrino.mainlobby.login.LobbyGeneralWebActivity
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer
import com.zenrino.poker.droid.lib.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.routing.core.RouteManager
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import com.zenrino.ui.container.HelpRadiatorActivityContainer
import com.zenrino.ui.state.ForgotPasswordWebActivityState
import com.zenrino.ui.state.IGeneralWebActivityContainer
import com.zenrino.ui.state.VanillaRegisterWebActivityState
import com.zenrino.ui.state.view.HelpRadiatorActivityState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web pages from the app's start: the menu's help and responsible-gaming items, the login form's links. */
@RunWith(AppTestRunner::class)
class WebPagesTest {

    companion object {
        /**
         * Created once in startServers and shared by every test; start and finish bracket each
         * test on it.
         */
        private lateinit var app: AppRun

        @BeforeClass @JvmStatic
        fun startServers() { app = AppRun() }

        @AfterClass @JvmStatic
        fun stopServers() { app.stop() }
    }

    @Before
    fun start() {
        // Waits for both the main menu and a session backend, so a test never taps the menu before
        // the app has a backend to ask.
        app.launch { app.top() is CpMainMenuActivityContainer && BaseApplicationController.instance().appContext().sessionState()?.backend() != null }
    }

    /** The next test's app starts with no activity or server connection of this one left. */
    @After
    fun finish() {
        // The steps run in order: fragments are cleared, the app's activities are closed, every
        // server connection is closed, and then waitFor runs once more.
        com.zenrino.core.ui.state.FragmentStateStack.clearAllFragments()
        app.close()
        com.pg.client.connection.PGConnector.getInstance().closeAllConnections()
        app.waitFor { true }
    }

    /**
     * With a base URL B that ends in "/", page("help-url") gives B + "pages/help-url"; B must end
     * in a slash for the path to join.
     */
    private fun page(name: String) = app.posApi.baseUrl() + "pages/" + name
    /**
     * Robolectric's shadow records the last URL passed to the web view's load calls; it is null if
     * no page was loaded.
     */
    private fun loadedUrl() = shadowOf(app.top().findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun helpItemOpensItsPageAndClosesBackToTheLobby() {
        menuItem(ResourcesManager.getString(RR_basepokerapp.string.main_menu_help))
        app.waitFor { app.top() is HelpRadiatorActivityContainer }
        assertTrue(ActivityStateStack.getTopState() is HelpRadiatorActivityState)
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.main_menu_help), app.top().findViewById<TextView>(R.id.title).text.toString())
        assertEquals(page("help-url"), loadedUrl())

        // Closing the help page must land back on the lobby; the assertion that follows checks
        // that it did.
        app.top().findViewById<View>(R.id.web_close_button).performClick()
        app.waitFor { app.top() is CpMainMenuActivityContainer }
        assertTrue(app.top() is CpMainMenuActivityContainer)
    }

    /** Logged in (the item asks for a login first), the item opens its page in the browser. */
    @Test
    fun responsibleGamingItemOpensItsPage() {
        openLogin().onLoginClick("alice", "alice-pass", false)
        // A non-null user profile marks the login as finished, and only then does the item open
        // its page rather than ask for a login.
        app.waitFor { app.top() is CpMainMenuActivityContainer && BaseApplicationController.instance().appContext().sessionState()?.serverUserProfile() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Drops any activities started earlier, so the intent read below can only come from the
        // menu tap.
        started.clearNextStartedActivities()
        menuItem(ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming)) {
            // Keeps the main looper running until some activity has been started, or 20 s pass.
            started.peekNextStartedActivity() != null
        }
        // Takes the recorded intent off the queue; it is null if the wait above timed out.
        val intent = started.nextStartedActivity
        // ACTION_VIEW with the page as its data means the page went to an outside viewer, not to
        // an in-app web view.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(page("responsible-gaming-url"), intent.dataString)
    }

    @Test
    fun loginLinksOpenTheirPages() {
        val form = openLogin()
        form.onRegisterClick()
        app.waitFor { app.top() is LobbyGeneralWebActivity }
        assertTrue(ActivityStateStack.getTopState() is VanillaRegisterWebActivityState)
        assertEquals(page("user-registration-url"), loadedUrl())
        app.top().findViewById<View>(R.id.web_close_button).performClick()
        // The same form is used for the second link, so the test waits until the login is back on
        // top before clicking it.
        app.waitFor { app.top() is CpLobbyLoginActivityContainer }

        form.onForgotPasswordClicked()
        app.waitFor { app.top() is LobbyGeneralWebActivity }
        assertTrue(ActivityStateStack.getTopState() is ForgotPasswordWebActivityState)
        assertEquals(page("forgot-password-url"), loadedUrl())
    }

    /** The registration page's bank-ID redirect ends the page: its bank session goes to the login. */
    @Test
    fun registrationBankIdRedirectClosesThePage() {
        openLogin().onRegisterClick()
        app.waitFor { app.top() is LobbyGeneralWebActivity }
        // The cast fails the test if a different state is on top.
        val state = ActivityStateStack.getTopState() as VanillaRegisterWebActivityState
        // Calls the state's URL-override hook directly with a bankSessionId redirect, so no page
        // load is needed to trigger it.
        state.webViewShouldOverrideUrlLoading(app.top() as IGeneralWebActivityContainer, "bwinex://bankSessionId=abc")
        // Waits at most 5000 ms; the assertion below then fails the test if the page is still on
        // top.
        app.waitFor({ app.top() !is LobbyGeneralWebActivity }, 5000)
        assertTrue(app.top() !is LobbyGeneralWebActivity)
    }

    private fun openLogin(): CpLobbyLoginActivityContainer {
        // The LOGIN route is given the input action LOGIN, and its completion callback is empty.
        RouteManager.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, hashMapOf<String, Any?>("LOGIN_INPUT_ACTION" to InternalActionItems.LOGIN)) { }
        app.waitFor { app.top() is CpLobbyLoginActivityContainer }
        return app.top() as CpLobbyLoginActivityContainer
    }

    /** Opens the lobby's menu and taps its item with that text; runs the main looper until done. */
    private fun menuItem(text: String, done: () -> Boolean = { true }) {
        val lobby = app.top()
        lobby.findViewById<View>(R.id.left_image_container).performClick()
        val menu = lobby.findViewById<LHNMenuView>(R.id.common_lhn)
        app.waitFor { menu.LHNState.isShow.value }
        // first throws NoSuchElementException if no node carries the text; the text node found is
        // often not the clickable one.
        var node: SemanticsNode? = nodes(menu).first { texts(it).contains(text) }
        // Climbs from the text node to the nearest ancestor with an OnClick action; the walk gives
        // null if no ancestor up to the root has one.
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        // The click action is invoked directly, as if the node had been tapped.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 20000
        // A do-while, so the looper is idled at least once; with the default done, which returns
        // true, it is idled exactly once.
        do shadowOf(Looper.getMainLooper()).idle() while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * The Text property holds a list of annotated strings, so a node can match on any one of them;
     * a node without text gives an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].map { it.text } else emptyList()

    /** The semantics nodes of the Compose views under [view]. */
    private fun nodes(view: View): List<SemanticsNode> {
        // Pre-order, depth-first: each Compose root node comes before its children. Every view in
        // the tree is visited, so all Compose roots under the view are included.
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
