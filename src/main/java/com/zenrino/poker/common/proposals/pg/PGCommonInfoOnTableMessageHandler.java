/*
 * Turns server ShowInfoOnTable, SitOutWarningOn and SitOutWarningOff messages into
 * TableInfoOnTableMessageVo objects and sends them to the TableActionProposalCenter as
 * SHOW_HIDE_IDLE_STATUS_MESSAGE events. Info messages with a time get either a live countdown
 * formatter or a fixed future time added to the text. Two templates are dropped, and one template
 * also raises a bounty toaster. The game entry passed to setGameEntry decides whether delivery
 * waits ten seconds during a mystery bounty final-stage animation. A sit-out warning without an
 * expiry time is handled as a warning-off.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.events.TableInfoOnTableMessageVo;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.state.TableActionBaseStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState.MessageId;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import messages.ShowInfoOnTable;
import messages.SitOutWarningOff;
import messages.SitOutWarningOn;

public class PGCommonInfoOnTableMessageHandler extends BaseMessagesHandler {
  private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
  private final TableActionProposalCenter center;
  private final AppContext appContext;

  /**
   * This stays null until setGameEntry is called; while it is null the instanceof test fails, so
   * info messages are delivered at once.
   */
  private IGameTableEntry gameTableEntry;

  public PGCommonInfoOnTableMessageHandler(AppContext appContext, BaseMessageHandlerList handlerList, TableActionProposalCenter pc) {
    super(handlerList);
    center = pc;
    this.appContext= appContext;
  }

  @MessageHandlerTag
  private void onShowInfoOnTable(ShowInfoOnTable info) {
    log.d("onShowInfoOnTable message " + info);
    // Messages using either of these two template ids are logged and dropped, and no event is
    // sent.
    if ((info != null) && (info.getMessage() != null) && (info.getMessage().getTemplateID() == 10867||info.getMessage().getTemplateID() == 12536)) { //These templates should not be displayed in the client
      LoggerD.dm("This should not be displayed in the client" + info.getMessage().getTemplateID());
      return;
    }else  if ((info != null) && (info.getMessage() != null)) {
      StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
      String message = StringExUtils.makeString(info.getMessage(), stringExResolver);
      // The server time is passed to serverTimeToLocal unchanged, unlike the sit-out expiry below,
      // which is divided by 1000 first.
      long refresh = info.getTime();

      TableInfoOnTableMessageVo vo = null;
      // A time of zero or less means there is no time part, so the resolved text is sent as it is.
      if (refresh > 0) {
        long now = TimerUtils.timeStamp();
        long then = serverTimeToLocal(refresh);

        // With a countdown, the text goes into a TimeAppender and the message fields stay null, so
        // the text comes from the formatter. Without one, the future time is formatted once and
        // added after a space, and it does not update after that.
        if (info.getCountDown()) {
          TableActionBaseStatusMessageState.TimeAppender appender = new TableActionBaseStatusMessageState.TimeAppender(message, now, then);
          vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, null, null, appender);
        } else {
          message += " " + MtctTimeUtils.getFutureTimeString(then);
          vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, message, null, null);
        }
      } else {
        vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, message, null, null);
      }

      // This template also sends a SHOW_TOASTER_ON_TABLE event with an empty toaster vo and sets
      // the center's flag. The info message below is still sent afterwards.
      if (info.getMessage().getTemplateID() == 151188) {
        TableShowBountyToasterEventVo toasterVo = new TableShowBountyToasterEventVo(null,0);
        center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, toasterVo);
        center.setFtpInfoMessageTriggered(true);
      }

      // During a mystery bounty final-stage animation on an MTT entry, sending is delayed by
      // 10_000 ms through TimerUtils.
      if (gameTableEntry instanceof MtctMttGameTableEntry && ((MtctMttGameTableEntry) gameTableEntry).isMysteryBountyFinalStageAnimationInProgress()) {
        log.d("Mystery onShowInfoOnTable toaster handled vo " + vo);
        // vo is assigned more than once, so it is not effectively final; the lambda needs this
        // single-assignment copy.
        TableInfoOnTableMessageVo toasterVoToHideIdleStatusMessage = vo;
        TimerUtils.delayMS(10_000L, false, (timer) -> {
          center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, toasterVoToHideIdleStatusMessage);
        });
      } else {
        log.d("onShowInfoOnTable toaster vo " + vo);
        center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, vo);
      }
    } else {
      // When info or its message is null, a vo carrying only the INFO_ON_TABLE id is sent.
      TableInfoOnTableMessageVo vo = new TableInfoOnTableMessageVo(MessageId.INFO_ON_TABLE, null, null, null);
      center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, vo);
    }
  }

  @MessageHandlerTag
  private void onSitOutWarningOn(SitOutWarningOn warning) {
    TableInfoOnTableMessageVo vo;
    if (warning.getTimerExpiryTimeAt() > 0) {
      long now = TimerUtils.timeStamp();
      // Integer division by 1000 runs before the server-to-local conversion; for example, 123456
      // becomes 123.
      long then = serverTimeToLocal(warning.getTimerExpiryTimeAt() / 1000L);

      String message = ResourcesManager.getString(RR_basepokerapp.string.table_msg_sit_out_warning);
      // This uses a TimeFormatter built from the sit-out resource text, not the TimeAppender used
      // for info messages.
      TableActionBaseStatusMessageState.TimeFormatter formatter = new TableActionBaseStatusMessageState.TimeFormatter(message, now, then);
      vo = new TableInfoOnTableMessageVo(MessageId.SITOUT_WARNING, null, null, formatter);
    } else {
      // An expiry of zero or less is treated as a warning-off. The return keeps the handleEvent
      // below from sending a second event.
      onSitOutWarningOff(null);
      return;
    }
    center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, vo);
  }

  @MessageHandlerTag
  private void onSitOutWarningOff(SitOutWarningOff off) {
    // The off event carries only the SITOUT_WARNING id, with no text and no formatter.
    TableInfoOnTableMessageVo vo = new TableInfoOnTableMessageVo(MessageId.SITOUT_WARNING, null, null, null);

    center.handleEvent(this, TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, vo);
  }

  /**
   * Inside this class the simple name MessageId refers to this nested enum, not to the imported
   * one, so the ids sent are these two values.
   */
  private enum MessageId {
    INFO_ON_TABLE,
    SITOUT_WARNING,
  }

  /**
   * Any MtctBaseGameTableEntry is accepted, but only an MtctMttGameTableEntry can cause the
   * delayed delivery.
   */
  public void setGameEntry(MtctBaseGameTableEntry gameTableEntry) {
    this.gameTableEntry = gameTableEntry;
  }
}
