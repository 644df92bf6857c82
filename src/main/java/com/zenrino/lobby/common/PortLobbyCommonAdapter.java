/*
 * Binds a list of lobby entries to RecyclerView cells and keeps one selected position through
 * rebinds, data replacements and mode switches. The subclass supplies the cell layout and the
 * holder for the current view mode, and getItemViewType reports that mode too. A tap goes through
 * selectItem, which redraws the old and new cells and tells the listener. Only then is the click
 * itself reported. updateDataList uses the same selectItem path to keep the selection or reset it.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter of a portrait lobby: one cell per entry, laid out for the list or the grid
 * mode. A tap on a cell selects it (onItemSelected) and then reports the click (onItemClicked).
 */
public abstract class PortLobbyCommonAdapter<T> extends RecyclerView.Adapter<LobbyBaseViewHolder<T>> {

    public interface LobbyAdapterListener<T> {
        void onItemSelected(T item, int position);

        void onItemClicked(T item, int position);
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    protected LobbyAdapterListener<T> listener;
    protected final List<T> dataList = new ArrayList<T>();
    protected NumberFormatterMap numberFormatterMap;
    protected LobbyViewMode lobbyViewMode = LobbyViewMode.LIST;
    /**
     * Index into dataList, or NO_POSITION when nothing is selected. Readers check it against
     * dataList.size() because the list can shrink underneath it.
     */
    protected int selectedPosition = RecyclerView.NO_POSITION;

    public PortLobbyCommonAdapter(Context context, LobbyAdapterListener<T> listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /** The cell layout for the view mode. */
    protected abstract int getCellLayoutId(LobbyViewMode lobbyViewMode);

    protected abstract LobbyBaseViewHolder<T> createViewHolder(View cellView, LobbyViewMode lobbyViewMode);

    @Override
    public LobbyBaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the mode field, not viewType. The two agree because getItemViewType
        // returns that mode's ordinal.
        View cellView = inflater.inflate(getCellLayoutId(lobbyViewMode), parent, false);
        return createViewHolder(cellView, lobbyViewMode);
    }

    @Override
    public void onBindViewHolder(final LobbyBaseViewHolder<T> holder, int position) {
        final T item = dataList.get(position);
        holder.tag = position;
        holder.bindData(item, numberFormatterMap, position == selectedPosition);
        View selectionView = holder.getSelectionIndicatorView();
        if (selectionView != null) {
            selectionView.setSelected(position == selectedPosition);
        }
        View clickableView = holder.clickableView();
        if (clickableView != null) {
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the cell is tapped, not captured at bind time,
                    // because rows may have moved since. NO_POSITION (row removed or layout
                    // pending) or an index past the list ends the tap with no callbacks.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= dataList.size()) {
                        return;
                    }
                    selectItem(adapterPosition);
                    if (listener != null) {
                        listener.onItemClicked(dataList.get(adapterPosition), adapterPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private void selectItem(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // The old cell is redrawn only if it still exists, since the list may have shrunk after it
        // was selected.
        if (oldPosition != RecyclerView.NO_POSITION && oldPosition < dataList.size()) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSelected(dataList.get(position), position);
        }
    }

    /**
     * The selected entry stays selected where it moved to; when it is gone, the first entry is
     * selected, so PLAY always has an entry (the listener hears of the selection).
     */
    public void updateDataList(List<T> items) {
        // Keeps the selected item itself, not its index, so indexOf can find it again in the new
        // list by equals.
        T selected = selectedPosition != RecyclerView.NO_POSITION && selectedPosition < dataList.size() ? dataList.get(selectedPosition) : null;
        dataList.clear();
        if (items != null) {
            dataList.addAll(items);
        }
        // Reset first, so selectItem sees no old position and does not notify an index from the
        // old list. notifyDataSetChanged already redraws everything.
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
        if (!dataList.isEmpty()) {
            // indexOf gives -1 when the old selection is absent or there was none, and max turns
            // that into 0. Example: with B selected in [A, B, C], the new list [C, B] selects 1
            // and [C, D] selects 0.
            selectItem(Math.max(0, dataList.indexOf(selected)));
        }
    }

    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
        notifyDataSetChanged();
    }

    /** Cells are made anew for the mode, so the list is bound again. */
    public void setLobbyViewMode(LobbyViewMode lobbyViewMode) {
        if (lobbyViewMode == null || this.lobbyViewMode == lobbyViewMode) {
            return;
        }
        this.lobbyViewMode = lobbyViewMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each mode its own view type keeps RecyclerView from handing a list-mode holder to
        // a grid-mode bind.
        return lobbyViewMode.ordinal();
    }

    public void clearAdapter() {
        dataList.clear();
        // With the listener dropped, taps on cells that are still bound update the selection but
        // report nothing.
        listener = null;
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }
}
