/*
 * Holds the values of one SNGRankResultWithReplayRequest message as a mutable bean on top of
 * Message. One of the two constructors fills every field, each getter and setter reads or replaces
 * one field, _getMessageName reports the fixed name, and toString renders all fields on one line.
 * Nothing is checked or derived here, and every value is kept by reference exactly as passed,
 * including the rankInfo list and the fxDetails object. Only the constructor that takes msgNumber
 * passes it to Message, so callers that need a message number must use that one.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXRateDetails;

import java.util.List;

public class SNGRankResultWithReplayRequest extends Message {

    /**
     * Returned by _getMessageName and equal to the class name; toString spells the same text as a
     * separate literal, so a rename must change both.
     */
    private static final String MESSAGE_NAME = "SNGRankResultWithReplayRequest";
    private int templateId;
    private int buyInType;
    private int buyIn;
    private int fee;
    private StringEx tournamentName;
    private int gameType;
    /**
     * Raw List, so element types are not checked here; the caller's list is stored rather than
     * copied, and later changes to it show through getRankInfo and toString.
     */
    private List rankInfo;
    private int rank;
    private int participantNo;
    private int mtctId;
    private int numberOfTourneyTickets;
    private long accBalanceGC;
    private long fxSnapshotID;
    private FXRateDetails fxDetails;
    /**
     * A byte holds only -128 to 127, and toString prints it as a signed decimal, so a stored
     * (byte) 200 appears as -56.
     */
    private byte ticketType;

    /**
     * Declared final, so a subclass cannot report a different name.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SNGRankResultWithReplayRequest() {
    }

    /**
     * Passes msgNumber up to Message, then assigns each remaining argument to the field of the
     * same name in declaration order.
     */
    public SNGRankResultWithReplayRequest(int msgNumber, int templateId, int buyInType, int buyIn, int fee, StringEx tournamentName, int gameType, List rankInfo, int rank, int participantNo, int mtctId, int numberOfTourneyTickets, long accBalanceGC, long fxSnapshotID, FXRateDetails fxDetails, byte ticketType) {
        super(msgNumber);
        this.templateId = templateId;
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.tournamentName = tournamentName;
        this.gameType = gameType;
        this.rankInfo = rankInfo;
        this.rank = rank;
        this.participantNo = participantNo;
        this.mtctId = mtctId;
        this.numberOfTourneyTickets = numberOfTourneyTickets;
        this.accBalanceGC = accBalanceGC;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.ticketType = ticketType;
    }

    /**
     * Makes the same assignments as the constructor above but has no explicit super call, so
     * Message's no-argument constructor decides the inherited msgNumber.
     */
    public SNGRankResultWithReplayRequest(int templateId, int buyInType, int buyIn, int fee, StringEx tournamentName, int gameType, List rankInfo, int rank, int participantNo, int mtctId, int numberOfTourneyTickets, long accBalanceGC, long fxSnapshotID, FXRateDetails fxDetails, byte ticketType) {
        this.templateId = templateId;
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.tournamentName = tournamentName;
        this.gameType = gameType;
        this.rankInfo = rankInfo;
        this.rank = rank;
        this.participantNo = participantNo;
        this.mtctId = mtctId;
        this.numberOfTourneyTickets = numberOfTourneyTickets;
        this.accBalanceGC = accBalanceGC;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.ticketType = ticketType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getBuyInType() {
        return buyInType;
    }

    public void setBuyInType(int buyInType) {
        this.buyInType = buyInType;
    }

    public int getBuyIn() {
        return buyIn;
    }

    public void setBuyIn(int buyIn) {
        this.buyIn = buyIn;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public StringEx getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(StringEx tournamentName) {
        this.tournamentName = tournamentName;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public List getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(List rankInfo) {
        this.rankInfo = rankInfo;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getParticipantNo() {
        return participantNo;
    }

    public void setParticipantNo(int participantNo) {
        this.participantNo = participantNo;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getNumberOfTourneyTickets() {
        return numberOfTourneyTickets;
    }

    public void setNumberOfTourneyTickets(int numberOfTourneyTickets) {
        this.numberOfTourneyTickets = numberOfTourneyTickets;
    }

    public long getAccBalanceGC() {
        return accBalanceGC;
    }

    public void setAccBalanceGC(long accBalanceGC) {
        this.accBalanceGC = accBalanceGC;
    }

    public long getFxSnapshotID() {
        return fxSnapshotID;
    }

    public void setFxSnapshotID(long fxSnapshotID) {
        this.fxSnapshotID = fxSnapshotID;
    }

    public FXRateDetails getFxDetails() {
        return fxDetails;
    }

    public void setFxDetails(FXRateDetails fxDetails) {
        this.fxDetails = fxDetails;
    }

    public byte getTicketType() {
        return ticketType;
    }

    public void setTicketType(byte ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * Builds a pipe-separated line that starts with the message name and the inherited msgNumber,
     * then gives one short key per field in declaration order, for example
     * |MN-SNGRankResultWithReplayRequest|mN-5|tI-12|bIT-1|... Null references, such as an unset
     * tournamentName, print as null instead of failing.
     */
    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-SNGRankResultWithReplayRequest|mN-");
        retval.append(msgNumber);
        retval.append("|tI-").append(this.templateId);
        retval.append("|bIT-").append(this.buyInType);
        retval.append("|bI-").append(this.buyIn);
        retval.append("|f-").append(this.fee);
        retval.append("|tN-").append(this.tournamentName);
        retval.append("|gT-").append(this.gameType);
        // Appends the list's own toString, so the length of this text grows with the number of
        // rank entries.
        retval.append("|rI-").append(this.rankInfo);
        retval.append("|r-").append(this.rank);
        retval.append("|pN-").append(this.participantNo);
        retval.append("|mI-").append(this.mtctId);
        retval.append("|nOTT-").append(this.numberOfTourneyTickets);
        retval.append("|aBGC-").append(this.accBalanceGC);
        retval.append("|fSID-").append(this.fxSnapshotID);
        retval.append("|fD-").append(this.fxDetails);
        retval.append("|tT-").append(this.ticketType);
        return retval.toString();
    }

}
