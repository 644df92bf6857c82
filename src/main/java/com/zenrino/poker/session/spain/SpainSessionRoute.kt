/*
 * Routes a request through the Spain session and loss limit checks and reports the outcome through
 * the route result. execute reads a minimum buy-in and calls requestLimitStatus. When the limits
 * feature is on, requestLimitStatus asks the session handler component for the limit status;
 * otherwise it succeeds at once. onPlayerGameSessionLimitsStatusResponse turns the status code
 * into one of four outcomes: stored limit config, a global popup, a web view, or a route result.
 * It also keeps the listener that onAction notifies later. onPlayerGameSessionReminder handles
 * separate reminder messages, either posting a session update or showing a session-ended dialog.
 * All state lives in the singleton, so the last response's listener is the one that popup
 * callbacks reach.
 */
package com.zenrino.poker.session.spain

import com.zenrino.app.BaseApplicationController
import com.zenrino.context.AppContext
import com.zenrino.core.notifications.NotificationMessageCenter
import com.zenrino.core.notifications.PlayerGameSessionReminderUpdate
import com.zenrino.core.ui.factory.BaseActivityStateFactory
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.routing.FAILED
import com.zenrino.routing.SUCCESS
import com.zenrino.routing.routes.BaseRoute
import com.zenrino.routing.routes.IRouteListener
import com.zenrino.ui.dialog.IDialogPresenter
import com.zenrino.ui.dialog.impl.DialogManager
import com.zenrino.ui.dialog.shelf.SpainSessionLimitPopupPresenter
import com.zenrino.ui.state.BaseActivityState
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.utils.isSessionAndLossLimitsEnabledForES
import com.zenrino.utils.ThreadUtils
import messages.PlayerGameSessionLimitsStatusResponse
import messages.PlayerGameSessionReminder

/**
 * A singleton, so minBuyIn, sessionData and the action listener carry over between executions and
 * between callers.
 */
object SpainSessionRoute : BaseRoute() {

    /**
     * Written by requestLimitStatus only while the limits feature is enabled, so it can hold the
     * value from an earlier request.
     */
    var minBuyIn: Long? = null
    /**
     * Starts non-null, and the setters below skip their writes if it is ever set to null.
     */
    var sessionData: SessionData? = SessionData()

    override fun execute(data: HashMap<String, Any?>?, listener: IRouteListener) {
        super.execute(data, listener)
        // Only a boxed Long counts. A missing key, a null map or an Int such as 500 all fall back
        // to 0.
        val miniumunBuyin: Long = if (data != null && data.containsKey(SpainSessionRouteCompanion.MINIUMUM_BUYIN) && data[SpainSessionRouteCompanion.MINIUMUM_BUYIN] is Long) {
            data[SpainSessionRouteCompanion.MINIUMUM_BUYIN] as Long
        } else {
            0
        }
        requestLimitStatus(miniumunBuyin)
    }


    /**
     * With the feature on, no result is produced here when a handler exists. The route then waits
     * for the status response to reach onResult.
     */
    private fun requestLimitStatus(miniumunBuyin: Long?) {
        if (isSessionAndLossLimitsEnabledForES()) {
            minBuyIn = miniumunBuyin
            val spainSessionHandler = getSpainSessionHandler()
            // If no handler component is found, the route succeeds instead of blocking the caller.
            spainSessionHandler?.requestPlayerGameSessionLimitStatus() ?: onResult(SUCCESS("Handler not available"))
        } else {
            onResult(SUCCESS("Session limit not enabled"))
        }
    }


