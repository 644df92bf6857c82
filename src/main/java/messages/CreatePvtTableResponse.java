package messages;

import common.Message;
import common.StringEx;

/**
 * Reply to CreatePvtTable. It repeats the table type and adds a responseId, a table name and a
 * timeOut, all stored without checks.
 */
public class CreatePvtTableResponse extends Message {
    private static final String MESSAGE_NAME = "CreatePvtTableResponse";

    
    private PvtTableType privateTableType;

    
    private int responseId;

    
    /**
     * A StringEx from common rather than a String. It is held by reference and printed through its
     * own toString.
     */
    private StringEx tableName;

    
    private int timeOut;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CreatePvtTableResponse() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CreatePvtTableResponse with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param PvtTableType privateTableType
     * @param int responseId
     * @param StringEx tableName
     * @param int timeOut
     */
    public CreatePvtTableResponse(int msgNumber, PvtTableType privateTableType, int responseId,
                                  StringEx tableName, int timeOut) {
        // Only this constructor sets msgNumber; the four-argument form keeps the value from
        // Message's no-argument constructor.
        super(msgNumber);

        this.privateTableType = privateTableType;

        this.responseId = responseId;

        this.tableName = tableName;

        this.timeOut = timeOut;
    }

    /**
     * Create an instance of CreatePvtTableResponse with field values specified in the parameters.
     *
     * @param PvtTableType privateTableType
     * @param int responseId
     * @param StringEx tableName
     * @param int timeOut
     */
    public CreatePvtTableResponse(PvtTableType privateTableType, int responseId, StringEx tableName,
                                  int timeOut) {

        this.privateTableType = privateTableType;

        this.responseId = responseId;

        this.tableName = tableName;

        this.timeOut = timeOut;
    }

    // accessor/mutator for privateTableType

    /**
     * Get the privateTableType value associated with the message instance.
     *
     * @return PvtTableType privateTableType
     */
    public PvtTableType getPrivateTableType() {
        return privateTableType;
    }

    /**
     * Set the privateTableType of the message instance.
     *
     * @param PvtTableType privateTableType
     */
    public void setPrivateTableType(PvtTableType privateTableType) {
        this.privateTableType = privateTableType;
    }

    // accessor/mutator for responseId

    /**
     * Get the responseId value associated with the message instance.
     *
     * @return int responseId
     */
    public int getResponseId() {
        return responseId;
    }

    /**
     * Set the responseId of the message instance.
     *
     * @param int responseId
     */
    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    // accessor/mutator for tableName

    /**
     * Get the tableName value associated with the message instance.
     *
     * @return StringEx tableName
     */
    public StringEx getTableName() {
        return tableName;
    }

    /**
     * Set the tableName of the message instance.
     *
     * @param StringEx tableName
     */
    public void setTableName(StringEx tableName) {
        this.tableName = tableName;
    }

    // accessor/mutator for timeOut

    /**
     * Get the timeOut value associated with the message instance.
     *
     * @return int timeOut
     */
    public int getTimeOut() {
        return timeOut;
    }

    /**
     * Set the timeOut of the message instance.
     *
     * @param int timeOut
     */
    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // With msgNumber 6, responseId 1, tableName null and timeOut 30, the tail reads
        // "|rI-1|tN-null|tO-30".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CreatePvtTableResponse");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|pTT-");
        strBuffer.append(privateTableType);

        strBuffer.append("|rI-");
        strBuffer.append(responseId);

        strBuffer.append("|tN-");
        strBuffer.append(tableName);

        strBuffer.append("|tO-");
        strBuffer.append(timeOut);

        return strBuffer.toString();
    }

}
