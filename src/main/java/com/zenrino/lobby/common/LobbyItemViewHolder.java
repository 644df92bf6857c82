package com.zenrino.lobby.common;

import android.view.View;

/**
 * A lobby row of the list or grid lobby views; a tap on it goes to the Listener with the row's
 * position and entry.
 */
public abstract class LobbyItemViewHolder<T> extends LobbyBaseViewHolder<T> {

    public interface Listener<T> {
        void onLobbyItemClick(int position, T item);
    }

    public LobbyItemViewHolder(View itemView) {
        super(itemView);
    }
}
