package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

import java.util.List;

/**
 * The table-info tab listing the tables of a tournament, one page at a time, with page buttons.
 */
public interface ITableInfoMenuTablesTabContainer extends ITableInfoTabContainer, INavigationControlContainer {

    void updateDataList(List<TableInfoMenuTablesTabCellVo> tables);

    void setEventListener(NavigationControlEventListener listener);

    void setFirstButtonEnabled(boolean enabled);

    void setPrevButtonEnabled(boolean enabled);

    void setNextButtonEnabled(boolean enabled);

    void setLastButtonEnabled(boolean enabled);
}
