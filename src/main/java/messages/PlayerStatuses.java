package messages;

import common.Message;

import java.util.List;

/**
 *
 * This message contains a list of player statuses.
 */

public class PlayerStatuses extends Message {
    private static final String MESSAGE_NAME = "PlayerStatuses";

    /**List of player statuses*/
    private List playerStatuses;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Constructor
     */
    public PlayerStatuses(){

    }

    /**
     * Constructor
     * 
     * @param msgNumber
     * @param pPlayerStatuses
     */
    public PlayerStatuses(int msgNumber,List pPlayerStatuses) {
    	
        super(msgNumber);
    	playerStatuses = pPlayerStatuses;
        
	}

    /**
     * Constructor
     * 
     * @param pPlayerStatuses
     */
    public PlayerStatuses(List pPlayerStatuses){
		// No msgNumber is passed here, so Message's no-arg constructor decides it. The list is
		// kept by reference.
		playerStatuses = pPlayerStatuses;
	}
    
	public List getPlayerStatuses() {return playerStatuses;}
	public void setPlayerStatuses(List playerStatuses) {this.playerStatuses = playerStatuses;}
	
	/**
     * Method used for printing PlayerStatuses message.
     */
    public String toString() {
        final StringBuffer message = new StringBuffer("|MN-PlayerStatuses|mN-");
       
        message.append(msgNumber);
        // The list is raw, so any element type is accepted. When its elements are PlayerStatus
        // objects, each prints its full toString inside the brackets, and the output grows with
        // the number of players.
        message.append("|pS-").append(playerStatuses);
        
        return message.toString();
    }
}
