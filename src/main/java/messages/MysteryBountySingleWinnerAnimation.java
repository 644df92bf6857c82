/*
 * Holds the data for one mystery bounty win to be animated: the winner's and the ko player's
 * screen names and seat numbers, cash, gDollar and ticket amounts, and a long millisecond value. A
 * message is built in one of two ways: a constructor sets every field, or the empty constructor is
 * followed by the setters. None of the code checks the values or ties them to each other. toString
 * flattens the fields into one pipe-separated line for logs.
 */
package messages;

import common.Message;

public class MysteryBountySingleWinnerAnimation extends Message {

    /**
     * Returned by _getMessageName and also used as the first toString segment, so both always
     * report the same name.
     */
    private static final String MESSAGE_NAME = "MysteryBountySingleWinnerAnimation";
    private String koScreenName;
    private int cashAmount;
    private String winnerScreenName;
    private int gDollarAmount;
    /**
     * A long, unlike the int amounts, so it accepts values beyond the int range.
     */
    private long animationInMillis;
    private int ticketAmount;
    /**
     * Seat numbers are bytes, so each covers -128 to 127, and nothing here checks that range.
     */
    private byte seatNo;
    private byte koSeatNo;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Leaves every field at its Java default (null or 0) and leaves msgNumber to Message's
     * no-argument constructor, so callers must fill the fields through the setters.
     */
    public MysteryBountySingleWinnerAnimation() {
    }

    /**
     * msgNumber goes to Message, and the rest follow field declaration order. The two byte seat
     * arguments sit side by side at the end, so passing them in swapped order still compiles.
     */
    public MysteryBountySingleWinnerAnimation(int msgNumber, String koScreenName, int cashAmount, String winnerScreenName, int gDollarAmount, long animationInMillis, int ticketAmount, byte seatNo, byte koSeatNo) {
        super(msgNumber);

        this.koScreenName = koScreenName;
        this.cashAmount = cashAmount;
        this.winnerScreenName = winnerScreenName;
        this.gDollarAmount = gDollarAmount;
        this.animationInMillis = animationInMillis;
        this.ticketAmount = ticketAmount;
        this.seatNo = seatNo;
        this.koSeatNo = koSeatNo;

    }

    /**
     * Same assignments as the constructor above, but msgNumber is left to whatever Message's
     * no-argument constructor sets.
     */
    public MysteryBountySingleWinnerAnimation(String koScreenName, int cashAmount, String winnerScreenName, int gDollarAmount, long animationInMillis, int ticketAmount, byte seatNo, byte koSeatNo) {
        this.koScreenName = koScreenName;
        this.cashAmount = cashAmount;
        this.winnerScreenName = winnerScreenName;
        this.gDollarAmount = gDollarAmount;
        this.animationInMillis = animationInMillis;
        this.ticketAmount = ticketAmount;
        this.seatNo = seatNo;
        this.koSeatNo = koSeatNo;

    }

    public String getKoScreenName() {
        return (this.koScreenName);
    }

    public void setKoScreenName(String koScreenName) {
        this.koScreenName = koScreenName;
    }

    public int getCashAmount() {
        return (this.cashAmount);
    }

    public void setCashAmount(int cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getWinnerScreenName() {
        return (this.winnerScreenName);
    }

    public void setWinnerScreenName(String winnerScreenName) {
        this.winnerScreenName = winnerScreenName;
    }

    public int getGDollarAmount() {
        return (this.gDollarAmount);
    }

    public void setGDollarAmount(int gDollarAmount) {
        this.gDollarAmount = gDollarAmount;
    }

    public long getAnimationInMillis() {
        return (this.animationInMillis);
    }

    public void setAnimationInMillis(long animationInMillis) {
        this.animationInMillis = animationInMillis;
    }

    public int getTicketAmount() {
        return (this.ticketAmount);
    }

    public void setTicketAmount(int ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public byte getSeatNo() {
        return (this.seatNo);
    }

    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    public byte getKoSeatNo() {
        return (this.koSeatNo);
    }

    public void setKoSeatNo(byte koSeatNo) {
        this.koSeatNo = koSeatNo;
    }

    /**
     * Builds label-hyphen-value segments in field order, with a pipe between segments and none
     * after the last; null strings print as "null". Example: msgNumber 4 with unset names,
     * cashAmount 100 and seatNo 2 gives
     * |MN-MysteryBountySingleWinnerAnimation|mN-4|kSN-null|cA-100|... and ends with sN-2|kSN-0.
     * Two segments share the kSN- label, so read them by position.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("kSN-" + this.koScreenName).append("|");
        dataBuffer.append("cA-" + this.cashAmount).append("|");
        dataBuffer.append("wSN-" + this.winnerScreenName).append("|");
        dataBuffer.append("gDA-" + this.gDollarAmount).append("|");
        dataBuffer.append("aIM-" + this.animationInMillis).append("|");
        dataBuffer.append("tA-" + this.ticketAmount).append("|");
        dataBuffer.append("sN-" + this.seatNo).append("|");
        dataBuffer.append("kSN-" + this.koSeatNo);

        return dataBuffer.toString();
    }
}
