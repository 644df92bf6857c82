package com.zenrino.ui.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A small popup that closes by itself after its show time.
 */
public class ToasterPopupWindow extends PopupWindow {

    private final long showTimeMs;
    private final Runnable dismissRunnable = this::dismiss;

    private ToasterPopupWindow(long showTimeMs) {
        super(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        this.showTimeMs = showTimeMs;
    }

    public static ToasterPopupWindow createToasterWindow(long showTimeMs) {
        return new ToasterPopupWindow(showTimeMs);
    }

    /** Shows the toaster at a place in the window of the given view. */
    public void show(View parent, int y, int gravity) {
        showAtLocation(parent, gravity, 0, y);
        scheduleDismiss();
    }

    /** Shows the toaster under the given view, moved by the offsets. */
    public void show2(View anchor, int xOff, int yOff, int gravity) {
        showAsDropDown(anchor, xOff, yOff, gravity);
        scheduleDismiss();
    }

    private void scheduleDismiss() {
        View content = getContentView();
        if (content != null) {
            content.removeCallbacks(dismissRunnable);
            content.postDelayed(dismissRunnable, showTimeMs);
        }
    }
}
