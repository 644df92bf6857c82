package messages;

import common.Message;

/**
 * Request message with the settings of a heads-up challenge and the player it is sent to. Every
 * field is a plain value set by a constructor or setter, with no range or null checks.
 */
public class CreateChallengeHUSNGRequest extends Message {
    /**
     * _getMessageName returns this constant, but toString writes the same text as its own literal,
     * so a rename must change both.
     */
    private static final String MESSAGE_NAME = "CreateChallengeHUSNGRequest";

    
    private int buyIn;

    
    private int fee;

    
    private int gameType;

    
    private int limitType;

    
    private int speed;

    
    private boolean isDefaultMessage;

    
    private String message;

    
    private String invitee;

    
    private int challengeId;

    
    /**
     * Final, so a subclass cannot report a different name for this message type.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    /**
     * Leaves every int at 0, isDefaultMessage false, and message and invitee null until the
     * setters fill them.
     */
    public CreateChallengeHUSNGRequest() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CreateChallengeHUSNGRequest with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param int buyIn
     * @param int fee
     * @param int gameType
     * @param int limitType
     * @param int speed
     * @param boolean isDefaultMessage
     * @param String message
     * @param String invitee
     * @param int challengeId
     */
    public CreateChallengeHUSNGRequest(int msgNumber, int buyIn, int fee, int gameType, int limitType, int speed,
                                       boolean isDefaultMessage, String message, String invitee,
                                       int challengeId) {
        // Only this constructor passes msgNumber up to Message.
        super(msgNumber);

        this.buyIn = buyIn;

        this.fee = fee;

        this.gameType = gameType;

        this.limitType = limitType;

        this.speed = speed;

        this.isDefaultMessage = isDefaultMessage;

        this.message = message;

        this.invitee = invitee;

        this.challengeId = challengeId;
    }

    /**
     * Create an instance of CreateChallengeHUSNGRequest with field values specified in the parameters.
     *
     * @param int buyIn
     * @param int fee
     * @param int gameType
     * @param int limitType
     * @param int speed
     * @param boolean isDefaultMessage
     * @param String message
     * @param String invitee
     * @param int challengeId
     */
    public CreateChallengeHUSNGRequest(int buyIn, int fee, int gameType, int limitType, int speed,
                                       boolean isDefaultMessage, String message, String invitee,
                                       int challengeId) {

        // No explicit super call here, so the implicit super() runs and msgNumber keeps whatever
        // Message's no-argument constructor gives it.
        this.buyIn = buyIn;

        this.fee = fee;

        this.gameType = gameType;

        this.limitType = limitType;

        this.speed = speed;

        this.isDefaultMessage = isDefaultMessage;

        this.message = message;

        this.invitee = invitee;

        this.challengeId = challengeId;
    }

    // accessor/mutator for buyIn

    /**
     * Get the buyIn value associated with the message instance.
     *
     * @return int buyIn
     */
    public int getBuyIn() {
        return buyIn;
    }

    /**
     * Set the buyIn of the message instance.
     *
     * @param int buyIn
     */
    public void setBuyIn(int buyIn) {
        this.buyIn = buyIn;
    }

    // accessor/mutator for fee

    /**
     * Get the fee value associated with the message instance.
     *
     * @return int fee
     */
    public int getFee() {
        return fee;
    }

    /**
     * Set the fee of the message instance.
     *
     * @param int fee
     */
    public void setFee(int fee) {
        this.fee = fee;
    }

    // accessor/mutator for gameType

    /**
     * Get the gameType value associated with the message instance.
     *
     * @return int gameType
     */
    public int getGameType() {
        return gameType;
    }

    /**
     * Set the gameType of the message instance.
     *
     * @param int gameType
     */
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    // accessor/mutator for limitType

    /**
     * Get the limitType value associated with the message instance.
     *
     * @return int limitType
     */
    public int getLimitType() {
        return limitType;
    }

    /**
     * Set the limitType of the message instance.
     *
     * @param int limitType
     */
    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    // accessor/mutator for speed

    /**
     * Get the speed value associated with the message instance.
     *
     * @return int speed
     */
    public int getSpeed() {
        return speed;
    }

    /**
     * Set the speed of the message instance.
     *
     * @param int speed
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    // accessor/mutator for isDefaultMessage

    /**
     * Get the isDefaultMessage value associated with the message instance.
     *
     * @return boolean isDefaultMessage
     */
    public boolean getIsDefaultMessage() {
        return isDefaultMessage;
    }

    /**
     * Set the isDefaultMessage of the message instance.
     *
     * @param boolean isDefaultMessage
     */
    public void setIsDefaultMessage(boolean isDefaultMessage) {
        this.isDefaultMessage = isDefaultMessage;
    }

    // accessor/mutator for message

    /**
     * Get the message value associated with the message instance.
     *
     * @return String message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Set the message of the message instance.
     *
     * @param String message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    // accessor/mutator for invitee

    /**
     * Get the invitee value associated with the message instance.
     *
     * @return String invitee
     */
    public String getInvitee() {
        return invitee;
    }

    /**
     * Set the invitee of the message instance.
     *
     * @param String invitee
     */
    public void setInvitee(String invitee) {
        this.invitee = invitee;
    }

    // accessor/mutator for challengeId

    /**
     * Get the challengeId value associated with the message instance.
     *
     * @return int challengeId
     */
    public int getChallengeId() {
        return challengeId;
    }

    /**
     * Set the challengeId of the message instance.
     *
     * @param int challengeId
     */
    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // Builds a pipe-separated debug line with short tags in field order. For example,
        // msgNumber 4, buyIn 100, fee 10, gameType 1, limitType 2, speed 0, isDefaultMessage true,
        // message null, invitee "bob" and challengeId 9 give
        // "|MN-CreateChallengeHUSNGRequest|mN-4|bI-100|f-10|gT-1|lT-2|s-0|iDM-true|m-null|i-bob|cI-9".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CreateChallengeHUSNGRequest");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|bI-");
        strBuffer.append(buyIn);

        strBuffer.append("|f-");
        strBuffer.append(fee);

        strBuffer.append("|gT-");
        strBuffer.append(gameType);

        strBuffer.append("|lT-");
        strBuffer.append(limitType);

        strBuffer.append("|s-");
        strBuffer.append(speed);

        strBuffer.append("|iDM-");
        strBuffer.append(isDefaultMessage);

        strBuffer.append("|m-");
        // Strings are appended as they are: null prints as "null", and a "|" inside the text is
        // not escaped, so the line cannot be split back into fields reliably.
        strBuffer.append(message);

        strBuffer.append("|i-");
        strBuffer.append(invitee);

        strBuffer.append("|cI-");
        strBuffer.append(challengeId);

        return strBuffer.toString();
    }

}
