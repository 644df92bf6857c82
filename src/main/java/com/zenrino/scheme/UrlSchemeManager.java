/*
 * Dispatches URL schemes and native messages to an ordered array of handlers. Each handle method
 * offers the request to the handlers in turn. It returns true at the first handler whose result is
 * non-null and false when every handler returns null. A handler that throws is logged and the next
 * handler is tried. When handle receives NOT_LOGGED, the scheme and its handler are cached so that
 * onUserLoggedIn can replay them after login.
 */
package com.zenrino.scheme;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

public class UrlSchemeManager {
    /**
     * Earlier entries take precedence, because dispatch stops at the first non-null result. The
     * constructor stores the array without copying it.
     */
    private final IUrlSchemeHandler[] handlers;
    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Only one pending request is held at a time; a later NOT_LOGGED result from handle replaces
     * it.
     */
    private UrlSchemeVo cachedSchemeForLogin; // cached scheme for situation when user need to login
    private IUrlSchemeHandler cachedHandlerForLogin;

    public UrlSchemeManager(IUrlSchemeHandler[] handlers) {
        this.handlers = handlers;
    }

    public boolean handle(PokerActivityState state, Object tag, String schemeUrl) {
        if (log.isLoggableD()) {
            log.d("Handle URL Scheme: " + schemeUrl + " from " + tag);
        }
        // With no state passed, the top of the activity state stack is used. A top state of
        // another type fails the cast.
        if (state == null) {
            state = (PokerActivityState) ActivityStateStack.getTopState();
        }
        if (state == null)
            return false;

        // The URL is trimmed before it is wrapped, so a null schemeUrl throws here before any
        // handler runs.
        UrlSchemeVo scheme = new UrlSchemeVo(tag, schemeUrl.trim());
        for (IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.process(state, scheme);
                if (null == result) {
                    continue;
                }

                // NOT_LOGGED still counts as handled and returns true. The request is parked so it
                // can be replayed after login.
                if (result == IUrlSchemeHandler.Result.NOT_LOGGED) {
                    cachedSchemeForLogin = scheme;
                    cachedHandlerForLogin = handler;
                }
                return true;
            } catch (Throwable e) {
                log.e("handle", e);
            }
        }
        return false;
    }

    public boolean handleMessageToNative(GeneralWebActivityState state, String jsonResponse) {
        if (log.isLoggableD()) {
            log.d("Handle URL messageToNative jsonObject : " + jsonResponse);
        }

        if (state == null)
            return false;


        for (IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.processMessageToNative(state, jsonResponse);
                if (null == result) {
                    continue;
                }
                return true;
            } catch (Throwable e) {
                log.e("handle", e);
            }
        }
        return false;
    }

    public boolean handleMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode,  Object tag, String schemeUrl, PokerGameMoneyType moneyType ) {
        if (state == null)
            return false;

        UrlSchemeVo scheme = new UrlSchemeVo(tag, schemeUrl.trim());
        for (IUrlSchemeHandler handler : handlers) {
            try {
                // The handler receives both the wrapped scheme and the trimmed URL string.
                IUrlSchemeHandler.Result result = handler.processMessageToNavigate(state, gameMode, scheme, schemeUrl.trim(),moneyType);
                if (null == result) {
                    continue;
                }
                return true;
            } catch (Throwable e) {
                log.e("handle", e);
            }
        }
        return false;
    }

    public boolean handlePromohubTicketMessageToNavigate(PokerActivityState state, int ticket) {
        if (state == null)
            return false;


        for (IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.processPromohubTicketMessageToNavigate(state, ticket);
                if (null == result) {
                    continue;
                }
                return true;
            } catch (Throwable e) {
                log.e("handle", e);
            }
        }
        return false;
    }

    public boolean handleSngjpPromohubTicketMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode, PokerGameMoneyType moneyType,  Object tag, String schemeUrl, int ticket) {
        if (state == null)
            return false;

        UrlSchemeVo scheme = new UrlSchemeVo(tag, schemeUrl.trim());
        for (IUrlSchemeHandler handler : handlers) {
            try {
                IUrlSchemeHandler.Result result = handler.processSngjpPromohubTicketMessageToNavigate(state, gameMode, scheme, schemeUrl.trim(), moneyType, ticket);
                if (null == result) {
                    continue;
                }
                return true;
            } catch (Throwable e) {
                log.e("handle", e);
            }
        }
        return false;
    }

    public boolean onUserLoggedIn(PokerActivityState activityState) {
        if (cachedHandlerForLogin != null) {
            IUrlSchemeHandler.Result result = null;
            try {
                // The request is replayed with the state supplied now, not the state from the
                // original handle call.
                result = cachedHandlerForLogin.process(activityState, cachedSchemeForLogin);
            } catch (Throwable tr) {
                log.e("onUserLoggedIn", tr);
            }
            // A throw leaves result null, which is not NOT_LOGGED, so the cache is cleared and
            // true is returned. Only another NOT_LOGGED result keeps the request cached for the
            // next login.
            boolean done = result != IUrlSchemeHandler.Result.NOT_LOGGED;
            if (done) {
                cachedSchemeForLogin = null;
                cachedHandlerForLogin = null;
            }
            return done;
        }

        return false;
    }

    /**
     * A user counts as logged in when the session state exists and carries a server user profile.
     * A null activityState throws on the first line.
     */
    public static boolean isUserLoggedIn(PokerActivityState activityState) {
        AppContext appContext = activityState.appContext();
        return appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null;
    }

    public boolean handleGpayMessageToNavigate(PokerActivityState pokerActivityState, Object token) {
        if (pokerActivityState == null)
            return false;

        for (IUrlSchemeHandler handler : handlers) {
            try {
                // The token is passed through unchanged; like the other dispatchers, this stops at
                // the first non-null result.
                IUrlSchemeHandler.Result result = handler.processGpayData(pokerActivityState, token);
                if (null == result) {
                    continue;
                }
                return true;
            } catch (Throwable e) {
                log.e("handle", e);
            }
        }
        return false;
    }
}
