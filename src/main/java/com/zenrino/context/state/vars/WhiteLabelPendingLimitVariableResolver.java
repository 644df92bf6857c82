package com.zenrino.context.state.vars;

import com.zenrino.utils.NamedMessageFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's variables plus the logging-in user's tokens ({user:userToken}, {user:sso}), for the
 * page that asks the user to confirm pending limits.
 */
public class WhiteLabelPendingLimitVariableResolver extends NamedMessageFormat.MapResolver {

    public WhiteLabelPendingLimitVariableResolver(NamedMessageFormat.IVariableResolver parent, String userToken, String sso) {
        super(values(userToken, sso), parent);
    }

    private static Map<String, String> values(String userToken, String sso) {
        Map<String, String> values = new HashMap<>();
        values.put("user:userToken", userToken);
        values.put("user:sso", sso);
        return values;
    }
}
