package messages;

import common.Message;

/**
 * Reply to CreatePrivateTableRequest with the new tableId, an errorCode and the table's status.
 * The values are stored as given.
 */
public class CreatePrivateTableResponse extends Message {
    private static final String MESSAGE_NAME = "CreatePrivateTableResponse";

    
    private int tableId;

    
    private int errorCode;

    
    /**
     * Held by reference, and printed through its own toString inside this message's debug line.
     */
    private GameTableStatus gameTableStatus;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CreatePrivateTableResponse() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CreatePrivateTableResponse with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param int tableId
     * @param int errorCode
     * @param GameTableStatus gameTableStatus
     */
    public CreatePrivateTableResponse(int msgNumber, int tableId, int errorCode,
                                      GameTableStatus gameTableStatus) {
        // Only this constructor sets msgNumber; the three-argument one relies on Message's
        // no-argument constructor.
        super(msgNumber);

        this.tableId = tableId;

        this.errorCode = errorCode;

        this.gameTableStatus = gameTableStatus;
    }

    /**
     * Create an instance of CreatePrivateTableResponse with field values specified in the parameters.
     *
     * @param int tableId
     * @param int errorCode
     * @param GameTableStatus gameTableStatus
     */
    public CreatePrivateTableResponse(int tableId, int errorCode, GameTableStatus gameTableStatus) {

        this.tableId = tableId;

        this.errorCode = errorCode;

        this.gameTableStatus = gameTableStatus;
    }

    // accessor/mutator for tableId

    /**
     * Get the tableId value associated with the message instance.
     *
     * @return int tableId
     */
    public int getTableId() {
        return tableId;
    }

    /**
     * Set the tableId of the message instance.
     *
     * @param int tableId
     */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    // accessor/mutator for errorCode

    /**
     * Get the errorCode value associated with the message instance.
     *
     * @return int errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Set the errorCode of the message instance.
     *
     * @param int errorCode
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    // accessor/mutator for gameTableStatus

    /**
     * Get the gameTableStatus value associated with the message instance.
     *
     * @return GameTableStatus gameTableStatus
     */
    public GameTableStatus getGameTableStatus() {
        return gameTableStatus;
    }

    /**
     * Set the gameTableStatus of the message instance.
     *
     * @param GameTableStatus gameTableStatus
     */
    public void setGameTableStatus(GameTableStatus gameTableStatus) {
        this.gameTableStatus = gameTableStatus;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // With msgNumber 3, tableId 55, errorCode 0 and a null status, this gives
        // "|MN-CreatePrivateTableResponse|mN-3|tI-55|eC-0|gTS-null".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CreatePrivateTableResponse");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|tI-");
        strBuffer.append(tableId);

        strBuffer.append("|eC-");
        strBuffer.append(errorCode);

        strBuffer.append("|gTS-");
        strBuffer.append(gameTableStatus);

        return strBuffer.toString();
    }

}
