package com.zenrino.poker.table.ui.state;

/**
 * The state's side of the reward challenges shown on the table screen.
 */
public interface IRewardSurfacingState {

    public void optInChallenge(String bindingName);

    public void claimReward(String bindingName);
}
