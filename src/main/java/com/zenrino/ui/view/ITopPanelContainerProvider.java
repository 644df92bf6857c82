package com.zenrino.ui.view;

/**
 * A screen container that holds a top panel.
 */
public interface ITopPanelContainerProvider {
    ITopPanelContainer getTopPanelContainer();
}
