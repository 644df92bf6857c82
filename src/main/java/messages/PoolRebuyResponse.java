/*
 * Carries the reply to a rebuy: a balance, a text for the client, a currency conversion factor, an
 * int status, the rebuy amount and the entry id, in a message named PoolRebuyResponse. Values are
 * set through one of the two full constructors or field by field through the setters; nothing is
 * checked or derived. toString prints every field in declaration order after the message number.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

public class PoolRebuyResponse extends Message {
    private final static String MESSAGE_NAME = "PoolRebuyResponse";
    /**
     * The balance and the rebuy amount are both long, so, unlike the int amounts in
     * PoolAvailabilityResponse, they can exceed Integer.MAX_VALUE.
     */
    private long userBalance;
    /**
     * This field and fXConversionFactor stay null unless supplied, and toString then prints them
     * as null.
     */
    private StringEx messageToClient;
    private FXConversionFactor fXConversionFactor;
    /**
     * Any int is stored; no set of allowed status values is enforced here.
     */
    private int rebuyStatus;
    private long rebuyAmount;
    private long entryId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public PoolRebuyResponse() {
    }

    /**
     * Passes msgNumber to Message, then stores the six values in argument order; userBalance,
     * rebuyAmount and entryId are all long, so swapping them still compiles.
     */
    public PoolRebuyResponse(int msgNumber, long userBalance, StringEx messageToClient, FXConversionFactor fXConversionFactor, int rebuyStatus, long rebuyAmount, long entryId) {
        super(msgNumber);
        this.userBalance = userBalance;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.rebuyStatus = rebuyStatus;
        this.rebuyAmount = rebuyAmount;
        this.entryId = entryId;
    }

    /**
     * Same assignments, with msgNumber left to the implicit Message no-arg constructor.
     */
    public PoolRebuyResponse(long userBalance, StringEx messageToClient, FXConversionFactor fXConversionFactor, int rebuyStatus, long rebuyAmount, long entryId) {
        this.userBalance = userBalance;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.rebuyStatus = rebuyStatus;
        this.rebuyAmount = rebuyAmount;
        this.entryId = entryId;
    }

    public long getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(long userBalance) {
        this.userBalance = userBalance;
    }

    public StringEx getMessageToClient() {
        return messageToClient;
    }

    public void setMessageToClient(StringEx messageToClient) {
        this.messageToClient = messageToClient;
    }

    /**
     * The accessor spells FX in capitals, while the field begins with a lowercase f.
     */
    public FXConversionFactor getFXConversionFactor() {
        return fXConversionFactor;
    }

    public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
        this.fXConversionFactor = fXConversionFactor;
    }

    public int getRebuyStatus() {
        return rebuyStatus;
    }

    public void setRebuyStatus(int rebuyStatus) {
        this.rebuyStatus = rebuyStatus;
    }

    public long getRebuyAmount() {
        return rebuyAmount;
    }

    public void setRebuyAmount(long rebuyAmount) {
        this.rebuyAmount = rebuyAmount;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    /**
     * For example, userBalance 900, rebuyStatus 0, rebuyAmount 100 and entryId 5, with no text or
     * factor, give |uB-900|mTC-null|fXCF-null|rS-0|rA-100|eI-5 after the message number.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer("|MN-PoolRebuyResponse|mN-");
        msg.append(msgNumber);
        msg.append("|uB-").append(userBalance);
        msg.append("|mTC-").append(messageToClient);
        msg.append("|fXCF-").append(fXConversionFactor);
        msg.append("|rS-").append(rebuyStatus);
        msg.append("|rA-").append(rebuyAmount);
        msg.append("|eI-").append(entryId);
        return msg.toString();
    }
}
