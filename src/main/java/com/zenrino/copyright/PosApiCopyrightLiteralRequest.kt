package com.zenrino.copyright

import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD

class PosApiCopyrightLiteralRequest(private val lang: String,
                                    private val json: String,
                                    private val environment: String,
                                    private val x_bwin_accessId: String,
                                    private val siteCoreDomain: String,
                                    protected val listener: PosApiCopyrightLiteralResponseListener) :
    PosApiRequest() {
    interface PosApiCopyrightLiteralResponseListener {
        fun posApiCopyrightLiteralRequestComplete(request: PosApiRequest, siteCoreLiteralItem: SiteCoreLiteralItem?)
        fun posApiCopyrightLiteralRequestFailed(request: PosApiRequest, statusCode: Int?)
    }

    /**
     * Built on first use, then kept for the life of this request object.
     */
    private val COPYRIGHT_END_POINT by lazy {
        "Content.svc/cms/vanilla.mobile/$siteCoreDomain/app-v1.0/footer2/copyright"
    }

    private val log = LoggerD.getLogger(PosApiCopyrightLiteralRequest::class.java.simpleName)

    init {
        httpMethod = "GET"
        // A fresh map replaces any inherited header map before the access ID is added.
        this.httpHeaderParams = HashMap()
        httpHeaderParams["x-bwin-accessId"] = x_bwin_accessId
    }

    override fun posapiEndpoint(): String {
        // For example, lang "de", json "1" and environment "qa" give the path plus
        // "?fallbackLang=en&lang=de&json=1&environment=qa".
        return (COPYRIGHT_END_POINT
                + "?fallbackLang=en"
                + "&lang=" + lang
                + "&json=" + json
                + "&environment=" + environment)
    }

    override fun onRequestSuccess(response: String?, responseHeaders: Map<String, List<String>>) {
        // A null body calls neither listener method.
        response?.let {
            val config : SiteCoreLiteralItem? = PosApiCopyrightLiteralResponse.build(it)
            listener.posApiCopyrightLiteralRequestComplete(this, config)
        }
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        if (log.isLoggableE) {
            log.e("onRequestFailed, statusCode: " + statusCode + " " + response)
        }
        listener.posApiCopyrightLiteralRequestFailed(this, statusCode)
    }
}
