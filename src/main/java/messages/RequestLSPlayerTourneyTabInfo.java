/*
 * Request message carrying mtctId, tournamentCategory, screenName and tableId. Values go in
 * through a constructor or setters and come out unchanged through getters. toString prints all
 * four after the message number in a fixed order.
 */
package messages;

import common.Message;

public class RequestLSPlayerTourneyTabInfo extends Message {

    private static final String MESSAGE_NAME = "RequestLSPlayerTourneyTabInfo";
    
    private int mtctId;

    private int tournamentCategory;

    /**
     * The only non-primitive field. It defaults to null with the no-arg constructor and is stored
     * with no check for empty or null text.
     */
    private String screenName;

    private int tableId;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLSPlayerTourneyTabInfo */
    public RequestLSPlayerTourneyTabInfo() {
    }
 
    public RequestLSPlayerTourneyTabInfo(int _messageNumber,int _mtctId,int _tournamentCategory,String _screenName,int _tableId) {
         super(_messageNumber);
         this.mtctId=_mtctId;
         
         this.tournamentCategory=_tournamentCategory;
         
         this.screenName=_screenName;
         
         this.tableId=_tableId;
         
    }
    
    /**
     * Same as the numbered constructor, except that msgNumber is left to the implicit no-arg
     * Message constructor.
     */
    public RequestLSPlayerTourneyTabInfo(int _mtctId,int _tournamentCategory,String _screenName,int _tableId) {
         
         this.mtctId=_mtctId;
         
         this.tournamentCategory=_tournamentCategory;
         
         this.screenName=_screenName;
         
         this.tableId=_tableId;         
    }
    
    
    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int _mtctId) {
        this.mtctId = _mtctId;
    }

    public int getTournamentCategory() {
        return tournamentCategory;
    }

    public void setTournamentCategory(int _tournamentCategory) {
        this.tournamentCategory = _tournamentCategory;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String _screenName) {
        this.screenName = _screenName;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int _tableId) {
        this.tableId = _tableId;
    }


   /**
    * Keys appear in the fixed order mI, tC, sN, tI, and a null screenName prints as null. For
    * example, msgNumber 1, mtctId 10, tournamentCategory 2, screenName null and tableId 3 give
    * ...|mN-1|mI-10|tC-2|sN-null|tI-3.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLSPlayerTourneyTabInfo|mN-");
        s.append(msgNumber);
        
        s.append("|mI-").append(mtctId);
        
        s.append("|tC-").append(tournamentCategory);
        
        s.append("|sN-").append(screenName);
        
        s.append("|tI-").append(tableId);

        return s.toString();
    }
}
