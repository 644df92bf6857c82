/*
 * Shows a Spins payout on the main thread by posting timed steps to one Handler: first it cycles
 * through the multipliers one per step, then it shows the prize text and calls onMultiplierShown,
 * and after a further pause it hides itself and calls onAnimationFinished. A new play or
 * hideAnimation first drops every pending step. Because of this, only the last call takes effect.
 */
package com.zenrino.poker.table.ui.sngjp.animation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrino.poker.table.ui.bigtable.IBigTableSngJpAnimationLayerView;

/**
 * The Spins prize draw over the table: the multipliers offered run by, then the drawn one stays
 * with the prize, and the layer goes away.
 */
public class PortBigTableSpinsAnimationLayerView extends FrameLayout implements IBigTableSngJpAnimationLayerView {

    /**
     * One multiplier is shown per step. The prize step and the hide step are placed after the last
     * step.
     */
    private static final long STEP_MS = 150;
    private static final long SHOW_MS = 2500;

    private final TextView text;
    /**
     * This Handler is on the main looper, so every posted step touches the views on the UI thread.
     * removeCallbacksAndMessages(null) on it cancels everything still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean tileView;

    public PortBigTableSpinsAnimationLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(32);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The field only records the mode. Tile view uses 16 sp text instead of 32 sp, because
     * setTextSize(float) counts in sp.
     */
    public void isTIleViewSelected(boolean tileView) {
        this.tileView = tileView;
        text.setTextSize(tileView ? 16 : 32);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void playPayoutAnimation(int[] multipliers, int selectedIndex, String prizeText, boolean ultra) {
        // This clears the previous run's steps, so a new call starts from the beginning.
        handler.removeCallbacksAndMessages(null);
        setVisibility(VISIBLE);
        // The step count is twice the multiplier count plus the selected index. The last step
        // shows multipliers[steps % length], which lands on the selected one. For example, {2, 5,
        // 10} with index 1 gives 7 steps, posted at 0 to 1050 ms, and the last one shows x5.
        int steps = multipliers != null ? multipliers.length * 2 + Math.max(0, selectedIndex) : 0;
        // Null or empty multipliers post no multiplier step at all, and only the prize and hide
        // steps follow.
        for (int i = 0; i <= steps && multipliers != null && multipliers.length > 0; i++) {
            final int m = multipliers[i % multipliers.length];
            handler.postDelayed(() -> text.setText("x" + m), i * STEP_MS);
        }
        handler.postDelayed(() -> {
            text.setText((ultra ? "ULTRA " : "") + (prizeText != null ? prizeText : ""));
            if (listener != null) listener.onMultiplierShown();
        }, (steps + 1) * STEP_MS);
        // The layer stays on screen for SHOW_MS after the prize. With 7 steps, the prize appears
        // at 1200 ms and the layer hides at 3700 ms.
        handler.postDelayed(() -> {
            setVisibility(GONE);
            if (listener != null) listener.onAnimationFinished();
        }, (steps + 1) * STEP_MS + SHOW_MS);
    }

    @Override
    public void hideAnimation() {
        // Pending steps are dropped here, so no listener callback comes after a hide.
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
    }
}
