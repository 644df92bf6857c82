/*
 * Turns attribution callbacks into cached tracking values and a one-time deep link. onDataReceived
 * takes the response map and checks af_status. For "Non-organic" it calls parseConversionData,
 * which walks nested Gson objects and arrays for a string split on "@@@", and caches the first
 * three parts as wmId, bTag and tDpeh. If no such string is found, it falls back to af_sub1,
 * af_sub2 and af_sub4. It then stores any af_sub5–7 and, while the stored flag is false, routes
 * af_dp through the URL scheme manager. Every cached value lives in the settings'
 * WhiteLabelTrackersDataVo, read and written back whole by each accessor.
 */
package com.zenrino.trackers;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.WhiteLabelAppSettings;
import com.zenrino.context.settings.vo.app.WhiteLabelTrackersDataVo;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.events.IAppLifecycleEvents;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.trackers.events.ILoginLogoutEvents;
import com.zenrino.trackers.events.IMoneyFlowEvents;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import netscape.javascript.JSException;

/**
 * Abstract base for the tracker. The login and logout hooks are final no-ops, so subclasses cannot
 * add behaviour there. The resume, pause and other hooks are empty but can be overridden, and
 * subclasses must supply trackApplicationLaunch.
 */
public abstract class AppsFlyerTracker implements IAppUsageTracker, ILoginLogoutEvents, IMoneyFlowEvents, IAppLifecycleEvents, IGamePlayEvents {


    protected final AppContext appContext;

    /**
     * A boxed Boolean, so null means "not set yet". Nothing in this class assigns it.
     */
    protected Boolean enabled;

    protected LoggerD.Log log;
    public AppsFlyerTracker(AppContext appContext) {
        // The logger is named after the runtime subclass, not this abstract class.
        this.log = LoggerD.getLogger(getClass().getSimpleName());
        this.appContext = appContext;
    }

    @Override
    public boolean isEnabled() {
        // Treats an unset (null) flag as disabled instead of unboxing null.
        return enabled != null ? enabled : false;
    }
    protected void onAppOpenAttributionDataFailure(String error) {
        if (LoggerD.isLoggableD()) {
            log.d("onAppOpenAttributionDataFailure: " + error);
        }
    }

    protected void onAppOpenAttributionDataReceived(Map<String, ?> conversionData) {
        if (LoggerD.isLoggableD()) {
            log.d("onAppOpenAttributionDataReceived: " + conversionData);
        }
    }

    static final String UTMString = "utm_";

    /**
     * Scans every entry. Any string value containing "@@@" replaces campaign with its split parts,
     * so the last match in the map's iteration order wins. Keys containing "utm_" in any case are
     * copied into utm with their original spelling. Null values are skipped. If nothing matches,
     * the campaign array passed in is returned unchanged.
     */
    public static String[] parseConversionData(Map<String, ?> conversionData, String[] campaign, Map<String, String> utm) {

        for (Map.Entry<String, ?> stringEntry : conversionData.entrySet()) {
            Object values = stringEntry.getValue();
            String key = stringEntry.getKey();
            if (values != null) {
                if (values instanceof String) {   // Treat values as simple string
                    if(!StringUtils.isNullOrEmpty(values.toString()) && values.toString().contains("@@@")) {
                        // String.split drops trailing empty parts. "a@@@b@@@c@@@d@@@e" gives five
                        // parts, but "a@@@b@@@" gives only ["a","b"].
                        campaign = stringEntry.getValue().toString().split("@@@");

                    }
                    if(!StringUtils.isNullOrEmpty(values.toString()) && key.toLowerCase().contains(UTMString)) {
                        utm.put(key, values.toString());
                    }
                } else if (values instanceof JsonObject) {  // If it is object then call recursion
                    try {
                        // Object values recurse with the same campaign and utm. A JsonIOException
                        // is rethrown unchecked, which ends the whole scan.
                        campaign = parseJsonObjectIterator((JsonObject) values, campaign, utm);
                    } catch (JsonIOException e) {
                        throw new RuntimeException(e);
                    }
                } else if (values instanceof JsonArray) {   // If it is list then iterate in item list and call recursion again
                    // The entry's key is passed along so UTM strings found inside the array are
                    // stored under the parent key.
                    campaign = parseJsonArrayKeys(key, values, campaign, utm);
                }
            }
        }

        System.out.println("AppsFlyer parseCoversionData" + Arrays.toString(campaign));

        return campaign;
    }

