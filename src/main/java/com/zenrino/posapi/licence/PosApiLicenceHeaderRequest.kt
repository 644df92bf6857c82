/*
 * Fetches the licence header content message from the CMS content service and passes the parsed
 * field, or the failure status, to a listener. The app-wide licensing-info-filters flag is read
 * twice: once at construction for the headers, and again when the endpoint is built. It decides
 * both whether the session and user tokens are sent and whether enableFilter is appended to the
 * query.
 */
package com.zenrino.posapi.licence

import com.zenrino.app.BaseApplicationController
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD

class PosApiLicenceHeaderRequest(
    private val lang: String,
    private val json: String,
    private val environment: String,
    private val x_bwin_accessId: String,
    private val sessionToken: String,
    private val userToken: String,
    private val enableFilter: Boolean,
    private val siteCoreDomain: String,
    protected val listener: PosApiLicenceHeaderResponseListener
) : PosApiRequest() {
    private val log = LoggerD.getLogger(javaClass.simpleName)

    init {
        httpMethod = "GET"
        httpHeaderParams = HashMap()
        httpHeaderParams["x-bwin-accessId"] = x_bwin_accessId

        // With filters enabled, only the access id header is sent. With them off, the session and
        // user tokens are added too.
        if (!BaseApplicationController.instance().appContext().appConfig().isLicensingInfoFiltersEnabled()) {
            httpHeaderParams["x-bwin-session-token"] = sessionToken
            httpHeaderParams["x-bwin-user-token"] = userToken
        }
    }

    /**
     * The path is built once, on first use, from the domain given to the constructor.
     */
    private val LICENCE_HEADER_END_POINT: String by lazy {
        "Content.svc/cms/vanilla.mobile/$siteCoreDomain/app-v1.0/footer2/contentmessages/licence"
    }

    override fun posapiEndpoint(): String {
        val licensingInfoFiltersEnabled = BaseApplicationController.instance().appContext().appConfig().isLicensingInfoFiltersEnabled()
        return if (licensingInfoFiltersEnabled) {
            // Example with lang "de", json "1" and environment "test": the path is followed by
            // ?fallbackLang=en&lang=de&json=1&environment=test. The else branch also appends
            // &enableFilter=true when enableFilter is true.
            LICENCE_HEADER_END_POINT +
                    "?fallbackLang=en&lang=" + lang +
                    "&json=" + json +
                    "&environment=" + environment
        } else {
            LICENCE_HEADER_END_POINT +
                    "?fallbackLang=en&lang=" + lang +
                    "&json=" + json +
                    "&environment=" + environment +
                    "&enableFilter=" + enableFilter
        }


    }

    override fun onRequestSuccess(response: String?, responseHeaders: Map<String, List<String>>?) {
        // A null body produces no callback, so the listener hears neither success nor failure.
        if (response != null) {
            val licenceHeaderField = PosApiLicenceHeaderResponse.build(response)
            listener.posApiLicenceHeaderRequestComplete(this, licenceHeaderField)
        }
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        if (log.isLoggableE()) log.e("onRequestFailed, statusCode: ${statusCode}")
        listener.posApiLicenceHeaderRequestFailed(this, statusCode)
    }

    interface PosApiLicenceHeaderResponseListener {
        fun posApiLicenceHeaderRequestComplete(request: PosApiRequest, licenceHeaderField: LicenceHeaderField)
        fun posApiLicenceHeaderRequestFailed(request: PosApiRequest, statusCode: Int?)
    }
}
