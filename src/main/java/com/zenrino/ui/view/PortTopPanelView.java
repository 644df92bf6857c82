package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The top panel of the portrait screens. Its menu button goes first to the common (header and
 * footer) menu handler; a listener that does not handle it gets the usual top-panel event.
 */
public class PortTopPanelView extends TopPanelView {

    public PortTopPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        if (v != null && MENU_BTN.equals(v.getTag()) && listener != null
                && listener.onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId.MENU_BUTTON)) {
            return;
        }
        super.onClick(v);
    }
}
