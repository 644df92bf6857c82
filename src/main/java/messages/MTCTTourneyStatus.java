/*
 * Holds the changing, live state of one tournament as a Message subtype: player, participant and
 * watcher counts, a status code, the current level and blind text, break and round timing, and
 * flags for late registration, unregistration and deal-making. An instance is filled either by a
 * constructor taking every value or by setters after the no-arg constructor. Values are stored
 * exactly as given, with no checks between them, and toString flattens the message number and all
 * fields into one pipe-separated tag/value line.
 */
package messages;

import common.Message;
import common.StringEx;

/**
* <p>This is a MTCT tournament status class which contains the status related to the MTCT tournament.</p>
*/

public class MTCTTourneyStatus extends Message {

    /**
     * toString repeats this text as a literal instead of reading the constant, so the two must be
     * kept in step by hand.
     */
    private static final String MESSAGE_NAME = "MTCTTourneyStatus";
    
    private int                      mtctId;
    /**
     * noOfPlayers and noOfParticipants are separate counts; nothing here keeps one at or below the
     * other.
     */
    private int                      noOfPlayers;
    private int                      noOfParticipants;
    private int                      status;
    /**
     * nextBreakTime, nextLevelValue and nextRoundBeginsAt are raw longs that this class never
     * converts, so their unit is set by whoever fills them.
     */
    private long                     nextBreakTime;
    private long                     nextLevelValue;
    /**
     * Blind amounts are held as StringEx text rather than numbers, so any arithmetic on them needs
     * parsing by the consumer.
     */
    private StringEx                 currentBlindAmt;
    private StringEx                 nextBlindAmt;
    private int                      tourneyCurrentLevel;
    private int                      watchersCount;
    private boolean                  lateRegInProgress;
    private boolean                  unregClosed;
    /**
     * A short, so at most 32767 fits; an int cast to short wraps, e.g. 40000 becomes -25536.
     */
    private short                    noOfDealMakings;
    /**
     * A signed byte, so rounds past 127 wrap negative: (byte)130 is stored as -126.
     */
    private byte                     currentShootoutRound;
    private int                      nextShootoutBreakDuration;
    private long                     nextRoundBeginsAt;
    private boolean                  dealMakingOn;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
    /**
     * Leaves counts at 0, flags false and both blind texts null, so toString prints "null" for
     * them until they are set.
     */
    public MTCTTourneyStatus() {        
    }
    
