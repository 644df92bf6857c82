/*
 * Shows the cashback opt-in offer and sends the opt-in request when its confirm action is tapped.
 * onFinishInflate binds the buttons and labels, fills their text from ResourcesManager and decides
 * from app config whether the PWFS endpoint or the poker endpoint is used. A confirm tap builds a
 * PosApiOptInRequest, registers this view as its listener and runs it through a PosApiClient
 * created on first use. The result returns through onOptInSuccess or onOptInFailure, which hop to
 * the UI thread with post. Success is reported to the LoyaltyCallbacks listener set by the parent,
 * while failure just hides the popup.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.app.BaseApplicationController
import com.zenrino.context.AppContext
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.LoyaltyCallbacks
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.OptInCallbacks
import com.zenrino.poker.utils.ToolBox
import com.zenrino.posapi.auth.PosApiOptInRequest
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState

open class OptInPopup(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr),
    OptInCallbacks.Action, PosApiOptInRequest.OptInApiCallbacks {

    /**
     * These are nullable so clearViews can drop them on detach, and every use goes through safe
     * calls.
     */
    private var mOptInAction: TextView? = null
    private var mInfoAction: AppCompatImageView? = null
    private var mCloseAction: AppCompatImageView? = null
    private var mLabelOptIn: TextView? = null
    private var mLabelEarn: TextView? = null

    /**
     * Set once in onFinishInflate and read by both triggerWeeklyPointsApi and getPosApiClient, so
     * the request and the client pick the same endpoint.
     */
    private var shouldUsePWFSAPI = false
    /**
     * Created on the first opt-in and reused afterwards, it keeps the endpoint chosen when it was
     * created.
     */
    private var mPosApiClient: PosApiClient? = null
    /**
     * The parent sets this, and clearViews nulls it, after which a successful opt-in reaches no
     * one.
     */
    private var mLoyaltyCallbackListener: LoyaltyCallbacks? = null
    fun setLoyaltyCallbacks(callbackListener: LoyaltyCallbacks) {
        mLoyaltyCallbackListener = callbackListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        mOptInAction = findViewById(R.id.action_opt_in)
        mInfoAction = findViewById(R.id.action_info)
        mCloseAction = findViewById(R.id.action_close)
        mLabelOptIn = findViewById(R.id.label_opt_in)
        mLabelEarn = findViewById(R.id.label_earn)

        mOptInAction?.setOnClickListener {
            conformOptIn()
        }
        mInfoAction?.setOnClickListener {
            navigateToCashbackWebview()
        }

        mCloseAction?.setOnClickListener {
            // Closing only hides the popup and sends no callback to the parent.
            visibility = View.GONE
        }

        setLabelOptin()

        mLabelEarn?.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_join_thousands)
        mOptInAction?.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_label_text)

        val controller = BaseApplicationController.instance()
        val baseAppContext = controller?.appContext()
        val config = baseAppContext?.appConfig()

        // This is true only if the controller, app context and config all exist and the config
        // returns exactly true; any null keeps the poker endpoint.
        shouldUsePWFSAPI =
            controller != null && baseAppContext != null && config != null && config.enablePwfsForCashbackFeature() == true
    }

    private fun navigateToCashbackWebview() {
        val url = ToolBox.resolveUrl(
            BaseApplicationController.instance()?.appContext(),
            "portal:cashback-url-preoptin"
        )
        // When the URL cannot be resolved, the info tap does nothing.
        if (url != null) {
            val dataBundle = GeneralWebActivityState.DataBundle(url)
            ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState::class.java, dataBundle)
        }
    }

    private fun setLabelOptin() {
        // The bold lead and favourite-games strings wrap the plain middle phrase, and the result
        // is rendered as HTML by CashbackPopup.getHtmlFormattedContent.
        val labelText =
            "<b>${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_earn_cash_label)}</b> " +
                    "${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_as_you_play_your)}" +
                    "\n<b>${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_opt_in_favourite_games)}</b>"

        mLabelOptIn?.text = CashbackPopup.getHtmlFormattedContent(labelText)
    }

    override fun conformOptIn() {
       triggerWeeklyPointsApi()
    }

    private fun triggerWeeklyPointsApi() {

        // These stay null on the PWFS path, where the request is built with no arguments.
        var pgSessionToken: String? = null
        var pgUserToken: String? = null
        var pgChannelId: String? = null

        /** Session token, user token and channel ID are only needed when shouldUsePWFSAPI is false */

        val baseAppContext = BaseApplicationController.instance().appContext()
        if (!shouldUsePWFSAPI) {
            // Both tokens come from the connection settings and the channel id from config, and
            // each is null if any link in that chain is missing.
            val appSettings = baseAppContext?.appSettings()
            val settings = appSettings?.connectionSettings()
            pgSessionToken = settings?.sessionToken
            pgUserToken = settings?.userToken
            pgChannelId = baseAppContext?.appConfig()?.pgChannelId
        }

        if (!shouldUsePWFSAPI) {
            /** for the Poker endpoint */
            val cashbackOptInRequest: PosApiOptInRequest =
                PosApiOptInRequest(
                    baseAppContext.appConfig().posApiAccessId,
                    pgSessionToken,
                    pgUserToken,
                    pgChannelId
                )
            cashbackOptInRequest.setOptInApiListener(this)
            // The outcome arrives through onOptInSuccess or onOptInFailure, since this view was
            // registered as the listener just above.
            getPosApiClient(baseAppContext!!)?.execute(cashbackOptInRequest)
        } else {
            /** for the PWFS endpoint */
            val cashbackOptInRequest: PosApiOptInRequest = PosApiOptInRequest()
            cashbackOptInRequest.setOptInApiListener(this)
            // PWFS requests go through executePWFS on a client built for the resolved PWFS URL.
            getPosApiClient(baseAppContext!!)?.executePWFS(cashbackOptInRequest)
        }
    }

    private fun getPosApiClient(appContext: AppContext): PosApiClient? {
        // The client is built once, and the branch mirrors triggerWeeklyPointsApi. The poker
        // client targets the config's POS API URL and the PWFS client targets the resolved PWFS
        // URL, both with the same access id and A/B flag.
        if (mPosApiClient == null) {
            val config = appContext.appConfig()

            /** to create the Poker Endpoint */
            if (!shouldUsePWFSAPI) {
                mPosApiClient = PosApiClient(
                    config.validPosApiUrl,
                    config.posApiAccessId,
                    config.isAbEnabled
                )
            }

            /** to create the PWFS Endpoint */
            else {
                mPosApiClient = PosApiClient(
                    ToolBox.resolveUrl(
                        appContext,
                        "pwfs-cashback-optin-api-url"
                    ), config.posApiAccessId, config.isAbEnabled
                )
            }
        }
        return mPosApiClient
    }

    override fun onOptInSuccess() {
        // post runs the confirmation on this view's UI thread, whichever thread the API calls back
        // on, so the parent can change views safely.
        post {
            mLoyaltyCallbackListener?.optInConfirmation(true)
        }
    }

    override fun onOptInFailure() {
        post {
            // Failure only hides the popup; the parent is not notified, so the widget's opted
            // state is left unchanged.
            visibility = GONE
        }
    }

    /**
     * Drops the parent listener and child views, so a late API result or click can no longer reach
     * them.
     */
    fun clearViews(){
        mLoyaltyCallbackListener = null
        mOptInAction = null
        mInfoAction = null
        mCloseAction = null
        mLabelOptIn = null
        mLabelEarn = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearViews()
    }
}
