/*
 * Request message carrying a raw List of mtctIds, a byte tourneyRequestType and an int tournyType.
 * Values are stored as given and returned unchanged, and toString prints them after the message
 * number.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestMTCTLobbyData extends Message {

    private static final String MESSAGE_NAME = "RequestMTCTLobbyData";
    
    /**
     * A raw List held by reference, not copied; it is null by default.
     */
    private List mtctIds;

    /**
     * A byte, so it holds -128 to 127. An int argument needs a cast, and casting 130 stores -126.
     */
    private byte tourneyRequestType;

    private int tournyType;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestMTCTLobbyData */
    public RequestMTCTLobbyData() {
    }
 
    public RequestMTCTLobbyData(int _messageNumber,List _mtctIds,byte _tourneyRequestType,int _tournyType) {
         super(_messageNumber);
         this.mtctIds=_mtctIds;
         
         this.tourneyRequestType=_tourneyRequestType;
         
         this.tournyType=_tournyType;
         
    }
    
    /**
     * Without a message number, msgNumber keeps what the implicit no-arg Message constructor
     * leaves.
     */
    public RequestMTCTLobbyData(List _mtctIds,byte _tourneyRequestType,int _tournyType) {
         
         this.mtctIds=_mtctIds;
         
         this.tourneyRequestType=_tourneyRequestType;
         
         this.tournyType=_tournyType;         
    }
    
    
    public List getMtctIds() {
        return mtctIds;
    }

    public void setMtctIds(List _mtctIds) {
        this.mtctIds = _mtctIds;
    }

    public byte getTourneyRequestType() {
        return tourneyRequestType;
    }

    public void setTourneyRequestType(byte _tourneyRequestType) {
        this.tourneyRequestType = _tourneyRequestType;
    }

    public int getTournyType() {
        return tournyType;
    }

    public void setTournyType(int _tournyType) {
        this.tournyType = _tournyType;
    }


   /**
    * The byte prints as a signed decimal, for example |tRT--126 for a stored -126. A null list
    * prints as |mI-null.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestMTCTLobbyData|mN-");
        s.append(msgNumber);
        
        s.append("|mI-").append(mtctIds);
        
        s.append("|tRT-").append(tourneyRequestType);
        
        s.append("|tT-").append(tournyType);

        return s.toString();
    }
}
