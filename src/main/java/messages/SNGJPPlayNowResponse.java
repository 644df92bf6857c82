/*
 * Carries the reply to a jackpot play-now request as a Message: an ID, a result code, counts of
 * requested, available and remaining entries, a text message, two long balances, a ticket count,
 * and an FX snapshot ID with its rate details. Callers fill it through one of the two full
 * constructors, or through the no-argument constructor followed by setters, then read it back
 * through the getters. toString flattens every field into one pipe-separated line after the
 * message number.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXRateDetails;

public class SNGJPPlayNowResponse extends Message {

    /**
     * Returned unchanged by _getMessageName, so every instance reports the same name, spelled
     * exactly as the class name.
     */
    private static final String MESSAGE_NAME = "SNGJPPlayNowResponse";

    private int sngJackpotID;

    private int responseCode;

    private int requestedEntries;

    private int availableEntries;

    private StringEx responseMessage;

    private long accountBalance;

    private int availableTickets;

    private long fxSnapshotID;

    private FXRateDetails fxDetails;

    private long tdBalance;

    private int remainingEntries;

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SNGJPPlayNowResponse() {
    }

    /**
     * Passes msgNumber to Message first, as Java requires, then copies each argument into its
     * field; the StringEx and FXRateDetails references are stored as given, so later changes to
     * those objects show through this message.
     */
    public SNGJPPlayNowResponse(int msgNumber, int sngJackpotID, int responseCode, int requestedEntries,
            int availableEntries, StringEx responseMessage, long accountBalance, int availableTickets,
            long fxSnapshotID, FXRateDetails fxDetails, long tdBalance, int remainingEntries) {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.responseCode = responseCode;
        this.requestedEntries = requestedEntries;
        this.availableEntries = availableEntries;
        this.responseMessage = responseMessage;
        this.accountBalance = accountBalance;
        this.availableTickets = availableTickets;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.tdBalance = tdBalance;
        this.remainingEntries = remainingEntries;
    }

    /**
     * Same field assignments as the constructor above but without a message number: Message's
     * no-argument constructor runs implicitly, so msgNumber keeps whatever value that constructor
     * gives it.
     */
    public SNGJPPlayNowResponse(int sngJackpotID, int responseCode, int requestedEntries, int availableEntries,
            StringEx responseMessage, long accountBalance, int availableTickets, long fxSnapshotID,
            FXRateDetails fxDetails, long tdBalance, int remainingEntries) {
        this.sngJackpotID = sngJackpotID;
        this.responseCode = responseCode;
        this.requestedEntries = requestedEntries;
        this.availableEntries = availableEntries;
        this.responseMessage = responseMessage;
        this.accountBalance = accountBalance;
        this.availableTickets = availableTickets;
        this.fxSnapshotID = fxSnapshotID;
        this.fxDetails = fxDetails;
        this.tdBalance = tdBalance;
        this.remainingEntries = remainingEntries;
    }

    public int getSngJackpotID() {
        return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
        this.sngJackpotID = sngJackpotID;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getRequestedEntries() {
        return requestedEntries;
    }

    public void setRequestedEntries(int requestedEntries) {
        this.requestedEntries = requestedEntries;
    }

    public int getAvailableEntries() {
        return availableEntries;
    }

    public void setAvailableEntries(int availableEntries) {
        this.availableEntries = availableEntries;
    }

    public StringEx getResponseMessage() {
        return responseMessage;
    }

    /**
     * Accepts null; toString then prints the text null for this field instead of failing.
     */
    public void setResponseMessage(StringEx responseMessage) {
        this.responseMessage = responseMessage;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public int getAvailableTickets() {
        return availableTickets;
    }

    public void setAvailableTickets(int availableTickets) {
        this.availableTickets = availableTickets;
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

    public long getTdBalance() {
        return tdBalance;
    }

    public void setTdBalance(long tdBalance) {
        this.tdBalance = tdBalance;
    }

    public int getRemainingEntries() {
        return remainingEntries;
    }

    public void setRemainingEntries(int remainingEntries) {
        this.remainingEntries = remainingEntries;
    }

    @Override
    public String toString() {
        // StringBuffer.append writes a null reference as the text null, so a missing
        // responseMessage or fxDetails gives for example |rM-null rather than an exception.
        StringBuffer buffer = new StringBuffer("|MN-SNGJPPlayNowResponse|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|rC-").append(responseCode);
        buffer.append("|rE-").append(requestedEntries);
        buffer.append("|aE-").append(availableEntries);
        buffer.append("|rM-").append(responseMessage);
        // accountBalance and tdBalance are longs and print as plain decimal numbers; no scaling or
        // currency is applied here.
        buffer.append("|aB-").append(accountBalance);
        buffer.append("|aT-").append(availableTickets);
        buffer.append("|fSID-").append(fxSnapshotID);
        buffer.append("|fD-").append(fxDetails);
        buffer.append("|tB-").append(tdBalance);
        // Uses the same rE- label as requestedEntries, so in a line such as |rE-3|aE-5|...|rE-1
        // the first value is requestedEntries and the last is remainingEntries; only their
        // position tells them apart.
        buffer.append("|rE-").append(remainingEntries);
        return buffer.toString();
    }

}
