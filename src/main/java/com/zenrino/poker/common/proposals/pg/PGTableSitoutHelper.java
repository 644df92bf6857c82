package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;

import messages.ReqSitoutNextBlindOff;
import messages.ReqSitoutNextBlindOn;
import messages.RequestAutoCheckOff;
import messages.RequestAutoCheckOn;
import messages.RequestAutoPostBlindAndFoldOn;
import messages.RequestAutopostBlindAndFoldOff;
import messages.RequestSitoutAtNextBBOff;
import messages.RequestSitoutAtNextBBOn;
import messages.RequestSitoutNextHandOff;
import messages.RequestSitoutNextHandOn;

/**
 * Sends the table's sit-out requests (next hand, auto post blind and fold, auto check) and
 * reports the server's confirmations, which come back as the same request messages, to the
 * listener. A setter the listener calls while it handles a confirmation sends nothing, so a
 * confirmation is never answered with a new request.
 */
public class PGTableSitoutHelper extends BaseMessagesHandler {

    public interface Listener {
        void onPGSitoutNextHand(PGTableSitoutHelper h, boolean isSitOut);

        void onPGSitoutNextBlind(PGTableSitoutHelper h, boolean isSitOutNextBlind);

        void onPGSitoutAutoMuck(PGTableSitoutHelper h, boolean isSitOutWithAutoMuck);

        void onPGSitoutNextBigBlind(PGTableSitoutHelper h, boolean isSitOutNextBB);

        void onPGSitoutAutoPostBlindAndFold(PGTableSitoutHelper h, boolean isSitOutWithManAPBnF);

        void onPGSitoutAutoCheckOff(PGTableSitoutHelper h);
    }

    private final Listener listener;
    /** The thread on which the listener handles a confirmation from the server, else null. */
    private volatile Thread confirmingThread;

    public PGTableSitoutHelper(BaseMessageHandlerList handlerList, Listener listener) {
        super(handlerList);
        this.listener = listener;
    }

    public void sitOutNextHand(boolean on) {
        if (confirmingThread == Thread.currentThread()) return;
        send(on ? new RequestSitoutNextHandOn() : new RequestSitoutNextHandOff());
    }

    /**
     * The auto-muck sit-out has no request of its own, so there is nothing to send.
     */
    public void sitOutAutoMuck(boolean on) {
    }

    public void sitOutAutoPostBlindAndFold(boolean on) {
        if (confirmingThread == Thread.currentThread()) return;
        send(on ? new RequestAutoPostBlindAndFoldOn() : new RequestAutopostBlindAndFoldOff());
    }

    public void enableAutoCheckMode(boolean on) {
        if (confirmingThread == Thread.currentThread()) return;
        send(on ? new RequestAutoCheckOn() : new RequestAutoCheckOff());
    }

    private void confirm(Runnable callback) {
        if (listener == null) return;
        confirmingThread = Thread.currentThread();
        try {
            callback.run();
        } finally {
            confirmingThread = null;
        }
    }

    @MessageHandlerTag
    protected void onSitoutNextHandOn(RequestSitoutNextHandOn recv) {
        confirm(() -> listener.onPGSitoutNextHand(this, true));
    }

    @MessageHandlerTag
    protected void onSitoutNextHandOff(RequestSitoutNextHandOff recv) {
        confirm(() -> listener.onPGSitoutNextHand(this, false));
    }

    @MessageHandlerTag
    protected void onSitoutNextBlindOn(ReqSitoutNextBlindOn recv) {
        confirm(() -> listener.onPGSitoutNextBlind(this, true));
    }

    @MessageHandlerTag
    protected void onSitoutNextBlindOff(ReqSitoutNextBlindOff recv) {
        confirm(() -> listener.onPGSitoutNextBlind(this, false));
    }

    @MessageHandlerTag
    protected void onSitoutAtNextBBOn(RequestSitoutAtNextBBOn recv) {
        confirm(() -> listener.onPGSitoutNextBigBlind(this, true));
    }

    @MessageHandlerTag
    protected void onSitoutAtNextBBOff(RequestSitoutAtNextBBOff recv) {
        confirm(() -> listener.onPGSitoutNextBigBlind(this, false));
    }

    @MessageHandlerTag
    protected void onAutoPostBlindAndFoldOn(RequestAutoPostBlindAndFoldOn recv) {
        confirm(() -> listener.onPGSitoutAutoPostBlindAndFold(this, true));
    }

    @MessageHandlerTag
    protected void onAutoPostBlindAndFoldOff(RequestAutopostBlindAndFoldOff recv) {
        confirm(() -> listener.onPGSitoutAutoPostBlindAndFold(this, false));
    }

    @MessageHandlerTag
    protected void onAutoCheckOff(RequestAutoCheckOff recv) {
        confirm(() -> listener.onPGSitoutAutoCheckOff(this));
    }
}
