/*
 * Shows the anti table hopping warning over the table and returns the user's answer to an
 * AthListener. setData fills a title, a warning line, a message and up to three buttons, and it
 * stores the question so the same type comes back with the answer. Any button hides the view
 * before it reports, so one tap gives one answer. A button with a null or empty label stays
 * hidden.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.shelf.IAntiHoppingPopupContainer;

/**
 * The anti table hopping warning shown over the table (leaving or sitting out too soon): title,
 * messages and up to three buttons. The answer goes to the AthListener with the question asked.
 */
public class PortAntiHoppingView extends LinearLayout {

    private final TextView title;
    private final TextView message;
    private final TextView warning;
    private final Button yes;
    private final Button no;
    private final Button ok;
    private IAntiHoppingPopupContainer.AthListener listener;
    /**
     * Stored by setData and returned unchanged with the answer, so the listener knows which
     * question was answered.
     */
    private TableActionProposalType proposalType;

    public PortAntiHoppingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        warning = new TextView(context);
        yes = new Button(context);
        no = new Button(context);
        ok = new Button(context);
        addView(title);
        // The warning is added before the message, so it shows just under the title.
        addView(warning);
        addView(message);
        addView(yes);
        addView(no);
        addView(ok);
        yes.setOnClickListener(v -> answer(true, false));
        no.setOnClickListener(v -> answer(false, true));
        // OK answers the same as yes (true, false), so a one-button warning counts as accepted.
        ok.setOnClickListener(v -> answer(true, false));
    }

    /**
     * The view hides itself first, so a second tap can't reach the listener during the callback.
     */
    private void answer(boolean isYes, boolean isNo) {
        setVisibility(GONE);
        if (listener != null) listener.onAthMessagePopupResult(isYes, isNo, proposalType);
    }

    public void setListener(IAntiHoppingPopupContainer.AthListener listener) {
        this.listener = listener;
    }

    public void setData(String title, String tempMessageTitle, String warningMessage, String messageBody, String yesTitle,
                        String noTitle, String okTitle, TableActionProposalType proposalType, Boolean alignCenter) {
        this.proposalType = proposalType;
        this.title.setText(title);
        // Joins the temporary title and the warning with a newline: "A" and "B" give "A\nB", "A"
        // with null gives "A", and null with "B" gives "B".
        this.warning.setText(tempMessageTitle != null ? tempMessageTitle + (warningMessage != null ? "\n" + warningMessage : "") : warningMessage);
        this.message.setText(messageBody);
        // A null alignCenter counts as false, so the message aligns to the start.
        this.message.setGravity(Boolean.TRUE.equals(alignCenter) ? Gravity.CENTER : Gravity.START);
        setButton(yes, yesTitle);
        setButton(no, noTitle);
        setButton(ok, okTitle);
    }

    private static void setButton(Button button, String label) {
        button.setText(label);
        // Null or empty labels hide the button, so a caller shows only yes/no or only ok by
        // passing the other titles empty.
        button.setVisibility(label != null && !label.isEmpty() ? VISIBLE : GONE);
    }
}
