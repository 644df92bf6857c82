package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngDetailState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;

import java.util.List;

/**
 * The detail part of a tournament details screen: info and blinds sections, the players pager,
 * rebuy/add-on, multi-day, mix-max and prize pool sections, and the linked tournaments, whose rows
 * report a selection.
 */
public interface ILobbyDetailsMttDetailContainer {

    interface LinkedTournamentRowSelectedListener {
        void rowSelected(LobbyDetailsLinkedTournamentsCellVo linkedTournamentsCellVo);
    }

    void attachToState(ILobbyDetailsSngDetailState state);

    void setInfoSectionTitle(String text);

    void updateInfoSection(List<LobbyDetailsSngDetailCellVo> list);

    void setBlindsSectionTitle(String text);

    void updateBlindsSection(List<LobbyDetailsBlindsCellVo> list);

    void dataUpdated();

    void setPlayersFirstButtonEnabled(boolean enabled);

    void setPlayersPrevButtonEnabled(boolean enabled);

    void setPlayersNextButtonEnabled(boolean enabled);

    void setPlayersLastButtonEnabled(boolean enabled);

    void updateRebuyAddonSection(String title, String subtitle, List<LobbyDetailsSngDetailCellVo> list);

    void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> list);

    /** The multi-day rows with the current day's start and pause and the next day's resume. */
    void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> list, LobbyDetailsSngDetailCellVo startCellVo,
                               LobbyDetailsSngDetailCellVo pausesCellVo, LobbyDetailsSngDetailCellVo resumesCellVo);

    void updatePlayersSection(String title, List<LobbyDetailsSngDetailPlayersCellVo> list);

    void updateLinkedTournamentsSection(String title, List list);

    void updateMixMaxSection(String title, String subHeader, List<PGPokerTourneyMixMaxEntry> list, boolean mixmaxEnabled);

    void updatePrizePoolSection(String title, String titleTwo, List<String> list);

    void setLinkedTournamentRowSelectedListener(LinkedTournamentRowSelectedListener listener);
}
