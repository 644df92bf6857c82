/*
 * Turns reality-check summary messages from the Real backend domain into a global popup and acts
 * on the server's follow-up acknowledgements. The constructor registers the component with the
 * session backend, so the tagged handlers start receiving messages as soon as it is built. A
 * summary goes through handleRealityCheckSummaryPopUp, which may drop it, then processRCPUPopup,
 * which builds the body text from configuration and brand, then showRCPUPopup, which picks a
 * dialog variant and shows it in place of every other global presenter. The dialog's listener
 * answers the server with RealityCheckSummaryPopUpAck, and a later acknowledgement either clears
 * the dialogs or sits the player out and may log them out.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.HomeGameLaunchWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;

import messages.RCPUActionAcknowledgement;
import messages.RealityCheckSummaryPopUp;
import messages.RealityCheckSummaryPopUpAck;

public class RCPUMessageHandlerComponent  extends BaseMessagesHandler implements IComponent, NotificationMessageCenter.CommonHandlerInterface {

  public static final String NAME = "RCPUMessageHandlerComponent";
  /**
   * Shared source of configuration, session state and backend for every step, including listener
   * callbacks that run after the popup is answered.
   */
  private final AppContext appContext;
  LoggerD.Log log = LoggerD.getLogger(NAME);

  public RCPUMessageHandlerComponent(AppContext appContext) {
    // Binds the handler to the Real domain; the inherited domain field is what sendUserAckToserver
    // passes to send.
    super(IPGPokerBackend.Domain.Real, 0);
    this.appContext = appContext;
    // appContext is assigned before registration, so a message dispatched right after registering
    // already finds it set.
    appContext.sessionState().backend().registerMessageHandler(this);
  }

  @MessageHandlerTag
  private void handleRealityCheckSummaryPopUp(RealityCheckSummaryPopUp message) {
    if (log.isLoggableD()) {
      log.d("message: " + message);
    }

    // The summary is dropped, not queued, while the home activity has a container and a
    // HomeGameLaunchWebActivityState fragment is on top; in every other case, including a null top
    // state, the popup is built.
    BaseActivityState topState = (BaseActivityState) ActivityStateStack.getTopState();
    if (topState != null && topState.isHome() && topState.getContainer() != null && (BaseActivityState) FragmentStateStack.getTopState() instanceof HomeGameLaunchWebActivityState) {
      return;
    }

    processRCPUPopup(message);
  }

  @MessageHandlerTag
  public void onRCPUActionAcknowledgement(RCPUActionAcknowledgement ack) {
    // 159 closes the shown popups, 163 quits the client actions
    if(ack.getResponseId() == 159){
      ThreadUtils.performOnMainThread(new Runnable() {
        @Override
        public void run() {
          DialogManager.removeAllGlobalPresenters();
        }
      });
    } else if (ack.getResponseId() == 163) {
      quitClientActions();
    }
  }

  private void processRCPUPopup(RealityCheckSummaryPopUp message) {
    // getDurationInHrsMin treats this value as minutes.
    int sessionDuration = message.getSessionDuration();
    String body = "";
    String currencySymbol = "";
    long wagerAmt = message.getWagerAmt();
    String currencyCode = message.getCurrencyCode();
    // Amounts arrive in hundredths and are divided by 100.0 so the cents survive, e.g. a wager of
    // 12345 becomes 123.45.
    double wagerAmount = wagerAmt / 100.0;
    double netWinAmount = message.getNetWinAmount() / 100.0;
    String duration = getDurationInHrsMin(sessionDuration);

    // The new layout is shown without a quit choice (showQuitButton false); the legacy layout
    // passes true.
    if (appContext.appConfig().isRcpuNew()) {

      // currencySymbol is only read by the generic brand branch below; the other branches print
      // the currency code instead.
      if (appContext.appConfig().isShowCurrencyOrSymbolRcpuPopup()) {
        currencySymbol = appContext.sessionState().backendDataState().numberFormatterMap()
                .formatterForEntry(appContext.appConfig().getRcpuCurrency(), false)
                .getCurrencySymbol();
      } else {
        currencySymbol = appContext.appConfig().getRcpuCurrency();
      }

      if (appContext.appConfig().isNJBrand())
      {
        // USD is used whenever no code came.
        if (null == currencyCode)
        {
          currencyCode = "USD";
        }
        body = String.format(ResourcesManager.getString(RR_basepokerapp.string.rcpu_msg_new), duration, wagerAmount, currencyCode);
      }
      else if (appContext != null &&
          appContext.appConfig() != null &&
          (appContext.appConfig().isBrand("BWINES") || appContext.appConfig().isBrand("PARTYES")))
      {
        if (null ==  currencyCode)
        {
          currencyCode = "EUR";
        }
        // The template receives five values, with the currency code repeated after the wager and
        // after the net win.
        body = String.format(ResourcesManager.getString(RR_basepokerapp.string.rcpu_es_msg), duration, wagerAmount, currencyCode, netWinAmount, currencyCode);
      }
      else
      {
        // This branch passes the unscaled net win through NumberFormatter.EMPTY and supplies the
        // configured symbol instead of a code.
        String onGoingNetWinAm = NumberFormatter.EMPTY.format(message.getNetWinAmount());
        body = String.format(ResourcesManager.getString(RR_basepokerapp.string.rcpu_msg_new), duration, onGoingNetWinAm, currencySymbol);
      }
      showRCPUPopup(body, false);
    } else {
      // The legacy text shows the net win converted into the configured RCPU currency, not the
      // wager.
      body = String.format(ResourcesManager.getString(RR_basepokerapp.string.rcpu_msg), duration, currencyConvert(message));
      showRCPUPopup(body, true);
    }
  }

  private String currencyConvert(RealityCheckSummaryPopUp message) {
    // Builds a converter from the message's currency to getRcpuCurrency for real-money play and
    // applies gameToBalance to the net win.
    long converted = ToolBox.converterToTarget(
            appContext,
            PokerGameMoneyType.REAL,
            message.getCurrencyCode(),
            appContext.appConfig().getRcpuCurrency())
            .gameToBalance(message.getNetWinAmount());

    return NumberFormatter.EMPTY.format(converted);
  }

  /**
   * Splits minutes into hours and minutes with singular or plural labels, e.g. 123 gives "2 hours
   * 3 minutes", 60 gives "1 hour", 1 gives "1 minute" and 0 gives "0 minutes".
   */
  private String getDurationInHrsMin(int duration) {
    int hrs = duration / 60;
    int min = duration % 60;

    String hrsString = ResourcesManager.getString(RR_basepokerapp.string.string_hour);
    String minsString = ResourcesManager.getString(RR_basepokerapp.string.string_minute);
    if (hrs != 1) {
      hrsString = ResourcesManager.getString(RR_basepokerapp.string.string_hours);
    }

    if (min != 1) {
      minsString = ResourcesManager.getString(RR_basepokerapp.string.string_minutes);
    }
    String result = "";
    if (hrs == 0) {
      result = min + " " + minsString;
    } else if (min == 0) {
      result = hrs + " " + hrsString;
    } else {
      result = hrs + " " + hrsString + " " + min + " " + minsString;
    }
    return result;
  }

  private void showRCPUPopup(String body, boolean showQuitButton) {
    if (appContext == null) return;

    String title = ResourcesManager.getString(RR_basepokerapp.string.rcpu_title);
    String continueLabel = ResourcesManager.getString(RR_basepokerapp.string.rcpu_continue);
    String conditionBody = "";

    // Two brands get an extra condition text, and a third pair of brands gets a different title;
    // all others keep the default title and an empty condition body.
    if(appContext != null && appContext.appConfig() != null && appContext.appConfig().isBrand("BORGATAPA"))
    {
      conditionBody = ResourcesManager.getString(RR_basepokerapp.string.rcpu_condition_body_borgata_pa);
    }
    else if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isBrand("BETMGMPA")) {
      conditionBody = ResourcesManager.getString(RR_basepokerapp.string.rcpu_condition_body_mgm_pa);
    } else if (appContext != null && appContext.appConfig() != null && (appContext.appConfig().isBrand("BWINES") || appContext.appConfig().isBrand("PARTYES"))) {
      title = ResourcesManager.getString(RR_basepokerapp.string.rcpu_es_title);
    }

    // Only the yes/no dialog uses this label: close when the quit button is shown, exit otherwise.
    String exitLabel = ResourcesManager.getString(showQuitButton ? RR_basepokerapp.string.rcpu_close : RR_basepokerapp.string.rcpu_exit);

    // Three variants: with the quit button disabled, either the single-button dialog that carries
    // conditionBody or an OK dialog with the continue label; with it enabled, a yes/no dialog.
    // Only the yes/no listener forces a sit-out, and only when showQuitButton is true and the
    // player declined.
    IDialogPresenter rcpuDialog = !appContext.appConfig().isrcpuQuitButtonEnabled() ? (appContext.appConfig().isEnableRcpuSingleButton() ?
            BasicMessagePopupV2Presenter.OkRCPUDialogWithBoldSupport(title, body, false,conditionBody, new BasicMessagePopupPresenter.Listener() {
              @Override
              public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result) {
                sendUserAckToserver(result);
              }
            }) :
            BasicMessagePopupV2Presenter.OkDialogWithBoldSupport(title, body, continueLabel, false, new BasicMessagePopupPresenter.Listener() {
      @Override
      public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result) {
        sendUserAckToserver(result);
      }
    })) :
            BasicMessagePopupV2Presenter.yesNoDialogWithBoldSupport(title, body, continueLabel, exitLabel, false, new BasicMessagePopupPresenter.Listener() {
      @Override
      public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result) {
        sendUserAckToserver(result);
        if (showQuitButton && !result) {
          appContext.sessionState().gameManager().forcedSitOut(true);
        }
      }
    });
    // The dialog is built on the calling thread but shown on the main thread, after every existing
    // global presenter is removed, so it never stacks on another popup.
    ThreadUtils.performOnMainThread(new Runnable() {
      @Override
      public void run() {
        DialogManager.removeAllGlobalPresenters();
        DialogManager.showGlobalPresenter(rcpuDialog);
      }
    });


  }

  private void testRealityCheckPopup () {
    RealityCheckSummaryPopUp message = new RealityCheckSummaryPopUp();
    message.setCurrencyCode("SEK");
    message.setNetWinAmount(23);
    message.setSessionDuration(123);

    handleRealityCheckSummaryPopUp(message);
  }

  private void sendUserAckToserver(boolean result) {
    if (appContext==null || appContext.sessionState() == null) return;
    RealityCheckSummaryPopUpAck ackMessage = new RealityCheckSummaryPopUpAck();
    // The player's choice is encoded as 1 for a positive result and 2 for a negative one.
    ackMessage.setClientActionType(result ? 1 : 2);
    appContext.sessionState().backend().send(ackMessage, domain);
  }

  private void quitClientActions() {
    if (appContext==null || appContext.sessionState() == null) return;
    // The flag is raised before the sit-out and table quitting so that other code reading session
    // state sees the quit in progress.
    appContext.sessionState().isRcpuQuitTriggered = true;
    appContext.sessionState().gameManager().forcedSitOut(true);
    // Logout happens only when quitting inactive tables leaves no game tables; otherwise the
    // session stays connected with the player sat out.
    appContext.sessionState().gameManager().quitInactiveTables();
    if(appContext.sessionState().gameManager().gameTables.size() == 0)
      ThreadUtils.performOnMainThread(new Runnable() {
      @Override
      public void run() {
        // The disconnect runs later on the main thread, so session state is checked again under
        // the appContext lock before logging out.
        synchronized (appContext) {
          if (appContext.sessionState() != null) {
            appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
          }
        }
      }
    });
  }

  @Override
  public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {

  }

  @Override
  public void handleNotification(NotificationMessageCenter.MessageInterface messageInterface) {

  }
}
