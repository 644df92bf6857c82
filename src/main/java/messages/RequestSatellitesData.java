/*
 * Request message pairing an MTCT id with a raw List of satellite ids. The List reference passed
 * to a constructor or setter is stored as is, and getSatelliteMTTCTIds returns that same
 * reference, so callers share the list with this message.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestSatellitesData extends Message{
	
	private int mtctId ;
	private List satelliteMTTCTIds ;
	
	private static final String MESSAGE_NAME = "RequestSatellitesData";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSatellitesData() {
		super();
	}
	
	public RequestSatellitesData(int msgNumber, int mtctId, List satelliteMTTCTIds) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.satelliteMTTCTIds = satelliteMTTCTIds;
	}

	/**
	 * Message's no-argument constructor runs implicitly and sets msgNumber.
	 */
	public RequestSatellitesData(int mtctId, List satelliteMTTCTIds) {
		this.mtctId = mtctId;
		this.satelliteMTTCTIds = satelliteMTTCTIds;
	}
		
	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public List getSatelliteMTTCTIds() {
		return satelliteMTTCTIds;
	}

	public void setSatelliteMTTCTIds(List satelliteMTTCTIds) {
		this.satelliteMTTCTIds = satelliteMTTCTIds;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSatellitesData|mN-");
        buffer.append(msgNumber);
        buffer.append("|mI-").append(mtctId);
        // Prints the list's own toString, or null when unset, for example |sMTTCTI-[11, 12].
        buffer.append("|sMTTCTI-").append(satelliteMTTCTIds);
        return buffer.toString();
	}

}
