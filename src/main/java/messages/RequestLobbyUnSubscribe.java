/*
 * Fieldless request message; only its fixed name and the message number inherited from Message
 * distinguish it.
 */
package messages;

import common.Message;

public class RequestLobbyUnSubscribe extends Message {

    private static final String MESSAGE_NAME = "RequestLobbyUnSubscribe";
    
    
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLobbyUnSubscribe */
    public RequestLobbyUnSubscribe() {
    }
 
    public RequestLobbyUnSubscribe(int _messageNumber) {
         super(_messageNumber);
         
    }
    
    
   /**
    * The output is just the name and the number, for example |MN-RequestLobbyUnSubscribe|mN-9.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLobbyUnSubscribe|mN-");
        s.append(msgNumber);
        

        return s.toString();
    }
}
