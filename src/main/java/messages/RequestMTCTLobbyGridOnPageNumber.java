/*
 * Request message carrying mtctId, pageNumber, tournamentCategory and a boolean
 * keepTableSubscription. The class only stores the four values and passes them through getters and
 * setters. toString prints them in declaration order after the message number.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyGridOnPageNumber extends Message {

    private static final String MESSAGE_NAME = "RequestMTCTLobbyGridOnPageNumber";
    
    private int mtctId;

    /**
     * A plain int with no range check, so zero, negative or out-of-range page numbers are stored
     * as given.
     */
    private int pageNumber;

    private int tournamentCategory;

    /**
     * False by default when the object is built with the no-arg constructor and not set
     * afterwards.
     */
    private boolean keepTableSubscription;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestMTCTLobbyGridOnPageNumber */
    public RequestMTCTLobbyGridOnPageNumber() {
    }
 
    /**
     * Three int parameters sit in a row, so swapping mtctId, pageNumber or tournamentCategory
     * still compiles. Argument order must match the declaration.
     */
    public RequestMTCTLobbyGridOnPageNumber(int _messageNumber,int _mtctId,int _pageNumber,int _tournamentCategory,boolean _keepTableSubscription) {
         super(_messageNumber);
         this.mtctId=_mtctId;
         
         this.pageNumber=_pageNumber;
         
         this.tournamentCategory=_tournamentCategory;
         
         this.keepTableSubscription=_keepTableSubscription;
         
    }
    
    /**
     * msgNumber keeps what the implicit no-arg Message constructor leaves.
     */
    public RequestMTCTLobbyGridOnPageNumber(int _mtctId,int _pageNumber,int _tournamentCategory,boolean _keepTableSubscription) {
         
         this.mtctId=_mtctId;
         
         this.pageNumber=_pageNumber;
         
         this.tournamentCategory=_tournamentCategory;
         
         this.keepTableSubscription=_keepTableSubscription;         
    }
    
    
    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int _mtctId) {
        this.mtctId = _mtctId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int _pageNumber) {
        this.pageNumber = _pageNumber;
    }

    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(int _tournamentCategory) {
        this.tournamentCategory = _tournamentCategory;
    }

    public boolean getKeepTableSubscription() {
        return keepTableSubscription;
    }

    public void setKeepTableSubscription(boolean _keepTableSubscription) {
        this.keepTableSubscription = _keepTableSubscription;
    }


   /**
    * For msgNumber 4, mtctId 12, pageNumber 0, tournamentCategory 2 and keepTableSubscription true
    * the output is |MN-RequestMTCTLobbyGridOnPageNumber|mN-4|mI-12|pN-0|tC-2|kTS-true.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestMTCTLobbyGridOnPageNumber|mN-");
        s.append(msgNumber);
        
        s.append("|mI-").append(mtctId);
        
        s.append("|pN-").append(pageNumber);
        
        s.append("|tC-").append(tournamentCategory);
        
        s.append("|kTS-").append(keepTableSubscription);

        return s.toString();
    }
}
