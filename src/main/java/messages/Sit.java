package messages;

import common.Message;

/**
 * This Message is sent by the client to indicate SEAT interest.
 */
public class Sit extends Message {
    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "Sit";
    /**
     * This is an int here, while seat numbers elsewhere in this package are bytes. The value is
     * not range-checked.
     */
    private int seatingPosition;
    /**
     * no of chips the player brings to the seat.
     */
    private long noOfChips;

    /**
     * Any byte value is stored as given. No set of allowed values is checked in this class.
     */
    private byte frFppIndicator;

    /**
     * category of the table.
     */
    private byte tableCategory;

    /**
     * conversation id for this request.
     */
    private long conversationId;

    /**
     * This function returns the message name
     * @return MessageName
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor
     */
    public Sit() {
    }

    /**
     * Parameterized Constructor
     * @param msgNumber
     * @param seatingPosition
     * @param noOfChips
     * @param tableCategory
     * @param frFppIndicator
     * @param conversationId
     */
    public Sit(int msgNumber, int seatingPosition, long noOfChips, byte frFppIndicator, byte tableCategory,  long conversationId) {
        super(msgNumber);
        this.seatingPosition = seatingPosition;
        this.noOfChips = noOfChips;
        // Parameter order is frFppIndicator then tableCategory. Both are bytes, so a call that
        // swaps them still compiles and silently exchanges the two values.
        this.frFppIndicator = frFppIndicator;
        this.tableCategory = tableCategory;
        this.conversationId = conversationId;
    }

    /**
     * Parameterized Constructor
     * @param seatingPosition
     * @param noOfChips
     * @param frFppIndicator
     * @param tableCategory
     * @param conversationId
     */
    public Sit(int seatingPosition, long noOfChips, byte frFppIndicator, byte tableCategory, long conversationId) {
        // The same order rule applies here. No message number is passed, so msgNumber stays at
        // Message's default.
        this.seatingPosition = seatingPosition;
        this.noOfChips = noOfChips;
        this.frFppIndicator = frFppIndicator;
        this.tableCategory = tableCategory;
        this.conversationId = conversationId;
    }

    /**
     * @return seatingPosition
     */
    public int getSeatingPosition() {
        return seatingPosition;
    }

    /**
     * @param seatingPosition
     */
    public void setSeatingPosition(int seatingPosition) {
        this.seatingPosition = seatingPosition;
    }

    /**
     * @return noOfChips
     */
    public long getNoOfChips() {
        return noOfChips;
    }

    /**
     * @param noOfChips
     */
    public void setNoOfChips(long noOfChips) {
        this.noOfChips = noOfChips;
    }

    /**
     * @return frFppIndicator
     */
    public byte getFrFppIndicator() {
        return frFppIndicator;
    }

    /**
     * @param frFppIndicator
     */
    public void setFrFppIndicator(byte frFppIndicator) {
        this.frFppIndicator = frFppIndicator;
    }

    /**
     * @return tableCategory
     */
    public byte getTableCategory() {
        return tableCategory;
    }

    /**
     * @param tableCategory
     */
    public void setTableCategory(byte tableCategory) {
        this.tableCategory = tableCategory;
    }

    /**
     * @return conversationId
     */
    public long getConversationId() {
        return conversationId;
    }

    /**
     * @param conversationId
     */
    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }
    
    /**
     * This function returns message in String format.
     * @return MessageString
     */
    public String toString() {

        StringBuffer messageStringBuffer = new StringBuffer("|MN-Sit|");

        // For message 7, seat 4, 1000 chips, indicator 0, category 2 and conversation 99, the
        // result is "|MN-Sit|mN-7|sP-4|nOC-1000|fFI-0|tC-2|cI-99".
        messageStringBuffer.append("mN-").append(msgNumber);
        messageStringBuffer.append("|sP-").append(seatingPosition);
        messageStringBuffer.append("|nOC-").append(noOfChips);
        messageStringBuffer.append("|fFI-").append(frFppIndicator);
        messageStringBuffer.append("|tC-").append(tableCategory);
        messageStringBuffer.append("|cI-").append(conversationId);

        return messageStringBuffer.toString();
    }
    
    /**
     * @return boolean
     */
    public boolean isPrivileged() {
        // This always returns true, whatever the field values, so every Sit reports itself
        // privileged.
        return true;
    }
}
