/*
 * Message describing one limit as three ints: a game type, a limit type and a value. It is a flat
 * record, and this class does not define what each int code means.
 */
package messages;

import common.Message;

public class RecommendedStakeLimit extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RecommendedStakeLimit() {
        super();
    }

    /**
     * Arguments are stored unchecked, so zero or negative codes pass through as given.
     */
    public RecommendedStakeLimit(int msgNumber, int gameType, int limitType,
                                 int value) {
        super(msgNumber);
        this.gameType = gameType;
        this.limitType = limitType;
        this.value = value;
    }

    public RecommendedStakeLimit(int gameType, int limitType, int value) {
        this.gameType = gameType;
        this.limitType = limitType;
        this.value = value;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Game type 2, limit type 1 and value 500 under msgNumber 6 print as
     * |MN-RecommendedStakeLimit|mN-6|gT-2|lT-1|v-500.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RecommendedStakeLimit|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|gT-").append(this.gameType);
        strBuf.append("|lT-").append(this.limitType);
        strBuf.append("|v-").append(this.value);
        return strBuf.toString();
    }

    private int gameType;
    private int limitType;
    private int value;
    private static final String MESSAGE_NAME =
            "RecommendedStakeLimit";
}
