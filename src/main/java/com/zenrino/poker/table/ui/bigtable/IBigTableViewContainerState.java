package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.ui.dialog.IDialogPresenter;

/**
 * A big table's container state (poker or web table) as the holders see it.
 */
public interface IBigTableViewContainerState {

    /** The view the state drives. */
    Object getTableView();

    /** Has the view keep its game (web) container, so it comes back as it was. */
    void getGameContainer();

    void disableSimilarTable(boolean disable);

    void disableCasinoGrids(boolean disable);

    void onDetached();

    void removeWebView();

    void showHideAthView(IDialogPresenter dialogPresenter);
}
