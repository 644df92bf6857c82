package com.zenrino.poker.cashgame.manager;

import com.zenrino.context.AppContext;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.utils.AppConsts;

/**
 * A cash table of a home-game club: a cash table whose quick seat is asked for within the club.
 */
public class HomeGameTableEntry extends CashGameTableEntry {

    public HomeGameTableEntry(String uniqueId, AppContext appContext, CashTableInfo tableInfo, ResultQuickSeatRingVo resultQuickSeatRing, boolean isTableInPortrait, int clubId) {
        super(uniqueId, appContext, withClub(tableInfo, clubId), resultQuickSeatRing, isTableInPortrait);
    }

    /** The club goes with the table info, so quick seat asks within the club from the start. */
    private static CashTableInfo withClub(CashTableInfo tableInfo, int clubId) {
        tableInfo.clubId = clubId;
        return tableInfo;
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.HOME_GAMES;
    }
}
