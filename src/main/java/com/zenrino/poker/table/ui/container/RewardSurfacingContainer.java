/*
 * Builds the reward challenges panel from the latest RewardSurfacingVo and forwards the user's
 * taps to the listener. Each update rebuilds one row per challenge. Opt-in and claim answers write
 * a result line into the nudge text and rebuild the rows from the stored data. The panel's
 * visibility follows the icon toggle, a claim notice and the close calls, and closing also hides
 * the nudge line.
 */
package com.zenrino.poker.table.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingChallengeVo;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.state.IRewardSurfacingContainerListener;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;

/**
 * The reward challenges panel of the table screen, opened from the mini reward icon: each
 * challenge with its progress and, by status, a button to opt in (1) or to claim the reward (3);
 * plus the nudge line. Tapping the table closes it.
 */
public class RewardSurfacingContainer extends LinearLayout {

    /**
     * Status values compared against getStatus(); only these two get an action button.
     */
    private static final int STATUS_NOT_OPTED_IN = 1;
    private static final int STATUS_COMPLETED = 3;

    private IRewardSurfacingContainerListener listener;
    private final TextView nudge;
    private final LinearLayout challenges;
    private final Button termsButton;
    private RewardSurfacingVo data;
    private boolean open;

    public RewardSurfacingContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nudge = new TextView(context);
        nudge.setVisibility(GONE);
        // Taps are dropped while no listener is set.
        nudge.setOnClickListener(v -> {
            if (listener != null) listener.nudgeViewButtonVClick();
        });
        challenges = new LinearLayout(context);
        challenges.setOrientation(VERTICAL);
        termsButton = new Button(context);
        termsButton.setText(R.string.table_rewards_terms);
        termsButton.setOnClickListener(v -> {
            if (listener != null) listener.tAndcClick();
        });
        addView(nudge);
        addView(challenges);
        addView(termsButton);
    }

    public void setRewardSurfacingContainerListener(IRewardSurfacingContainerListener listener) {
        this.listener = listener;
    }

    public void updateRewardSurfacingData(RewardSurfacingVo data) {
        this.data = data;
        // Rows are rebuilt from scratch each time. The data is kept even when null so showResult
        // can redraw from it, and null data or a null challenge array leaves the list empty.
        challenges.removeAllViews();
        RewardSurfacingChallengeVo[] vos = data != null ? data.getRewardSurfacingChallengeVos() : null;
        if (vos == null) {
            return;
        }
        for (RewardSurfacingChallengeVo vo : vos) {
            challenges.addView(challengeRow(vo));
        }
    }

    private View challengeRow(RewardSurfacingChallengeVo vo) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(vo.getTitle());
        row.addView(title);
        ProgressBar progress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setProgress(vo.getProgressInPerc());
        row.addView(progress);
        // Any other status gets only the title and the progress bar.
        if (vo.getStatus() == STATUS_NOT_OPTED_IN || vo.getStatus() == STATUS_COMPLETED) {
            Button action = new Button(getContext());
            // Fixed when the row is built, so a tap answers for the status the row was drawn with.
            boolean optIn = vo.getStatus() == STATUS_NOT_OPTED_IN;
            action.setText(optIn ? R.string.table_rewards_opt_in : R.string.table_rewards_claim);
            action.setOnClickListener(v -> {
                if (listener == null) return;
                if (optIn) listener.userOptInChallenge(vo.getBindingName());
                else listener.userClaimReward(vo.getBindingName());
            });
            row.addView(action);
        }
        return row;
    }

    /** The opt-in answer: on success the panel shows the data again (the challenge is now on). */
    public void updateOptinStatus(OptinChallengeStatus status) {
        // A response code of 100 picks the success text; any other picks the failure text.
        showResult(status.getResponseCode() == 100 ? R.string.table_rewards_opted_in : R.string.table_rewards_failed);
    }

    public void updateClaimStatus(ClaimRewardStatus status) {
        showResult(status.getResponseCode() == 100 ? R.string.table_rewards_claimed : R.string.table_rewards_failed);
    }

    private void showResult(int text) {
        nudge.setText(text);
        nudge.setVisibility(VISIBLE);
        // Redraws the rows from the last stored data; the nudge line keeps the result text until
        // the panel is hidden or the text is replaced.
        updateRewardSurfacingData(data);
    }

    public void showNudgeDetails(boolean enabled, RewardSurfacingChallengeVo challenge) {
        // When the nudge is disabled, there is no challenge or there is no nudge text, nothing
        // changes and the nudge line keeps what it showed.
        if (!enabled || challenge == null || challenge.getNudgeInfo() == null || challenge.getNudgeInfo().isEmpty()) {
            return;
        }
        // Shows the first value in the map's iteration order.
        nudge.setText(challenge.getNudgeInfo().values().iterator().next());
        nudge.setVisibility(VISIBLE);
    }

    public void showMileStoneNudgeDetails(boolean enabled, MileStoneNudgeDetails details) {
        if (enabled && details != null) {
            nudge.setText(details.getNudgeDetails());
            nudge.setVisibility(VISIBLE);
        }
    }

    /** A completed challenge's reward is ready: the panel opens on it. */
    public void claimNotify(String bindingName) {
        // Opens the panel and sets open without touching the rows or the nudge line.
        open = true;
        setVisibility(VISIBLE);
    }

    /** The mini reward icon was tapped; wasOpen tells whether the panel was open before. */
    public void minTableRewardIconClick(boolean wasOpen) {
        // The caller's flag decides, not the open field: true closes the panel and false opens it.
        open = !wasOpen;
        setVisibility(open ? VISIBLE : GONE);
    }

    public void miniTableClick() {
        hideRewardSurfacing();
    }

    public void portBigTableTouch() {
        hideRewardSurfacing();
    }

    /**
     * Also hides the nudge line, so a result or nudge text is not shown again when the panel next
     * opens.
     */
    public void hideRewardSurfacing() {
        open = false;
        nudge.setVisibility(GONE);
        setVisibility(GONE);
    }
}
