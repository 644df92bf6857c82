/*
 * Builds a POST request that transfers an amount of 0 from one fixed balance type to another,
 * sending the session and user tokens as request headers. The client sends it and calls back here,
 * and both outcomes are only logged.
 */
package com.zenrino.posapi.balance;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiBalanceTransferRequest extends PosApiRequest {

    private LoggerD.Log log = LoggerD.getLogger("PosApiBalanceTransferRequest");

    public PosApiBalanceTransferRequest(String sessionToken, String userToken) {
        HashMap<String, String> headers = new HashMap<>();

        headers.put("x-bwin-session-token", sessionToken);
        headers.put("x-bwin-user-token", userToken);

        // This map replaces any earlier headers. When sending, the client also sets Accept and the
        // access id header, then applies these entries.
        httpHeaderParams = headers;

        // Set explicitly, although a non-null jsonBody alone would already make the client default
        // to POST.
        httpMethod = "POST";

        // The body is a constant: the amount and both balance types are not parameters, so every
        // instance sends the same transfer.
        jsonBody =
                "{\n" +
                        "  \"amount\": 0,\n" +
                        "  \"fromBalanceType\": \"PAYPAL_BAL\",\n" +
                        "  \"toBalanceType\": \"MAIN_REAL_BAL\"\n" +
                        "}";
    }

    @Override
    protected String posapiEndpoint() {
        return "Wallet.svc/Balance/Transfer";
    }

    @Override
    protected void onRequestSuccess(String response, Map<String, List<String>> headers) {
        log.d("onRequestSuccess response = " + response);
    }

    @Override
    protected void onRequestFailed(int status, String response) {
        log.d("onRequestFailed response = " + response + " Status Code = " + status);
    }
}
