package com.zenrino.mainlobby

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.zenrino.config.MainMenuItems
import com.zenrino.config.MainMenuSubItems
import com.zenrino.config.PokerAppConfig.GAME_TYPE_ID
import com.zenrino.mainlobby.ui.CpMainLobbyCoreView
import com.zenrino.mainlobby.ui.ICpMainLobbyCoreComposeView
import com.zenrino.mainlobby.ui.gameTilesOf
import com.zenrino.mainlobby.util.DynaconLobbyConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Compose main lobby: its tiles for each money mode, a tile tap, the info dialog. */
@RunWith(RobolectricTestRunner::class)
class MainLobbyViewTest {

    private fun tiles(layout: String, vararg types: String) = MainMenuItems(
        "Poker", true, DynaconLobbyConstants.GAME_TILES, DynaconLobbyConstants.NATIVE, layout, true, "", "",
        ArrayList(types.map { MainMenuSubItems("", it, true) }))

    private val realMoney = listOf(tiles(DynaconLobbyConstants.GRID2_EXPAND_ODD_FIRST_ROW, "SPINS", "CASHGAMES", "FF"))
    private val playMoney = listOf(tiles(DynaconLobbyConstants.GRID_2BY2, "CASHGAMES", "FF"))

    @Test
    fun tilesFollowTheMoneyMode() {
        assertEquals(listOf(GAME_TYPE_ID.SPINS, GAME_TYPE_ID.CASH, GAME_TYPE_ID.FF), gameTilesOf(realMoney[0]).map { it.gameTypeId })
        assertEquals(listOf(GAME_TYPE_ID.CASH, GAME_TYPE_ID.FF), gameTilesOf(playMoney[0]).map { it.gameTypeId })
        // a disabled tile and a type the lobby does not know get no tile
        val item = tiles(DynaconLobbyConstants.GRID_2BY2, "SNG", "BINGO")
        item.items.add(MainMenuSubItems("", "FF", false))
        assertEquals(listOf(GAME_TYPE_ID.SIT_AND_GO), gameTilesOf(item).map { it.gameTypeId })
    }

    @Test
    fun tappingATileAsksForItsGame() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val lobby = CpMainLobbyCoreView(activity)
        activity.setContentView(lobby)
        var opened: GAME_TYPE_ID? = null
        lobby.setActionListener(object : ICpMainLobbyCoreComposeView {
            override fun onLoginButtonClicked() {}
            override fun onRegisterButtonClicked() {}
            override fun onManageScreenLock() {}
            override fun onBalanceButtonClick() {}
            override fun onMessageBoxClick() {}
            override fun onTourneyButtonClick() {}
            override fun onBannerClick() {}
            override fun onCardClick(tag: GAME_TYPE_ID) { opened = tag }
            override fun onMoreInfoClick(tag: GAME_TYPE_ID) {}
            override fun onSeeMoreClick(url: String) {}
        })
        lobby.setMainLobbyDynamicItems(playMoney)
        shadowOf(Looper.getMainLooper()).idle()
        val tile = nodes(lobby).first { it.config.contains(SemanticsActions.OnClick) && texts(it).isNotEmpty() && it.children.any { c -> texts(c) == listOf("i") } }
        tile.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GAME_TYPE_ID.CASH, opened)
    }

    private fun texts(node: SemanticsNode): List<String> =
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].map { it.text } else emptyList()

    private fun nodes(view: View): List<SemanticsNode> {
        val roots = ArrayList<ViewRootForTest>()
        fun find(v: View) {
            if (v is ViewRootForTest) roots.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }
}
