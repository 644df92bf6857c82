/*
 * Carries one tournament level update as a message: the current level's stakes and ante, the next
 * level's number, stakes and ante, three text parts, and counts of paid places and players plus an
 * average stack. It is filled either through one of the two field-for-field constructors or
 * through the no-argument constructor followed by setters. It is read back through the getters. No
 * method here checks or derives a value, so each getter returns exactly what was last stored, and
 * toString renders every field behind a short tag.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Inherits msgNumber and the rest of the message state from Message; this class adds only stored
 * values and a fixed message name.
 */
public class TourneyLevelInfo extends Message {

	/**
	 * The three StringEx fields hold whatever references were passed in; nothing here creates
	 * them, so they stay null until a constructor or setter supplies one.
	 */
	private StringEx levelInfo;
    private StringEx remainingHands;
    /**
     * Held as a long with no unit given here; nothing in this class relates it to levelNo,
     * nextLevelNo or the stake fields.
     */
    private long nextLevelValue;
    private long lowstake;
    private long highstake;
    /**
     * Level numbers are plain ints with no check that nextLevelNo follows levelNo, so a pair such
     * as 5 and 5 is stored as given.
     */
    private int levelNo;
    private int nextLevelNo;
    /**
     * Stored as a bare int code; this class defines no constants for it and accepts any value.
     */
    private int blindLevelType;
    private long nextLevelLowStake;
    private long nextLevelHighStake;
    private long ante;
    private long nextLevelAnte;
    private StringEx levelNewInfo;
    private int noOfPlacesPaid;
    private int noOfPlayers;
    private long averageStack;

    /**
     * Returned by _getMessageName, so every instance of this class reports the same name
     * regardless of its field values.
     */
    private static final String MESSAGE_NAME = "TourneyLevelInfo";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    /**
     * Leaves every field at its Java default (null for StringEx, 0 for numbers) and msgNumber to
     * Message's no-argument constructor; values are then filled through the setters.
     */
    public TourneyLevelInfo() {
    }

    /**
     * Passes msgNumber to Message first, then copies every other parameter into the field of the
     * same name. Adjacent parameters of the same type, such as lowstake and highstake or
     * noOfPlacesPaid and noOfPlayers, are not told apart by the compiler, so call sites must
     * follow this order exactly.
     */
    public TourneyLevelInfo(int msgNumber,
                        StringEx levelInfo,
                        StringEx remainingHands,
                        long nextLevelValue,
                        long lowstake,
                        long highstake,
                        int levelNo,
                        int nextLevelNo,
                        int blindLevelType,
                        long nextLevelLowStake,
                        long nextLevelHighStake,
                        long ante,
                        long nextLevelAnte,
                        StringEx levelNewInfo,
                        int noOfPlacesPaid,
                        int noOfPlayers,
                        long averageStack) {
        super(msgNumber);
        this.levelInfo = levelInfo;
        this.remainingHands = remainingHands;
        this.nextLevelValue = nextLevelValue;
        this.lowstake = lowstake;
        this.highstake = highstake;
        this.levelNo = levelNo;
        this.nextLevelNo = nextLevelNo;
        this.blindLevelType = blindLevelType;
        this.nextLevelLowStake = nextLevelLowStake;
        this.nextLevelHighStake = nextLevelHighStake;
        this.ante = ante;
        this.nextLevelAnte = nextLevelAnte;
        this.levelNewInfo = levelNewInfo;
        this.noOfPlacesPaid = noOfPlacesPaid;
        this.noOfPlayers = noOfPlayers;
        this.averageStack = averageStack;
    }

    /**
     * Same assignments as the constructor above but without a message number, so Message's
     * no-argument constructor runs implicitly.
     */
    public TourneyLevelInfo(StringEx levelInfo,
                        StringEx remainingHands,
                        long nextLevelValue,
                        long lowstake,
                        long highstake,
                        int levelNo,
                        int nextLevelNo,
                        int blindLevelType,
                        long nextLevelLowStake,
                        long nextLevelHighStake,
                        long ante,
                        long nextLevelAnte,
                        StringEx levelNewInfo,
                        int noOfPlacesPaid,
                        int noOfPlayers,
                        long averageStack) {
        this.levelInfo = levelInfo;
        this.remainingHands = remainingHands;
        this.nextLevelValue = nextLevelValue;
        this.lowstake = lowstake;
        this.highstake = highstake;
        this.levelNo = levelNo;
        this.nextLevelNo = nextLevelNo;
        this.blindLevelType = blindLevelType;
        this.nextLevelLowStake = nextLevelLowStake;
        this.nextLevelHighStake = nextLevelHighStake;
        this.ante = ante;
        this.nextLevelAnte = nextLevelAnte;
        this.levelNewInfo = levelNewInfo;
        this.noOfPlacesPaid = noOfPlacesPaid;
        this.noOfPlayers = noOfPlayers;
        this.averageStack = averageStack;
    }

