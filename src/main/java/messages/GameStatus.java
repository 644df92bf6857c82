/*
 * Bundles 24 game-state values (players, community cards, pots, seat and stake numbers, waiting
 * counts, tournament level data, booster settings) into one common.Message bean. A sender fills it
 * through one of the two all-field constructors, or through the no-arg constructor followed by
 * setters. A receiver reads the values back through the matching getters. No method checks or
 * transforms a value, and every List is held by the reference it was given, so this message shares
 * each list with whoever built it. toString flattens all fields into one pipe-delimited line.
 */
package messages;

import java.util.List;

/**
 * Each instance field below appears in four places that must stay in step: both all-field
 * constructors, its getter and setter pair, and toString. The constructor parameters follow field
 * declaration order.
 */
public class GameStatus extends common.Message
{
    /**
     * Returned by _getMessageName and repeated as the literal prefix in toString, so renaming the
     * message means changing both strings.
     */
    private static final String MESSAGE_NAME = "GameStatus";
    /**
     * Raw List, so nothing restricts element types and the element classes depend only on whoever
     * fills it; the same holds for every List field here.
     */
    private List players;
    private List communityHand;
    private List pots;
    private long gameId;
    private int dealer;
    /**
     * Stored as a byte, so only -128 to 127 fit; an int seat of 200 cast to byte would become -56.
     */
    private byte seatNo;
    private int roundCount;
    private int currentStake;
    private int rake;
    private List reservedSeats;
    private int waitingStatus;
    private int waitingNo;
    private int waitingUsersCount;
    private int tourneyGameStatus;
    /**
     * Kept as the reference given; it stays null after the no-arg constructor until
     * setTrnyLevelInfo runs, and toString then prints null.
     */
    private TourneyLevelInfo trnyLevelInfo;
    private int jackpotRake;
    private long trnyStartedAt;
    private List communityHand2;
    private int boosterType;
    private int boosterValFromBB;
    private int boosterValToBB;
    private long boosterWinnerPerc;
    private long boosterLooserPerc;
    private List rabbitCommunityCards;

    /**
     * Declared final so no subclass can report another name; the result never depends on field
     * contents.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Leaves every List and trnyLevelInfo null and every number zero, with msgNumber set by the
     * superclass no-arg constructor. Readers of the List getters have to allow for null until a
     * setter has run.
     */
    public GameStatus()
    {
    }

    /**
     * Passes p_msgNumber to the common.Message constructor first, as Java requires, then copies
     * each argument straight into its field with no null or range check. The lists are stored, not
     * copied.
     */
    public GameStatus(int p_msgNumber, List p_players, List p_communityHand, List p_pots, long p_gameId, int p_dealer, byte p_seatNo, int p_roundCount, int p_currentStake, int p_rake, List p_reservedSeats, int p_waitingStatus, int p_waitingNo, int p_waitingUsersCount, int p_tourneyGameStatus, TourneyLevelInfo p_trnyLevelInfo, int p_jackpotRake, long p_trnyStartedAt, List p_communityHand2, int p_boosterType, int p_boosterValFromBB, int p_boosterValToBB, long p_boosterWinnerPerc, long p_boosterLooserPerc, List p_rabbitCommunityCards)
    {
        super(p_msgNumber);
        this.players = p_players;
        this.communityHand = p_communityHand;
        this.pots = p_pots;
        this.gameId = p_gameId;
        this.dealer = p_dealer;
        this.seatNo = p_seatNo;
        this.roundCount = p_roundCount;
        this.currentStake = p_currentStake;
        this.rake = p_rake;
        this.reservedSeats = p_reservedSeats;
        this.waitingStatus = p_waitingStatus;
        this.waitingNo = p_waitingNo;
        this.waitingUsersCount = p_waitingUsersCount;
        this.tourneyGameStatus = p_tourneyGameStatus;
        this.trnyLevelInfo = p_trnyLevelInfo;
        this.jackpotRake = p_jackpotRake;
        this.trnyStartedAt = p_trnyStartedAt;
        this.communityHand2 = p_communityHand2;
        this.boosterType = p_boosterType;
        this.boosterValFromBB = p_boosterValFromBB;
        this.boosterValToBB = p_boosterValToBB;
        this.boosterWinnerPerc = p_boosterWinnerPerc;
        this.boosterLooserPerc = p_boosterLooserPerc;
        this.rabbitCommunityCards = p_rabbitCommunityCards;
    }

