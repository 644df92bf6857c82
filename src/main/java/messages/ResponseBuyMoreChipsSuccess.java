package messages;

import common.Message;

/**
 * This message is sent by the server to the client when rebuy transaction is
 * successful. This stands as an ACK to the ReqBuyMoreChips. This also refreshes
 * up the real and partner balance of the client.
 */
public class ResponseBuyMoreChipsSuccess extends Message
{
    private static final String MESSAGE_NAME = "ResponseBuyMoreChipsSuccess";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * This field will hold the conversation id of this message
     */
    private long conversationId;
    /**
     * This will contain the partner balance information of the User
     */
    private long partnerBalanceAC;
    /**
     * This will contain the real money balance information of the User
     */
    private long realMoneyBalanceAC;
    /**
     * This will tell us the types(wallet or partner that needs to be refreshed)
     */
    private byte refreshBalanceTypes;
    /**
     * This is the amount that is added to the in play amount.
     */
    private long rebuyAmountAC;

    // Getters
    public long getConversationId()
    {
        return conversationId;
    }

    public long getPartnerBalanceAC()
    {
        return partnerBalanceAC;
    }

    public long getRealMoneyBalanceAC()
    {
        return realMoneyBalanceAC;
    }

    public byte getRefreshBalanceTypes()
    {
        return refreshBalanceTypes;
    }

    public long getRebuyAmountAC()
    {
        return rebuyAmountAC;
    }

    // Setters
    public void setConversationId(long conversationId)
    {
        this.conversationId = conversationId;
    }

    public void setPartnerBalanceAC(long partnerBalanceAC)
    {
        this.partnerBalanceAC = partnerBalanceAC;
    }

    public void setRealMoneyBalanceAC(long realMoneyBalanceAC)
    {
        this.realMoneyBalanceAC = realMoneyBalanceAC;
    }

    /**
     * Stored as-is; no range or flag check is made on the byte in this class.
     */
    public void setRefreshBalanceTypes(byte refreshBalanceTypes)
    {
        this.refreshBalanceTypes = refreshBalanceTypes;
    }

    public void setRebuyAmountAC(long rebuyAmountAC)
    {
        this.rebuyAmountAC = rebuyAmountAC;
    }

    public ResponseBuyMoreChipsSuccess()
    {
    }

    /**
     * partnerBalanceAC, realMoneyBalanceAC and rebuyAmountAC are all long, so swapping their
     * argument positions compiles without warning and silently mixes up the amounts.
     */
    public ResponseBuyMoreChipsSuccess(int messageNumber, long conversationId, long partnerBalanceAC, long realMoneyBalanceAC, byte refreshBalanceTypes, long rebuyAmountAC)
    {
        super(messageNumber);

        this.conversationId = conversationId;
        this.partnerBalanceAC = partnerBalanceAC;
        this.realMoneyBalanceAC = realMoneyBalanceAC;
        this.refreshBalanceTypes = refreshBalanceTypes;
        this.rebuyAmountAC = rebuyAmountAC;
    }

    /**
     * Same field order as above, but msgNumber stays at whatever the no-arg Message constructor
     * sets.
     */
    public ResponseBuyMoreChipsSuccess(long conversationId, long partnerBalanceAC, long realMoneyBalanceAC, byte refreshBalanceTypes, long rebuyAmountAC)
    {
        this.conversationId = conversationId;
        this.partnerBalanceAC = partnerBalanceAC;
        this.realMoneyBalanceAC = realMoneyBalanceAC;
        this.refreshBalanceTypes = refreshBalanceTypes;
        this.rebuyAmountAC = rebuyAmountAC;
    }

    @Override
    public String toString()
    {
        // Produces one line with fixed short keys, e.g.
        // |MN-ResponseBuyMoreChipsSuccess|mN-7|cI-42|pBAC-1000|rMBAC-500|rBT-3|rAAC-200 for those
        // values.
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        buffer.append("|cI-");
        buffer.append(conversationId);
        buffer.append("|pBAC-");
        buffer.append(partnerBalanceAC);
        buffer.append("|rMBAC-");
        buffer.append(realMoneyBalanceAC);
        // The byte goes through append(int), so it prints as a signed decimal: a stored 0xFF shows
        // as -1, not 255.
        buffer.append("|rBT-");
        buffer.append(refreshBalanceTypes);
        buffer.append("|rAAC-");
        buffer.append(rebuyAmountAC);

        return buffer.toString();
    }
}
