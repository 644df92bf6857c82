/*
 * Connects the session's login state and the server's reward replies to the games manager. On
 * BACKEND_LOGGED_IN and on each ResRewardsPingReconnect it attempts a ping carrying the account
 * name. Each reply handler wraps its message in one value object and passes it through
 * notifyRewardData under the single REWARD_SURFACING_DATA_CHANGED notification, so listeners tell
 * the four kinds apart by the object's type. logoutToServer sends the logout message only when
 * other code calls it.
 */
package com.zenrino.components;

import com.google.gson.Gson;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingChallengeVo;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.utils.AppConsts;

import messages.PCLClientLogoutMessage;
import messages.ReqRewardsPing;
import messages.ResRewardsPingReconnect;
import messages.ResponeClaimReward;
import messages.ResponseMileStoneNudgeDetails;
import messages.ResponseOpenChallengeDetails;
import messages.ResponseOptinChallenge;

/*
 * Keeps the user's rewards session on the game server: pings it with the account name after the
 * backend login and again when the server asks to reconnect, and logs it out on disconnect.
 * The server's reward answers are turned into RewardSurfacingVo (challenges as a JSON array, the
 * nudge as one JSON challenge), OptinChallengeStatus, ClaimRewardStatus and MileStoneNudgeDetails
 * and posted to the games manager's REWARD_SURFACING_DATA_CHANGED listeners.
 */
public class PGRewardSurfacingComponent extends BaseMessagesHandler implements IComponent {

    private final AppContext appContext;

    public PGRewardSurfacingComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
        // Every other notification, disconnect included, is ignored here.
        if (notification == Notification.BACKEND_LOGGED_IN) {
            ping();
        }
    }

    @MessageHandlerTag
    private void handleRewardsPingReconnect(ResRewardsPingReconnect message) {
        ping();
    }

    @MessageHandlerTag
    private void handleOpenChallengeDetails(ResponseOpenChallengeDetails message) {
        // Gson returns null for a null or empty JSON string, so a missing challenge list becomes
        // an empty array while a missing nudge stays null inside RewardSurfacingVo.
        Gson gson = new Gson();
        RewardSurfacingChallengeVo[] challenges = gson.fromJson(message.getChallengeDetails(), RewardSurfacingChallengeVo[].class);
        RewardSurfacingChallengeVo nudge = gson.fromJson(message.getNudgeDetails(), RewardSurfacingChallengeVo.class);
        notifyRewardData(new RewardSurfacingVo(challenges != null ? challenges : new RewardSurfacingChallengeVo[0], nudge));
    }

    @MessageHandlerTag
    private void handleOptinChallenge(ResponseOptinChallenge message) {
        notifyRewardData(new OptinChallengeStatus(message.getChallengeBindingName(), message.getResponseCode()));
    }

    @MessageHandlerTag
    private void handleClaimReward(ResponeClaimReward message) {
        notifyRewardData(new ClaimRewardStatus(message.getChallengeBindingName(), message.getResponseCode(), message.getRewardType()));
    }

    @MessageHandlerTag
    private void handleMileStoneNudgeDetails(ResponseMileStoneNudgeDetails message) {
        notifyRewardData(new MileStoneNudgeDetails(message.getChallengeBindingName(), message.getMissionBindingName(), message.getNudgeDetails()));
    }

    private void notifyRewardData(Object data) {
        GamesManager gamesManager = appContext.sessionState().gameManager();
        // Without a games manager the data is dropped, not queued, so replies that arrive before
        // it exists are lost.
        if (gamesManager != null) {
            gamesManager.notifyListeners(GameManagerNotification.REWARD_SURFACING_DATA_CHANGED, data);
        }
    }

    public void logoutToServer() {
        send(new PCLClientLogoutMessage());
    }

    private void ping() {
        // Without a server profile no ping is sent and nothing retries; the next login
        // notification or reconnect request is the next chance.
        if (appContext.sessionState().serverUserProfile() != null) {
            send(new ReqRewardsPing(appContext.sessionState().serverUserProfile().getAccountName()));
        }
    }
}
