package com.zenrino.poker.common.rewardSurfacing.vo;

/**
 * The user's reward challenges and, when the server sent one, the challenge whose nudge to show.
 */
public class RewardSurfacingVo {

    private RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos;
    private RewardSurfacingChallengeVo nudgeDetails;

    public RewardSurfacingVo(RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos, RewardSurfacingChallengeVo nudgeDetails) {
        this.rewardSurfacingChallengeVos = rewardSurfacingChallengeVos;
        this.nudgeDetails = nudgeDetails;
    }

    public RewardSurfacingChallengeVo[] getRewardSurfacingChallengeVos() {
        return rewardSurfacingChallengeVos;
    }

    public RewardSurfacingChallengeVo getNudgeDetails() {
        return nudgeDetails;
    }
}