    /**
     * Maps each status code to an outcome. Status 1 stores the limits and succeeds. Statuses 2, 5
     * and 6 show a popup and fail the route immediately. Status 3 shows a popup whose close fails
     * the route. Status 4 opens the limit page. Any other code delivers nothing.
     */
    fun onPlayerGameSessionLimitsStatusResponse(
        message: PlayerGameSessionLimitsStatusResponse,
        listener: SpainSessionListener?
    ) {
        // Replaced on every response, so onAction reaches only the caller of the latest response.
        onActionlistener = listener
        // null means the result is not delivered to the caller here
        var isSessionLimitByPassed: Boolean? = false
        when (message.status) {
            1 -> {
                val sessionBalance = message.value1
                val lossLimitBalance = message.value2
                // value1 becomes the session limit and value2 the loss limit, matching the
                // argument order of setSessionConfigData.
                setSessionConfigData(lossLimitBalance, sessionBalance)
                isSessionLimitByPassed = true
            }
            2 -> {
                showBreakTimePopup(message, object : SpainSessionLimitPopupPresenter.Listener {
                    override fun onButtonClick(isButton1: Boolean) {
                        // Button 2 is the responsible gaming entry, so only that button leaves the
                        // app for the safer gambling page. Both buttons still notify the listener.
                        if (!isButton1) {
                            navigateToSaferGamblingWebview()
                        }
                        onAction()
                    }

                    override fun onCloseClick() {
                        onAction()
                    }
                })
            }
            3 -> {
                showRGBreakPopup(message, object : SpainSessionLimitPopupPresenter.Listener {
                    override fun onButtonClick(isButton1: Boolean) {
                        if (isButton1) {
                            navigateToSettingSessionLimitWebview()
                        }
                        onAction()
                    }

                    override fun onCloseClick() {
                        onAction()
                        // The close button is the only path in this popup that settles the route.
                        // Button clicks notify the listener but leave the route result
                        // undelivered.
                        deliverToCaller(false)
                    }

                })
                isSessionLimitByPassed = null
            }
            4 -> {
                // No popup is shown here. The page opens and the listener is told to proceed
                // immediately.
                navigateToSettingSessionLimitWebview()
                onAction()
                isSessionLimitByPassed = null
            }
            5 -> {
                showBuyinGreaterThenBalance(message, object : SpainSessionLimitPopupPresenter.Listener {
                    override fun onButtonClick(isButton1: Boolean) {
                        onAction()
                    }

                    override fun onCloseClick() {
                        onAction()
                    }
                })
            }
            6 -> {
                showRebuyGreaterThanBalancePopup(message, object : SpainSessionLimitPopupPresenter.Listener {
                    override fun onButtonClick(isButton1: Boolean) {
                        onAction()
                    }

                    override fun onCloseClick() {
                        onAction()
                    }

                })
            }
            else -> isSessionLimitByPassed = null

        }
        // For statuses 2, 5 and 6 the false result is delivered right after the popup is shown,
        // before the user taps anything.
        isSessionLimitByPassed?.let {
            deliverToCaller(it)
        }
    }

    private fun showRebuyGreaterThanBalancePopup(
        message: PlayerGameSessionLimitsStatusResponse,
        listener: SpainSessionLimitPopupPresenter.Listener
    ) {
        // The response message is not read, so the text is the same for every rebuy rejection.
        val spainSessionLimitPopupPresenter: IDialogPresenter =
            SpainSessionLimitPopupPresenter.builderDialog()
                .setTopMessage(ResourcesManager.getString(RR_basepokerapp.string.rebuy_is_greater_than_limit))
                .setButton2Title(ResourcesManager.getString(RR_basepokerapp.string.Okay), true)
                .setListener(listener)
                .build()
        showGlobalDialog(spainSessionLimitPopupPresenter)
    }

    private fun showBuyinGreaterThenBalance(
        message: PlayerGameSessionLimitsStatusResponse,
        listener: SpainSessionLimitPopupPresenter.Listener
    ) {
        val spainSessionLimitPopupPresenter =
            SpainSessionLimitPopupPresenter.builderDialog()
                .setTopMessage(ResourcesManager.getString(RR_basepokerapp.string.choosen_buyin_is_higher))
                .setConfig1Values(
                    ResourcesManager.getString(RR_basepokerapp.string.remaining_spending_limit),
                    formatCurrency(message.value2)
                )
                .setButton2Title(ResourcesManager.getString(RR_basepokerapp.string.Okay), true)
                .setListener(listener)
                .build()
        showGlobalDialog(spainSessionLimitPopupPresenter)
    }

