/*
 * Request message carrying mtctId, a raw List participantNos and tournamentCategory. It only
 * stores and returns these values, and toString lists them pipe-delimited after the message
 * number.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLSTourneyParticipantNames extends Message {

    private static final String MESSAGE_NAME = "RequestLSTourneyParticipantNames";
    
    private int mtctId;

    /**
     * Holds whatever List the caller passed, with no copy and no element-type check. It is null
     * unless set.
     */
    private List participantNos;

    private int tournamentCategory;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLSTourneyParticipantNames */
    public RequestLSTourneyParticipantNames() {
    }
 
    public RequestLSTourneyParticipantNames(int _messageNumber,int _mtctId,List _participantNos,int _tournamentCategory) {
         super(_messageNumber);
         this.mtctId=_mtctId;
         
         this.participantNos=_participantNos;
         
         this.tournamentCategory=_tournamentCategory;
         
    }
    
    /**
     * msgNumber is not set here; it keeps the value from the implicit no-arg Message constructor.
     */
    public RequestLSTourneyParticipantNames(int _mtctId,List _participantNos,int _tournamentCategory) {
         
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

    /**
     * Replaces the stored reference; the previous list is left as it was.
     */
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
    * An empty list prints as |pN-[] and a null list as |pN-null. For msgNumber 2, mtctId 8, list
    * [5] and tournamentCategory 1 the result ends |mN-2|mI-8|pN-[5]|tC-1.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLSTourneyParticipantNames|mN-");
        s.append(msgNumber);
        
        s.append("|mI-").append(mtctId);
        
        s.append("|pN-").append(participantNos);
        
        s.append("|tC-").append(tournamentCategory);

        return s.toString();
    }
}
