/*
 * Fetches the left footer logos from the CMS content service and passes the parsed list, or the
 * failure status, to a listener. The headers and the query follow the licensing-info-filters flag.
 * It is read at construction for the headers and again when the endpoint is built.
 */
package com.zenrino.posapi.licence

import com.zenrino.app.BaseApplicationController
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD

class PosApiLicenceLogosRequest(
    private val lang: String,
    private val json: String,
    private val environment: String,
    private val x_bwin_accessId: String,
    private val sessionToken: String,
    private val userToken: String,
    private val enableFilter: Boolean,
    private val siteCoreDomain: String,
    protected val listener: PosApiLicenceLogosResponseListener
) : PosApiRequest() {
    private val log = LoggerD.getLogger(javaClass.simpleName)

    init {
        httpMethod = "GET"
        httpHeaderParams = HashMap()
        httpHeaderParams["x-bwin-accessId"] = x_bwin_accessId

        // The tokens are sent only when filters are off. With filters on, the access id is the
        // only credential header.
        if (!BaseApplicationController.instance().appContext().appConfig().isLicensingInfoFiltersEnabled()) {
            httpHeaderParams["x-bwin-session-token"] = sessionToken
            httpHeaderParams["x-bwin-user-token"] = userToken
        }
    }

    /**
     * The path is built once, on first use, from the domain given to the constructor.
     */
    private val LICENCE_LOGOS_END_POINT: String by lazy {
        "Content.svc/cms/vanilla.mobile/$siteCoreDomain/app-v1.0/footer2/logos/left"
    }

    override fun posapiEndpoint(): String {
        val licensingInfoFiltersEnabled = BaseApplicationController.instance().appContext().appConfig().isLicensingInfoFiltersEnabled()
        return if (licensingInfoFiltersEnabled) {
            // Example with lang "de", json "1" and environment "test": the path is followed by
            // ?fallbackLang=en&lang=de&json=1&environment=test. The else branch also adds
            // &enableFilter=true when enableFilter is true.
            LICENCE_LOGOS_END_POINT +
                    "?fallbackLang=en" +
                    "&lang=" + lang +
                    "&json=" + json +
                    "&environment=" + environment
        } else {
            LICENCE_LOGOS_END_POINT +
                    "?fallbackLang=en" +
                    "&lang=" + lang +
                    "&json=" + json +
                    "&environment=" + environment +
                    "&enableFilter=" + enableFilter
        }
    }

    override fun onRequestSuccess(response: String?, responseHeaders: Map<String, List<String>>?) {
        // A null body produces no callback. A non-null body is parsed and the result asserted
        // non-null before it reaches the listener, so a null parse result throws here.
        if (response != null) {
            val licenceLogosResponse = PosApiLicenceLogosResponse.build(response)
            listener.posApiLicenceLogosRequestComplete(this, licenceLogosResponse!!)
        }
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        if (log.isLoggableE()) log.e("onRequestFailed, statusCode: ${statusCode}")
        listener.posApiLicenceLogosRequestFailed(this, statusCode)
    }

    interface PosApiLicenceLogosResponseListener {
        fun posApiLicenceLogosRequestComplete(request: PosApiRequest, list: List<LicenceLogoItem>)
        fun posApiLicenceLogosRequestFailed(request: PosApiRequest, statusCode: Int?)
    }
}
