/*
 * Holds one claim answer as three final values, the challenge binding name, the response code and
 * the reward type; the constructor sets each once and its getter reads it.
 */
package com.zenrino.poker.ui.rewardsurfacing;

/**
 * The server's answer to a claim request (ResponeClaimReward); response code 100 is success.
 */
public class ClaimRewardStatus {

    private final String challengeBindingName;
    private final int responseCode;
    private final String rewardType;

    public ClaimRewardStatus(String challengeBindingName, int responseCode, String rewardType) {
        this.challengeBindingName = challengeBindingName;
        this.responseCode = responseCode;
        this.rewardType = rewardType;
    }

    public String getChallengeBindingName() {
        return challengeBindingName;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getRewardType() {
        return rewardType;
    }

    @Override
    public String toString() {
        // Joins the three values in constructor order inside braces.
        return "ClaimRewardStatus{" + challengeBindingName + ", " + responseCode + ", " + rewardType + "}";
    }
}
