/*
 * Holds one opt-in answer as two final values, the challenge binding name and the response code;
 * the constructor sets them once and getters read them.
 */
package com.zenrino.poker.ui.rewardsurfacing;

/**
 * The server's answer to an opt-in request (ResponseOptinChallenge); response code 100 is success.
 */
public class OptinChallengeStatus {

    private final String challengeBindingName;
    private final int responseCode;

    public OptinChallengeStatus(String challengeBindingName, int responseCode) {
        this.challengeBindingName = challengeBindingName;
        this.responseCode = responseCode;
    }

    public String getChallengeBindingName() {
        return challengeBindingName;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        // Prints both values in constructor order inside braces.
        return "OptinChallengeStatus{" + challengeBindingName + ", " + responseCode + "}";
    }
}
