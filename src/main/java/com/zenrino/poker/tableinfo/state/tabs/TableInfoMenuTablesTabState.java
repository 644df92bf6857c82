/*
 * Shows loaded tournament tables as ten-row screens under a header row, with first, previous, next
 * and last buttons. A press either moves between parts of the loaded data or asks the listener for
 * another server page. tablesCurrentPagePart picks the slice of tables shown. Unlike the players
 * tab, setData also sets the current page, so the caller's page number replaces the one the
 * buttons changed. While another page is being requested, all buttons are disabled until the next
 * setData redraws the list.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuTablesTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.NavigationButtonTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

public class TableInfoMenuTablesTabState extends BaseTableInfoMenuTabState implements INavigationControlContainer.NavigationControlEventListener {

	/**
	 * Server pages start at 1; this is the page the FIRST button requests.
	 */
	private static  final int FIRST_TABLES_PAGE_INDEX = 1;

	/**
	 * Rows per screen part and the fixed row count of every shown list before the header is added.
	 */
	private static final int MIN_TABLES_ITEMS_ON_PAGE = 10;

	public interface TablesUpdatePageListener {
		void updateTablesPage(int newPage);
	}

	private TablesUpdatePageListener pageListener;

	private int tablesCurrentPage = FIRST_TABLES_PAGE_INDEX;
	/**
	 * Zero-based slice of loaded tables; part 1 shows entries 10 to 19.
	 */
	private int tablesCurrentPagePart;

	private ArrayList<TableInfoMenuTablesTabCellVo> tables = new ArrayList<TableInfoMenuTablesTabCellVo>();
	/**
	 * Built once when the object is created, so its column titles are read only at that time.
	 */
	private TableInfoMenuTablesTabCellVo headerVo = new TableInfoMenuTablesTabCellVo(
			ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_table_column),
			ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players),
			ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_stacks_column),
			CellState.CELL_ENABLED);

	private int totalPages;

	/**
	 * Kept until another button is pressed; while it is LAST, every redraw jumps to the final part
	 * of the loaded tables.
	 */
	private NavigationButtonTag lastButtonPressed;

	protected ITableInfoMenuTablesTabContainer container() {
		return (ITableInfoMenuTablesTabContainer) container;
	}

	@Override
	public void attachToContainer(ITableInfoTabContainer container) {
		super.attachToContainer(container);

		container().setEventListener(this);
	}

	@Override
	public void detachFromContainer() {
		// Unregistered first, so the container stops sending button events to this state.
		container().setEventListener(null);
		super.detachFromContainer();
	}

	public void setData(List<TableInfoMenuTablesTabCellVo> data, int totalPages, int currentPage) {
		tables.clear();
		// Replaces the loaded tables and takes both page numbers from the caller; the part index
		// is kept, and the clamp in getFilteredTablesList fixes it if the new data is shorter.
		tables.addAll(data);

		this.totalPages = totalPages;
		tablesCurrentPage = currentPage;

		refreshUI();
	}

	@Override
	protected void updateUI() {
		updateRegisteredTables();
	}

	private void updateRegisteredTables() {
		if (lastButtonPressed == NavigationButtonTag.LAST) {
			// After a LAST press this picks the final part; 31 tables gives part 3.
			tablesCurrentPagePart = getMaxTablesPageParts() - 1;
		}
		ArrayList<TableInfoMenuTablesTabCellVo> filteredLounges = getFilteredTablesList();
		filteredLounges.add(0, headerVo);
		// The buttons are set before the list is passed to the container, and both use the part
		// index the clamp may just have changed.
		updateButtons();
		container().updateDataList(filteredLounges);
	}

	/**
	 * Also clamps tablesCurrentPagePart as a side effect, so calling it from outside can change
	 * which part is shown.
	 */
	public ArrayList<TableInfoMenuTablesTabCellVo> getFilteredTablesList() {
		int tablesCount = tables.size();
		ArrayList<TableInfoMenuTablesTabCellVo> filteredTables = new ArrayList<TableInfoMenuTablesTabCellVo>(MIN_TABLES_ITEMS_ON_PAGE);

		int tableStartIndex = tablesCurrentPagePart * MIN_TABLES_ITEMS_ON_PAGE;
		// With 14 tables and part 10, the start index of 100 is past the end, so the part becomes
		// (14 - 1) / 10 = 1 and the start becomes 10. With no tables it becomes part 0.
		if (tableStartIndex >= tablesCount) {
			tablesCurrentPagePart = Math.max(0, (tablesCount - 1) / MIN_TABLES_ITEMS_ON_PAGE);
			tableStartIndex = tablesCurrentPagePart * MIN_TABLES_ITEMS_ON_PAGE;
		}

		for (int tableIndex = tableStartIndex; tableIndex < tablesCount && tableIndex < tableStartIndex + MIN_TABLES_ITEMS_ON_PAGE; tableIndex++) {
			filteredTables.add(tables.get(tableIndex));
		}

		// Tops up with blank cells to exactly ten rows; 4 tables add 6 blanks, and none add 10.
		for (int i = filteredTables.size() - 1; i < MIN_TABLES_ITEMS_ON_PAGE - 1; i++) {
			filteredTables.add(new TableInfoMenuTablesTabCellVo("", "", "", CellState.CELL_ENABLED));
		}

		return filteredTables;
	}

	@Override
	public void onFirstButtonPressed() {
		lastButtonPressed = NavigationButtonTag.FIRST;

		// Already on part 0 of page 1, so nothing is redrawn or requested.
		if (tablesCurrentPage == FIRST_TABLES_PAGE_INDEX && tablesCurrentPagePart == 0) return;

		if (tablesCurrentPage == FIRST_TABLES_PAGE_INDEX) {
			tablesCurrentPagePart = 0;
			updateRegisteredTables();
		} else {
			tablesCurrentPagePart = 0;
			tablesCurrentPage = FIRST_TABLES_PAGE_INDEX;
			updatePage(FIRST_TABLES_PAGE_INDEX);
			// The buttons stay off until setData brings the first page and redraws.
			disableAllPlayersButtons();
		}
	}

	@Override
	public void onPrevButtonPressed() {
		lastButtonPressed = NavigationButtonTag.PREV;

		if (tablesCurrentPagePart != 0) {
			tablesCurrentPagePart--;
			updateRegisteredTables();
			return;
		}

		if (tablesCurrentPage == FIRST_TABLES_PAGE_INDEX) return;

		// Part 10 runs past any page of at most 100 tables, so once the previous page arrives the
		// clamp moves to its last part; 35 tables gives part 3.
		tablesCurrentPagePart = MIN_TABLES_ITEMS_ON_PAGE;
		updatePage(--tablesCurrentPage);

		disableAllPlayersButtons();
	}

	@Override
	public void onNextButtonPressed() {
		lastButtonPressed = NavigationButtonTag.NEXT;

		// Steps within the loaded page while a later part exists; with 20 tables there are parts 0
		// and 1.
		if (tablesCurrentPagePart != getMaxTablesPageParts() - 1) {
			tablesCurrentPagePart++;
			updateRegisteredTables();
			return;
		}

		// No request is made from the final part of the final page.
		if (tablesCurrentPage == totalPages) return;

		tablesCurrentPagePart = 0;
		updatePage(++tablesCurrentPage);

		disableAllPlayersButtons();
	}

	@Override
	public void onLastButtonPressed() {
		lastButtonPressed = NavigationButtonTag.LAST;

		if (tablesCurrentPage == totalPages && tablesCurrentPagePart == getMaxTablesPageParts() - 1) return;

		if (tablesCurrentPage == totalPages) {
			tablesCurrentPagePart = getMaxTablesPageParts() - 1;
			updateRegisteredTables();
		} else {
			// Part 0 is only provisional, because the LAST flag makes the redraw after loading
			// move to the final part.
			tablesCurrentPagePart = 0;
			tablesCurrentPage = totalPages;
			updatePage(totalPages);

			disableAllPlayersButtons();
		}
	}

	private int getMaxTablesPageParts() {
		// Ten-row parts in the loaded data, never below 1; 21 tables gives 3, and none gives 1.
		int maxPlayerPageParts = (int) Math.ceil(tables.size() / (float) MIN_TABLES_ITEMS_ON_PAGE);
		return maxPlayerPageParts == 0 ? 1 : maxPlayerPageParts;
	}

	private void updateButtons() {
		// An empty list disables all four buttons, whatever the page numbers say.
		if (tables.isEmpty()) {
			disableAllPlayersButtons();
			return;
		}

		int maxPage = totalPages;
		boolean isFirstButtonEnabled = true;
		// First and Prev are off only on part 0 of page 1.
		if (tablesCurrentPage == FIRST_TABLES_PAGE_INDEX && tablesCurrentPagePart == 0) {
			isFirstButtonEnabled = false;
		}
		container().setFirstButtonEnabled(isFirstButtonEnabled);
		container().setPrevButtonEnabled(isFirstButtonEnabled);

		boolean isLastButtonEnabled = true;
		// Next and Last are off on the final part when the current page is the last or there is at
		// most one page; with totalPages 0 and 8 tables, part 0 disables them.
		if (tablesCurrentPage == maxPage || maxPage <= 1) {
			if (tablesCurrentPagePart == getMaxTablesPageParts() - 1) {
				isLastButtonEnabled = false;
			}
		}

		container().setNextButtonEnabled(isLastButtonEnabled);
		container().setLastButtonEnabled(isLastButtonEnabled);
	}

	private void disableAllPlayersButtons() {
		container().setFirstButtonEnabled(false);
		container().setPrevButtonEnabled(false);
		container().setNextButtonEnabled(false);
		container().setLastButtonEnabled(false);
	}

	private void updatePage(int page) {
		// Without a listener, cross-page presses only change the counters and disable the buttons.
		if (pageListener != null) {
			pageListener.updateTablesPage(page);
		}
	}

	public void setPageListener(TablesUpdatePageListener pageListener) {
		this.pageListener = pageListener;
	}
}
