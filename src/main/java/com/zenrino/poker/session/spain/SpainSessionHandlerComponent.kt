/*
 * Sends player game session limit requests to the backend and routes the limit status and reminder
 * messages that come back to SpainSessionRoute. The init block registers the component with the
 * backend so that the @MessageHandlerTag methods receive replies. A status request shows a
 * progress dialog on the top activity state and starts a 5-second timer. Whichever comes first,
 * the status response or the timer, hides the dialog again.
 */
package com.zenrino.poker.session.spain

import com.zenrino.components.IComponent
import com.zenrino.context.AppContext
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.pgbackend.IPGPokerBackend
import com.zenrino.pgbackend.impl.BaseMessagesHandler
import com.zenrino.pgbackend.impl.MessageHandlerTag
import com.zenrino.ui.state.BaseActivityState
import com.zenrino.utils.AppConsts
import com.zenrino.utils.LoggerD
import com.zenrino.utils.TimerUtils

import messages.PlayerGameSessionLimitsStatusRequest
import messages.PlayerGameSessionLimitsStatusResponse
import messages.PlayerGameSessionReminder
import messages.SetPlayerGameSessionLimitsRequest

class SpainSessionHandlerComponent(appContext: AppContext) :
    BaseMessagesHandler(IPGPokerBackend.Domain.Real, 0), TimerUtils.Callback, IComponent {

    companion object {
        val NAME = "SpainSessionHandlerComponent"
    }

    /**
     * Registration happens at construction, so the handlers are active as soon as the component
     * exists.
     */
    init {
        val sessionState = appContext.sessionState()
        val backend = sessionState.backend()
        backend.registerMessageHandler(this)
    }

    fun shutdown() {
    }

    private var timeoutRef: TimerUtils.Cancelable? = null

    /**
     * Nothing is sent unless both maxSessionLimit and maxLossLimit are non-null. A null breakTime
     * is sent as 0, and no progress dialog is shown.
     */
    fun setLossAndTimeLimits(maxSessionLimit: Int?, maxLossLimit: Long?, breakTime: Int?) {
        maxSessionLimit?.let { maxSession ->
            maxLossLimit?.let { maxLoss ->
                send(
                        SetPlayerGameSessionLimitsRequest(
                                maxSession, maxLoss, breakTime ?: 0))
            }
        }
    }

    fun requestPlayerGameSessionLimitStatus() {
        val req = PlayerGameSessionLimitsStatusRequest()
        send(req)
        // Shown after sending. hideProgress, called from the response handler or from onTimer,
        // dismisses it.
        showProgress()
    }

    @MessageHandlerTag
    protected fun onPlayerGameSessionLimitsStatusResponse(message: PlayerGameSessionLimitsStatusResponse) {
        LoggerD.d("GKLimits received $message")
        hideProgress()
        SpainSessionRoute.onPlayerGameSessionLimitsStatusResponse(message, null)
    }

    @MessageHandlerTag
    protected fun onPlayerGameSessionReminder(message: PlayerGameSessionReminder) {
        LoggerD.d("GKLimits $message")
        // Reminders leave the progress dialog and the timer untouched.
        SpainSessionRoute.onPlayerGameSessionReminder(message)
    }

    private fun showProgress() {
        // Cancelling the earlier timer keeps at most one timeout pending. Repeated requests
        // therefore restart the 5000 ms window instead of letting an older timer close a newer
        // dialog.
        timeoutRef?.cancel()
        timeoutRef = TimerUtils.delayMS(5000L, false, this)
        val topActivityState = ActivityStateStack.getTopState()
        // The dialog appears only when the top state is a BaseActivityState; otherwise only the
        // timer runs.
        if (topActivityState is BaseActivityState)
            topActivityState.showProgressDialog("")
    }

    private fun hideProgress() {
        timeoutRef?.cancel()
        timeoutRef = null
        val topActivityState = ActivityStateStack.getTopState()
        if (topActivityState is BaseActivityState)
            topActivityState.hideProgressDialog()
    }

    /**
     * Fires when no status response has arrived within 5000 ms and dismisses the dialog anyway.
     */
    override fun onTimer(timerRef: TimerUtils.Cancelable) {
        hideProgress()
    }

    override fun onComponentNotification(notification: IComponent.Notification,
                                         reason: AppConsts.DisconnectReason, message: String) {
    }
}
