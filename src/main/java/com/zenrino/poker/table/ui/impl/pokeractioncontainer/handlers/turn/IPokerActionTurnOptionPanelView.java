package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.utils.NumberFormatter;

/**
 * The buttons of the user's turn: fold, check, call, bet, raise... with their amounts, and the bet
 * slider.
 */
public interface IPokerActionTurnOptionPanelView extends IPokerActionView {

    interface Listener {
        /** The user chose an action; amount is the bet or raise amount (cents), 0 when none. */
        void onTurnOptionSelected(IPokerActionTurnOptionPanelView view, ActionType actionType, long amount);
    }

    void setListener(Listener listener);

    /**
     * Shows the offered actions: options is indexed by ActionType ordinal, a null entry is an
     * action not offered, a value is its amount. slider gives the bet range, or is null.
     */
    void showTurnOptions(Long[] options, TableActionGamePlayTurnOptionsProposal.SliderOptions slider, NumberFormatter formatter);

    void hideTurnOptions();
}
