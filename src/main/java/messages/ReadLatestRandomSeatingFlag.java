/*
 * Field-free Message whose only content is the inherited message number, so the receiver tells it
 * apart from other messages by its type alone.
 */
package messages;

import common.Message;

public class ReadLatestRandomSeatingFlag extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public ReadLatestRandomSeatingFlag() {
        super();
    }

    public ReadLatestRandomSeatingFlag(int msgNumber) {
        super(msgNumber);
    }

    /**
     * Output is just the name and number, for example |MN-ReadLatestRandomSeatingFlag|mN-5.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-ReadLatestRandomSeatingFlag|mN-");
        strBuf.append(this.msgNumber);
        return strBuf.toString();
    }

    private static final String MESSAGE_NAME = "ReadLatestRandomSeatingFlag";
}
