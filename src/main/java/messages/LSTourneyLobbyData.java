/*
 * Holds one tournament lobby snapshot as a message object: a flat set of primitive settings plus
 * references to nested message objects for stacks, prizes, rounds, time banks and mystery-bounty
 * details. The two full constructors differ only in whether a message number is handed to Message;
 * both assign every field in the same order. Each field has a plain getter and setter with no
 * checks, and toString walks the fields in declaration order, delegating nested objects to their
 * own toString so their text is inlined into this one. Nothing here validates, copies or derives
 * any value.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Extends Message, which supplies the msgNumber field; inside this class that number is only read,
 * in toString.
 */
public class LSTourneyLobbyData extends Message {

	/**
	 * The same text is repeated as a literal in the toString header, so renaming the message means
	 * changing both places.
	 */
	private static final String MESSAGE_NAME = "LSTourneyLobbyData";

	/**
	 * Declared final, so subclasses cannot report a different name; the result never depends on
	 * field state.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	private int	mtctId;
	private boolean	synchronisedBreakTrny;
	private long	defaultChips;
	/**
	 * Kept as a StringEx reference; toString prints it through String.valueOf, giving its own
	 * toString text or null when unset.
	 */
	private StringEx		info;
	private boolean	isTrnyFeeTypePercent;
	private int	breakDuration;
	private int	breakInterval;
	private boolean	dealMakingOn;
	/**
	 * A short holds -32768 to 32767, so a caller casting a larger int loses the high bits:
	 * (short)40000 is stored as -25536.
	 */
	private short	noOfDealMakings;
	private long	nextBreakTime;
	private long	nextLevelValue;
	private LSMTCTLobbyData	mainLobbyData;
	private LSTourneyRoundInfo	tourneyRoundInfo;
	private LSTourneyPrizeInfo	prizeInfo;
	private LSTourneyRebuyAddonInfo	rebuyAddonInfo;
	private LSTourneyShootoutInfo	shootoutInfo;
	private LSTourneyLobbyStackInfo	stackInfo;
	private LSTourneyBlindStructureDetails	blindStructureDetails;
	private LSHeadsUpTourenyPlayerSequence	headsUpTourenyPlayerSequence;
	/**
	 * Raw List, so the element type is not checked at compile time; anything can be stored and
	 * readers must cast each element.
	 */
	private List byeRoundOrderList;
	private long	addedPrizePool;
	private long	ringFencedAmount;
	private int	finalTableHandsPerLevel;
	private int	nextLevelChangeType;
	private LSTourneyTimeToAct	timetoAct;
	/**
	 * The pre-flop and post-flop time banks share a type, so swapping them in a constructor call
	 * compiles without complaint and shows only in the values.
	 */
	private LSTourneyTimeBank	preFlopTimeBank;
	private LSTourneyTimeBank	postFlopTimeBank;
	private LSTourneyMysteryPrizeInfo	mysteryBountyPrizeInfo;
	private LSTourneyMysteryBountyWinners	mysteryBountyWinners;
	private boolean	mysteryBountyUsedInDeal;

    /**
     * Leaves every field at its Java default (0, false or null) and msgNumber to Message's
     * no-argument constructor; toString still works in this state, printing 0, false and null.
     */
    public LSTourneyLobbyData() {};
	
