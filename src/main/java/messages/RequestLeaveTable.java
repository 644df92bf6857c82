/*
 * Request message carrying a long conversationId and a byte tableCategory, with accessors and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

public class RequestLeaveTable extends Message {

    private static final String MESSAGE_NAME = "RequestLeaveTable";
    
    private long conversationId;

    /**
     * A byte, so only values from -128 to 127 fit; callers passing an int value must cast it.
     */
    private byte tableCategory;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLeaveTable */
    public RequestLeaveTable() {
    }
 
    /**
     * conversationId is a long, so ids beyond the int range are kept without truncation.
     */
    public RequestLeaveTable(int _messageNumber,long _conversationId,byte _tableCategory) {
         super(_messageNumber);
         this.conversationId=_conversationId;
         
         this.tableCategory=_tableCategory;
         
    }
    
    public RequestLeaveTable(long _conversationId,byte _tableCategory) {
         
         this.conversationId=_conversationId;
         
         this.tableCategory=_tableCategory;         
    }
    
    
    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long _conversationId) {
        this.conversationId = _conversationId;
    }

    public byte getTableCategory() {
        return tableCategory;
    }

    public void setTableCategory(byte _tableCategory) {
        this.tableCategory = _tableCategory;
    }


   /**
    * The byte prints as a signed decimal: (byte) 200 is stored as -56 and shows as |tC--56.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLeaveTable|mN-");
        s.append(msgNumber);
        
        s.append("|cI-").append(conversationId);
        
        s.append("|tC-").append(tableCategory);

        return s.toString();
    }
}
