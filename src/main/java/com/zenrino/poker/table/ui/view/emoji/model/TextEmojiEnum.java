package com.zenrino.poker.table.ui.view.emoji.model;

/**
 * The chat lines a player can show at the table as a bubble; ids up to 1000 are chat lines.
 */
public enum TextEmojiEnum {
    GOOD_LUCK(1, new EmojiModel("Good luck!")),
    NICE_HAND(2, new EmojiModel("Nice hand!")),
    WELL_PLAYED(3, new EmojiModel("Well played")),
    THANKS(4, new EmojiModel("Thanks")),
    GOOD_GAME(5, new EmojiModel("GG"));

    public final int id;
    public final EmojiModel emojiModel;

    TextEmojiEnum(int id, EmojiModel emojiModel) {
        this.id = id;
        this.emojiModel = emojiModel;
    }

    /** The chat line with this id, or null. */
    public static TextEmojiEnum getEmojiByID(int id) {
        for (TextEmojiEnum e : values()) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }
}
