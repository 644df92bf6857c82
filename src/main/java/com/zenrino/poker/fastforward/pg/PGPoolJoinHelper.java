/*
 * Joins a fast-forward poker pool over the backend in one of two ways. The first constructor asks
 * for pool availability and reports the pool to the Callback. It then starts a server-supplied
 * deadline, and the user must answer with userWantsJoinPool or userCanceledJoinPool before it
 * ends. The second constructor sends a quick-seat request and, once a pool id comes back, joins it
 * at once with the minimum buy-in. Three inner handlers share one lock with the outer class, and
 * each runs its own 10-second timer. Each success, error or timeout calls shutdown, which tears
 * down every handler and clears the callback before the outcome is reported.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.PokerUtils;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.handlers.cashtable.PGJoinTableHelper;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LobbyUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.JoinPoolRequest;
import messages.JoinPoolResponse;
import messages.PlayerGameSessionLimitsStatusResponse;
import messages.PoolAvailabilityRequest;
import messages.PoolAvailabilityResponse;
import messages.RequestQuickSeatFastForward;
import messages.ResponseQuickSeatFastForward;

/**
 * Drives one join attempt from first request to a single final Callback report; the outer onTimer
 * only handles the user-decision deadline, while each inner handler times its own request.
 */
public class PGPoolJoinHelper implements TimerUtils.Callback {

    /**
     * Receives the outcome of the join attempt; methods may be called on the backend or timer
     * thread and, in some paths, while the helper's lock is still held.
     */
    public interface Callback {
        void poolIsAvailable(PGPoolJoinHelper helper, PoolTableInfo poolTableInfo, long userBalance, CurrencyConverter currencyConverter, long serverTimeMs, long gDollarBalance);

        void poolOnJoinSuccess(PGPoolJoinHelper helper, long tableEnrtyId, final long uerBalance, CurrencyRate currencyRate, String avatarImageUrl);

        void poolOnUserBuyInTimeout(PGPoolJoinHelper helper);

        void poolOnOperationFailed(PGPoolJoinHelper helper, String errorMessageForDisplay, String title, Map<String, String> uriMap, int statusCode);

        void onPlayerGameSessionLimitsStatusResponseReceived(PlayerGameSessionLimitsStatusResponse playerGameSessionLimitsStatusResponse);
    }

    /**
     * Shared by all instances so each quick-seat request gets a distinct id, starting at 2222 and
     * counting up by one per request.
     */
    private static int seedRequestId = 2222;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Guards every handler reference, the user-decision timer and the callback, across
     * backend-response threads and timer threads alike.
     */
    private final Object lock = new Object();
    private final BaseMessageHandlerList handlerList;
    private final AppContext appContext;

    /**
     * Non-null only while the availability request is outstanding; poolIsAvailable and shutdown
     * use the null to make the response act once.
     */
    private CheckPoolAvailability checkPoolAvailabilityHandler;
    private JoinPool joinPoolHandler;
    /**
     * Non-null only between the availability answer and the user's decision, so it also marks
     * whether a user decision is still accepted.
     */
    private TimerUtils.Cancelable timeoutToUserAction;

    /**
     * Cleared by shutdown, so every path snapshots it under the lock before shutting down and
     * calling it.
     */
    private Callback callback;

    private QuickSeatFFRequest quickSeatFFRequestHandler;

    /**
     * Set from the constructor argument on the quick-seat path, or from the availability response;
     * updatePoolList reads it when starting the game.
     */
    private PoolTableInfo poolTableInfo;

    /**
     * Availability path: the request goes out from inside the CheckPoolAvailability constructor,
     * so the helper is live as soon as this returns.
     */
    public PGPoolJoinHelper(AppContext appContext, BaseMessageHandlerList handlerList, List<Long> previousEntryIds, Callback callback) {
        this.appContext = appContext;
        this.handlerList = handlerList;
        this.callback = callback;
        // the answer can come on the backend's thread before the handler is kept: poolIsAvailable waits for it
        synchronized (lock) {
            checkPoolAvailabilityHandler = new CheckPoolAvailability(handlerList, previousEntryIds);
        }
    }

