/*
 * Holds the marketing values as plain mutable fields, each with one getter and setter. Nothing is
 * validated or derived, so a later reader gets exactly what a caller last set.
 */
package com.zenrino.context.settings.vo.app;

/**
 * Marketing values that arrive with installs and deep links and are handed to trackers and URL
 * templates.
 */
public class WhiteLabelTrackersDataVo {

    /**
     * All string values start null and stay null until their setter runs, so readers must allow
     * for null.
     */
    private String wmId;
    private String bTag;
    private String tDpeh;
    private String campaign;
    private String afSub5;
    private String afSub6;
    private String afSub7;
    /**
     * Starts false, and nothing in this class resets it once set. A caller must pass false
     * explicitly to clear it.
     */
    private boolean amlUserDataHandled;

    public String getWmId() {
        return wmId;
    }

    public void setWmId(String wmId) {
        this.wmId = wmId;
    }

    public String getbTag() {
        return bTag;
    }

    public void setbTag(String bTag) {
        this.bTag = bTag;
    }

    public String gettDpeh() {
        return tDpeh;
    }

    public void settDpeh(String tDpeh) {
        this.tDpeh = tDpeh;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getAfSub5() {
        return afSub5;
    }

    public void setAfSub5(String afSub5) {
        this.afSub5 = afSub5;
    }

    public String getAfSub6() {
        return afSub6;
    }

    public void setAfSub6(String afSub6) {
        this.afSub6 = afSub6;
    }

    public String getAfSub7() {
        return afSub7;
    }

    public void setAfSub7(String afSub7) {
        this.afSub7 = afSub7;
    }

    public boolean isAmlUserDataHandled() {
        return amlUserDataHandled;
    }

    public void setAmlUserDataHandled(boolean amlUserDataHandled) {
        this.amlUserDataHandled = amlUserDataHandled;
    }
}