	/**
	 * Passes msgNumber to Message, then assigns all 30 fields in parameter order. Many
	 * neighbouring parameters share a type (breakDuration and breakInterval are both int,
	 * addedPrizePool and ringFencedAmount both long), so arguments must follow exactly this order;
	 * a swap compiles and is caught only by the values.
	 */
	public LSTourneyLobbyData(int msgNumber, int mtctId, boolean synchronisedBreakTrny, long defaultChips, StringEx info, boolean isTrnyFeeTypePercent, int breakDuration, int breakInterval, boolean dealMakingOn, short noOfDealMakings, long nextBreakTime, long nextLevelValue, LSMTCTLobbyData mainLobbyData, LSTourneyRoundInfo tourneyRoundInfo, LSTourneyPrizeInfo prizeInfo, LSTourneyRebuyAddonInfo rebuyAddonInfo, LSTourneyShootoutInfo shootoutInfo, LSTourneyLobbyStackInfo stackInfo, LSTourneyBlindStructureDetails blindStructureDetails, LSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence, List byeRoundOrderList, long addedPrizePool, long ringFencedAmount, int finalTableHandsPerLevel, int nextLevelChangeType, LSTourneyTimeToAct timetoAct, LSTourneyTimeBank preFlopTimeBank, LSTourneyTimeBank postFlopTimeBank, LSTourneyMysteryPrizeInfo mysteryBountyPrizeInfo, LSTourneyMysteryBountyWinners mysteryBountyWinners, boolean mysteryBountyUsedInDeal) {
		// Must be the first statement; it stores the number in Message, where toString later reads
		// it as msgNumber.
		super(msgNumber);
		this.mtctId = mtctId;
		this.synchronisedBreakTrny = synchronisedBreakTrny;
		this.defaultChips = defaultChips;
		this.info = info;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.breakDuration = breakDuration;
		this.breakInterval = breakInterval;
		this.dealMakingOn = dealMakingOn;
		this.noOfDealMakings = noOfDealMakings;
		this.nextBreakTime = nextBreakTime;
		this.nextLevelValue = nextLevelValue;
		// Nested objects are stored by reference, so later changes made to them through another
		// reference show up in this message too.
		this.mainLobbyData = mainLobbyData;
		this.tourneyRoundInfo = tourneyRoundInfo;
		this.prizeInfo = prizeInfo;
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.stackInfo = stackInfo;
		this.blindStructureDetails = blindStructureDetails;
		this.headsUpTourenyPlayerSequence = headsUpTourenyPlayerSequence;
		// The list reference is kept, not copied, so changes the caller makes to it later appear
		// here, and changes made through getByeRoundOrderList reach the caller's list.
		this.byeRoundOrderList = byeRoundOrderList;
		this.addedPrizePool = addedPrizePool;
		this.ringFencedAmount = ringFencedAmount;
		this.finalTableHandsPerLevel = finalTableHandsPerLevel;
		this.nextLevelChangeType = nextLevelChangeType;
		this.timetoAct = timetoAct;
		this.preFlopTimeBank = preFlopTimeBank;
		this.postFlopTimeBank = postFlopTimeBank;
		this.mysteryBountyPrizeInfo = mysteryBountyPrizeInfo;
		this.mysteryBountyWinners = mysteryBountyWinners;
		this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal;
	}

