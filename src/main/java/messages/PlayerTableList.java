package messages;

import common.Message;

import java.util.List;

/**
 *
 * This message carries the tables allocated to the player
 */

public class PlayerTableList extends Message {
    private static final String MESSAGE_NAME = "PlayerTableList";

    /**List of table Ids*/
    private List tableIds;

    /**List of FF entry ids*/
    private List ffEntryIds;

    /**var contains the tableId on which it has failed*/
    private int failedTableId;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Constructor
     */
    public PlayerTableList(){

    }

    /**
     * Constructor
     * 
     * @param msgNumber
     * @param pTableIds
     * @param pFfEntryIds
     * @param pFailedTableId
     */
    public PlayerTableList(int msgNumber,List pTableIds, List pFfEntryIds, int pFailedTableId) {
    	super(msgNumber);
		// tableIds and ffEntryIds are kept as separate lists. Nothing here keeps their lengths or
		// orders in step.
		tableIds = pTableIds;
		ffEntryIds = pFfEntryIds;
		// failedTableId is a plain int, so it always holds a number. After the no-arg constructor
		// it is 0.
		failedTableId = pFailedTableId;
	}
    
    /**
     * Constructor
     * 
     * @param pTableIds
     * @param pFfEntryIds
     * @param pFailedTableId
     */
    public PlayerTableList(List pTableIds, List pFfEntryIds,int pFailedTableId){
		// No msgNumber is passed here, so Message's no-arg constructor decides it.
		tableIds = pTableIds;
		ffEntryIds = pFfEntryIds;
		failedTableId = pFailedTableId;
	}
    
	public List getTableIds() {		return tableIds;	}
	public void setTableIds(List pTableIds) {tableIds = pTableIds;	}
	public List getFfEntryIds() {	return ffEntryIds;		}
	public void setFfEntryIds(List pFfEntryIds) {ffEntryIds = pFfEntryIds;}
	public int getFailedTableId() {	return failedTableId;	}
	public void setFailedTableId(int pFailedTableId) {failedTableId = pFailedTableId;}
	
	/**
     * Method used for printing PlayerTableList message.
     */
    public String toString() {
        final StringBuffer message = new StringBuffer("|MN-PlayerTableList|mN-");
       
        message.append(msgNumber);
        // Lists print as "[1, 2]". An empty list prints "[]" and null prints "null".
        message.append("|tI-").append(tableIds);
        message.append("|fEI-").append(ffEntryIds);
        message.append("|fTI-").append(failedTableId);
        return message.toString();
    }
}
