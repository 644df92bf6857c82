package com.zenrino.poker.table.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;

import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiEnum;
import com.zenrino.poker.table.ui.view.emoji.model.TextEmojiEnum;

/**
 * The emoji picker of the table: chat lines and animated emojis. A choice is sent to the table
 * (SmileyEmojiHelper) and reported to the listener, which closes the picker.
 */
public class PortEmojiView extends GridLayout {

    public interface EmojiDialogListener {
        void onEmojiSelected(int emoji);

        void dismissEmojiDialog();
    }

    private EmojiDialogListener listener;
    private SmileyEmojiHelper helper;

    public PortEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        for (TextEmojiEnum e : TextEmojiEnum.values()) {
            add(e.emojiModel.emojiText, e.id);
        }
        for (EmojiEnum e : EmojiEnum.values()) {
            add(e.name().replace('_', ' ').toLowerCase(), e.id);
        }
    }

    private void add(String label, int id) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(v -> select(id));
        addView(b);
    }

    private void select(int id) {
        if (helper != null) {
            helper.sendEmoji(id);
        }
        if (listener != null) {
            listener.onEmojiSelected(id);
        }
    }

    public void setEmojiDialogListener(EmojiDialogListener listener) {
        this.listener = listener;
    }

    public void emojiHelper(SmileyEmojiHelper helper) {
        this.helper = helper;
    }

    /** Back to its first state when shown again. */
    public void reset() {
        scrollTo(0, 0);
    }
}
