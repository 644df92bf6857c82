/*
 * Announces a game through a numeric gameId, a seat number, a string encGameId and a privateGId
 * flag. The two ids are set independently, and nothing here derives one from the other. Data
 * enters through a constructor or the setters and leaves through the getters or the toString log
 * line.
 */
package messages;

import common.Message;

public class NewGame extends Message {

    private static final String MESSAGE_NAME = "NewGame";
    private long gameId;
    /**
     * A byte seat number, so its range is -128 to 127, with no check.
     */
    private byte seatNo;
    private String encGameId;
    private boolean privateGId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NewGame() {
    }

    public NewGame(int msgNumber, long gameId, byte seatNo, String encGameId, boolean privateGId) {
        super(msgNumber);

        this.gameId = gameId;
        this.seatNo = seatNo;
        this.encGameId = encGameId;
        this.privateGId = privateGId;

    }

    public NewGame(long gameId, byte seatNo, String encGameId, boolean privateGId) {
        this.gameId = gameId;
        this.seatNo = seatNo;
        this.encGameId = encGameId;
        this.privateGId = privateGId;

    }

    public long getGameId() {
        return (this.gameId);
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public byte getSeatNo() {
        return (this.seatNo);
    }

    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    public String getEncGameId() {
        return (this.encGameId);
    }

    public void setEncGameId(String encGameId) {
        this.encGameId = encGameId;
    }

    /**
     * Uses the get prefix rather than is for this boolean, so bean-style tools find it as
     * getPrivateGId.
     */
    public boolean getPrivateGId() {
        return (this.privateGId);
    }

    public void setPrivateGId(boolean privateGId) {
        this.privateGId = privateGId;
    }

    /**
     * Example: msgNumber 3, gameId 42, seatNo 5, encGameId null and privateGId true give
     * |MN-NewGame|mN-3|gI-42|sN-5|eGI-null|pGI-true.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("gI-" + this.gameId).append("|");
        dataBuffer.append("sN-" + this.seatNo).append("|");
        dataBuffer.append("eGI-" + this.encGameId).append("|");
        dataBuffer.append("pGI-" + this.privateGId);

        return dataBuffer.toString();
    }
}
