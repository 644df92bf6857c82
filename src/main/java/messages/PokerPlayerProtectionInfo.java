package messages;

import common.Message;

/**
 *
 * This message carries the protection level of the player
 */

public class PokerPlayerProtectionInfo extends Message {
    private static final String MESSAGE_NAME = "PokerPlayerProtectionInfo";

    /**Protection level of the player*/
    private int protectionLevel;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Constructor
     */
    public PokerPlayerProtectionInfo(){

    }

    /**
     * Constructor
     * 
     * @param msgNumber
     * @param pProtectionLevel
     */
    public PokerPlayerProtectionInfo(int msgNumber,int pProtectionLevel) {
    	super(msgNumber);
    	// Stored with no range check. After the no-arg constructor, the level is 0.
    	protectionLevel = pProtectionLevel;
	}

    /**
     * Constructor
     * 
     * @param pProtectionLevel
     */
    public PokerPlayerProtectionInfo(int pProtectionLevel){
    	// No msgNumber is passed here, so Message's no-arg constructor decides it.
    	protectionLevel = pProtectionLevel;
	}
    
    /**
     * Get Protection level
     * @return {@link #protectionLevel}
     */
	public int getProtectionLevel() {	return protectionLevel;	}
	
	/**
     * Set Protection level
     * @param pProtectionLevel {@link #protectionLevel}
     */
	public void setProtectionLevel(int pProtectionLevel) {	protectionLevel = pProtectionLevel;	}
	
	/**
     * Method used for printing PokerPlayerProtectionInfo.
     */
    public String toString() {
        final StringBuffer message = new StringBuffer("|MN-PokerPlayerProtectionInfo|mN-");
       
        message.append(msgNumber);
        // Example output: "|MN-PokerPlayerProtectionInfo|mN-2|pL-1".
        message.append("|pL-").append(protectionLevel);
        return message.toString();
    }
}
