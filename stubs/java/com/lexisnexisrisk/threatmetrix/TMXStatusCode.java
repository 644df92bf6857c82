// Stand-in for the ThreatMetrix SDK's status codes (not served by any registry): how a profiling
// request ended.
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    TMX_OK("Okay"),
    TMX_NotConfigured("Profiling was not initialised with an organisation id");

    private final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
