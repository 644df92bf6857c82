/*
 * Presents a list of PortraitBetButtonValue entries as a horizontal row of selectable buttons,
 * with the last one drawn as an all-in button. updateValues stores the selected value and the
 * list, and the inner adapter reads both shared fields on every bind to choose colours and texts.
 * Tapping a button makes its value current, reports it to the listener given through setup, and
 * rebinds the whole row so the highlight moves. The recycler and adapter exist only after
 * inflation finishes, so calling updateValues before then only stores the data for the first
 * layout.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.Collections;
import java.util.List;

public class RaiseSettingsBetItemView extends RelativeLayout implements View.OnClickListener {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder to choose the layout and the holder class.
     */
    private static int TYPE_BET_OPTION = 1;
    private static int TYPE_BET_ALL_IN = 2;
    private RecyclerView raiseRecycler;
    private LinearLayoutManager layoutManager;
    private RaiseButtonAdapter adapter;

    /**
     * Inner (non-static) class, so it reads the outer values, currentValue and listener fields
     * directly and uses the outer view's context and resources.
     */
    public class RaiseButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder  {
            public TextView value;
            public TextView title;
            public RelativeLayout background;
            public ViewHolder(View itemView) {
                super(itemView);
                value = (TextView) itemView.findViewById(R.id.value);
                title = (TextView) itemView.findViewById(R.id.title);
                background = (RelativeLayout) itemView.findViewById(R.id.item_back);
            }

        }

        public class ViewHolderAllIn extends RecyclerView.ViewHolder {
            public TextView allInTv;
            public RelativeLayout background;
            public ViewHolderAllIn(View itemView) {
                super(itemView);
                allInTv = (TextView) itemView.findViewById(R.id.value_all_in);
                background = (RelativeLayout)itemView.findViewById(R.id.item_back_new);

                // The label is set once when the holder is created, because the all-in text does
                // not depend on the position.
                allInTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_all_in));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if(viewType == TYPE_BET_ALL_IN){
                view = LayoutInflater.from(getContext()).inflate(R.layout.raise_all_in, parent, false);
                return new ViewHolderAllIn(view);
            }else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.raise_item, parent, false);
                return new ViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The view type of a position also decided which holder class onCreateViewHolder
            // built, so the cast matches the holder.
            if(getItemViewType(position) == TYPE_BET_ALL_IN){
                setAllInButtonContent(position, (ViewHolderAllIn) holder);

            }else {
                setBetButtonContent(position, (ViewHolder) holder);
            }
        }

        private void setAllInButtonContent(final int position, ViewHolderAllIn holder) {
            // Identity comparison against the current value picks the highlight; for the all-in
            // button only the background changes.
            if(currentValue == values.get(position)){
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_select_color));
            }else{
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_deselct_color));
            }
            // The position is captured at bind time, and notifyDataSetChanged after each click
            // rebinds every item so the captured positions follow the current list; setup must
            // have supplied the listener before a button is tapped.
            holder.background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentValue = values.get(position);
                    listener.onPortBetDataChange(RaiseSettingsBetItemView.this, currentValue);
                    notifyDataSetChanged();
                }
            });
        }

        private void setBetButtonContent(final int position, ViewHolder holder) {
            if(currentValue == values.get(position)){
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_select_color));
                holder.title.setTextColor(getResources().getColor(R.color.table_info_menu_generic_text_color));
            }else{
                holder.background.setBackgroundColor(getResources().getColor(R.color.portrait_raise_deselct_color));
                holder.title.setTextColor(getResources().getColor(R.color.portrait_raise_item_title));
            }
            // toTitle(false) gives the value text at index 0 and the title text at index 1.
            String[] betButtonTitles = values.get(position).toTitle(false);

            // POT_1 shows only its title, with the value text hidden and the title kept in the
            // selected text colour whether or not it is selected.
            if(values.get(position) == PortraitBetButtonValue.POT_1){
                holder.title.setText(betButtonTitles[1]);
                holder.value.setVisibility(GONE);
                holder.title.setTextColor(getResources().getColor(R.color.table_info_menu_generic_text_color));
            }else {
                // Visibility is reset here because a recycled holder may last have shown POT_1
                // with its value hidden.
                holder.title.setVisibility(VISIBLE);
                holder.value.setVisibility(VISIBLE);
                holder.title.setText(betButtonTitles[1]);
                holder.value.setText(betButtonTitles[0]);
            }
            holder.background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentValue = values.get(position);
                    listener.onPortBetDataChange(RaiseSettingsBetItemView.this, currentValue);
                    notifyDataSetChanged();
                }
            });
        }


        // The last item is always the all-in button
        @Override
        public int getItemViewType(int position) {
            // With values [A, B, C], positions 0 and 1 are options and 2 is all-in; a one-element
            // list shows only the all-in button.
            if(position == values.size() - 1){
                return TYPE_BET_ALL_IN;
            }else {
                return TYPE_BET_OPTION;
            }
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }

    private Listener listener;
    private PortraitBetButtonValue currentValue;
    /**
     * Starts as an empty list, so the adapter counts zero items and shows no buttons until
     * updateValues is called.
     */
    private List<PortraitBetButtonValue> values = Collections.emptyList();

    public RaiseSettingsBetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate (){
        super.onFinishInflate();
        // In the layout editor preview no recycler or adapter is built, which leaves adapter null.
        if (isInEditMode())
            return;
        raiseRecycler = (RecyclerView)findViewById(R.id.raise_recycler);
        adapter = new RaiseButtonAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                raiseRecycler.setLayoutManager(layoutManager);
        raiseRecycler.setAdapter(adapter);
        // The divider follows the horizontal orientation, so it is drawn between neighbouring
        // buttons.
        DividerItemDecoration divider = new DividerItemDecoration(
                raiseRecycler.getContext(),
                layoutManager.getOrientation());
        divider.setDrawable(
                getResources().getDrawable(R.drawable.info_prizepool_list_view_divider)
        );
        raiseRecycler.addItemDecoration(divider);
    }

    public void setup(Listener listener){
        this.listener = listener;
    }

    public void updateValues(PortraitBetButtonValue currentValue, List<PortraitBetButtonValue> values) {
        this.currentValue = currentValue;
        // The list is kept by reference, not copied; the adapter reads it again on each bind.
        this.values = values;

        // adapter is null until onFinishInflate has run, so earlier calls only store the data.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }

    }

    public void onClick(View v) {
    }

    public interface Listener {
        void onPortBetDataChange(RaiseSettingsBetItemView subview, PortraitBetButtonValue value);
    }

    /**
     * Returns the value i steps away from the current one in the list, or the current value when
     * that step falls outside it; with [A, B, C] and current B, i = 1 gives C and i = 2 keeps B,
     * while a current value absent from the list counts from index -1, so i = 1 gives A.
     */
    private PortraitBetButtonValue updateValue(int i) {
        int idx = values.indexOf(currentValue) + i;
        return (idx >= 0 && idx < values.size()) ?
                values.get(idx) :
                currentValue;
    }
}
