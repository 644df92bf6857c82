// Stand-in for the ThreatMetrix SDK's TMXProfilingHandle (not served by any registry): one
// profiling request, named by its session id, and the result its notifier receives.
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingHandle {

    public static class Result {
        private final String sessionId;
        private final TMXStatusCode status;

        Result(String sessionId, TMXStatusCode status) {
            this.sessionId = sessionId;
            this.status = status;
        }

        public String getSessionID() {
            return sessionId;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }

    private final String sessionId;

    TMXProfilingHandle(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionID() {
        return sessionId;
    }
}
