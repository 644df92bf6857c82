/*
 * Wraps an analytics tracker that the app uses to send events as self-describing JSON. The tracker
 * is built on first use from the app config's collector URL and frontend id, with every automatic
 * context and autotracking option turned off. trackEvent hands each event to a two-thread
 * executor; the task resumes the tracker if it is paused, adds the stored account name and calls
 * track. startTracking, stopTracking and trackEvent all read the same lazily built tracker, so
 * whichever runs first creates it. Send results are only logged.
 */
package com.zenrino.snowplow

import android.content.Context

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.snowplow.core.config.SnowplowTrackingEventsConfig
import com.zenrino.utils.LoggerD
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.network.OkHttpNetworkConnection
import com.snowplowanalytics.snowplow.network.RequestCallback
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.util.TimeMeasure

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

open class SnowplowHandler(context: Context) {

    /**
     * With two threads, two events can be tracked concurrently, so they may reach track in a
     * different order from the trackEvent calls.
     */
    private val executor: Executor = Executors.newFixedThreadPool(2)
    protected var snowplowEventsConfig: SnowplowTrackingEventsConfig? = null

    protected var log = LoggerD.getLogger(this::class.java.simpleName)


    /**
     * Starts empty, so no accountName key is added until setAccountName stores a non-empty value.
     */
    private var accountName: String? = ""
    private var snowplowLogEventName: String = ""

    private val appConfig: PokerAppConfig by lazy {
        BaseApplicationController.instance().appContext().appConfig()
    }

    /**
     * Built on first access with the constructor's context. appConfig is resolved only at that
     * point, so the application controller must be ready by then.
     */
    private val tracker: TrackerController by lazy {

        val httpClient =
            OkHttpNetworkConnection.OkHttpNetworkConnectionBuilder(appConfig.snoplowConfigURL, context)
                .method(HttpMethod.POST)
                .emitTimeout(50)
                .build()

        val networkConfig = NetworkConfiguration(httpClient)

        // POST batches are capped at 40,000 bytes, with HeavyGroup buffering and a two-thread
        // emitter pool.
        val emitter = EmitterConfiguration()
            .requestCallback(requestCallback())
            .byteLimitPost(40_000)
            .byteLimitGet(40_000)
            .bufferOption(BufferOption.HeavyGroup)
            .threadPoolSize(2)

        // Falls back to a fixed namespace when pgFrontendId is null.
        val trackerConfiguration = TrackerConfiguration(appConfig.pgFrontendId ?: "com.snowplowanalytics.snowplow.tracker")
            .base64encoding(false)
            .sessionContext(false)
            .platformContext(false)
            .lifecycleAutotracking(false)
            .screenViewAutotracking(false)
            .screenContext(false)
            .applicationContext(false)
            .exceptionAutotracking(false)
            .installAutotracking(false)
            .userAnonymisation(false)

        // Foreground and background session timeouts are both 30 minutes.
        val session = SessionConfiguration(TimeMeasure(30, TimeUnit.MINUTES), TimeMeasure(30, TimeUnit.MINUTES))

        // Create the tracker.
        val snowplowInstanceName = "gvc_androidclient"
                Snowplow.createTracker(
            context,
            snowplowInstanceName,
            networkConfig,
            trackerConfiguration,
            session,
            emitter
        )

    }

    fun startTracking() {
        tracker.resume()
    }

    fun stopTracking() {
        tracker.pause()
    }

    /**
     * Returns false until an events config has been set.
     */
    fun trackLifecycleEventsEnabled(): Boolean {
        return snowplowEventsConfig?.trackLifeCycleEventsEnabled ?: false
    }

     fun println(msg: String) {
         log.d(msg)
    }


    fun setAccountName(accountName:String) {
        this.accountName = accountName
    }

    fun trackEvent(
        schema: String,
        data: MutableMap<String, Any>
    ) {
        // Reading tracker here builds it on the calling thread if it does not exist yet.
        tracker ?: return println("TrackerController not ready!")


        executor.execute {
            // A tracker paused by stopTracking is resumed here, so any tracked event undoes an
            // earlier stop.
            if (!tracker.isTracking) {
                tracker.resume()
            }

            // The account name is only attached once it has been set.
            if (!accountName.isNullOrEmpty()) {
                // This writes into the caller's map, so the key is still there after the call
                // returns.
                data["accountName"] = accountName!!
            }

            // For example, data {"a"=1} with account name "x" is sent as {"a"=1,
            // "accountName"="x"} under the given schema.
            val json = SelfDescribingJson(schema, data)
            val event = SelfDescribing(json)

            val uniqueEventID = tracker.track(event)
            println("snowplow =====>  tracking id: $uniqueEventID, snowplow event data===> $json")
        }
    }

    /**
     * Both callbacks only log the sent and failed counts.
     */
    private fun requestCallback() = object : RequestCallback {

        override fun onSuccess(successCount: Int) {
            println("Snowplow Emitter Send Success:\n - Events Name: $snowplowLogEventName\n- Events sent: $successCount\n")
                println(successCount.toString())
        }

        override fun onFailure(successCount: Int, failureCount: Int) {
            println("Snowplow Emitter Send Failure:\n - Events Name: $snowplowLogEventName\n - Events sent: $successCount\n - Events failed: $failureCount\n")
                println(successCount.toString())
        }
    }

    /**
     * A null input becomes an empty string, so callers always get a non-null value.
     */
    fun handleNullCheck(data: String?) = data ?: ""
    fun isEventEnabled(isEnabled: Boolean) = isEnabled

    /**
     * A REAL game with "EUR" returns "EUR", and a REAL game with null returns null. Any other
     * money type returns "play money" and ignores the code.
     */
    fun getGameCurrencyCode(entryCurrencyCode: String?, moneyType: PokerGameMoneyType): String? {
        return if (PokerGameMoneyType.REAL == moneyType) {
            entryCurrencyCode
        } else {
            "play money"
        }
    }
}
