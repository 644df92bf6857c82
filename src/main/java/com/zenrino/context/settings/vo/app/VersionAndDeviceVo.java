package com.zenrino.context.settings.vo.app;

import com.zenrino.utils.TimerUtils;

/**
 * Device values kept between runs: the client id (UCID) the game server last assigned, and the
 * app version last proposed as an optional update with the time it was proposed.
 */
public class VersionAndDeviceVo {

    private String lastAssignedUCID;
    private String lastProposedVersionToUpdate;
    private long lastProposedVersionToUpdateTs;

    public String getLastAssignedUCID() {
        return lastAssignedUCID;
    }

    public void setLastAssignedUCID(String lastAssignedUCID) {
        this.lastAssignedUCID = lastAssignedUCID;
    }

    public String getLastProposedVersionToUpdate() {
        return lastProposedVersionToUpdate;
    }

    public long getLastProposedVersionToUpdateTs() {
        return lastProposedVersionToUpdateTs;
    }

    /** Also stamps the proposal with the current time. */
    public void setLastProposedVersionToUpdate(String version) {
        this.lastProposedVersionToUpdate = version;
        this.lastProposedVersionToUpdateTs = TimerUtils.timeStamp();
    }
}
