/*
 * Fetches weekly cashback points with a GET request, stores the parsed result in app settings and
 * then broadcasts the raw response. The no-argument constructor passes nulls and then takes
 * isPosApi from config. The three-argument constructor sets headers only when both tokens are
 * given. There is no listener, so results reach other code only through the notification.
 */
package com.zenrino.posapi.auth

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.core.notifications.CashbackWeeklyPointsResponseUpdate
import com.zenrino.core.notifications.NotificationMessageCenter
import com.zenrino.poker.pg.data.Cashback
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD
import com.google.gson.Gson

class PosApiWeeklyPointsRequest : PosApiRequest {
    var sessionToken: String? = null
    var userToken: String? = null
    var accessId: String? = null

    var isPosApi: Boolean = false


    constructor() : this(null, null, null) {
        val context : AppContext? = BaseApplicationController.instance()?.appContext()
        val config : PokerAppConfig? = context?.appConfig()
        isPosApi = config?.enablePwfsForCashbackFeature() == true
    }

    constructor(accessId: String?, sessionToken: String?, userToken: String?) {
        this.isPosApi = true
        this.accessId = accessId
        this.sessionToken = sessionToken
        this.userToken = userToken
        this.httpHeaderParams = HashMap()
        this.httpMethod = "GET"
        if (null != this.userToken && null != this.sessionToken) {
            this.httpHeaderParams[PosApiWeeklyPointsRequest.HEADER_ACCESS_ID] = this.accessId
            this.httpHeaderParams[PosApiWeeklyPointsRequest.HEADER_SESSION_TOKEN] = this.sessionToken
            this.httpHeaderParams[PosApiWeeklyPointsRequest.HEADER_USER_TOKEN] = this.userToken
        }
    }

    override fun posapiEndpoint(): String {
        return if (isPosApi) (END_POINT) else ""
    }

    override fun onRequestSuccess(response: String?, responseHeaders: Map<String, List<String>>?) {
        // The let guards only the currency reformat. If parsing yields null, null is still stored
        // in settings and the notification is still posted.
        var dataObject = Gson().fromJson(response, Cashback::class.java)
        dataObject?.let { it.currency = Cashback.getFormattedCurrency(it.currencyCode, it.awardType, it.currency) }
        BaseApplicationController.instance().appContext().appSettings().setCashbackDetails(dataObject)
        // Subscribers get the unparsed response string, not the formatted Cashback object.
        NotificationMessageCenter.post(CashbackWeeklyPointsResponseUpdate(response))
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        // A failure is only logged: nothing is stored or posted, so subscribers see no update.
        LoggerD.d("Status Code: " + statusCode + " & Response: " + response)
    }

    companion object {
        private const val HEADER_ACCESS_ID = "x-bwin-accessId"
        private const val HEADER_SESSION_TOKEN = "x-bwin-session-token"
        private const val HEADER_USER_TOKEN = "x-bwin-user-token"
        private const val END_POINT = "CRM.svc/PokerWeekly/Points/Weekly"
    }
}
