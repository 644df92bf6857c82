/*
 * Opens a real-time messaging socket for the signed-in session and turns incoming notifications
 * into on-screen alerts. createSocketConnection reads the app config and session, reuses a live
 * client, and otherwise connects a new one with identifying parameters. The container registers
 * itself as the client's listener, so every callback lands in this class. onNotification parses
 * the payload, adds extra fields to big-win alerts when the user is not in a web game or on the
 * sports or casino page, and posts display to the UI thread. The client is closed by
 * containerOnDestroy or closeRTMSSocketConnection.
 */
package com.zenrino.ui.parent

import com.zenrino.app.BaseApplicationController
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.container.AppActivityContainer
import com.zenrino.ui.container.HomeGameWebActivityContainer
import com.zenrino.ui.container.RtmsMessageManger
import com.zenrino.utils.LoggerD
import com.gvcgroup.rtms.client.CloseReason
import com.gvcgroup.rtms.client.ConnectionState
import com.gvcgroup.rtms.client.LogEntry
import com.gvcgroup.rtms.client.Notification
import com.gvcgroup.rtms.client.RTMClient
import com.gvcgroup.rtms.client.RTMClientListener
import com.gvcgroup.rtms.client.RTMOptions

import org.json.JSONObject

open class CpBaseParentRTMSActivityContainer : AppActivityContainer(), RTMClientListener {

    /**
     * Kept so later connect calls can reuse a live connection and teardown can close it; stays
     * null until a connection is first attempted.
     */
    private var client: RTMClient? = null

    fun createSocketConnection() {
        val appContext = BaseApplicationController.instance().appContext() ?: return
        // A missing config or a disabled flag both return without creating or touching the client.
        if (appContext.appConfig() == null || !appContext.appConfig().IsRTMSEnabled()) {
            return
        }
        val config = appContext.appConfig()
        val socketURL: String = config.rtmsSocketUrl
        // An empty socket URL means no client is created, so the close paths below do nothing.
        if (socketURL.isNotEmpty()) {
            // Keep an existing client unless it has disconnected or logged out
            if (this.client != null && (this.client!!.state != ConnectionState.DISCONNECTED && this.client!!.state != ConnectionState.LOGOUT)) {
                return
            }
            // Passing this as listener routes onConnected, onClosed, onNotification and onLog to
            // this container.
            this.client = RTMClient.create(RTMOptions(socketURL), this)
            // Values are read once at connect time; later session changes are not sent unless a
            // new client is created.
            val params: MutableMap<String, Any> = HashMap()
            params["frontend"] = config.pgFrontendId
            params["brand"] = config.pgBrandId
            params["product"] = config.pgProductId
            params["channel"] = config.pgChannelId
            params["user"] = appContext.sessionState().serverUserProfile().getAccountName()
            params["sso"] = appContext.sessionState().authUserProfile.sso

            this.client?.connect(params)
        }
    }

    override fun onConnected(rtmClient: RTMClient, sessionId: String) {
    }

    override fun onClosed(rtmClient: RTMClient, reason: CloseReason) {
        println("RTMS Client closed : $reason")
    }

    override fun onNotification(rtmClient: RTMClient, notification: Notification) {
        if (BaseApplicationController.instance().appContext() == null) return
        try {
            val jsonPayload = JSONObject(notification.payload)
            // The event id is the tag passed to both the big-win registry and the display call.
            val activityTag = notification.eventId
            val appContext = BaseApplicationController.instance().appContext()!!
            // Defaults to false when the session or game manager is missing, which lets big-win
            // alerts through.
            var isWebGame = false
            if (appContext.sessionState() != null && appContext.sessionState().gameManager() != null) {
                isWebGame = appContext.sessionState().gameManager().isWebGames()
            }
            // Only a BIG_WIN_ALERT outside a web game and outside the sports or casino page is
            // enriched, and only that branch writes notificationType, which the check below
            // requires.
            if (notification.type.equals("BIG_WIN_ALERT") && !isWebGame && !isSportsOrCasinoPage()) {
                jsonPayload.put("accountName", appContext.sessionState().serverUserProfile().getAccountName())
                jsonPayload.put("brandId", appContext.appConfig().pgBrandId)
                jsonPayload.put("frontEndId", appContext.appConfig().pgFrontendId)

                jsonPayload.put("notificationType",notification.type)
                if (jsonPayload.has("PRODUCT")) {
                    jsonPayload.put("locationEvent", jsonPayload["PRODUCT"])
                }
                if (jsonPayload.has("GAME_TYPE")) {
                    jsonPayload.put("positionEvent", jsonPayload["GAME_TYPE"])
                }

                RtmsMessageManger.addBigWinNotification(activityTag)
            }
            // Payloads without notificationType are dropped; for example, a BIG_WIN_ALERT that
            // arrives while the casino page is open is skipped here unless the server payload
            // already carries that key.
            if (jsonPayload.optString("notificationType").equals("")) {
                return
            }
            if (jsonPayload.optString("notificationType") == null) {
                return
            }
            // The JSON is built on the callback's thread and shown on the UI thread.
            runOnUiThread({
                RtmsMessageManger.showRtmsNotification(jsonPayload, activityTag)
            })
        } catch (ex: Exception) {
            LoggerD.d("RTMS notification not shown - " + ex.toString())
        }
    }

    override fun onLog(rtmClient: RTMClient, logEntry: LogEntry) {
        LoggerD.d("RTMS Client [" + logEntry.level.toString() + "] - " + logEntry.message)
    }

    override fun containerOnDestroy() {
        if (client != null) {
            // Closed before the base teardown runs.
            client!!.close()
        }
        super.containerOnDestroy()
    }

    fun closeRTMSSocketConnection() {
        client?.close()
    }

    /**
     * Compares the current fragment's title with the localized casino and sports menu labels; a
     * fragment of any other type counts as neither.
     */
    fun isSportsOrCasinoPage(): Boolean {
        val fragmentObj = getCurrentFragment() as? HomeGameWebActivityContainer?:return false
        return (listOf(ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn),ResourcesManager.getString(
            RR_basepokerapp.string.main_menu_sports_btn))).contains(fragmentObj.activityTitle)
    }
}
