package messages;

import common.Message;
import common.StringEx;

/**
 * Carries an invitation: challengeId, a message text as StringEx and the table's GameTableStatus.
 * References are stored as passed, so the caller's objects are shared, not copied.
 */
public class PrivateTableInvitationRequest extends Message {
    private static final String MESSAGE_NAME = "PrivateTableInvitationRequest";
    private int challengeId;
    private StringEx msg;
    private GameTableStatus gameTableStatus;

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
    public PrivateTableInvitationRequest() {
    }

    /**
     * msg and gameTableStatus may be null; no check is made here.
     */
    public PrivateTableInvitationRequest(int msgNumber, int challengeId, StringEx msg, GameTableStatus gameTableStatus) {
        super(msgNumber);
        this.challengeId = challengeId;
        this.msg = msg;
        this.gameTableStatus = gameTableStatus;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public PrivateTableInvitationRequest(int challengeId, StringEx msg, GameTableStatus gameTableStatus) {
        this.challengeId = challengeId;
        this.msg = msg;
        this.gameTableStatus = gameTableStatus;
    }

    /**
     * 
     *
     * @return the challengeId
     */
    public int getChallengeId() {
        return challengeId;
    }

    /**
     * Set the challengeId. 
     *
     * @param challengeId The challengeId to set.
     */
    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    /**
     * 
     *
     * @return the msg
     */
    public StringEx getMsg() {
        return msg;
    }

    /**
     * Set the msg. 
     *
     * @param msg The msg to set.
     */
    public void setMsg(StringEx msg) {
        this.msg = msg;
    }

    /**
     * 
     *
     * @return the gameTableStatus
     */
    public GameTableStatus getGameTableStatus() {
        return gameTableStatus;
    }

    /**
     * Set the gameTableStatus. 
     *
     * @param gameTableStatus The gameTableStatus to set.
     */
    public void setGameTableStatus(GameTableStatus gameTableStatus) {
        this.gameTableStatus = gameTableStatus;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-PrivateTableInvitationRequest|mN-");
        sb.append(msgNumber);
        sb.append("|cI-").append(challengeId);
        // Uses StringEx's own toString, and GameTableStatus's on the next line. Either prints
        // "null" when unset.
        sb.append("|m-").append(msg);
        sb.append("|gTS-").append(gameTableStatus);
        return sb.toString();
    }

}
