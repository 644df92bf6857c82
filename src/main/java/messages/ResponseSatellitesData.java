/*
 * Bundles an mtctId with a raw list of satellite details and a raw map of literals as a Message
 * payload, with plain accessors and a tagged toString for logs. Both collections are kept by
 * reference, with no element types declared or checked.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;

/**
 * Class ResponseSatellitesData
 */
public class ResponseSatellitesData extends Message
{
	private static final String MESSAGE_NAME = "ResponseSatellitesData";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}

	private int mtctId;
	private List satelliteMTTCTDetails;
	private Map literalsMap;

	// Constructors

	public ResponseSatellitesData()
	{
	}
	
	public ResponseSatellitesData(int msgNumber,
									int mtctId,
									List satelliteMTTCTDetails,
									Map literalsMap)
	{
		super(msgNumber);
		this.mtctId = mtctId;
		this.satelliteMTTCTDetails = satelliteMTTCTDetails;
		this.literalsMap = literalsMap;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor, unlike the constructor
	 * above.
	 */
	public ResponseSatellitesData(int mtctId,
									List satelliteMTTCTDetails,
									Map literalsMap)
	{
		this.mtctId = mtctId;
		this.satelliteMTTCTDetails = satelliteMTTCTDetails;
		this.literalsMap = literalsMap;
	}


	// Accessors

	public int getMtctId()
	{
		return mtctId;
	}
	
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}
	
	
	public List getSatelliteMTTCTDetails()
	{
		return satelliteMTTCTDetails;
	}
	
	public void setSatelliteMTTCTDetails(List satelliteMTTCTDetails)
	{
		this.satelliteMTTCTDetails = satelliteMTTCTDetails;
	}


	public Map getLiteralsMap()
	{
		return literalsMap;
	}

	public void setLiteralsMap(Map literalsMap)
	{
		this.literalsMap = literalsMap;
	}
	/**
	 * To String Method.
	 */
	public String toString()
	{
		// Collections are appended through their own toString, so a large list or map yields a
		// long log line, and a null one prints "null".
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|sMTTCTD-").append(satelliteMTTCTDetails); 
		buffer.append("|lM-").append(literalsMap);
		return buffer.toString();
	}
	}
