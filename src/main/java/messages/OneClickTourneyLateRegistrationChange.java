/*
 * Reports, for one int cardId, whether late registration is in progress, as a single boolean. The
 * class only carries this pair. Callers set it through a constructor or the setters and read it
 * through the getters or the toString log line.
 */
package messages;

import common.Message;

public class OneClickTourneyLateRegistrationChange extends Message {

    private static final String MESSAGE_NAME = "OneClickTourneyLateRegistrationChange";
    private int cardId;
    /**
     * Defaults to false after the no-argument constructor, so an unset message reads as not in
     * progress.
     */
    private boolean lateRegInProgress;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public OneClickTourneyLateRegistrationChange() {
    }

    public OneClickTourneyLateRegistrationChange(int msgNumber, int cardId, boolean lateRegInProgress) {
        super(msgNumber);

        this.cardId = cardId;
        this.lateRegInProgress = lateRegInProgress;

    }

    public OneClickTourneyLateRegistrationChange(int cardId, boolean lateRegInProgress) {
        this.cardId = cardId;
        this.lateRegInProgress = lateRegInProgress;

    }

    public int getCardId() {
        return (this.cardId);
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    /**
     * Uses the get prefix rather than is for the boolean, so bean-style tools find it as
     * getLateRegInProgress.
     */
    public boolean getLateRegInProgress() {
        return (this.lateRegInProgress);
    }

    public void setLateRegInProgress(boolean lateRegInProgress) {
        this.lateRegInProgress = lateRegInProgress;
    }

    /**
     * Example: msgNumber 5, cardId 77 and lateRegInProgress true give
     * |MN-OneClickTourneyLateRegistrationChange|mN-5|cI-77|lRIP-true.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("cI-" + this.cardId).append("|");
        dataBuffer.append("lRIP-" + this.lateRegInProgress);

        return dataBuffer.toString();
    }
}
