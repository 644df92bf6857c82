/*
 * Contract for the presenter behind the drawer menu view: it is linked to and unlinked from a
 * container, follows pause and resume, and maps clicks and item ids to list positions.
 */
package com.zenrino.drawermenu.state;

import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.MainMenuActivityState;

public interface IDrawerMenuState {
    void attachToContainer(IDrawerMenuContainer container);
    void detachFromContainer();

    void onResume();

    void onPause();

    void setGameMoneyType(PokerGameMoneyType gameMoneyType);

    void onItemClicked(int position);

    void setMainMenuActivityState(MainMenuActivityState mainMenuActivityState);
    void showDrawerMenu(boolean show);

    int getPositionFromDrawerItemId(int itemId);
}
