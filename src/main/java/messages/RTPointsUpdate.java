/*
 * Message reporting a points state: an enabled flag, a player category string and an int point
 * count. These are set through either constructor or the setters and are read back unchanged.
 */
package messages;

import common.Message;

public class RTPointsUpdate extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RTPointsUpdate() {
        super();
    }

    public RTPointsUpdate(int msgNumber, boolean isPointsEnabled,
                          String playerCategory, int points) {
        super(msgNumber);
        this.isPointsEnabled = isPointsEnabled;
        this.playerCategory = playerCategory;
        this.points = points;
    }

    /**
     * Leaves msgNumber to Message's no-arg constructor, unlike the overload above, which forwards
     * it.
     */
    public RTPointsUpdate(boolean isPointsEnabled, String playerCategory,
                          int points) {
        this.isPointsEnabled = isPointsEnabled;
        this.playerCategory = playerCategory;
        this.points = points;
    }

    /**
     * The boolean getter keeps the get prefix, so callers must use getIsPointsEnabled rather than
     * isPointsEnabled.
     */
    public boolean getIsPointsEnabled() {
        return isPointsEnabled;
    }

    public void setIsPointsEnabled(boolean isPointsEnabled) {
        this.isPointsEnabled = isPointsEnabled;
    }

    public String getPlayerCategory() {
        return playerCategory;
    }

    public void setPlayerCategory(String playerCategory) {
        this.playerCategory = playerCategory;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * With msgNumber 2, enabled true, category c and 150 points it yields
     * |MN-RTPointsUpdate|mN-2|iPE-true|pC-c|p-150.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RTPointsUpdate|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|iPE-").append(this.isPointsEnabled);
        strBuf.append("|pC-").append(this.playerCategory);
        strBuf.append("|p-").append(this.points);
        return strBuf.toString();
    }

    private boolean isPointsEnabled;
    private String playerCategory;
    private int points;
    private static final String MESSAGE_NAME = "RTPointsUpdate";
}
