/*
 * A WorkManager worker that sends a POS API session-refresh request built from the saved session
 * and user tokens and acts as that request's response listener. On success it parses the JSON
 * reply, stores the new session token in the connection settings and notifies components with
 * RESCHEDULE_WORK "SUCCESS". On failure it sends RESCHEDULE_WORK "FAIL".
 * POSRefreshSessionWorkManagerComponent picks up those notifications and schedules the next run.
 */
package com.zenrino.session

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.zenrino.app.BaseApplicationController
import com.zenrino.components.IComponent
import com.zenrino.context.AppContext
import com.zenrino.posapi.auth.PosApiRefreshSessionRequest
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.utils.AppConsts
import com.google.gson.Gson

class SessionRefreshWorker(context: Context, params: WorkerParameters) : Worker(context, params), PosApiRefreshSessionRequest.RefreshResponseListener {

    /**
     * Created on first use by getPosApiClient and reused for the rest of this worker instance.
     */
    var posApiClientRefresh: PosApiClient? = null
    var mContext: Context = context

    override fun doWork(): Result {
        posApiRefreshData()
        // Reports success as soon as the request is handed off. Whether the refresh actually
        // worked reaches the scheduler only through the listener's notifications, not through the
        // worker's Result.
        return Result.success()
    }

    private fun posApiRefreshData() {
        val appContext = BaseApplicationController.instance()?.appContext()
        if (appContext == null || appContext.appSettings() == null) {
            // With no app context or settings no request is sent and no notification follows, so
            // this run schedules no next refresh.
            return
        }
        val savedConnectionSettings = appContext.appSettings().connectionSettings()
        val request = PosApiRefreshSessionRequest(savedConnectionSettings.sessionToken, savedConnectionSettings.userToken, this)
        getPosApiClient(appContext).execute(request)
    }

    /**
     * statusCode is not read, so every failure counts the same toward the retry limit.
     */
    override fun posApiRefreshFailed(request: PosApiRefreshSessionRequest?, statusCode: Int) {
        val appContext = BaseApplicationController.instance()?.appContext()
        if (appContext == null || appContext.appState() == null || appContext.appState().componentManager == null) {
            return
        } else {
            appContext.appState().componentManager.notifyComponents(IComponent.Notification.RESCHEDULE_WORK, AppConsts.DisconnectReason.NO_ACTION, "FAIL")
        }
    }

    override fun posApiRefreshSuccess(response: String?) {
        val appContext = BaseApplicationController.instance()?.appContext()
        if (appContext == null || appContext.appSettings() == null) {
            return
        }
        // Gson fills the response fields by matching JSON keys to field names. Only sessionToken
        // is used afterward.
        val refreshSessionResponse = Gson().fromJson(response, PosApiRefreshSessionResponse::class.java)
        val sessionToken = refreshSessionResponse.sessionToken
        val savedConnectionSettingsVo = appContext.appSettings().connectionSettings()
        // The new token is stored before the notification, so the run scheduled next sends it.
        savedConnectionSettingsVo.sessionToken = sessionToken
        if (appContext == null || appContext.appState() == null || appContext.appState().componentManager == null) {
            return
        } else {
            appContext.appState().componentManager.notifyComponents(IComponent.Notification.RESCHEDULE_WORK, AppConsts.DisconnectReason.NO_ACTION, "SUCCESS")
        }
    }

    private fun getPosApiClient(appContext: AppContext): PosApiClient {
        if (posApiClientRefresh == null) {
            val appConfig = appContext.appConfig()
            posApiClientRefresh = PosApiClient(appConfig.validPosApiUrl,
                    appConfig.posApiAccessId, appConfig.isAbEnabled)
        }
        return posApiClientRefresh!!
    }


    /**
     * Gson target for the refresh reply. Its field names must match the JSON keys for the values
     * to be filled.
     */
    private class PosApiRefreshSessionResponse {
        var sessionToken: String? = null
        var timeStamp: String? = null
    }




}
