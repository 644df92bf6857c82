/*
 * Feeds the pool rows of the fast-forward lobby to PortLobbyCommonAdapter by answering its two
 * hooks: which cell layout to inflate for a view mode, and which view holder wraps the cell.
 * Binding is not overridden, so it is done entirely by the base adapter.
 */
package com.zenrino.lobby.pool;

import android.content.Context;
import android.view.View;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.poker.droid.lib.R;

/**
 * Cells of the portrait fast-forward lobby, one per pool.
 */
public class PortFFLobbyAdapter extends PortLobbyCommonAdapter<PGPoolLobbyEntry> {

    public PortFFLobbyAdapter(Context context, LobbyAdapterListener<PGPoolLobbyEntry> listener) {
        super(context, listener);
    }

    @Override
    protected int getCellLayoutId(LobbyViewMode lobbyViewMode) {
        // Any mode other than GRID, null included, gets the list layout.
        return lobbyViewMode == LobbyViewMode.GRID ? R.layout.ptm_lobby_ff_grid_cell : R.layout.ptm_lobby_ff_cell;
    }

    @Override
    protected LobbyBaseViewHolder<PGPoolLobbyEntry> createViewHolder(View cellView, LobbyViewMode lobbyViewMode) {
        return new PortFFLobbyViewHolder(cellView, lobbyViewMode);
    }
}
