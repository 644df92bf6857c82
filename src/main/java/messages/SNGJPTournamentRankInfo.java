/*
 * Carries one participant's tournament result as a Message. It holds IDs for the jackpot, the
 * instance and the participant, a rank, and CurrencyAmount values for win, bounty, ticket value
 * and tournament tokens. It also holds balances, ticket flags and counts, and an FX snapshot ID
 * with rate details. Every value goes in through one of two constructors or a setter and comes out
 * unchanged through a getter; nothing is computed or checked. The boolean getters use a get prefix
 * rather than is, and toString writes all seventeen fields after the message number in one
 * pipe-separated line.
 */
package messages;

import common.Message;
import common.messages.CurrencyAmount;
import common.messages.FXRateDetails;

public class SNGJPTournamentRankInfo extends Message {

    private static final String MESSAGE_NAME = "SNGJPTournamentRankInfo";

    private int sngJackpotID;

    private int instanceID;

    private int participantNo;

    private int rank;

    /**
     * The four CurrencyAmount fields are object references that nothing here stops from being
     * null; they are stored and returned without copying.
     */
    private CurrencyAmount winAmount;

    private boolean replayAllowed;

    private long accountBalance;

    /**
     * ticketAvailable is a flag, while availableTickets below is a count; the two are set
     * independently and nothing keeps them consistent.
     */
    private boolean ticketAvailable;

    private long fxSnapshotID;

    private FXRateDetails fxDetails;

    private CurrencyAmount bountyAmount;

    private CurrencyAmount ticketValue;

    private CurrencyAmount tournamentTokens;

    private byte ticketType;

    /**
     * ticketOnly is another independent flag; setting it does not change ticketType or
     * ticketValue.
     */
    private boolean ticketOnly;

    private long tdBalance;

    /**
     * Defaults to 0 after the no-argument constructor, as does every other numeric field, while
     * object fields start as null and booleans as false.
     */
    private int availableTickets;

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SNGJPTournamentRankInfo() {
    }

    /**
     * Takes all seventeen values plus msgNumber, which Message receives first. The argument order
     * matches the field order, so adjacent arguments of the same type, such as the four leading
     * ints or bountyAmount, ticketValue and tournamentTokens, can be swapped without a compiler
     * error.
     */
    public SNGJPTournamentRankInfo(int msgNumber, int sngJackpotID, int instanceID, int participantNo, int rank,
            CurrencyAmount winAmount, boolean replayAllowed, long accountBalance, boolean ticketAvailable,
            long fxSnapshotID, FXRateDetails fxDetails, CurrencyAmount bountyAmount, CurrencyAmount ticketValue,
            CurrencyAmount tournamentTokens, byte ticketType, boolean ticketOnly, long tdBalance, int availableTickets) {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.instanceID = instanceID;
        this.participantNo = participantNo;
        this.rank = rank;
        this.winAmount = winAmount;
        this.replayAllowed = replayAllowed;
        this.accountBalance = accountBalance;
        this.ticketAvailable = ticketAvailable;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.bountyAmount = bountyAmount;
        this.ticketValue = ticketValue;
        this.tournamentTokens = tournamentTokens;
        this.ticketType = ticketType;
        this.ticketOnly = ticketOnly;
        this.tdBalance = tdBalance;
        this.availableTickets = availableTickets;
    }

    /**
     * Identical assignments without a message number; msgNumber is left to Message's implicit
     * no-argument constructor.
     */
    public SNGJPTournamentRankInfo(int sngJackpotID, int instanceID, int participantNo, int rank,
            CurrencyAmount winAmount, boolean replayAllowed, long accountBalance, boolean ticketAvailable,
            long fxSnapshotID, FXRateDetails fxDetails, CurrencyAmount bountyAmount, CurrencyAmount ticketValue,
            CurrencyAmount tournamentTokens, byte ticketType, boolean ticketOnly, long tdBalance, int availableTickets) {
        this.sngJackpotID = sngJackpotID;
        this.instanceID = instanceID;
        this.participantNo = participantNo;
        this.rank = rank;
        this.winAmount = winAmount;
        this.replayAllowed = replayAllowed;
        this.accountBalance = accountBalance;
        this.ticketAvailable = ticketAvailable;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.bountyAmount = bountyAmount;
        this.ticketValue = ticketValue;
        this.tournamentTokens = tournamentTokens;
        this.ticketType = ticketType;
        this.ticketOnly = ticketOnly;
        this.tdBalance = tdBalance;
        this.availableTickets = availableTickets;
    }

