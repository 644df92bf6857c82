package com.zenrino.poker.table.ui.view.toaster;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;

/**
 * A short message over the big table, shown until the table hides it again.
 */
public class PortTableToasterView extends AppCompatTextView implements IPokerActionToasterView {

    public PortTableToasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showToaster(String message) {
        setText(message);
        setVisibility(VISIBLE);
    }

    @Override
    public void hideToaster() {
        setVisibility(GONE);
    }
}
