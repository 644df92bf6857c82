package com.zenrino.lobby.home_games.ui.view;

import com.zenrino.lobby.home_games.vo.SubMenuType;

/**
 * Told which entry of the club games menu was pressed.
 */
public interface ISubMenuClickListener {
    void onMenuButtonPressed(SubMenuType subMenuType);
}
