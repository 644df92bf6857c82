/*
 * Fills a jackpot sit-and-go info tab with the tournament number, name, conversion rate, extra
 * info, total prize, bounty and up to four place prizes. setData stores the values and asks for a
 * refresh. attachToContainer writes the fixed row titles each time a container is attached.
 * updateUI shows a value row only when its text is non-empty and otherwise hides the row and
 * clears its value.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuSngJpTabContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.google.common.base.Strings;

import java.util.List;

public class TableInfoMenuSngJpTabState extends BaseTableInfoMenuTabState {

    /**
     * Defaults keep updateUI from showing stale rows before the first setData call; empty strings
     * hide the total prize and bounty rows.
     */
    private int tournamentId = 0;
    private String convertionRate = "";
    private String tournamentName = "";
    private String totalPrize = "";
    private String bountyAmount = "";
    /**
     * Place prizes in finishing order; only the first four entries are ever shown.
     */
    private List<String> prize;
    private TableExtraInfoDataVo extraData;

    protected ITableInfoMenuSngJpTabContainer container() {
        return (ITableInfoMenuSngJpTabContainer)container;
    }

    public void setData(final int tournamentId,
                        final String tournamentName,
                        final String totalPrize,
                        final String bountyAmount,
                        final List<String> prize,
                        final String convertionRate,
                        final TableExtraInfoDataVo extraData)
    {
        // The list reference is kept as given, so later changes made by the caller to it show up
        // at the next redraw.
        this.tournamentId = tournamentId;
        this.convertionRate = convertionRate;
        this.tournamentName = tournamentName;
        this.totalPrize = totalPrize;
        this.bountyAmount = bountyAmount;
        this.prize = prize;
        this.extraData = extraData;

        refreshUI();
    }

    @Override
    public void attachToContainer(ITableInfoTabContainer container) {
        super.attachToContainer(container);

        // The titles do not depend on setData, so they are written once per attach rather than on
        // every redraw.
        setupStaticData();
    }

    private void setupStaticData() {
        container().setTotalPrizeTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_total_prize));
        container().setFirstPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_first_place));
        container().setSecondPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_second_place));
        container().setThirdPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_third_place));
        container().setFourthPlaceTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_forth_place));
        container().setBountyTitle(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_bounty));
    }

    @Override
    protected void updateUI() {
        setTournamentNumber(tournamentId);
        container().setTournamentConvertionRate(convertionRate);
        container().setTournamentName(tournamentName);
        container().setExtraInfo(extraData);

        // total prize
        final boolean showHideTotalPrize = !Strings.isNullOrEmpty(totalPrize);
        container().showTotalPrizeRow(showHideTotalPrize);
        container().setTotalPrizeValue(showHideTotalPrize ? totalPrize : "");

        // bounty
        final boolean showHideBountyPrize = !Strings.isNullOrEmpty(bountyAmount);
        container().showBountyRow(showHideBountyPrize);
        container().setBountyValue(showHideBountyPrize ? bountyAmount : "");

        // prizes
        container().showFirstPlaceRow(false);
        container().showSecondPlaceRow(false);
        container().showThirdPlaceRow(false);
        container().showFourthPlaceRow(false);

        // A null or empty prize list leaves all four place rows hidden.
        if (prize == null || prize.isEmpty()) {
            return;
        }
        final int size = prize.size();

        final String firstPlacePrize = prize.get(0);
        final boolean showHideFirstPlacePrize = !Strings.isNullOrEmpty(firstPlacePrize);
        container().showFirstPlaceRow(showHideFirstPlacePrize);
        container().setFirstPlaceValue(showHideFirstPlacePrize ? firstPlacePrize : "");

        // Each size check stops before reading past the list's end; a list of two shows first and
        // second place and leaves third and fourth hidden.
        if (1 >= size) {
            return;
        }

        final String secondPlacePrize = prize.get(1);
        final boolean showHideSecondPlacePrize = !Strings.isNullOrEmpty(secondPlacePrize);
        container().showSecondPlaceRow(showHideSecondPlacePrize);
        container().setSecondPlaceValue(showHideSecondPlacePrize ? secondPlacePrize : "");

        if (2 >= size) {
            return;
        }

        final String thirdPlacePrize = prize.get(2);
        final boolean showHideThirdPlacePrize = !Strings.isNullOrEmpty(thirdPlacePrize);
        container().showThirdPlaceRow(showHideThirdPlacePrize);
        container().setThirdPlaceValue(showHideThirdPlacePrize ? thirdPlacePrize : "");

        if (3 >= size) {
            return;
        }

        final String fourthPlacePrize = prize.get(3);
        // An empty entry hides only its own row, so with the list ["100", "", "25"] the second
        // place row stays hidden while third place shows.
        final boolean showHideFourthPlacePrize = !Strings.isNullOrEmpty(fourthPlacePrize);
        container().showFourthPlaceRow(showHideFourthPlacePrize);
        container().setFourthPlaceValue(showHideFourthPlacePrize ? fourthPlacePrize : "");
    }

    private void setTournamentNumber(final int tournamentNumber) {
        // Writes only while a container is attached; tournament 42 is shown as "#42".
        if (null != container()) {
            container().setTournamentNumber("#" + tournamentNumber);
        }
    }
}
