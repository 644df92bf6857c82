/*
 * Handles server Chat messages for a table and passes RESULTS and SHOW_CARDS ones to a Listener as
 * ChatResultsVo; other types produce no event. When the shared static BaseMessagesHandler.ShowVo
 * holds a show/muck message, it builds a five-part summary: chat text, hand number, player label
 * with a muck/show phrase, the first two cards, and hand strength. Otherwise it resolves each
 * StringEx in order. When masking is on, other players' names are replaced by "Player" plus their
 * seat. ShowVo is cleared after delivery, so each stored show message is used for one chat only.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.PokerActionInfoOnTableHandler;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

import java.util.Iterator;
import java.util.Vector;

import messages.Chat;

public class PGTableChatHelper extends BaseMessagesHandler {
  public interface Listener {
    void onChatEvent(PGTableChatHelper src, ChatVo vo);
  }

  private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

  /**
   * This becomes null after cancel, and onChat then returns before doing any work.
   */
  private Listener listener;
  /**
   * A resource resolver is created once in the constructor and used by every makeString call here.
   */
  private final StringExResolver resolver;
  private final AppContext appContext;
  String HNumber = "";
  String muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);
  BaseTableController baseTableController;

  public PGTableChatHelper(BaseMessageHandlerList handlerList, AppContext appContext, Listener listener,BaseTableController baseTableController) {
    super(handlerList);
    this.baseTableController=baseTableController;
    this.listener = listener;
    this.appContext = appContext;
    resolver = StringExResolver.ResourceResolver();
  }

  /**
   * The listener is cleared before disconnecting, so a chat that still arrives is ignored.
   */
  public void cancel() {
    listener = null;
    disconnect();
  }

  @MessageHandlerTag
  protected void onChat(Chat c) {
    // Any exception during handling, such as from an empty message list or fewer than two cards,
    // is logged and reported through Tracker instead of being thrown.
    try {


    if (log.isLoggableD()) {
      log.d("PGTableChatHelper, handle:" + c);
    }

    if (listener == null) {
      return;
    }
    // A chat whose first message uses this template id is ignored.
    if((c!=null)&&(c.getMessages()!=null)&&((StringEx) c.getMessages().get(0)).getTemplateID()==12080){
      return;
    }

    PokerChatEventType etype = PGPokerData.fromServer(c.getType(), PokerChatEventType.class);
    if ((etype == PokerChatEventType.RESULTS) || (etype == PokerChatEventType.SHOW_CARDS)) {
        String sPlayerName = "";
        String sTempPlayerName = "";
        String[] msg;

        // The player name is the first parameter of the first message. It stays "" when that
        // parameter is missing, and then no name replacement happens.
        Vector templistPlayer = ((StringEx) c.getMessages().get(0)).getParameterValues();
        if(templistPlayer!=null &&templistPlayer.size()>0 && templistPlayer.get(0)!=null)
        sPlayerName = templistPlayer.get(0).toString();


        if (BaseMessagesHandler.ShowVo.getsMessage() != null) {
          String Chatmessage = StringExUtils.makeString((StringEx) c.getMessages().get(0), appContext, resolver, NumberFormatter.EMPTY, false);
          // The seat becomes a string for the masked label; for example, seat 4 gives "Player4".
          String s = "" + baseTableController.findPlayerSeat(sPlayerName);
          // Hero detection here is an exact match on the screen name, as in the check just below.
          boolean IsHeroActingPlayer = sPlayerName.equals(appContext.sessionState().serverUserProfile().getScreenName());
          // For a player other than the hero, every occurrence of the name in the chat text is
          // replaced.
          if (!IsHeroActingPlayer && doMasking() && sPlayerName.length() > 0) {
            Chatmessage = Chatmessage.replace(sPlayerName, "Player" + s);
          }
          if (!appContext.sessionState().serverUserProfile().getScreenName().equals(sPlayerName) && doMasking()) {
            sTempPlayerName = "Player" + s;
          } else {
            sTempPlayerName = sPlayerName;

          }
          // The phrase is reset here on each show path, so no phrase carries over from an earlier
          // chat.
          muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);
          // The branches are chosen by show flag, hero or not, and showCards. For example, a
          // non-hero with show false and showCards 1 gets the plain name on real-name tables,
          // otherwise the id for the stored seat, and the "doesn't show" phrase. A case that
          // matches no branch keeps the label and phrase set above.
          if (!BaseMessagesHandler.ShowVo.getsMessage().getShow() && !IsHeroActingPlayer && BaseMessagesHandler.ShowVo.getShowCards() == 1) {
            if(baseTableController.isRealNameTable){
              sTempPlayerName = sPlayerName;
            }else {
              sTempPlayerName = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());
            }

            muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);
          } else if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && !IsHeroActingPlayer && BaseMessagesHandler.ShowVo.getShowCards() == 1) {
            if(baseTableController.isRealNameTable){
              sTempPlayerName = sPlayerName;
            }else {
              sTempPlayerName = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());
            }
            muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);
          } else if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && !IsHeroActingPlayer && BaseMessagesHandler.ShowVo.getShowCards() == 0) {
            if (doMasking())
              sTempPlayerName = "Player" + s;
            muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);
          } else if (!BaseMessagesHandler.ShowVo.getsMessage().getShow() && IsHeroActingPlayer) {
            if (doMasking())
              sTempPlayerName = "Player" + s;
            else{
              if(baseTableController.isRealNameTable){
                sTempPlayerName = sPlayerName;
              }else {
                sTempPlayerName = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());
              }
            }
            muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.muck_doeasnt_show);
          } else if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && IsHeroActingPlayer) {
            if (doMasking())
              sTempPlayerName = "Player" + s;
            else
              if(baseTableController.isRealNameTable){
                sTempPlayerName = sPlayerName;
              }else {
                sTempPlayerName = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());
              }
            muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);
          }

          // SHOW BOTH THE CARDS
          if (BaseMessagesHandler.ShowVo.getsMessage().getShow() && IsHeroActingPlayer && BaseMessagesHandler.ShowVo.getShowCards() == 2) {
            if(!baseTableController.isRealNameTable){
              sTempPlayerName = baseTableController.findPlayerId(BaseMessagesHandler.ShowVo.getsMessage().getSeatNo());}else{
              sTempPlayerName = sPlayerName;
            }
            muckShowMsg = ResourcesManager.getString(RR_basepokerapp.string.common_muck_shows);
          }
          String handNo = ResourcesManager.getString(RR_basepokerapp.string.table_handno);
          // Both arrays have five entries. When hand strength is missing, an error is logged and
          // the last entry is "".
          if(BaseMessagesHandler.ShowVo.getsMessage().getHandStrengthHi()!=null){
            msg = new String[]{
                Chatmessage,
                "\n\n" + handNo + PokerActionInfoOnTableHandler.HANDNUMBER,
                "\n" + sTempPlayerName + " " + muckShowMsg,
                " [" + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(0).toString() + ", " + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(1).toString() + "] ",
                StringExUtils.makeString(BaseMessagesHandler.ShowVo.getsMessage().getHandStrengthHi(), appContext, resolver, NumberFormatter.EMPTY, false),
            };}else{
            log.e("PGTableChatHelper  ShowVo.getsMessage().getHandStrengthHi() is null. Msg is : "+BaseMessagesHandler.ShowVo.getsMessage()+" and Chat Message is "+c );
            msg = new String[]{
                Chatmessage,
                "\n\n" + handNo + PokerActionInfoOnTableHandler.HANDNUMBER,
                "\n" + sTempPlayerName + " " + muckShowMsg,
                " [" + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(0).toString() + ", " + BaseMessagesHandler.ShowVo.getsMessage().getCards().get(1).toString() + "] ", "",};
          }

        } else {
          // Each message is written to its own slot of msg, in order.
          msg = new String[c.getMessages().size()];
          int i = 0;
          Iterator iter = c.getMessages().iterator();
          while (iter.hasNext()) {
            StringEx sx = (StringEx) iter.next();
            msg[i] = StringExUtils.makeString(sx, appContext,  resolver, NumberFormatter.EMPTY, false);
            // sPlayerName comes from the first message, so that same name is masked in every
            // message.
            if (!sPlayerName.equals(appContext.sessionState().serverUserProfile().getScreenName())&& doMasking() &&sPlayerName!=null&&sPlayerName.length()>0) {
              msg[i] = msg[i].replace( sPlayerName ,"Player"+ baseTableController.findPlayerSeat(sPlayerName));
            }
            i++;
          }
        }
      // The static HANDNUMBER is used both as the vo's handNo and inside the summary text.
      ChatResultsVo vo = new ChatResultsVo(etype, PokerActionInfoOnTableHandler.HANDNUMBER, msg);
      listener.onChatEvent(this, vo);
        // ShowVo is reset only after delivery, and showCards goes back to 0. An exception thrown
        // earlier leaves ShowVo set.
        if (BaseMessagesHandler.ShowVo.getsMessage() != null) {
          BaseMessagesHandler.ShowVo.setsMessage(null);
          BaseMessagesHandler.ShowVo.setShowCards(0);
        }
    }
  }
