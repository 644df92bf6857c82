package com.zenrino.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.config.utils.AppConfigDownloader
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.lobby.ring.ui.LobbyRingActivityContainer
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer
import com.zenrino.poker.droid.lib.R
import com.zenrino.scheme.UrlSchemeBaseSourceTags
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import com.zenrino.ui.container.GeneralRadiatorWebActivityContainer
import com.zenrino.ui.container.RtmsMessageManger
import com.zenrino.ui.container.SplashActivityContainer
import com.zenrino.ui.state.MainMenuActivityState
import android.widget.TextView
import com.google.android.gms.tagmanager.TagManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's shell past the lobby: the cashier and account pages from the footer and the drawer menu, a real-time message, a tournament link. */
@RunWith(AppTestRunner::class)
class ShellJobsTest {

    companion object {
        private lateinit var app: AppRun

        @BeforeClass @JvmStatic
        fun startServers() { app = AppRun() }

        @AfterClass @JvmStatic
        fun stopServers() { app.stop() }
    }

    @After
    fun finish() {
        RtmsMessageManger.clearRtmsData()
        app.posApi.rtms = false
        com.zenrino.core.ui.state.FragmentStateStack.clearAllFragments()
        app.close()
        com.pg.client.connection.PGConnector.getInstance().closeAllConnections()
        app.waitFor { true }
    }

    private fun page(name: String) = app.posApi.baseUrl() + "pages/" + name
    private fun loadedUrl() = shadowOf(app.top().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
    private fun lobby() = app.launch { app.top() is CpMainMenuActivityContainer && BaseApplicationController.instance().appContext().sessionState()?.backend() != null }
    private fun detailsName() = app.top().findViewById<TextView>(R.id.lobby_details_sng_overview_game_name)?.text?.toString()
    private fun loggedIn() = BaseApplicationController.instance().appContext().sessionState()?.serverUserProfile() != null

    private fun logIn() {
        app.waitFor { app.top() is CpLobbyLoginActivityContainer }
        (app.top() as CpLobbyLoginActivityContainer).onLoginClick("alice", "alice-pass", false)
        app.waitFor { app.top() is CpMainMenuActivityContainer && loggedIn() }
    }

    @Test
    fun depositOffersAndAccountOpenTheirPages() {
        lobby()
        tap("Log In")
        logIn()
        for ((item, url) in listOf("Deposit" to "cashier-url-new", "Offers" to "drawer-offers-url")) {
            tap(item)
            app.waitFor { app.top() is GeneralRadiatorWebActivityContainer }
            assertEquals(page(url), loadedUrl())
            app.top().findViewById<View>(R.id.web_close_button).performClick()
            app.waitFor { app.top() is CpMainMenuActivityContainer }
        }
        // the drawer menu: its button opens it, its item opens the account page
        app.top().findViewById<View>(R.id.left_image_container).performClick()
        app.waitFor { nodes(app.top().window.decorView).any { texts(it).contains("My Account") } }
        tap("My Account")
        app.waitFor { app.top() is GeneralRadiatorWebActivityContainer }
        assertEquals(page("user-account-url"), loadedUrl())
    }

    /** The cashier page's bridge: a risk assessment runs through ThreatMetrix and its session goes back to the page; a deposit reaches Tag Manager. */
    @Test
    fun cashierPageAssessesRiskAndTracksTheDeposit() {
        lobby()
        tap("Log In")
        logIn()
        tap("Deposit")
        app.waitFor { app.top() is GeneralRadiatorWebActivityContainer }
        val web = shadowOf(app.top().findViewById<WebView>(R.id.web_view))
        val bridge = web.getJavascriptInterface("external")
        val toNative = bridge.javaClass.getMethod("messageToNative", String::class.java).apply { isAccessible = true }
        toNative.invoke(bridge, """{"eventName":"initateRiskAssessment","parameters":{"assessmentKey":"k-77","siteKey":"org-1","domain":"h"}}""")
        app.waitFor { web.lastEvaluatedJavascript?.contains("riskAssessmentExecuted") == true }
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("k-77"))
        val events = TagManager.getInstance(app.top()).dataLayer.events.size
        toNative.invoke(bridge, """{"eventName":"DEPOSIT","parameters":{"amount":"20","currency":"EUR","type":"card","isFirstDeposit":true}}""")
        app.waitFor { TagManager.getInstance(app.top()).dataLayer.events.size > events }
        assertEquals("20", TagManager.getInstance(app.top()).dataLayer.events.drop(events).single { it["event"] == "Event.Deposit" }["amount"])
    }

