/*
 * Runs the quick-seat step of a cash-table entry. On enter it asks the quick-seat table center for
 * a seat and keeps the returned request reference, which exit hands back to cancel a pending
 * request. The center answers through the listener methods. A single result connects the entry via
 * connectToTableQs. A rathole list connects the first table and restores the rest as separate cash
 * tables. Errors, stake-limit violations and penalties each switch to their own state. A table id
 * that the game manager already holds blocks the seat unless portrait mode is enabled.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.PGQuickSeatCashTableCenter;
import com.zenrino.poker.pg.session.vo.CashRegistrationVo;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CashGameQuickSeatState extends CashGameTableEntry.State implements  PGQuickSeatCashTableCenter.Listener {

    /**
     * This is null before enter and after exit; a non-null value means a request is still
     * outstanding with the center.
     */
    Object quickSeatRequestRef;
    boolean isPortraitModeEnabled;
    private CashRegistrationVo cashRegistrationVo;

    public CashGameQuickSeatState(CashGameTableEntry gameEntry, boolean isPortraitModeEnabled) {
        super(gameEntry);
        this.isPortraitModeEnabled = isPortraitModeEnabled;
    }

    public CashGameQuickSeatState(CashGameTableEntry gameEntry, boolean isPortraitModeEnabled, CashRegistrationVo cashRegistrationVo) {
        this(gameEntry, isPortraitModeEnabled);
        this.cashRegistrationVo = cashRegistrationVo;
    }

    @Override
    public void enter() {
        // The reference returned here is the handle that cancelQuickSeat needs in exit.
        quickSeatRequestRef = gameEntry.appContext.sessionState()
                .tournamentsManager().getQuickSeatTableCenter().quickSeatCashTable(gameEntry.tableInfo, gameEntry, cashRegistrationVo, this);
    }

    @Override
    public void exit() {
        if (quickSeatRequestRef != null) {
            gameEntry.appContext.sessionState().tournamentsManager()
                    .getQuickSeatTableCenter().cancelQuickSeat(quickSeatRequestRef);
            quickSeatRequestRef = null;
        }
    }

    @Override
    public void  quickSeatResponse(Object requestRef, ResultQuickSeatRingVo result, String error, String errorTitle, LinkedHashMap<String, String> details) {
        if(result != null) {
            final int resultTableID = result.getTableId();
            // The seat is refused with a general error only when the game manager already has this
            // table id for the entry's money type and portrait mode is off; otherwise the entry
            // connects.
            final boolean isPortraitTableIDAlreadyExists = gameEntry.appContext.sessionState().gameManager().isTableIdAlreadyExists(gameEntry.getGameMoneyType(), resultTableID);
            if (isPortraitTableIDAlreadyExists && !isPortraitModeEnabled) {
                showError(ResourcesManager.getString(RR_basepokerapp.string.block_seat_failed_general));
            } else {
                gameEntry.connectToTableQs(result);
            }
        } else {
            showError(error, errorTitle, details);
        }
    }

    @Override
    public void ratholeQuickSeatResponse(Object requestRef, List<ResultQuickSeatRingVo> resultList, String error) {
        if (resultList != null) {
            GamesManager manager = gameEntry.appContext.sessionState().gameManager();
            Map<CashTableInfo, ResultQuickSeatRingVo> tables = new LinkedHashMap<CashTableInfo, ResultQuickSeatRingVo>();

            // This counts results as they are visited, so position 1 is the table for this entry
            // and every later position becomes an extra table.
            int tableId = 0;

            for (ResultQuickSeatRingVo resultObject : resultList) {
                tableId ++;
                int resultTableID = resultObject.getTableId();
                if (tableId == 1) { //current table connection
                    final boolean isPortraitTableIDAlreadyExists = manager.isTableIdAlreadyExists(gameEntry.getGameMoneyType(), resultTableID);
                    if (isPortraitTableIDAlreadyExists && !isPortraitModeEnabled) {
                        showError(ResourcesManager.getString(RR_basepokerapp.string.block_seat_failed_general));
                    } else {
                        gameEntry.connectToTableQs(resultObject);
                    }
                } else {
                    // Each extra result becomes table info derived from this entry's table info
                    // with the result's table id; the LinkedHashMap keeps them in list order.
                    CashTableInfo tmpCashTableInfo = PokerConverterUtils.toCashTableInfo(gameEntry.getCashTableInfo(), resultTableID);
                    tables.put(tmpCashTableInfo, resultObject);
                }
            }
            // This runs even when the first result was blocked with an error, and it gets an empty
            // map when the list holds only one result.
            manager.restoreCashTables(tables, true);

        } else {
            // With a null list, only the error text is used and the title is the common error
            // string.
            showError(error);
        }
    }

    private void showError(String message) {
        String errorTitle = ResourcesManager.getString(RR_basepokerapp.string.common_error);
        switchToState(new CashGameClosingState(gameEntry, errorTitle, message));
    }

    private void showError(String errorMessage, String errorTitle, LinkedHashMap<String, String> details) {
        // A null or empty title falls back to the common error string, so the closing state never
        // gets a blank title.
        errorTitle = StringUtils.isNullOrEmpty(errorTitle) ? ResourcesManager.getString(RR_basepokerapp.string.common_error) : errorTitle;
        switchToState(new CashGameClosingState(gameEntry, errorTitle, errorMessage, details));
    }

    @Override
    public void showRGStakesErrorMessages(String title, String message) { switchToState(new RGStakeLimitViolationState(gameEntry, title, message)); }

    @Override
    public void showAthErrorMessage(long penaltyPeriod) {
        switchToState(new CashGameUserPenalised(gameEntry, penaltyPeriod));
    }

    @Override
    public void removeDummyBuyInTable() {
        // The entry is disconnected and closed directly instead of moving to another state.
        gameEntry.disconnectFromTable();
        gameEntry.closeTableEntry();
    }
}
