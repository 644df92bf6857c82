/*
 * Feeds cash-table rows to PortLobbyCommonAdapter through its layout and view holder hooks, and
 * adds one step after the base binding. Once hidePenalty has set the flag, each later bind hides
 * the penalty overlay. Nothing here clears the flag, so it lasts as long as the adapter does.
 */
package com.zenrino.lobby.ring;

import android.content.Context;
import android.view.View;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;

/**
 * Cells of the portrait cash-table lobby. Once the table-hopping block has run out, hidePenalty
 * takes the "temporarily blocked" overlay off every cell.
 */
public class PortRingLobbyAdapter extends PortLobbyCommonAdapter<PGRingLobbyTableEntry> {

    private boolean penaltyHidden;

    public PortRingLobbyAdapter(Context context, LobbyAdapterListener<PGRingLobbyTableEntry> listener) {
        super(context, listener);
    }

    @Override
    protected int getCellLayoutId(LobbyViewMode lobbyViewMode) {
        return lobbyViewMode == LobbyViewMode.GRID ? R.layout.ptm_lobby_cash_grid_cell : R.layout.ptm_lobby_cash_cell;
    }

    @Override
    protected LobbyBaseViewHolder<PGRingLobbyTableEntry> createViewHolder(View cellView, LobbyViewMode lobbyViewMode) {
        return new PortRingLobbyViewHolder(cellView, lobbyViewMode);
    }

    @Override
    public void onBindViewHolder(LobbyBaseViewHolder<PGRingLobbyTableEntry> holder, int position) {
        // The overlay is hidden after the base bind, so it overrides whatever the holder set. A
        // cell layout without penalty_overlay is left alone.
        super.onBindViewHolder(holder, position);
        if (penaltyHidden) {
            View overlay = holder.itemView.findViewById(R.id.penalty_overlay);
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
        }
    }

    public void hidePenalty() {
        penaltyHidden = true;
        // Rebinds all cells, so cells already on screen lose the overlay too, not only those bound
        // later.
        notifyDataSetChanged();
    }
}
