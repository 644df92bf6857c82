package com.zenrino.scheme;

import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

/**
 * One kind of link the app opens (deep links, portal messages, promotion tickets, payments). Each
 * method returns null when the link is not this handler's, so UrlSchemeManager asks the next one.
 */
public interface IUrlSchemeHandler {

    enum Result {
        /** The link was handled. */
        DONE,
        /** The link needs a logged-in user; it is kept and handled again after login. */
        NOT_LOGGED
    }

    Result process(PokerActivityState state, UrlSchemeVo urlSchemeVo);

    Result processMessageToNative(PokerActivityState state, String path);

    Result processMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode, UrlSchemeVo urlSchemeVo,
                                    String path, PokerGameMoneyType moneyType);

    Result processPromohubTicketMessageToNavigate(PokerActivityState state, int gameId);

    Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode,
                                                       UrlSchemeVo urlSchemeVo, String path, PokerGameMoneyType moneyType,
                                                       int gameId);

    Result processGpayData(PokerActivityState state, Object data);
}