catch (Exception e){
  log.e("PGTableChatHelper "+c, e);
  Tracker.trackHandledException("PGTableChatHelper "+c, e);
}

  }

  /**
   * Masking is off for those two TABLE_CATEGORY values, when the server config does not enable it,
   * and on real-name tables.
   */
  private boolean doMasking() {
    return (PGJoinTableHelper.TABLE_CATEGORY != 3)&&(PGJoinTableHelper.TABLE_CATEGORY != 7)&&serverEnabledMasking()&&!baseTableController.isRealNameTable;
  }
  private boolean serverEnabledMasking(){
    // If any level of this chain is null, the result is false, so masking stays off.
    if(appContext.sessionState() != null && appContext.sessionState().backendDataState() != null && appContext.sessionState().backendDataState().getClientConfigSettings() != null){
      return appContext.sessionState().backendDataState().getClientConfigSettings().enablePlayerMasking();
    }

    return false;
  }

  /**
   * Setting null has the same effect on onChat as cancel, but it does not disconnect.
   */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * The base event carries only the type. ChatResultsVo adds the hand number and keeps the message
   * array reference exactly as passed.
   */
  public static class ChatVo {
    public final PokerChatEventType eventType;

    public ChatVo(PokerChatEventType eventType) {
      this.eventType = eventType;
    }
  }

  public static class ChatResultsVo extends ChatVo {
    public final String handNo;
    public final String[] messages;

    public ChatResultsVo(PokerChatEventType eventType, String handNo, String[] messages) {
      super(eventType);
      this.handNo = handNo;
      this.messages = messages;
    }
  }
}
