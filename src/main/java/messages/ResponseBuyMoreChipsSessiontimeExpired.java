package messages;

import common.Message;

/**
 * This message is sent by the server to client when the tablelimit expired or
 * there is a param time change due to which the current rebuy transaction is not allowed.
 */
public class ResponseBuyMoreChipsSessiontimeExpired extends Message
{
    private static final String MESSAGE_NAME = "ResponseBuyMoreChipsSessiontimeExpired";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * This field will hold the string representation of the limit that has been broken.
     */
    private String limitType;

    // Getters
    public String getLimitType()
    {
        return limitType;
    }

    // Setters
    public void setLimitType(String limitType)
    {
        this.limitType = limitType;
    }

    public ResponseBuyMoreChipsSessiontimeExpired()
    {
    }

    public ResponseBuyMoreChipsSessiontimeExpired(int messageNumber, String limitType)
    {
        super(messageNumber);

        this.limitType = limitType;
    }

    /**
     * Leaves msgNumber at whatever the no-arg Message constructor sets; the two-argument form sets
     * both fields.
     */
    public ResponseBuyMoreChipsSessiontimeExpired(String limitType)
    {
        this.limitType = limitType;
    }

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        // limitType is appended unquoted and unescaped, so a value containing "|" blurs the field
        // boundaries in this string.
        buffer.append("|lT-");
        buffer.append(limitType);

        return buffer.toString();
    }
}
