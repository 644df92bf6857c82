package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The onboarding message that tells, once a second table is open, that the table needing the
 * user's action comes to the front by itself. The container shows and hides it; a tap hides it.
 */
public class PortTableAutoFocusOnBoardingMessage extends FrameLayout {

    public PortTableAutoFocusOnBoardingMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setVisibility(GONE));
    }
}