	/**
	 * Same assignments as the constructor above but with no message number; the implicit super()
	 * leaves msgNumber to Message's no-argument constructor, so the mN entry in toString shows
	 * whatever that sets.
	 */
	public LSTourneyLobbyData( int mtctId, boolean synchronisedBreakTrny, long defaultChips, StringEx info, boolean isTrnyFeeTypePercent, int breakDuration, int breakInterval, boolean dealMakingOn, short noOfDealMakings, long nextBreakTime, long nextLevelValue, LSMTCTLobbyData mainLobbyData, LSTourneyRoundInfo tourneyRoundInfo, LSTourneyPrizeInfo prizeInfo, LSTourneyRebuyAddonInfo rebuyAddonInfo, LSTourneyShootoutInfo shootoutInfo, LSTourneyLobbyStackInfo stackInfo, LSTourneyBlindStructureDetails blindStructureDetails, LSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence, List byeRoundOrderList, long addedPrizePool, long ringFencedAmount, int finalTableHandsPerLevel, int nextLevelChangeType, LSTourneyTimeToAct timetoAct, LSTourneyTimeBank preFlopTimeBank, LSTourneyTimeBank postFlopTimeBank, LSTourneyMysteryPrizeInfo mysteryBountyPrizeInfo, LSTourneyMysteryBountyWinners mysteryBountyWinners, boolean mysteryBountyUsedInDeal) {
		
		this.mtctId = mtctId;
		this.synchronisedBreakTrny = synchronisedBreakTrny;
		this.defaultChips = defaultChips;
		this.info = info;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.breakDuration = breakDuration;
		this.breakInterval = breakInterval;
		this.dealMakingOn = dealMakingOn;
		this.noOfDealMakings = noOfDealMakings;
		this.nextBreakTime = nextBreakTime;
		this.nextLevelValue = nextLevelValue;
		this.mainLobbyData = mainLobbyData;
		this.tourneyRoundInfo = tourneyRoundInfo;
		this.prizeInfo = prizeInfo;
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.stackInfo = stackInfo;
		this.blindStructureDetails = blindStructureDetails;
		this.headsUpTourenyPlayerSequence = headsUpTourenyPlayerSequence;
		this.byeRoundOrderList = byeRoundOrderList;
		this.addedPrizePool = addedPrizePool;
		this.ringFencedAmount = ringFencedAmount;
		this.finalTableHandsPerLevel = finalTableHandsPerLevel;
		this.nextLevelChangeType = nextLevelChangeType;
		this.timetoAct = timetoAct;
		this.preFlopTimeBank = preFlopTimeBank;
		this.postFlopTimeBank = postFlopTimeBank;
		this.mysteryBountyPrizeInfo = mysteryBountyPrizeInfo;
		this.mysteryBountyWinners = mysteryBountyWinners;
		this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal;
	}
	
	public int	getMtctId() {
		return mtctId;
	}

	public void setMtctId( int mtctId ) {
		this.mtctId = mtctId;
	}
	public boolean	getSynchronisedBreakTrny() {
		return synchronisedBreakTrny;
	}

	public void setSynchronisedBreakTrny( boolean synchronisedBreakTrny ) {
		this.synchronisedBreakTrny = synchronisedBreakTrny;
	}
	public long	getDefaultChips() {
		return defaultChips;
	}

	public void setDefaultChips( long defaultChips ) {
		this.defaultChips = defaultChips;
	}
	public StringEx		getInfo() {
		return info;
	}

	public void setInfo( StringEx info ) {
		this.info = info;
	}
	public boolean	getIsTrnyFeeTypePercent() {
		return isTrnyFeeTypePercent;
	}

	public void setIsTrnyFeeTypePercent( boolean isTrnyFeeTypePercent ) {
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
	}
	public int	getBreakDuration() {
		return breakDuration;
	}

	public void setBreakDuration( int breakDuration ) {
		this.breakDuration = breakDuration;
	}
	public int	getBreakInterval() {
		return breakInterval;
	}

	public void setBreakInterval( int breakInterval ) {
		this.breakInterval = breakInterval;
	}
	public boolean	getDealMakingOn() {
		return dealMakingOn;
	}

	public void setDealMakingOn( boolean dealMakingOn ) {
		this.dealMakingOn = dealMakingOn;
	}
	public short	getNoOfDealMakings() {
		return noOfDealMakings;
	}

	/**
	 * Callers holding an int must cast before calling, and the cast keeps only the low 16 bits, as
	 * noted on the field.
	 */
	public void setNoOfDealMakings( short noOfDealMakings ) {
		this.noOfDealMakings = noOfDealMakings;
	}
	public long	getNextBreakTime() {
		return nextBreakTime;
	}

	public void setNextBreakTime( long nextBreakTime ) {
		this.nextBreakTime = nextBreakTime;
	}
	public long	getNextLevelValue() {
		return nextLevelValue;
	}

	public void setNextLevelValue( long nextLevelValue ) {
		this.nextLevelValue = nextLevelValue;
	}
	/**
	 * Returns the stored reference itself, so changes through the result affect this message; null
	 * when never set.
	 */
	public LSMTCTLobbyData	getMainLobbyData() {
		return mainLobbyData;
	}

