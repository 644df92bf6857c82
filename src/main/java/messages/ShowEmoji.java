/*
 * Carries an emoji id together with the seat number it comes from, as a message that the
 * constructors or setters fill and toString prints.
 */
package messages;

import common.Message;

public class ShowEmoji extends Message
{
private static final String MESSAGE_NAME = "ShowEmoji";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private int emojiId;    
    /**
     * A byte, so values run from -128 to 127 and are printed as plain decimals.
     */
    private byte fromPlayerSeatNo;

    public ShowEmoji()
    {
	super();
    }

    /**
     * The message number goes to Message; the two-argument form below skips it.
     */
    public ShowEmoji(int msgNumber, int emojiId, byte fromPlayerSeatNo)
    {
	super(msgNumber);
        this.emojiId = emojiId;
        this.fromPlayerSeatNo = fromPlayerSeatNo;
    }

    public ShowEmoji(int emojiId, byte fromPlayerSeatNo)
    {
	super();
        this.emojiId = emojiId;
        this.fromPlayerSeatNo = fromPlayerSeatNo;
    }

    public int getEmojiId()
    {
	return this.emojiId;
    }

    public void setEmojiId(int emojiId)
    {
	this.emojiId = emojiId;
    }    

    public byte getFromPlayerSeatNo()
    {
	return this.fromPlayerSeatNo;
    }

    public void setFromPlayerSeatNo(byte fromPlayerSeatNo)
    {
	this.fromPlayerSeatNo = fromPlayerSeatNo;
    }    

    public String toString()
    {
	// msgNumber 5, emojiId 3 and fromPlayerSeatNo 2 give |MN-ShowEmoji|mN-5|eI-3|fPSN-2.
	StringBuffer buffer = new StringBuffer("|MN-ShowEmoji|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|eI-").append(this.emojiId);
        buffer.append("|fPSN-").append(this.fromPlayerSeatNo);
	return buffer.toString();
    }

}
