/*
 * Every state change happens under lock and checks the finished flag, so only the first of reject,
 * timer or server outcome takes effect and later ones return early. accept only records the buy-in
 * type and sends the request, leaving the flow open until the server answers. finish cancels the
 * timer and disconnects from the backend. Listener callbacks run after the lock is released.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

import messages.RequestHUSNGRematchAccepted;
import messages.RequestHUSNGRematchAcceptedAck;
import messages.RequestHUSNGRematchRejected;
import messages.ResponseHUSNGRematchAccepted;
import messages.ResponseHUSNGRematchBuyInFailed;
import messages.ResponseHUSNGRematchRejected;
import messages.ResponseHUSNGRematchTimeout;

/**
 * One heads-up sit-and-go rematch offer (TournamentsManager.startFlowSngHuFlow): the player's
 * answer goes to the server through the SngHuRequestRef; the server's outcome comes back to the
 * listener, an accepted rematch with the new tournament id and a registration proposal for it.
 * An offer with no outcome when its time is up fails as timed out. The helper leaves the backend
 * once the flow has ended.
 */
public class PGMtctSngHuRematchFlowHelper extends BaseMessagesHandler implements TimerUtils.Callback {

    public interface Listener {
        void onSngHuFlowFailed(SngHuRequestRef ref, String message);

        void onSngHuAccepted(SngHuRequestRef ref, int rematchMtctId, MtctRegisterProposalVo registerProposalVo,
                             MtctBuyInType buyInType, long buyIn);
    }

    /**
     * The player's side of the flow.
     */
    public class SngHuRequestRef {
        /**
         * The chosen buy-in type is remembered for the accepted answer. The request sends 1 for a
         * ticket and 0 for any other type, and the flow stays open.
         */
        public void accept(MtctBuyInType buyInType) {
            synchronized (lock) {
                if (finished) return;
                acceptedBuyInType = buyInType;
                send(new RequestHUSNGRematchAccepted(targetSngId, (byte) (buyInType == MtctBuyInType.TICKET ? 1 : 0)));
            }
        }

        /**
         * Rejecting ends the flow at once without a listener call. A later server rejection is
         * then ignored because finished is set.
         */
        public void reject() {
            synchronized (lock) {
                if (finished) return;
                send(new RequestHUSNGRematchRejected(targetSngId));
                finish();
            }
        }
    }

    /**
     * Guards acceptedBuyInType, timerRef and finished across the player's calls, the timer and
     * server messages.
     */
    private final Object lock = new Object();
    private final int targetSngId;
    private final PokerGameMoneyType moneyType;
    private final Listener listener;
    private final SngHuRequestRef ref = new SngHuRequestRef();
    private MtctBuyInType acceptedBuyInType;
    private TimerUtils.Cancelable timerRef;
    private boolean finished;

    /**
     * The handler joins the backend in the money type's domain. A zero or negative expiry starts
     * no timer, so then only a server outcome or a reject ends the flow.
     */
    PGMtctSngHuRematchFlowHelper(AppContext appContext, int targetSngId, PokerGameMoneyType moneyType, int expirySeconds, Listener listener) {
        super(ToolBox.toDomain(moneyType), 0);
        this.targetSngId = targetSngId;
        this.moneyType = moneyType;
        this.listener = listener;
        appContext.sessionState().backend().registerMessageHandler(this);
        if (expirySeconds > 0) {
            timerRef = TimerUtils.delayMS(TimerUtils.secondsToMs(expirySeconds), false, this);
        }
    }

    SngHuRequestRef getRef() {
        return ref;
    }

    /**
     * Callers hold lock; setting finished first makes every later entry point return early.
     */
    private void finish() {
        finished = true;
        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
        disconnect();
    }

    /**
     * The listener is called outside the lock, and only by the call that actually finished the
     * flow.
     */
    private void fail(String message) {
        synchronized (lock) {
            if (finished) return;
            finish();
        }
        if (listener != null) listener.onSngHuFlowFailed(ref, message);
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        // A callback from a timer that is not the current one is ignored.
        if (timerRef != cancelable) return;
        fail(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_timeout));
    }

    @MessageHandlerTag
    protected void onAccepted(ResponseHUSNGRematchAccepted msg) {
        // Messages for other sit-and-gos are ignored; the same check guards each server handler
        // below.
        if (msg.getTargetSNGId() != targetSngId) return;
        MtctBuyInType buyInType;
        synchronized (lock) {
            if (finished) return;
            // The acknowledgment goes out before finish disconnects the handler.
            send(new RequestHUSNGRematchAcceptedAck(targetSngId));
            finish();
            // Without an earlier accept, the buy-in type falls back to CASH.
            buyInType = acceptedBuyInType != null ? acceptedBuyInType : MtctBuyInType.CASH;
        }
        // The registration proposal takes the buy-in type, the money type, the server's buy-in and
        // its FX snapshot id; the remaining fields are fixed here.
        MtctRegisterProposalVo proposalVo = new MtctRegisterProposalVo(buyInType, moneyType, null, msg.getBuyIn(), 0, 0,
                0, 0, 0, 0, false, false, 0, msg.getFxSnapshotId(), null, null, MtctRegType.REGISTERED, 0, 2,
                0, 0, 0, false, MtctCategory.SNG_SINGLE_TABLE);
        if (listener != null) listener.onSngHuAccepted(ref, msg.getRematchMTCTId(), proposalVo, buyInType, msg.getBuyIn());
    }

    @MessageHandlerTag
    protected void onRejected(ResponseHUSNGRematchRejected msg) {
        if (msg.getTargetSNGId() != targetSngId) return;
        fail(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_rejected));
    }

    @MessageHandlerTag
    protected void onTimeout(ResponseHUSNGRematchTimeout msg) {
        if (msg.getTargetSNGId() != targetSngId) return;
        fail(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_timeout));
    }

    @MessageHandlerTag
    protected void onBuyInFailed(ResponseHUSNGRematchBuyInFailed msg) {
        if (msg.getTargetSNGId() != targetSngId) return;
        fail(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_opponent_buyin_failed));
    }
}
