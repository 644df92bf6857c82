package messages;

import common.Message;

import java.util.List;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param peerId int data.
 * @param tableIdList List data.
 */
public class PeerTables extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PeerTables";
    
    /**<pre>
     * Description:	 peer id
     * </pre>
     */ 
    private int peerId;
    
    /**<pre>
     * Description:	 TableId list
     * </pre>
     */
    private List tableIdList;
            
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PeerTables() {
    }
    
    /**
	 * Public 3 parameterized constructor for the class.
	 * @param msgNumber
	 * @param peerId
	 * @param tableIdList
	 */   
    public PeerTables(int msgNumber, int peerId, List tableIdList) {
    	// Only this constructor passes msgNumber to Message.
    	super(msgNumber);
        this.peerId = peerId;
        this.tableIdList = tableIdList;
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param peerId
	 * @param tableIdList
	 */    
    public PeerTables(int peerId, List tableIdList) {
        this.peerId = peerId;
        // The caller's list is stored by reference, not copied, so later changes to it show up in
        // this message.
        this.tableIdList = tableIdList;
    }
    
    /**
	 * public method to get peerId.
	 * @return int peerId value.
	 */  
    public int getPeerId(){
    	return this.peerId;
    }
	
    /**
	 * public method to set peerId.
	 * @param : int peerId value.
	 */
    public void setPeerId(int peerId){
    	
    		this.peerId=peerId;
    }
    
    /**
	 * public method to get tableIdList.
	 * @return List tableIdList value.
	 */  
    public List getTableIdList(){
    	// Returns the same list object, so changes made through it alter this message.
    	return this.tableIdList;
    }
	
    /**
	 * public method to set tableIdList.
	 * @param : List tableIdList value.
	 */
    public void setTableIdList(List tableIdList){
    	
    		this.tableIdList=tableIdList;
    }
    
    /**	 
	 * Return string representation of PeerTables object
	 * @return PeerTables object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PeerTables|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|pI-").append(this.peerId);
		// A null list prints as "null". Otherwise the list's own text appears, for example "[3,
		// 7]".
		sbf.append("|tIL-").append(this.tableIdList);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
