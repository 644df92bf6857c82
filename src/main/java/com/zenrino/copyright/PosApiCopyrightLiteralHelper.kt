package com.zenrino.copyright

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.core.notifications.CopyrightLiteralUpdateNotification
import com.zenrino.core.notifications.NotificationMessageCenter
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD
import java.util.Calendar

object PosApiCopyrightLiteralHelper : PosApiCopyrightLiteralRequest.PosApiCopyrightLiteralResponseListener {

    private val log = LoggerD.getLogger(PosApiCopyrightLiteralHelper::class.java.simpleName)
    var siteCoreLiteralItem: SiteCoreLiteralItem? = null
    /**
     * Overwritten by every fetch, and the completion callback saves under the language read by the
     * most recent fetch.
     */
    private var userLanguage: String? = "en"

    fun fetchCopyrightLiteralData() {
        val appContext: AppContext? = BaseApplicationController.instance().appContext()
        val startUpConfig: PokerAppConfig? = appContext?.appConfig()
        userLanguage = appContext?.appState()?.userLanguage
        val dynaconEnvName :String? = appContext?.startUpConfig()?.dynaconConfig?.envName
        // Nothing is requested when the app config or its content domain is null.
        startUpConfig?.let { poker ->
            startUpConfig.siteCoreApiDomain?.let { domain ->
                val accessID :String = startUpConfig.posApiAccessId ?: ""

                // A new client is created for each fetch.
                val posApiClient = PosApiClient(startUpConfig.validPosApiUrl,
                    startUpConfig.posApiAccessId,
                    startUpConfig.isAbEnabled)

                posApiClient.execute(PosApiCopyrightLiteralRequest(
                    userLanguage ?: "en",
                    "1",
                    dynaconEnvName ?: "",
                    accessID,
                    domain,
                    this))
            }
        }
    }

    override fun posApiCopyrightLiteralRequestFailed(
        request: PosApiRequest,
        statusCode: Int?,
    ) {
        if (log.isLoggableE) {
            log.e("POS API CopyrightLiteral request FAILED, status code: $statusCode")
        }
    }

    override fun posApiCopyrightLiteralRequestComplete(
        request: PosApiRequest,
        siteCoreLiteralItem: SiteCoreLiteralItem?,
    ) {
        // Stored even when null, so a response that cannot be parsed clears the previous item.
        this.siteCoreLiteralItem = siteCoreLiteralItem

        // Null content gives an empty message, and each "{year}" becomes the current year from the
        // default calendar.
        val message = (siteCoreLiteralItem?.content ?: "")
            .replace("{year}", Calendar.getInstance().get(Calendar.YEAR).toString())

        val copyrightLiteralUpdateNotification = CopyrightLiteralUpdateNotification(message)
        NotificationMessageCenter.post(copyrightLiteralUpdateNotification)

        NativeUtilityFactory.instance().saveCopyrightLiteral(userLanguage, message)
        log.d("Kart114 $userLanguage $message $siteCoreLiteralItem")
    }
}
