/*
 * Request message carrying a single boolean, subscribed, with a getter, a setter and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

public class RequestLSPlayerTableCounts extends Message {

    private static final String MESSAGE_NAME = "RequestLSPlayerTableCounts";
    
    private boolean subscribed;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLSPlayerTableCounts */
    public RequestLSPlayerTableCounts() {
    }
 
    public RequestLSPlayerTableCounts(int _messageNumber,boolean _subscribed) {
         super(_messageNumber);
         this.subscribed=_subscribed;
         
    }
    
    /**
     * No message number here, so msgNumber keeps what the implicit no-arg Message constructor
     * leaves.
     */
    public RequestLSPlayerTableCounts(boolean _subscribed) {
         
         this.subscribed=_subscribed;         
    }
    
    
    public boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean _subscribed) {
        this.subscribed = _subscribed;
    }


   /**
    * With msgNumber 4 and subscribed true the text is |MN-RequestLSPlayerTableCounts|mN-4|s-true.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLSPlayerTableCounts|mN-");
        s.append(msgNumber);
        
        s.append("|s-").append(subscribed);

        return s.toString();
    }
}