    /**
     * value1 is shown as the time since the last session.
     */
    private fun showRGBreakPopup(
        message: PlayerGameSessionLimitsStatusResponse,
        listener: SpainSessionLimitPopupPresenter.Listener
    ) {

        val spainSessionLimitPopupPresenter =
            SpainSessionLimitPopupPresenter.builderDialog()
                .setTitle(ResourcesManager.getString(RR_basepokerapp.string.responsible_gaming_reminder))
                .showCloseButton(true)
                .setTopMessage(ResourcesManager.getString(RR_basepokerapp.string.welcome_back_start_new_session))
                .setConfig1Values(
                    ResourcesManager.getString(RR_basepokerapp.string.time_since_last_session),
                    SpainSessionRouteCompanion.formatTime(message.value1)
                )
                .setBottomMessage(
                    ResourcesManager.getString(RR_basepokerapp.string.gambling_regulation_recommends_break)
                        .replace("%@", "60" + " " + ResourcesManager.getString(RR_basepokerapp.string.minutes))
                )
                .setButton1Title(ResourcesManager.getString(RR_basepokerapp.string.start_new_session))
                .setButton2Title(ResourcesManager.getString(RR_basepokerapp.string.back_to_lobby), true)
                .setListener(listener)
                .build()
        showGlobalDialog(spainSessionLimitPopupPresenter)
    }


