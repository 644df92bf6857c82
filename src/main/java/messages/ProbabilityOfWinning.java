package messages;

import common.Message;

import java.util.Map;

public class ProbabilityOfWinning extends Message {
    private static final String MESSAGE_NAME = "ProbabilityOfWinning";
    /**
     * Raw Map with no key or value types. Nothing here checks that the values are percentages or
     * that they sum to any total.
     */
    private Map playerWinPercent;

    /**
     *
     *
     * @return the message name
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Default constructor
     */
    public ProbabilityOfWinning() {
    }

    /**
     * Stored by reference, so the caller's later changes to the map show here.
     */
    public ProbabilityOfWinning(int msgNumber, Map playerWinPercent) {
        super(msgNumber);
        this.playerWinPercent = playerWinPercent;
    }

    public ProbabilityOfWinning(Map playerWinPercent) {
        this.playerWinPercent = playerWinPercent;
    }

    /**
     * 
     *
     * @return the playerWinPercent
     */
    public Map getPlayerWinPercent() {
        return playerWinPercent;
    }

    /**
     * Set the playerWinPercent. 
     *
     * @param playerWinPercent The playerWinPercent to set.
     */
    public void setPlayerWinPercent(Map playerWinPercent) {
        this.playerWinPercent = playerWinPercent;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-ProbabilityOfWinning|mN-");
        sb.append(msgNumber);
        // Entry order in the output follows the map's own iteration order.
        sb.append("|pWP-").append(playerWinPercent);
        return sb.toString();
    }

}
