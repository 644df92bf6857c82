package com.zenrino.poker.common.proposals.dialog.ui;

/**
 * View of the reduce-funds dialog: the minimum stack to keep, the stack now and the amount chosen
 * (each as a count of antes and as money), a seek bar to choose the amount, and the confirm
 * button, which is off while the choice is not allowed.
 */
public interface ITableDialogReduceFundsView {

    interface Listener {
        void onReduceFundsResult(ITableDialogReduceFundsView view);

        void onReduceFundsCanceled(ITableDialogReduceFundsView view);

        void onReduceFundsSeekChanged(ITableDialogReduceFundsView view, int position, int max);
    }

    void setReduceFundsAmount(String antes, String amount);

    void setCurrentBalance(String antes, String amount);

    void setCurrentBalanceConv(String antes, String amount);

    void setReduceFundsConv(String conversion);

    void setMultiCurrency(boolean multiCurrency);

    void setSeekBarPosition(int position, int max);

    void disableReduceFunds(boolean disabled);
}
