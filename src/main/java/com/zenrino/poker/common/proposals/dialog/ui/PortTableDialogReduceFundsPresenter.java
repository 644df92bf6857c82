/*
 * Drives the reduce-funds dialog for a table, turning a seek position into a chip amount between
 * the minimum buy-in and the seat balance. The proposal supplies the limits, the ante and the
 * currency converter. Once attached, setup fills the labels and starts at the maximum. Each seek
 * change recomputes the amount, and confirming reports the last computed amount to the Listener.
 * onNewProposal and setup need attachedToView to have stored the container first.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;

@DialogIdTag("PortIntialCashReduceFundsView")
public class PortTableDialogReduceFundsPresenter extends DialogPresenter implements ITableDialogReduceFundsView.Listener {
    private TableActionReduceFundsProposal proposal;
    private ITableDialogReduceFundsView container;
    private PortTableDialogReduceFundsPresenter.Listener listener;
    /**
     * Amount in game units, not ante counts. Labels show it divided by ante(), and it is what
     * onReduceFundsResult reports.
     */
    private long ReduceFundsbuyInAmount;

    public PortTableDialogReduceFundsPresenter(String presenterId, TableActionReduceFundsProposal aProposal, PortTableDialogReduceFundsPresenter.Listener aListener) {
        super(0, 4000, presenterId);
        listener = aListener;
        proposal = aProposal;
    }

    /**
     * Replacing the proposal resets the amount and the seek bar to their maximum, discarding any
     * position the user chose.
     */
    public void onNewProposal(TableActionReduceFundsProposal aProposal) {
        proposal = aProposal;
        setup();
    }

    @Override
    protected void attachedToView() {
        container = (ITableDialogReduceFundsView) getContainer();
        setup();
    }

    /** The unit of the counts shown: the table's ante, one chip at a table without ante. */
    private long ante() {
        return Math.max(1, proposal.getAnte());
    }

    /**
     * Puts the seek bar at its maximum and recomputes every label from the current proposal.
     */
    protected void setup() {
        CurrencyConverter converter = proposal.getConverter();
        container.setReduceFundsAmount(proposal.getMinBuyInThreshold()+"", "(" + converter.gameStr(proposal.getMinBuyInThreshold() * ante()) + ")");
        container.setMultiCurrency(converter.isMultiCurrency());
        container.setReduceFundsConv("(" + converter.gameToBalanceStr(proposal.getMinBuyInThreshold() * ante()) + ")");
        container.setCurrentBalance((proposal.getMaxBuyInSeatBalance() / ante()) + "", "(" + converter.gameStr(proposal.getMaxBuyInSeatBalance()) + ")");
        // At least the minimum buy-in. For example, with minimum 20, ante 100 and seat balance
        // 5000, max(2000, 5000) gives 5000.
        ReduceFundsbuyInAmount = Math.max(proposal.getMinBuyInThreshold() * ante(), proposal.getMaxBuyInSeatBalance());
        container.setCurrentBalanceConv((ReduceFundsbuyInAmount / ante()) + "", "(" + converter.gameStr(ReduceFundsbuyInAmount) + ")");
        container.setSeekBarPosition(100, 100);
        // Counts are compared after integer division by the ante. At the start amount of 5000, 50
        // >= 50 holds, so reduce stays disabled until the seek moves below the maximum.
        if (ReduceFundsbuyInAmount / ante() >= proposal.getMaxBuyInSeatBalance() / ante()) {
            container.disableReduceFunds(true);
        } else {
            container.disableReduceFunds(false);
        }

    }


    /**
     * The listener is not cleared here, so each confirm sends another result with the current
     * amount.
     */
    @Override
    public void onReduceFundsResult(ITableDialogReduceFundsView view) {
        Listener temp = listener;
        if (temp != null) {
            temp.onPortReduceFundsResult(this, ReduceFundsbuyInAmount, true);
        }
    }

    @Override
    public void onReduceFundsCanceled(ITableDialogReduceFundsView view) {
        Listener temp = listener;
        if (temp != null) {
            temp.onPortReduceFundsCanceled(this);
        }
    }

    /**
     * The amount scales linearly from the minimum to the seat balance. With balance 5000, minimum
     * 20 and ante 100, the range is 3000. Seek 50 of 100 gives 1500, plus 2000 gives 3500, shown
     * as 35, and reduce is enabled since 35 < 50. Multiplying before dividing keeps integer
     * precision.
     */
    @Override
    public void onReduceFundsSeekChanged(ITableDialogReduceFundsView view, int seek, int seekMax) {
        CurrencyConverter converter = proposal.getConverter();

        ReduceFundsbuyInAmount = proposal.getMaxBuyInSeatBalance() - ((proposal.getMinBuyInThreshold()) * ante());
        ReduceFundsbuyInAmount *= seek;
        ReduceFundsbuyInAmount /= seekMax;
        if (ReduceFundsbuyInAmount == 0) {
            ReduceFundsbuyInAmount += proposal.getMinBuyInThreshold() * ante();
        } else {
            ReduceFundsbuyInAmount += proposal.getMinBuyInThreshold() * ante();
        }
        container.setCurrentBalanceConv((ReduceFundsbuyInAmount / ante()) + "", "(" + converter.gameStr(ReduceFundsbuyInAmount) + ")");
        if (ReduceFundsbuyInAmount / ante() >= proposal.getMaxBuyInSeatBalance() / ante()) {
            container.disableReduceFunds(true);
        } else {
            container.disableReduceFunds(false);
        }

    }

    /**
     * The amount passed to onPortReduceFundsResult is in game units. The shown presenter always
     * sends true as the third argument.
     */
    public interface Listener {
        void onPortReduceFundsResult(PortTableDialogReduceFundsPresenter presenter, long buyInAmount, boolean isRangeBuyIn);

        void onPortReduceFundsCanceled(PortTableDialogReduceFundsPresenter presenter);
    }
}
