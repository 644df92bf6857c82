// Stand-in for the ThreatMetrix SDK's TMXProfiling (not served by any registry), written from the
// app's calls. There is no risk server here: a profile request ends at once, on a worker thread,
// with its session id (the one asked for, or a new one) and TMX_OK when init() was given an
// organisation id, TMX_NotConfigured otherwise.
package com.lexisnexisrisk.threatmetrix;

import java.util.UUID;

public class TMXProfiling {

    public static final String version = "stand-in";

    private static final TMXProfiling instance = new TMXProfiling();

    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return instance;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        final String sessionId = (options.sessionId != null && !options.sessionId.isEmpty())
                ? options.sessionId : UUID.randomUUID().toString().replace("-", "");
        TMXConfig current = config;
        final TMXStatusCode status = (current != null && current.orgId != null && !current.orgId.isEmpty())
                ? TMXStatusCode.TMX_OK : TMXStatusCode.TMX_NotConfigured;
        new Thread(new Runnable() {
            @Override
            public void run() {
                notifier.complete(new TMXProfilingHandle.Result(sessionId, status));
            }
        }, "TMXProfiling").start();
        return new TMXProfilingHandle(sessionId);
    }
}