    /**
     * Same assignments as above but without a message number, so the superclass no-arg constructor
     * runs implicitly. Both bodies must list the same fields, or one construction path silently
     * leaves a field at its default.
     */
    public GameStatus(List p_players, List p_communityHand, List p_pots, long p_gameId, int p_dealer, byte p_seatNo, int p_roundCount, int p_currentStake, int p_rake, List p_reservedSeats, int p_waitingStatus, int p_waitingNo, int p_waitingUsersCount, int p_tourneyGameStatus, TourneyLevelInfo p_trnyLevelInfo, int p_jackpotRake, long p_trnyStartedAt, List p_communityHand2, int p_boosterType, int p_boosterValFromBB, int p_boosterValToBB, long p_boosterWinnerPerc, long p_boosterLooserPerc, List p_rabbitCommunityCards)
    {
        this.players = p_players;
        this.communityHand = p_communityHand;
        this.pots = p_pots;
        this.gameId = p_gameId;
        this.dealer = p_dealer;
        this.seatNo = p_seatNo;
        this.roundCount = p_roundCount;
        this.currentStake = p_currentStake;
        this.rake = p_rake;
        this.reservedSeats = p_reservedSeats;
        this.waitingStatus = p_waitingStatus;
        this.waitingNo = p_waitingNo;
        this.waitingUsersCount = p_waitingUsersCount;
        this.tourneyGameStatus = p_tourneyGameStatus;
        this.trnyLevelInfo = p_trnyLevelInfo;
        this.jackpotRake = p_jackpotRake;
        this.trnyStartedAt = p_trnyStartedAt;
        this.communityHand2 = p_communityHand2;
        this.boosterType = p_boosterType;
        this.boosterValFromBB = p_boosterValFromBB;
        this.boosterValToBB = p_boosterValToBB;
        this.boosterWinnerPerc = p_boosterWinnerPerc;
        this.boosterLooserPerc = p_boosterLooserPerc;
        this.rabbitCommunityCards = p_rabbitCommunityCards;
    }

    /**
     * Returns the stored reference itself, so a caller's changes to this List show up in the
     * message and in every other holder of the list; the other List getters work the same way.
     */
    public List getPlayers()
    {
        return players;
    }

    /**
     * Replaces the reference outright and accepts null; nothing merges with or copies the previous
     * list.
     */
    public void setPlayers(List p_players)
    {
        this.players = p_players;
    }

    public List getCommunityHand()
    {
        return communityHand;
    }

    public void setCommunityHand(List p_communityHand)
    {
        this.communityHand = p_communityHand;
    }

    public List getPots()
    {
        return pots;
    }

    public void setPots(List p_pots)
    {
        this.pots = p_pots;
    }

    public long getGameId()
    {
        return gameId;
    }

    public void setGameId(long p_gameId)
    {
        this.gameId = p_gameId;
    }

    public int getDealer()
    {
        return dealer;
    }

    public void setDealer(int p_dealer)
    {
        this.dealer = p_dealer;
    }

    public byte getSeatNo()
    {
        return seatNo;
    }

    /**
     * Takes a byte, so an int seat number needs an explicit (byte) cast at the call site.
     */
    public void setSeatNo(byte p_seatNo)
    {
        this.seatNo = p_seatNo;
    }

    public int getRoundCount()
    {
        return roundCount;
    }

    public void setRoundCount(int p_roundCount)
    {
        this.roundCount = p_roundCount;
    }

    public int getCurrentStake()
    {
        return currentStake;
    }

    public void setCurrentStake(int p_currentStake)
    {
        this.currentStake = p_currentStake;
    }

    public int getRake()
    {
        return rake;
    }

    public void setRake(int p_rake)
    {
        this.rake = p_rake;
    }

    public List getReservedSeats()
    {
        return reservedSeats;
    }

    public void setReservedSeats(List p_reservedSeats)
    {
        this.reservedSeats = p_reservedSeats;
    }

    public int getWaitingStatus()
    {
        return waitingStatus;
    }

    public void setWaitingStatus(int p_waitingStatus)
    {
        this.waitingStatus = p_waitingStatus;
    }

    public int getWaitingNo()
    {
        return waitingNo;
    }

    public void setWaitingNo(int p_waitingNo)
    {
        this.waitingNo = p_waitingNo;
    }

    public int getWaitingUsersCount()
    {
        return waitingUsersCount;
    }

    public void setWaitingUsersCount(int p_waitingUsersCount)
    {
        this.waitingUsersCount = p_waitingUsersCount;
    }

    public int getTourneyGameStatus()
    {
        return tourneyGameStatus;
    }

    public void setTourneyGameStatus(int p_tourneyGameStatus)
    {
        this.tourneyGameStatus = p_tourneyGameStatus;
    }

