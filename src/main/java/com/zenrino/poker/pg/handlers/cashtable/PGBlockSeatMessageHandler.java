/*
 * Reserves a seat at a cash table and reports the result once to a Listener. Each request goes out
 * together with a ten-second timer. The request is either a BlockSeat for a chosen seat or, for
 * random seating, a JoinTableAutoBuyIn for seat 127. Server answers arrive through the tagged
 * handler methods and lead into synchronized code on this instance. Every path that calls the
 * listener (success, failure, the template error, an RG limit error, an auto buy-in error or a
 * timeout) then nulls the listener, so only the first result reaches it. The two subclasses send
 * their request in the constructor; the base class needs sendBlockSeatRequest after it is built.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import common.messages.FXConversionFactor;

import java.util.LinkedHashMap;
import java.util.Vector;

import messages.AutoBuyInError;
import messages.BlockSeat;
import messages.BlockSeatResponse;
import messages.JoinTableAutoBuyIn;
import messages.JoinTableResponse;
import messages.RGLimitErrorMsg;
import messages.RatHoleResponse;

public class PGBlockSeatMessageHandler extends BaseMessagesHandler {
    /**
     * Static and shared by all instances; every BlockSeatResponse received by any instance
     * overwrites it with its seat number as a decimal string, while the rat-hole path leaves it
     * alone.
     */
    public static String SEATNUMBER = "";
  protected final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
  protected final AppContext appContext;
  /**
   * Holds the pending ten-second timer; handleTimeOut compares against it, so a timer that was
   * cancelled or replaced reports nothing.
   */
  TimerUtils.Cancelable timeoutRef;
  /**
   * The requested seat; 127 asks for any free seat, and with grouped tables the server's seat
   * number replaces it.
   */
  protected int seatNo;
  /**
   * Nulled as soon as a result is reported; every handler returns early once it is null.
   */
  protected Listener listener;

  /**
   * Sends nothing by itself; sendBlockSeatRequest starts the request.
   */
  public PGBlockSeatMessageHandler(AppContext appContext, BaseMessageHandlerList handlerList, int seatNo, Listener listener) {
    super(handlerList);
    this.appContext = appContext;
    this.listener = listener;
    this.seatNo = seatNo;
  }

  /**
   * Leaves seatNo at 0; both subclasses set it before they send.
   */
  public PGBlockSeatMessageHandler(AppContext appContext, BaseMessageHandlerList handlerList, Listener listener) {
    super(handlerList);
    this.appContext = appContext;
    this.listener = listener;
  }

  public void cancel() {
  }

  /**
   * Leaves the table's handler list, so no later answer reaches this handler.
   */
  public void removeHandler() {
    disconnect();
  }

  public void sendBlockSeatRequest() {
    // The timer is armed before the request goes out, so an answer that arrives at once finds
    // timeoutRef set and cancels it.
    timeoutRef = TimerUtils.delayMS(10 * 1000, false, (TimerUtils.Callback) (cancelable -> handleTimeOut(cancelable)));
    send(new BlockSeat(this.seatNo, 0));
  }

  @MessageHandlerTag
  protected void onBlockSeatResponse(BlockSeatResponse message) {
    log.d("PGBlockSeatMessageHandler message onBlockSeatResponse " + message);
    SEATNUMBER = String.valueOf(message.getSeatNumber());

    // Passes -1 where the rat-hole path passes the response's minimum amount.
    handleBlockSeatResponse(message, -1);
  }

  @MessageHandlerTag
  protected void ratHoleMessage(RatHoleResponse ratHoleResponse) {
    log.d("message ratHoleMessage " + ratHoleResponse);

    // A rat-hole response wraps a normal BlockSeatResponse and adds a minimum amount, which the
    // success path hands to the listener.
    handleBlockSeatResponse(ratHoleResponse.getBlockSeatResponse(), ratHoleResponse.getMinAmount());
  }

  @MessageHandlerTag
  protected void RGLimitErrorMsg(RGLimitErrorMsg msg) {
    handleRGLimit(msg);

  }

  /**
   * Reports the RG limit error as a failure with no error params, using ResourceResolver rather
   * than the session's resolver to build the text.
   */
  private synchronized void handleRGLimit(RGLimitErrorMsg msg) {
    final Listener l = listener;
    if (l == null)
      return; // "cancelled" already

    String errorMessage = new StringExUtils(appContext, StringExResolver.ResourceResolver(), NumberFormatter.EMPTY, true).makeString(msg.getErrorMsg());
    l.onBlockSeatFail(this, errorMessage, null);
    if (timeoutRef != null) {
      timeoutRef.cancel();
      timeoutRef = null;
    }
    listener = null;


  }

  /**
   * Works out the final seat, checks status and seat, and then reports exactly one of success, a
   * template error or a failure. For example, seatNo 127 with status 1 and response seat 4
   * succeeds with seat 4, while seatNo 3 with status 1 and response seat 5 goes to the failure
   * branch.
   */
  private synchronized void handleBlockSeatResponse(BlockSeatResponse blockSeatResponse, long ratHoleMinBuyIn) {
    log.d("handleBlockSeatResponse " + blockSeatResponse + " ratHoleMinBuyIn " + ratHoleMinBuyIn);
    final Listener l = listener;
    if (l == null)
      return; // "cancelled" already

    // Returns without clearing the listener or the timer, so the timeout can still report a
    // failure later.
    if (appContext == null || appContext.appConfig() == null) {
      return;
    }


    // Grouping counts only when the type string equals "2" (ignoring case) and the lobby flag is
    // also on.
    boolean isGrouped = (appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2"));

    Boolean isTableGameGroupingEnabled = appContext.appConfig().enableCashGamesLobbyGroupedTables();

    // with grouped tables the server assigns the seat, so take it from the response
    if (isGrouped && isTableGameGroupingEnabled) {

      seatNo = blockSeatResponse.getSeatNumber();

    }

    int status = blockSeatResponse.getBlockSeatStatus();

    // status 1: seat blocked; seat 127: any free seat
    if ((status == 1) && (seatNo == 127 || seatNo == blockSeatResponse.getSeatNumber())) {
      long timeoutAt = blockSeatResponse.getBlockedSeatTimeOutAt();
      long timeoutAtLocal = serverTimeToLocal(timeoutAt);
      long userBalance = blockSeatResponse.getUserBalance();

      long userBalanceGC = blockSeatResponse.getUserBalanceGC();
      long gDollarBalanceGC = blockSeatResponse.getGDollarBalanceGC();
      CurrencyRate xRate = null;
      FXConversionFactor factor = blockSeatResponse.getFXConversionFactor();
      // Without a conversion factor, xRate stays null for the listener.
      if (factor != null) {
        xRate = new CurrencyRate(factor.getConversionFactor4Client(), factor.getReverseConversionFactor4Client());
      }

      l.onBlockSeatSuccess(this, blockSeatResponse.getSeatNumber(), timeoutAtLocal, userBalance, userBalanceGC, xRate, ratHoleMinBuyIn, gDollarBalanceGC);
    } else {

      // This one message template goes to onAthError instead of onBlockSeatFail. Its first
      // parameter, if any, is read as a Long, and the value is 0 when there are no parameters.
      if (blockSeatResponse.getMessageToClient() != null && blockSeatResponse.getMessageToClient().getTemplateID() == 209967) {
        long athValue = 0;
        Vector parameterValues = blockSeatResponse.getMessageToClient().getParameterValues();
        if (parameterValues != null && parameterValues.size() > 0) {
          athValue = ((Long) parameterValues.get(0)).longValue();
        }

        l.onAthError(this, athValue, blockSeatResponse.getMessageToClient().getTemplateID());
      } else {
        // The error builder can fill this map and it goes to the listener; on the status-11 path
        // it stays empty.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        String errorMessage = null;
        if (blockSeatResponse.getMessageToClient() != null && status == 11) {
          errorMessage = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, true).makeString(blockSeatResponse.getMessageToClient());
        } else {
          errorMessage = appContext.factoryClub().primitiveFactory().createCashTableErrorMessageBuilder(appContext).messageForBlockSeatResponse(status, blockSeatResponse.getResponseId(), map);
        }

        l.onBlockSeatFail(this, errorMessage, map);
      }
    }
    // Cleanup shared by the success and failure branches, so neither the timer nor a later answer
    // can report again.
    if (timeoutRef != null) {
      timeoutRef.cancel();
      timeoutRef = null;
    }
    listener = null;
  }

  public synchronized void handleTimeOut(TimerUtils.Cancelable cancelable) {
    // Only the timer stored now may fail the request; an old one is ignored.
    if (timeoutRef == cancelable) {
      Listener l = listener;
      if (l != null) {
        l.onBlockSeatFail(this, "Block seat failed due timeout", null);
        timeoutRef = null;
        listener = null;
      }
    }

  }

  public interface Listener {
    void onBlockSeatSuccess(PGBlockSeatMessageHandler blockSeat, int seatNo, long timeoutAt, long userBalance, long userBalanceGC, CurrencyRate xRate, long ratHoleMinBuyIn, long gDollarBalanceGC);

    void onBlockSeatFail(PGBlockSeatMessageHandler blockSeat, String errorMessage, LinkedHashMap<String, String> errorParams);

    void onAthError(PGBlockSeatMessageHandler blockSeat, long athValue, int templateID);
  }

  /**
   * Does the same as the base constructor followed by sendBlockSeatRequest, so the request goes
   * out during construction.
   */
  public static class BlockSeatJoin extends PGBlockSeatMessageHandler {

    public BlockSeatJoin(AppContext ctx, BaseMessageHandlerList handlerList, int seatNo, Listener listener) {
      super(ctx, handlerList, listener);
      this.seatNo = seatNo;
      timeoutRef = TimerUtils.delayMS(10 * 1000, false, (TimerUtils.Callback) (cancelable -> handleTimeOut(cancelable)));
      send(new BlockSeat(this.seatNo, 0));
    }
  }

  /**
   * Asks for any seat through a join with auto buy-in. Answers still come through the block-seat
   * handlers, and an AutoBuyInError is added as a failure path.
   */
  public static class RandomSeatingJoin extends PGBlockSeatMessageHandler {

    public RandomSeatingJoin(AppContext ctx, BaseMessageHandlerList handlerList, Listener listener) {
      super(ctx, handlerList, listener);
      this.seatNo = 127;
      timeoutRef = TimerUtils.delayMS(10 * 1000, false, (TimerUtils.Callback) (cancelable -> handleTimeOut(cancelable)));

      // Seat 127 still fits the byte cast unchanged, since a byte holds up to 127.
      send(new JoinTableAutoBuyIn(null, (byte) 12, 0, (byte) 0, (byte) this.seatNo, (byte) 2));
    }

    @MessageHandlerTag
    protected void onJoinTableResponse(JoinTableResponse message) {
      // Only logs; the result for the listener comes from a block-seat answer, an auto buy-in
      // error or the timeout.
      if (log.isLoggableI())
        log.d("onJoinTableResponse, message: " + message);
    }

    @MessageHandlerTag
    protected void onAutoBuyInError(AutoBuyInError message) {
      synchronized (this) {
        final Listener l = listener;
        if (l == null)
          return; // "cancelled" already

        // The error code goes through the same builder as block-seat statuses, with response id 0
        // and no params map.
        String errorMessage = appContext.factoryClub().primitiveFactory().createCashTableErrorMessageBuilder(appContext).messageForBlockSeatResponse(message.getErrorCode(), 0, null);
        l.onBlockSeatFail(this, errorMessage, null);
        if (timeoutRef != null) {
          timeoutRef.cancel();
          timeoutRef = null;
        }
        listener = null;
      }
    }

  }
}
