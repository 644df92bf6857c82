/*
 * A message carrying no data of its own beyond the number it inherits from Message, identified by
 * a fixed name.
 */
package messages;

import common.Message;

public class ResponseBuyMoreChipsPlaying extends Message
{
    private static final String MESSAGE_NAME = "ResponseBuyMoreChipsPlaying";

    /**
     * Final, so subclasses keep this name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public ResponseBuyMoreChipsPlaying()
    {
    }


    public ResponseBuyMoreChipsPlaying(int messageNumber)
    {
        super(messageNumber);
    }


    @Override
    public String toString()
    {
        // With msgNumber 7 this yields "|MN-ResponseBuyMoreChipsPlaying|mN-7".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}
