/*
 * Reports an int statusId and a checksum string, md5OfExistingDLL, in a Message named
 * "InstallDynamicDLLStatus". Values are set by constructor or setter and returned unchanged, and
 * toString renders them after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: InstallDynamicDLLStatus
 */
public class InstallDynamicDLLStatus extends Message{
    private static final String MESSAGE_NAME = "InstallDynamicDLLStatus";
    /**
     * A bare int; the code here attaches no meaning or range to its values.
     */
    private int statusId;
    private String md5OfExistingDLL;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public InstallDynamicDLLStatus() {
    }

    public InstallDynamicDLLStatus(int msgNumber, int statusId, String md5OfExistingDLL) {
        super(msgNumber);
        this.statusId = statusId;
        this.md5OfExistingDLL = md5OfExistingDLL;        
    }

    /**
     * No super(msgNumber) call, so msgNumber keeps its Message default.
     */
    public InstallDynamicDLLStatus(int statusId, String md5OfExistingDLL) {
        this.statusId = statusId;
        this.md5OfExistingDLL = md5OfExistingDLL;        
    }

    
    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    
    public String getMd5OfExistingDLL() {
        return md5OfExistingDLL;
    }

    public void setMd5OfExistingDLL(String md5OfExistingDLL) {
        this.md5OfExistingDLL = md5OfExistingDLL;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-InstallDynamicDLLStatus|mN-");
        buffer.append(msgNumber);
        buffer.append("|sI-").append(statusId);
        // For statusId 2 and a null checksum the line ends "|sI-2|mOEDLL-null".
        buffer.append("|mOEDLL-").append(md5OfExistingDLL);
        return buffer.toString();
    }

}
