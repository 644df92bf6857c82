/*
 * Keeps its own copy of the lobby entries and binds each into a holder that the subclass creates,
 * serving a RecyclerView directly. ListViewWrapper reuses the same create and bind steps for
 * AdapterView lists, keeps each holder as its row view's tag, and registers an observer so that
 * every full notifyDataSetChanged here also refreshes the wrapper. Entries come in through
 * replaceData and the formatter map, and both refresh everything; taps go out to the listener with
 * the row's position from its latest bind.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a lobby list as rows made by the subclass. It serves a RecyclerView directly,
 * and a ListView or grid through toListViewWrapper. A tap on a row goes to the listener.
 */
public abstract class LobbyItemArrayAdapter<T> extends RecyclerView.Adapter<LobbyBaseViewHolder<T>> {

    protected final Context context;
    protected final LobbyItemViewHolder.Listener<T> listener;
    protected final List<T> items = new ArrayList<T>();
    protected NumberFormatterMap numberFormatterMap;
    private int maxItemsInRow = 1;

    public LobbyItemArrayAdapter(Context context, LobbyItemViewHolder.Listener<T> listener) {
        this.context = context;
        this.listener = listener;
    }

    protected abstract LobbyBaseViewHolder<T> createRowHolder(ViewGroup parent);

    @Override
    public LobbyBaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(final LobbyBaseViewHolder<T> holder, int position) {
        final T item = items.get(position);
        // The click handler reads holder.tag when tapped, and each bind sets a new handler, so the
        // position and the captured item both come from the latest bind of this holder.
        holder.tag = position;
        holder.bindData(item, numberFormatterMap, false);
        View clickable = holder.clickableView();
        // No handler is set when the holder has no clickable view or the adapter was built without
        // a listener.
        if (clickable != null && listener != null) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLobbyItemClick(holder.tag, item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The entries are copied, so later changes to the caller's list are not seen, and null empties
     * the adapter. The notification also reaches each ListViewWrapper through its observer.
     */
    public void replaceData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
        notifyDataSetChanged();
    }

    public int getMaxItemsInRow() {
        return maxItemsInRow;
    }

    /** At least one item a row. */
    public void setMaxItemsInRow(int maxItemsInRow) {
        // For example, 0 or -2 is stored as 1, and 3 stays 3.
        this.maxItemsInRow = Math.max(1, maxItemsInRow);
        notifyDataSetChanged();
    }

    public ListViewWrapper<T> toListViewWrapper() {
        return new ListViewWrapper<T>(this);
    }

    /**
     * The same rows for a ListView or grid: each row view keeps its holder as its tag.
     */
    public static class ListViewWrapper<T> extends BaseAdapter {
        public final LobbyItemArrayAdapter<T> adapter;

        public ListViewWrapper(LobbyItemArrayAdapter<T> adapter) {
            this.adapter = adapter;
            // Only onChanged is overridden, and the base observer's range methods are empty, so
            // only full-change notifications such as those from replaceData, setNumberFormatterMap
            // and setMaxItemsInRow refresh the wrapper.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        public void replaceData(List<T> data) {
            adapter.replaceData(data);
        }

        public void refreshUI() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public T getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they do not follow an entry across replaceData.
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            LobbyBaseViewHolder<T> holder;
            // A recycled view is reused only when its tag is a holder stored below; any other view
            // gets a fresh holder.
            if (convertView != null && convertView.getTag() instanceof LobbyBaseViewHolder) {
                holder = (LobbyBaseViewHolder<T>) convertView.getTag();
            } else {
                holder = adapter.onCreateViewHolder(parent, 0);
                // The holder is kept on its own row view, which lets the next getView recover it
                // from convertView.
                holder.itemView.setTag(holder);
            }
            // Binding through the RecyclerView path also sets holder.tag and the click handler, so
            // taps behave the same in a ListView or grid.
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
