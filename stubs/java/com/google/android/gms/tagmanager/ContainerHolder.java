// Stand-in for the Google Tag Manager SDK's ContainerHolder (not served by any registry): the
// result of loading a container, with its status. refresh() has no server to ask.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {

    private final String containerId;
    private final Status status;

    ContainerHolder(String containerId, Status status) {
        this.containerId = containerId;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void refresh() {
    }

    @Override
    public String toString() {
        return "ContainerHolder{" + containerId + ", " + status + "}";
    }
}
