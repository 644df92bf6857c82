package com.zenrino.ui.view;

/**
 * Events of the real-time message toasters: a tap (with where it leads, or the raw link when it
 * leads nowhere known), and a toaster added or closed.
 */
public interface IRtmsToasterDataClick {

    void onRTMSToasterItemClick(PlpNavEvents event, String link);

    void onToasterAdded();

    void onToasterClosed();
}
