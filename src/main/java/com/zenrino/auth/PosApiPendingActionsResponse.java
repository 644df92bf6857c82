package com.zenrino.auth;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * Body of Authentication.svc/PendingActions: the actions the player must finish after login, or
 * null when there are none.
 */
public class PosApiPendingActionsResponse {

    public List<Map<String, Object>> Actions;

    /** An empty body gives a response without actions. */
    public static PosApiPendingActionsResponse build(String jsonStr) {
        PosApiPendingActionsResponse response = new Gson().fromJson(jsonStr, PosApiPendingActionsResponse.class);
        return response != null ? response : new PosApiPendingActionsResponse();
    }
}
