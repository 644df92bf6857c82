package com.zenrino.regulations;

/**
 * A row of regulation icons (responsible gaming, 18+, licence...) shown on a screen; a tap on an
 * icon goes to the listener with the icon's id.
 */
public interface IRegulationIconsView {

    interface Listener {
        void onRegulationIconClick(IRegulationIconsView view, Object data);
    }

    void setListener(Listener listener);

    void setVisibility(int visibility);

    /** Shows the row, or takes it out of the layout. */
    void setVisibility(boolean visible);
}
