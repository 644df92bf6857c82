/*
 * Asks the server for a table's current game status and delivers it once to a Listener as
 * TableData, or as null. The constructor arms a ten-second timer, joins the handler list and sends
 * RequestGameStatus for the peer. Whichever comes first, a GameStatus or the current timer, takes
 * and nulls the listener under the lock and calls cancel(). cancel() disconnects and stops the
 * timer, and the listener is then called outside the lock. A failed conversion and a timeout both
 * come out as null.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import messages.GameStatus;
import messages.RequestGameStatus;

public class PGRequestGameStatusHelper extends BaseMessagesHandler implements TimerUtils.Callback {
  /**
   * A private monitor guards the listener and the timer, separate from this object.
   */
  private final Object lock;
  private final AppContext appContext;
  private final boolean isRealNameTable;
  private final String myScreenName;
  private Listener listener;
  private final BaseTableSpec tableInfo;
  private TimerUtils.Cancelable timerRef;


  public PGRequestGameStatusHelper(AppContext appContext, BaseMessageHandlerList handlerList, BaseTableSpec tableInfo, String myScreenName, boolean isRealNameTable, Listener listener) {
    super(handlerList);
    lock = new Object();
    LoggerD.d("Android35 Fix: PGRequestGameStatusHelper tableInfo :"+tableInfo.tableSeatCount);
    this.appContext = appContext;
    this.listener = listener;
    this.tableInfo = tableInfo;
    this.myScreenName = myScreenName;
    this.isRealNameTable = isRealNameTable;

    // The timer is armed before the handler registers and sends, so a prompt GameStatus can cancel
    // it.
    this.timerRef = TimerUtils.delayMS(10 * TimerUtils.SECOND, false, this);
    handlerList.addHandler(this);

    send(new RequestGameStatus(getPeerId()));
  }

  /**
   * After this, a later GameStatus or timer finds no listener and returns without reporting.
   */
  public void cancel() {
    LoggerD.d("Android35 Fix: PGRequestGameStatusHelper cancel called ");
    synchronized (lock) {
      disconnect();

      if (timerRef != null)
        timerRef.cancel();

      listener = null;
      timerRef = null;
    }
  }

  @MessageHandlerTag
  protected void onGameStatus(GameStatus gameStatusMessage) {
    LoggerD.d("Android35 Fix: onGameStatusReceived onGameStatus received initial line message :"+gameStatusMessage.toString());
    final Listener l;
    TableData tableData;
    synchronized (lock) {
      l = listener;
      if (l == null)
        return;
      listener = null;

      try {
        LoggerD.d("Android35 Fix: onGameStatusReceived onGameStatus received");
        NumberFormatter formatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, tableInfo.currencyCode);

        LoggerD.d("Android35 Fix: onGameStatusReceived onGameStatus received initial line this.tableInfo :"+this.tableInfo.tableSeatCount);
        tableData = PokerConverterUtils.toTableData(tableInfo, gameStatusMessage, formatter, myScreenName, isRealNameTable);
      } catch (Exception e) {
        // a failed conversion is reported as missing table data
        tableData = null;
        LoggerD.d("Android35 logs caused exception");
        e.printStackTrace();
        LoggerD.d("Android35 logs");
      }
      // Runs inside the same lock it takes again, which Java allows, and stops the timer before
      // the listener is called.
      cancel();
    }
    // The listener is called after the lock is released, with the converted data or null.
    l.onGameStatusReceived(this, tableData);
  }

  @Override
  public void onTimer(TimerUtils.Cancelable timer) {
    final Listener l;
    synchronized (lock) {
      l = listener;
      if (l == null)
        return;
      // Only the timer stored now cancels the request; either way the listener gets null.
      if (timerRef == timer)
        cancel();
    }
    LoggerD.d("Android35 Fix: onGameStatusReceived join_table_failed_to_join onTimer null");
    l.onGameStatusReceived(this, null);
  }

  public interface Listener {
    void onGameStatusReceived(PGRequestGameStatusHelper PGRequestGameStatusHelper, TableData tableStatus);
  }
}
