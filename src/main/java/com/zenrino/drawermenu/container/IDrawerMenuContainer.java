package com.zenrino.drawermenu.container;

import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.state.IDrawerMenuState;

import java.util.List;

/**
 * The drawer menu view: the entries, the player's name and balance; it opens and closes.
 */
public interface IDrawerMenuContainer {

	void attachToState(IDrawerMenuState state);

	void setItems(List<DrawerMenuItem> items);

	void setUserName(String userName);

	void setUserBalance(String balance);

	void showDrawerMenu(boolean show);
}
