package com.zenrino.context.state.vars;

import com.zenrino.utils.NamedMessageFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's variables plus what the login-workflow page needs: the user's tokens
 * ({user:userToken}, {user:sessionToken}) and the workflow the POS API asked for
 * ({user:workflowType}).
 */
public class WhiteLabelLoginWorkflowVariableResolver extends NamedMessageFormat.MapResolver {

    public WhiteLabelLoginWorkflowVariableResolver(NamedMessageFormat.IVariableResolver parent, String userToken,
                                                   String sessionToken, int workflowType) {
        super(values(userToken, sessionToken, workflowType), parent);
    }

    private static Map<String, String> values(String userToken, String sessionToken, int workflowType) {
        Map<String, String> values = new HashMap<>();
        values.put("user:userToken", userToken);
        values.put("user:sessionToken", sessionToken);
        values.put("user:workflowType", String.valueOf(workflowType));
        return values;
    }
}
