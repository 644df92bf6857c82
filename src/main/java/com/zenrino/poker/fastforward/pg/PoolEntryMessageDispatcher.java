/*
 * Routes server messages about pool entries to the listener registered for each entry id. Each
 * handler method looks up the listener by the message's entry id, then calls one listener method
 * with values taken from the message. When no listener is registered, a warning is logged and the
 * message is dropped. The id-to-listener map is shared with registration calls and guarded by a
 * lock supplied by the caller. The map is read under that lock, but the listener is called only
 * after the lock is released. The rebuy handler turns numeric result codes into a RebuyStatus, a
 * message text, an optional title and optional links.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import common.Message;
import common.StringEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.ClosePoolEntry;
import messages.PoolEndGameNotification;
import messages.PoolForcedSitOutNotification;
import messages.PoolFraudPlayerKickoutNotification;
import messages.PoolItaliaAuthorizationCodes;
import messages.PoolKickoutNotification;
import messages.PoolRebuyResponse;
import messages.PoolShutdownNotification;
import messages.PoolSitOutNotification;
import messages.PoolStartGameNotification;
import messages.PoolUserBalance;
import messages.PoolWaitingNotification;
import messages.ShowScreenOnPool;

public class PoolEntryMessageDispatcher extends BaseMessagesHandler {

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    final AppContext appContext;

    /**
     * One listener per entry id; a later registration for the same id replaces the earlier one.
     */
    private Map<Long, IPoolEntryEventListener> poolEntriesMap = new HashMap<Long, IPoolEntryEventListener>();

    /**
     * Supplied by the constructor's caller, so the map is guarded by the same lock the caller uses
     * for its own state.
     */
    private final Object grandLock;

    public PoolEntryMessageDispatcher(
            BaseMessageHandlerList handlerList,
            Object grandLock,
            AppContext appContext
    ) {
        super(handlerList);
        this.grandLock = grandLock;
        this.appContext = appContext;
    }

    @MessageHandlerTag
    protected void onPoolStartGameNotification(PoolStartGameNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null != handler) {
            handler.onGameStarted(message.getTableId());
        }
    }

    @MessageHandlerTag
    private void onClosePoolEntry(ClosePoolEntry message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null != handler) {
            handler.onGameClosed(message.getPoolId());
        }
    }

    @MessageHandlerTag
    protected void onPoolEndGameNotification(PoolEndGameNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null != handler) {
            handler.onGameFinished(message.getTableId());
        }
    }

    @MessageHandlerTag
    protected void onPoolWaitingNotification(PoolWaitingNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null != handler) {
            handler.onWaitNotification();
        }
    }

    @MessageHandlerTag
    protected void onPoolSitOutNotification(PoolSitOutNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null != handler) {
            handler.onPoolSitOut(IPoolEntryEventListener.SitOutReason.REGULAR);
        }

        // Logged whether or not a listener was found.
        LoggerD.d("zxcv--> onPoolSitOutNotification" +message.toString());
    }

    @MessageHandlerTag
    protected void onPoolForcedSitOutNotification(PoolForcedSitOutNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null == handler) {
            return;
        }

        // Reason 1 and reason 2 select specific sit-out reasons; any other value, including 0,
        // gives REGULAR.
        handler.onPoolSitOut(
                message.getReasonId() == 1?
                        IPoolEntryEventListener.SitOutReason.NJ_GEOLOCATION_INVALID:
                message.getReasonId() == 2?
                        IPoolEntryEventListener.SitOutReason.NJ_SESSION_EXPIRED:
                        IPoolEntryEventListener.SitOutReason.REGULAR
        );
    }

    @MessageHandlerTag
    protected void onPoolFraudPlayerKickoutNotification(PoolFraudPlayerKickoutNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null == handler) {
            return;
        }

        // The fixed kick-out text is used; nothing from the message is shown.
        handler.onPoolKickOut(ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out));
    }

    @MessageHandlerTag
    protected void onPoolKickoutNotification(PoolKickoutNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null == handler) {
            return;
        }

        // With no server text the listener is not called at all.
        StringEx messageToClient = message.getMessageToClient();
        if (null != messageToClient) {
            String kickoutMessage;
                // For these three templates the text is built from the server template through the
                // session's resolver. Any other template gets the fixed kick-out text.
                switch (messageToClient.getTemplateID()) {
                case 65555:
                case 61545:
                case 65525:
                    {
                        StringExResolver stringExResolver = this.appContext.sessionState().backendDataState().stringExResolver();
                        kickoutMessage = StringExUtils.makeString(
                                message.getMessageToClient(),
                                this.appContext,
                                stringExResolver,
                                NumberFormatter.EMPTY,
                                false
                        );
                    }
                    break;
                default:
                    kickoutMessage = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out);
                    break;
            }
            handler.onPoolKickOut(kickoutMessage);
        }
    }

    @MessageHandlerTag
    protected void onPoolShutdownNotification(PoolShutdownNotification message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null == handler) {
            return;
        }

        handler.onPoolKickOut(ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out));
    }

    @MessageHandlerTag
    protected void onPoolRebuyResponse(PoolRebuyResponse message)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
        if (null == handler) {
            return;
        }

        String rebuyMessage = null;
        String rebuyError = null;
        IPoolEntryEventListener.RebuyStatus rebuyStatus = null;
        Map<String, String> links = null;

        // Fills rebuyStatus, rebuyMessage, rebuyError (a title text in several branches) and
        // links, then makes one listener call after the switch. Branches that leave a value
        // unassigned pass null for it.
        switch (message.getRebuyStatus()) {
            case 11:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.STAKE_LIMITS_EXCEEDED;
                StringExResolver stringExResolver = this.appContext.sessionState().backendDataState().stringExResolver();
                rebuyMessage = StringExUtils.makeString(
                        message.getMessageToClient(),
                        this.appContext,
                        stringExResolver,
                        NumberFormatter.EMPTY,
                        false
                );
                rebuyError = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
                break;

            // Status 0 is a plain success with no message.
            case 0:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.SUCCESS;
                break;
            case 1:
                if (message.getMessageToClient() != null) {
                    rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                    // stringExResolver is declared under case 11 and is in scope for the whole
                    // switch. Jumping to this label skips that initializer, so each later case
                    // assigns it before use.
                    stringExResolver = this.appContext.sessionState().backendDataState().stringExResolver();
                    rebuyMessage = StringExUtils.makeString(
                            message.getMessageToClient(),
                            this.appContext,
                            stringExResolver,
                            NumberFormatter.EMPTY,
                            false
                    );
                } else {
                    rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                    rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
                }
                break;
            case 2:
                // Status 2 returns without notifying the listener.
                return;
            case 3:
                // Status 3 reports SUCCESS but still carries a cashier message text.
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.SUCCESS;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_in_game);
                break;
            case 4:
            case 5:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_NOT_ENOUGH_MONEY;
                // The code is appended to the text. Example: status 5 yields the not-enough-money
                // text followed by " (5)".
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips) + " (" + message.getRebuyStatus() + ")";
                break;
            case 2600:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
                break;
            case 2604:
            case 2507:
            case 2508:
            case 2608:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                StringEx messageToClient = message.getMessageToClient();

                // With no server text the general error is shown with the code appended, and the
                // template switch below is skipped.
                if (messageToClient == null) {
                    rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general) + " (" + message.getRebuyStatus() + ")";
                    break;
                }
                // Only these templates produce text, built from the server template with the app
                // name as title. For other templates rebuyMessage stays null, with
                // FAILURE_GENERIC.
                switch (messageToClient.getTemplateID()) {
                    case 65553:
                    case 65524:
                    case 206711:
                    case 64777:
                    case 64776:
                        rebuyError = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                        stringExResolver = this.appContext.sessionState().backendDataState().stringExResolver();
                        rebuyMessage = StringExUtils.makeString(
                                message.getMessageToClient(),
                                this.appContext,
                                stringExResolver,
                                NumberFormatter.EMPTY,
                                false
                        );
                        break;
                    default:
                        break;
                }
                break;
            case 2513:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
                break;
            case 2512:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
                break;
            case 2514:
                // No RebuyStatus is set here, so the listener receives null for it. The message is
                // built only when both the session state and its backend data state exist.
                rebuyError = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                if (appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
                    stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                    rebuyMessage = StringExUtils.makeString(
                            message.getMessageToClient(),
                            this.appContext,
                            stringExResolver,
                            NumberFormatter.EMPTY,
                            false
                    );
                }
                break;
            case 2509:
                // With server text, this branch calls the listener itself with a one-entry links
                // map and returns. Without server text it breaks, and the listener gets null for
                // status, message and title.
                if (message.getMessageToClient() != null) {
                    // LinkedHashMap keeps links in insertion order for display.
                    links = new LinkedHashMap<String, String>();
                    links.put("bzga.de", "https://www.bzga.de");
                    rebuyError = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                    rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                    stringExResolver = this.appContext.sessionState().backendDataState().stringExResolver();
                    rebuyMessage = StringExUtils.makeString(
                            message.getMessageToClient(),
                            this.appContext,
                            stringExResolver,
                            NumberFormatter.EMPTY,
                            false
                    );
                    handler.onPoolRebuyResponse(rebuyStatus, rebuyMessage, rebuyError, links, message.getUserBalance());
                    return;
                }
                break;
            case 2510:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
                break;
            case 2511:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
                break;
            case 6:
            // Three codes share the session-time-limit text.
            case 2506:
            case 2601:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
                break;
            case 2605:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_rebuy_in);
                break;
            case 2515:
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.rebuy_is_greater_than_limit);
                break;
            default:
                // Unlisted codes get the general error with the code appended. Example: status 42
                // yields text ending in " (42)".
                rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
                rebuyMessage = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general) + " (" + message.getRebuyStatus() + ")";
                break;
        }

        handler.onPoolRebuyResponse(rebuyStatus, rebuyMessage, rebuyError, links, message.getUserBalance());
    }

    @MessageHandlerTag
    protected void onPoolUserBalance(PoolUserBalance poolUserBalance) {
        IPoolEntryEventListener handler = getHandlerForEntryId(poolUserBalance.getEntryId(), poolUserBalance);
        if (null != handler) {
            // The four balances are passed in the order the message provides them.
            handler.onPoolBalanceUpdate(
                    poolUserBalance.getRealMoneyBalance(),
                    poolUserBalance.getRealMoneyBalanceGC(),
                    poolUserBalance.getPlayMoneyBalance(),
                    poolUserBalance.getGDollarBalanceGC()
            );
        }
    }

    @MessageHandlerTag
    protected void onShowScreenOnPool(ShowScreenOnPool showScreen)
    {
        getHandlerForEntryId(showScreen.getEntryId(), showScreen);
    }

    @MessageHandlerTag
    protected void onItaliaAuthorizationCodes(PoolItaliaAuthorizationCodes authorizationCodes)
    {
        IPoolEntryEventListener handler = getHandlerForEntryId(authorizationCodes.getEntryId(), authorizationCodes);
        if (null != handler) {
            handler.onItaliaAuthorizationCodes(authorizationCodes.getSessionId(), authorizationCodes.getParticipationId());
        }
    }

    /**
     * Replaces any listener already registered for this id.
     */
    public void addHandlerForEntryId(long entryId, IPoolEntryEventListener handler)
    {
        synchronized (grandLock) {
            poolEntriesMap.put(entryId, handler);
        }
    }

    /**
     * Messages for this id that arrive later are logged and dropped.
     */
    public void removeHandlerForEntryId(long entryId)
    {
        synchronized (grandLock) {
            poolEntriesMap.remove(entryId);
        }
    }

    /**
     * Returns a copy of the ids, so callers can iterate without the lock and later registrations
     * do not change it.
     */
    public List<Long> registeredEntryIds()
    {
        synchronized (grandLock) {
            return new ArrayList<Long>(poolEntriesMap.keySet());
        }
    }

    /**
     * Holds grandLock only for the map read; the caller invokes the listener after the lock is
     * released. forMessage is used only to name the message type in the warning, which is written
     * only when warning-level logging is enabled.
     */
    protected IPoolEntryEventListener getHandlerForEntryId(long entryId, Message forMessage)
    {
        IPoolEntryEventListener handler;
        synchronized (grandLock) {
            handler = poolEntriesMap.get(entryId);
        }
        if (null == handler && log.isLoggableW()) {
            log.w("No handler for entry #" + entryId + " to handle " + forMessage.getClass().getSimpleName());
        }
        return handler;
    }

}
