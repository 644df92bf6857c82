/*
 * Message carrying one raw List of tables to refresh; the list is stored and returned as the same
 * object.
 */
package messages;

import common.Message;

import java.util.List;

public class RefreshTablesList extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RefreshTablesList() {
        super();
    }

    /**
     * The list is kept by reference, so the caller's later edits to it change this message.
     */
    public RefreshTablesList(int msgNumber, List refreshTablesList) {
        super(msgNumber);
        this.refreshTablesList = refreshTablesList;
    }

    public RefreshTablesList(List refreshTablesList) {
        this.refreshTablesList = refreshTablesList;
    }

    public List getRefreshTablesList() {
        return refreshTablesList;
    }

    public void setRefreshTablesList(List refreshTablesList) {
        this.refreshTablesList = refreshTablesList;
    }

    /**
     * A null list appends null, and an empty ArrayList appends [] after |rTL-.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RefreshTablesList|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|rTL-").append(this.refreshTablesList);
        return strBuf.toString();
    }

    private List refreshTablesList;
    private static final String MESSAGE_NAME =
            "RefreshTablesList";
}
