/*
 * Groups three short font ids (main, prefix and suffix) into one message, with accessors and a
 * pipe-delimited trace line.
 */
package messages;

import common.Message;


public class MTCTFontDetails extends Message
{
	private static final String MESSAGE_NAME = "MTCTFontDetails";
	

	final public String _getMessageName()
	{
		return "MTCTFontDetails";
	}
	
	/**
	 * Each id is a short in -32768..32767; int arguments, even literals, need a cast at the call,
	 * e.g. new MTCTFontDetails((short)1, (short)2, (short)3).
	 */
	private short fontId;

	private short prefixFontId;

	private short suffixFontId;

	public MTCTFontDetails()
	{
	}

	public MTCTFontDetails(int messageNumber, short fontId, short prefixFontId, short suffixFontId)
	{
		super(messageNumber);
		this.fontId = fontId;
		this.prefixFontId = prefixFontId;
		this.suffixFontId = suffixFontId;
	}

	public MTCTFontDetails(short fontId, short prefixFontId, short suffixFontId)
	{
		this.fontId = fontId;
		this.prefixFontId = prefixFontId;
		this.suffixFontId = suffixFontId;
	}

	public short getFontId()
	{
		return fontId;
	}

	public void setFontId(short fontId)
	{
		this.fontId = fontId;
	}

	public short getPrefixFontId()
	{
		return prefixFontId;
	}

	public void setPrefixFontId(short prefixFontId)
	{
		this.prefixFontId = prefixFontId;
	}

	public short getSuffixFontId()
	{
		return suffixFontId;
	}

	public void setSuffixFontId(short suffixFontId)
	{
		this.suffixFontId = suffixFontId;
	}

	/**
	 * StringBuffer has no short overload, so each id widens to int on append and prints as a
	 * signed decimal.
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-MTCTFontDetails");
		buff.append("|mN-").append(msgNumber);
		buff.append("|fI-").append(fontId);
		buff.append("|pFI-").append(prefixFontId);
		buff.append("|sFI-").append(suffixFontId);
		return buff.toString();
	}
}
