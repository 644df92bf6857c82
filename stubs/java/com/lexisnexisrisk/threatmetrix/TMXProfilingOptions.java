// Stand-in for the ThreatMetrix SDK's TMXProfilingOptions (not served by any registry): the
// session id and custom attributes of one profiling request.
package com.lexisnexisrisk.threatmetrix;

import java.util.List;

public class TMXProfilingOptions {

    String sessionId;
    List<String> customAttributes;

    public TMXProfilingOptions setCustomAttributes(List<String> attributes) {
        this.customAttributes = attributes;
        return this;
    }

    public TMXProfilingOptions setSessionID(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
