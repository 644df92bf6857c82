/*
 * Sends quick-seat requests for cash tables and routes each server reply to the caller's listener.
 * quickSeatCashTable assigns a request id and builds a Worker whose constructor sends
 * RequestQuickSeatRing and arms a 10-second timeout, then stores it in activeWorkers under that
 * id. The center registers itself with the backend as a message handler. Its tagged QSError and
 * ResponseQuickSeatRing handlers find the worker by the reply's request id, stop its timer under
 * lock, and let the worker turn the reply into listener callbacks. A worker whose timer fires
 * first is removed and reports a failed-to-join message instead.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.cashgame.RoomUtils;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.HomeGameTableEntry;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.vo.CashRegistrationVo;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import messages.QSError;
import messages.RequestQuickSeatRing;
import messages.ResponseQuickSeatRing;
import messages.ResultQuickSeatRing;

public class PGQuickSeatCashTableCenter extends BaseMessagesHandler {

    private final AppContext appContext;
    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    /**
     * Request ids count down from this value, one per quickSeatCashTable call (-12345, then
     * -12346, and so on), so they stay distinct until the int wraps around.
     */
    private int lastAssignedWorkerId =  -12345;

    public PGQuickSeatCashTableCenter(AppContext appContext) {
        // The base handler gets Domain.Real and id 0; each request is still sent on the domain
        // derived from its table's money type.
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        this.lock = new Object();
        activeWorkers = new HashMap<Integer, Worker>();
        appContext.
                sessionState().
                backend().
                registerMessageHandler(this);
    }

    /**
     * quickSeatResponse carries one seat result or a failure message; ratholeQuickSeatResponse
     * carries all successful results in grouped mode; the other callbacks serve response codes 0,
     * 117 and 118.
     */
    public static interface Listener {
        void removeDummyBuyInTable();
        void quickSeatResponse(Object requestId,
                               ResultQuickSeatRingVo result,
                               String messageToShowUser,
                               String messageToShowUserDetail,
                               LinkedHashMap<String, String> inflateMessageParams);
        void ratholeQuickSeatResponse(Object requestId,
                               List<ResultQuickSeatRingVo> result,
                               String messageToShowUser);

        void showAthErrorMessage(long athBlockTime);
        void showRGStakesErrorMessages(String title, String message);
    }

    private final Object lock;
    /**
     * Keyed by request id; a worker stays here until its reply has been handled or its timeout
     * fires.
     */
    private final Map<Integer, Worker> activeWorkers;

    private class Worker {

        private final Integer requestId;
        private final Listener listener;
        /**
         * Handed to onResponseQuickSeatRing as its stringResID argument.
         */
        private int restrictedRoomId;

        public Worker(
                Integer requestId,
                CashTableInfo info,
                CashGameTableEntry tableEntry,
                CashRegistrationVo registrationVo,
                Listener listener) {
            final BaseTableSpec spec = info.spec;
            this.requestId = requestId;
            this.listener = listener;
            this.restrictedRoomId = spec.restrictedRoomId;
            int tmpLowerStakes = 0;
            int tmpUpperStakes = 0;
            // Fixed-limit tables use the spec's stake limits, while no-limit and pot-limit tables
            // use the blinds narrowed to int; any other limit type throws InternalError, so
            // quickSeatCashTable throws before anything is stored or sent.
            switch (spec.limitType) {
                case FIXED_LIMIT:
                    tmpLowerStakes = spec.stakesLowerLimit;
                    tmpUpperStakes = spec.stakesUpperLimit;
                    break;

                case NO_LIMIT:
                case POT_LIMIT:
                    tmpLowerStakes = (int)spec.smallBlind;
                    tmpUpperStakes = (int)spec.bigBlind;
                    break;

                default:
                    throw new InternalError();
            }
            final int lowerStakesOrBlinds = tmpLowerStakes;
            final int upperStakesOrBlinds = tmpUpperStakes;
            Vector<Integer> openedTablesIds = new Vector<Integer>();

            // Open cash tables of this money type fill the request's table list; the list is sent
            // empty when appContext or its session state is null.
            if (appContext != null && appContext.sessionState() != null) {
                appContext.
                        sessionState().
                        gameManager().
                        getOpenedCashTableIds(spec.moneyType, openedTablesIds);
            }
            RequestQuickSeatRing requestQuickSeatRing = new RequestQuickSeatRing();
            requestQuickSeatRing.setRequestId(requestId);
            requestQuickSeatRing.setTableIdList(openedTablesIds);
            requestQuickSeatRing.setGameType(spec.pokerType.ordinal());
            requestQuickSeatRing.setLimitType(spec.limitType.ordinal());
            requestQuickSeatRing.setLowerStakesOrBlinds(lowerStakesOrBlinds);
            requestQuickSeatRing.setUpperStakesOrBlinds(upperStakesOrBlinds);
            requestQuickSeatRing.setMaxSeats(spec.tableSeatCount);
            requestQuickSeatRing.setSpeedType(PGPokerData.toServer(spec.speedType));
            requestQuickSeatRing.setMinBuyIn(info.minBuyInAmount);
            requestQuickSeatRing.setAnonymousFlag(0);
            requestQuickSeatRing.setRealNameTable(info.isRealNameDisplay);
            requestQuickSeatRing.setActionButtonId((byte)(info.tableProfileType == 1 ? 3 : 0));
            requestQuickSeatRing.setCardId(-1);
            requestQuickSeatRing.setBeginnerFlag(0);
            requestQuickSeatRing.setProtectionLevel(info.spec.protectionLevelType.ordinal());
            requestQuickSeatRing.setSubLiquidityType(info.spec.subLiquidityType);
            requestQuickSeatRing.setAnteAmount(info.spec.anteCashAmount);
            requestQuickSeatRing.setRestrictedRoomId(spec.restrictedRoomId);
            requestQuickSeatRing.setActionButtonId((byte)(info.tableProfileType == 1 ? 3 : 0));

            /**
             * Set Action Type to 3 for grouping option.
             */
            boolean isDummyBuyInCashGame =
                    appContext != null &&
                    appContext.appConfig() != null &&
                    appContext.appConfig().isCashGameGroupingEnabledPortrait()
                    && (appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2"))
                    && registrationVo != null;
            // Dummy buy-in needs portrait grouping, grouping type "2" (case ignored) and a
            // non-null registrationVo. It sends action type 3, uses the seat count as both seat
            // and table count, and adds the amount and rebuy flag. Otherwise the request is action
            // type 1 for one table at the minimum buy-in. tableEntry is written on both paths, so
            // it must not be null.
            if (isDummyBuyInCashGame) {
                requestQuickSeatRing.setActionType(3);
                requestQuickSeatRing.setNoOfSeats(registrationVo.getNumberOfSeats());
                requestQuickSeatRing.setNoOfTables(registrationVo.getNumberOfSeats());
                requestQuickSeatRing.setBuyInAmount(registrationVo.getAmount());
                requestQuickSeatRing.setSelectedBuyIn(registrationVo.getAmount());
                requestQuickSeatRing.setRebuyToMax(registrationVo.isRebuy());
                tableEntry.setAutoRebuyEnabledOnMenu(registrationVo.isRebuy());
                tableEntry.setDummyBuyInCashGame(true);
                tableEntry.setDummyBuyInCashGameRegisterClickedEvent(true);
            } else {
                requestQuickSeatRing.setActionType(1);
                requestQuickSeatRing.setNoOfTables(1);
                requestQuickSeatRing.setSelectedBuyIn(info.minBuyInAmount);
                tableEntry.setDummyBuyInCashGame(false);
                tableEntry.setDummyBuyInCashGameRegisterClickedEvent(false);
            }
            if (tableEntry instanceof HomeGameTableEntry) {
                requestQuickSeatRing.setClubId(((HomeGameTableEntry) tableEntry).getClubId());
            }
            // Replies cannot reach this worker before it is stored, because quickSeatCashTable
            // holds lock through construction and the reply handlers take lock before their
            // lookup.
            this.timeoutRef = TimerUtils.delayMS(10000, false, new TimerUtils.Callback() {
                @Override
                public void onTimer(TimerUtils.Cancelable timer) {
                    onTimeout(timer);
                }
            });
            log.d("PgQuickseatCashTableCenter - send request for quick sit : (money = " + spec.moneyType + ") " + requestQuickSeatRing.toString());
            send(requestQuickSeatRing, ToolBox.toDomain(spec.moneyType));
        }

        private TimerUtils.Cancelable timeoutRef;

        private void onTimeout(TimerUtils.Cancelable timer) {
            synchronized (lock) {
                // Ignores a timer that is no longer the current timeoutRef because a reply already
                // ran cancel().
                if (this.timeoutRef != timer) {
                    return;
                }
                // Done under lock, so a reply arriving afterwards finds no worker.
                qsHasFinished(this);
            }
            log.d("PgQuickseatCashTableCenter - PGQuickSeat : time out!!");
            String message = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
            // Outside the lock; the result is null and the message is the generic failed-to-join
            // string.
            listener.quickSeatResponse(requestId, null, message, null, null);
        }

        protected void onQSError(QSError msg) {
            String message = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().
                    createCashTableErrorMessageBuilder(appContext).messageForResponseQuickSeatRing(msg.getErrorCode(), 0, 0L, null, null);
            listener.quickSeatResponse(requestId, null, message, null, null);
        }

        /**
         * stringResID receives the worker's restrictedRoomId; when it is positive, the failure
         * message comes from RoomUtils with that value instead of the error message builder.
         */
        protected void onResponseQuickSeatRing(ResponseQuickSeatRing msg, int stringResID) {
            log.d("onResponseQuickSeatRing : ResponseQuickSeatRing : " + msg);

            List resultList = msg.getResultList();
            // Success paths return early; an empty list, or one with no result whose error code is
            // 0 or -6, falls through to the response-code handling below.
            if (resultList.size() > 0) {
                boolean isGroupedTables = false;
                if (appContext != null && appContext.appConfig() != null) {
                    // Grouped mode checks enableCashGamesLobbyGroupedTables here, while the
                    // constructor's dummy buy-in check uses isCashGameGroupingEnabledPortrait.
                    boolean isCashGameGroupingEnabled = appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2");
                    boolean isCashGameGroupingEnabledOnPortrait = appContext.appConfig().enableCashGamesLobbyGroupedTables();
                    isGroupedTables = isCashGameGroupingEnabled &&
                            isCashGameGroupingEnabledOnPortrait;
                }
                if (isGroupedTables) {
                    List<ResultQuickSeatRingVo> ratholeTableList = new ArrayList<ResultQuickSeatRingVo>();
                    boolean quickSeatSuc = false;
                    for (ResultQuickSeatRing result : (List<ResultQuickSeatRing>) resultList) {
                        if (result.getErrorCode() == 0 || result.getErrorCode() == -6) {
                            log.d("onResponseQuickSeatRing : ResultQuickSeatRing : " + result);
                            ResultQuickSeatRingVo table = new ResultQuickSeatRingVo(result.getSeatNo(), result.getTableId());
                            ratholeTableList.add(table);
                            quickSeatSuc = true;
                        }
                    }
                    // Called even with an empty list; if result error codes are 5, 7 and 9, the
                    // listener gets an empty list and then a response-code callback as well.
                    listener.ratholeQuickSeatResponse(requestId, ratholeTableList, null);
                    if (quickSeatSuc) {
                        return;
                    }
                } else {
                    // Outside grouped mode only the first result is examined.
                    ResultQuickSeatRing result = (ResultQuickSeatRing) resultList.get(0);
                    if (result.getErrorCode() == 0 || result.getErrorCode() == -6) {
                        log.d("onResponseQuickSeatRing : ResultQuickSeatRing : " + result);
                        ResultQuickSeatRingVo table = new ResultQuickSeatRingVo(result.getSeatNo(), result.getTableId());
                        listener.quickSeatResponse(requestId, table, null, null, null);
                        return;
                    }
                }
            }

            int responseCode = msg.getResponseCode();
            // Codes 117, 118 and 0 have dedicated callbacks and never call quickSeatResponse; code
            // 0 removes the dummy buy-in table after 100 ms on the main thread.
            if (responseCode == 117){
                String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
                String message = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_206654);
                listener.showRGStakesErrorMessages(title, message);
            }else if (responseCode == 118){
                listener.showAthErrorMessage(msg.getAthBlockTime());
            }else if (responseCode == 0){
                ThreadUtils.performOnMainThreadWithDelay(()->{
                    if (this.listener != null){
                        listener.removeDummyBuyInTable();
                    }
                },100);
            }else {
                // The builder fills messageToShowUserDetail[0] and inflateMessageParams as
                // out-parameters; with a positive stringResID it is not called, so the detail
                // stays null and the map empty.
                LinkedHashMap<String, String> inflateMessageParams = new LinkedHashMap<>();
                String[] messageToShowUserDetail = new String[1];
                final PGCashGameErrorMessageBuilder primitiveFactory = appContext.factoryClub().primitiveFactory()
                        .createCashTableErrorMessageBuilder(appContext);
                String messageToShowUser = stringResID > 0 ? RoomUtils.getInstance().getFormattedString(stringResID)
                        : primitiveFactory.messageForResponseQuickSeatRing(responseCode, 0, msg.getResponseErrorValue(), messageToShowUserDetail, inflateMessageParams);

                String messageDetail = messageToShowUserDetail[0];
                listener.quickSeatResponse(requestId, null, messageToShowUser, messageDetail, inflateMessageParams);
            }
        }

        /**
         * Calling this again does nothing, and it never removes the worker from activeWorkers.
         */
        private void cancel() {
            TimerUtils.Cancelable tmp = this.timeoutRef;
            if (tmp != null) {
                tmp.cancel();
                this.timeoutRef = null;
            }
        }
    }

    /**
     * The returned Integer is the request id cancelQuickSeat expects; the request has been sent by
     * the time this returns.
     */
    public Object quickSeatCashTable(
            CashTableInfo cashTableInfo,
            CashGameTableEntry tableEntry,
            CashRegistrationVo registrationVo,
            Listener listener) {
        synchronized (lock) {
            final Integer requestId = lastAssignedWorkerId;
            lastAssignedWorkerId--;
            Worker worker = new Worker(
                        requestId,
                        cashTableInfo,
                        tableEntry,
                        registrationVo,
                        listener);
            activeWorkers.put(requestId, worker);
            return requestId;
        }
    }

    /**
     * Only the timeout is stopped; the worker stays stored, so isBusy stays true and a later reply
     * for this id still reaches the listener.
     */
    public void cancelQuickSeat(Object requestRef) {
        synchronized (lock) {
            Integer requestId = (Integer)requestRef;
            Worker worker = activeWorkers.get(requestId);
            if (worker != null) {
                worker.cancel();
            }
        }
    }

    /**
     * Also counts workers stopped by cancelQuickSeat.
     */
    public boolean isBusy() {
        synchronized (lock) {
            return !activeWorkers.isEmpty();
        }
    }

    @MessageHandlerTag
    protected void onQSError(QSError msg) {
        // Unknown request ids, and workers already removed by their timeout, are dropped; stopping
        // the timer under lock keeps the timeout from reporting as well.
        Worker worker;
        synchronized (lock) {
            worker = activeWorkers.get(msg.getRequestId());
            if (worker != null) {
                worker.cancel();
            }
        }
        if (worker != null) {
            worker.onQSError(msg);
            synchronized (lock) {
                activeWorkers.values().remove(worker);
            }
        }
    }

    @MessageHandlerTag
    protected void onResponseQuickSeatRing(ResponseQuickSeatRing msg) {
        // Same lookup as onQSError; the worker's restrictedRoomId goes along as the message
        // resource argument.
        Worker worker;
        synchronized (lock) {
            worker = activeWorkers.get(msg.getRequestId());
            if (worker != null) {
                worker.cancel();
            }
        }
        if (worker != null){
            worker.onResponseQuickSeatRing(msg, worker.restrictedRoomId);
            synchronized (lock) {
                activeWorkers.values().remove(worker);
            }
        }
    }

    /**
     * Called under lock from onTimeout; cancels only if the worker was still stored.
     */
    private void qsHasFinished(Worker worker) {
        if (activeWorkers.values().remove(worker)) {
            worker.cancel();
        }
    }
}
