/*
 * Contract for the auto-option panel: the handler registers as Listener while attached, calls
 * showAutoOptions for each proposal and hideAutoOptions when there is none, and gets each tap back
 * with the tapped option.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.utils.NumberFormatter;

/**
 * The pre-selection buttons shown while others act (check/fold, call any...).
 */
public interface IPokerActionAutoOptionsPanelView extends IPokerActionView {

    interface Listener {
        void onAutoOptionSelected(IPokerActionAutoOptionsPanelView view, PokerAutoOption option);
    }

    void setListener(Listener listener);

    void showAutoOptions(Long[] options, PokerAutoOption selected, NumberFormatter formatter);

    void hideAutoOptions();
}
