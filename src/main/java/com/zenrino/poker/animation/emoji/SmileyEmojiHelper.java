package com.zenrino.poker.animation.emoji;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.ReqShowEmoji;
import messages.ReqThrowAnimation;

/**
 * Sends the user's emoji and throw animations to the table, through the table's message handler
 * list. The server shows them to everybody at the table (ShowEmoji, ThrowAnimation).
 */
public class SmileyEmojiHelper {

    public interface Listener {
        /** The message handler list of the table the emojis go to. */
        BaseMessageHandlerList callback();
    }

    private final Listener listener;

    public SmileyEmojiHelper(Listener listener) {
        this.listener = listener;
    }

    public void sendEmoji(int emojiId) {
        BaseMessageHandlerList handlerList = listener.callback();
        if (handlerList != null) {
            handlerList.send(new ReqShowEmoji(emojiId));
        }
    }

    public void sendThrowAnimation(int animationId, int targetSeat) {
        BaseMessageHandlerList handlerList = listener.callback();
        if (handlerList != null) {
            handlerList.send(new ReqThrowAnimation(animationId, (byte) targetSeat));
        }
    }
}
