/*
 * Bundles the full state of the entry keyed by mtctId into one message. It holds status, info,
 * prize, rebuy/addon and shootout objects, a participant map, an event list, counters and round
 * bytes. Both constructors assign the same thirteen fields, and only the first also passes a
 * message number to the superclass. Fields are plain references with no copying or validation, so
 * the map and list stay shared with whoever built them. toString walks every field in declaration
 * order to produce one pipe-delimited trace line.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;


public class MTCTDetails extends Message
{
	private static final String MESSAGE_NAME = "MTCTDetails";
	

	final public String _getMessageName()
	{
		return "MTCTDetails";
	}
	
	private int mtctId;

	private MTCTTourneyStatus mtctTourneyStatus;

	private MTCTTourneyInfo mtctTourneyInfo;

	private MTCTPrizeInfo prizeInfo;

	/**
	 * Raw Map with no declared key or value types; nothing here checks what callers put in it, and
	 * the reference is shared, not copied.
	 */
	private Map participantStatus;

	/**
	 * Stored and printed unchanged; this class fixes no unit or clock for it.
	 */
	private long lastUpdateTimeStamp;

	/**
	 * An int copied as given; nothing ties it to the size of participantStatus.
	 */
	private int lastParticipantNo;

	private MTCTRebuyAddonInfo rebuyAddonInfo;

	private ShootoutInfo shootoutInfo;

	/**
	 * Raw List shared by reference with the caller, so edits made after construction show through
	 * getMtctEvents and toString.
	 */
	private List mtctEvents;

	/**
	 * Both round fields are bytes, limited to -128..127; callers holding an int must cast, and
	 * values above 127 wrap negative, for example (byte)200 becomes -56.
	 */
	private byte currentHeadsUpRound;

	private byte currentSOSRound;

	/**
	 * Only stored and reported here; no method in this class acts on the flag.
	 */
	private boolean removeScheduleOnDeltaUpdate;

	public MTCTDetails()
	{
	}

	/**
	 * Java requires the message number to go to super first; after that, each argument is assigned
	 * to the field of the same name.
	 */
	public MTCTDetails(int messageNumber, int mtctId, MTCTTourneyStatus mtctTourneyStatus,
	MTCTTourneyInfo mtctTourneyInfo, MTCTPrizeInfo prizeInfo, Map participantStatus,
	long lastUpdateTimeStamp, int lastParticipantNo, MTCTRebuyAddonInfo rebuyAddonInfo, ShootoutInfo shootoutInfo,
	List mtctEvents, byte currentHeadsUpRound, byte currentSOSRound,
	boolean removeScheduleOnDeltaUpdate)
	{
		super(messageNumber);
		this.mtctId = mtctId;
		this.mtctTourneyStatus = mtctTourneyStatus;
		this.mtctTourneyInfo = mtctTourneyInfo;
		this.prizeInfo = prizeInfo;
		this.participantStatus = participantStatus;
		this.lastUpdateTimeStamp = lastUpdateTimeStamp;
		this.lastParticipantNo = lastParticipantNo;
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.mtctEvents = mtctEvents;
		this.currentHeadsUpRound = currentHeadsUpRound;
		this.currentSOSRound = currentSOSRound;
		this.removeScheduleOnDeltaUpdate = removeScheduleOnDeltaUpdate;
	}

	/**
	 * Repeats the previous constructor's assignments without super(int), so both must be edited
	 * together when a field is added or removed.
	 */
	public MTCTDetails(int mtctId, MTCTTourneyStatus mtctTourneyStatus, MTCTTourneyInfo mtctTourneyInfo,
	MTCTPrizeInfo prizeInfo, Map participantStatus, long lastUpdateTimeStamp,
	int lastParticipantNo, MTCTRebuyAddonInfo rebuyAddonInfo, ShootoutInfo shootoutInfo, List mtctEvents,
	byte currentHeadsUpRound, byte currentSOSRound, boolean removeScheduleOnDeltaUpdate)
	{
		this.mtctId = mtctId;
		this.mtctTourneyStatus = mtctTourneyStatus;
		this.mtctTourneyInfo = mtctTourneyInfo;
		this.prizeInfo = prizeInfo;
		this.participantStatus = participantStatus;
		this.lastUpdateTimeStamp = lastUpdateTimeStamp;
		this.lastParticipantNo = lastParticipantNo;
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.mtctEvents = mtctEvents;
		this.currentHeadsUpRound = currentHeadsUpRound;
		this.currentSOSRound = currentSOSRound;
		this.removeScheduleOnDeltaUpdate = removeScheduleOnDeltaUpdate;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public MTCTTourneyStatus getMtctTourneyStatus()
	{
		return mtctTourneyStatus;
	}

	public void setMtctTourneyStatus(MTCTTourneyStatus mtctTourneyStatus)
	{
		this.mtctTourneyStatus = mtctTourneyStatus;
	}

	public MTCTTourneyInfo getMtctTourneyInfo()
	{
		return mtctTourneyInfo;
	}

	public void setMtctTourneyInfo(MTCTTourneyInfo mtctTourneyInfo)
	{
		this.mtctTourneyInfo = mtctTourneyInfo;
	}

	public MTCTPrizeInfo getPrizeInfo()
	{
		return prizeInfo;
	}

	public void setPrizeInfo(MTCTPrizeInfo prizeInfo)
	{
		this.prizeInfo = prizeInfo;
	}

	public Map getParticipantStatus()
	{
		return participantStatus;
	}

	public void setParticipantStatus(Map participantStatus)
	{
		this.participantStatus = participantStatus;
	}

	public long getLastUpdateTimeStamp()
	{
		return lastUpdateTimeStamp;
	}

	public void setLastUpdateTimeStamp(long lastUpdateTimeStamp)
	{
		this.lastUpdateTimeStamp = lastUpdateTimeStamp;
	}

	public int getLastParticipantNo()
	{
		return lastParticipantNo;
	}

	public void setLastParticipantNo(int lastParticipantNo)
	{
		this.lastParticipantNo = lastParticipantNo;
	}

	public MTCTRebuyAddonInfo getRebuyAddonInfo()
	{
		return rebuyAddonInfo;
	}

	public void setRebuyAddonInfo(MTCTRebuyAddonInfo rebuyAddonInfo)
	{
		this.rebuyAddonInfo = rebuyAddonInfo;
	}

	public ShootoutInfo getShootoutInfo()
	{
		return shootoutInfo;
	}

	public void setShootoutInfo(ShootoutInfo shootoutInfo)
	{
		this.shootoutInfo = shootoutInfo;
	}

	public List getMtctEvents()
	{
		return mtctEvents;
	}

	public void setMtctEvents(List mtctEvents)
	{
		this.mtctEvents = mtctEvents;
	}

	public byte getCurrentHeadsUpRound()
	{
		return currentHeadsUpRound;
	}

	public void setCurrentHeadsUpRound(byte currentHeadsUpRound)
	{
		this.currentHeadsUpRound = currentHeadsUpRound;
	}

	public byte getCurrentSOSRound()
	{
		return currentSOSRound;
	}

	public void setCurrentSOSRound(byte currentSOSRound)
	{
		this.currentSOSRound = currentSOSRound;
	}

	public boolean getRemoveScheduleOnDeltaUpdate()
	{
		return removeScheduleOnDeltaUpdate;
	}

	public void setRemoveScheduleOnDeltaUpdate(boolean removeScheduleOnDeltaUpdate)
	{
		this.removeScheduleOnDeltaUpdate = removeScheduleOnDeltaUpdate;
	}

	/**
	 * Nested objects print through their own toString and the map and list through their
	 * collection formatting, while bytes widen to int and print as signed decimals, e.g. |cHUR-3;
	 * unset references print as "null".
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-MTCTDetails");
		buff.append("|mN-").append(msgNumber);
		buff.append("|mI-").append(mtctId);
		buff.append("|mTS-").append(mtctTourneyStatus);
		buff.append("|mTI-").append(mtctTourneyInfo);
		buff.append("|pI-").append(prizeInfo);
		buff.append("|pS-").append(participantStatus);
		buff.append("|lUTS-").append(lastUpdateTimeStamp);
		buff.append("|lPN-").append(lastParticipantNo);
		buff.append("|rAI-").append(rebuyAddonInfo);
		buff.append("|sI-").append(shootoutInfo);
		buff.append("|mE-").append(mtctEvents);
		buff.append("|cHUR-").append(currentHeadsUpRound);
		buff.append("|cSOSR-").append(currentSOSRound);
		buff.append("|rSODU-").append(removeScheduleOnDeltaUpdate);
		return buff.toString();
	}
}
