package messages;

import common.Message;

import java.util.List;

public class PrevPlayingGTs extends Message {
    private static final String MESSAGE_NAME = "PrevPlayingGTs";
    /**
     * Raw List stored by reference. isFullList travels with it, and nothing here ties the flag to
     * the list's size or content.
     */
    private List gtList;
    private boolean isFullList;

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
    public PrevPlayingGTs() {
    }

    public PrevPlayingGTs(int msgNumber, List gtList, boolean isFullList) {
        super(msgNumber);
        this.gtList = gtList;
        this.isFullList = isFullList;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public PrevPlayingGTs(List gtList, boolean isFullList) {
        this.gtList = gtList;
        this.isFullList = isFullList;
    }

    /**
     * 
     *
     * @return the gtList
     */
    public List getGtList() {
        return gtList;
    }

    /**
     * Set the gtList. 
     *
     * @param gtList The gtList to set.
     */
    public void setGtList(List gtList) {
        this.gtList = gtList;
    }

    /**
     * 
     *
     * @return the isFullList
     */
    public boolean getIsFullList() {
        return isFullList;
    }

    /**
     * Set the isFullList. 
     *
     * @param isFullList The isFullList to set.
     */
    public void setIsFullList(boolean isFullList) {
        this.isFullList = isFullList;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-PrevPlayingGTs|mN-");
        sb.append(msgNumber);
        sb.append("|gL-").append(gtList);
        // e.g. a two-element list in the standard collection format gives "|gL-[a, b]|iFL-true".
        sb.append("|iFL-").append(isFullList);
        return sb.toString();
    }

}
