package com.zenrino.poker.common.rewardSurfacing.vo;

import java.util.Map;

/**
 * One reward challenge as the server describes it (ResponseOpenChallengeDetails). status: 1 not
 * opted in, 2 in progress, 3 completed (reward to claim), 4 claimed, 5 expired. nudgeInfo maps
 * nudge ids to their texts. Times are epoch milliseconds.
 */
public class RewardSurfacingChallengeVo {

    private String bindingName;
    private String title;
    private String description;
    private int status;
    private int progressInPerc;
    private String rewardText;
    private Map<Integer, String> nudgeInfo;
    private long challengeExpireTime;
    private long rewardClaimCompletionExpiryTime;

    public String getBindingName() {
        return bindingName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgressInPerc() {
        return progressInPerc;
    }

    public String getRewardText() {
        return rewardText;
    }

    public Map<Integer, String> getNudgeInfo() {
        return nudgeInfo;
    }

    public long getChallengeExpireTime() {
        return challengeExpireTime;
    }

    public long getRewardClaimCompletionExpiryTime() {
        return rewardClaimCompletionExpiryTime;
    }
}
