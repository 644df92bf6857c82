/*
 * Receives presses of the top panel's buttons, each identified by TopPanelButtonId, through two
 * handlers that each return a boolean.
 */
package com.zenrino.ui.view;

public interface ITopPanelEventListener {
    public enum TopPanelButtonId {
        BACK_BUTTON,
        MENU_BUTTON,
        DEPOSIT_BUTTON,
        BALANCE_BUTTON,
        RG_LOGO_BUTTON
    }

    public boolean onTopPanelButtonPressed(TopPanelButtonId button_id);

    public boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId button_id);
}
