package com.zenrino.poker.table.ui.view.emoji.model;

/**
 * How an emoji shows: a sprite animation (sheet and frame count) or a text line.
 */
public class EmojiModel {

    public final String sprite;
    public final int totalFrames;
    public final String emojiText;

    public EmojiModel(String sprite, int totalFrames) {
        this.sprite = sprite;
        this.totalFrames = totalFrames;
        this.emojiText = null;
    }

    public EmojiModel(String emojiText) {
        this.sprite = null;
        this.totalFrames = 0;
        this.emojiText = emojiText;
    }
}
