/*
 * Carries a card id and a lastPlayed flag as a message; both are stored and returned unchanged and
 * printed by toString.
 */
package messages;

import common.Message;

public class UpdateCardLastPlayed extends Message {

	private int cardId;
    /**
     * False by default when the message is built without arguments.
     */
    private boolean lastPlayed;

    private static final String MESSAGE_NAME = "UpdateCardLastPlayed";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public UpdateCardLastPlayed() {
    }

    /**
     * Passes msgNumber to Message, then stores both values as given; any card id, including 0, is
     * accepted.
     */
    public UpdateCardLastPlayed(int msgNumber,
                        int cardId,
                        boolean lastPlayed) {
        super(msgNumber);
        this.cardId = cardId;
        this.lastPlayed = lastPlayed;
    }

    public UpdateCardLastPlayed(int cardId,
                        boolean lastPlayed) {
        this.cardId = cardId;
        this.lastPlayed = lastPlayed;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public boolean getLastPlayed() {
        return lastPlayed;
    }

    public void setLastPlayed(boolean lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    @Override
	public String toString() {
	    // For card 7 marked last played, the text after the message number is |cI-7|lP-true.
	    StringBuffer buffer = new StringBuffer("|MN-UpdateCardLastPlayed|mN-");
	    buffer.append(msgNumber);
            buffer.append("|cI-").append(cardId);
            buffer.append("|lP-").append(lastPlayed);
	    return buffer.toString();
	}
}
