/*
 * Plugs club tables into the shared portrait lobby adapter. The two overrides are the hooks
 * through which PortLobbyCommonAdapter gets a cell layout and a view holder, and neither of them
 * reads the view mode.
 */
package com.zenrino.lobby.home_games.ui.view;

import android.content.Context;
import android.view.View;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;

/**
 * Cells of the portrait club games lobby, one per club table, in list and grid mode alike.
 */
public class PortHomeGameLobbyAdapter extends PortLobbyCommonAdapter<PGHomeGameLobbyTableEntry> {

    public PortHomeGameLobbyAdapter(Context context, LobbyAdapterListener<PGHomeGameLobbyTableEntry> listener) {
        super(context, listener);
    }

    @Override
    protected int getCellLayoutId(LobbyViewMode lobbyViewMode) {
        return R.layout.ptm_lobby_home_game_cell;
    }

    @Override
    protected LobbyBaseViewHolder<PGHomeGameLobbyTableEntry> createViewHolder(View cellView, LobbyViewMode lobbyViewMode) {
        // Every cell view gets a new PortHomeGameLobbyViewHolder; since one layout serves all
        // modes, this one holder type serves every cell.
        return new PortHomeGameLobbyViewHolder(cellView);
    }
}
