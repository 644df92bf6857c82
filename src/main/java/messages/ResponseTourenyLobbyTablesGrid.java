/*
 * Carries one page of table rows for an mtctId, with the page number, the total page count and a
 * flag marking the rows as a delta update. toString prints them in the order mI, pN, pR, tP, iDU.
 * Unlike the players grid, the row list comes before the total pages here.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * table list grid for the tourney lobby.
 */
public class ResponseTourenyLobbyTablesGrid extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTourenyLobbyTablesGrid";
	private static final String PN_MTCT_ID = "mI-";
	private static final String PN_PAGE_NO = "pN-";
	private static final String PN_PAGE_ROWS = "pR-";
	private static final String PN_TOTAL_PAGES = "tP-";
	private static final String PN_IS_DELTA_UPDATE = "iDU-";
	private int mtctId;
	private int pageNo;
	private List pageRows;
	private int totalPages;
	/**
	 * False with the no-argument constructor; this class only carries the flag and applies no
	 * merging of rows itself.
	 */
	private boolean isDeltaUpdate;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseTourenyLobbyTablesGrid() 
	{
	}

	/**
	 * Argument order is msgNumber, mtctId, pageNo, pageRows, totalPages, isDeltaUpdate; mtctId and
	 * pageNo are both int, so passing them swapped compiles silently.
	 */
	public ResponseTourenyLobbyTablesGrid(int msgNumber, int mtctId, int pageNo, List pageRows, int totalPages, boolean isDeltaUpdate) 
	{
		super(msgNumber);
		this.mtctId = mtctId;
		this.pageNo = pageNo;
		this.pageRows = pageRows;
		this.totalPages = totalPages;
		this.isDeltaUpdate = isDeltaUpdate;
	}

	public ResponseTourenyLobbyTablesGrid(int mtctId, int pageNo, List pageRows, int totalPages, boolean isDeltaUpdate) 
	{
		this.mtctId = mtctId;
		this.pageNo = pageNo;
		this.pageRows = pageRows;
		this.totalPages = totalPages;
		this.isDeltaUpdate = isDeltaUpdate;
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

	public List getPageRows() 
	{
		return pageRows;
	}

	public void setPageRows(List pageRows) 
	{
		this.pageRows = pageRows;
	}

	public int getTotalPages()
	{
		return totalPages;
	}

	public void setTotalPages(int totalPages)
	{
		this.totalPages = totalPages;
	}

	public boolean getIsDeltaUpdate()
	{
		return isDeltaUpdate;
	}

	public void setIsDeltaUpdate(boolean isDeltaUpdate)
	{
		this.isDeltaUpdate = isDeltaUpdate;
	}

	@Override
	public String toString() 
	{
		// For message 4, mtctId 3, page 1 of 6 with rows [r1, r2] and the delta flag false this
		// gives "|MN-ResponseTourenyLobbyTablesGrid|mN-4|mI-3|pN-1|pR-[r1, r2]|tP-6|iDU-false".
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
		sb.append(PN_PAGE_ROWS);
		sb.append(pageRows);
		sb.append("|");
		sb.append(PN_TOTAL_PAGES);
		sb.append(totalPages);
		sb.append("|");
		sb.append(PN_IS_DELTA_UPDATE);
		sb.append(isDeltaUpdate);
		return sb.toString();
	}

}
