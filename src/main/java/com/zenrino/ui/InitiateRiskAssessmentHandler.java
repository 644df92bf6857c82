/*
 * Runs a ThreatMetrix device profiling session when a web message asks for a risk assessment, then
 * reports the resulting session id back as JSON. messageFromWeb filters on the event name, stores
 * the keys from the "parameters" object, and starts profiling only when both the site key and the
 * assessment key exist and no session is running. startProfiling configures and initialises the
 * SDK, and doProfile opens a session under the assessment key. CompletionNotifier clears the
 * in-progress flag and hands the callback a JSON string.
 */
package com.zenrino.ui;

import android.app.Activity;
import android.util.Log;

import com.google.gson.JsonObject;
import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier;
import com.lexisnexisrisk.threatmetrix.TMXProfiling;
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle;
import com.lexisnexisrisk.threatmetrix.TMXProfilingOptions;
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class InitiateRiskAssessmentHandler {

    private static final String TAG = "lexis_nexis";
    private Activity mHomeActivity;
    private SendRiskAssessmentProfiling sendRiskAssesmentProfiling;
    private String assessmentKey;
    private String siteKey;
    private String vendor;
    private String domain;

    public interface SendRiskAssessmentProfiling {
        void sendRiskAssessmentInfo(String s);
    }
    /**
     * Set by startProfiling and cleared in CompletionNotifier.complete; while it is true, further
     * requests in messageFromWeb are ignored.
     */
    private boolean isProfileInProgress = false;
    private volatile boolean[] m_state = new boolean[3];
    public InitiateRiskAssessmentHandler(Activity context, SendRiskAssessmentProfiling sendRiskAssesmentProfiling) {
        this.mHomeActivity = context;
        this.sendRiskAssesmentProfiling = sendRiskAssesmentProfiling;
    }

    public void messageFromWeb(JSONObject jsonObject) {
        // Any message whose eventName is not a case-insensitive match for "initateRiskAssessment"
        // is dropped here.
        if(!initiateRiskAssessment(jsonObject)) return;
        try {
            // A missing "parameters" object throws JSONException; that exception is printed and
            // profiling does not start.
            JSONObject jsonObject1 = jsonObject.getJSONObject("parameters");
            assessmentKey = (jsonObject1.has("assessmentKey")) ? jsonObject1.getString("assessmentKey"): null;
            siteKey = (jsonObject1.has("siteKey")) ? jsonObject1.getString("siteKey"): null;
            vendor = (jsonObject1.has("vendor")) ? jsonObject1.getString("vendor"): null;
            domain = (jsonObject1.has("domain")) ? jsonObject1.getString("domain") : null;
            // Example: parameters {"assessmentKey":"a1","siteKey":"s1"} start profiling with
            // domain and vendor left null, but a message without siteKey only stores the fields it
            // carries.
            if(siteKey != null && assessmentKey != null && !isProfileInProgress) {
                startProfiling(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean initiateRiskAssessment(JSONObject jsonObject) {
        try {
            // A missing eventName throws JSONException, which is printed before the method falls
            // through to false; any other exception, such as a null argument, returns false
            // directly.
            return jsonObject.getString("eventName").equalsIgnoreCase("initateRiskAssessment");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            return false;
        }
        return false;
    }

    public void startProfiling(boolean useWebView) {
        isProfileInProgress = true;
        // Each connection attempt waits up to 20 seconds and is retried up to 3 times.
        TMXProfilingConnections connection = new TMXProfilingConnections()
                .setConnectionTimeout(20, TimeUnit.SECONDS)
                .setRetryTimes(3);

        // siteKey becomes the org id and domain becomes the fingerprint server, so both must be
        // set by messageFromWeb before this call.
        TMXConfig c = new TMXConfig()
                .setOrgId(siteKey)
                .setFPServer(domain)
                .setContext(mHomeActivity)
                .setProfilingConnections(connection)
                .setProfileTimeout(20, TimeUnit.SECONDS)
                .setRegisterForLocationServices(true);
        TMXProfiling p = TMXProfiling.getInstance();
        p.init(c);
        Log.d(TAG, "Successfully init-ed ");
        doProfile();
    }


    void doProfile()
    {
        Log.i(TAG, "Using: " + TMXProfiling.version);
        TMXProfilingOptions options = new TMXProfilingOptions()
                .setCustomAttributes(null)
                .setSessionID(assessmentKey);

        // The session id is taken from assessmentKey; the result arrives asynchronously in
        // CompletionNotifier.
        TMXProfilingHandle h = TMXProfiling.getInstance().profile(options, new CompletionNotifier());

        String sessionID = h.getSessionID();
        Log.d(TAG, "Session id = " + sessionID);
    }

    public synchronized void setProfileFinished(boolean profileFinished)
    {

    }

    private class CompletionNotifier implements TMXEndNotifier {

        @Override
        public void complete(TMXProfilingHandle.Result result)
        {
            isProfileInProgress = false;
            // This replaces the stored key with the id the SDK returned, which is the value
            // reported below.
            assessmentKey = result.getSessionID();
            Log.i("LemonBankCompletion", "Profile completed with: " + result.getStatus().toString() + " - " + result.getStatus().getDesc()+" session id is " +result.getSessionID());
            JsonObject jsonObject = new JsonObject();
            // Sends {"eventName":"riskAssessmentExecuted","parameters":{"assessmentKey":<session
            // id>}} as a string through the callback supplied to the constructor.
            jsonObject.addProperty("eventName","riskAssessmentExecuted");

            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("assessmentKey",assessmentKey);
            jsonObject.add("parameters",jsonObject1);
            sendRiskAssesmentProfiling.sendRiskAssessmentInfo(jsonObject.toString());
        }
    }
}
