package messages;

import common.Message;

/**
 * MTCTRegistrationChangeEvent
 */
public class MTCTRegistrationChangeEvent
	extends Message
{
    private static final String MESSAGE_NAME = "MTCTRegistrationChangeEvent";
    public final String _getMessageName()
    {
        // The method is final and returns a constant, so the name is always
        // "MTCTRegistrationChangeEvent".
        return MESSAGE_NAME;
    }
    
    /**
     * a int value
     */
	private int mtctId;
	
	/**
	 * a int value
	 */
	private int noOfParticipants;	
	
	/**
	 * constructor
	 */
	public MTCTRegistrationChangeEvent()
	{
		super();
	}

	/**
	 * create a MTCTRegistrationChangeEvent message
	 * 
	 * @param msgNumber - message number
	 * @param mtctId - mtct ID
	 * @param noOfParticipants - how many participants
	 */
	public MTCTRegistrationChangeEvent(int msgNumber,		
									int mtctId, 
									int noOfParticipants)
	{
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.mtctId = mtctId;
		// noOfParticipants is stored as given, with no check against zero or negative values.
		this.noOfParticipants = noOfParticipants;
	}

	/**
	 * create a MTCTRegistrationChangeEvent message
	 * 
	 * @param mtctId - mtct ID
	 * @param noOfParticipants - how many participants
	 */
	public MTCTRegistrationChangeEvent(int mtctId, 
									int noOfParticipants)
	{
		// This form passes no message number to Message.
		this.mtctId = mtctId;
		this.noOfParticipants = noOfParticipants;
	}

	/**
	 * @return mtctId
	 */
	public int getMtctId()
	{
		return mtctId;
	}
	
	/**
	 * @param mtctId - mtct ID
	 */
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}
	
	/**
	 * @return noOfParticipants
	 */
	public int getNoOfParticipants()
	{
		return noOfParticipants;
	}
	
	/**
	 * @param noOfParticipants - how many participants
	 */
	public void setNoOfParticipants(int noOfParticipants)
	{
		this.noOfParticipants = noOfParticipants;
	}
		
	/**
	 * return - the string representation of the class
	 */	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer( "|MN-MTCTRegistrationChangeEvent" );
		
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|mI-" ).append( mtctId );		
		buffer.append( "|nOP-" ).append( noOfParticipants );
		
		return buffer.toString();
	}
}
