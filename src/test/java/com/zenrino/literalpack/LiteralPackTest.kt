/*
 * Runs the whole app against the servers that AppRun starts once per class, and checks that
 * dynamic literals replace string keys. Before each test the app is launched until the main menu
 * shows the pack's word for the cash-game button, so every test starts with the pack applied.
 * After each test the top activity is finished and the connections are closed. The texts helper
 * reads Compose text through the semantics tree, which a plain View walk does not expose. The
 * tests cover words on screen, a key with no word, keys that must have words, and a refetch that
 * keeps the saved file.
 */
package com.zenrino.literalpack

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenrino.app.BaseApplicationController
import com.zenrino.literalpack.helper.DynamicStringLiteralHelper
import com.zenrino.literalpack.utils.Constant
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import com.zenrino.utils.DataUtils
import com.zenrino.utils.LoggerD
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The language pack the splash fetches from the literals service (stand-in: stubs/posapi/literals-en.json). */
@RunWith(AppTestRunner::class)
class LiteralPackTest {

    companion object {
        private lateinit var app: AppRun

        @BeforeClass @JvmStatic
        fun startServers() { app = AppRun() }

        @AfterClass @JvmStatic
        fun stopServers() { app.stop() }
    }

    @Before
    fun start() {
        LoggerD.enableTestingMode()
        // The launch condition waits for the word and not the key, so the tests run only after the
        // literals have been applied.
        app.launch { app.top() is CpMainMenuActivityContainer && "Cash Games" in texts(app.top().window.decorView) }
    }

    @After
    fun finish() {
        app.top()?.finish()
        com.pg.client.connection.PGConnector.getInstance().closeAllConnections()
        app.waitFor { true }
    }

    @Test
    fun lobbyShowsThePackWordsInsteadOfTheKeys() {
        val shown = texts(app.top().window.decorView)
        assertTrue(shown.containsAll(listOf("Cash Games", "Log In")))
        // The constant is compared as a string, which means it holds the key itself; the screen
        // must not show that raw key.
        assertFalse(shown.contains(RR_basepokerapp.string.main_menu_cashgame_btn))
    }

    @Test
    fun mappedKeyMissingFromThePackShowsTheKey() {
        // The feature must be on, so a key that comes back unchanged comes from the pack lacking
        // it, not from literals being disabled.
        assertTrue(BaseApplicationController.instance().appContext().appConfig().isDynamicLiteralsEnabled)
        assertEquals(RR_basepokerapp.string.casinowrap_back_to_poker, ResourcesManager.getString(RR_basepokerapp.string.casinowrap_back_to_poker))
    }

    /** The keys of the buy-in timeout, the tournament mini table, the drawer menu, the splash and the table-balance notice have words. */
    @Test
    fun screensKeysHaveTheirWords() {
        for (key in listOf("block_seat_chips_reserve_timeout_err", "ptm_mini_table_tournament_title", "table_action_fold", "minitable_action_no_fold",
                "table_player_state_folded", "mtt_reentry_dialog_close_button", "new_lobby_lhn_try_other_apps", "brand_copyright_info",
                "table_balance_limit_title", "table_balance_limit_message")) {
            // getString returns the key itself when it has no word, as the test above shows, so
            // inequality means the pack supplies one.
            assertNotEquals(key, ResourcesManager.getString(key))
        }
    }

    /** Fetched again, the unchanged pack (the service answers "not modified") stays saved. */
    @Test
    fun anUnchangedPackStaysSaved() {
        // Precondition: the first fetch has already saved the English file containing the word.
        assertTrue(DataUtils.readString(Constant.engFileName).contains("Cash Games"))
        DynamicStringLiteralHelper.getInstance()!!.fetchLiterals()
        // The condition never holds, so this waits the full 2000 and gives the refetch time to
        // answer and touch the file.
        app.waitFor({ false }, 2000)
        assertTrue(DataUtils.readString(Constant.engFileName).contains("Cash Games"))
    }

    /**
     * Collects text in depth-first order. find walks the View tree to each Compose root, and walk
     * descends its semantics nodes and adds every Text entry; one node can carry several.
     */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            if (n.config.contains(SemanticsProperties.Text)) n.config[SemanticsProperties.Text].forEach { out.add(it.text) }
            n.children.forEach { walk(it) }
        }
        fun find(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        return out
    }
}
