/*
 * Lays out three texts in one row: the entry name, the tournament info and the hand number, each
 * filled by its own setter. makeVisible and dismiss show the strip or take it out of the layout.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPortPokerActionInfoOnTableView;

/**
 * The strip above a tournament table: the tournament, its state (the info on table), and the hand
 * number.
 */
public class PortTableTournamentInfoStrip extends LinearLayout implements IPortPokerActionInfoOnTableView {

    private final TextView name;
    private final TextView info;
    private final TextView hand;
    private BaseTableInfoProposal sitInfo;

    public PortTableTournamentInfoStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        name = new TextView(context);
        info = new TextView(context);
        hand = new TextView(context);
        // Width 0 with weights 1 and 2 splits the room left after the hand field: with 300 px
        // left, the name gets 100 and the info 200.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(info, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        addView(hand);
    }

    public void setIGameTableEntry(IGameTableEntry entry, AppContext appContext) {
        // A null entry clears the name.
        name.setText(entry != null ? entry.getEntryName() : null);
    }

    public void setSitInfoStatus(BaseTableInfoProposal proposal) {
        this.sitInfo = proposal;
    }

    @Override
    public void setTournamentInfo(String text) {
        info.setText(text);
    }

    @Override
    public void setHandNumber(String handNumber) {
        // Prefixes the number, so "1234" shows as "#1234"; null clears the field.
        hand.setText(handNumber != null ? "#" + handNumber : null);
    }

    @Override
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);
    }
}
