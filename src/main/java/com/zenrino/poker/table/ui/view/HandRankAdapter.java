/*
 * Feeds a RecyclerView with rows that each show a hand rank image and name, inflating rows through
 * a weakly held context and binding them from a list that can be replaced whole.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.droid.lib.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class HandRankAdapter extends RecyclerView.Adapter<HandRankAdapter.HandRankViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; once it has been cleared,
     * onCreateViewHolder returns null instead of inflating.
     */
    private WeakReference<Context> contextWeakReference;
    private List<HandRank> handRankList;

    HandRankAdapter(WeakReference<Context> contextWeakReference,List<HandRank> handRankList) {
        this.contextWeakReference = contextWeakReference;
        this.handRankList = handRankList;
    }
    /**
     * Leaves the list unset, so setHandRankList must be called before the RecyclerView asks for
     * the item count or binds a row.
     */
    public HandRankAdapter(WeakReference<Context> contextWeakReference){
        this.contextWeakReference = contextWeakReference;
    }

    @Override
    public HandRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (contextWeakReference.get() != null) {
            View view = LayoutInflater.from(contextWeakReference.get()).inflate(R.layout.port_handrank_item, parent, false);
            return new HandRankViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull HandRankViewHolder holder, int position) {
        holder.rankNameTV.setText(handRankList.get(position).handName);
        holder.rankImageView.setImageResource(handRankList.get(position).image);
    }

    @Override
    public int getItemCount() {
        return handRankList.size();
    }

    public void setHandRankList(List<HandRank> handRankList) {
        this.handRankList = handRankList;
        // Rebinds every row, since any part of the list may differ; the list is kept by reference
        // rather than copied.
        notifyDataSetChanged();
    }

    static class HandRankViewHolder extends RecyclerView.ViewHolder {
        ImageView rankImageView;
        TextView rankNameTV;

        HandRankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankImageView = itemView.findViewById(R.id.port_handrank_item_iv);
            rankNameTV = itemView.findViewById(R.id.port_handrank_item_tv);
        }
    }

    public static class HandRank {
        /**
         * Drawable resource id passed to setImageResource when the row is bound.
         */
        int image;
        String handName;

        public HandRank(int image, String handName) {
            this.image = image;
            this.handName = handName;
        }
    }
}
