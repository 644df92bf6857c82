// Stand-in for the Google Tag Manager SDK's TagManager (com.google.android.gms.tagmanager), which
// no registry serves. Written from the app's calls: it hands out one data layer per process and
// "loads" a container by id at once (there is no container server here); dispatch() has nothing
// to send.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class TagManager {

    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLoggingEnabled;

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        verboseLoggingEnabled = enabled;
    }

    /** A container id that is empty does not load. */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        boolean loaded = containerId != null && !containerId.isEmpty();
        Status status = new Status(loaded ? CommonStatusCodes.SUCCESS : CommonStatusCodes.INTERNAL_ERROR);
        return PendingResults.immediatePendingResult(new ContainerHolder(containerId, status));
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void dispatch() {
        if (verboseLoggingEnabled) {
            System.out.println("TagManager: " + dataLayer.getEvents().size() + " events in the data layer");
        }
    }
}
