/*
 * Sends an SSO token and a language code as a JSON POST body to the auto-login endpoint, then
 * reports the parsed login result through the listener inherited from PosApiLoginRequest. On
 * success it reads the saved connection settings from the application context and writes their
 * user name into the parsed response before delivering it. If the context, the settings or the
 * saved connection settings are missing, it hands off to the parent's success handling instead.
 * Failure handling is inherited unchanged.
 */
package com.zenrino.posapi.auth;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiAutoLoginRequest extends PosApiLoginRequest {

    private final String AUTHENTICATION_ENDPOINT_SUFFIX = "Authentication.svc/AutoLogin";


    /**
     * Uses the package-private parent constructor, which only stores the listener, so the
     * inherited password and rememberPassword fields keep their defaults.
     */
    public PosApiAutoLoginRequest(String ssoToken, String language, PosApiLoginResponseListener listener) {
        super(listener);
        final HashMap<String, String> loginParams = new HashMap<>();

        loginParams.put("ssoToken", ssoToken);
        loginParams.put("language", language);

        String json = new Gson().toJson(loginParams);
        this.jsonBody = json;
        this.httpMethod = "POST";
    }

    @Override
    protected String posapiEndpoint() {
        return AUTHENTICATION_ENDPOINT_SUFFIX;
    }

    @Override
    protected void onRequestSuccess(String response, Map<String, List<String>> responseHeaders) {
        LoggerD.d("Login Request - PosApiAutoLoginRequest#onRequestSuccess()");
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Each null check falls back to the parent handler, which parses and delivers the response
        // without touching userName.
        if (appContext == null) {
            super.onRequestSuccess(response, responseHeaders);
            return;
        }

        AppSettings appSettings = appContext.appSettings();
        if (appSettings == null) {
            super.onRequestSuccess(response, responseHeaders);
            return;
        }

        SavedConnectionSettingsVo savedParams = appSettings.connectionSettings();
        if (savedParams == null) {
            super.onRequestSuccess(response, responseHeaders);
            return;
        }

        // build returns null when Gson yields null, for example on an empty body, and the listener
        // then receives null.
        PosApiLoginResponse loginResponse = PosApiLoginResponse.build(response);
        if (loginResponse != null) {
            // Replaces whatever userName the server sent with the locally saved one.
            loginResponse.userName = savedParams.getUserName();
        }

        listener.posApiLoginRequestComplete(this, loginResponse);
    }

}
