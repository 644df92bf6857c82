package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

import java.util.List;

/**
 * The table-info tab listing the players of a tournament, one page at a time, with page buttons.
 */
public interface ITableInfoMenuPlayersTabContainer extends ITableInfoTabContainer, INavigationControlContainer {

    void updateDataList(List<TableInfoMenuPlayersTabCellVo> players, MtctBountyType bountyType);

    void setEventListener(NavigationControlEventListener listener);

    void setFirstButtonEnabled(boolean enabled);

    void setPrevButtonEnabled(boolean enabled);

    void setNextButtonEnabled(boolean enabled);

    void setLastButtonEnabled(boolean enabled);
}
