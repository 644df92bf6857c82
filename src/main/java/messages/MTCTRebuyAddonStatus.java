package messages;

import common.Message;

/**
 *  MTCTRebuyAddonStatus
 * 
 * This class describes the rebuy addon status of a player.
 */
public class MTCTRebuyAddonStatus 
	extends Message 
{
	
	/**
	 * message name
	 */
	private static final String MESSAGE_NAME = "MTCTRebuyAddonStatus";

	/**
	 * player rebuy addon status
	 */
	private byte status;

	/**
	 * Whether addon is supported or not
	 */
	private boolean addonSupported;

	/**
	 * Indicates the auto rebuy addon enabled status for a player
	 */
	private byte autoRebuyAddonEnabled;
	
	
	// ********************************************************
    // Public Methods
    //
	/**
	 * get the message name
	 * 
	 * @return MESSAGE_NAME
	 */
	public final String _getMessageName()
	{
		// The method is final and returns a constant, so the name is always
		// "MTCTRebuyAddonStatus".
		return MESSAGE_NAME;
	}
	
	/**
	 * This method construct an MTCTRebuyAddonStatus
	 */
	public MTCTRebuyAddonStatus()
	{
		// The fields keep Java defaults: status 0, addonSupported false, autoRebuyAddonEnabled 0.
		super();
	}

	/**
	 * Constructor - constructs an MTCTRebuyAddonStatus with status
	 * @param msgNumber - message number
	 * @param status - byte
	 * @param isAddonSupported - boolean
	 * @param autoRebuyAddonEnabled - byte
	 */
	public MTCTRebuyAddonStatus( int msgNumber, byte status, boolean isAddonSupported, byte autoRebuyAddonEnabled )
	{
		super( msgNumber );
		this.status = status;
		this.addonSupported = isAddonSupported;
		// autoRebuyAddonEnabled is a byte rather than a boolean, so it can hold more than two
		// states.
		this.autoRebuyAddonEnabled = autoRebuyAddonEnabled;
	}

	/**
	 * Constructor - constructs an MTCTRebuyAddonStatus with status
	 * @param status - byte
	 * @param isAddonSupported - boolean
	 * @param autoRebuyAddonEnabled - byte
	 */
	public MTCTRebuyAddonStatus( byte status, boolean isAddonSupported, byte autoRebuyAddonEnabled )
	{
		// This form passes no message number to Message.
		this.status = status;
		this.addonSupported = isAddonSupported;
		this.autoRebuyAddonEnabled = autoRebuyAddonEnabled;
	}
	
	/**
	 * @return status
	 */
	public byte getStatus()
	{
		return status;
	}

	/**
	 * @param status
	 */
	public void setStatus( byte status )
	{
		this.status = status;
	}

	
	/**
	 * @return the addonSupported
	 */
	public boolean getAddonSupported()
	{
		return addonSupported;
	}

	
	/**
	 * @param addonSupported the addonSupported to set
	 */
	public void setAddonSupported( boolean addonSupported )
	{
		this.addonSupported = addonSupported;
	}

	
	/**
	 * @return the autoRebuyAddonEnabled
	 */
	public byte getAutoRebuyAddonEnabled()
	{
		return autoRebuyAddonEnabled;
	}

	
	/**
	 * @param autoRebuyAddonEnabled the autoRebuyAddonEnabled to set
	 */
	public void setAutoRebuyAddonEnabled( byte autoRebuyAddonEnabled )
	{
		this.autoRebuyAddonEnabled = autoRebuyAddonEnabled;
	}

	/**
	 * return - the string representation of the class
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer( "|MN-MTCTRebuyAddonStatus" );

		buffer.append( "|mN-" ).append( msgNumber );
		// Both byte fields are written as signed decimals, so a value above 127 appears negative.
		buffer.append( "|s-" ).append( status );
		buffer.append( "|aS-" ).append( addonSupported );
		buffer.append( "|aRAE-" ).append( autoRebuyAddonEnabled );

		return buffer.toString();
	}


}
