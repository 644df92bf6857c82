/*
 * Shows one server page of tournament players as fixed screens of ten rows under a header row, and
 * turns first, previous, next and last presses into moves inside that page or requests for another
 * page. Loaded players are sliced by playersCurrentPagePart, while playersCurrentPage holds the
 * 1-based server page. A move to another page only updates the counters, notifies the page
 * listener and disables all buttons. The next setData call supplies the new players and refreshes
 * the view. The header row is rebuilt from the bounty type and flighted data.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuPlayersTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.NavigationButtonTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

public class TableInfoMenuPlayersTabState extends BaseTableInfoMenuTabState implements INavigationControlContainer.NavigationControlEventListener {

	/**
	 * Server pages are numbered from 1, and this value is what the listener gets for the first
	 * page.
	 */
	private static  final int FIRST_PLAYERS_PAGE_INDEX = 1;

	/**
	 * Rows per screen part; each loaded page is cut into parts of this size, and every shown list
	 * is padded up to it.
	 */
	private static final int MIN_PLAYER_ITEMS_ON_PAGE = 10;

	public interface PlayersUpdatePageListener {
		void updatePlayersPage(int newPage);
	}

	/**
	 * May be null, in which case a cross-page move still changes the counters and disables the
	 * buttons, but nothing is requested.
	 */
	private PlayersUpdatePageListener pageListener;

	private int playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
	/**
	 * Zero-based slice of the loaded players; part 2 shows entries 20 to 29.
	 */
	private int playersCurrentPagePart;

	private ArrayList<TableInfoMenuPlayersTabCellVo> players = new ArrayList<TableInfoMenuPlayersTabCellVo>();
	private TableInfoMenuPlayersTabCellVo headerVo;

	private MtctBountyType mtctBountyType = MtctBountyType.NONE;
	private LobbyDetailsTournamentTabFlightedVo flightedVo;

	private int totalPages;

	/**
	 * Stays set until another button is pressed, so after LAST every later redraw snaps to the
	 * final part of whatever data is loaded.
	 */
	private NavigationButtonTag lastButtonPressed;

	public TableInfoMenuPlayersTabState() {
		// Builds the default header for no bounty and no flighted data.
		updateHeadersVO();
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

	protected ITableInfoMenuPlayersTabContainer container() {
		return (ITableInfoMenuPlayersTabContainer) container;
	}

	@Override
	protected void updateUI() {
		updateRegisteredPlayers();
	}

	private void updateRegisteredPlayers() {
		if (lastButtonPressed == NavigationButtonTag.LAST) {
			// After a LAST press that loaded a new page, this moves to that page's final part; 23
			// players gives part 2.
			playersCurrentPagePart = getMaxPlayerPageParts() - 1;
		}
		ArrayList filteredLounges = new ArrayList<>(getFilteredPlayersList());
		// The header always goes in as row 0, so the container receives 11 rows.
		filteredLounges.add(0, headerVo);
		container().updateDataList(filteredLounges, mtctBountyType);
		updatePlayersButtons();
	}

	public void setData(MtctBountyType mtctBountyType, LobbyDetailsTournamentTabFlightedVo flightedVo) {
		// flightedVo is compared by reference, so an equal but new object still rebuilds the
		// header; nothing is redrawn here, and the new header appears at the next redraw.
		if (this.mtctBountyType != mtctBountyType || this.flightedVo != flightedVo) {
			this.mtctBountyType = mtctBountyType;
			this.flightedVo = flightedVo;
			updateHeadersVO();
		}
	}

	public void setData(List<TableInfoMenuPlayersTabCellVo> data, int totalPages) {
		// Replaces the loaded players; the page counter is kept by the navigation methods, not
		// taken from this call.
		players.clear();
		players.addAll(data);

		this.totalPages = totalPages;

		refreshUI();
	}

	private void updateHeadersVO() {
		String stackColumnTitle = flightedVo == null ?
				ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_stack_column) :
				ResourcesManager.getString(RR_basepokerapp.string.flighted_stack_column_title);

		headerVo = new TableInfoMenuPlayersTabCellVo(
				ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_name_column),
				stackColumnTitle,
				CellState.CELL_ENABLED,
				ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column));

		// Only the two bounty types add the bounty and knockout columns; any other type keeps the
		// plain header.
		if (mtctBountyType == MtctBountyType.PROGRESSIVE ||
				mtctBountyType == MtctBountyType.REGULAR) {
			headerVo.headValue(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_text));
			headerVo.totalHeads(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_won));
			headerVo.headsWon("#KOs");

			headerVo.showSmallBountyIcon(false);
		}
	}

	private List<TableInfoMenuPlayersTabCellVo> getFilteredPlayersList() {
		int playersCount = players.size();
		ArrayList<TableInfoMenuPlayersTabCellVo> filteredPlayers = new ArrayList<TableInfoMenuPlayersTabCellVo>(10);

		int playerStartIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;
		// Pulls a part past the data back to the last valid one; with 35 players and part 10, the
		// start of 100 becomes part 3 at index 30. With no players it becomes part 0.
		if (playerStartIndex >= playersCount) {
			playersCurrentPagePart = Math.max(0, (playersCount - 1) / MIN_PLAYER_ITEMS_ON_PAGE);
			playerStartIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE;
		}

		for (int playerIndex = playerStartIndex; playerIndex < playersCount && playerIndex < playerStartIndex + MIN_PLAYER_ITEMS_ON_PAGE; playerIndex++) {
			filteredPlayers.add(players.get(playerIndex));
		}

		// Pads with blank cells to exactly ten rows; 3 players add 7 blanks, and an empty list
		// gets 10.
		for (int i = filteredPlayers.size() - 1; i < MIN_PLAYER_ITEMS_ON_PAGE - 1; i++) {
			filteredPlayers.add(new TableInfoMenuPlayersTabCellVo(CellState.CELL_ENABLED));
		}

		return filteredPlayers;
	}

	@Override
	public void onFirstButtonPressed() {
		lastButtonPressed = NavigationButtonTag.FIRST;

		// Already on the first part of the first page, so nothing changes.
		if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX && playersCurrentPagePart == 0) return;

		if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX) {
			playersCurrentPagePart = 0;
			updateRegisteredPlayers();
		} else {
			playersCurrentPagePart = 0;
			playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
			updatePage(FIRST_PLAYERS_PAGE_INDEX);
			// The buttons stay off until new data arrives and a redraw sets them again.
			disableAllPlayersButtons();
		}
	}

	@Override
	public void onPrevButtonPressed() {
		lastButtonPressed = NavigationButtonTag.PREV;

		if (playersCurrentPagePart != 0) {
			playersCurrentPagePart--;
			updateRegisteredPlayers();
			return;
		}

		if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX) return;

		// Jumps to part 10 so that, once the previous page's data is loaded, the clamp in
		// getFilteredPlayersList settles on its last part.
		playersCurrentPagePart = MIN_PLAYER_ITEMS_ON_PAGE;
		updatePage(--playersCurrentPage);

		disableAllPlayersButtons();
	}

	@Override
	public void onNextButtonPressed() {
		lastButtonPressed = NavigationButtonTag.NEXT;

		// Steps within the loaded page while a later part exists; with 25 players, parts 0 and 1
		// step on to the next part.
		if (playersCurrentPagePart != getMaxPlayerPageParts() - 1) {
			playersCurrentPagePart++;
			updateRegisteredPlayers();
			return;
		}

		// On the final part of the final page there is nowhere to go.
		if (playersCurrentPage == totalPages) return;

		playersCurrentPagePart = 0;
		updatePage(++playersCurrentPage);

		disableAllPlayersButtons();
	}

	@Override
	public void onLastButtonPressed() {
		lastButtonPressed = NavigationButtonTag.LAST;

		if (playersCurrentPage == totalPages && playersCurrentPagePart == getMaxPlayerPageParts() - 1) return;

		if (playersCurrentPage == totalPages) {
			playersCurrentPagePart = getMaxPlayerPageParts() - 1;
			updateRegisteredPlayers();
		} else {
			// Part 0 is only provisional; lastButtonPressed being LAST makes the redraw after
			// loading pick the final part.
			playersCurrentPagePart = 0;
			playersCurrentPage = totalPages;
			updatePage(totalPages);

			disableAllPlayersButtons();
		}
	}

	private int getMaxPlayerPageParts() {
		// Number of ten-row parts, never below 1; 25 players gives 3, and 0 players gives 1.
		int maxPlayerPageParts = (int) Math.ceil(players.size() / (float) MIN_PLAYER_ITEMS_ON_PAGE);
		return maxPlayerPageParts == 0 ? 1 : maxPlayerPageParts;
	}

	private void updatePlayersButtons() {
		if (players.isEmpty()) {
			disableAllPlayersButtons();
			return;
		}

		int maxPage = totalPages;
		boolean isFirstButtonEnabled = true;
		// First and Prev share one rule: both are off only on part 0 of page 1.
		if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX && playersCurrentPagePart == 0) {
			isFirstButtonEnabled = false;
		}
		container().setFirstButtonEnabled(isFirstButtonEnabled);
		container().setPrevButtonEnabled(isFirstButtonEnabled);

		boolean isLastButtonEnabled = true;
		// Next and Last are off on the final part when this is the last page or there is at most
		// one page; with totalPages 3, page 3 and 25 players, part 2 disables them.
		if (playersCurrentPage == maxPage || maxPage <= 1) {
			if (playersCurrentPagePart == getMaxPlayerPageParts() - 1) {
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
		// Only the listener loads another page; this class never fetches data itself.
		if (pageListener != null) {
			pageListener.updatePlayersPage(page);
		}
	}

	public void setPageListener(PlayersUpdatePageListener pageListener) {
		this.pageListener = pageListener;
	}
}
