/*
 * Declares the view for the tournament table-info dialog by merging three contracts: the
 * tournament tab container, the lobby SNG details container and the table info panel view. Almost
 * every member is declared again from those parents with @Override, so the whole surface an
 * implementation must provide is listed in one place. The only additions are a listener hook for
 * the linked-tournaments list and attachToState2, which takes an IPortTableInfoDialogState.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBClaimedBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuTournamentTabContainer;
import com.zenrino.poker.tableinfo.state.IPortTableInfoDialogState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;

import java.util.List;

/**
 * An implementation must satisfy all three parents at once; where two parents declare the same
 * signature, one method serves both.
 */
public interface IPortTableInfoDialogTournamentView extends
		ITableInfoMenuTournamentTabContainer,
		IPortLobbyDetailsSngContainer,
		IPortPokerTableInfoPanelView {

	void setLinkedTournamentRowSelectedListener(LinkedTournamentRowSelectedListener listener);

	/**
	 * Callback type for the linked-tournaments list; a selection hands back the row's cell value
	 * object itself, not an index.
	 */
	interface LinkedTournamentRowSelectedListener {
		void rowSelected(LobbyDetailsLinkedTournamentsCellVo linkedTournamentsCellVo);
	}

	/**
	 * Declared here rather than inherited; it is the only member that takes the dialog state
	 * object.
	 */
	void attachToState2(IPortTableInfoDialogState tableInfo);

	/**
	 * From here on every member overrides a parent declaration; listing them again does not change
	 * their contract.
	 */
	@Override
	void dataUpdated();

	@Override
	void dismiss();

	@Override
	void makeVisible();

	@Override
	void setBlindsSectionTitle(String title);

	@Override
	void setFromTableActivity(boolean fromTableActivity);

	@Override
	void setInfoSectionTitle(String title);

	/**
	 * The players list has four separate enable flags, one per paging button, so the caller sets
	 * each button's state on its own.
	 */
	@Override
	void setPlayersFirstButtonEnabled(boolean enabled);

	@Override
	void setPlayersLastButtonEnabled(boolean enabled);

	@Override
	void setPlayersNextButtonEnabled(boolean enabled);

	@Override
	void setPlayersPrevButtonEnabled(boolean enabled);

	@Override
	void setStatusText(String text);

	@Override
	void setTableInfoExtras(TableExtraInfoDataVo extras);

	/**
	 * Same four-button scheme as the players list, applied to the tables list.
	 */
	@Override
	void setTablesFirstButtonEnabled(boolean enabled);

	@Override
	void setTablesLastButtonEnabled(boolean enabled);

	@Override
	void setTablesNextButtonEnabled(boolean enabled);

	@Override
	void setTablesPrevButtonEnabled(boolean enabled);

	@Override
	void setTourneyName(String name);

	@Override
	void setTourneyType(String type);

	@Override
	void showBreakProgress(String text);

	@Override
	void showContent(boolean show);

	@Override
	void showGameProgressTime(String time);

	@Override
	void showIndicator(boolean show);

	/**
	 * Progress methods pair a float with a text label; this interface places no range on the
	 * float.
	 */
	@Override
	void showLateRegProgress(float progress, String text);

	@Override
	void showPausedRegProgress(float progress, String text);

	@Override
	void showProgress(float progress, String text);

	@Override
	void showRegistrationStatus(boolean show);

	@Override
	void showRegistrationStatusText(String text);

	@Override
	void showRegistrationStatusTextWithLateRegColor(String text);

	@Override
	void showRunningProgress(String text);

	@Override
	void showSNGRegCloseStatus(String text);

	@Override
	void showSNGRegProgress(float progress, String text);

	@Override
	void showSNGRunningStatus(String status, String text);

	@Override
	void showTourneyStatus(boolean show);

	@Override
	void showWaitingProgress(String text);

	@Override
	void updateBlindsSection(List<LobbyDetailsBlindsCellVo> blinds);

	@Override
	void updateBountyPrizePool(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateBountyTypeIcon(MtctBountyType bountyType);

	@Override
	void updateBuyIn(LobbyDetailsSngDetailCellVo cell);

	/**
	 * Takes the current page and the page count; updateTablesCurrentPage takes the same pair for
	 * the tables list.
	 */
	@Override
	void updateCurrentPage(int currentPage, int pageCount);

	@Override
	void updateGameSpeedIcon(PokerGameSpeedType speedType);

	@Override
	void updateInfoChips(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateInfoMTTCurrentLevel(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateInfoMTTCurrentLevelBlind(LobbyDetailsBlindsCellVo blind);

	@Override
	void updateInfoMTTNextLevelBlind(LobbyDetailsBlindsCellVo blind);

	@Override
	void updateInfoSection(List<LobbyDetailsSngDetailCellVo> cells);

	@Override
	void updateLateRegBreak(String text);

	@Override
	void updateLateRegEnd(String text);

	/**
	 * The tournaments list is a raw List, so its element type is not checked here; the row
	 * listener receives LobbyDetailsLinkedTournamentsCellVo values.
	 */
	@Override
	void updateLinkedTournamentsSection(String title, List tournaments);

	@Override
	void updateLobbyDetailsTabs(List<LobbyDetailsTabConfigVo> tabs);

	@Override
	void updateMTTAverageStack(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateMTTFlightedStartingChips(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateMTTLargestStack(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateMTTRealNameGameIcon(boolean show);

	@Override
	void updateMTTSmallestStack(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateMaxPlayersCount(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateMaxSeats(int maxSeats);

	/**
	 * Several section updates take a visible flag next to their data, as here and in the players
	 * and mystery bounty lists.
	 */
	@Override
	void updateMixMaxSection(String title, String subTitle, List<PGPokerTourneyMixMaxEntry> entries, boolean visible);

	/**
	 * Overloaded: the second form passes three cells on their own in addition to the list.
	 */
	@Override
	void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> cells);

	@Override
	void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> cells, LobbyDetailsSngDetailCellVo firstCell,
			LobbyDetailsSngDetailCellVo secondCell, LobbyDetailsSngDetailCellVo thirdCell);

	@Override
	void updateMysteryBountyIcon(boolean show);

	/**
	 * Claimed and remaining mystery bounties arrive as two separate lists, each with its own
	 * visible flag.
	 */
	@Override
	void updateMysteryBountyPrizePoolClaimedBountiesList(List<LobbyDetailsPrizePoolMBClaimedBountyCellVo> bounties,
			boolean visible);

	@Override
	void updateMysteryBountyPrizePoolRemainingBountiesList(List<LobbyDetailsPrizePoolMBRemainingBountyCellVo> bounties,
			boolean visible);

	@Override
	void updatePhasedFlighted(boolean phasedFlighted, List<LobbyDetailsSngDetailCellVo> cells);

	/**
	 * Players data comes with the bounty type, unlike the tables list at the end.
	 */
	@Override
	void updatePlayersDataList(List<TableInfoMenuPlayersTabCellVo> players, MtctBountyType bountyType);

	@Override
	void updatePlayersMinMax(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updatePlayersSection(String title, List<LobbyDetailsSngDetailPlayersCellVo> players, boolean isBounty);

	@Override
	void updatePrizePoolData(LobbyDetailsSngDetailCellVo cell);

	/**
	 * Two prize pool forms: one takes cell value objects with a title and subtitle, the other
	 * plain strings.
	 */
	@Override
	void updatePrizePoolList(String title, String subTitle, List<LobbyDetailsPrizePoolCellVo> prizes);

	@Override
	void updatePrizePoolSection(String title, String subTitle, List<String> prizes);

	@Override
	void updateRebuyAddonSection(String title, String subTitle, List<LobbyDetailsSngDetailCellVo> cells);

	@Override
	void updateRegisteredPlayers(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateRegularPrizePool(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateRunningTime(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateStartTime(LobbyDetailsSngDetailCellVo cell);

	@Override
	void updateTablesCurrentPage(int currentPage, int pageCount);

	@Override
	void updateTablesDataList(List<TableInfoMenuTablesTabCellVo> tables);
}
