/*
 * Keeps a POS API session alive by scheduling one-time WorkManager jobs that run
 * SessionRefreshWorker, driven by component notifications. POS_LOGIN_SUCCESS reads the configured
 * interval and schedules the first run. Each RESCHEDULE_WORK notification, which the worker sends
 * with "SUCCESS" or "FAIL", updates a shared failure counter and schedules the next run.
 * BACKEND_DISCONNECTED cancels the pending work. With no failures the next run uses the configured
 * interval in minutes; after one to three consecutive failures it retries in 30 seconds, and after
 * more it stops.
 */
package com.zenrino.session

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zenrino.app.BaseApplication
import com.zenrino.components.IComponent
import com.zenrino.context.AppContext
import com.zenrino.utils.AppConsts
import com.zenrino.utils.LoggerD

import java.util.concurrent.TimeUnit

class POSRefreshSessionWorkManagerComponent(var appContext: AppContext) : IComponent{

    val log = LoggerD.getLogger(javaClass.simpleName)
    /**
     * Read from config on each login and used in minutes. Zero disables scheduling on login and
     * also stops stopRefreshPosApiSessionTime from cancelling.
     */
    private var updateSessionTimeIntervalLong : Long = 0
    /**
     * Used in seconds, because retries pass isRetry = true.
     */
    private val UPDATE_SESSION_TIME_INTERVAL_SHORT = 30L
    private val UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS = 3
    /**
     * Counts consecutive failed refreshes. A success, a new login or a stop sets it back to zero.
     */
    private var refreshSessionUnsuccessfulAttempts: Int = 0

    companion object {
        val NAME = "POSRefreshSessionWorkManagerComponent"
    }


    @Override
    override fun onComponentNotification(notification: IComponent.Notification, reason: AppConsts.DisconnectReason, message: String?) {
        if(IComponent.Notification.POS_LOGIN_SUCCESS === notification){
            log.d("Backend Connected")
            // A fresh login restarts the failure count, so earlier failures don't shorten the next
            // cycle.
            refreshSessionUnsuccessfulAttempts = 0
            if (appContext == null || appContext!!.appConfig() == null) {
                return
            }
            updateSessionTimeIntervalLong = appContext!!.appConfig().getSessionRefreshRequestTimer()
            log.d("updateSessionTimeIntervalLong"+updateSessionTimeIntervalLong)
            // With a zero interval nothing is scheduled after login.
            if (updateSessionTimeIntervalLong == 0L) {
                return
            }
            rescheduleRefreshSession()
        }else if(IComponent.Notification.BACKEND_DISCONNECTED === notification){
            stopRefreshPosApiSessionTime()
        }else if(IComponent.Notification.RESCHEDULE_WORK === notification){
                when {
                    // A null or unrecognized message matches neither branch, which leaves the
                    // counter unchanged, but a refresh is still rescheduled.
                    message.equals("SUCCESS", ignoreCase = true) -> {
                        refreshSessionUnsuccessfulAttempts = 0
                    }
                    message.equals("FAIL", ignoreCase = true) -> {
                        refreshSessionUnsuccessfulAttempts++
                    }
                }
                rescheduleRefresh()
        }
    }

    private fun rescheduleRefreshSession() {
        val savedConnectionSettings = appContext.appSettings().connectionSettings()
        val apiSessionToken = savedConnectionSettings.sessionToken
        val userToken = savedConnectionSettings.userToken
        // Without both tokens a refresh request can't be built, so pending work is cancelled
        // instead of rescheduled.
        if (apiSessionToken == null || apiSessionToken.length == 0 || userToken == null || userToken.length == 0) {
            if (log.isLoggableD) {
                log.d("$NAME: there's no valid session or user token")
            }
            stopRefreshPosApiSessionTime()
            return
        }
        // Example: after three failures the counter is 3, and the next try still comes in 30
        // seconds. A fourth failure makes it 4, which is above the limit, so refreshing stops.
        if ( refreshSessionUnsuccessfulAttempts == 0 ) {
            resetRefreshPosApiSessionTimerWithInterval(updateSessionTimeIntervalLong, false)
        } else if (refreshSessionUnsuccessfulAttempts > 0 && refreshSessionUnsuccessfulAttempts <= UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS) {
            resetRefreshPosApiSessionTimerWithInterval(UPDATE_SESSION_TIME_INTERVAL_SHORT,true)
        } else {
            if (log.isLoggableD) {
                log.d("$NAME: POS API Session update failed $UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS times. Refreshing has been stopped")
            }
            stopRefreshPosApiSessionTime()
        }
    }

    /**
     * isRetry chooses the unit. A configured 15 waits 15 minutes, while a retry with 30 waits 30
     * seconds.
     */
    private fun resetRefreshPosApiSessionTimerWithInterval(timeInterval: Long, isRetry: Boolean) {
        val mContext: Context = BaseApplication.instance().applicationContext
        // The job runs only while a network connection is available, so an offline delay doesn't
        // cost a request.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(SessionRefreshWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(timeInterval, if(isRetry) TimeUnit.SECONDS else TimeUnit.MINUTES)
            .addTag("POS_REFRESH_JOB")
            .build()
        // The fixed unique name with REPLACE cancels any pending job before enqueueing, so
        // repeated reschedules never stack up parallel refreshes.
        WorkManager.getInstance(mContext).beginUniqueWork("POS_REFRESH_JOB",ExistingWorkPolicy.REPLACE,workRequest).enqueue()
    }

    private fun stopRefreshPosApiSessionTime() {
        val mContext: Context = BaseApplication.instance().applicationContext
        // When the interval is zero, neither the cancel nor the counter reset happens.
        if (updateSessionTimeIntervalLong != 0L) {
            WorkManager.getInstance(mContext).cancelAllWorkByTag("POS_REFRESH_JOB")
            refreshSessionUnsuccessfulAttempts = 0
        }
    }

    private fun rescheduleRefresh() {
        rescheduleRefreshSession()
    }



}