    public int getSngJackpotID() {
        return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
        this.sngJackpotID = sngJackpotID;
    }

    public int getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(int instanceID) {
        this.instanceID = instanceID;
    }

    public int getParticipantNo() {
        return participantNo;
    }

    public void setParticipantNo(int participantNo) {
        this.participantNo = participantNo;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public CurrencyAmount getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(CurrencyAmount winAmount) {
        this.winAmount = winAmount;
    }

    /**
     * Returns the primitive, so a default-constructed instance reports false until
     * setReplayAllowed is called.
     */
    public boolean getReplayAllowed() {
        return replayAllowed;
    }

    public void setReplayAllowed(boolean replayAllowed) {
        this.replayAllowed = replayAllowed;
    }

    /**
     * accountBalance and tdBalance are independent longs; no relation between them, or to
     * winAmount, is enforced here.
     */
    public long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public boolean getTicketAvailable() {
        return ticketAvailable;
    }

    public void setTicketAvailable(boolean ticketAvailable) {
        this.ticketAvailable = ticketAvailable;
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

    public CurrencyAmount getBountyAmount() {
        return bountyAmount;
    }

    public void setBountyAmount(CurrencyAmount bountyAmount) {
        this.bountyAmount = bountyAmount;
    }

    public CurrencyAmount getTicketValue() {
        return ticketValue;
    }

    public void setTicketValue(CurrencyAmount ticketValue) {
        this.ticketValue = ticketValue;
    }

    public CurrencyAmount getTournamentTokens() {
        return tournamentTokens;
    }

    public void setTournamentTokens(CurrencyAmount tournamentTokens) {
        this.tournamentTokens = tournamentTokens;
    }

    public byte getTicketType() {
        return ticketType;
    }

    public void setTicketType(byte ticketType) {
        this.ticketType = ticketType;
    }

    public boolean getTicketOnly() {
        return ticketOnly;
    }

    public void setTicketOnly(boolean ticketOnly) {
        this.ticketOnly = ticketOnly;
    }

    public long getTdBalance() {
        return tdBalance;
    }

    public void setTdBalance(long tdBalance) {
        this.tdBalance = tdBalance;
    }

    public int getAvailableTickets() {
        return availableTickets;
    }

    public void setAvailableTickets(int availableTickets) {
        this.availableTickets = availableTickets;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-SNGJPTournamentRankInfo|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|iID-").append(instanceID);
        buffer.append("|pN-").append(participantNo);
        buffer.append("|r-").append(rank);
        // Each CurrencyAmount is written through its own toString, and a null one as the text
        // null.
        buffer.append("|wA-").append(winAmount);
        buffer.append("|rA-").append(replayAllowed);
        buffer.append("|aB-").append(accountBalance);
        buffer.append("|tA-").append(ticketAvailable);
        buffer.append("|fSID-").append(fxSnapshotID);
        buffer.append("|fD-").append(fxDetails);
        buffer.append("|bA-").append(bountyAmount);
        buffer.append("|tV-").append(ticketValue);
        // The label tT- appears twice, first for tournamentTokens and then for ticketType; in a
        // fragment such as |tT-null|tT-3|tO-false the first value is the token amount and the
        // second is the type byte.
        buffer.append("|tT-").append(tournamentTokens);
        // The byte widens to int, so a stored (byte) 255 appears as tT--1.
        buffer.append("|tT-").append(ticketType);
        buffer.append("|tO-").append(ticketOnly);
        buffer.append("|tB-").append(tdBalance);
        buffer.append("|aT-").append(availableTickets);
        return buffer.toString();
    }

}
