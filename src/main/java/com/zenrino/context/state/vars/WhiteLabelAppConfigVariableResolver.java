/*
 * Answers config variable keys for the white-label app. Tracker values come from the app settings,
 * session limits from the app config, the help prefix from the app language and the balance from
 * the session state. Keys not handled here go to the parent resolver.
 */
package com.zenrino.context.state.vars;

import com.zenrino.app.utils.AppUtils;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.WhiteLabelAppSettings;
import com.zenrino.context.settings.vo.app.WhiteLabelTrackersDataVo;

import java.util.HashMap;

public class WhiteLabelAppConfigVariableResolver extends AppConfigVariableResolver {

    public WhiteLabelAppConfigVariableResolver(AppContext appContext) {
        super(appContext);
    }

    @Override
    public String get(String key) {
        // Runs for every key, including those passed to the parent, so the app settings must be a
        // WhiteLabelAppSettings.
        WhiteLabelTrackersDataVo trackersDataVo = ((WhiteLabelAppSettings) appContext.appSettings()).getWhiteLabelTrackersDataVo();
        switch (key) {
            case "app:tdpeh":
                // Each tracker field that is null comes back as an empty string.
                String tdpeh = trackersDataVo.gettDpeh();
                return tdpeh != null ? tdpeh : "";
            case "app:campaign":
                String campaign = trackersDataVo.getCampaign();
                return campaign != null ? campaign : "";
            // These three keys read the af sub fields 7, 5 and 6, in that order.
            case "app:bonuscode":
                return getAfSub7();
            case "app:invid":
                return getAfSub5();
            case "app:promoid":
                return getAfSub6();
            case "app:wmid" :
                String wmid = trackersDataVo.getWmId();
                return wmid != null ? wmid : "";
            case "app:btag":
                String btag = trackersDataVo.getbTag();
                return btag != null ? btag : "";
            case "minLossLimit":
            case "maxLossLimit":
            case "minTimeValue":
            case "maxTimeValue":
                // Each of the four limit names is looked up under its own name in one map.
                return getSessLossValues(key);
            case "portal:portal-help-prefix" : {
                // Help portal subdomain: English maps to "www", Greek to "gr"
                String appLanguage = AppUtils.getAppLanguage();
                if (appLanguage.equals("en")) {
                    appLanguage = "www";
                } else if (appLanguage.equals("el")) {
                    appLanguage = "gr";
                }
                // Any other language code, such as "de", is returned unchanged.
                return appLanguage;
            }
            case "userBalance:amount":
            	return getRealUserBalance();
            default:
                return super.get(key);
        }
    }

    private String getAfSub5() {
        String afSub5 = ((WhiteLabelAppSettings) appContext.appSettings()).getWhiteLabelTrackersDataVo().getAfSub5();
        return afSub5 == null ? "" : afSub5;
    }

    private String getAfSub6() {
        String afSub6 = ((WhiteLabelAppSettings) appContext.appSettings()).getWhiteLabelTrackersDataVo().getAfSub6();
        return afSub6 == null ? "" : afSub6;
    }

    private String getAfSub7() {
        String afSub7 = ((WhiteLabelAppSettings) appContext.appSettings()).getWhiteLabelTrackersDataVo().getAfSub7();
        return afSub7 == null ? "" : afSub7;
    }
    
    private String getRealUserBalance(){
    	// Gives "" when the context, session state or backend data is missing; otherwise gives the
    	// real-money balance as text.
    	return (appContext != null && appContext.sessionState() != null && appContext.sessionState().backendDataState() != null)?  
    				String.valueOf(appContext.sessionState().backendDataState().getRealMoneyBalance()) : "";
    }
    
    private String getSessLossValues(String limitName) {
    	HashMap<String, String> map = appContext.appConfig().getSpainSessionLimitsValues();
    	// A null map gives "", but a name absent from the map gives null.
    	return map != null ? map.get(limitName) : "";
    }
}