    /**
     * Passes msgNumber to Message first, then copies each argument into its field. Several
     * neighbouring parameters are ints or longs of the same type, so argument order must be
     * checked by eye.
     */
    public MTCTTourneyStatus(int msgNumber, int mtctId, int noOfPlayers, int noOfParticipants, int status, long nextBreakTime,
                            long nextLevelValue, StringEx currentBlindAmt, StringEx nextBlindAmt, int tourneyCurrentLevel, int watchersCount,
                            boolean lateRegInProgress, boolean unregClosed, short noOfDealMakings, byte currentShootoutRound, 
                            int		nextShootoutBreakDuration, long	nextRoundBeginsAt, boolean dealMakingOn) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.noOfPlayers = noOfPlayers;
        this.noOfParticipants = noOfParticipants;
        this.status = status;
        this.nextBreakTime = nextBreakTime;
        this.nextLevelValue = nextLevelValue;
        this.currentBlindAmt = currentBlindAmt;
        this.nextBlindAmt = nextBlindAmt;
        this.tourneyCurrentLevel = tourneyCurrentLevel;
        this.watchersCount = watchersCount;
        this.lateRegInProgress = lateRegInProgress;
        this.unregClosed = unregClosed;
        this.noOfDealMakings = noOfDealMakings;
        this.currentShootoutRound = currentShootoutRound;
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
        this.nextRoundBeginsAt = nextRoundBeginsAt;
        this.dealMakingOn = dealMakingOn;
    }
    
    /**
     * Same field order without the message number. Message's no-arg constructor runs implicitly,
     * so msgNumber keeps whatever value that constructor gives it.
     */
    public MTCTTourneyStatus(int mtctId, int noOfPlayers, int noOfParticipants, int status, long nextBreakTime,
            long nextLevelValue, StringEx currentBlindAmt, StringEx nextBlindAmt, int tourneyCurrentLevel, int watchersCount, 
            boolean lateRegInProgress, boolean unregClosed, short noOfDealMakings, byte currentShootoutRound,
            int	nextShootoutBreakDuration, long	nextRoundBeginsAt, boolean dealMakingOn)
    {
        this.mtctId = mtctId;
        this.noOfPlayers = noOfPlayers;
        this.noOfParticipants = noOfParticipants;
        this.status = status;
        this.nextBreakTime = nextBreakTime;
        this.nextLevelValue = nextLevelValue;
        this.currentBlindAmt = currentBlindAmt;
        this.nextBlindAmt = nextBlindAmt;
        this.tourneyCurrentLevel = tourneyCurrentLevel;
        this.watchersCount = watchersCount;
        this.lateRegInProgress = lateRegInProgress;
        this.unregClosed = unregClosed;
        this.noOfDealMakings = noOfDealMakings;
        this.currentShootoutRound = currentShootoutRound;
        this.nextShootoutBreakDuration = nextShootoutBreakDuration;
        this.nextRoundBeginsAt = nextRoundBeginsAt;
        this.dealMakingOn = dealMakingOn;
    }

    /**
     * Getters return the stored values and setters overwrite them without validation; the two
     * StringEx getters return the held objects themselves.
     */
    public int getMtctId() {return this.mtctId;}   
    public void setMtctId(int mtctId) {this.mtctId = mtctId;}
    
    public int getNoOfPlayers() {return this.noOfPlayers; }
    public void setNoOfPlayers(int noOfPlayers) { this.noOfPlayers = noOfPlayers; }
    
    public int getNoOfParticipants() {return this.noOfParticipants; }
    public void setNoOfParticipants(int noOfParticipants) { this.noOfParticipants = noOfParticipants; }
    
    public int getStatus() {return this.status; }
    public void setStatus(int status) {this.status = status;}
    
    public long getNextBreakTime() {return this.nextBreakTime; }
    public void setNextBreakTime(long nextBreakTime) {this.nextBreakTime = nextBreakTime;}
    
    public long getNextLevelValue() {return this.nextLevelValue; }
    public void setNextLevelValue(long nextLevelValue) {this.nextLevelValue = nextLevelValue;}
    
    public StringEx getCurrentBlindAmt() {return this.currentBlindAmt; }
    public void setCurrentBlindAmt(StringEx currentBlindAmt) {this.currentBlindAmt = currentBlindAmt;}
    
    public StringEx getNextBlindAmt() {return this.nextBlindAmt; }
    public void setNextBlindAmt(StringEx nextBlindAmt) {this.nextBlindAmt = nextBlindAmt; } 
    
    public int getTourneyCurrentLevel() {return this.tourneyCurrentLevel; }
    public void setTourneyCurrentLevel(int tourneyCurrentLevel) { this.tourneyCurrentLevel = tourneyCurrentLevel; }
    
    public int getWatchersCount() {return this.watchersCount; } 
    public void setWatchersCount(int watchersCount) {this.watchersCount = watchersCount; }
    
    /**
     * The flags are independent: any combination of late registration, closed unregistration and
     * deal-making can be set at once.
     */
    public boolean getLateRegInProgress() { return this.lateRegInProgress; }
    public void setLateRegInProgress(boolean lateRegInProgress) {this.lateRegInProgress = lateRegInProgress; }
    
    public boolean getUnregClosed() { return this.unregClosed; }
    public void setUnregClosed(boolean unregClosed) {this.unregClosed = unregClosed; }
    
    public short getNoOfDealMakings() {return this.noOfDealMakings; }
    public void setNoOfDealMakings(short noOfDealMakings) {this.noOfDealMakings = noOfDealMakings; }
    
    public byte getCurrentShootoutRound() {return this.currentShootoutRound; }
    public void setCurrentShootoutRound(byte currentShootoutRound) { this.currentShootoutRound = currentShootoutRound; }
    
    public int getNextShootoutBreakDuration() {return this.nextShootoutBreakDuration; } 
    public void setNextShootoutBreakDuration(int nextShootoutBreakDuration) {this.nextShootoutBreakDuration = nextShootoutBreakDuration; }
    
    public long getNextRoundBeginsAt() {return this.nextRoundBeginsAt; } 
    public void setNextRoundBeginsAt(long nextRoundBeginsAt) {this.nextRoundBeginsAt = nextRoundBeginsAt; }
    
    public boolean getDealMakingOn() {return this.dealMakingOn; }
    public void setDealMakingOn(boolean dealMakingOn) {this.dealMakingOn = dealMakingOn; }
    
    /**
     * Output begins with the name and msgNumber header, then one "|tag-value" per field in
     * declaration order; booleans print as true or false, and byte and short values print as
     * signed decimals.
     */
    public String toString() 
    {
        StringBuffer buffer = new StringBuffer("|MN-MTCTTourneyStatus|mN-");
        buffer.append(msgNumber);

        buffer.append("|mI-").append(this.mtctId);
        buffer.append("|nOP-").append(this.noOfPlayers);
        buffer.append("|nOP-").append(this.noOfParticipants);
        buffer.append("|s-").append(this.status);
        buffer.append("|nBT-").append(this.nextBreakTime);
        buffer.append("|nLV-").append(this.nextLevelValue);
        // The StringEx values print through their own toString, or as "null" when unset.
        buffer.append("|cBA-").append(this.currentBlindAmt);
        buffer.append("|nBA-").append(this.nextBlindAmt);
        buffer.append("|tCL-").append(this.tourneyCurrentLevel);
        buffer.append("|wC-").append(this.watchersCount);
        buffer.append("|lRIP-").append(this.lateRegInProgress);
        buffer.append("|uC-").append(this.unregClosed);
        buffer.append("|nODM-").append(this.noOfDealMakings);
        buffer.append("|cSR-").append(this.currentShootoutRound);
        buffer.append("|nSBD-").append(this.nextShootoutBreakDuration);
        buffer.append("|nRBA-").append(this.nextRoundBeginsAt);
        buffer.append("|dMO-").append(this.dealMakingOn);
       
        // Returns the finished line with no trailing separator or line break.
        return buffer.toString();
    }
}
