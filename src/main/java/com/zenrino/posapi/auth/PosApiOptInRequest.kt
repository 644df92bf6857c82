/*
 * Builds a POST request that opts the user into a weekly points program and reports the outcome to
 * one registered listener. The four-argument constructor sets the method, the auth headers and a
 * JSON body of agentId and comment. The no-argument constructor passes nulls to it, so no headers
 * or body are set, and then replaces isPosApi with a config flag. posapiEndpoint gives the path
 * only while isPosApi is true.
 */
package com.zenrino.posapi.auth

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD
import com.google.gson.Gson

class PosApiOptInRequest: PosApiRequest {
    private var mOptInApiCallbacks: OptInApiCallbacks? = null
    var sessionToken: String? = null
    var userToken: String? = null
    var channelId: String? = null
    var accessId: String? = null
    var isPosApi: Boolean = false

    interface OptInApiCallbacks {
        fun onOptInSuccess()
        fun onOptInFailure()
    }

    /**
     * Replaces any earlier listener. It must be set before the response arrives, since without a
     * listener the result is only logged.
     */
    fun setOptInApiListener(optInApiCallbacks: OptInApiCallbacks) {
        this.mOptInApiCallbacks = optInApiCallbacks
    }

    constructor() : this(null, null, null, null) {
        val context : AppContext? = BaseApplicationController.instance()?.appContext()
        val config : PokerAppConfig? = context?.appConfig()
        // This runs after the delegated constructor's body, so it overrides that constructor's
        // isPosApi = true.
        isPosApi = config?.enablePwfsForCashbackFeature() == true
    }

    constructor(accessId : String?, sessionToken : String?, userToken : String?, channelId: String?) {
        this.isPosApi = true
        this.accessId = accessId
        this.sessionToken = sessionToken
        this.userToken = userToken
        this.channelId = channelId
        this.httpHeaderParams = HashMap()
        this.httpMethod = "POST"
        var jsonParamMap = HashMap<String, String>()

        // Headers and body are added only when both tokens are present; accessId is written even
        // if it is null. Example: with channelId null the body is
        // {"agentId":"Mobile","comment":""}.
        if (null != this.userToken && null != this.sessionToken) {
            this.httpHeaderParams[PosApiOptInRequest.HEADER_ACCESS_ID] = this.accessId
            this.httpHeaderParams[PosApiOptInRequest.HEADER_SESSION_TOKEN] = this.sessionToken
            this.httpHeaderParams[PosApiOptInRequest.HEADER_USER_TOKEN] = this.userToken
            jsonParamMap[PosApiOptInRequest.REQUEST_PARAM_AGENT_ID] = this.channelId ?: "Mobile"
            jsonParamMap[PosApiOptInRequest.REQUEST_PARAM_COMMENTS] = ""
            this.jsonBody = Gson().toJson(jsonParamMap)
        }
    }

    override fun posapiEndpoint(): String {
        return if (isPosApi) END_POINT else ""
    }

    override fun onRequestSuccess(response: String?, responseHeaders: Map<String, List<String>>?) {
        LoggerD.d("POS Api Response (OptIn): $response")
        mOptInApiCallbacks?.onOptInSuccess()
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        LoggerD.d("Status Code: $statusCode & Response: $response")
        mOptInApiCallbacks?.onOptInFailure()
    }

    companion object {
        const val HEADER_ACCESS_ID = "x-bwin-accessId"
        const val HEADER_SESSION_TOKEN = "x-bwin-session-token"
        const val HEADER_USER_TOKEN = "x-bwin-user-token"
        const val REQUEST_PARAM_AGENT_ID = "agentId"
        const val REQUEST_PARAM_COMMENTS = "comment"
        const val END_POINT = "CRM.svc/PokerWeekly/Optin"
    }
}
