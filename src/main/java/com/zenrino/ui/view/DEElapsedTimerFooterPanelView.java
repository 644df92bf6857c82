package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;

import java.util.Locale;

/**
 * The footer that shows how long the player has been playing this session (a German regulation):
 * the time since the game server first activated the timer, as h:mm:ss, ticking every second
 * while the footer is shown.
 */
public class DEElapsedTimerFooterPanelView extends AppCompatTextView {

    private static final long TICK_MS = 1000;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateText();
            if (getVisibility() == View.VISIBLE) {
                postDelayed(this, TICK_MS);
            }
        }
    };

    public DEElapsedTimerFooterPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        removeCallbacks(tick);
        if (visibility == View.VISIBLE) {
            tick.run();
        }
    }

    private void updateText() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        if (appContext == null || appContext.sessionState() == null) {
            return;
        }
        long firstActivated = appContext.sessionState().backendDataState().getResponseElapsedTime();
        long since = appContext.sessionState().backend().serverTimeToLocal(firstActivated);
        long seconds = Math.max(0, (System.currentTimeMillis() - since) / 1000);
        setText(String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
