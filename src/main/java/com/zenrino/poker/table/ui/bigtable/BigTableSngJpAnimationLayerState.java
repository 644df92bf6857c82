package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.poker.vo.PokerGameType;

/**
 * The Spins prize draw at the start of a Spins table (SNG_JP_PAYOUT_ANIM): hides the table, plays
 * the multiplier draw on the animation layer, tells the server when the multiplier shows, and
 * brings the table back when the draw is over. Spins Expo tables have no layer and skip the draw.
 */
public class BigTableSngJpAnimationLayerState implements IBigTableSngJpAnimationLayerView.Listener {

    private IBigTableSngJpAnimationLayerView layer;
    private final BigTableViewContainerState owner;
    private int tableSize;
    private ITableRotation rotator;
    private PokerSoundPlayer soundPlayer;
    private boolean ultra;
    private TableActionSngJpPayoutAnimationProposal activeProposal;

    public BigTableSngJpAnimationLayerState(IBigTableSngJpAnimationLayerView layer, int tableSize, BigTableViewContainerState owner) {
        this.layer = layer;
        this.tableSize = tableSize;
        this.owner = owner;
        if (layer != null) {
            layer.setListener(this);
        }
    }

    public void setup(int tableSize, ITableRotation rotator, PokerSoundPlayer soundPlayer) {
        this.tableSize = tableSize;
        this.rotator = rotator;
        this.soundPlayer = soundPlayer;
    }

    /** The Ultra jackpot was chosen in the lobby: the draw is the Ultra one. */
    public void playUltraAnimation(boolean ultra) {
        this.ultra = ultra;
    }

    public void handleProposal(TableActionSngJpPayoutAnimationProposal proposal, int ownSeat, PokerGameType pokerGameType, boolean isSpinsExpo) {
        if (proposal == activeProposal) {
            return;
        }
        activeProposal = proposal;
        if (proposal == null) {
            if (layer != null) {
                layer.hideAnimation();
            }
            return;
        }
        if (layer == null || isSpinsExpo) {
            owner.hideSpinsPortraitMssg();
            return;
        }
        owner.hideSngjpReadyMessage();
        owner.hideTableForAnimationLayer(true);
        String prize = proposal.getFormatter() != null
                ? proposal.getFormatter().format(proposal.getBuyIn() * proposal.getPayoutMultiplier()) : null;
        layer.playPayoutAnimation(proposal.getPayoutOption(), proposal.getSelectedPayoutOptionIndex(), prize, ultra);
    }

    @Override
    public void onMultiplierShown() {
        TableActionSngJpPayoutAnimationProposal proposal = activeProposal;
        if (proposal != null && proposal.getResponseListener() != null) {
            proposal.getResponseListener().handleTableActionResponse(
                    proposal.makeResponse(TableActionSngJpPayoutAnimationProposal.AnimationEvent.SHOWING_MULTIPLIER));
        }
    }

    @Override
    public void onAnimationFinished() {
        owner.hideTableForAnimationLayer(false);
        owner.portBigTableSpinsAnimationCompleted();
    }

    public void onDetached() {
        if (layer != null) {
            layer.setListener(null);
            layer.hideAnimation();
        }
        layer = null;
        activeProposal = null;
    }
}