    /**
     * Quick-seat path: no availability step and no user buy-in decision happen, and the join
     * request follows directly from the quick-seat reply.
     */
    public PGPoolJoinHelper(AppContext appContext, BaseMessageHandlerList handlerList, List<Long> previousEntryIds, Callback callback, PoolTableInfo poolTableInfo) {
        this.appContext = appContext;
        this.handlerList = handlerList;
        this.callback = callback;
        this.poolTableInfo = poolTableInfo;
        quickSeatFFRequestHandler = new QuickSeatFFRequest(previousEntryIds, poolTableInfo);
    }

    /**
     * Accepted only while the decision timer is pending; after a timeout, cancel or repeat call it
     * does nothing. Any entriesCount of zero or below is sent as one entry, so 0 becomes 1 and 3
     * stays 3.
     */
    public void userWantsJoinPool(long buyInAmount, boolean isAutoRebuy, int entriesCount) {
        synchronized (lock) {
            if (timeoutToUserAction == null) return;
            timeoutToUserAction.cancel();
            timeoutToUserAction = null;
            if (entriesCount > 0) {
                joinPoolHandler = new JoinPool(handlerList, buyInAmount, entriesCount, isAutoRebuy);
            } else {
                joinPoolHandler = new JoinPool(handlerList, buyInAmount, 1, isAutoRebuy);
            }
        }
    }

    /**
     * Cancels during the decision window by tearing everything down; no Callback method is called
     * on this path.
     */
    public void userCanceledJoinPool() {
        synchronized (lock) {
            if (timeoutToUserAction == null) return;
            timeoutToUserAction.cancel();
            timeoutToUserAction = null;
            shutdown();
        }
    }

    /**
     * Runs once per availability success: the handler is removed, the money converter is built
     * from the pool's money type, currency code and optional rate, and the decision timer is
     * scheduled at the absolute time serverTimeMs.
     */
    private void poolIsAvailable(PoolTableInfo poolTableInfo, long userBalance, CurrencyRate currencyRate, long serverTimeMs, long gDollarBalance) {
        Callback callbackBkp;
        CurrencyConverter converter;
        synchronized (lock) {
            if (checkPoolAvailabilityHandler == null) return;
            handlerList.removeHandler(checkPoolAvailabilityHandler);
            checkPoolAvailabilityHandler = null;
            callbackBkp = callback;
            converter = ToolBox.converterForGame(appContext, poolTableInfo.spec.moneyType, poolTableInfo.spec.currencyCode, currencyRate);
            timeoutToUserAction = TimerUtils.scheduleAtMS(serverTimeMs, false, this);
        }
        // Calls the snapshot taken under the lock, so a concurrent shutdown that clears the field
        // cannot make this call lose its target.
        callbackBkp.poolIsAvailable(this, poolTableInfo, userBalance, converter, serverTimeMs, gDollarBalance);
    }

    /**
     * The guard drops the result if the join was already torn down by a timeout or error. entryIds
     * is non-empty here because JoinPool treats an empty list as a failure, so get(0) is safe.
     */
    private void poolIsJoined(List<Long> enrtyIds, final long uerBalance, CurrencyRate currencyRate, String avatarImageUrl) {
        Callback callbackBkp;
        synchronized (lock) {
            if (joinPoolHandler == null) return;
            callbackBkp = callback;
            shutdown();
        }
        boolean isPortraitEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
        // Records how many entries were granted, for example 2 for entries [41, 42].
        LobbyUtils.poolTableCount = enrtyIds.size();
        if (isPortraitEnabled) {
            callbackBkp.poolOnJoinSuccess(this, enrtyIds.get(0), uerBalance, currencyRate, avatarImageUrl);
            // The portrait layout also hands all entries to the games manager, after the success
            // callback has run.
            updatePoolList(enrtyIds, avatarImageUrl);
        } else {
            callbackBkp.poolOnJoinSuccess(this, enrtyIds.get(0), uerBalance, currencyRate, avatarImageUrl);
        }
    }

