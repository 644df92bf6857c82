/*
 * Builds a GET request for the count of new inbox messages. It passes the raw response body, or a
 * bare failure signal, to an optional listener. The credential headers are set once, at
 * construction.
 */
package com.zenrino.posapi.inbox

import com.zenrino.posapi.client.PosApiRequest

class PosApiInboxMessageCountRequest(
    var accessId: String?,
    var sessionToken: String?,
    var userToken: String?,
    val messageCountListener: MessageCountListener?
) : PosApiRequest() {
    companion object {
        const val HEADER_ACCESS_ID = "x-bwin-accessId"
        const val HEADER_SESSION_TOKEN = "x-bwin-session-token"
        const val HEADER_USER_TOKEN = "x-bwin-user-token"
        const val END_POINT = "Notification.svc/inbox/count?status=NEW"
    }

    override fun posapiEndpoint(): String {
        return END_POINT
    }

    init {
        httpHeaderParams = HashMap()
        httpMethod = "GET"
        // All three headers are added only when both tokens are present. accessId is not checked
        // and is copied as given.
        if (userToken != null && sessionToken != null) {
            httpHeaderParams[HEADER_ACCESS_ID] = accessId
            httpHeaderParams[HEADER_SESSION_TOKEN] = sessionToken
            httpHeaderParams[HEADER_USER_TOKEN] = userToken
        }
    }

    override fun onRequestSuccess(response: String?, responseHeaders: Map<String, List<String>>?) {
        // The count arrives as an unparsed string. A null listener makes both callbacks do
        // nothing.
        messageCountListener?.onSuccess(response)
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        messageCountListener?.onFailure()
    }

    interface MessageCountListener {
        fun onSuccess(count: String?)
        fun onFailure()
    }

}
