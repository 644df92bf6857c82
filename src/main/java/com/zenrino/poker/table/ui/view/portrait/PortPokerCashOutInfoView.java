/*
 * A one-line text view for the cash-out offer during an all-in, which also acts as a button. Any
 * tap on it goes to the Listener. The text comes from a caller's message, or else from the
 * CashOutInfoEnum constant's name with underscores as spaces. showCashOutInfo and hideCashOutInfo
 * are the interface entry points; they delegate to makeVisible and dismiss.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionCashOutInfoView;
import com.zenrino.poker.utils.CashOutInfoEnum;

/**
 * The cash-out (equity) line over the table during an all-in: the amount offered, the cash-out in
 * progress or done, or that the table does not support it.
 */
public class PortPokerCashOutInfoView extends AppCompatTextView implements IPokerActionCashOutInfoView {

    private Listener listener;

    public PortPokerCashOutInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The whole text is the tap target; taps do nothing until setListener is called.
        setOnClickListener(v -> {
            if (listener != null) listener.onCashOutClicked(this);
        });
    }

    public void setInfoText(String message, double amount, CashOutInfoEnum info) {
        // A non-null message wins; otherwise the enum name is used, e.g. a constant named
        // NOT_SUPPORTED shows as "NOT SUPPORTED". With both null the text is empty.
        setText(message != null ? message : (info != null ? info.name().replace('_', ' ') : ""));
    }

    public void setNotSupportedText(CashOutInfoEnum info) {
        // Shows only the enum name, with underscores as spaces, or an empty text for null.
        setText(info != null ? info.name().replace('_', ' ') : "");
    }

    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void showCashOutInfo(String amount) {
        // Sets the text and shows the view in one step, replacing any earlier info text.
        setText(amount);
        makeVisible();
    }

    @Override
    public void hideCashOutInfo() {
        dismiss();
    }
}
