/*
 * Builds a GET request for a dynamic literal pack and reports the result to a
 * PosApiLanguageResponseListener. A non-empty noMatchKey becomes the If-None-Match header. The
 * endpoint is formatted from the app config's literal domain, and the language-specific template
 * is used only when a language was given. On success the listener gets the body and the first
 * ETag, but only if an ETag header exists; on failure it gets a null body and the key that was
 * sent. Language and downloadPending are carried through unchanged and handed back in both
 * callbacks.
 */
package com.zenrino.literalpack.network

import com.zenrino.app.BaseApplicationController
import com.zenrino.literalpack.helper.DynamicStringLiteralHelper
import com.zenrino.literalpack.utils.Constant
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD
import java.io.IOException
import java.util.HashMap

/**
 * Request class to fetch dynamic literals
 */
open class PosApiLanguagepackRequest : PosApiRequest {
    protected var listener: PosApiLanguageResponseListener? = null
    lateinit var helper: DynamicStringLiteralHelper
    var noMatchKey: String? = null
    private var language: String? = null
    private var downloadPending: Boolean = false

    private val HEADER_IF_NON_MATCH = "If-None-Match"
    /**
     * Computed on each posapiEndpoint call; throws IOException when no domain is configured,
     * before any URL is formatted.
     */
    private val literalDomain: String
        get() {
            val domain: String?

            val context = BaseApplicationController.instance().appContext()
            domain = context?.appConfig()?.dynamicLiteralDomain
            if (domain == null) {
                throw IOException("Dynamic Literal URL domain missing")
            }

            if (null == language) {
                 return String.format(Constant.END_POINT_URL, domain)
            } else {
                return String.format(Constant.END_POINT_URL_EN, domain, language)
            }
        }


    /**
     * Listener for the response
     */
    interface PosApiLanguageResponseListener {
        fun getLanguageResponseListener(
            listener: PosApiLanguagepackResponse?,
            responseString: String?,
            hedertag: String, language: String?, downloadPending: Boolean
        )
    }

    /**
     * Sets up the header map and the method; a null or empty key sends no If-None-Match header.
     */
    constructor(noMatchKey: String?) {
        this.noMatchKey = noMatchKey
        httpHeaderParams = HashMap()
        httpMethod = "GET"
        if (null != this.noMatchKey) {
            if (this.noMatchKey!!.length > 0) {
                httpHeaderParams.put(HEADER_IF_NON_MATCH, this.noMatchKey)

            }
        }

    }

    /**
     * Runs the key constructor first to set up headers, then stores the callback data.
     */
    constructor(
        listener: PosApiLanguageResponseListener?,
        ifNoMatchKey: String?,
        language: String?, downloadPending: Boolean
    ) : this(ifNoMatchKey) {
        this.listener = listener
        this.language = language
        this.downloadPending = downloadPending
    }

    override fun posapiEndpoint(): String {

        val mDomain = literalDomain
        LoggerD.d("Language pack: $language domain:$mDomain")
        return mDomain

    }

    override fun onRequestSuccess(response: String?, responseHeaders: Map<String, List<String>>?) {
        // If the headers or the ETag are missing, the listener is not called at all.
        val ETagArray = responseHeaders?.get("ETag")
        val ETag = ETagArray?.get(0)
        if (null != ETag) {
            if (null != listener) {
                listener!!.getLanguageResponseListener(
                    null,
                    response,
                    ETag,
                    language,
                    downloadPending
                )
            }
        }
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        LoggerD.getLogger(javaClass.simpleName)
        LoggerD.d("Language pack: $language request failed, status:$statusCode")
        listener?.getLanguageResponseListener(
            null,
            null,
            noMatchKey ?: "",
            language,
            downloadPending
        )
    }
}
