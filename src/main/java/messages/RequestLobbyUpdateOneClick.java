/*
 * Request message carrying an int lobbyType and a long snapShotTimeInNanos, with accessors and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

public class RequestLobbyUpdateOneClick extends Message {

    private static final String MESSAGE_NAME = "RequestLobbyUpdateOneClick";
    
    private int lobbyType;

    /**
     * A long field; it is 0 by default when the no-arg constructor is used and no setter is
     * called.
     */
    private long snapShotTimeInNanos;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLobbyUpdateOneClick */
    public RequestLobbyUpdateOneClick() {
    }
 
    public RequestLobbyUpdateOneClick(int _messageNumber,int _lobbyType,long _snapShotTimeInNanos) {
         super(_messageNumber);
         this.lobbyType=_lobbyType;
         
         this.snapShotTimeInNanos=_snapShotTimeInNanos;
         
    }
    
    /**
     * msgNumber is left to the implicit no-arg Message constructor.
     */
    public RequestLobbyUpdateOneClick(int _lobbyType,long _snapShotTimeInNanos) {
         
         this.lobbyType=_lobbyType;
         
         this.snapShotTimeInNanos=_snapShotTimeInNanos;         
    }
    
    
    public int getLobbyType() {
        return lobbyType;
    }

    public void setLobbyType(int _lobbyType) {
        this.lobbyType = _lobbyType;
    }

    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }

    public void setSnapShotTimeInNanos(long _snapShotTimeInNanos) {
        this.snapShotTimeInNanos = _snapShotTimeInNanos;
    }


   /**
    * For msgNumber 3, lobbyType 1 and snapShotTimeInNanos 5000000000 the result is
    * |MN-RequestLobbyUpdateOneClick|mN-3|lT-1|sSTIN-5000000000. That value is too large for an
    * int, which is why the field is a long.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLobbyUpdateOneClick|mN-");
        s.append(msgNumber);
        
        s.append("|lT-").append(lobbyType);
        
        s.append("|sSTIN-").append(snapShotTimeInNanos);

        return s.toString();
    }
}
