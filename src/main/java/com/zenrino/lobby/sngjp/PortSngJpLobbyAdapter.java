/*
 * Supplies the cell layout and the view holder for the portrait SNGJP lobby list. Both ignore the
 * view mode, so every mode uses the same cell, while the data list comes from the inherited
 * adapter code.
 */
package com.zenrino.lobby.sngjp;

import android.content.Context;
import android.view.View;

import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.droid.lib.R;

/**
 * Cells of the portrait Spins lobby, one per game.
 */
public class PortSngJpLobbyAdapter extends PortLobbyCommonAdapter<PGSngJpLobbyEntry> {

    public PortSngJpLobbyAdapter(Context context, LobbyAdapterListener<PGSngJpLobbyEntry> listener) {
        super(context, listener);
    }

    /**
     * The mode is ignored, so every mode inflates this one layout.
     */
    @Override
    protected int getCellLayoutId(LobbyViewMode lobbyViewMode) {
        return R.layout.ptm_lobby_sng_jp_cell;
    }

    @Override
    protected LobbyBaseViewHolder<PGSngJpLobbyEntry> createViewHolder(View cellView, LobbyViewMode lobbyViewMode) {
        return new PortSngJpLobbyViewHolder(cellView);
    }
}