    /**
     * Applies the same "@@@" and "utm_" rules to a Gson object tree. Nested objects and arrays
     * recurse, and campaign is threaded through so a deeper match overwrites an earlier one.
     */
    private static String[] parseJsonObjectIterator(JsonObject jsonObject, String[] campaign, Map<String, String> utm)throws JsonIOException, JSException {
        Iterator<String> it = jsonObject.keySet().iterator();
        System.out.println("AppsFlyer parseJsonObjectIterator" + it );
        while(it.hasNext()) {
            String key = it.next();
            JsonElement json = jsonObject.get(key);

            // If you are not sure about value
            // Verify what datatype it is
            if(json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                String values = json.getAsString();   // Treat values as simple string
                if(values.contains("@@@")) {
                    campaign = values.split("@@@");
                }
                if(key.toLowerCase().contains(UTMString)) {
                    utm.put(key, values);
                }
            }

            // A string primitive is neither an object nor an array, so at most one of the two
            // blocks above and below acts on a given element.
            if(json instanceof JsonObject) {  // If it is object then call recursion
                campaign = parseJsonObjectIterator((JsonObject) json, campaign, utm);
            } else if(json instanceof JsonArray) {   // If it is list then iterate in item list and call recursion again
                campaign = parseJsonArrayKeys(key, (JsonArray) json, campaign, utm);
            }


        }
        System.out.println("AppsFlyer parseJsonObjectIterator campaign" + campaign );

        return campaign;
    }

