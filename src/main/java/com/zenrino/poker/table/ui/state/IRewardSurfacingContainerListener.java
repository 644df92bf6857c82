package com.zenrino.poker.table.ui.state;

/**
 * Taps in the reward challenges view, handled by the table container.
 */
public interface IRewardSurfacingContainerListener {

    public void userOptInChallenge(String bindingUid);

    public void userClaimReward(String bindingUid);

    public void nudgeViewButtonVClick();

    public void tAndcClick();
}