	public void setMainLobbyData( LSMTCTLobbyData mainLobbyData ) {
		this.mainLobbyData = mainLobbyData;
	}
	public LSTourneyRoundInfo	getTourneyRoundInfo() {
		return tourneyRoundInfo;
	}

	public void setTourneyRoundInfo( LSTourneyRoundInfo tourneyRoundInfo ) {
		this.tourneyRoundInfo = tourneyRoundInfo;
	}
	public LSTourneyPrizeInfo	getPrizeInfo() {
		return prizeInfo;
	}

	public void setPrizeInfo( LSTourneyPrizeInfo prizeInfo ) {
		this.prizeInfo = prizeInfo;
	}
	public LSTourneyRebuyAddonInfo	getRebuyAddonInfo() {
		return rebuyAddonInfo;
	}

	public void setRebuyAddonInfo( LSTourneyRebuyAddonInfo rebuyAddonInfo ) {
		this.rebuyAddonInfo = rebuyAddonInfo;
	}
	public LSTourneyShootoutInfo	getShootoutInfo() {
		return shootoutInfo;
	}

	public void setShootoutInfo( LSTourneyShootoutInfo shootoutInfo ) {
		this.shootoutInfo = shootoutInfo;
	}
	public LSTourneyLobbyStackInfo	getStackInfo() {
		return stackInfo;
	}

	public void setStackInfo( LSTourneyLobbyStackInfo stackInfo ) {
		this.stackInfo = stackInfo;
	}
	public LSTourneyBlindStructureDetails	getBlindStructureDetails() {
		return blindStructureDetails;
	}

	public void setBlindStructureDetails( LSTourneyBlindStructureDetails blindStructureDetails ) {
		this.blindStructureDetails = blindStructureDetails;
	}
	public LSHeadsUpTourenyPlayerSequence	getHeadsUpTourenyPlayerSequence() {
		return headsUpTourenyPlayerSequence;
	}

	public void setHeadsUpTourenyPlayerSequence( LSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence ) {
		this.headsUpTourenyPlayerSequence = headsUpTourenyPlayerSequence;
	}
	/**
	 * Returns the live list, untyped; elements must be cast by the reader and changes to it alter
	 * this message.
	 */
	public List getByeRoundOrderList() {
		return byeRoundOrderList;
	}

	/**
	 * Replaces the reference without copying; passing null is accepted and toString then prints
	 * null for this entry.
	 */
	public void setByeRoundOrderList( List byeRoundOrderList ) {
		this.byeRoundOrderList = byeRoundOrderList;
	}
	public long	getAddedPrizePool() {
		return addedPrizePool;
	}

	public void setAddedPrizePool( long addedPrizePool ) {
		this.addedPrizePool = addedPrizePool;
	}
	public long	getRingFencedAmount() {
		return ringFencedAmount;
	}

	public void setRingFencedAmount( long ringFencedAmount ) {
		this.ringFencedAmount = ringFencedAmount;
	}
	public int	getFinalTableHandsPerLevel() {
		return finalTableHandsPerLevel;
	}

	public void setFinalTableHandsPerLevel( int finalTableHandsPerLevel ) {
		this.finalTableHandsPerLevel = finalTableHandsPerLevel;
	}
	public int	getNextLevelChangeType() {
		return nextLevelChangeType;
	}

	public void setNextLevelChangeType( int nextLevelChangeType ) {
		this.nextLevelChangeType = nextLevelChangeType;
	}
	public LSTourneyTimeToAct	getTimetoAct() {
		return timetoAct;
	}

	public void setTimetoAct( LSTourneyTimeToAct timetoAct ) {
		this.timetoAct = timetoAct;
	}
	public LSTourneyTimeBank	getPreFlopTimeBank() {
		return preFlopTimeBank;
	}

