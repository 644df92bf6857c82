package com.zenrino.context.state.vars;

import com.zenrino.app.utils.AppUtils;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.utils.NamedMessageFormat;

/**
 * Fills the {name} placeholders of the config's URL templates with values of the running app:
 * its language and version, the brand, front end and channel of the config, and the logged-in
 * user's SSO token. A name it does not know gives null.
 */
public class AppConfigVariableResolver implements NamedMessageFormat.IVariableResolver {

    protected final AppContext appContext;

    public AppConfigVariableResolver(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public String get(String key) {
        PokerAppConfig config = appContext.appConfig();
        switch (key) {
            case "app:lang":
                return AppUtils.getAppLanguage();
            case "app:version":
                return NativeUtilityFactory.instance().getAppVersion();
            case "app:brand":
                return config != null ? config.getPgBrandId() : null;
            case "app:frontend":
                return config != null ? config.getPgFrontendId() : null;
            case "app:channel":
                return config != null ? config.getPgChannelId() : null;
            case "user:sso":
                return appContext.sessionState() != null && appContext.sessionState().getAuthUserProfile() != null
                        ? appContext.sessionState().getAuthUserProfile().getSso() : null;
            default:
                return null;
        }
    }
}
