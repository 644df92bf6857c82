package com.zenrino.poker.table.ui.bigtable;

/**
 * The deal-making (discuss to deal) panel of a tournament table.
 */
public interface IBigTableDiscussToDealView {

    interface ResetListener {
        void onDealResetClicked(IBigTableDiscussToDealView view);
    }

    void setResetListener(ResetListener listener);

    void clearViews();
}
