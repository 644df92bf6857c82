/*
 * Turns app, lobby, table, login and connection events into analytics events sent through the
 * inherited trackEvent. A typical track method prints its inputs, then sends only when the master
 * enabled flag and its own switch in snowplowEventsConfig are both on. It fills a string-keyed map
 * whose "event" entry names the event, adds fields (money amounts formatted with ToolBox currency
 * formatters), and passes the map with a schema string to trackEvent. onConfigUpdated sets both
 * the flag and the switches and starts or stops tracking. Login success hands the screen name to
 * setAccountName, and logout clears it again.
 */
package com.zenrino.snowplow

import android.content.Context

import com.zenrino.context.AppContext
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry
import com.zenrino.lobby.vo.MtctBuyInType
import com.zenrino.lobby.vo.MtctCategory
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry
import com.zenrino.poker.table.action.ActionType
import com.zenrino.poker.table.vo.CashTableInfo
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.PokerAutoOption
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.snowplow.core.config.ISnowplowConfig
import com.zenrino.snowplow.core.trackers.ISnowplowTracker
import com.zenrino.trackers.impl.TrackingEventSource
import com.zenrino.ui.state.PokerActivityState
import com.zenrino.utils.AppConsts

/**
 * Extends SnowplowHandler, which takes the Android context and supplies trackEvent, the event
 * switches and the tracking start and stop calls. applicationContext is kept for the ToolBox
 * currency formatters that format buy-ins and bets.
 */
class SnowplowTracker(context: Context, private var applicationContext: AppContext) : SnowplowHandler(context), ISnowplowTracker {
    /**
     * Master switch, true until onConfigUpdated reads the config. The sending methods test it
     * before their own event switch, so false silences them even when that switch is on. It is
     * public and writable, so code outside this class can change it between config updates.
     */
    var enabled = true

    /**
     * Requires a non-null appContext whose appConfig() is an ISnowplowConfig. A null argument
     * fails at !! with a NullPointerException, and another config type fails the cast with a
     * ClassCastException, both before any field changes. The flag and the switch set are written
     * before startTracking or stopTracking runs, so a track call made after this returns is tested
     * against the new values. Example: a config with analytics off sets enabled to false and calls
     * stopTracking, and every method that tests enabled then sends nothing, whatever its own
     * switch says.
     */
    override fun onConfigUpdated(appContext: AppContext?) {
        val config = (appContext!!.appConfig() as ISnowplowConfig)
        enabled = config.isSnowplowAnalyticsEnabled()
        snowplowEventsConfig = config.getSnowplowTrackingEventsConfig()
        if (enabled) startTracking() else stopTracking()
    }

    /**
     * Written only by trackLoginSuccess, and only when the login-success switch is on. They keep
     * the raw values, possibly null, not the handleNullCheck results.
     */
    private var mAccountId: String? = null
    private var mScreenName: String? = null

    /**
     * Both lifecycle callbacks do the same work. The state is only printed, and any decision is
     * left to trackLifecycleEventsEnabled in the handler.
     */
    override fun onResume(state: PokerActivityState?) {
        println("Snowplow ====> onResume: state:$state")
        trackLifecycleEventsEnabled()
    }

    override fun onPause(state: PokerActivityState?) {
        println("Snowplow ====> onPause: state:$state")
        trackLifecycleEventsEnabled()
    }

