/*
 * Holds the main lobby's Compose-observable state: login flag, money mode, balance strings,
 * ticket, tournament and inbox counts, banner URL, menu items and info-dialog state. configure
 * stores the AppContext and calls refresh, which reads the balance and ticket count from that
 * context's session. The balance and ticket methods do nothing until a context is set. The
 * listener overrides copy pushed values into the state holders. fetchInboxMessageCount sends a
 * request whose callbacks write the count back, so composables reading these values recompose when
 * they change.
 */
package com.zenrino.mainlobby.ui

import androidx.compose.runtime.mutableStateOf

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.MainMenuItems
import com.zenrino.config.MainMenuSubItems
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.poker.lobby.R
import com.zenrino.poker.utils.ToolBox
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.posapi.inbox.PosApiInboxMessageCountRequest
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.container.PortMainMenuActivityContainer
import com.zenrino.utils.LoggerD
import com.zenrino.utils.NumberFormatter

import java.util.Locale

class CpMainLobbyViewDataState : CpMainLobbyViewDataStateListener {
    var context: AppContext? = null
    var portMainMenuActivityContainer: PortMainMenuActivityContainer? = null

    var isLoggedIn = mutableStateOf(false)
    var isPlayMoney = mutableStateOf(false)
    var items = arrayListOf<MainMenuItems>()
    /**
     * items is a plain list that Compose cannot observe, so setItems flips this flag to trigger
     * recomposition; only the change matters, not whether it is true or false.
     */
    var listChanges = mutableStateOf(false)
    var infoDialogItems = mutableStateOf(
        Pair(
            R.drawable.info_dialog_header_cash_games,
            ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_cash)
        )
    )
    var bannerUrl = mutableStateOf("")
    /**
     * first says whether the info dialog is shown; second is the game type that setInfoDialog uses
     * to pick the dialog content.
     */
    var showDialogInfo = mutableStateOf<Pair<Boolean, PokerAppConfig.GAME_TYPE_ID?>>(Pair(false, null))
    var showScreenLockDialogInfo = mutableStateOf(false)
    var userbalance = mutableStateOf("")
    var pDollarbalance = mutableStateOf("")
    var ticketsCount = mutableStateOf("")
    var inboxMessageCount = mutableStateOf("0")
    var tournamentCount = mutableStateOf("0")

    /**
     * Of the arguments, only banner is read; a null banner keeps the current URL. The current
     * dialog state is then reapplied so infoDialogItems matches its game type again.
     */
    override fun setupData(
        banner: String?,
        gameTiles: List<TileItem>?,
        rewards: List<TileItem>?,
        recentBlogs: ArrayList<MainMenuSubItems>?,
        showInfoDialog: Boolean?
    ) {
        banner?.let {
            bannerUrl.value = banner
        }
        setInfoDialog(showDialogInfo.value)
    }

    /**
     * An exception from refresh is printed and swallowed, and the context stays set.
     */
    fun configure(context: AppContext) {
        try {
            this.context = context
            refresh()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Returns "" when there is no session. Short form comes from app config and defaults to false.
     * In real-money mode the formatted real balance gets a space and the uppercased account
     * currency code, read through the application controller's context rather than appContext: if
     * the formatter yields "12.50" and the code is "eur", the result is "12.50 EUR". Play money
     * uses the EMPTY formatter and adds no suffix.
     */
    private fun getBalance(appContext: AppContext): String {
        val sessionState = appContext.sessionState() ?: return ""

        val isInRealMoneyMode = sessionState.userSettings().isMainMenuInRealMoneyMode

        val userCurrencyCode: String = BaseApplicationController.instance()?.appContext()?.sessionState()?.serverUserProfile()?.accountCurrencyCode?.uppercase(
            Locale.getDefault()) ?: ""

        var isShowBalanceInShortForm = false

        if (BaseApplicationController.getAppConfig() != null) {
            isShowBalanceInShortForm = BaseApplicationController.getAppConfig().isShowBalanceInSortForm
        }

        return (if (isInRealMoneyMode) {
            ToolBox.userCurrencyNumberFormatterWithType(appContext).format(sessionState.backendDataState().realMoneyBalance, isShowBalanceInShortForm)
        } else {
            NumberFormatter.EMPTY.format(sessionState.backendDataState().playMoneyBalance, isShowBalanceInShortForm)
        }) + (if (isInRealMoneyMode) {
            " " + userCurrencyCode
        } else {
            ""
        })
    }


    /**
     * A non-null tdBalance replaces the session's gDollarBalance. The prefix is "T$ " when that
     * config flag is set and "P$ " otherwise, so tdBalance 500 gives "T$ " plus the formatted 500.
     */
    private fun getPDollarBalance(appContext: AppContext,tdBalance: Long? = null ) : String {

        val sessionState = appContext.sessionState() ?: return ""

        val pDollarAmount = tdBalance ?: sessionState.backendDataState().gDollarBalance
        LoggerD.d("gDoller getPDollarBalance()CpMainLobbyViewState: "+pDollarAmount)
        val pDollarSymbol = if(BaseApplicationController.getAppConfig().`isT$Enabled`()) { "T$ " }else  {"P$ "}

        return pDollarSymbol + NumberFormatter.EMPTY.format(pDollarAmount)
    }


    /**
     * The balance string is read again from the session; of the arguments only tdBalance is used,
     * for the P-dollar value.
     */
    fun updateUserBalance(realMoneyBalance: Long,playMoneyBalance: Long,tdBalance : Long) {
        context?.let {
            setUserBalance(getBalance(it))
            setPDollarBalance(getPDollarBalance(it,tdBalance))
            LoggerD.d("gDoller updateUserBalance()CpMainLobbyViewState: "+tdBalance)
            setTicketsCount(getTicketsCount(it))
            it.sessionState()?.let { state ->
                isPlayMoney.value = !state.userSettings().isMainMenuInRealMoneyMode
            }
        }
    }

    /**
     * Counts the entries in freeRollCount, so three free rolls give "3" and a null list gives "0".
     */
    private fun getTicketsCount(appContext: AppContext): String {
        val sessionState = appContext.sessionState() ?: return ""
        return (sessionState.backendDataState().freeRollCount?.size ?: 0).toString()
    }

    fun refresh() {
        if (context != null) {
            refreshBalance()
            refreshTiles()
        }
    }

    /**
     * Unlike updateUserBalance, this leaves pDollarbalance unchanged.
     */
    fun refreshBalance() {
        context?.let {
            setUserBalance(getBalance(it))
            setTicketsCount(getTicketsCount(it))
            it.sessionState()?.let { state ->
                isPlayMoney.value = !state.userSettings().isMainMenuInRealMoneyMode
            }
        }
    }
    /**
     * Stored as given, with no parsing.
     */
    fun setTournamentCount(myTournamentsCount: String) {
        tournamentCount.value=myTournamentsCount.toString()
    }

    override fun setPortMainMenu(mainMenu: PortMainMenuActivityContainer) {
        portMainMenuActivityContainer = mainMenu
    }

    override fun setLoginStatus(isLoggedUser: Boolean) {
        isLoggedIn.value = isLoggedUser
    }

    /**
     * Copying into a new ArrayList keeps later changes to the caller's list out of this state.
     */
    override fun setItems(items: List<MainMenuItems>) {
        this.items = ArrayList(items)
        listChanges.value = !listChanges.value
    }

    /**
     * Content is set before visibility, so the dialog never shows with the previous game type's
     * content.
     */
    override fun setInfoDialog(showInfoDialog: Pair<Boolean, PokerAppConfig.GAME_TYPE_ID?>) {
        infoDialogItems.value = getInfoDialogItems(showInfoDialog.second)
        showDialogInfo.value = showInfoDialog
    }

    /**
     * Only the first item's URL is used; an empty list or an empty URL leaves the banner
     * unchanged. The URL is resolved against the current context, which may still be null.
     */
    override fun setBannerUrl(items: java.util.ArrayList<MainMenuSubItems>) {
        if (items.isNotEmpty() && items.get(0).url.length > 0) {
            val resolvedUrl = ToolBox.resolveUrlValue(context, items.get(0).url)
            setBannerUrl(resolvedUrl)
        }
    }

    override fun setBannerUrl(url: String) {
        bannerUrl.value = url
    }

    override fun closeInfoDialogView() {
        closeInfoDialog()
    }

    override fun setUserBalance(balance: String) {
        userbalance.value = balance
    }

    override fun setPDollarBalance(pDollarBalance: String) {
        this.pDollarbalance.value = pDollarBalance
    }

    override fun setTicketsCount(ticketsCount: String) {
        this.ticketsCount.value = ticketsCount
    }

    /**
     * Clears the game type too; infoDialogItems keeps its last content until the next
     * setInfoDialog.
     */
    fun closeInfoDialog() {
        showDialogInfo.value = Pair(false, null)
    }

    fun closeScreenLockDialog() {
        showScreenLockDialogInfo.value = false
    }

    private fun refreshTiles() {
    }

    /**
     * Nothing is sent when logged out or when there are no connection settings. The client and
     * tokens come from the application controller's context, not the configured one, and
     * isAbEnabled defaults to false.
     */
    fun fetchInboxMessageCount(isLoggedIn : Boolean) {
        if (isLoggedIn) {
            val appContext: AppContext = BaseApplicationController.instance().appContext()
            val config: PokerAppConfig? = appContext.appConfig()
            if (appContext.appSettings().connectionSettings() != null) {
                val client = PosApiClient(config?.validPosApiUrl, config?.posApiAccessId,
                    config?.isAbEnabled ?: false)
                val posApiAccessId: String? = appContext.appConfig()?.posApiAccessId
                val sessionToken: String? = appContext?.appSettings()?.let { appSettings ->
                    appSettings.connectionSettings()?.sessionToken?.let { sToken ->
                        sToken
                    }
                }
                var inboxToken: String? = appContext.appSettings()?.connectionSettings()?.userToken
                var listener = object : PosApiInboxMessageCountRequest.MessageCountListener {
                    // The count is parsed and re-rendered, so a null count shows "0".
                    override fun onSuccess(count: String?) {
                        LoggerD.d("AGInbox count : $count");
                        inboxMessageCount.value = (count?.toInt() ?: 0).toString()
                    }

                    override fun onFailure() {
                        // A failure resets the count rather than keeping the previous value.
                        inboxMessageCount.value = "0"
                    }

                }
                client.execute(PosApiInboxMessageCountRequest(posApiAccessId, sessionToken, inboxToken, listener ))
            }
        }
    }

}
