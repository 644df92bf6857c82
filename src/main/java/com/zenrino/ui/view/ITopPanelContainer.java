package com.zenrino.ui.view;

import com.zenrino.ui.state.PokerActivityState;

/**
 * Offers the same update methods as ITopPanelState, which binds to a container through
 * attachToContainer.
 */
public interface ITopPanelContainer {
    public void updateBackgroundBlur();

    public void updateTitle(String title);

    public void hideTopPanelView(boolean hide);

    public void updateBackButtonLabel(String Label);

    public void showBackButton(boolean visible);

    public void showCloseButton(boolean visible);

    public void showMenuButton(boolean visible);

    public void showRGLogo(boolean visible);
    /**
     * Initializes the container to interact with a new state if it is a fragment, for example
     */
    public void onAttachToActivityState(PokerActivityState state);

    public void setEventListener(ITopPanelEventListener listener);
}
