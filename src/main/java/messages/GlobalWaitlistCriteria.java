package messages;

import common.Message;

/**
 * Message holding waitlist filter criteria. Every field is plain state set by a constructor or
 * setter, with no validation and no cross-field checks.
 */
public class GlobalWaitlistCriteria extends Message {

	/**
	 * Returned by _getMessageName. The toString prefix repeats this literal, so a rename must
	 * change both.
	 */
	private static final String MESSAGE_NAME = "GlobalWaitlistCriteria";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/**	This is an Accessor for the field mP
	 *
	 */
	private byte	minPlayers;

	/**	This is an Accessor for the field mS
	 *
	 */
	private byte	maxSeats;

	/**	This is an Accessor for the field dA
	 *
	 */
	private int	dpAny;

	/**	This is an Accessor for the field tTI
	 *
	 */
	private byte	tableTypeId;

	/**	This is an Accessor for the field gTI
	 *
	 */
	private byte	gameTypeId;

	/**	This is an Accessor for the field sLL
	 *
	 */
	private int	stakesLowerLimit;

	/**	This is an Accessor for the field sUL
	 *
	 */
	private int	stakesUpperLimit;

	/**	This is an Accessor for the field tLT
	 *
	 */
	private byte	tableLimitType;

	/**	This is an Accessor for the field gPT
	 *
	 */
	private int	gamePlayType;

	/**	This is an Accessor for the field iB
	 *
	 */
	private boolean	isBeginner;

	/**	This is an Accessor for the field iACG
	 *
	 */
	private boolean	includeAnteCashGames;


	/**
	 * Leaves every field at its Java default: bytes and ints 0, booleans false.
	 */
	public GlobalWaitlistCriteria(){
	}

	public GlobalWaitlistCriteria(int msgNumber, byte minPlayers, byte maxSeats, int dpAny, byte tableTypeId, byte gameTypeId, int stakesLowerLimit, int stakesUpperLimit, byte tableLimitType, int gamePlayType, boolean isBeginner, boolean includeAnteCashGames ) {
		
		// Only this constructor passes msgNumber up. The shorter one relies on Message's
		// no-argument constructor for it.
		super(msgNumber);
		
		// The byte fields hold only -128 to 127. A caller narrowing a larger count wraps, e.g.
		// (byte)200 becomes -56.
		this.minPlayers			=	minPlayers;
		this.maxSeats			=	maxSeats;
		this.dpAny				=	dpAny;
		this.tableTypeId		=	tableTypeId;
		this.gameTypeId			=	gameTypeId;
		// Both limits are stored as given. Nothing here requires stakesLowerLimit to be at most
		// stakesUpperLimit.
		this.stakesLowerLimit	=	stakesLowerLimit;
		this.stakesUpperLimit	=	stakesUpperLimit;
		this.tableLimitType		=	tableLimitType;
		this.gamePlayType		=	gamePlayType;
		this.isBeginner			=	isBeginner;
		this.includeAnteCashGames	=	includeAnteCashGames;
	 }

	public GlobalWaitlistCriteria(byte minPlayers, byte maxSeats, int dpAny, byte tableTypeId, byte gameTypeId, int stakesLowerLimit, int stakesUpperLimit, byte tableLimitType, int gamePlayType, boolean isBeginner, boolean includeAnteCashGames){
		this.minPlayers			=	minPlayers;
		this.maxSeats			=	maxSeats;
		this.dpAny				=	dpAny;
		this.tableTypeId		=	tableTypeId;
		this.gameTypeId			=	gameTypeId;
		this.stakesLowerLimit	=	stakesLowerLimit;
		this.stakesUpperLimit	=	stakesUpperLimit;
		this.tableLimitType		=	tableLimitType;
		this.gamePlayType		=	gamePlayType;
		this.isBeginner			=	isBeginner;
		this.includeAnteCashGames	=	includeAnteCashGames;
	}

	public byte getMinPlayers(){
		return minPlayers;
	}

	public void setMinPlayers(byte minPlayers){
		this.minPlayers = minPlayers;
	}

	public byte getMaxSeats(){
		return maxSeats;
	}

	public void setMaxSeats(byte maxSeats){
		this.maxSeats = maxSeats;
	}

	public int getDpAny(){
		return dpAny;
	}

	public void setDpAny(int dpAny){
		this.dpAny = dpAny;
	}

	public byte getTableTypeId(){
		return tableTypeId;
	}

	public void setTableTypeId(byte tableTypeId){
		this.tableTypeId = tableTypeId;
	}

	public byte getGameTypeId(){
		return gameTypeId;
	}

	public void setGameTypeId(byte gameTypeId){
		this.gameTypeId = gameTypeId;
	}

	public int getStakesLowerLimit(){
		return stakesLowerLimit;
	}

	public void setStakesLowerLimit(int stakesLowerLimit){
		this.stakesLowerLimit = stakesLowerLimit;
	}

	public int getStakesUpperLimit(){
		return stakesUpperLimit;
	}

	public void setStakesUpperLimit(int stakesUpperLimit){
		this.stakesUpperLimit = stakesUpperLimit;
	}

	public byte getTableLimitType(){
		return tableLimitType;
	}

	public void setTableLimitType(byte tableLimitType){
		this.tableLimitType = tableLimitType;
	}

	public int getGamePlayType(){
		return gamePlayType;
	}

	public void setGamePlayType(int gamePlayType){
		this.gamePlayType = gamePlayType;
	}

	public boolean getIsBeginner(){
		return isBeginner;
	}

	public void setIsBeginner(boolean isBeginner){
		this.isBeginner = isBeginner;
	}

	public boolean getIncludeAnteCashGames(){
		return includeAnteCashGames;
	}

	public void setIncludeAnteCashGames(boolean includeAnteCashGames){
		this.includeAnteCashGames = includeAnteCashGames;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		// Keys are the short tags from the field comments, in field order. StringBuffer has no
   		// byte overload, so bytes print as decimal ints: minPlayers 2 and maxSeats 6 give
   		// "|mP-2|mS-6".
   		StringBuffer sb = new StringBuffer("|MN-GlobalWaitlistCriteria|mN-");
 		sb.append(msgNumber);
		sb.append("|mP-").append(minPlayers);
		sb.append("|mS-").append(maxSeats);
		sb.append("|dA-").append(dpAny);
		sb.append("|tTI-").append(tableTypeId);
		sb.append("|gTI-").append(gameTypeId);
		sb.append("|sLL-").append(stakesLowerLimit);
		sb.append("|sUL-").append(stakesUpperLimit);
		sb.append("|tLT-").append(tableLimitType);
		sb.append("|gPT-").append(gamePlayType);
		sb.append("|iB-").append(isBeginner);
		sb.append("|iACG-").append(includeAnteCashGames);
		return sb.toString();
	}
}
