package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

import java.util.List;

/**
 * The tournament tab of the table info menu: the tournament's details as in the lobby, plus the
 * extra info of the player's table, the linked tournaments and the multi-day section with its
 * three leading cells shown on their own.
 */
public interface ITableInfoMenuTournamentTabContainer extends ITableInfoTabContainer {

    void setTableInfoExtras(TableExtraInfoDataVo extras);

    void updateLinkedTournamentsSection(String title, List tournaments);

    void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> cells, LobbyDetailsSngDetailCellVo firstCell,
            LobbyDetailsSngDetailCellVo secondCell, LobbyDetailsSngDetailCellVo thirdCell);
}
