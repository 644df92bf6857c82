/*
 * Builds a horizontal row in code of four equal-width buttons followed by a hand-count text, and
 * forwards button clicks to one listener. The listener is read at click time, so clicks before
 * setListener are ignored. The replayer button starts disabled, and the hand count stays hidden
 * until setHandCount is first called.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;

/**
 * The buttons under the big table: emojis, table info, the hand replayer and the tile view, and
 * the number of hands played at the table (anti table hopping).
 */
public class BottomButtonsLayout extends LinearLayout {

    public interface BottomOptionsClickListener {
        void onEmojiClick();

        void onInfoClick(View v);

        void onReplayerClick();

        void onTileClick();
    }

    public final Button emojiButton;
    public final Button infoButton;
    public final Button replayerButton;
    public final Button tileButton;
    private final TextView handCount;
    private BottomOptionsClickListener listener;

    public BottomButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        emojiButton = button(R.string.table_bottom_emoji, v -> { if (listener != null) listener.onEmojiClick(); });
        infoButton = button(R.string.table_bottom_info, v -> { if (listener != null) listener.onInfoClick(v); });
        replayerButton = button(R.string.table_bottom_replayer, v -> { if (listener != null) listener.onReplayerClick(); });
        tileButton = button(R.string.table_bottom_tiles, v -> { if (listener != null) listener.onTileClick(); });
        // Nothing in this class enables it again, so that must go through the public field.
        replayerButton.setEnabled(false);
        handCount = new TextView(context);
        // Hidden until the first count arrives, and added after the buttons, so it sits at the
        // row's end.
        handCount.setVisibility(GONE);
        addView(handCount);
    }

    private Button button(int label, View.OnClickListener onClick) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(onClick);
        // Zero width with weight 1 gives each button an equal share of the row width left after
        // the hand count.
        addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return b;
    }

    public void setListener(BottomOptionsClickListener listener) {
        this.listener = listener;
    }

    /** Hands played at the table so far. */
    public void setHandCount(int count) {
        handCount.setText(getContext().getString(R.string.table_bottom_hands, count));
        handCount.setVisibility(VISIBLE);
    }

    /** In tile view only the tile button stays, to leave it. */
    public void setTIleView(boolean tileView) {
        // Only these three buttons change; the tile button and the hand count keep their current
        // visibility.
        int others = tileView ? GONE : VISIBLE;
        emojiButton.setVisibility(others);
        infoButton.setVisibility(others);
        replayerButton.setVisibility(others);
    }
}
