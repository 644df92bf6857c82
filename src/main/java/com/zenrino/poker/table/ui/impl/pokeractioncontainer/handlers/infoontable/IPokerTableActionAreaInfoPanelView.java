package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The message panel of the action area: a status message (waiting for the next hand...), or the
 * button that joins a random-seating table.
 */
public interface IPokerTableActionAreaInfoPanelView extends IPokerActionView {

    interface Listener {
        void onTakeSeatClicked(IPokerTableActionAreaInfoPanelView view);
    }

    void setListener(Listener listener);

    void showActionAreaInfo(String text);

    void hideActionAreaInfo();

    void showTakeSeat();

    void hideTakeSeat();
}
