/*
 * Holds one page of a player list for an mtctId, with the page number and total page count, and
 * prints every field in a fixed pipe-separated order after the message name and number. No
 * relation between pageNo, totalPages and the size of page is checked, so callers must keep them
 * consistent themselves.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * A player can request specific page numbers of the player list.
 */
public class ResponseTourenyLobbyPlayersGrid extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTourenyLobbyPlayersGrid";
	private static final String PN_MTCT_ID = "mI-";
	private static final String PN_PAGE_NO = "pN-";
	private static final String PN_TOTAL_PAGES = "tP-";
	private static final String PN_PAGE = "p-";
	private int mtctId;
	private int pageNo;
	private int totalPages;
	/**
	 * Stored by reference with no copy, size limit or element type check, since the list is raw.
	 */
	private List page;

	@Override
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

	public ResponseTourenyLobbyPlayersGrid() 
	{
	}

	public ResponseTourenyLobbyPlayersGrid(int msgNumber, int mtctId, int pageNo, int totalPages, List page) 
	{
		super(msgNumber);
		this.mtctId = mtctId;
		this.pageNo = pageNo;
		this.totalPages = totalPages;
		this.page = page;
	}

	/**
	 * Sets only the four grid fields; msgNumber is left to Message's no-argument constructor.
	 */
	public ResponseTourenyLobbyPlayersGrid(int mtctId, int pageNo, int totalPages, List page) 
	{
		this.mtctId = mtctId;
		this.pageNo = pageNo;
		this.totalPages = totalPages;
		this.page = page;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public int getPageNo()
	{
		return pageNo;
	}

	public void setPageNo(int pageNo)
	{
		this.pageNo = pageNo;
	}

	public int getTotalPages()
	{
		return totalPages;
	}

	public void setTotalPages(int totalPages)
	{
		this.totalPages = totalPages;
	}

	public List getPage()
	{
		return page;
	}

	public void setPage(List page)
	{
		this.page = page;
	}

	@Override
	public String toString() 
	{
		// Fields appear as mI-, pN-, tP-, p- in that order; for message number 9, mtctId 3, page 2
		// of 5 holding [x] the result is
		// "|MN-ResponseTourenyLobbyPlayersGrid|mN-9|mI-3|pN-2|tP-5|p-[x]".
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
		sb.append(PN_PAGE_NO);
		sb.append(pageNo);
		sb.append("|");
		sb.append(PN_TOTAL_PAGES);
		sb.append(totalPages);
		sb.append("|");
		sb.append(PN_PAGE);
		sb.append(page);
		return sb.toString();
	}

}
