package messages;

import common.Message;

import java.util.List;

/**
 * Request to create a private table, with a password, an optional message text, a list of invitees
 * and a tableInfoId. The values are stored without checks.
 */
public class CreatePrivateTableRequest extends Message {
    private static final String MESSAGE_NAME = "CreatePrivateTableRequest";

    
    private String password;

    
    private boolean isDefaultMessage;

    
    private String message;

    
    /**
     * Raw List, so the element type is not checked at compile time. The caller's list is kept by
     * reference, so later changes to it show in getInvitee and toString.
     */
    private List invitee;

    
    private int tableInfoId;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CreatePrivateTableRequest() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CreatePrivateTableRequest with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param String password
     * @param boolean isDefaultMessage
     * @param String message
     * @param List invitee
     * @param int tableInfoId
     */
    public CreatePrivateTableRequest(int msgNumber, String password, boolean isDefaultMessage, String message,
                                     List invitee, int tableInfoId) {
        // Only this constructor passes msgNumber to Message; the other one leaves it to the
        // implicit super().
        super(msgNumber);

        this.password = password;

        this.isDefaultMessage = isDefaultMessage;

        this.message = message;

        this.invitee = invitee;

        this.tableInfoId = tableInfoId;
    }

    /**
     * Create an instance of CreatePrivateTableRequest with field values specified in the parameters.
     *
     * @param String password
     * @param boolean isDefaultMessage
     * @param String message
     * @param List invitee
     * @param int tableInfoId
     */
    public CreatePrivateTableRequest(String password, boolean isDefaultMessage, String message, List invitee,
                                     int tableInfoId) {

        // Same field assignments as above, but msgNumber is not set here.
        this.password = password;

        this.isDefaultMessage = isDefaultMessage;

        this.message = message;

        this.invitee = invitee;

        this.tableInfoId = tableInfoId;
    }

    // accessor/mutator for password

    /**
     * Get the password value associated with the message instance.
     *
     * @return String password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Set the password of the message instance.
     *
     * @param String password
     */
    public void setPassword(String password) {
        this.password = password;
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
     * @return List invitee
     */
    public List getInvitee() {
        return invitee;
    }

    /**
     * Set the invitee of the message instance.
     *
     * @param List invitee
     */
    public void setInvitee(List invitee) {
        this.invitee = invitee;
    }

    // accessor/mutator for tableInfoId

    /**
     * Get the tableInfoId value associated with the message instance.
     *
     * @return int tableInfoId
     */
    public int getTableInfoId() {
        return tableInfoId;
    }

    /**
     * Set the tableInfoId of the message instance.
     *
     * @param int tableInfoId
     */
    public void setTableInfoId(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // With msgNumber 1, message "hi", two invitees and tableInfoId 12, the tail reads
        // "|m-hi|i-[a, b]|tII-12"; the segments keep field order.
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CreatePrivateTableRequest");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|p-");
        strBuffer.append(password);

        strBuffer.append("|iDM-");
        strBuffer.append(isDefaultMessage);

        strBuffer.append("|m-");
        strBuffer.append(message);

        strBuffer.append("|i-");
        // The List prints through its own toString, usually as "[a, b]". An empty list prints "[]"
        // and a null list prints "null".
        strBuffer.append(invitee);

        strBuffer.append("|tII-");
        strBuffer.append(tableInfoId);

        return strBuffer.toString();
    }

}
