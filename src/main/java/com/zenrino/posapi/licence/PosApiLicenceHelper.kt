/*
 * Singleton that starts the licence header and licence logos requests together and caches their
 * results for later readers. fetchLicenceData gathers the config, language, environment and saved
 * tokens, then runs both requests on one client, with itself as the listener. Each completion
 * callback overwrites its own cached field. Failures only log, so earlier values stay in place.
 * The two requests finish independently, so either cache can be set without the other.
 */
package com.zenrino.posapi.licence

import com.zenrino.app.BaseApplicationController
import com.zenrino.app.utils.AppUtils
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.context.settings.AppSettings
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.posapi.dynacon.PosApiDynaconConfig
import com.zenrino.utils.LoggerD

object PosApiLicenceHelper : PosApiLicenceHeaderRequest.PosApiLicenceHeaderResponseListener,
    PosApiLicenceLogosRequest.PosApiLicenceLogosResponseListener {

    /**
     * Stored before the requests start and read only when the logos arrive. A later fetch
     * therefore replaces the logo that is prepended to responses still pending.
     */
    private var minimumAge18Logo: LicenceLogoItem? = null

    /**
     * Null until a header response succeeds. A failure never clears it.
     */
    var licenceHeaderField: LicenceHeaderField? = null

    /**
     * Null until a logos response arrives. Holds the minimum-age logo first when one was given.
     */
    var list: List<LicenceLogoItem>? = null

    private val log = LoggerD.getLogger(javaClass.simpleName)

    fun fetchLicenceData(minimumAge18Logo: LicenceLogoItem?) {
        this.minimumAge18Logo = minimumAge18Logo
        val appContext: AppContext? = BaseApplicationController.instance().appContext()
        val appConfig: PokerAppConfig? = appContext?.appConfig()
        val appLanguage = AppUtils.getAppLanguage()
        val dynaconConfig: PosApiDynaconConfig? = appContext?.startUpConfig()?.dynaconConfig
        val envName = dynaconConfig?.envName
        val appSettings: AppSettings? = appContext?.appSettings()
        val savedConnectionSettingsVo: SavedConnectionSettingsVo? = appSettings?.connectionSettings()
        val siteCoreApiDomain = appConfig?.siteCoreApiDomain
        // Without an app config or a CMS domain, nothing is requested and the cached values stay
        // as they are.
        if (appConfig != null && siteCoreApiDomain != null) {
            val posApiClient = PosApiClient(
                appConfig.validPosApiUrl,
                appConfig.posApiAccessId,
                appConfig.isAbEnabled
            )
            val lang: String = appLanguage ?: "en" // default: "en"
            val json = "1"
            // A missing environment, access id or token becomes an empty string, so the requests
            // are always built with non-null arguments.
            val environment: String = envName ?: ""
            val posApiAccessId = appConfig.posApiAccessId ?: ""

            val sessionToken = savedConnectionSettingsVo?.sessionToken ?: ""
            val userToken = savedConnectionSettingsVo?.userToken ?: ""
            // Both requests get identical arguments, including enableFilter true. That value
            // reaches the URL only when the licensing-info-filters flag is off.
            posApiClient.execute(
                PosApiLicenceHeaderRequest(
                    lang,
                    json,
                    environment,
                    posApiAccessId,
                    sessionToken,
                    userToken,
                    true,
                    siteCoreApiDomain,
                    this
                )
            )
            posApiClient.execute(
                PosApiLicenceLogosRequest(
                    lang,
                    json,
                    environment,
                    posApiAccessId,
                    sessionToken,
                    userToken,
                    true,
                    siteCoreApiDomain,
                    this
                )
            )
        }
    }

    override fun posApiLicenceHeaderRequestFailed(request: PosApiRequest, statusCode: Int?) {
        if (log.isLoggableE()) log.e("POS API Licence Header request FAILED, status code: ${statusCode}")
    }

    override fun posApiLicenceHeaderRequestComplete(request: PosApiRequest, licenceHeaderField: LicenceHeaderField) {
        this.licenceHeaderField = licenceHeaderField
    }

    override fun posApiLicenceLogosRequestFailed(request: PosApiRequest, statusCode: Int?) {
        if (log.isLoggableE()) log.e("POS API Licence Logo request FAILED, status code: ${statusCode}")
    }

    override fun posApiLicenceLogosRequestComplete(request: PosApiRequest, list: List<LicenceLogoItem>) {
        // Copies into a mutable list so the minimum-age logo can be inserted at index 0. For
        // example, logos [A, B] with logo M give [M, A, B].
        val _list = list.toMutableList()
        minimumAge18Logo?.let { _list.add(0, it) }
        this.list = _list
    }

}
