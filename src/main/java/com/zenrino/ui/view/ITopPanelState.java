/*
 * Declares a top panel state that attaches to and detaches from an ITopPanelContainer, follows
 * resume and pause, and carries the same title, blur and button-visibility updates.
 */
package com.zenrino.ui.view;

public interface ITopPanelState {


    public void attachToContainer(ITopPanelContainer ctnr);

    public void detachFromContainer();

    public void onResume();

    public void onPause();

    public void updateBackgroundBlur();

    public void updateTitle(String title);

    public void updateBackButtonLabel(String label);

    public void showBackButton(boolean visible);

    public void showCloseButton(boolean visible);

    public void showMenuButton(boolean visible);

    public void showRGLogo(boolean visible);
}