    /**
     * The caller must pass a JsonArray, because values is cast on every loop check outside the try
     * block. Only string elements and nested objects are examined, and nested arrays are skipped.
     */
    private static String[] parseJsonArrayKeys(String key, Object values, String[] campaign, Map<String, String> utm){
        for (int j = 0; j < ((JsonArray) values).size(); j++) {
            try {

                JsonElement jsonInnerElement = ((JsonArray) values).get(j);
                if (jsonInnerElement.isJsonPrimitive() && jsonInnerElement.getAsJsonPrimitive().isString()) {
                    // The test uses toString(), which is the quoted JSON form, while the split
                    // uses getAsString(), which is unquoted. For the element "x@@@y" the parts are
                    // therefore ["x","y"] with no quote marks.
                    if(jsonInnerElement.toString().contains("@@@")) {
                        campaign = jsonInnerElement.getAsString().split("@@@");
                        System.out.println("AppsFlyer parseJsonArrayKeys" + campaign);
                    }
                    // Unlike the object walk, this test is on the element's text rather than a
                    // key. Each matching element is stored under the array's key, so with several
                    // matches only the last one remains.
                    if(jsonInnerElement.toString().toLowerCase().contains(UTMString)) {

                        System.out.println("AppsFlyer parseJsonArrayKeys" + Arrays.toString(campaign));
                        utm.put(key, jsonInnerElement.getAsString());
                    }
                } else if (jsonInnerElement instanceof JsonObject) {
                    campaign = parseJsonObjectIterator((JsonObject) jsonInnerElement, campaign, utm);
                }
            } catch (JsonIOException jioe) {
                jioe.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return campaign;
    }

    /**
     * Entry point for the conversion response. A null map is ignored completely. Otherwise the
     * install status decides what gets cached, then the af_sub5–7 values and the deep link are
     * handled whatever the status.
     */
    protected void onDataReceived(Map<String, ?> response) {
        if (response != null) {
            for (String key : response.keySet()) {
                String value = String.valueOf(response.get(key));
                StringBuilder sb = new StringBuilder();
                sb.append("Key: ").append(key).append(" value: ").append(value);
            }
            String dpValue;
            if(response.containsKey("af_dp")) {
                dpValue = String.valueOf(response.get("af_dp"));
            }
            if (LoggerD.isLoggableD()) {
                log.d("AppsFlyer onDataReceived: " + response);
            }
            // A missing af_status becomes the text "null". That matches neither branch, so only
            // the steps from handleReferAFriend onward run.
            String status=String.valueOf(response.get("af_status"));
            if(status.equalsIgnoreCase("Non-organic")) {



                Object mediaSource = response.get("media_source");
                Object campaign = response.get("campaign");

                // The scan starts from an empty array, so a result of length 0 means no "@@@"
                // string was found anywhere in the response.
                String[] campaignData = parseConversionData(response, new String[0], new HashMap<>());

                System.out.println("AppsFlyer campaignData" + Arrays.toString(campaignData));

                // Uses the first three of at least five parts. A part equal to its literal
                // placeholder text, ignoring case, is skipped, and each value is saved only while
                // its cache is empty, so the first attribution is kept. For example,
                // "111@@@222@@@{TDPEH}@@@x@@@y" stores wmId 111 and bTag 222 and leaves tDpeh
                // alone.
                if (campaignData.length >= 5) {

                    if (!campaignData[0].equalsIgnoreCase("{WMID}")) {
                        if (StringUtils.isNullOrEmpty(getCachedWmId())) {
                            saveWmIdToCash(campaignData[0]);
                        }
                    }
                    if (!campaignData[1].equalsIgnoreCase("{BTAG}")) {
                        if (StringUtils.isNullOrEmpty(getCachedBtag())) {
                            saveBtagToCache(campaignData[1]);
                        }
                    }
                    if (!campaignData[2].equalsIgnoreCase("{TDPEH}")) {
                        if (StringUtils.isNullOrEmpty(getCachedTdpeh())) {
                            saveTdpehToCache(campaignData[2]);
                        }
                    }
                } else if (campaignData.length == 0) {
                    if (LoggerD.isLoggableD()) {
                        log.d("This is a none organic install. Media source: " + mediaSource + " and Campaing: " + campaign);
                    }

                    // All three af_sub fallbacks depend only on wmId being uncached. An existing
                    // wmId therefore blocks bTag and tDpeh from being filled here too.
                    if (StringUtils.isNullOrEmpty(getCachedWmId())) {
                        // String.valueOf turns a missing or null entry into "null", which is why
                        // the check below also rejects that text.
                        String afSub1 = String.valueOf(response.get("af_sub1"));

                        if(!StringUtils.isNullOrEmpty(afSub1) && !afSub1.equalsIgnoreCase("null")) {
                            saveWmIdToCash(afSub1);
                        }


                        String afSub2 = String.valueOf(response.get("af_sub2"));
                        if (!StringUtils.isNullOrEmpty(afSub2) && !afSub2.equalsIgnoreCase("null")) {
                            saveBtagToCache(afSub2);
                        }

                        String afSub4 = String.valueOf(response.get("af_sub4"));
                        if (!StringUtils.isNullOrEmpty(afSub4) && !afSub4.equalsIgnoreCase("null")) {
                            saveTdpehToCache(afSub4);
                        }

                    } else {
                        if (LoggerD.isLoggableD()) {
                            log.d("wmid is already exist: " + getCachedWmId());
                        }
                    }
                }

            }else if(status.equalsIgnoreCase("Organic")){

                if(LoggerD.isLoggableD()) {
                    log.d("This is an organic install.");
                }
            }
            // Runs for organic, non-organic and unrecognised statuses alike.
            handleReferAFriend(response);

            // The deep link is routed only while the stored flag is false. The flag is set after
            // handle returns, so if handle throws, the flag stays false and a later response
            // retries the link.
            if (!isAmlUserDataHandled() && response.containsKey("af_dp")) {
                String deepLink = String.valueOf(response.get("af_dp"));

                appContext.factoryClub().primitiveFactory().getUrlSchemeManager().handle(
                        (PokerActivityState)ActivityStateStack.getTopState(),
                        UrlSchemeBaseSourceTags.DEEP_LINK,
                        deepLink);
                setAmlUserDataHandled(true);
            }




        }
    }
    /**
     * A key that is present triggers a save even when its value is null. A null is saved as "",
     * which replaces whatever was stored before. Absent keys leave the stored values untouched.
     */
    private void handleReferAFriend(Map<String, ?> response ){

        // The previously stored values are logged before being overwritten, so the debug log shows
        // the old and new values side by side.
        if (LoggerD.isLoggableD()) {
            log.d("Existing AF_SUB_5 = " + getAfSub5());
            log.d("Existing AF_SUB_6 = " + getAfSub6());
            log.d("Existing AF_SUB_7 = " + getAfSub7());
        }

        String afSub5 = "";
        String afSub6 = "";
        String afSub7 = "";


        if( response.containsKey("af_sub5") ) {
            afSub5 = (response.get("af_sub5") == null) ? "" : String.valueOf(response.get("af_sub5"));
            saveAfSub5(afSub5);
            System.out.println("APPSFLYER_AF 5 "+ afSub5 );
            if (LoggerD.isLoggableD()) {
                log.d("New AF_SUB_5 = " + afSub5);
            }
        }
        if( response.containsKey("af_sub6") ) {
            afSub6 = (response.get("af_sub6") == null) ? "" : String.valueOf(response.get("af_sub6"));
            saveAfSub6(afSub6);
            System.out.println("APPSFLYER_AF 6 "+ afSub6);
            if (LoggerD.isLoggableD()) {
                log.d("New AF_SUB_6 = " + afSub6);
            }
        }
        if( response.containsKey("af_sub7") ) {
            afSub7 = (response.get("af_sub7") == null) ? "" : String.valueOf(response.get("af_sub7"));
            saveAfSub7(afSub7);
            System.out.println("APPSFLYER_AF 7 "+ afSub7);
            if (LoggerD.isLoggableD()) {
                log.d("New AF_SUB_7 = " + afSub7);
            }
        }

    }

    /**
     * Only logs the failure at debug level. No cached value is changed.
     */
    protected void onDataRequestFailure(String error) {
        if (LoggerD.isLoggableD()) {
            log.d("onDataRequestFailure with error: " + error);
        }
    }

    /**
     * Reads straight from the settings VO on every call. This class keeps no copy of its own, so
     * the value can change between calls.
     */
    protected String getCachedWmId() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return trackersDataVo.getWmId();
    }

    /**
     * A read-modify-write sequence: fetch the VO, set one field, then hand the whole VO back
     * through replaceTrackersDataVo. The other save methods below follow the same pattern.
     */
    protected void saveWmIdToCash(String wmId) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer wmId is: " + wmId);
        }
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.setWmId(wmId);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }

    protected void saveBtagToCache(String bTag) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer bTag is: " + bTag);
        }
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.setbTag(bTag);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }

    protected void saveTdpehToCache(String tDpeh) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer tDpeh is: " + tDpeh);
        }
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.settDpeh(tDpeh);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }


    /**
     * Same read-modify-write pattern, applied to the campaign field.
     */
    protected void saveCampaignToCache(String campaign) {
        if (LoggerD.isLoggableD()) {
            log.d("AppsFlyer bTag is: " + campaign);
        }
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.setCampaign(campaign);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }

    protected String getCachedBtag() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return trackersDataVo.getbTag();
    }

    protected String getCachedTdpeh() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return trackersDataVo.gettDpeh();
    }

    /**
     * Returns the campaign field stored by saveCampaignToCache.
     */
    protected String getCampaigName() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return trackersDataVo.getCampaign();
    }

    /**
     * The af_sub getters are private and in this class are read only for the debug log in
     * handleReferAFriend.
     */
    private String getAfSub5() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return trackersDataVo.getAfSub5();
    }
    private void saveAfSub5(String afSub5) {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.setAfSub5(afSub5);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }
    private String getAfSub6() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return trackersDataVo.getAfSub6();
    }

    private void saveAfSub6(String afSub6) {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.setAfSub6(afSub6);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }

    private String getAfSub7() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return trackersDataVo.getAfSub7();
    }
    private void saveAfSub7(String afSub7) {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.setAfSub7(afSub7);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }

    /**
     * Public and backed by the settings VO, so this flag is the gate onDataReceived checks before
     * routing af_dp.
     */
    public boolean isAmlUserDataHandled() {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        return  trackersDataVo.isAmlUserDataHandled();
    }

    /**
     * Public, so callers outside this class can clear the flag and let the next response route its
     * deep link again.
     */
    public void setAmlUserDataHandled(boolean isAmlUserDataHandled) {
        WhiteLabelAppSettings appsettings = (WhiteLabelAppSettings) appContext.appSettings();
        WhiteLabelTrackersDataVo trackersDataVo = appsettings.getWhiteLabelTrackersDataVo();
        trackersDataVo.setAmlUserDataHandled(isAmlUserDataHandled);
        appsettings.replaceTrackersDataVo(trackersDataVo);
    }

    /**
     * Final, so login and logout events never reach this tracker in any subclass.
     */
    @Override
    public final void  trackLoginWorkflow( int step ) {}
    @Override
    public final void  trackLoginFailed(String loginPoint, String reason, String errorCode ) {}
    @Override
    public final void  trackBackendLoginFailed( String reason, String errorCode ) {}
    @Override
    public final void  trackLogout() {}

    /**
     * Empty lifecycle hook that subclasses may override.
     */
    @Override
    public void onResume(PokerActivityState state) { }
    @Override
    public void onPause(PokerActivityState state) { }
    @Override
    public void trackTouchIdLoginSuccess() {}
    @Override
    public void trackRegistrationStart() { }

    /**
     * Left to the subclass. Nothing in this class calls it.
     */
    protected abstract void trackApplicationLaunch(String url);


}
