/*
 * Turns the server's draw message into the animation proposal of one table. onAttached creates the
 * message handler on the shared handler list, and each SNGJPPayoutAnimation it receives goes to
 * onPayoutAnimation. That method converts multipliers and prizes outside the lock and puts the
 * proposal into the center under grandLock. onDetached removes the handler and clears the
 * proposal, so a later attach builds a new handler.
 */
package com.zenrino.poker.sngjp.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.util.List;

import messages.SNGJPPayoutAnimation;
import messages.SNGJPPrizeInfo;

/**
 * The Spins prize draw of one Spins table: the server's SNGJPPayoutAnimation (the multipliers of
 * the draw, the one drawn, the buy-in and the prizes) becomes the SNG_JP_PAYOUT_ANIM proposal
 * that the table's animation layer plays, until the table is left.
 */
public class TableActionSngJpPayoutAnimationProposalState extends BaseTableActionProposalState {

    private final NumberFormatter formatter;
    /**
     * Null until an attach with a handler list, and again after detach.
     */
    private PayoutAnimationHandler handler;

    public TableActionSngJpPayoutAnimationProposalState(AppContext appContext, Object grandLock, BaseMessageHandlerList handlerList,
                                                        NumberFormatter formatter) {
        super("SngJpPayoutAnimation", appContext, grandLock, null, handlerList);
        this.formatter = formatter;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        super.onAttached(center);
        // The null check keeps a repeated attach from creating a second handler; with no handler
        // list no handler is made.
        if (handler == null && handlerList != null) {
            handler = new PayoutAnimationHandler(handlerList, this);
        }
    }

    @Override
    public void onDetached() {
        if (handler != null) {
            handlerList.removeHandler(handler);
            handler = null;
        }
        if (center != null) {
            // A null proposal clears whatever the draw left in the center under the same key.
            center.putCookedProposal(TableActionProposalType.SNG_JP_PAYOUT_ANIM, null);
        }
    }

    protected void onPayoutAnimation(SNGJPPayoutAnimation message) {
        List<?> options = message.getAnimationPayOutData();
        // Multipliers become an int array; selectedIndex is the last position equal to the
        // selected multiplier and stays 0 when none match, e.g. options [2, 5, 10] with selected 5
        // give index 1.
        int[] payoutOption = new int[options == null ? 0 : options.size()];
        int selectedIndex = 0;
        for (int i = 0; i < payoutOption.length; i++) {
            payoutOption[i] = ((Number) options.get(i)).intValue();
            if (payoutOption[i] == message.getSelectedMultiplier()) {
                selectedIndex = i;
            }
        }
        List<?> prizes = message.getSngJPPayoutInfo() != null ? message.getSngJPPayoutInfo().getPrizesInfo() : null;
        // Each prize becomes a pool entry; the prize type integer is used as an index into
        // MtctPayOutType.values(), so a value outside that range throws.
        SngJpBountyPayoutInfoVo.PricePoolEntry[] prizesInfo = new SngJpBountyPayoutInfoVo.PricePoolEntry[prizes == null ? 0 : prizes.size()];
        for (int i = 0; i < prizesInfo.length; i++) {
            SNGJPPrizeInfo prize = (SNGJPPrizeInfo) prizes.get(i);
            prizesInfo[i] = new SngJpBountyPayoutInfoVo.PricePoolEntry(prize.getRank(), prize.getPrizeAmount(),
                    MtctPayOutType.values()[prize.getPrizeType()]);
        }
        // Without payout info the total is buy-in times the selected multiplier, widened to long
        // before multiplying so it cannot overflow int, e.g. buy-in 500 and multiplier 10 give
        // 5000.
        long totalPrize = message.getSngJPPayoutInfo() != null ? message.getSngJPPayoutInfo().getTotalPrize()
                : (long) message.getBuyin() * message.getSelectedMultiplier();
        synchronized (grandLock) {
            // The animation window runs from now to now plus the animation length in milliseconds,
            // and the proposal starts with an empty player list.
            long now = TimerUtils.timeStamp();
            TableActionSngJpPayoutAnimationProposal proposal = new TableActionSngJpPayoutAnimationProposal(getStateId(),
                    new TableActionSngJpPayoutAnimationProposal.Player[0], prizesInfo, payoutOption, selectedIndex,
                    message.getSelectedMultiplier(), true, -1, 0, formatter, now, now + message.getExpoAnimationInMillis(), center,
                    message.getBuyin(), message.getSngCardType(), message.getExpoAnimationInMillis(), totalPrize,
                    message.getMaxMultiplierConfigured());
            center.putCookedProposal(TableActionProposalType.SNG_JP_PAYOUT_ANIM, proposal);
        }
    }

    /** The table's handler of the draw message. */
    static class PayoutAnimationHandler extends BaseMessagesHandler {
        private final TableActionSngJpPayoutAnimationProposalState state;

        PayoutAnimationHandler(BaseMessageHandlerList handlerList, TableActionSngJpPayoutAnimationProposalState state) {
            super(handlerList);
            this.state = state;
        }

        @MessageHandlerTag
        protected void onSNGJPPayoutAnimation(SNGJPPayoutAnimation message) {
            // Goes through the state's method, so an override such as the table entry's anonymous
            // subclass sees every draw message.
            state.onPayoutAnimation(message);
        }
    }
}