    /**
     * Returns the stored reference itself, so the caller and this message share the same StringEx
     * object.
     */
    public StringEx getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(StringEx levelInfo) {
        this.levelInfo = levelInfo;
    }

    public StringEx getRemainingHands() {
        return remainingHands;
    }

    public void setRemainingHands(StringEx remainingHands) {
        this.remainingHands = remainingHands;
    }

    public long getNextLevelValue() {
        return nextLevelValue;
    }

    public void setNextLevelValue(long nextLevelValue) {
        this.nextLevelValue = nextLevelValue;
    }

    public long getLowstake() {
        return lowstake;
    }

    public void setLowstake(long lowstake) {
        this.lowstake = lowstake;
    }

    public long getHighstake() {
        return highstake;
    }

    public void setHighstake(long highstake) {
        this.highstake = highstake;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public int getNextLevelNo() {
        return nextLevelNo;
    }

    public void setNextLevelNo(int nextLevelNo) {
        this.nextLevelNo = nextLevelNo;
    }

    public int getBlindLevelType() {
        return blindLevelType;
    }

    public void setBlindLevelType(int blindLevelType) {
        this.blindLevelType = blindLevelType;
    }

    public long getNextLevelLowStake() {
        return nextLevelLowStake;
    }

    public void setNextLevelLowStake(long nextLevelLowStake) {
        this.nextLevelLowStake = nextLevelLowStake;
    }

    public long getNextLevelHighStake() {
        return nextLevelHighStake;
    }

    public void setNextLevelHighStake(long nextLevelHighStake) {
        this.nextLevelHighStake = nextLevelHighStake;
    }

    public long getAnte() {
        return ante;
    }

    public void setAnte(long ante) {
        this.ante = ante;
    }

    public long getNextLevelAnte() {
        return nextLevelAnte;
    }

    public void setNextLevelAnte(long nextLevelAnte) {
        this.nextLevelAnte = nextLevelAnte;
    }

    public StringEx getLevelNewInfo() {
        return levelNewInfo;
    }

    public void setLevelNewInfo(StringEx levelNewInfo) {
        this.levelNewInfo = levelNewInfo;
    }

    public int getNoOfPlacesPaid() {
        return noOfPlacesPaid;
    }

    public void setNoOfPlacesPaid(int noOfPlacesPaid) {
        this.noOfPlacesPaid = noOfPlacesPaid;
    }

    public int getNoOfPlayers() {
        return noOfPlayers;
    }

    public void setNoOfPlayers(int noOfPlayers) {
        this.noOfPlayers = noOfPlayers;
    }

    public long getAverageStack() {
        return averageStack;
    }

    public void setAverageStack(long averageStack) {
        this.averageStack = averageStack;
    }

    @Override
	public String toString() {
	    // Seeds the buffer with the message name, appends msgNumber, then each field in
	    // declaration order behind its tag. A null StringEx is appended as the text null, and any
	    // other object is appended through its toString. For example, with levelInfo null and
	    // remainingHands null, the text after the message number starts |lI-null|rH-null.
	    StringBuffer buffer = new StringBuffer("|MN-TourneyLevelInfo|mN-");
	    buffer.append(msgNumber);
            buffer.append("|lI-").append(levelInfo);
            buffer.append("|rH-").append(remainingHands);
            buffer.append("|nLV-").append(nextLevelValue);
            buffer.append("|l-").append(lowstake);
            buffer.append("|h-").append(highstake);
            buffer.append("|lN-").append(levelNo);
            buffer.append("|nLN-").append(nextLevelNo);
            buffer.append("|bLT-").append(blindLevelType);
            buffer.append("|nLLS-").append(nextLevelLowStake);
            buffer.append("|nLHS-").append(nextLevelHighStake);
            buffer.append("|a-").append(ante);
            buffer.append("|nLA-").append(nextLevelAnte);
            buffer.append("|lNI-").append(levelNewInfo);
            buffer.append("|nOPP-").append(noOfPlacesPaid);
            buffer.append("|nOP-").append(noOfPlayers);
            buffer.append("|aS-").append(averageStack);
	    return buffer.toString();
	}
}
