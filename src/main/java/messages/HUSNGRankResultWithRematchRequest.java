package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Rank-result message with rematch details. All fourteen fields are set only through the
 * constructors or setters, without checks.
 */
public class HUSNGRankResultWithRematchRequest extends Message {

	private static final String MESSAGE_NAME = "HUSNGRankResultWithRematchRequest";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/**	This is an Accessor for the field hRDT
	 *
	 */
	private int	huRematchDialogueTime;

	/**	This is an Accessor for the field tSNGI
	 *
	 */
	private int	targetSNGId;

	/**	This is an Accessor for the field gT
	 *
	 */
	private int	gameType;

	/**	This is an Accessor for the field tN
	 *
	 */
	private StringEx	tournamentName;

	/**	This is an Accessor for the field bI
	 *
	 */
	private int	buyIn;

	/**	This is an Accessor for the field f
	 *
	 */
	private int	fee;

	/**	This is an Accessor for the field cUSN
	 *
	 */
	private String	currentUserScreenName;

	/**	This is an Accessor for the field oUSN
	 *
	 */
	private String	otherUserScreenName;

	/**	This is an Accessor for the field rI
	 *
	 */
	private List	rankInfo;

	/**	This is an Accessor for the field hTT
	 *
	 */
	private boolean	hasTouneyTicket;

	/**	This is an Accessor for the field bT
	 *
	 */
	private byte	buyinType;

	/**	This is an Accessor for the field r
	 *
	 */
	private int	rank;

	/**	This is an Accessor for the field pN
	 *
	 */
	private int	participantNo;

	/**	This is an Accessor for the field tT
	 *
	 */
	private byte	ticketType;


	public HUSNGRankResultWithRematchRequest(){
	}

	/**
	 * Arguments must follow the field order exactly. Adjacent ints (targetSNGId, gameType, buyIn,
	 * fee, rank, participantNo) can be swapped with no compile error.
	 */
	public HUSNGRankResultWithRematchRequest(int msgNumber, int huRematchDialogueTime, int targetSNGId, int gameType, StringEx tournamentName, int buyIn, int fee, String currentUserScreenName, String otherUserScreenName, List rankInfo, boolean hasTouneyTicket, byte buyinType, int rank, int participantNo, byte ticketType ) {
		
		super(msgNumber);
		
		this.huRematchDialogueTime	=	huRematchDialogueTime;
		this.targetSNGId	=	targetSNGId;
		this.gameType	=	gameType;
		this.tournamentName	=	tournamentName;
		this.buyIn	=	buyIn;
		this.fee	=	fee;
		this.currentUserScreenName	=	currentUserScreenName;
		this.otherUserScreenName	=	otherUserScreenName;
		// rankInfo is held by reference, so getRankInfo returns the caller's own list. The raw
		// List declares no element type.
		this.rankInfo	=	rankInfo;
		this.hasTouneyTicket	=	hasTouneyTicket;
		this.buyinType	=	buyinType;
		this.rank	=	rank;
		this.participantNo	=	participantNo;
		this.ticketType	=	ticketType;
	 }

	/**
	 * Same assignments without super(msgNumber), so msgNumber comes from Message's no-argument
	 * constructor.
	 */
	public HUSNGRankResultWithRematchRequest(int huRematchDialogueTime, int targetSNGId, int gameType, StringEx tournamentName, int buyIn, int fee, String currentUserScreenName, String otherUserScreenName, List rankInfo, boolean hasTouneyTicket, byte buyinType, int rank, int participantNo, byte ticketType){
		this.huRematchDialogueTime	=	huRematchDialogueTime;
		this.targetSNGId	=	targetSNGId;
		this.gameType	=	gameType;
		this.tournamentName	=	tournamentName;
		this.buyIn	=	buyIn;
		this.fee	=	fee;
		this.currentUserScreenName	=	currentUserScreenName;
		this.otherUserScreenName	=	otherUserScreenName;
		this.rankInfo	=	rankInfo;
		this.hasTouneyTicket	=	hasTouneyTicket;
		this.buyinType	=	buyinType;
		this.rank	=	rank;
		this.participantNo	=	participantNo;
		this.ticketType	=	ticketType;
	}

	public int getHuRematchDialogueTime(){
		return huRematchDialogueTime;
	}

	public void setHuRematchDialogueTime(int huRematchDialogueTime){
		this.huRematchDialogueTime = huRematchDialogueTime;
	}

	public int getTargetSNGId(){
		return targetSNGId;
	}

	public void setTargetSNGId(int targetSNGId){
		this.targetSNGId = targetSNGId;
	}

	public int getGameType(){
		return gameType;
	}

	public void setGameType(int gameType){
		this.gameType = gameType;
	}

	public StringEx getTournamentName(){
		return tournamentName;
	}

	public void setTournamentName(StringEx tournamentName){
		this.tournamentName = tournamentName;
	}

	public int getBuyIn(){
		return buyIn;
	}

	public void setBuyIn(int buyIn){
		this.buyIn = buyIn;
	}

	public int getFee(){
		return fee;
	}

	public void setFee(int fee){
		this.fee = fee;
	}

	public String getCurrentUserScreenName(){
		return currentUserScreenName;
	}

	public void setCurrentUserScreenName(String currentUserScreenName){
		this.currentUserScreenName = currentUserScreenName;
	}

	public String getOtherUserScreenName(){
		return otherUserScreenName;
	}

	public void setOtherUserScreenName(String otherUserScreenName){
		this.otherUserScreenName = otherUserScreenName;
	}

	public List getRankInfo(){
		return rankInfo;
	}

	public void setRankInfo(List rankInfo){
		this.rankInfo = rankInfo;
	}

	public boolean getHasTouneyTicket(){
		return hasTouneyTicket;
	}

	public void setHasTouneyTicket(boolean hasTouneyTicket){
		this.hasTouneyTicket = hasTouneyTicket;
	}

	public byte getBuyinType(){
		return buyinType;
	}

	public void setBuyinType(byte buyinType){
		this.buyinType = buyinType;
	}

	public int getRank(){
		return rank;
	}

	public void setRank(int rank){
		this.rank = rank;
	}

	public int getParticipantNo(){
		return participantNo;
	}

	public void setParticipantNo(int participantNo){
		this.participantNo = participantNo;
	}

	public byte getTicketType(){
		return ticketType;
	}

	public void setTicketType(byte ticketType){
		this.ticketType = ticketType;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		// Null screen names print as "null". tournamentName prints through its own toString, or
   		// "null" when unset.
   		StringBuffer sb = new StringBuffer("|MN-HUSNGRankResultWithRematchRequest|mN-");
 		sb.append(msgNumber);
		sb.append("|hRDT-").append(huRematchDialogueTime);
		sb.append("|tSNGI-").append(targetSNGId);
		sb.append("|gT-").append(gameType);
		sb.append("|tN-").append(tournamentName);
		sb.append("|bI-").append(buyIn);
		sb.append("|f-").append(fee);
		sb.append("|cUSN-").append(currentUserScreenName);
		sb.append("|oUSN-").append(otherUserScreenName);
		sb.append("|rI-").append(rankInfo);
		sb.append("|hTT-").append(hasTouneyTicket);
		sb.append("|bT-").append(buyinType);
		sb.append("|r-").append(rank);
		sb.append("|pN-").append(participantNo);
		// ticketType and buyinType are bytes and print as decimal numbers, e.g. "|tT-1".
		sb.append("|tT-").append(ticketType);
		return sb.toString();
	}
}