    /**
     * Unlike the other methods, the combined flag-and-switch condition is passed through
     * isEventEnabled. That call's return value, not the raw condition, decides whether the event
     * is sent.
     */
    override fun trackBuyInSuccess(buyIn: Long, currency: String?, moneyType: PokerGameMoneyType?) {
        println("Snowplow ====> trackBuyInSuccess buyIn:$buyIn, currency:$currency, moneyType:$moneyType")
        if (isEventEnabled(enabled && snowplowEventsConfig?.buyInSuccessEventEnabled == true)) {
            // The formatter is chosen by money type and currency, so the same buyIn can be
            // rendered differently per currency. Its formatted text, not the raw Long, goes into
            // the payload.
            val numberFormatter = ToolBox.gameCurrencyNumberFormatter(applicationContext, moneyType, currency)
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "BUY_IN_SUCCESS"
            // Calling toString() on a null moneyType gives the text "null", so handleNullCheck
            // receives that text rather than null. The same holds below wherever toString() is
            // called on a nullable argument.
            payload["moneyType"] = handleNullCheck(moneyType.toString())
            payload["currency"] = handleNullCheck(currency)
            payload["buyIn"] = numberFormatter.format(buyIn)
            // gameId is fixed at 0 here. The pool and cash buy-in methods use the same
            // buyInSuccess schema but send their table id.
            payload["gameId"] = 0
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/buyInSuccess/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Sends two events through the genericEvent schema, both built in one map. The first has event
     * SEATED_AT_TABLE; then the event is overwritten with a name for the game mode. Example:
     * SIT_AND_GO gives SEATED_AT_TABLE, then TOURNAMENT_TABLE_SNG. A null mode, or one outside the
     * five listed, leaves the second send with SEATED_AT_TABLE unchanged.
     */
    override fun trackSeatedAtTable(gameMode: AppConsts.GameMode?) {
        println("Snowplow ====> trackSeatedAtTable  gameMode:$gameMode")
        if (enabled &&
            snowplowEventsConfig?.seatedAtTableEventEnabled == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SEATED_AT_TABLE"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
            // Only the "event" entry changes between the two sends; no other key is added to this
            // map.
            when (gameMode) {
                AppConsts.GameMode.SIT_AND_GO -> payload["event"] = "TOURNAMENT_TABLE_SNG"
                AppConsts.GameMode.TOURNAMENTS -> payload["event"] = "TOURNAMENT_TABLE_MTT"
                AppConsts.GameMode.CASH_GAME -> payload["event"] = "CASH_GAME"
                AppConsts.GameMode.FF -> payload["event"] = "FF_TABLE"
                AppConsts.GameMode.SNG_JP -> payload["event"] = "TOURNAMENT_TABLE_SNGJP"
                else -> {}
            }
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Gated by setBetSliderTapToIncrementEvent, the same switch as
     * trackSetBetSliderTapToIncrement, so one config value turns both events on or off together.
     */
    override fun trackBet(actionType: ActionType?, currency: String?, amount: Long, moneyType: PokerGameMoneyType?) {
        println("Snowplow ====> trackBuyInSuccess  actionType:$actionType, currency:$currency, amount:$amount, moneyType:$moneyType")
        if (enabled &&
            snowplowEventsConfig?.setBetSliderTapToIncrementEvent == true
        ) {
            val numberFormatter = ToolBox.gameCurrencyNumberFormatter(applicationContext, moneyType, currency)
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "TRACK_BET"
            payload["actionType"] = handleNullCheck(actionType.toString())
            payload["currency"] = handleNullCheck(currency)
            payload["amount"] = handleNullCheck(numberFormatter.format(amount))
            payload["moneyType"] = handleNullCheck(moneyType.toString())
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/trackBet/jsonschema/1-0-0", payload)
        }
    }

    override fun trackPreSelectionButtonsSelected(preactionButtonTag: PokerAutoOption?) {
        println("Snowplow ====> trackPreSelectionButtonsSelected preactionButtonTag:$preactionButtonTag")
        if (enabled &&
            snowplowEventsConfig?.preSelectionButtonsSelected == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "PRE_ACTION_BUTTON_TAG"
            payload["preActionButtonTag"] = handleNullCheck(preactionButtonTag.toString())
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/preSelectionButtonSelected/jsonschema/1-0-0", payload)
        }
    }

    /**
     * A null entry, or any category other than MtctCategory.MTCT, falls into the else branch and
     * is reported as SNG_REGISTERED. Only the event name is sent, with no tournament id.
     */
    override fun trackTournamentRegistered(entry: PGMtctLobbyEntry?) {
        println("Snowplow ====> trackTournamentRegistered entry:$entry")
        if (enabled &&
            snowplowEventsConfig?.tournamentRegisteredEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            if (entry?.mtctCategory == MtctCategory.MTCT) {
                payload["event"] = "MTT_REGISTERED"
            } else {
                payload["event"] = "SNG_REGISTERED"
            }
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Uses the same split as trackTournamentRegistered: a null category is reported as
     * SNG_UNREGISTERED. Here mtctId and the category text are also sent, under their own
     * tournamentUnRegistered schema.
     */
    override fun trackTournamentUnRegistered(mtctId: Int, mtctCategory: MtctCategory?) {
        println("Snowplow ====> trackTournamentUnRegistered  mtctId:$mtctId, mtctCategory:$mtctCategory")
        if (enabled &&
            snowplowEventsConfig?.tournamentUnregisteredEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            if (mtctCategory == MtctCategory.MTCT) {
                payload["event"] = "MTT_UNREGISTERED"
            } else {
                payload["event"] = "SNG_UNREGISTERED"
            }
            payload["mtctId"] = mtctId
            payload["mtctCategory"] = handleNullCheck(mtctCategory.toString())
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/tournamentUnRegistered/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Sends only for a non-null entry whose moneyType reports isReal. A null entry, a null money
     * type or a non-real type sends nothing. None of the entry's fields are copied into the
     * payload.
     */
    override fun trackSngJpRegistered(entry: PGSngJpLobbyEntry?) {
        println("Snowplow ====> trackSngJpRegistered entry:$entry")
        if (enabled &&
            snowplowEventsConfig?.sngJpRegisteredEvent == true &&
            entry != null &&
            entry.moneyType?.isReal == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SNGJP_REGISTERED"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Unlike trackSngJpRegistered, this has no money-type test, so it sends for any id once both
     * switches are on. The id goes in as the Int given.
     */
    override fun trackSngJpUnRegistered(sngJpId: Int) {
        println("Snowplow ====> trackSngJpUnRegistered  sngJpId:$sngJpId")
        if (enabled &&
            snowplowEventsConfig?.sngJpUnregisteredEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SNGJP_UNREGISTERED"
            payload["sngJpId"] = sngJpId
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/sngJpUnRegistered/jsonschema/1-0-0", payload)
        }
    }

    /**
     * The money type is sent as its text under moneyType, using the playRealMoneyswitch schema
     * rather than the generic one.
     */
    override fun trackLobbyMoneyTypeChanged(moneyType: PokerGameMoneyType?) {
        println("Snowplow ====> trackLobbyMoneyTypeChanged moneyType:$moneyType")
        if (enabled &&
            snowplowEventsConfig?.lobbyMoneyTypeChangeEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "LOBBY_MONEY_TYPE_CHANGED"
            payload["moneyType"] = handleNullCheck(moneyType.toString())
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/playRealMoneyswitch/jsonschema/1-0-0", payload)
        }
    }

    /**
     * mtctId is stored as an Int. The matching decline method sends only its event name through
     * the generic schema.
     */
    override fun trackReentryConfirm(mtctId: Int) {
        println("Snowplow ====> trackReentryConfirm mtctId:$mtctId")
        if (enabled &&
            snowplowEventsConfig?.reEntryConfirmEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "REENTRY_CONFIRM"
            payload["mtctId"] = mtctId
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/reentryConfirm/jsonschema/1-0-0", payload)
        }
    }

    override fun trackReentryDecline() {
        println("Snowplow ====> trackReentryDecline ")
        if (enabled &&
            snowplowEventsConfig?.reEntryDeclineEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "REENTRY_DECLINE"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackRematchDecline() {
        println("Snowplow ====> trackRematchDecline ")
        if (enabled &&
            snowplowEventsConfig?.rematchDeclineEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "REMATCH_DECLINE"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * The formatter comes from moneyType and gameCurrencyCode, so buyIn is rendered in the game's
     * currency. moneyType is stored as its toString() text without handleNullCheck, so a null type
     * is stored as "null".
     */
    override fun trackRematchConfirm(mtctId: Int, buyIn: Long, moneyType: PokerGameMoneyType?, gameCurrencyCode: String?) {
        println("Snowplow ====> trackRematchConfirm   mtctId:$mtctId, buyIn:$buyIn, moneyType:$moneyType, gameCurrencyCode:$gameCurrencyCode")
        if (enabled &&

            snowplowEventsConfig?.rematchConfirmEvent == true
        ) {
            val numberFormatter = ToolBox.gameCurrencyNumberFormatter(applicationContext, moneyType, gameCurrencyCode)
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "REMATCH_CONFIRM"
            payload["mtctId"] = mtctId
            payload["buyIn"] = numberFormatter.format(buyIn)
            payload["moneyType"] = moneyType.toString()
            payload["gameCurrencyCode"] = handleNullCheck(gameCurrencyCode)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/rematchConfirm/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Derives the game currency in steps. The user currency formatter supplies a currency symbol,
     * getGameCurrencyCode turns that symbol and the money type into a code, and a second formatter
     * built from that code formats buyInValue. moneyType!! throws a NullPointerException when
     * moneyType is null, but only after the gate passes; with the gate closed, a null type raises
     * nothing.
     */
    override fun trackReplayConfirm(buyInType: MtctBuyInType?, buyInValue: Long, templateId: Int, moneyType: PokerGameMoneyType?) {
        println("Snowplow ====> trackReplayConfirm ")
        if (enabled &&
            snowplowEventsConfig?.replyConfirmEvent == true
        ) {
            val numberFormatter = ToolBox.userCurrencyNumberFormatter(applicationContext)
            val currency = numberFormatter.currencySymbol
            val gameCurrencyCode = getGameCurrencyCode(currency, moneyType!!)
            val numberFormatter1 = ToolBox.gameCurrencyNumberFormatter(applicationContext, moneyType, gameCurrencyCode)
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "REPLAY_CONFIRM"
            payload["buyInType"] = buyInType.toString()
            payload["buyInValue"] = numberFormatter1.format(buyInValue)
            payload["moneyType"] = moneyType.toString()
            payload["templateId"] = templateId
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/replayConfirm/jsonschema/1-0-0", payload)
        }
    }

    override fun trackReplayDecline() {
        println("Snowplow ====> trackReplayDecline ")
        if (enabled &&
            snowplowEventsConfig?.replayDeclineEvent == true
        ) {
        }
    }

    override fun trackSngJpReplayDeclime() {
        println("Snowplow ====> trackSngJpReplayDeclime ")
        if (enabled &&
            snowplowEventsConfig?.sngJpReplayDeclineEvent == true
        ) {
        }
    }

    /**
     * Uses the same real-money test as trackSngJpRegistered. entry.buyInType!! throws when the
     * entry has no buy-in type. Unlike trackReplayConfirm, moneyType and buyInType are stored as
     * the objects themselves rather than their text. The sngJpId is sent under templateId, and the
     * same replayConfirm schema is used.
     */
    override fun trackSngJpReplayConfirm(entry: PGSngJpLobbyEntry?) {
        println("Snowplow ====> trackSngJpReplayConfirm ")
        if (enabled &&
            snowplowEventsConfig?.sngJpReplyConfirmEvent == true &&
            entry != null &&
            entry.moneyType?.isReal == true
        ) {
            val numberFormatter = ToolBox.gameCurrencyNumberFormatter(applicationContext, entry.moneyType, entry.gameCurrencyCode)
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SNGJP_REPLAY_CONFIRM"
            payload["buyInType"] = entry.buyInType!!
            payload["buyInValue"] = numberFormatter.format(entry.buyIn)
            payload["moneyType"] = entry.moneyType
            payload["templateId"] = entry.sngJpId
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/replayConfirm/jsonschema/1-0-0", payload)
        }
    }

    override fun trackSetAutopostblinds(value: Boolean) {
        println("Snowplow ====> trackSetAutopostblinds ")
        if (enabled &&
            snowplowEventsConfig?.setAutoPostBlindsEvent == true
        ) {
        }
    }

    override fun trackSetAutoMuck(value: Boolean) {
        println("Snowplow ====> trackSetAutoMuck ")
        if (enabled &&
            snowplowEventsConfig?.setAutoMuckEvent == true
        ) {
        }
    }

    override fun trackSetFourColorDeck(value: Boolean) {
        println("Snowplow ====> trackSetFourColorDeck ")
        if (enabled &&
            snowplowEventsConfig?.setFourColorDeckEvent == true
        ) {
        }
    }

    override fun trackSetSound(value: Boolean) {
        println("Snowplow ====> trackSetSound ")
        if (enabled &&
            snowplowEventsConfig?.setSoundEvent == true
        ) {
        }
    }

    override fun trackSetTableAutoFocus(value: Boolean) {
        println("Snowplow ====> trackSetTableAutoFocus ")
        if (enabled &&
            snowplowEventsConfig?.setTableAutoFocusEvent == true
        ) {
        }
    }

    override fun trackSetVibrate(value: Boolean) {
        println("Snowplow ====> trackSetVibrate ")
        if (enabled &&
            snowplowEventsConfig?.setVibrateEvent == true
        ) {
        }
    }

    override fun trackSetBetSliderTapToIncrement(value: Boolean) {
        println("Snowplow ====> trackSetBetSliderTapToIncrement ")
        if (enabled &&
            snowplowEventsConfig?.setBetSliderTapToIncrementEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SET_BET_SLIDER_TAP_TO_INCREMENT"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * tableId goes in as the raw Long. reason and errorCode pass through handleNullCheck, and the
     * event uses the joinTableFail schema.
     */
    override fun trackFailedToJoinTable(tableId: Long, reason: String?, errorCode: String?) {
        println("Snowplow ====> trackFailedToJoinTable ")
        if (enabled &&
            snowplowEventsConfig?.failedToJoinTableEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "FAILED_TO_JOIN_TABLE"
            payload["tableId"] = tableId
            payload["reason"] = handleNullCheck(reason)
            payload["errorCode"] = handleNullCheck(errorCode)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/joinTableFail/jsonschema/1-0-0", payload)
        }
    }

    override fun trackFailedToJoinPool(poolId: Long, reason: String?) {
        println("Snowplow ====> trackFailedToJoinPool ")
        if (enabled &&
            snowplowEventsConfig?.failedToJoinPoolEvent == true
        ) {
        }
    }

    /**
     * The category reaches the payload as toString() text under the key tourneyCategory, while
     * tournamentId and rank stay Ints.
     */
    override fun trackTournamentFinished(tournyCategory: MtctCategory?, tournamentId: Int, rank: Int) {
        println("Snowplow ====> trackTournamentFinished ")
        if (enabled &&
            snowplowEventsConfig?.tournamentFinishedEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "TOURNAMENT_FINISHED"
            payload["tournamentId"] = tournamentId
            payload["tourneyCategory"] = handleNullCheck(tournyCategory.toString())
            payload["rank"] = rank
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/tournamentFinished/jsonschema/1-0-0", payload)
        }
    }

    override fun trackCashSitHereClicked(entry: CashTableInfo?) {
        println("Snowplow ====> trackCashSitHereClicked ")
        if (enabled &&
            snowplowEventsConfig?.cashSitHereClickedEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "CASH_SIT_HERE_CLICKED"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackPoolSitHereClicked(entry: PGPoolLobbyEntry?) {
        println("Snowplow ====> trackPoolSitHereClicked ")
        if (enabled &&
            snowplowEventsConfig?.poolSitHereClickedEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "POOL_SIT_HERE_CLICKED"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackMtctBuyInClicked(entry: PGMtctLobbyEntry?, isSNG: Boolean) {
        println("Snowplow ====> trackMtctBuyInClicked ")
        if (enabled &&
            snowplowEventsConfig?.mtctBuyInClickedEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "MTCT_BUY_IN_CLICKED"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackSngJpPlayNowClicked(entry: PGSngJpLobbyEntry?) {
        println("Snowplow ====> trackSngJpPlayNowClicked ")
        if (enabled &&
            snowplowEventsConfig?.sngJpPlayNowClickedEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SNGJP_PLAY_NOW_CLICKED"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Sends only for a non-null entry with a real-money gameMoneyType. buyIn is the raw
     * selectedAmount Long, not formatted text as in trackBuyInSuccess, and gameId is the entry's
     * gameTableId.
     */
    override fun trackPoolBuyInSuccess(entry: PoolGameTableEntry?, selectedAmount: Long) {
        println("Snowplow ====> trackPoolBuyInSuccess ")
        if (enabled &&
            snowplowEventsConfig?.poolBuyInSuccessEvent == true &&
            entry != null &&
            entry.gameMoneyType?.isReal == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "TRACK_POOL_BUY_IN_SUCCESS"
            payload["buyIn"] = selectedAmount
            payload["gameId"] = entry.gameTableId
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/buyInSuccess/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Same shape as trackPoolBuyInSuccess, but the real-money test goes through entry.spec. A null
     * spec or money type makes the chain null, so the == true test fails and nothing is sent.
     */
    override fun trackCashGameBuyInSuccess(entry: CashTableInfo?, selectedAmount: Long) {
        println("Snowplow ====> trackCashGameBuyInSuccess ")
        if (enabled &&
            snowplowEventsConfig?.cashGameBuyInSuccessEvent == true &&
            entry != null &&
            entry.spec?.moneyType?.isReal == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "CASH_GAME_BUY_IN_SUCCESS"
            payload["buyIn"] = selectedAmount
            payload["gameId"] = entry.tableId
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/buyInSuccess/jsonschema/1-0-0", payload)
        }
    }

    /**
     * The account name and the stored ids change only inside the gate. With this switch off,
     * setAccountName is not called and mScreenName and mAccountId keep their earlier values. The
     * payload's accountName field is filled from screenName.
     */
    override fun trackLoginSuccess(screenName: String?, accountId: String?, userCurrencyCode: String?, userCountry: String?, accountName: String?) {
        println("Snowplow ====> trackLoginSuccess screenName:$screenName,  accountId:$accountId, userCurrencyCode:$userCurrencyCode, userCountry:$userCountry, accountName:$accountName")
        if (enabled &&
            snowplowEventsConfig?.loginSuccessEvent == true
        ) {
            // setAccountName runs before trackEvent, so the handler holds the new name before this
            // event is handed over.
            setAccountName(handleNullCheck(screenName))
            mAccountId = accountId
            mScreenName = screenName
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "LOGIN_SUCCESS"
            payload["accountName"] = handleNullCheck(screenName)
            payload["accountId"] = handleNullCheck(accountId)
            payload["Country"] = handleNullCheck(userCountry)
            payload["CurrencyCode"] = handleNullCheck(userCurrencyCode)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/loginSuccess/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Sent independently of trackLoginSuccess. It neither sets the account name nor stores ids.
     */
    override fun trackTouchIdLoginSuccess() {
        println("Snowplow ====> trackTouchIdLoginSuccess ")
        if (enabled &&
            snowplowEventsConfig?.touchIdLoginSuccessEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "TOUCH_ID_LOGIN_SUCCESS"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Shares the loginFail schema with trackBackendLoginFailed. The event names LOGIN_FAIL and
     * BACKEND_LOGIN_FAIL tell them apart, and only this one carries loginPoint.
     */
    override fun trackLoginFailed(loginPoint: String?, reason: String?, errorCode: String?) {
        println("Snowplow ====> trackLoginFailed loginPoint:$loginPoint,  reason:$reason, errorCode:$errorCode")
        if (enabled &&
            snowplowEventsConfig?.loginFailedEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "LOGIN_FAIL"
            payload["loginPoint"] = handleNullCheck(loginPoint)
            payload["reason"] = handleNullCheck(reason)
            payload["errorCode"] = handleNullCheck(errorCode)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/loginFail/jsonschema/1-0-0", payload)
        }
    }

    override fun trackLoginWorkflow(workflowNumber: Int) {
        println("Snowplow ====> trackLoginWorkflow  workflowNumber:$workflowNumber")
        if (enabled &&
            snowplowEventsConfig?.loginWorkflowEvent == true
        ) {
        }
    }

    override fun trackRegistrationComplete(userName: String?) {
        println("Snowplow ====> trackRegistrationComplete   userName:$userName")
        if (enabled &&
            snowplowEventsConfig?.registrationCompleteEvent == true
        ) {
        }
    }

    override fun trackRegistrationStart() {
        println("Snowplow ====> trackRegistrationStart ")
        if (enabled &&
            snowplowEventsConfig?.registrationStartEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "REGISTRATION_STARTED"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * The payload is built before the gate, so it is assembled even when nothing is sent. A null
     * reason or errorCode becomes an empty string through the elvis operator instead of going
     * through handleNullCheck.
     */
    override fun trackBackendLoginFailed(reason: String?, errorCode: String?) {
        println("Snowplow ====> trackBackendLoginFailed  reason:$reason, errorCode:$errorCode")
        val payload: MutableMap<String, Any> = HashMap()
        payload["event"] = "BACKEND_LOGIN_FAIL"
        payload["reason"] = reason ?: ""
        payload["errorCode"] = errorCode ?: ""
        if (enabled &&
            snowplowEventsConfig?.backendLoginFailedEvent == true
        ) {
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/loginFail/jsonschema/1-0-0", payload)
        }
    }

    override fun trackLogout() {
        println("Snowplow ====> trackLogout ")
        if (enabled &&
            snowplowEventsConfig?.logoutEvent == true

        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "LOGOUT"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
        // The account name is reset after any LOGOUT event is sent, whether or not the logout
        // switch is on.
        setAccountName("")
    }

    /**
     * userId passes through handleNullCheck and isLogin keeps its Boolean type, so this payload
     * mixes string and Boolean values.
     */
    override fun trackDanskespilLogin(userId: String?, isLogin: Boolean) {
        println("Snowplow ====> trackDanskespilLogin userId:$userId, isLogin:$isLogin")
        if (enabled &&
            snowplowEventsConfig?.danskespilLoginEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "DANSKESPIL_LOGIN"
            payload["userId"] = handleNullCheck(userId)
            payload["isLogin"] = isLogin
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/danskespilLogin/jsonschema/1-0-0", payload)
        }
    }

    override fun logRegistrationEvent(url: String?) {
        println("Snowplow ====> logRegistrationEvent url:$url")
        if (enabled &&
            snowplowEventsConfig?.logRegistrationEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "LOG_REGISTRATION_URL"
            payload["url"] = handleNullCheck(url)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/logRegistrationUrl/jsonschema/1-0-0", payload)
        }
    }

    /**
     * amount arrives already as a String and is passed on without any currency formatting, unlike
     * the Long amounts elsewhere.
     */
    override fun trackDeposit(amount: String?, currency: String?, type: String?, firstDeposit: Boolean) {
        println("Snowplow ====> trackDeposit amount:$amount, currency:$currency, type:$type, firstDeposit:$firstDeposit")
        if (enabled &&
            snowplowEventsConfig?.depositEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "DEPOSIT_EVENT"
            payload["amount"] = handleNullCheck(amount)
            payload["currency"] = handleNullCheck(currency)
            payload["type"] = handleNullCheck(type)
            payload["firstDeposit"] = firstDeposit
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/depositEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun postLoginEvent(message: String?) {
        println("Snowplow ====> postLoginEvent message:$message")
        if (enabled &&
            snowplowEventsConfig?.postLoginEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "POST_LOGIN"
            payload["message"] = handleNullCheck(message)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/postLogin/jsonschema/1-0-0", payload)
        }
    }

    /**
     * spannableLinks is sent as the map's toString() text, or as an empty string when the map is
     * null. errorCode and responseId stay Ints.
     */
    override fun trackSitFailed(msg: String?, errorMessageTitle: String?, spannableLinks: Map<String, String>?, errorCode: Int, responseId: Int) {
        println("Snowplow ====> trackSitFailed msg:$msg, errorMessageTitle:$errorMessageTitle, spannableLinks:$spannableLinks, errorCode:$errorCode, responseId:$responseId")
        if (enabled &&
            snowplowEventsConfig?.trackSitFailed == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "TRACK_SIT_FAILED"
            payload["msg"] = handleNullCheck(msg)
            payload["errorMessageTitle"] = handleNullCheck(errorMessageTitle)
            payload["errorCode"] = errorCode
            payload["spannableLinks"] = spannableLinks?.toString() ?: ""
            payload["responseId"] = responseId
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/trackSitFailed/jsonschema/1-0-0", payload)
        }
    }

    /**
     * The three connection events share the connectionStatus schema and the same three fields
     * under the keys user_name, domain and TIME_STAMP; only the event name tells them apart. The
     * timestamp is the string passed in, not a time read here.
     */
    override fun trackBadConnectionStatus(userName: String?, domain: String?, timestamp: String?) {
        println("Snowplow ====> trackBadConnectionStatus userName:$userName, domain:$domain, timestamp:$timestamp")
        if (enabled && snowplowEventsConfig?.trackBadConnectionStatus == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "BAD_CONNECTION_STATUS"
            payload["user_name"] = handleNullCheck(userName)
            payload["domain"] = handleNullCheck(domain)
            payload["TIME_STAMP"] = handleNullCheck(timestamp)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/connectionStatus/jsonschema/1-0-0", payload)
        }
    }

    override fun trackConnectionRestored(userName: String?, domain: String?, timestamp: String?) {
        println("Snowplow ====> trackConnectionRestored userName:$userName, domain:$domain, timestamp:$timestamp")
        if (enabled
            && snowplowEventsConfig?.trackConnectionRestored == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "CONNECTION_RESTORED"
            payload["user_name"] = handleNullCheck(userName)
            payload["domain"] = handleNullCheck(domain)
            payload["TIME_STAMP"] = handleNullCheck(timestamp)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/connectionStatus/jsonschema/1-0-0", payload)
        }
    }

    override fun trackDisconnected(userName: String?, domain: String?, timestamp: String?) {
        println("Snowplow ====> trackDisconnected userName:$userName, domain:$domain, timestamp:$timestamp")
        if (enabled
            && snowplowEventsConfig?.trackDisconnected == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "DISCONNECTED"
            payload["user_name"] = handleNullCheck(userName)
            payload["domain"] = handleNullCheck(domain)
            payload["TIME_STAMP"] = handleNullCheck(timestamp)
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/connectionStatus/jsonschema/1-0-0", payload)
        }
    }

    override fun trackLoggedIn(userName: String?, timestamp: String?) {
        println("Snowplow ====> trackLoggedIn userName:$userName, timestamp:$timestamp")
    }

    override fun trackLoggedOut(userName: String?, timestamp: String?) {
        println("Snowplow ====> trackLoggedOut userName:$userName, timestamp:$timestamp")
    }

    /**
     * No money-type test is made here. With both switches on, every call sends the event name
     * alone.
     */
    override fun trackPlayMoneyConnectionEstablished(userName: String?, timestamp: String?) {
        println("Snowplow ====> trackPlayMoneyConnectionEstablished userName:$userName, timestamp:$timestamp")
        if (enabled && snowplowEventsConfig?.trackPlayMoneyConnectionEstablished == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "PLAY_MONEY_CONNECTION_ESTABLISHED"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackScreenLockToggleClicked(screenLockEnable: Boolean) {
        if (enabled &&
            snowplowEventsConfig?.screenLockToggleClickedEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SCREENLOCK_TOGGLE_CLICK"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessLoginPage() {
        println("Snowplow ====> trackAccessLoginPage")
    }

    override fun trackAccessRegistrationPage() {
        println("Snowplow ====> trackAccessRegistrationPage")
    }

    override fun trackAccessForgotPasswordPage() {
        println("Snowplow ====> trackAccessForgotPasswordPage")
        if (enabled &&
            snowplowEventsConfig?.accessForgotPassswordPage == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_FORGOT_PASSWORD_PAGE"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessForcedUpdatePage() {
        println("Snowplow ====> trackAccessForcedUpdatePage")
    }

    /**
     * Each lobby-access method below sends through the genericEvent schema with only its event
     * name, and each is gated by its own switch.
     */
    override fun trackAccessCGLobby(isReal: Boolean) {
        println("Snowplow ====> trackAccessCGLobby")
        if (enabled &&
            snowplowEventsConfig?.accessCGLobby == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_CG_LOBBY"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessFFLobby(isReal: Boolean) {
        println("Snowplow ====> trackAccessFFLobby")
        if (enabled &&
            snowplowEventsConfig?.accessFFLobby == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_FF_LOBBY"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessTournamentLobby(isReal: Boolean) {
        println("Snowplow ====> trackAccessTournamentLobby")
        if (enabled &&
            snowplowEventsConfig?.accessTournamentLobby == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_TOURNAMENT_LOBBY"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessFreePlayLobby(isReal: Boolean) {
        println("Snowplow ====> trackAccessFreePlayLobby")
        if (enabled &&
            snowplowEventsConfig?.accessFreePlayLobby == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_FREE_PLAY_LOBBY"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessTournamentLiveLobby(isReal: Boolean) {
        println("Snowplow ====> trackAccessTournamentLiveLobby")
        if (enabled &&
            snowplowEventsConfig?.accessTournamentLiveLobby == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_TOURNAMENT_LIVE_LOBBY"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessSNGLobby(isReal: Boolean) {
        println("Snowplow ====> trackAccessSNGLobby")
        if (enabled &&
            snowplowEventsConfig?.accessSNGLobby == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_SNG_LOBBY"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessSNGJPLobby(isReal: Boolean) {
        println("Snowplow ====> trackAccessSNGJPLobby")
        if (enabled &&
            snowplowEventsConfig?.accessSNGJPLobby == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_SNGJP_LOBBY"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackMdhhsPage() {
        println("Snowplow ====> trackMdhhsPage")
    }

    /**
     * A null title or message becomes an empty string through the elvis operator.
     * trackSplitApkStatus reuses this popupEvent schema.
     */
    override fun trackPopupEvent(title: String?, message: String?) {
        println("Snowplow ====> trackpopupEvent")
        if (enabled &&
            snowplowEventsConfig?.popupEvent == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "POPUP_EVENT"
            payload["title"] = title ?: ""
            payload["message"] = message ?: ""
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/popupEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackAccessScreenLockToggleViewPage() {
        println("Snowplow ====> trackAccessScreenLockPage")
        if (enabled &&
            snowplowEventsConfig?.accessScreenLockPage == true
        ) {
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "ACCESS_SCREENLOCK_PAGE"
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/genericEvent/jsonschema/1-0-0", payload)
        }
    }

    override fun trackSplitApkStatus(deviceModel: String?, message: String?) {
        // No per-event switch applies. Only the master flag and non-blank text decide. A null,
        // empty or whitespace-only device model or message sends nothing.
        if (enabled &&
            !message.isNullOrBlank() &&
            !deviceModel.isNullOrBlank()
        ) {
            // isNullOrBlank carries a contract, so the compiler treats deviceModel and message as
            // non-null inside the if, and they go straight into the map of Any values. The device
            // model goes under the title key.
            val payload: MutableMap<String, Any> = HashMap()
            payload["event"] = "SPLIT_APK_EVENT"
            payload["title"] = deviceModel
            payload["message"] = message
            trackEvent("gvc:com.gvcanalytics.gvc.androidclient/popupEvent/jsonschema/1-0-0", payload)
        }
    }

    /**
     * Returns true whatever the enabled field holds. The config-driven flag only affects the
     * methods that test enabled themselves.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun onGeolocationFailedEvent(code: Int, errorMessage: String?) {
    }

    override fun onPosLocationExceptionResponse(message: String?) {
    }

    override fun onPosLocationGeoLocationOnIpChange() {
    }

    override fun onPosLocationGeoLocationOnIpChangeException(message: String?) {
    }

    override fun onPosLocationRequestFailed(errorCode: Int, response: String?) {
    }

    override fun onPosLocationSuccessResponse(response: String?) {
    }

    override fun track18PlusPage() {
    }

    override fun track21PlusPage() {
    }

    override fun trackAccessAccountPage() {
    }

    override fun trackAccessAccountSettingsPage() {
    }

    override fun trackAccessBonusesPage() {
    }

    override fun trackAccessCashbackPage() {
    }

    override fun trackAccessCashierPage(actionPoint: TrackingEventSource?) {
    }

    override fun trackAccessCasinoPage(actionPoint: TrackingEventSource?) {
    }

    override fun trackAccessCompanyPage() {
    }

    override fun trackAccessContactUs() {
    }

    override fun trackAccessFranceBlacklist() {
    }

    override fun trackAccessGameCarePage() {
    }

    override fun trackAccessGameRulesPage() {
    }

    override fun trackAccessGovernmentPage() {
    }

    override fun trackAccessHelpPage() {
    }

    override fun trackAccessImprintPage() {
    }

    override fun trackAccessInGameMenuSettingsPage() {
    }

    override fun trackAccessMainMenu() {
    }

    override fun trackAccessMaintenance() {
    }

    override fun trackAccessMigration() {
    }

    override fun trackAccessMyPokerPage() {
    }

    override fun trackAccessMyTournaments() {
    }

    override fun trackAccessPromotion() {
    }

    override fun trackAccessResponsibleGamingPage() {
    }

    override fun trackAccessSNGDetailsPage(tournamentId: Int) {
    }

    override fun trackAccessSettingsPage() {
    }

    override fun trackAccessSngJpInfoPage() {
    }

    override fun trackAccessTermsAndConditionsPage() {
    }

    override fun trackAccessTournamentDetailsPage(tournamentId: Int) {
    }

    override fun trackAccessTransactionHistoryPage() {
    }

    override fun trackAccessUpdateURLPage() {
    }

    override fun trackArjelPage() {
    }

    override fun trackCountryCodeReceived() {
    }

    override fun trackCrestPage() {
    }

    override fun trackNotificationClicked(campaignId: String?) {
    }

    override fun trackOpenGameSettings() {
    }

    override fun trackOpenInGameMenu() {
    }

    override fun trackOptionalUpdateSkipped() {
    }

    override fun trackPanicButtonPage() {
    }

    override fun trackSelectFreePlay(entry: PGMtctLobbyEntry?, position: Int) {
    }

    override fun trackSelectMtctTournament(entry: PGMtctLobbyEntry?, position: Int) {
    }

    override fun trackSelectPoolTable(entry: PGPoolLobbyEntry?, position: Int) {
    }

    override fun trackSelectRing(entry: PGRingLobbyTableEntry?, position: Int) {
    }

    override fun trackSelectSNG(entry: PGMtctLobbyEntry?, position: Int) {
    }

    override fun trackSelectSpins(entry: PGSngJpLobbyEntry?, position: Int) {
    }

    override fun triggerGeolocationEvent() {
    }

    override fun triggerGeolocationExceptionEvent(message: String?) {
    }

    override fun triggerOnComponentStateTimeOutEvent(componentState: String?) {
    }
}
