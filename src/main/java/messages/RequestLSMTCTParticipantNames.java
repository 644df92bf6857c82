/*
 * Request message carrying an int mtctId, a raw List of participantNos and an int
 * tournamentCategory. Constructors and setters store the values as given, and toString joins them
 * into one pipe-delimited line after the message number.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLSMTCTParticipantNames extends Message {

    private static final String MESSAGE_NAME = "RequestLSMTCTParticipantNames";
    
    private int mtctId;

    /**
     * This is a raw List, so the element type is not checked at compile time. It stays null when
     * the no-arg constructor is used and no setter is called.
     */
    private List participantNos;

    private int tournamentCategory;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLSMTCTParticipantNames */
    public RequestLSMTCTParticipantNames() {
    }
 
    public RequestLSMTCTParticipantNames(int _messageNumber,int _mtctId,List _participantNos,int _tournamentCategory) {
         super(_messageNumber);
         this.mtctId=_mtctId;
         
         // Stores the caller's list reference itself, so later changes the caller makes to that
         // list show through getParticipantNos and toString.
         this.participantNos=_participantNos;
         
         this.tournamentCategory=_tournamentCategory;
         
    }
    
    /**
     * Without a message number, the implicit no-arg Message constructor runs, so msgNumber keeps
     * the value that constructor leaves.
     */
    public RequestLSMTCTParticipantNames(int _mtctId,List _participantNos,int _tournamentCategory) {
         
         this.mtctId=_mtctId;
         
         this.participantNos=_participantNos;
         
         this.tournamentCategory=_tournamentCategory;         
    }
    
    
    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int _mtctId) {
        this.mtctId = _mtctId;
    }

    public List getParticipantNos() {
        return participantNos;
    }

    public void setParticipantNos(List _participantNos) {
        this.participantNos = _participantNos;
    }

    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(int _tournamentCategory) {
        this.tournamentCategory = _tournamentCategory;
    }


   /**
    * The list is appended through its own toString: with standard collections a list of 3 and 9
    * gives |pN-[3, 9], and a null list gives |pN-null.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLSMTCTParticipantNames|mN-");
        s.append(msgNumber);
        
        s.append("|mI-").append(mtctId);
        
        s.append("|pN-").append(participantNos);
        
        s.append("|tC-").append(tournamentCategory);

        return s.toString();
    }
}
