package com.zenrino.poker.ui.rewardsurfacing;

import com.zenrino.context.AppContext;

import messages.RequestClaimReward;
import messages.RequestOptinChallenge;

/**
 * Sends the user's reward challenge requests to the game server: opting in to a challenge and
 * claiming its reward. The answers come back as OptinChallengeStatus and ClaimRewardStatus.
 */
public class RewardSurfacingHandler {

    private final AppContext appContext;

    public RewardSurfacingHandler(AppContext appContext) {
        this.appContext = appContext;
    }

    public void requestOptInMessage(String challengeBindingName) {
        RequestOptinChallenge request = new RequestOptinChallenge(accountName(), appContext.appConfig().getPgBrandId(), challengeBindingName);
        appContext.sessionState().backend().send(request, 1);
    }

    public void requestClaimReward(String challengeBindingName) {
        RequestClaimReward request = new RequestClaimReward(accountName(), appContext.appConfig().getPgBrandId(), challengeBindingName);
        appContext.sessionState().backend().send(request, 1);
    }

    private String accountName() {
        return appContext.sessionState().serverUserProfile().getAccountName();
    }
}
