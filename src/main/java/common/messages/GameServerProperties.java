/*
 * Carries a peer id paired with an address string and a port number as a Message. Values are
 * stored as given: the address stays a string that is neither parsed nor resolved, and the port is
 * not range-checked.
 */
package common.messages;

import common.Message;

public class GameServerProperties extends Message 
{
	private static final String MESSAGE_NAME = "GameServerProperties";
	private int peerId;
	/**
	 * Kept as text; nothing here checks its format.
	 */
	private String ipAddress;
	/**
	 * An int, so values outside 0 to 65535 are accepted here unchanged.
	 */
	private int portNumber;
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public GameServerProperties()
	{
		
	}
	public GameServerProperties(int msgNumber,
			     int peerId,
			     String ipAddress,
			     int portNumber) 
	{
		super(msgNumber);
		this.peerId = peerId;
		this.ipAddress = ipAddress;
		this.portNumber = portNumber;
	}
	
	/**
	 * msgNumber keeps whatever the superclass's no-argument constructor sets.
	 */
	public GameServerProperties(int peerId,
			     String ipAddress,
			     int portNumber) 
	{
		this.peerId = peerId;
		this.ipAddress = ipAddress;
		this.portNumber = portNumber;
	}

	public int getPeerId() {
		return this.peerId;
	}

	public void setPeerId(int peerId) {
		this.peerId = peerId;
	}


	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}


	public int getPortNumber() {
		return this.portNumber;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}


  /**
   * The peer id and port print as decimals, and a null address prints as "iA-null".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-GameServerProperties|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|pI-");
    output.append(this.peerId);
    output.append("|iA-");
    output.append(this.ipAddress);
    output.append("|pN-");
    output.append(this.portNumber);
    return output.toString();
  }

}
