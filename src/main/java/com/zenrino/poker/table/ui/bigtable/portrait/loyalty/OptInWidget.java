package com.zenrino.poker.table.ui.bigtable.portrait.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.LoyaltyCallbacks;

/**
 * The loyalty cashback widget on the table: before opting in it offers to opt in, after that it
 * shows the progress toward the cashback target and opens the cashback details.
 */
public class OptInWidget extends LinearLayout {

    public Cashback mCashback;
    private final TextView label;
    private final ProgressBar progress;
    private LoyaltyCallbacks callbacks;
    private boolean opted;

    public OptInWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        addView(label);
        addView(progress);
        setOnClickListener(v -> {
            if (callbacks == null) return;
            if (opted) callbacks.openCashbackPopup();
            else callbacks.optIn();
        });
        opted(false);
    }

    public void setLoyaltyCallbacks(LoyaltyCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setCashback(Cashback cashback) {
        mCashback = cashback;
        if (cashback != null) {
            opted(cashback.isOpted());
            setCashbackProgress(cashback.getProgress());
        }
    }

    public void onCashbackUpdated(Cashback cashback, Double oldTarget) {
        setCashback(cashback);
    }

    public void opted(boolean opted) {
        this.opted = opted;
        label.setText(opted ? R.string.table_cashback : R.string.table_cashback_opt_in);
        progress.setVisibility(opted ? VISIBLE : GONE);
    }

    /** Progress toward the target, in percent. */
    public void setCashbackProgress(double percent) {
        progress.setProgress((int) percent);
    }

    /** Draws the eye to the widget: a short fade out and in. */
    public void widgetShimmerAnimation() {
        animate().alpha(0.4f).setDuration(150).withEndAction(() -> animate().alpha(1f).setDuration(150));
    }

    public void clearViews() {
        animate().cancel();
        callbacks = null;
    }
}