    /** Logged in, the lobby opens the real-time-messaging socket; the stand-in's toast for the user is kept for the next screen. The login reaches Tag Manager (with Crashlytics). */
    @Test
    fun realTimeMessageBecomesTheUsersToast() {
        app.posApi.rtms = true
        lobby()
        // the app read its configuration as it started, before this body turned RTMS on: it reads it again
        var read = false
        AppConfigDownloader.Download(BaseApplicationController.instance().appContext(), object : AppConfigDownloader.Listener {
            override fun onConfigDownloaded(downloader: AppConfigDownloader, config: PokerAppConfig) { read = true }
            override fun onConfigDownloadError(downloader: AppConfigDownloader, hintError: Int) {}
        })
        app.waitFor { read }
        val events = TagManager.getInstance(app.top()).dataLayer.events.size
        tap("Log In")
        logIn()
        assertTrue(TagManager.getInstance(app.top()).dataLayer.events.drop(events).any { it["event"] == "Event.LoginSuccess" })
        // taken as soon as it is kept: the toast goes away on its own after a while
        var toast: View? = null
        app.waitFor { RtmsMessageManger.getRtmsContainer()?.also { toast = it } != null }
        assertEquals("Welcome back, AliceAces", toast!!.findViewById<TextView>(R.id.rtms_title_text).text.toString())
        assertEquals("You have 3 new messages.", toast!!.findViewById<TextView>(R.id.rtms_body_text).text.toString())
    }

    /** Logged out, a link to a tournament's details asks for a login, then shows that tournament's details. */
    @Test
    fun tournamentLinkAsksForLoginThenShowsThatTournament() {
        lobby()
        BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().urlSchemeManager
            .handle(null, UrlSchemeBaseSourceTags.DEEP_LINK, "zenrinopoker://Lobby/Details?MoneyType=RM&GameMode=MTCT&GameId=5002")
        logIn()
        app.waitFor { detailsName() != null }
        assertEquals("Sunday High Roller", detailsName())
    }

    /** Logged in, a utility link to a site that is not the app's own opens no page. */
    @Test
    fun utilityLinkToAnotherSiteOpensNothing() {
        lobby()
        tap("Log In")
        logIn()
        BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().urlSchemeManager
            .handle(null, UrlSchemeBaseSourceTags.DEEP_LINK, "zenrinopoker://Utility?url=https://example.com/help")
        app.waitFor({ app.top() is GeneralRadiatorWebActivityContainer }, 3000)
        assertTrue(app.top() is CpMainMenuActivityContainer)
    }

    /** A start with a link to the cash lobby (the splash hands it on): after the login that lobby shows inside the logged-in main lobby. */
    @Test
    fun cashLobbyLinkAtStartOpensThatLobbyAfterLogin() {
        app.launch { true }
        BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().urlSchemeManager
            .handle(null, UrlSchemeBaseSourceTags.DEEP_LINK, "zenrinopoker://Lobby?MoneyType=RM&ScreenMode=CG")
        lobby()
        tap("Log In")
        logIn()
        val shown = { (ActivityStateStack.getTopState() as? LobbyRingActivityState)?.getContainer<LobbyRingActivityContainer>() }
        app.waitFor { shown() != null }
        assertSame(app.top(), shown()!!.activity)
    }

    /** A start with a link to a tournament's details (the launch intent's data, as a browser opening it): after the login, that tournament's details show in the logged-in lobby. */
    @Test
    fun tournamentLinkAtStartShowsThatTournamentAfterLogin() {
        val context = RuntimeEnvironment.getApplication()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("zenrinopoker://Lobby/Details?MoneyType=RM&GameMode=MTCT&GameId=5001"))
            .setClass(context, SplashActivityContainer::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        lobby()
        tap("Log In")
        logIn()
        app.waitFor { detailsName() != null }
        assertEquals("Daily 1K Guaranteed", detailsName())
    }

    /** The lobby made before the login keeps the logged-in session's data: the server's player and table counts go there. */
    @Test
    fun lobbyMadeBeforeLoginCountsIntoTheLoggedInSession() {
        lobby()
        val made = ActivityStateStack.getTopState() as MainMenuActivityState
        tap("Log In")
        logIn()
        made.onPlayersTablesCount(null, 1234, 56)
        assertEquals(1234, BaseApplicationController.instance().appContext().sessionState().backendDataState().playerCountOnServer)
    }

    /** Clicks the Compose node (or the clickable node holding it) that shows [text]. */
    private fun tap(text: String) {
        var node: SemanticsNode? = nodes(app.top().window.decorView).last { texts(it).contains(text) }
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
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
