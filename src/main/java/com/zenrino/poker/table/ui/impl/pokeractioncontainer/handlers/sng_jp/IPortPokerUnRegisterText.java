package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The text in the action area of a Spins table waiting for players.
 */
public interface IPortPokerUnRegisterText extends IPokerActionView {

    void showUnRegisterText(String text);

    void hideUnRegisterText();

    void dismiss();
}
