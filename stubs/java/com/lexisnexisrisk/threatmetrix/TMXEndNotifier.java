// Stand-in for the ThreatMetrix SDK's TMXEndNotifier (not served by any registry): told when a
// profiling request has ended.
package com.lexisnexisrisk.threatmetrix;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