    /**
     * Passes the entry ids on only when there are two or more: [41] sends an empty list, while
     * [41, 42] sends both ids together with the stored poolTableInfo.
     */
    private void updatePoolList(List<Long> enrtyIds, String avatarImageUrl) {
        List<Long> newListToStoreIds = new ArrayList<>();
        final GamesManager gameManager = BaseApplicationController.instance().appContext().sessionState().gameManager();
        if (enrtyIds.size() >= 2) {
            for (int i = 0; i < enrtyIds.size(); i++) {
                newListToStoreIds.add(enrtyIds.get(i));
            }
        }
        gameManager.startFFWithTableEntryId(poolTableInfo, newListToStoreIds, avatarImageUrl);
    }


    /**
     * Reports a failure with no title or links; the status is -1 for local timeouts.
     */
    private void onError(String errorMessageForDisplay, final int statusCode) {
        Callback callbackBkp;
        synchronized (lock) {
            callbackBkp = callback;
            shutdown();
        }
        callbackBkp.poolOnOperationFailed(this, errorMessageForDisplay, null, null, statusCode);
    }

    /**
     * Same as the shorter overload, but forwards a title and a map of linkable text to URLs for
     * the error dialog.
     */
    private void onError(String errorMessageForDisplay, String title, Map<String, String> uriMap, final int statusCode) {
        Callback callbackBkp;
        synchronized (lock) {
            callbackBkp = callback;
            shutdown();
        }
        callbackBkp.poolOnOperationFailed(this, errorMessageForDisplay, title, uriMap, statusCode);
    }

