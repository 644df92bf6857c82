package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The "I'm back" button of a sitting-out player, with its hint.
 */
public interface IPokerActionIamBackPanelView extends IPokerActionView {

    interface Listener {
        void onIamBackClicked(IPokerActionIamBackPanelView view);
    }

    void setListener(Listener listener);

    void showIamBack(String hint);

    void hideIamBack();
}
