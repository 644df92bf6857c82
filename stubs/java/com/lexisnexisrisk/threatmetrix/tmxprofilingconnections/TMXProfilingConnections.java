// Stand-in for the ThreatMetrix SDK's TMXProfilingConnections (not served by any registry),
// written from the app's calls: it keeps the connection timeout and retry count it is given.
package com.lexisnexisrisk.threatmetrix.tmxprofilingconnections;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections {

    private long connectionTimeoutMs;
    private int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(long timeout, TimeUnit unit) {
        connectionTimeoutMs = unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }
}