    /**
     * Fires when the user let the buy-in deadline pass; the identity check ignores a timer that
     * was already replaced or cancelled.
     */
    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        Callback callbackBkp;
        synchronized (lock) {
            if (timeoutToUserAction != cancelable) return;
            callbackBkp = callback;
            shutdown();
        }
        callbackBkp.poolOnUserBuyInTimeout(this);
    }

    /**
     * Callers hold the lock. Each step checks for null first, so repeated calls are harmless, and
     * afterwards no handler or timer remains to deliver a late result.
     */
    private void shutdown() {
        if (checkPoolAvailabilityHandler != null) {
            checkPoolAvailabilityHandler.cancel();
            handlerList.removeHandler(checkPoolAvailabilityHandler);
            checkPoolAvailabilityHandler = null;
        }
        if (joinPoolHandler != null) {
            joinPoolHandler.cancel();
            handlerList.removeHandler(joinPoolHandler);
            joinPoolHandler = null;
        }

        // The quick-seat handler was registered with the backend directly rather than with
        // handlerList, so it is unregistered there.
        if (quickSeatFFRequestHandler != null) {
            quickSeatFFRequestHandler.cancel();
            appContext.sessionState().backend().unregisterMessageHandler(quickSeatFFRequestHandler);
            quickSeatFFRequestHandler = null;
        }

        if (timeoutToUserAction != null) {
            timeoutToUserAction.cancel();
            timeoutToUserAction = null;
        }
        callback = null;
    }

    /**
     * Sends one PoolAvailabilityRequest, with the entry ids the player already holds, and turns
     * the reply or a 10-second silence into poolIsAvailable or onError.
     */
    private class CheckPoolAvailability extends BaseMessagesHandler implements TimerUtils.Callback {

        private TimerUtils.Cancelable timeoutRef;

        private CheckPoolAvailability(BaseMessageHandlerList handlerList, List<Long> previousEntryIds) {
            super(handlerList);
            // The timer starts before the send, so a reply can always find timeoutRef set unless
            // the request has already timed out or been cancelled.
            timeoutRef = TimerUtils.delayMS(10000, false, this);
            PoolAvailabilityRequest poolAvailabilityRequest = new PoolAvailabilityRequest();
            poolAvailabilityRequest.setCurrentEntries(previousEntryIds);
            send(poolAvailabilityRequest);
        }

        /**
         * The reply is decoded outside the lock, and only the final hand-off below is
         * synchronized.
         */
        @SuppressWarnings("ConstantConditions")
        @MessageHandlerTag
        private void onPoolAvailabilityResponse(PoolAvailabilityResponse response) {
            if (log.isLoggableD()) log.d("PoolAvailabilityResponse: " + response);

            PoolTableInfo result = null;
            String errorMsg = null;
            long userBalance = 0;
            long serverTimeMs = 0;
            CurrencyRate currencyRate = null;

            long gDollarBalance = 0;
            // Sets a static value on PGJoinTableHelper that every later reader of that field will
            // see.
            PGJoinTableHelper.TABLE_CATEGORY = 7;

            response.getTableCategory();
            final int status = response.getPoolAvailabiltyStatus();
            // Status 0 means available; the balance, dollar balance, deadline and optional FX rate
            // are read only in this case, and currencyRate stays null when no conversion factor is
            // sent.
            if (status == 0) {

                result = PokerConverterUtils.toPoolTableInfo(response);
                userBalance = response.getUserBalance();

                gDollarBalance = response.getGDollarBalance();

                // Converts the server's timeout deadline to local time; this becomes the absolute
                // time for the user-decision timer.
                serverTimeMs = serverTimeToLocal(response.getTimeOutAt());

                FXConversionFactor conversionFactor = response.getFXConversionFactor();
                if (conversionFactor != null) {
                    currencyRate = new CurrencyRate(conversionFactor.getConversionFactor4Client(), conversionFactor.getReverseConversionFactor4Client());
                }
            } else {
                PGPoolErrorMessageBuilder poolErrorMessageBuilder = appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder();
                // Status 17 shows the server-supplied message resolved through the StringEx
                // resolver; any other failure status is mapped to text by the pool error message
                // builder.
                if (status == 17) {
                    final StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                    errorMsg = StringExUtils.makeString(response.getMessageToClient(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
                } else {
                    errorMsg = poolErrorMessageBuilder.messageForPoolAvailabilityError(status);
                }
            }

            synchronized (lock) {
                // A null timeoutRef means the 10-second timer already fired or shutdown cancelled
                // this request, so a late reply is dropped.
                if (timeoutRef == null) return;
                timeoutRef.cancel();
                timeoutRef = null;
                if (result != null) {
                    poolIsAvailable(result, userBalance, currencyRate, serverTimeMs, gDollarBalance);
                    // The field is assigned after the callback, so code inside poolIsAvailable
                    // still sees the earlier value.
                    poolTableInfo = result;
                } else {
                    // Status 6 gets the session-limit time-up title; every other failure gets an
                    // empty title.
                    String title = status == 6 ? ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title) : "";
                    onError(errorMsg, title, null, status);
                    LoggerD.d(" PGPoolJoinHelper sessionLimit : " + errorMsg);
                }
            }
        }

        /**
         * After 10 seconds with no reply, reports the generic failed-to-join message with status
         * -1.
         */
        @Override
        public void onTimer(TimerUtils.Cancelable cancelable) {
            synchronized (lock) {
                if (timeoutRef != cancelable)
                    return;
                timeoutRef = null;
                String errorMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                onError(errorMsg, -1);
            }
        }

        /**
         * Only stops the timer; shutdown removes the handler from the list separately.
         */
        private void cancel() {
            synchronized (lock) {
                if (timeoutRef == null) return;
                timeoutRef.cancel();
                timeoutRef = null;
            }
        }
    }

    /**
     * Sends one JoinPoolRequest and turns the reply, a session-limits notice or a 10-second
     * silence into poolIsJoined, a Callback notice or onError.
     */
    private class JoinPool extends BaseMessagesHandler implements TimerUtils.Callback {

        private TimerUtils.Cancelable timeoutRef;

        /**
         * The request carries the buy-in, the number of entries and whether to rebuy to the
         * maximum.
         */
        private JoinPool(BaseMessageHandlerList list, long buyInAmount, int entriesCount, boolean isAutoRebuy) {
            super(list);
            timeoutRef = TimerUtils.delayMS(10000, false, this);
            JoinPoolRequest joinPoolRequest = new JoinPoolRequest();
            joinPoolRequest.setBuyInAmount(buyInAmount);
            joinPoolRequest.setNoOfEntries(entriesCount);
            joinPoolRequest.setRebuyToMax(isAutoRebuy);
            send(joinPoolRequest);
        }

        /**
         * Success needs status 0 and at least one entry id; status 0 with an empty list goes to
         * the error branch.
         */
        @MessageHandlerTag
        private void onJoinPoolResponse(JoinPoolResponse response) {
            if (log.isLoggableD()) log.d("JoinPoolResponse: " + response);

            List<Long> entryIds = null;
            String errorMsg = null;
            String errorTitle = null;
            Map<String, String> uriMap = null;
            int templateId = -1;
            long userBalance = 0;
            CurrencyRate currencyRate = null;
            String avatarImageUrl = null;

            int joinPoolStatus = response.getPoolJoinStatus();
            if (joinPoolStatus == 0 && response.getEntryIds().size() > 0) {
                entryIds = response.getEntryIds();
                userBalance = response.getUserBalance();
            } else {
                // Show error messages according to the response template ID
                final StringEx stringEx = response.getMessageToClient();
                boolean tournemtErrorTemplateCase = false;
                boolean isAccountFrozenTemplateCase = false;
                boolean isSelfExcludedTemplateCase = false;
                boolean isOasisDownTemplateCase = false;
                boolean isWeeklyLossLimitCase = false;
                if (stringEx != null) {
                    templateId = stringEx.getTemplateID();
                    // Each template case needs both the status and the template id to match, for
                    // example status 2605 with template 65525, or status 8 with template 11202.
                    tournemtErrorTemplateCase = ((joinPoolStatus == 2605 && (templateId == 65525 || templateId == 65518)) || (joinPoolStatus == 2607 && templateId == 203986));
                    isAccountFrozenTemplateCase = joinPoolStatus == 8 && templateId == 11202;
                    isSelfExcludedTemplateCase = joinPoolStatus == 21 && templateId == 211558;
                    isOasisDownTemplateCase = joinPoolStatus == 22 && templateId == 211559;
                    isWeeklyLossLimitCase = joinPoolStatus == 30 && templateId == 214199;
                }

                // The branches are tried in order and the first match sets the message; with no
                // server message, the message builder maps the status alone.
                if (stringEx == null) {
                    errorMsg = appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder().messageForCommonErrors(joinPoolStatus);
                } else if (tournemtErrorTemplateCase || isAccountFrozenTemplateCase) {
                    final StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                    errorMsg = StringExUtils.makeString(response.getMessageToClient(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
                } else if (isAccountFrozenTemplateCase) {
                    errorMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_account_frozen_err);
                } else if (joinPoolStatus == 19) {
                    errorMsg = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
                } else if (joinPoolStatus == 20) {
                    errorMsg = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
                } else if (templateId == 203835 && joinPoolStatus == 16) { //for German FF Max Amount restriction Error Message
                    errorMsg = ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_buy_in);
                } else if (joinPoolStatus == 17) {
                    errorTitle = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                    uriMap = new LinkedHashMap<>();
                    uriMap.put("bzga.de", "https://www.bzga.de");
                    final StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                    errorMsg = StringExUtils.makeString(response.getMessageToClient(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
                } else if (isSelfExcludedTemplateCase) {
                    // ´You are excluded for this product´
                    errorMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
                } else if (isOasisDownTemplateCase) {
                    // ´Oasis session management service down´
                    errorMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
                } else if (isWeeklyLossLimitCase) {
                    errorTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                    // The message is resolved only when session and backend data state exist;
                    // otherwise errorMsg stays null and only the title is sent.
                    if (appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
                        final StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                        errorMsg = StringExUtils.makeString(response.getMessageToClient(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
                    }
                } else if (templateId == 142315) {
                    errorMsg = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
                    uriMap = PokerUtils.updateAnnualReKycSpannableLinks(new LinkedHashMap<String, String>());
                } else {
                    errorMsg = appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder().messageForJoinPoolError(appContext, joinPoolStatus, response.getMessageToClient());
                }
            }

            // As in the availability handler, a timed-out or cancelled request drops its reply
            // here.
            synchronized (lock) {
                if (timeoutRef == null) return;
                timeoutRef.cancel();
                timeoutRef = null;

                if (entryIds != null) {
                    FXConversionFactor conversionFactor = response.getFXConversionFactor();
                    if (conversionFactor != null) {
                        currencyRate = new CurrencyRate(conversionFactor.getConversionFactor4Client(), conversionFactor.getReverseConversionFactor4Client());
                    }
                    // The avatar URL is null when the player status or its avatar image is absent.
                    avatarImageUrl = (response.getPlayerStatus() != null && response.getPlayerStatus().getAvatarImage() != null) ? response.getPlayerStatus().getAvatarImage() : null;
                    poolIsJoined(entryIds, userBalance, currencyRate, avatarImageUrl);
                } else {
                    String lossLimitsTitle = null;
                    // Template 64776 replaces any title chosen above with the loss-limits title;
                    // otherwise errorTitle, which may be null, is used.
                    if (templateId == 64776) {
                        lossLimitsTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                    }
                    String title = !StringUtils.isNullOrEmpty(lossLimitsTitle) ? lossLimitsTitle : errorTitle;
                    onError(errorMsg, title, uriMap, joinPoolStatus);
                }
            }
        }


        /**
         * Unlike the other cancel methods this does not take the lock, and its only caller,
         * shutdown, already holds it.
         */
        private void cancel() {
            if (timeoutRef == null) return;
            timeoutRef.cancel();
            timeoutRef = null;
        }

        /**
         * A session-limits status message ends the whole join attempt and is passed to the
         * Callback as is, instead of a join result.
         */
        @MessageHandlerTag
        protected void onPlayerGameSessionLimitsStatusResponse(PlayerGameSessionLimitsStatusResponse playerGameSessionLimitsStatusResponse) {
            Callback backUpCall = null;
            synchronized (lock) {
                backUpCall = callback;
                shutdown();
            }
            backUpCall.onPlayerGameSessionLimitsStatusResponseReceived(playerGameSessionLimitsStatusResponse);
        }

        /**
         * After 10 seconds with no join reply, reports the generic failed-to-join message with
         * status -1.
         */
        @Override
        public void onTimer(TimerUtils.Cancelable cancelable) {
            synchronized (lock) {
                if (timeoutRef != cancelable)
                    return;
                timeoutRef = null;
                String errorMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                onError(errorMsg, -1);
            }
        }
    }

    /**
     * Asks the backend to pick a fast-forward pool matching the given table spec, then starts a
     * JoinPool for it without asking the user.
     */
    private class QuickSeatFFRequest extends BaseMessagesHandler implements TimerUtils.Callback {

        private PoolTableInfo poolTableInfo;
        private int requestId;
        private TimerUtils.Cancelable timeoutRef;

        private QuickSeatFFRequest(List<Long> previousEntryIds, PoolTableInfo poolTableInfo) {
            // Built for the money type's domain instead of a handler list, so it registers itself
            // with the backend directly.
            super(ToolBox.toDomain(poolTableInfo.spec.moneyType), 0);
            appContext.sessionState().backend().registerMessageHandler(this);
            this.poolTableInfo = poolTableInfo;
            // Keeps this instance's id so replies meant for other helpers can be told apart.
            this.requestId = seedRequestId++;
            timeoutRef = TimerUtils.delayMS(10000, false, this);

            RequestQuickSeatFastForward requestQuickSeatFastForward = new RequestQuickSeatFastForward();
            requestQuickSeatFastForward.setRequestId(requestId);
            requestQuickSeatFastForward.setGameType(poolTableInfo.spec.pokerType.ordinal());
            requestQuickSeatFastForward.setLimitType(poolTableInfo.spec.limitType.ordinal());
            // The enums are sent as their ordinals, and the small blind and minimum buy-in are
            // cast from long to int.
            requestQuickSeatFastForward.setLowerStakesOrBlinds((int) poolTableInfo.spec.smallBlind);
            requestQuickSeatFastForward.setMaxSeats(poolTableInfo.spec.tableSeatCount);
            requestQuickSeatFastForward.setSpeedType(poolTableInfo.spec.speedType.ordinal());
            requestQuickSeatFastForward.setBuyInValue((int) poolTableInfo.minBuyInAmount);
            send(requestQuickSeatFastForward, ToolBox.toDomain(poolTableInfo.spec.moneyType));
        }

        @MessageHandlerTag
        private void onResponseQuickSeatFastForward(ResponseQuickSeatFastForward quickSeatFastForward) {
            if (log.isLoggableD()) log.d("ResponseQuickSeatFastForward: " + quickSeatFastForward);
            // Ignores replies whose request id does not match the current handler; after shutdown
            // the null field skips this check, and the timeoutRef check below drops the reply
            // instead.
            if (quickSeatFFRequestHandler != null && quickSeatFFRequestHandler.requestId != quickSeatFastForward.getRequestId())
                return;

            PGPoolErrorMessageBuilder poolErrorMessageBuilder = null;
            PoolTableInfo poolTableInfo = null;
            String errorMsg = null;
            // A pool id of zero or less counts as failure even when the response code is 0, and
            // the message comes from the response code.
            if (quickSeatFastForward.getResponseCode() != 0 || quickSeatFastForward.getPoolId() <= 0) {
                poolErrorMessageBuilder = appContext.factoryClub().primitiveFactory().createPoolErrorMessageBuilder();
                errorMsg = poolErrorMessageBuilder.messageForPoolAvailabilityError(quickSeatFastForward.getResponseCode());
            } else {
                poolTableInfo = this.poolTableInfo;
                // Writes the pool id into the PoolTableInfo given to the constructor, which the
                // outer poolTableInfo field also references.
                poolTableInfo.poolId = quickSeatFastForward.getPoolId();
            }

            synchronized (lock) {
                if (timeoutRef == null) return;
                timeoutRef.cancel();
                timeoutRef = null;
                if (poolTableInfo != null) {
                    // Joins with the minimum buy-in, one entry and no auto-rebuy; this handler
                    // stays registered until shutdown.
                    joinPoolHandler = new JoinPool(handlerList, poolTableInfo.minBuyInAmount, 1, false);
                } else {
                    onError(errorMsg, -1);
                }
            }
        }

        /**
         * After 10 seconds with no quick-seat reply, reports the generic failed-to-join message
         * with status -1.
         */
        @Override
        public void onTimer(TimerUtils.Cancelable cancelable) {
            synchronized (lock) {
                if (timeoutRef != cancelable)
                    return;
                timeoutRef = null;
                String errorMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                onError(errorMsg, -1);
            }
        }

        /**
         * Stops the timer only; shutdown unregisters the handler from the backend.
         */
        private void cancel() {
            synchronized (lock) {
                if (timeoutRef == null) return;
                timeoutRef.cancel();
                timeoutRef = null;
            }
        }
    }
}
