/*
 * Builds a vertical panel in code with title, description and rebuy/add-on status texts plus a
 * close button. There is no listener setter: the close button walks up its ancestors and notifies
 * the nearest one that implements the nested PortInfoClickListener. The text setters are
 * independent, and each takes null to clear its text.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;

/**
 * The tournament info panel of a tournament table: the tournament's name and description, and the
 * player's rebuy/add-on state. Its close button goes to the table holding it.
 */
public class PortInfoLobbyDetailsDialogView extends LinearLayout {

    public interface PortInfoClickListener {
        void onCloseLobbyInfoDialogClick();
    }

    private final TextView title;
    private final TextView details;
    private final TextView status;
    private BaseTableInfoProposal sitInfo;

    public PortInfoLobbyDetailsDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        details = new TextView(context);
        status = new TextView(context);
        Button close = new Button(context);
        close.setText(R.string.table_add_close);
        close.setOnClickListener(v -> {
            // The search starts at the direct parent and stops at the first matching ancestor, so
            // only one handler is called; with none in the chain, the click is ignored.
            for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof PortInfoClickListener) {
                    ((PortInfoClickListener) p).onCloseLobbyInfoDialogClick();
                    return;
                }
            }
        });
        addView(title);
        addView(details);
        addView(status);
        addView(close);
    }

    public void setIGameTableEntry(IGameTableEntry entry) {
        title.setText(entry != null ? entry.getEntryName() : null);
        details.setText(entry != null ? entry.getShortDescription() : null);
    }

    public void setMtctStatus(MtctRebuyAddonStatus rebuyAddonStatus) {
        // Shows the constant's name with underscores turned into spaces, so a constant named A_B
        // shows as "A B".
        status.setText(rebuyAddonStatus != null ? rebuyAddonStatus.name().replace('_', ' ') : null);
    }

    public void setSitInfoStatus(BaseTableInfoProposal proposal) {
        this.sitInfo = proposal;
    }
}
