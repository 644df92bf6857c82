/*
 * Lists the players of one table, identified by the pair mtctId and tableNo, and prints them with
 * the message name and number in pipe-separated form. The list is kept by reference and returned
 * unchanged by the getter, so sender-side changes after construction are visible through it.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTourenyTablePlayerList extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTourenyTablePlayerList";
	private static final String PN_MTCT_ID = "mI-";
	private static final String PN_TABLE_NO = "tN-";
	private static final String PN_MTCT_TABLE_PLAYERS = "mTP-";
	private int mtctId;
	private int tableNo;
	/**
	 * Raw List, so nothing restricts its element type; null is accepted and prints as "null".
	 */
	private List mtctTablePlayers;

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseTourenyTablePlayerList() 
	{
	}

	/**
	 * mtctId and tableNo are both int, so passing them in swapped order compiles and only shows up
	 * in the data.
	 */
	public ResponseTourenyTablePlayerList(int msgNumber, int mtctId, int tableNo, List mtctTablePlayers) 
	{
		super(msgNumber);
		this.mtctId = mtctId;
		this.tableNo = tableNo;
		this.mtctTablePlayers = mtctTablePlayers;
	}

	public ResponseTourenyTablePlayerList(int mtctId, int tableNo, List mtctTablePlayers) 
	{
		this.mtctId = mtctId;
		this.tableNo = tableNo;
		this.mtctTablePlayers = mtctTablePlayers;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public int getTableNo()
	{
		return tableNo;
	}

	public void setTableNo(int tableNo)
	{
		this.tableNo = tableNo;
	}

	public List getMtctTablePlayers() 
	{
		return mtctTablePlayers;
	}

	public void setMtctTablePlayers(List mtctTablePlayers) 
	{
		this.mtctTablePlayers = mtctTablePlayers;
	}

	@Override
	public String toString() 
	{
		// For message 2, mtctId 8, table 1 and players [p] this gives
		// "|MN-ResponseTourenyTablePlayerList|mN-2|mI-8|tN-1|mTP-[p]".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_MTCT_ID);
		sb.append(mtctId);
		sb.append("|");
		sb.append(PN_TABLE_NO);
		sb.append(tableNo);
		sb.append("|");
		sb.append(PN_MTCT_TABLE_PLAYERS);
		sb.append(mtctTablePlayers);
		return sb.toString();
	}

}
