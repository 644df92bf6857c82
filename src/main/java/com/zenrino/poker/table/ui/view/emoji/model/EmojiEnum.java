package com.zenrino.poker.table.ui.view.emoji.model;

/**
 * The animated emojis a player can show at the table; the id is what the server relays
 * (ReqShowEmoji / ShowEmoji). Ids 1001 to 2000 play once.
 */
public enum EmojiEnum {
    SMILE(1001, new EmojiModel("emoji/smile/smile", 30)),
    LAUGH(1002, new EmojiModel("emoji/laugh/laugh", 30)),
    WINK(1003, new EmojiModel("emoji/wink/wink", 30)),
    COOL(1004, new EmojiModel("emoji/cool/cool", 30)),
    SAD(1005, new EmojiModel("emoji/sad/sad", 30)),
    ANGRY(1006, new EmojiModel("emoji/angry/angry", 30)),
    THUMBS_UP(1007, new EmojiModel("emoji/thumbs_up/thumbs_up", 30)),
    CLAP(1008, new EmojiModel("emoji/clap/clap", 30));

    public final int id;
    public final EmojiModel emojiModel;

    EmojiEnum(int id, EmojiModel emojiModel) {
        this.id = id;
        this.emojiModel = emojiModel;
    }

    /** The emoji with this id, or null. */
    public static EmojiEnum getEmojiByID(int id) {
        for (EmojiEnum e : values()) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }
}
