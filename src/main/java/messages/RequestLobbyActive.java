/*
 * Request message carrying one boolean, active, with a getter, a setter and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class RequestLobbyActive extends Message {

    private static final String MESSAGE_NAME = "RequestLobbyActive";
    
    private boolean active;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLobbyActive */
    public RequestLobbyActive() {
    }
 
    public RequestLobbyActive(int _messageNumber,boolean _active) {
         super(_messageNumber);
         this.active=_active;
         
    }
    
    /**
     * Leaves msgNumber to the implicit no-arg Message constructor.
     */
    public RequestLobbyActive(boolean _active) {
         
         this.active=_active;         
    }
    
    
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean _active) {
        this.active = _active;
    }


   /**
    * With msgNumber 6 and active false the output is |MN-RequestLobbyActive|mN-6|a-false.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLobbyActive|mN-");
        s.append(msgNumber);
        
        s.append("|a-").append(active);

        return s.toString();
    }
}
