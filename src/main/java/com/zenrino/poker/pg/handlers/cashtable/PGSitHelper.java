/*
 * Sends a Sit request for one seat and chip count, then waits at most 10 seconds for the outcome.
 * The first of these events decides the result: a sit response, an account-frozen pop-up, a
 * responsible-gaming limit error, a session-limits status, the timeout, or cancel(). shutdown()
 * removes the message handler, cancels the timer and clears the callback, so every later event
 * finds nothing to report and returns. Callbacks are called after the shared state has been
 * cleared, outside the synchronized block.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.PlayerGameSessionLimitsStatusResponse;
import messages.PopUpInfo;
import messages.RGLimitErrorMsg;
import messages.Sit;
import messages.SitResponse;

public class PGSitHelper {

    // ------------------------------------------------------------------

    public interface Callback {
        public void sitSuccess(PGSitHelper sh);
        public void sitFailed(PGSitHelper sh, String errorMessage, String errorTitle, Map<String, String> utEditErrorMap, int responseId, int errorCode);
        public void onPlayerGameSessionLimitsStatusResponseReceived(PlayerGameSessionLimitsStatusResponse msg);
    }

    // ------------------------------------------------------------------

    public PGSitHelper(AppContext appContext, BaseMessageHandlerList handlerList, int seatingPosition, long numChips, Callback callback) {
        this.handlerList = handlerList;
        this.appContext = appContext;
        this.callback = callback;

        // The timer starts before the Sit is sent, so a request with no reply still ends in
        // sitFailed.
        final int timeoutMS = 10 * 1000; // 10s
        this.timeoutRef = TimerUtils.delayMS(timeoutMS, false, new TimerUtils.Callback() {
            @Override
            public void onTimer( TimerUtils.Cancelable timer ) {
                // Passes the timer through so onTimeout can ignore a timer that shutdown has
                // already cancelled.
                onTimeout(timer);
            }
        });

        waitSitResponseHandler = new WaitSitResponse(handlerList, seatingPosition, numChips);
        {
            final Sit sitMessage = new Sit();
            sitMessage.setNoOfChips(numChips);
            sitMessage.setSeatingPosition(seatingPosition);
            // The request goes out through the waiting handler, so its replies reach the handler
            // methods below.
            waitSitResponseHandler.send(sitMessage);
        }
    }

    /**
     * Ends the wait without calling the callback; any reply or timer that arrives later is dropped
     * because its fields are already null.
     */
    public void cancel() {
        synchronized (this) {
            shutdown();
        }
    }

    // ------------------------------------------------------------------
    // Vars:
    // ------------------------------------------------------------------

    private final BaseMessageHandlerList handlerList;
    private final AppContext appContext;
    /**
     * Null once the attempt has finished; the result methods check this before reporting.
     */
    private WaitSitResponse waitSitResponseHandler;
    /**
     * Cleared by shutdown, so a second result is never delivered.
     */
    private Callback callback;
    private TimerUtils.Cancelable timeoutRef;

    // ------------------------------------------------------------------
    // Work handler:
    // ------------------------------------------------------------------

    private class WaitSitResponse extends BaseMessagesHandler {

        public WaitSitResponse(BaseMessageHandlerList handlerList_, int seatingPosition, long numChips) {
            super(handlerList_);
            final Sit sitMessage = new Sit();
            sitMessage.setSeatingPosition(seatingPosition);
            sitMessage.setNoOfChips(numChips);
        }

        @MessageHandlerTag
        protected void onSitResponse(SitResponse msg) {
            // Response id 125 counts as success; every other id goes down the failure path.
            if (msg.getResponseId()==125) {
                sitSuccess();
            } else {
                // Stays -1 when the response carries no client text, so only the response-id
                // checks in getErrorFromCode can pick the direct-text branch.
                int templateId = -1;
                {
                    StringEx sitResponseToClient = msg.getSitResponseToClient();
                    if (sitResponseToClient!=null) {
                        templateId = sitResponseToClient.getTemplateID();
                    }
                }

                final Map<String,String> utEditErrorMap = new LinkedHashMap<>();
                // Single-slot out parameter that the error builder may fill; its value is passed
                // to the callback as the error title and stays null when the text is resolved
                // directly.
                final String[] outAction = new String[1];

                final String error = getErrorFromCode(msg.getResponseId(), templateId, msg.getSitResponseToClient(), outAction, utEditErrorMap);

                sitFailure(error, outAction[0], utEditErrorMap,msg.getResponseId(), msg.getResponseId());
            }

        }

        @MessageHandlerTag
        protected void onPopUpInfo(PopUpInfo msg){
            StringEx popUpMsg = msg.getPopUpMsg();
            // Only the pop-up with template 11202 ends the attempt; other pop-ups are ignored and
            // the wait continues.
            if (popUpMsg != null && popUpMsg.getTemplateID() == 11202) {
                String error = ResourcesManager.getString(RR_basepokerapp.string.join_table_account_frozen_err);
                sitFailure(error, null, null, -1, -1);
            }
        }

        @MessageHandlerTag
        protected void RGLimitErrorMsg(RGLimitErrorMsg msg) {
            handleRGLimit(msg);
        }

        @MessageHandlerTag
        protected void onPlayerGameSessionLimitsStatusResponse(PlayerGameSessionLimitsStatusResponse msg) {
            Callback cb;

            synchronized (PGSitHelper.this) {
                if (waitSitResponseHandler==null) {
                    return;
                }
                if (callback==null) {
                    return;
                }
                cb = callback;
                shutdown();
            }
            cb.onPlayerGameSessionLimitsStatusResponseReceived(msg);
        }

        private synchronized void handleRGLimit(RGLimitErrorMsg msg){
            // Builds a resolver-backed formatter just to turn the error's StringEx into display
            // text.
            StringExUtils stringExUtils = new StringExUtils(appContext, StringExResolver.ResourceResolver(), NumberFormatter.EMPTY, true);
            String error = stringExUtils.makeString(msg.getErrorMsg());
            sitFailure(error, null, null, -1, msg.getResponseId());
        }
    }

    /**
     * The check, the read of the callback and shutdown happen in one synchronized block, so a
     * success that races with a failure or the timeout is reported once.
     */
    private void sitSuccess() {
        Callback cb;
        synchronized (this) {
            if (waitSitResponseHandler==null) {
                return;
            }
            if (callback==null) {
                return;
            }
            cb = callback;
            shutdown();
        }
        cb.sitSuccess(this);
    }

    private void sitFailure(String errorMessage, String errorTitle, Map<String,String> utEditErrorMap, int responseId, int errorCode) {
        Callback cb;
        synchronized (this) {
            if (waitSitResponseHandler==null) {
                return;
            }
            if (callback==null) {
                return;
            }
            cb = callback;
            shutdown();
        }
        cb.sitFailed(this, errorMessage, errorTitle, utEditErrorMap, responseId, errorCode);
    }

    private void onTimeout(TimerUtils.Cancelable timer) {
        Callback cb;
        synchronized (this) {
            // A timer that shutdown has already cancelled no longer matches timeoutRef (now null),
            // so a late firing reports nothing.
            if (timeoutRef!=timer) {
                return;
            }
            cb = callback;
            shutdown();
        }
        // -2000 with template -1 matches none of the direct-text cases, so the generic message comes
        // from the cash-table error builder.
        final String genericErrorMessage = getErrorFromCode(-2000, -1, null, null, null);
        cb.sitFailed(this, genericErrorMessage, null, null, -1, -1);
    }

    /**
     * Must run while holding this helper's lock; each step is guarded, so a second call does
     * nothing.
     */
    private void shutdown() {
        if (waitSitResponseHandler!=null) {
            handlerList.removeHandler(waitSitResponseHandler);
            waitSitResponseHandler = null;
        }
        if (timeoutRef!=null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
        callback = null;
    }

    private String getErrorFromCode(int errorCode, int templateId, StringEx sitResponseToClient, String[] outAction, Map<String,String> utEditErrorMap) {
        final StringExResolver strResolver = appContext.sessionState().backendDataState().stringExResolver();
        // The response text is shown as-is when the code is 2603 with template 65912, or when the
        // code or the template is 64776 or 64777. For example, code 2603 with template 65912 is
        // resolved directly, while 2603 with any other template goes to the builder.
        if (!((errorCode == 2603 && templateId == 65912) || errorCode == 64776 || errorCode == 64777 ||
                templateId == 64776 || templateId == 64777)) {
            return appContext.factoryClub().primitiveFactory().createCashTableErrorMessageBuilder(appContext).messageForSitResponse(strResolver, errorCode, sitResponseToClient, outAction, utEditErrorMap);
        } else {
            // This branch leaves outAction and utEditErrorMap untouched.
            return StringExUtils.makeString(sitResponseToClient, appContext, strResolver, NumberFormatter.EMPTY, false);
        }
    }
}
