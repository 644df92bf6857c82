/*
 * Carries the amount of an uncalled bet returned to one player and the pot number it belongs to.
 * The three values are stored and returned unchanged and printed by toString.
 */
package messages;

import common.Message;

public class UncalledBetReturn extends Message {

	/**
	 * A String id with no null or format check.
	 */
	private String playerId;
    /**
     * A long with no sign or range check, so a negative amount is stored as given.
     */
    private long uncalledBetAmount;
    /**
     * Any int is accepted; nothing here ties it to an actual range of pots.
     */
    private int potNo;

    private static final String MESSAGE_NAME = "UncalledBetReturn";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public UncalledBetReturn() {
    }

    public UncalledBetReturn(int msgNumber,
                        String playerId,
                        long uncalledBetAmount,
                        int potNo) {
        super(msgNumber);
        this.playerId = playerId;
        this.uncalledBetAmount = uncalledBetAmount;
        this.potNo = potNo;
    }

    public UncalledBetReturn(String playerId,
                        long uncalledBetAmount,
                        int potNo) {
        this.playerId = playerId;
        this.uncalledBetAmount = uncalledBetAmount;
        this.potNo = potNo;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public long getUncalledBetAmount() {
        return uncalledBetAmount;
    }

    public void setUncalledBetAmount(long uncalledBetAmount) {
        this.uncalledBetAmount = uncalledBetAmount;
    }

    public int getPotNo() {
        return potNo;
    }

    public void setPotNo(int potNo) {
        this.potNo = potNo;
    }

    @Override
	public String toString() {
	    // For playerId p1, amount 250 and pot 0, the text after the message number is
	    // |pI-p1|uBA-250|pN-0.
	    StringBuffer buffer = new StringBuffer("|MN-UncalledBetReturn|mN-");
	    buffer.append(msgNumber);
            buffer.append("|pI-").append(playerId);
            buffer.append("|uBA-").append(uncalledBetAmount);
            buffer.append("|pN-").append(potNo);
	    return buffer.toString();
	}
}