	public void setPreFlopTimeBank( LSTourneyTimeBank preFlopTimeBank ) {
		this.preFlopTimeBank = preFlopTimeBank;
	}
	public LSTourneyTimeBank	getPostFlopTimeBank() {
		return postFlopTimeBank;
	}

	public void setPostFlopTimeBank( LSTourneyTimeBank postFlopTimeBank ) {
		this.postFlopTimeBank = postFlopTimeBank;
	}
	public LSTourneyMysteryPrizeInfo	getMysteryBountyPrizeInfo() {
		return mysteryBountyPrizeInfo;
	}

	public void setMysteryBountyPrizeInfo( LSTourneyMysteryPrizeInfo mysteryBountyPrizeInfo ) {
		this.mysteryBountyPrizeInfo = mysteryBountyPrizeInfo;
	}
	public LSTourneyMysteryBountyWinners	getMysteryBountyWinners() {
		return mysteryBountyWinners;
	}

	public void setMysteryBountyWinners( LSTourneyMysteryBountyWinners mysteryBountyWinners ) {
		this.mysteryBountyWinners = mysteryBountyWinners;
	}
	public boolean	getMysteryBountyUsedInDeal() {
		return mysteryBountyUsedInDeal;
	}

	public void setMysteryBountyUsedInDeal( boolean mysteryBountyUsedInDeal ) {
		this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal;
	}

	/**
	 * Builds a pipe-separated trace: a header with the class name and msgNumber, then one
	 * "|tag-value" entry per field in declaration order. Primitives print as their values; object
	 * fields print through String.valueOf, so a null field shows as null and a set nested message
	 * inlines its own "|MN-...|mN-..." text, for example "|sI-|MN-LSTourneyLobbyStackInfo|mN-...",
	 * with nothing marking where the nested text ends, so position in the sequence identifies each
	 * entry.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSTourneyLobbyData|mN-");buffer.append(this.msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|sBT-").append(synchronisedBreakTrny);
		buffer.append("|dC-").append(defaultChips);
		buffer.append("|i-").append(info);
		buffer.append("|iTFTP-").append(isTrnyFeeTypePercent);
		buffer.append("|bD-").append(breakDuration);
		buffer.append("|bI-").append(breakInterval);
		buffer.append("|dMO-").append(dealMakingOn);
		buffer.append("|nODM-").append(noOfDealMakings);
		buffer.append("|nBT-").append(nextBreakTime);
		buffer.append("|nLV-").append(nextLevelValue);
		buffer.append("|mLD-").append(mainLobbyData);
		buffer.append("|tRI-").append(tourneyRoundInfo);
		buffer.append("|pI-").append(prizeInfo);
		buffer.append("|rAI-").append(rebuyAddonInfo);
		buffer.append("|sI-").append(shootoutInfo);
		buffer.append("|sI-").append(stackInfo);
		buffer.append("|bSD-").append(blindStructureDetails);
		buffer.append("|hUTPS-").append(headsUpTourenyPlayerSequence);
		// Printed through the list's own toString, so element formatting depends on the list class
		// and on each element's toString.
		buffer.append("|bROL-").append(byeRoundOrderList);
		buffer.append("|aPP-").append(addedPrizePool);
		buffer.append("|rFA-").append(ringFencedAmount);
		buffer.append("|fTHPL-").append(finalTableHandsPerLevel);
		buffer.append("|nLCT-").append(nextLevelChangeType);
		buffer.append("|tA-").append(timetoAct);
		buffer.append("|pFTB-").append(preFlopTimeBank);
		buffer.append("|pFTB-").append(postFlopTimeBank);
		buffer.append("|mBPI-").append(mysteryBountyPrizeInfo);
		buffer.append("|mBW-").append(mysteryBountyWinners);
		// The last entry carries no trailing separator; the returned string ends with this
		// boolean.
		buffer.append("|mBUID-").append(mysteryBountyUsedInDeal);
		return buffer.toString();
	}
}