    private fun showBreakTimePopup(
        message: PlayerGameSessionLimitsStatusResponse,
        listener: SpainSessionLimitPopupPresenter.Listener
    ) {
        val spainSessionLimitPopupPresenter = SpainSessionLimitPopupPresenter.builderDialog()
            .setTitle(ResourcesManager.getString(RR_basepokerapp.string.session_break_reminder))
            .showCloseButton(true)
            .setTopMessage(ResourcesManager.getString(RR_basepokerapp.string.you_have_choosen_break)
                .replace("%@",  SpainSessionRouteCompanion.formatTime(message.value1)))
            .setConfig1Values(
                ResourcesManager.getString(RR_basepokerapp.string.time_before_playing_again),
                SpainSessionRouteCompanion.formatTime(message.value2.toInt())
            )
            .setBottomMessage(ResourcesManager.getString(RR_basepokerapp.string.games_will_be_avialable_after_breaktime))
            .setButton1Title(ResourcesManager.getString(RR_basepokerapp.string.Okay))
            .setButton2Title(ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming), false)
            .setListener(listener)
            .build()
        showGlobalDialog(spainSessionLimitPopupPresenter)
    }

    private fun showBuyInGreaterThanbalancePopup(sessionRemainingLossLimit: Long?) {
        var spainSessionLimitPopupPresenter: IDialogPresenter? = null
        spainSessionLimitPopupPresenter = SpainSessionLimitPopupPresenter.builderDialog()
            .setTitle(ResourcesManager.getString(RR_basepokerapp.string._app_name))
            .showCloseButton(true)
            .setTopMessage(ResourcesManager.getString(RR_basepokerapp.string.min_buyin_greater_than_spending_limit))
            .setConfig1Values(
                ResourcesManager.getString(RR_basepokerapp.string.minimum_buyin),
                formatCurrency(minBuyIn)
            )
            .setConfig2Values(
                ResourcesManager.getString(RR_basepokerapp.string.remaining_spending_limit),
                formatCurrency(sessionRemainingLossLimit)
            )
            .setBottomMessage(ResourcesManager.getString(RR_basepokerapp.string.suggest_browsing_with_lower_buyins))
            .setButton1Title(ResourcesManager.getString(RR_basepokerapp.string.Okay)).build()
        showGlobalDialog(spainSessionLimitPopupPresenter!!)
    }


    /**
     * Set only by onPlayerGameSessionLimitsStatusResponse. It is null until the first response,
     * and onAction does nothing while it is null.
     */
    private var onActionlistener: SpainSessionListener? = null

    /*
    *
    * Called when the user acts on a session limit popup;
    * it tells the calling class to proceed with its request
    * */
    internal fun onAction() {
        // Always passes true, whichever button or close action triggered it.
        onActionlistener?.proceedWithAction(true)
    }


    /**
     * Falls back to the plain number when there is no app context, no formatter, or a null format
     * result. For example, 1500 becomes "1500". A null amount becomes an empty string.
     */
    private fun formatCurrency(amount: Long?): String {
        var formattedValue: String? = null
        if (amount != null) {
            val context = BaseApplicationController.instance().appContext()
            if (context != null) {
                formattedValue = ToolBox.userCurrencyNumberFormatterWithType(context)
                    ?.format(amount, true)
            }
        }
        if (formattedValue == null && amount != null) {
            formattedValue = amount.toString()
        }
        return formattedValue ?: ""
    }

    fun onPlayerGameSessionReminder(message: PlayerGameSessionReminder) {
        // State 1 is an in-session update broadcast to observers. State 2 means the session ended.
        // Other states are ignored.
        when (message.playerState) {
            1 -> NotificationMessageCenter.post(
                PlayerGameSessionReminderUpdate(message.sessionLength, message.sessionResult)
            )
            // The ended-session dialog is built on the main thread after a 200 ms delay.
            2 -> ThreadUtils.performOnMainThreadWithDelay(
                { createSessionCompletedDialogPresenter(message) }, 200L
            )

        }
    }

    private fun createSessionCompletedDialogPresenter(message: PlayerGameSessionReminder) {
        var sessionResultValue = message.sessionResult
        val sign: String
        // Zero counts as a gain. A result of -250 becomes sign "-" and value 250, shown as "- "
        // followed by the formatted 250.
        if (sessionResultValue >= 0) {
            sign = "+"
        } else {
            sessionResultValue *= -1
            sign = "-"
        }
        val spainSessionLimitPopupPresenter =
            SpainSessionLimitPopupPresenter.builderDialog()
                .setTitle(ResourcesManager.getString(RR_basepokerapp.string.session_limit_reached))
                .showCloseButton(true)
                .setTopMessage(ResourcesManager.getString(RR_basepokerapp.string.youe_session_automatically_ended))
                .setSummary(ResourcesManager.getString(RR_basepokerapp.string.session_summary))
                .setConfig1Values(
                    ResourcesManager.getString(RR_basepokerapp.string.session_length),
                    SpainSessionRouteCompanion.formatTime(message.sessionLength)
                )
                .setConfig2Values(
                    ResourcesManager.getString(RR_basepokerapp.string.session_result),
                    sign + " " + formatCurrency(sessionResultValue.toLong())
                )
                .setBottomMessage(ResourcesManager.getString(RR_basepokerapp.string.open_another_game_for_new_session))
                .setButton1Title(ResourcesManager.getString(RR_basepokerapp.string.Okay))
                .setButton2Title(
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming),
                    false
                )
                .setListener(object : SpainSessionLimitPopupPresenter.Listener {
                    // This dialog is not tied to the route, so its buttons never call onAction or
                    // deliverToCaller.
                    override fun onButtonClick(isButton1: Boolean) {
                        if (!isButton1) {
                            navigateToSaferGamblingWebview()
                        }
                    }

                    override fun onCloseClick() {
                    }
                })
                .build()
        showGlobalDialog(spainSessionLimitPopupPresenter)
    }

    internal fun navigateToSettingSessionLimitWebview() {
        val data: GeneralWebActivityState.DataBundle
        val title: String?
        val url: String?
        if (isSessionLimitPageShown()) {//IS_SESSION_ONBOARDING_SHOWN
            url = ToolBox.resolveUrl(
                BaseApplicationController.instance().appContext(),
                "portal:sessionLimit-url"
            )
            title =
                ResourcesManager.getString(RR_basepokerapp.string.session_settings)
        } else {
            url = ToolBox.resolveUrl(
                BaseApplicationController.instance().appContext(),
                "portal:sessionOnBoard-url"
            )
            title =
                ResourcesManager.getString(RR_basepokerapp.string.welcome_to_safer_gambling)
            // Recorded before the page opens, so the next call goes to session settings even if
            // the user leaves onboarding early.
            setSessionLimitPageShown(true)
        }
        val urlParams = HashMap<String, Any>()
        // The web page always receives SESSION_LIMIT_SET as false.
        urlParams[SpainSessionRouteCompanion.SESSION_LIMIT_SET] = false
        data = GeneralWebActivityState.DataBundle(url, title, urlParams)
        val activityState =
            BaseActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java)
        // If the factory has no state for the general web view, nothing is opened.
        if (activityState != null) {
            ActivityStateStack.startActivityState(
                activityState,
                data
            )
        }
    }

    internal fun navigateToSaferGamblingWebview() {
        val url = ToolBox.resolveUrl(
            BaseApplicationController.instance().appContext(),
            "portal:safer-gambling-url"
        )
        // Nothing opens when the URL key does not resolve.
        if (url != null) {
            NativeUtilityFactory.instance().openExternalUrl(url)
        }
    }


    /**
     * Reads the flag from the top activity state. If that state is not a BaseActivityState, or the
     * stored value is not a Boolean, this returns false, and onboarding is shown again.
     */
    private fun isSessionLimitPageShown(): Boolean {
        val currentState = ActivityStateStack.getTopState()
        return if (currentState is BaseActivityState) {
            when (val sessionLimit = currentState.getPreferenceValue(SpainSessionRouteCompanion.IS_SESSION_ONBOARDING_SHOWN_PREFERENCE)) {
                is Boolean -> {
                    sessionLimit
                }

                else -> false

            }
        } else {
            false
        }

    }

    /**
     * Writes only through a BaseActivityState on top of the stack. Otherwise the flag is silently
     * not stored.
     */
    private fun setSessionLimitPageShown(isSessionLimitPageShown: Boolean) {
        val currentState = ActivityStateStack.getTopState()
        return when (currentState) {
            is BaseActivityState -> {
                currentState.setPreferenceValue(SpainSessionRouteCompanion.IS_SESSION_ONBOARDING_SHOWN_PREFERENCE, isSessionLimitPageShown)
            }

            else -> return

        }

    }

    /**
     * Each link in the chain may be null, and any null results in no handler.
     */
    private fun getSpainSessionHandler(): SpainSessionHandlerComponent? {
        val player = BaseApplicationController.instance()
        val context: AppContext? = player?.appContext()
        val session = context?.sessionState()
        val spainSessionComponent = session?.componentManager()
            ?.getComponent(SpainSessionHandlerComponent.NAME) as SpainSessionHandlerComponent?
        return spainSessionComponent
    }

    /**
     * Settles the route result. A true value yields SUCCESS and a false value yields FAILED with a
     * limit message.
     */
    fun deliverToCaller(isSuccess: Boolean) {
        onResult(if (isSuccess) SUCCESS("Success") else FAILED("Failed to pass limits"))
    }


    private fun showGlobalDialog(spainSessionLimitPopupPresenter: IDialogPresenter) {
        // Clears every global presenter first, so each new limit popup replaces whatever global
        // dialog was showing.
        DialogManager.removeAllGlobalPresenters()
        DialogManager.showGlobalPresenter(spainSessionLimitPopupPresenter)
    }

    /**
     * Implemented by callers that wait for the user to act on a limit popup before continuing.
     */
    interface SpainSessionListener {
        fun proceedWithAction(isSuccess: Boolean)
    }

    /**
     * Any argument left out clears the matching field to null, because each default is null.
     */
    fun setSessionBalanceData(limitBalance: Long? = null, sessionBalance: Int? = null, receivedTime: Long? = null) {
        sessionData?.let {
            it.lossLimitBalance = limitBalance
            it.sessionLimitBalance = sessionBalance
            it.receivedTime = receivedTime
        }

    }

    /**
     * Stores the configured limits from a status 1 response. These are kept apart from the balance
     * fields set by setSessionBalanceData.
     */
    private fun setSessionConfigData(lossLimit: Long? = null, sessionLimit: Int? = null) {
        sessionData?.let {
            it.lossLimitConfig = lossLimit
            it.sessionLimitConfig = sessionLimit
        }
    }
}
