package messages;

import common.Message;

/**
 * Message asking for a private table of a given PvtTableType, with a password. Neither value is
 * checked here.
 */
public class CreatePvtTable extends Message {
    private static final String MESSAGE_NAME = "CreatePvtTable";

    
    /**
     * Stored by reference; a null type is kept and prints as "null".
     */
    private PvtTableType privateTableType;

    
    private String password;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CreatePvtTable() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CreatePvtTable with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param PvtTableType privateTableType
     * @param String password
     */
    public CreatePvtTable(int msgNumber, PvtTableType privateTableType, String password) {
        // Only this constructor passes msgNumber up; the two-argument form leaves it to the
        // implicit super().
        super(msgNumber);

        this.privateTableType = privateTableType;

        this.password = password;
    }

    /**
     * Create an instance of CreatePvtTable with field values specified in the parameters.
     *
     * @param PvtTableType privateTableType
     * @param String password
     */
    public CreatePvtTable(PvtTableType privateTableType, String password) {

        this.privateTableType = privateTableType;

        this.password = password;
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

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // Produces "|MN-CreatePvtTable|mN-<msgNumber>|pTT-<type>|p-<password>", where the type is
        // printed through its own toString.
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CreatePvtTable");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|pTT-");
        strBuffer.append(privateTableType);

        strBuffer.append("|p-");
        strBuffer.append(password);

        return strBuffer.toString();
    }

}
