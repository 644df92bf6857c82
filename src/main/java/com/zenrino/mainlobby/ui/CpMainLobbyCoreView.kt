/*
 * Hosts a Compose lobby screen inside an Android view. Setter calls from the container interface
 * write into one shared CpMainLobbyViewDataState, which is passed to the composable. User clicks
 * come back out through listener, apart from tourney card clicks, which update state directly.
 * Content() stores the remembered scroll state and coroutine scope so that scrollToTop can scroll
 * from outside Compose. Detaching from the window disposes the composition and clears the listener
 * and scroll state.
 */
package com.zenrino.mainlobby.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zenrino.config.MainMenuItems
import com.zenrino.config.MainMenuSubItems
import com.zenrino.config.PokerAppConfig
import com.zenrino.ui.container.PortMainMenuActivityContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CpMainLobbyCoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr),
    CpMainLobbyViewContainer {

    /**
     * Content() assigns this on each composition and onDetachedFromWindow clears it, so
     * scrollToTop does nothing before the first composition or after detach.
     */
    private var scrollStateVertical: ScrollState? = null

    /**
     * This is remembered with the composition, so coroutines launched from scrollToTop run in a
     * scope owned by the composition.
     */
    private var compositionScope: CoroutineScope? = null

    /**
     * This is the single object that every setter below writes to and that the composable reads,
     * so updates reach the UI without recomposing from this class.
     */
    val state =
        CpMainLobbyViewDataState()

    var listener: ICpMainLobbyCoreComposeView? = null

    @Composable
    override fun Content() {
        // The composition is torn down when the view leaves the window, which matches the field
        // clearing in onDetachedFromWindow.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        scrollStateVertical = rememberScrollState()
        compositionScope = rememberCoroutineScope()

        CpMainLobbyCoreView(
            d = state,
            scrollStateVertical = scrollStateVertical!!,
            onCardClick = { listener?.onCardClick(it) },
            onTourneyCardClick = { state.setInfoDialog(Pair(true, it)) },
            onMoreInfoClick = { listener?.onMoreInfoClick(it) },
            onSeeMoreClick = { listener?.onSeeMoreClick(it) },
            onBannerClick = { listener?.onBannerClick() },
            onPrimaryButtonClick = { listener?.onCardClick(it) },
            onLoginButtonClicked = { listener?.onLoginButtonClicked() },
            onRegisterButtonClicked = { listener?.onRegisterButtonClicked() },
            onMessageBoxClick = { listener?.onMessageBoxClick() },
            onTourneyButtonClick = { listener?.onTourneyButtonClick() },
            onBalanceButtonClick = { listener?.onBalanceButtonClick() },
            onScreenLockManageClick = { listener?.onManageScreenLock() },
        )
    }

    override fun setActionListener(listener: ICpMainLobbyCoreComposeView) {
        this.listener = listener
    }

    override fun setupData(
        banner: String?,
        gameTiles: List<TileItem>?,
        rewards: List<TileItem>?,
        recentBlogs: ArrayList<MainMenuSubItems>?,
        showInfoDialog: Boolean?,
    ) {
        state.setupData(
            banner,
            gameTiles,
            rewards,
            recentBlogs,
            showInfoDialog
        )
    }

    override fun setLoginStatus(isLoggedUser: Boolean) {
        state.setLoginStatus(isLoggedUser)
    }

    override fun setItems(items: List<MainMenuItems>) {
        state.setItems(items)
    }

    override fun setInfoDialog(showInfoDialog: Pair<Boolean, PokerAppConfig.GAME_TYPE_ID?>) {
        state.setInfoDialog(showInfoDialog)
    }

    override fun setBannerUrl(items: ArrayList<MainMenuSubItems>) {
        state.setBannerUrl(items)
    }

    override fun setBannerUrl(url: String) {
        state.setBannerUrl(url)
    }

    override fun closeInfoDialogView() {
        state.closeInfoDialog()
    }

    override fun setUserBalance(balance: String) {
        state.setUserBalance(balance)
    }

    override fun setPDollarBalance(pDollarBalance: String) {
        state.setPDollarBalance(pDollarBalance)
    }

    override fun setTicketsCount(ticketsCount: String) {
        state.setTicketsCount(ticketsCount)
    }

    override fun setPortMainMenu(mainMenu: PortMainMenuActivityContainer) {
        state.setPortMainMenu(mainMenu)
    }

    override fun scrollToTop() {
        // scrollTo suspends, so it is launched in the composition scope without blocking the
        // calling thread. It does nothing while scrollStateVertical is null.
        val scrollState = scrollStateVertical ?: return
        compositionScope?.launch {
            scrollState.scrollTo(0)
        }
    }

    override fun showCpScreenLockDialog() {
        // This writes the dialog flag straight into state's observable value instead of going
        // through a state setter.
        state.showScreenLockDialogInfo.value = true
    }

    override fun onDetachedFromWindow() {
        // With listener null, every click lambda above becomes a no-op through its ?. call, and
        // scrollToTop returns early once scrollStateVertical is null.
        listener = null
        scrollStateVertical = null
        super.onDetachedFromWindow()
    }
}
