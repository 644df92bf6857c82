/*
 * Builds a vertical panel in code with a title, a description, a prize text and a close button,
 * and fills the texts from a table entry and from prize-pool data. Closing is reported to the
 * listener set with setPortInfoClickListener, which is read at click time, so clicks before it is
 * set do nothing. The two setters are independent, so either text can change without touching the
 * other.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;

import java.util.List;

/**
 * The table info panel of a cash or Spins table: the game's name and description and, for Spins,
 * the prize pool and its payouts.
 */
public class PortInfoDialogView extends LinearLayout {

    public interface PortInfoClickListener {
        void onCloseInfoDialogClick();
    }

    private final TextView title;
    private final TextView details;
    private final TextView prizes;
    private PortInfoClickListener listener;

    public PortInfoDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        details = new TextView(context);
        prizes = new TextView(context);
        Button close = new Button(context);
        close.setText(R.string.table_add_close);
        close.setOnClickListener(v -> {
            if (listener != null) listener.onCloseInfoDialogClick();
        });
        addView(title);
        addView(details);
        addView(prizes);
        addView(close);
    }

    public void setPortInfoClickListener(PortInfoClickListener listener) {
        this.listener = listener;
    }

    public void setIGameTableEntry(IGameTableEntry entry) {
        // A null entry clears both the title and the description instead of failing.
        title.setText(entry != null ? entry.getEntryName() : null);
        details.setText(entry != null ? entry.getShortDescription() : null);
    }

    public void setSNGJPPrizePoolData(String totalPrize, List<String> payoutInfo, String gameIdentifier, int gameNumber) {
        StringBuilder sb = new StringBuilder();
        // The header is the identifier (empty when null), " #" and the game number, then the total
        // prize on its own line; e.g. identifier X and number 7 give "X #7".
        sb.append(gameIdentifier != null ? gameIdentifier : "").append(" #").append(gameNumber).append('\n').append(totalPrize);
        if (payoutInfo != null) {
            for (int i = 0; i < payoutInfo.size(); i++) {
                // Payouts are numbered from 1 in list order, one per line; a null list leaves only
                // the header.
                sb.append('\n').append(i + 1).append(". ").append(payoutInfo.get(i));
            }
        }
        prizes.setText(sb);
    }
}
