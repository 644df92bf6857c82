/*
 * Declares the portrait tournament and sit-and-go details view that a state object drives by
 * pushing prepared value objects and strings into it. It extends both the MTT detail and the SNG
 * overview container contracts, so one implementation serves both roles. After a state is bound
 * with attachToState, the update and show methods refresh single cells, lists, icons, progress
 * displays and tabs. User actions come back through the navigation listener and the
 * TargetEventSelectedListener that the caller registers.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.state.IPortLobbyDetailsSngState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBClaimedBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;

import java.util.List;

public interface IPortLobbyDetailsSngContainer extends ILobbyDetailsMttDetailContainer, ILobbyDetailsSngOverviewContainer {
    void attachToState(IPortLobbyDetailsSngState state);
    void updateGameSpeedIcon(PokerGameSpeedType gameSpeedType);
    void updateMaxSeats(int seatsCount);

    void updatePrizePoolData(LobbyDetailsSngDetailCellVo sngDetailCellVo);

    void updateBuyIn(LobbyDetailsSngDetailCellVo buyInCellVo);

    void updateBountyPrizePool(LobbyDetailsSngDetailCellVo bountyPrizePoolDetailCellVo);

    void updateRegularPrizePool(LobbyDetailsSngDetailCellVo regularPrizePoolDetailCellVo);

    void updateGuaranteedAmountPrizePool(LobbyDetailsSngDetailCellVo guaranteedPrizePoolDetailCellVo);

    void updateCollectedPrizePoolData(LobbyDetailsSngDetailCellVo collectedPrizePoolDetailCellVo);

    void updateRegisteredPlayers(LobbyDetailsSngDetailCellVo regPlayersCellVo);

    void updateInfoChips(LobbyDetailsSngDetailCellVo infoChipsCellVo);

    void updateInfoMTTCurrentLevel(LobbyDetailsSngDetailCellVo infoMTTCurrentLevelCellVo);

    void updateStartTime(LobbyDetailsSngDetailCellVo startTimeCellVo);

    void updateRunningTime(LobbyDetailsSngDetailCellVo runningTimeCellVo);

    void updateLateRegBreak(String lateRegBreak);

    void updateLateRegEnd(String lateRegEnd);

    void updateMTTFlightedStartingChips(LobbyDetailsSngDetailCellVo startingTimeCellVo);

    void updateMTTAverageStack(LobbyDetailsSngDetailCellVo averageStackCellVo);

    void updateMTTLargestStack(LobbyDetailsSngDetailCellVo largestStackCellVo);

    void updateMTTSmallestStack(LobbyDetailsSngDetailCellVo smallestStackCellVo);

    void updateMaxPlayersCount(LobbyDetailsSngDetailCellVo maxPlayerssCountCellVo);

    void updatePlayersMinMax(LobbyDetailsSngDetailCellVo playersMinMaxCellVo);

    /**
     * Takes the section visibility flag together with its cells, so hiding the section and filling
     * it happen in one call.
     */
    void updatePhasedFlighted(boolean isVisible, List<LobbyDetailsSngDetailCellVo> phasedFligtedCellVos);

    void updateInfoMTTCurrentLevelBlind(LobbyDetailsBlindsCellVo blindCellVo);

    void updateInfoMTTNextLevelBlind(LobbyDetailsBlindsCellVo blindCellVo);

    void setPlayerNavigationListener(INavigationControlContainer.NavigationControlEventListener navigationControlEventListener);

    /**
     * The bounty type travels with the player rows so both are applied together.
     */
    void updatePlayersDataList(List<TableInfoMenuPlayersTabCellVo> playersDataList, MtctBountyType bountyType);

    void updateTablesDataList(List<TableInfoMenuTablesTabCellVo> tablesDataList);

    /**
     * Table paging is reported apart from player paging; both take the current page and the total
     * page count, for example (2, 5).
     */
    void updateTablesCurrentPage(int currentPage, int pageCount);

    void updateCurrentPage(int currentPage, int pageCount);

    void showGameProgressTime(String text);

    void showGameProgressStatus(float progress, String text);

    void showRunningProgress(String text);

    void showWaitingProgress(String text);

    void showBreakProgress(String text);

    void updateMysteryBountyIcon(boolean isMysteryBountyIconVisible);

    void updateMTTRealNameGameIcon(boolean isVisible);

    void updateMTTOnDemandIcon(boolean isVisible);

    /**
     * Each table-paging button is enabled or disabled on its own, so the caller sets the state of
     * all four.
     */
    void setTablesFirstButtonEnabled(boolean isEnabled);
    void setTablesPrevButtonEnabled(boolean isEnabled);
    void setTablesNextButtonEnabled(boolean isEnabled);
    void setTablesLastButtonEnabled(boolean isEnabled);

    void updateBountyTypeIcon(MtctBountyType bountyType);

    /**
     * The linked-tournament rows arrive as an untyped List, unlike the other sections;
     * isSatsDataAvailable and satsNoDataText are passed alongside them.
     */
    void updateLinkedTournamentsSection(String title, List linkedTournamentsCellVo, boolean isSatsDataAvailable, String satsNoDataText);

    void updatePlayersSection(String title, List<LobbyDetailsSngDetailPlayersCellVo> playersCellVos, boolean isBounty);

    void updatePrizePoolList(String title, String prizePoolTotal, List<LobbyDetailsPrizePoolCellVo> prizePoolList);

    /**
     * Mystery bounty summary: how the final stage starts and its value, whether it has started,
     * whether the tourney is flighted, and the final phase name.
     */
    void updateMysteryBountyInfo(MtctMysteryBountyFinalStageStartType finalPhaseType, int finalPhaseValue, boolean mysteryBountyFinalStageStarted, boolean flightedTourney, String finalPhaseString);

    void updateMysteryBountyPrizeInfo(String averageBountyPrize, String remainingBountyPrizePool);

    void setMysteryBountyTourney(boolean isMysteryBountyTourney);

    void updateMysteryBountyUsedInDeal(boolean usedInDeal);

    /**
     * Each bounty list comes with a flag saying whether its see-all button is shown.
     */
    void updateMysteryBountyPrizePoolRemainingBountiesList(List<LobbyDetailsPrizePoolMBRemainingBountyCellVo> mysteryBountyPrizePoolRemainingBountiesCellVos, boolean isShowSeeAllBountiesButton);

    void updateMysteryBountyPrizePoolClaimedBountiesList(List<LobbyDetailsPrizePoolMBClaimedBountyCellVo> mysteryBountyPrizePoolClaimedBountiesCellVos, boolean isShowSeeAllButton);

    void updateLobbyDetailsTabs(List<LobbyDetailsTabConfigVo> lobbyDetailsTabsConfigVos);

    void updateMultiDayData(float percentage, String dayNumber);

    void setFromTableActivity(boolean isFromTableActivity);

    /**
     * Selects a tab by its type rather than by index, with isScrollUp passed along with the
     * choice.
     */
    void showDefaultTab(LobbyDetailsTabConfigVo.TabType defaultTab, boolean isScrollUp);

    void updateTargetEvents(List<LobbyDetailsLinkedTournamentsCellVo> targetEvents, MtctStatus mtctStatus);

    void setTargetEventSelectedListener(TargetEventSelectedListener targetEventSelectedListener);

    void updateSessionInfo(String timeLeftToPlay, String timeLeft);

    /**
     * SNG status setters: registration progress as a fraction plus label, closed registration,
     * on-demand registration time left as separate day and time strings, and the running state
     * with player count and total prize as text.
     */
    void showSNGRegProgress(float progress, String text);
    void showSNGRegCloseStatus(String statusText);
    void showSNGOnDemandRegStatus(String regDayLeft, String regTimeLeft);
    void showSNGRunningStatus(String numOfPlayers, String totalPrize);
    void setFinalTableToastMessage(String finalTableToastMessage);

    /**
     * Callback registered through setTargetEventSelectedListener: one method carries the tapped
     * linked-tournament cell, the other reports the mystery bounty more-info button.
     */
    interface TargetEventSelectedListener {
        void onTargetEventSelected(LobbyDetailsLinkedTournamentsCellVo cellVo);
        void onMbViewMoreInfoButtonPressed();
    }
}
