/*
 * Drives a reduce-funds dialog: it shows the minimum plays and the current seat balance, tracks a
 * target amount chosen on a seek bar, and reports that amount to a listener on confirm.
 * attachedToView binds the view and runs setup, and onNewProposal reruns setup for a new proposal.
 * Game-currency amounts are divided by the ante to show counts of plays. ReduceFundsbuyInAmount is
 * the value that gets sent.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;

@DialogIdTag("IntialCashReduceFundsView")
public class TableDialogReduceFundsPresenter extends DialogPresenter implements ITableDialogReduceFundsView.Listener {
    /**
     * Set by setup and by seek changes, and sent by onReduceFundsResult.
     */
    private long ReduceFundsbuyInAmount;
    private TableActionReduceFundsProposal proposal;
    private ITableDialogReduceFundsView container;
    private Listener listener;

    public TableDialogReduceFundsPresenter(String idTag, TableActionReduceFundsProposal proposal, Listener listener) {
        super(0, 4000, idTag);
        this.listener = listener;
        this.proposal = proposal;
    }

    public void onNewProposal(TableActionReduceFundsProposal proposal) {
        this.proposal = proposal;
        setup();
    }

    @Override
    protected void attachedToView() {
        container = (ITableDialogReduceFundsView) getContainer();
        setup();
    }

    protected void setup() {
   /*
    * Populating the reduce funds dialog
    */
        CurrencyConverter conv = proposal.getConverter();

    /*
     * Minimum Plays
     */
        container.setReduceFundsAmount(proposal.getMinBuyInThreshold() + "", "(" + conv.gameStr(proposal.getMinBuyInThreshold() * proposal.getAnte()) + ")");

        container.setMultiCurrency(conv.isMultiCurrency());
        container.setReduceFundsConv("(" + conv.gameToBalanceStr(proposal.getMinBuyInThreshold() * proposal.getAnte()) + ")");
    /*
    * Current balance
   */
        container.setCurrentBalance(proposal.getMaxBuyInSeatBalance() / proposal.getAnte() + "", "(" + conv.gameStr(proposal.getMaxBuyInSeatBalance()) + ")");

    /*
   * reduce funds to value
   */

        ReduceFundsbuyInAmount = Math.max(proposal.getMinBuyInThreshold(), proposal.getMaxBuyInSeatBalance());
        // The ante must be non-zero, and integer division truncates. For example, 950 with ante
        // 100 shows 9.
        container.setCurrentBalanceConv("" + ReduceFundsbuyInAmount / proposal.getAnte(), "(" + conv.gameStr(ReduceFundsbuyInAmount) + ")");
        // The seek bar starts at its end, matching the starting amount.
        container.setSeekBarPosition(100, 100);
        // The starting amount is at least the seat balance, so with a positive ante this test
        // holds right after setup. The reduce action therefore starts disabled until the bar moves
        // lower.
        if (ReduceFundsbuyInAmount / proposal.getAnte() >= proposal.getMaxBuyInSeatBalance() / proposal.getAnte())
            container.disableReduceFunds(true);
        else
            container.disableReduceFunds(false);
    }

    @Override
    public void onReduceFundsResult(ITableDialogReduceFundsView view) {
        if (listener != null)
            listener.onReduceFundsResult(TableDialogReduceFundsPresenter.this, ReduceFundsbuyInAmount, true);
    }

    @Override
    public void onReduceFundsCanceled(ITableDialogReduceFundsView view) {
        if (listener != null) {
            listener.onReduceFundsCanceled(TableDialogReduceFundsPresenter.this);
        }
    }

    @Override
    public void onReduceFundsSeekChanged(ITableDialogReduceFundsView view, int position, int max) {
        CurrencyConverter conv = proposal.getConverter();
        // The range runs from minimum plays times ante up to the seat balance. For example,
        // threshold 10, ante 50 and balance 2000 give a diff of 1500. Position 40 of 100 then
        // yields 600, plus 500 = 1100.
        long buyInDiff = proposal.getMaxBuyInSeatBalance() - (proposal.getMinBuyInThreshold() * proposal.getAnte());
        ReduceFundsbuyInAmount = (buyInDiff * position) / max;
        if (ReduceFundsbuyInAmount == 0) {
            ReduceFundsbuyInAmount += (proposal.getMinBuyInThreshold() * proposal.getAnte());
        } else {
            ReduceFundsbuyInAmount += (proposal.getMinBuyInThreshold() * proposal.getAnte());
        }
        container.setCurrentBalanceConv("" + ReduceFundsbuyInAmount / proposal.getAnte(), "(" + conv.gameStr(ReduceFundsbuyInAmount) + ")");
        // The same test as in setup, so moving the bar back to its end disables reducing again.
        if (ReduceFundsbuyInAmount / proposal.getAnte() >= proposal.getMaxBuyInSeatBalance() / proposal.getAnte())
            container.disableReduceFunds(true);
        else {
            container.disableReduceFunds(false);
        }
    }

    public interface Listener {
        void onReduceFundsResult(TableDialogReduceFundsPresenter presenter, long amount, boolean buyIn);

        void onReduceFundsCanceled(TableDialogReduceFundsPresenter presenter);
    }
}
