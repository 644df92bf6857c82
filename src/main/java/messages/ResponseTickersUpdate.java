/*
 * Wraps a raw list of tickers with the message number and prints them in the shared pipe-delimited
 * form. The list passed in is stored by reference and handed back as-is, so changes the caller
 * makes afterwards show up in the message.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * Ticker is basically the transaction news in the system.
 */
public class ResponseTickersUpdate extends Message
{
	private static final String MESSAGE_NAME = "ResponseTickersUpdate";
	private static final String PN_TICKERS = "t-";
	private List tickers;

	@Override
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public ResponseTickersUpdate() 
	{
	}

	public ResponseTickersUpdate(int msgNumber, List tickers) 
	{
		super(msgNumber);
		this.tickers = tickers;
	}

	public ResponseTickersUpdate(List tickers) 
	{
		this.tickers = tickers;
	}

	public List getTickers()
	{
		return tickers;
	}

	public void setTickers(List tickers)
	{
		this.tickers = tickers;
	}

	@Override
	public String toString() 
	{
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_TICKERS);
		// A null list is printed as the text "null"; otherwise the List's own toString is used,
		// e.g. "[a, b]".
		sb.append(tickers);
		return sb.toString();
	}

}
