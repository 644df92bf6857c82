/*
 * Joins a cash table through the session's join-table center and turns its result into a success
 * or a failure for a Listener. The success carries a CashTableInfo and an optional CurrencyRate;
 * the failure carries a message and error params. The constructor registers this object with the
 * center and keeps the reference it returns. joinTableResult accepts only the call that brings
 * that reference, clears the reference and the listener under the lock, and then calls the
 * listener outside the lock. A static helper can also send a bare JoinTable on a table's handler
 * list without waiting for any answer.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.PGJoinTableCenter;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.LinkedHashMap;

import messages.GameTableStatus;
import messages.JoinTable;

public class PGJoinTableHelper implements PGJoinTableCenter.Listener {
  private final AppContext appContext;
  /**
   * Static and shared by all instances; each successful conversion overwrites it with the table
   * category.
   */
  public static int TABLE_CATEGORY ;
  /**
   * Only the first constructor sets this, from the session's user settings.
   */
  public static GameSettingsVo gameSettingsVo;

  /**
   * Sends and forgets: the handler made here receives no answer.
   */
  public static void sendJoinTableDirectly(BaseMessageHandlerList tableHandlerList){
    LoggerD.d("Android35 Fix:sendJoinTableDirectly called");
    BaseMessagesHandler base= new BaseMessagesHandler(tableHandlerList);
    JoinTable joinTable=new JoinTable();
    base.send(joinTable);
    LoggerD.d("Android35 Fix: PGJoinTableHelper sendJoinTableDirectly ");

  }
  public PGJoinTableHelper(AppContext appContext, BaseMessageHandlerList tableHandlerList, Listener listener) {
    this.appContext = appContext;
    this.listener = listener;
    this.tableId = tableHandlerList.getPeerId();
    // the answer can come on the backend's thread before joinForReal returns: joinTableResult waits for the ref
    synchronized (this) {
      joinTableRef = appContext.sessionState().tournamentsManager().getJoinTableCenter().joinForReal(tableHandlerList, tableHandlerList.getPeerId(), this);
    }
    gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
  }

  /**
   * Passes fromQs to the center; unlike the other constructor it leaves gameSettingsVo as it is.
   */
  public PGJoinTableHelper(AppContext appContext, BaseMessageHandlerList tableHandlerList, Listener listener, boolean fromQs) {
    this.appContext = appContext;
    this.listener = listener;
    this.tableId = tableHandlerList.getPeerId();
    synchronized (this) {
      joinTableRef = appContext.sessionState().tournamentsManager().getJoinTableCenter().joinForReal(tableHandlerList, tableHandlerList.getPeerId(), this, fromQs);
    }
  }

  private final int tableId;

  private Listener listener;

  /**
   * Set while a join is pending and nulled when its result is accepted.
   */
  private Object joinTableRef;

  public void cancel() {
    LoggerD.d("Android35 Fix:sendJoinTableDirectly cancel");
    synchronized (this) {
      if (joinTableRef != null) {
        // Hands the stored reference back to the center so the pending join can be dropped.
        appContext.sessionState().tournamentsManager().getJoinTableCenter().cancelJoin(joinTableRef);
      }
      listener = null;
    }
  }

  @Override
  public void joinTableResult(Object ref, int resultCode, GameTableStatus gameStatus, FXConversionFactor factor, StringEx stringExError) {
    LoggerD.d("Android35 Fix:sendJoinTableDirectly joinTableResult");
    final Listener l;
    synchronized (this) {
      // A result for another reference, or a second result after the first cleared the reference,
      // is ignored.
      if (ref != joinTableRef) {
        LoggerD.d("Android35 Fix:sendJoinTableDirectly joinTableResult both did not match ref != this.joinTableRef :"+(ref != joinTableRef));
        return;
      }

      joinTableRef = null;
      l = listener;
      listener = null;
    }

    // A present game status means success, whatever resultCode says.
    if (gameStatus != null) {
      CashTableInfo info;
      try {
        info = PokerConverterUtils.toCashTableInfo(gameStatus);
        TABLE_CATEGORY=gameStatus.getTableCategory();
      } catch (Exception e) {
        Tracker.trackFailedToJoinTable(tableId, "JoinTable:internalError", String.valueOf(resultCode));
        l.joinTableFailed(this, "JoinTable:internalError", null);
        return;
      }

      CurrencyRate xRate = null;
      if (factor != null)
        xRate = new CurrencyRate(factor.getConversionFactor4Client(), factor.getReverseConversionFactor4Client());
      l.joinTableSuccess(this, info, xRate);
    } else {
      LinkedHashMap<String, String> errorParams = new LinkedHashMap<String, String>();
      String reason;
      // 140 and 141 are rat-hole results that carry their own server message
      if (stringExError != null && (resultCode == 140 || resultCode == 141)) {
        StringExUtils errorMessageUtils = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, true);
        reason = errorMessageUtils.makeString(stringExError);
      } else {
        // The builder may add entries to errorParams, which go on to the listener.
        reason = appContext.factoryClub().primitiveFactory().createTableGenericErrorMessageBuilder().messageForJoinTableResponse(resultCode, errorParams);
      }

      // Every error from the server is tracked with the table id, the reason and the result code
      // before the listener is told.
      Tracker.trackFailedToJoinTable(tableId, reason, String.valueOf(resultCode));
      l.joinTableFailed(this, reason, errorParams);
    }
  }

  public interface Listener {
    void joinTableSuccess(PGJoinTableHelper joinTableHelper, CashTableInfo cashTableInfo, CurrencyRate rate);

    void joinTableFailed(PGJoinTableHelper joinTableHelper, String errorMessage, LinkedHashMap<String, String> errorParams);
  }
}
