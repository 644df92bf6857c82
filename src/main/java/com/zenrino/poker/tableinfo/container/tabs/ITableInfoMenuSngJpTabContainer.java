package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

/**
 * The jackpot sit-and-go tab of the table info menu: tournament number and name, conversion
 * rate, the total prize, bounty and first to fourth place rows (each shown or hidden) and the
 * table's extra info.
 */
public interface ITableInfoMenuSngJpTabContainer extends ITableInfoTabContainer {

    void setTotalPrizeTitle(String title);

    void setFirstPlaceTitle(String title);

    void setSecondPlaceTitle(String title);

    void setThirdPlaceTitle(String title);

    void setFourthPlaceTitle(String title);

    void setBountyTitle(String title);

    void setTournamentConvertionRate(String convertionRate);

    void setTournamentName(String tournamentName);

    void setTournamentNumber(String tournamentNumber);

    void setExtraInfo(TableExtraInfoDataVo extraInfo);

    void showTotalPrizeRow(boolean show);

    void setTotalPrizeValue(String value);

    void showBountyRow(boolean show);

    void setBountyValue(String value);

    void showFirstPlaceRow(boolean show);

    void setFirstPlaceValue(String value);

    void showSecondPlaceRow(boolean show);

    void setSecondPlaceValue(String value);

    void showThirdPlaceRow(boolean show);

    void setThirdPlaceValue(String value);

    void showFourthPlaceRow(boolean show);

    void setFourthPlaceValue(String value);
}
