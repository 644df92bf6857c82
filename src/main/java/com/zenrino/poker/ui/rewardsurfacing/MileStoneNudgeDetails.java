package com.zenrino.poker.ui.rewardsurfacing;

/**
 * A milestone reached in a challenge (ResponseMileStoneNudgeDetails): the challenge, the mission
 * and the text to show.
 */
public class MileStoneNudgeDetails {

    private final String challengeBindingName;
    private final String missionBindingName;
    private final String nudgeDetails;

    public MileStoneNudgeDetails(String challengeBindingName, String missionBindingName, String nudgeDetails) {
        this.challengeBindingName = challengeBindingName;
        this.missionBindingName = missionBindingName;
        this.nudgeDetails = nudgeDetails;
    }

    public String getChallengeBindingName() {
        return challengeBindingName;
    }

    public String getMissionBindingName() {
        return missionBindingName;
    }

    public String getNudgeDetails() {
        return nudgeDetails;
    }
}
