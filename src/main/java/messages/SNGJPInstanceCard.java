/*
 * Carries the state of one SNGJP instance card as a Message subclass: identifiers, buy-in and fee
 * settings, prize pool and currency, status plus player and watcher counts, a StringEx name, game
 * and seating codes, a start Timestamp, image data and a card type. Either constructor fills every
 * field in one call, and setters replace single values afterwards. No method validates, derives or
 * links any field, so each getter returns exactly what was last stored. toString renders all
 * fields as |key-value pairs in declaration order, after the message name and number.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;

public class SNGJPInstanceCard extends Message
{
	/**
	 * Shared by _getMessageName and the |MN- prefix of toString, so both report the same name.
	 */
	private static final String MESSAGE_NAME = "SNGJPInstanceCard";

	private int 		sngJPId;
	private int 		tournamentID;
	private int 		tableId;
	private int 		buyIn;
	private int 		tourneyFee;
	/**
	 * Stored independently of tourneyFee and trnyFeePercent; no code here checks that the flag and
	 * the percent agree.
	 */
	private boolean 	isTrnyFeeTypePercent;
	private short 		trnyFeePercent;
	/**
	 * A long, unlike the int buy-in and fee, so it can hold values beyond the int limit of about
	 * 2.1 billion.
	 */
	private long 		totalPrizePool;
	private String 		gameCurrency;
	private int 		observerCardId;
	private int 		status;
	private int 		remainingPlayers;
	/**
	 * A StringEx rather than a String; toString renders it through String.valueOf, so an unset
	 * name prints as null.
	 */
	private StringEx 	name;
	private int 		gameType;
	private int 		maxSeats;
	private int 		gamePlayType;
	private int 		limitType;
	/**
	 * Both type codes are bytes, so values lie in -128..127, and toString prints them as numbers.
	 */
	private byte 		instanceDisplayType;
	private byte 		sngJPType;
	private int			watchersCount;
	/**
	 * A mutable java.sql.Timestamp held by reference; the constructors, the setter and the getter
	 * all share the caller's object.
	 */
	private Timestamp	startTime;
	private String		imageId;
	private boolean		customisedImage;
	private int			cardType;
	
	/**
	 * Declared final, so subclasses cannot change the name this message reports.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	/**
	 * Leaves every field at its Java default (0, false or null) until setters run; the Message
	 * no-arg constructor runs implicitly.
	 */
	public SNGJPInstanceCard(){}
	
	
	/**
	 * Passes msgNumber up to Message, then stores each argument as given; reference values such as
	 * name and startTime are kept, not copied.
	 */
	public SNGJPInstanceCard
	(
			int 	msgNumber, 
			int 	sngJPId, 
			int 	tournamentID, 
			int 	tableId,
			int 	buyIn, 
			int 	tourneyFee, 
			boolean isTrnyFeeTypePercent,
			short 	trnyFeePercent, 
			long 	totalPrizePool, 
			String 	gameCurrency, 
			int 	observerCardId, 
			int 	status, 
			int 	remainingPlayers,
			StringEx name, 
			int 	gameType, 
			int 	maxSeats,
			int 	gamePlayType, 
			int 	limitType, 
			byte 	instanceDisplayType,
			byte 	sngJPType,
			int		watchersCount,
			Timestamp startTime,
			String	imageId,
			boolean	customisedImage,
			int		cardType
	)
	{
		super(msgNumber);
		this.sngJPId 				= sngJPId;
		this.tournamentID			= tournamentID;
		this.tableId 				= tableId;
		this.buyIn 					= buyIn;
		this.tourneyFee 			= tourneyFee;
		this.isTrnyFeeTypePercent 	= isTrnyFeeTypePercent;
		this.trnyFeePercent 		= trnyFeePercent;
		this.totalPrizePool 		= totalPrizePool;
		this.gameCurrency 			= gameCurrency;
		this.observerCardId			= observerCardId;
		this.status 				= status;
		this.remainingPlayers 		= remainingPlayers;
		this.name 					= name;
		this.gameType 				= gameType;
		this.maxSeats 				= maxSeats;
		this.gamePlayType 			= gamePlayType;
		this.limitType 				= limitType;
		this.instanceDisplayType 	= instanceDisplayType;
		this.sngJPType 				= sngJPType;
		this.watchersCount			= watchersCount;
		this.startTime				= startTime;
		this.imageId				= imageId;
		this.customisedImage		= customisedImage;
		this.cardType				= cardType;
		
	}
	
	/**
	 * Takes the same values as the constructor above minus msgNumber, so the message number is
	 * whatever Message's no-arg constructor sets; both parameter lists must be kept in step when a
	 * field is added.
	 */
	public SNGJPInstanceCard
	(
			int 	sngJPId, 
			int 	tournamentID, 
			int 	tableId,
			int 	buyIn, 
			int 	tourneyFee, 
			boolean isTrnyFeeTypePercent,
			short 	trnyFeePercent, 
			long 	totalPrizePool, 
			String 	gameCurrency, 
			int 	observerCardId, 
			int 	status,
			int 	remainingPlayers,
			StringEx name, 
			int 	gameType, 
			int 	maxSeats,
			int 	gamePlayType, 
			int 	limitType, 
			byte 	instanceDisplayType ,
			byte 	sngJPType ,
			int		watchersCount,
			Timestamp startTime,
			String	imageId,
			boolean	customisedImage,
			int		cardType
	)
	{
		this.sngJPId 				= sngJPId;
		this.tournamentID			= tournamentID;
		this.tableId 				= tableId;
		this.buyIn 					= buyIn;
		this.tourneyFee 			= tourneyFee;
		this.isTrnyFeeTypePercent 	= isTrnyFeeTypePercent;
		this.trnyFeePercent 		= trnyFeePercent;
		this.totalPrizePool 		= totalPrizePool;
		this.gameCurrency 			= gameCurrency;
		this.observerCardId			= observerCardId;
		this.status 				= status;
		this.remainingPlayers 		= remainingPlayers;
		this.name 					= name;
		this.gameType 				= gameType;
		this.maxSeats 				= maxSeats;
		this.gamePlayType 			= gamePlayType;
		this.limitType 				= limitType;
		this.instanceDisplayType 	= instanceDisplayType;
		this.sngJPType 				= sngJPType;
		this.watchersCount			= watchersCount;
		this.startTime				= startTime;
		this.imageId				= imageId;
		this.customisedImage		= customisedImage;
		this.cardType				= cardType;
		
	}
	
	public int getSngJPId() 
	{
		return sngJPId;
	}
	
	public void setSngJPId(int sngJPId) 
	{
		this.sngJPId = sngJPId;
	}
	
	public int getTournamentID() 
	{
	    return tournamentID;
	}
	
	public void setTournamentID(int tournamentID) 
	{
	    this.tournamentID = tournamentID;
	}
	
	public int getTableId() 
	{
	    return tableId;
	}
	
	public void setTableId(int tableId) 
	{
	    this.tableId = tableId;
	}
	public int getBuyIn() 
	{
	    return buyIn;
	}
	
	public void setBuyIn(int buyIn) 
	{
	    this.buyIn = buyIn;
	}
	
	public int getTourneyFee() 
	{
	    return tourneyFee;
	}
	
	public void setTourneyFee(int tourneyFee) 
	{
	    this.tourneyFee = tourneyFee;
	}
	
	public boolean getIsTrnyFeeTypePercent() 
	{
	    return isTrnyFeeTypePercent;
	}
	
	public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent) 
	{
	    this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
	}
	
	public short getTrnyFeePercent() 
	{
	    return trnyFeePercent;
	}
	
	public void setTrnyFeePercent(short trnyFeePercent) 
	{
	    this.trnyFeePercent = trnyFeePercent;
	}
	
	public long getTotalPrizePool() 
	{
	    return totalPrizePool;
	}
	
	public void setTotalPrizePool(long totalPrizePool) 
	{
	    this.totalPrizePool = totalPrizePool;
	}
	
	public String getGameCurrency() 
	{
		return gameCurrency;
	}
	
	public void setGameCurrency(String gameCurrency) 
	{
	    this.gameCurrency = gameCurrency;
	}
	
	public int getObserverCardId() 
	{
	    return observerCardId;
	}
	
	public void setObserverCardId(int observerCardId) 
	{
	    this.observerCardId = observerCardId;
	}
	
	public int getStatus() 
	{
	    return status;
	}
	
	public void setStatus(int status) 
	{
	    this.status = status;
	}
	
	public int getRemainingPlayers() 
	{
	    return remainingPlayers;
	}
	
	public void setRemainingPlayers(int remainingPlayers) 
	{
	    this.remainingPlayers = remainingPlayers;
	}
	
	public StringEx getName() 
	{
	    return name;
	}
	
	public void setName(StringEx name) 
	{
	    this.name = name;
	}
	
	public int getGameType() 
	{
    	return gameType;
	}
	
	public void setGameType(int gameType) 
	{
	    this.gameType = gameType;
	}
	
	public int getMaxSeats() 
	{
	    return maxSeats;
	}
	
	public void setMaxSeats(int maxSeats) 
	{
	    this.maxSeats = maxSeats;
	}
	
	public int getGamePlayType() 
	{
	    return gamePlayType;
	}
	
	public void setGamePlayType(int gamePlayType) 
	{
	    this.gamePlayType = gamePlayType;
	}
	
	public int getLimitType() 
	{
	    return limitType;
	}
	
	public void setLimitType(int limitType) 
	{
	    this.limitType = limitType;
	}
	
	public byte getInstanceDisplayType() 
	{
	    return instanceDisplayType;
	}
	
	public void setInstanceDisplayType(byte instanceDisplayType) 
	{
	    this.instanceDisplayType = instanceDisplayType;
	}
	
	public byte getSngJPType() 
	{
	    return sngJPType;
	}
	
	public void setSngJPType(byte sngJPType) 
	{
	    this.sngJPType = sngJPType;
	}
	
	public int getWatchersCount() 
	{
		return watchersCount;
	}
	
	public void setWatchersCount(int watchersCount) 
	{
	    this.watchersCount = watchersCount;
	}
	
	/**
	 * Returns the stored Timestamp itself, so calling setTime on the result changes this card's
	 * start time too.
	 */
	public Timestamp getStartTime() 
	{
	    return startTime;
	}
	
	public void setStartTime(Timestamp startTime) 
	{
	    this.startTime = startTime;
	}
	
	public String getImageId() 
	{
	    return imageId;
	}
	
	public void setImageId(String imageId) 
	{
	    this.imageId = imageId;
	}
	
	public boolean getCustomisedImage() 
	{
		return customisedImage;
	}
	
	public void setCustomisedImage(boolean customisedImage) 
	{
	    this.customisedImage = customisedImage;
	}
	
	public int getCardType() 
	{
	    return cardType;
	}
	
	public void setCardType(int cardType) 
	{
	    this.cardType = cardType;
	}

    /**
     * Example: buyIn 100, isTrnyFeeTypePercent true and trnyFeePercent 10 yield
     * ...|bI-100|tF-...|iTFTP-true|tFP-10|... in the output; a null gameCurrency or imageId prints
     * as null, and String values go in unquoted.
     */
    public String toString()
	{
		// msgNumber is the field inherited from Message; it follows the fixed |MN- name segment.
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME).append("|mN-").append(msgNumber);
		buffer.append("|sJPI-").append(sngJPId);
		buffer.append("|tID-").append(tournamentID);
		buffer.append("|tI-").append(tableId);
		buffer.append("|bI-").append(buyIn);
		buffer.append("|tF-").append(tourneyFee);
		buffer.append("|iTFTP-").append(isTrnyFeeTypePercent);
		buffer.append("|tFP-").append(trnyFeePercent);
		buffer.append("|tPP-").append(totalPrizePool);
		buffer.append("|gC-").append(gameCurrency);
		buffer.append("|oCI-").append(observerCardId);
		buffer.append("|s-").append(status);
		buffer.append("|rP-").append(remainingPlayers);
		// append(Object) goes through String.valueOf, which calls StringEx's own toString, or
		// yields null when the name is unset.
		buffer.append("|n-").append(name);
		buffer.append("|gT-").append(gameType);
		buffer.append("|mS-").append(maxSeats);
		buffer.append("|gPT-").append(gamePlayType);
		buffer.append("|lT-").append(limitType);
		// StringBuffer has no byte overload, so the byte widens to int: a stored -1 prints as -1.
		buffer.append("|iDT-").append(instanceDisplayType);
		buffer.append("|sJPT-").append(sngJPType);
		buffer.append("|wC-").append(watchersCount);
		// A Timestamp renders in its yyyy-mm-dd hh:mm:ss.fffffffff form, or as null when unset.
		buffer.append("|sT-").append(startTime);
		buffer.append("|iI-").append(imageId);
		buffer.append("|cI-").append(customisedImage);
		buffer.append("|cT-").append(cardType);
		
		return buffer.toString();
	}
	
	
}
