package messages;

import common.Message;

/**
 *
 * This message informs the player whether he is successfully verified
 */

public class PlayerVerificationStatus extends Message {
    private static final String MESSAGE_NAME = "PlayerVerificationStatus";

    /**True if the player is successfully verified*/
    private boolean verified;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Constructor
     */
    public PlayerVerificationStatus(){

    }

    /**
     * Constructor
     * 
     * @param msgNumber
     * @param pVerified
     */
    public PlayerVerificationStatus(int msgNumber,boolean pVerified) {
    	
    	super(msgNumber);
    	// Stored as given. After the no-arg constructor, verified is false, the Java default.
    	verified = pVerified;
    }

    /**
     * Constructor
     * 
     * @param pVerified
     */
    public PlayerVerificationStatus(boolean pVerified){
   		// No msgNumber is passed here, so Message's no-arg constructor decides it.
   		verified = pVerified;
    }

	public boolean getVerified() {	return verified;	}
	public void setVerified(boolean verified) {	this.verified = verified;}

	
	/**
     * Method used for printing PlayerVerificationStatus message.
     */
    public String toString() {
        final StringBuffer message = new StringBuffer("|MN-PlayerVerificationStatus|mN-");
       
        message.append(msgNumber);
        // Prints "|v-true" or "|v-false".
        message.append("|v-").append(verified);
        
        return message.toString();
    }
}
