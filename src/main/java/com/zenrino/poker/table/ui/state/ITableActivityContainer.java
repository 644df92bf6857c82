/*
 * The screen's state uses this interface to drive the table screen's view. The state registers
 * itself for the container's taps and for reward challenge actions, and passes in the holder
 * manager. It then pushes background, buttons, icons, reward data and the active info proposal to
 * the view.
 */
package com.zenrino.poker.table.ui.state;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.poker.vo.CasinoGameType;

/**
 * The view side of the table screen, as TableActivityState drives it.
 */
public interface ITableActivityContainer {

    /**
     * This listener receives the heads-up info icon tap and the back-to-lobby request, each with
     * this container as the argument.
     */
    public void setListener(ITableActivityState listener);

    /**
     * This listener receives the challenge opt-in and reward claim requests, keyed by binding
     * name.
     */
    public void setRewardSurfacingListener(IRewardSurfacingState listener);

    /** The holders that show the tables; the extra (radiator) holder only when asked for. */
    public ITableContainerHolder[] getHolders(boolean withExtraHolder);

    /**
     * The manager that places the open tables into the holders returned by getHolders.
     */
    public void tableContainerHolderManager(TableContainerHolderManager containerHolderManager);

    /**
     * index is the table position that the tile view state concerns.
     */
    public void setTileViewState(boolean tileView, int index);

    public void setBackgroundColor(String image, int color, boolean animate);

    public void setBackground(GameOptions gameOptions);

    public void showBackToLobby();

    public void hideBackToLobby();

    public void showHUInfoIcon();

    public void hideHUInfoIcon();

    public void openMenuButton();

    public void openMenuButton(int tablePosition);

    public void onPortBjClicked(int gameType, CasinoGameType casinoGameType);

    /**
     * buttonState and tablePosition use the same meaning as in the manager listener's
     * onSitInOutButtonClicked.
     */
    public void sitOutInButton(int buttonState, int tablePosition);

    /**
     * The arguments match ITableContainerHolder.Listener.onAthButtonClicked. tablePosition is an
     * index in the manager's list of open tables.
     */
    public void onAthButton(boolean isYes, boolean isNo, TableActionProposalType proposalType, int tablePosition);

    public void panicButtonClick();

    public void onCashbackReceived();

    public void onRewardSurfacingEnabled(boolean enabled);

    public void onRewardSurfacingNudgeEnabled(boolean enabled);

    public void updateRewardSurfacingData(RewardSurfacingVo rewardSurfacingVo);

    public void updateOptinStatus(OptinChallengeStatus optinChallengeStatus);

    public void updateClaimStatus(ClaimRewardStatus claimRewardStatus);

    public void updateMileStoneNudgeDetails(MileStoneNudgeDetails nudgeDetails);

    /**
     * The buttons follow the info proposal given here.
     */
    public void updateActiveProposalForButtons(BaseTableInfoProposal proposal);
}
