/*
 * Request message carrying seven values: boolean active, int tableId, int requestType, long
 * tableInfoSnapShotTimeInNanos and three raw Lists. Both full constructors take the values in
 * field declaration order, one of them with a leading message number. Every getter and setter
 * passes its value straight through. toString prints all seven after the message number in
 * declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLobbyUpdate extends Message {

    private static final String MESSAGE_NAME = "RequestLobbyUpdate";
    
    private boolean active;

    /**
     * A raw List; the element type is unchecked and the reference is kept as given.
     */
    private List tabSnapshotTimeInNanosList;

    private int tableId;

    /**
     * A long, so values past the int range are kept whole.
     */
    private long tableInfoSnapShotTimeInNanos;

    private int requestType;

    /**
     * This list and mtctTabSnapShotList are further raw Lists, stored by reference and null until
     * set when the no-arg constructor is used.
     */
    private List ffTabSnapShotList;

    private List mtctTabSnapShotList;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLobbyUpdate */
    public RequestLobbyUpdate() {
    }
 
    /**
     * Eight parameters, three of them List, in declaration order. Swapping two List arguments
     * still compiles because all three share the raw type, so argument order must be checked by
     * hand.
     */
    public RequestLobbyUpdate(int _messageNumber,boolean _active,List _tabSnapshotTimeInNanosList,int _tableId,long _tableInfoSnapShotTimeInNanos,int _requestType,List _ffTabSnapShotList,List _mtctTabSnapShotList) {
         super(_messageNumber);
         this.active=_active;
         
         this.tabSnapshotTimeInNanosList=_tabSnapshotTimeInNanosList;
         
         this.tableId=_tableId;
         
         this.tableInfoSnapShotTimeInNanos=_tableInfoSnapShotTimeInNanos;
         
         this.requestType=_requestType;
         
         this.ffTabSnapShotList=_ffTabSnapShotList;
         
         this.mtctTabSnapShotList=_mtctTabSnapShotList;
         
    }
    
    /**
     * Takes the same seven values without a message number, so msgNumber keeps what the implicit
     * no-arg Message constructor leaves.
     */
    public RequestLobbyUpdate(boolean _active,List _tabSnapshotTimeInNanosList,int _tableId,long _tableInfoSnapShotTimeInNanos,int _requestType,List _ffTabSnapShotList,List _mtctTabSnapShotList) {
         
         this.active=_active;
         
         this.tabSnapshotTimeInNanosList=_tabSnapshotTimeInNanosList;
         
         this.tableId=_tableId;
         
         this.tableInfoSnapShotTimeInNanos=_tableInfoSnapShotTimeInNanos;
         
         this.requestType=_requestType;
         
         this.ffTabSnapShotList=_ffTabSnapShotList;
         
         this.mtctTabSnapShotList=_mtctTabSnapShotList;         
    }
    
    
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean _active) {
        this.active = _active;
    }

    public List getTabSnapshotTimeInNanosList() {
        return tabSnapshotTimeInNanosList;
    }

    public void setTabSnapshotTimeInNanosList(List _tabSnapshotTimeInNanosList) {
        this.tabSnapshotTimeInNanosList = _tabSnapshotTimeInNanosList;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int _tableId) {
        this.tableId = _tableId;
    }

    public long getTableInfoSnapShotTimeInNanos() {
        return tableInfoSnapShotTimeInNanos;
    }

    public void setTableInfoSnapShotTimeInNanos(long _tableInfoSnapShotTimeInNanos) {
        this.tableInfoSnapShotTimeInNanos = _tableInfoSnapShotTimeInNanos;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int _requestType) {
        this.requestType = _requestType;
    }

    public List getFfTabSnapShotList() {
        return ffTabSnapShotList;
    }

    public void setFfTabSnapShotList(List _ffTabSnapShotList) {
        this.ffTabSnapShotList = _ffTabSnapShotList;
    }

    public List getMtctTabSnapShotList() {
        return mtctTabSnapShotList;
    }

    public void setMtctTabSnapShotList(List _mtctTabSnapShotList) {
        this.mtctTabSnapShotList = _mtctTabSnapShotList;
    }


   /**
    * Each key precedes its field in declaration order, and null lists print as null. For example,
    * msgNumber 2, active true, tableId 11, requestType 1, time 0 and null lists give
    * |MN-RequestLobbyUpdate|mN-2|a-true|tSTINL-null|tI-11|tISSTIN-0|rT-1|fTSSL-null|mTSSL-null.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLobbyUpdate|mN-");
        s.append(msgNumber);
        
        s.append("|a-").append(active);
        
        s.append("|tSTINL-").append(tabSnapshotTimeInNanosList);
        
        s.append("|tI-").append(tableId);
        
        s.append("|tISSTIN-").append(tableInfoSnapShotTimeInNanos);
        
        s.append("|rT-").append(requestType);
        
        s.append("|fTSSL-").append(ffTabSnapShotList);
        
        s.append("|mTSSL-").append(mtctTabSnapShotList);

        return s.toString();
    }
}