    public TourneyLevelInfo getTrnyLevelInfo()
    {
        return trnyLevelInfo;
    }

    public void setTrnyLevelInfo(TourneyLevelInfo p_trnyLevelInfo)
    {
        this.trnyLevelInfo = p_trnyLevelInfo;
    }

    public int getJackpotRake()
    {
        return jackpotRake;
    }

    public void setJackpotRake(int p_jackpotRake)
    {
        this.jackpotRake = p_jackpotRake;
    }

    public long getTrnyStartedAt()
    {
        return trnyStartedAt;
    }

    public void setTrnyStartedAt(long p_trnyStartedAt)
    {
        this.trnyStartedAt = p_trnyStartedAt;
    }

    public List getCommunityHand2()
    {
        return communityHand2;
    }

    public void setCommunityHand2(List p_communityHand2)
    {
        this.communityHand2 = p_communityHand2;
    }

    public int getBoosterType()
    {
        return boosterType;
    }

    public void setBoosterType(int p_boosterType)
    {
        this.boosterType = p_boosterType;
    }

    public int getBoosterValFromBB()
    {
        return boosterValFromBB;
    }

    public void setBoosterValFromBB(int p_boosterValFromBB)
    {
        this.boosterValFromBB = p_boosterValFromBB;
    }

    public int getBoosterValToBB()
    {
        return boosterValToBB;
    }

    public void setBoosterValToBB(int p_boosterValToBB)
    {
        this.boosterValToBB = p_boosterValToBB;
    }

    public long getBoosterWinnerPerc()
    {
        return boosterWinnerPerc;
    }

    public void setBoosterWinnerPerc(long p_boosterWinnerPerc)
    {
        this.boosterWinnerPerc = p_boosterWinnerPerc;
    }

    public long getBoosterLooserPerc()
    {
        return boosterLooserPerc;
    }

    public void setBoosterLooserPerc(long p_boosterLooserPerc)
    {
        this.boosterLooserPerc = p_boosterLooserPerc;
    }

    public List getRabbitCommunityCards()
    {
        return rabbitCommunityCards;
    }

    public void setRabbitCommunityCards(List p_rabbitCommunityCards)
    {
        this.rabbitCommunityCards = p_rabbitCommunityCards;
    }
    
    /**
     * Builds one line of tag-value pairs in field order, after the message name and the inherited
     * msgNumber. StringBuffer.append prints a null reference as the text null and each List
     * through its own toString, such as [a, b].
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GameStatus|");
        stringBuffer.append("mN-").append(this.msgNumber);
        // Players and pots below both use the p- tag, so only their position in the output tells
        // them apart.
        stringBuffer.append("|p-").append(this.players);
        stringBuffer.append("|cH-").append(this.communityHand);
        stringBuffer.append("|p-").append(this.pots);
        stringBuffer.append("|gI-").append(this.gameId);
        // With dealer 3 and seatNo 5, this and the next line add |d-3|sN-5.
        stringBuffer.append("|d-").append(this.dealer);
        stringBuffer.append("|sN-").append(this.seatNo);
        stringBuffer.append("|rC-").append(this.roundCount);
        stringBuffer.append("|cS-").append(this.currentStake);
        stringBuffer.append("|r-").append(this.rake);
        stringBuffer.append("|rS-").append(this.reservedSeats);
        stringBuffer.append("|wS-").append(this.waitingStatus);
        stringBuffer.append("|wN-").append(this.waitingNo);
        stringBuffer.append("|wUC-").append(this.waitingUsersCount);
        stringBuffer.append("|tGS-").append(this.tourneyGameStatus);
        stringBuffer.append("|tLI-").append(this.trnyLevelInfo);
        stringBuffer.append("|jR-").append(this.jackpotRake);
        stringBuffer.append("|tSA-").append(this.trnyStartedAt);
        // Repeats the cH- tag used for communityHand, so position again separates the two lists.
        stringBuffer.append("|cH-").append(this.communityHand2);
        stringBuffer.append("|bT-").append(this.boosterType);
        stringBuffer.append("|bVFBB-").append(this.boosterValFromBB);
        stringBuffer.append("|bVTBB-").append(this.boosterValToBB);
        stringBuffer.append("|bWP-").append(this.boosterWinnerPerc);
        stringBuffer.append("|bLP-").append(this.boosterLooserPerc);
        // Last pair; no trailing pipe is added, so the string ends right after this value.
        stringBuffer.append("|rCC-").append(this.rabbitCommunityCards);
        
        return stringBuffer.toString();
    }

}

// End of GameStatus.java
