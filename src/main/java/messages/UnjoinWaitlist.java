/*
 * Carries a table id, a table info id and a success flag as a message. The values are set by a
 * constructor or the setters, returned unchanged, and all three are printed by toString.
 */
package messages;

import common.Message;

public class UnjoinWaitlist extends Message {

	private int tableId;
    private int tableInfoId;
    /**
     * False by default with the no-argument constructor, so an unfilled message reads as
     * unsuccessful.
     */
    private boolean success;

    private static final String MESSAGE_NAME = "UnjoinWaitlist";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public UnjoinWaitlist() {
    }

    /**
     * tableId and tableInfoId are adjacent ints, so passing them swapped compiles without warning.
     */
    public UnjoinWaitlist(int msgNumber,
                        int tableId,
                        int tableInfoId,
                        boolean success) {
        super(msgNumber);
        this.tableId = tableId;
        this.tableInfoId = tableInfoId;
        this.success = success;
    }

    public UnjoinWaitlist(int tableId,
                        int tableInfoId,
                        boolean success) {
        this.tableId = tableId;
        this.tableInfoId = tableInfoId;
        this.success = success;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getTableInfoId() {
        return tableInfoId;
    }

    public void setTableInfoId(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
	public String toString() {
	    // For tableId 12, tableInfoId 3 and no success, the text after the message number is
	    // |tI-12|tII-3|s-false.
	    StringBuffer buffer = new StringBuffer("|MN-UnjoinWaitlist|mN-");
	    buffer.append(msgNumber);
            buffer.append("|tI-").append(tableId);
            buffer.append("|tII-").append(tableInfoId);
            buffer.append("|s-").append(success);
	    return buffer.toString();
	}
}
