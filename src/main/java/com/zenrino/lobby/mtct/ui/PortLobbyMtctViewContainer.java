/*
 * Implements the lobby view contract on a LinearLayout. onFinishInflate looks up the child views
 * and wires the switch, tab and filter buttons, so the setters below need inflation to have
 * finished. updateTableList copies rows into entries, which the inner adapter binds through
 * RowHolder. Clicks leave through two listener references that setListener sets together, while
 * filter button presses go to whatever listener has been registered on filterCompositeButton.
 */
package com.zenrino.lobby.mtct.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseFilterView;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The tournament list of the tournament lobbies: the regular/live switch, the tabs of the
 * tournament sets, and one row per tournament (name, start, buy-in, players) whose tap goes to
 * the listener. Start times are redrawn on updateTimeInformation. The filter button opens the
 * filter panel (LobbyBaseFilterView) over the list, both handed to the lobby's filter state.
 */
public class PortLobbyMtctViewContainer extends LinearLayout implements IMtctLobbyViewContainer, ILobbyWithTimeUpdatesViewContainer {

    /**
     * The adapter's only data; it is replaced as a whole by updateTableList.
     */
    private final List<PGMtctLobbyEntry> entries = new ArrayList<PGMtctLobbyEntry>();
    /**
     * Non-null only when the lobby listener also implements the tournament interface; switch and
     * tab clicks are dropped while it is null.
     */
    private IMtctLobbyViewContainer.Listener mtctListener;
    private IBaseLobbyViewContainer.Listener<PGMtctLobbyEntry> listener;
    private NumberFormatterMap numberFormatterMap;
    private RecyclerView list;
    private TextView noEntryText;
    private View spinner;
    private TextView resultCount;
    private View switchBar;
    private Button mtctButton;
    private Button mtctLiveButton;
    private Button filterButton;
    private ViewGroup listFrame;
    private LobbyBaseFilterView filterView;
    /**
     * Filled in through filterCompositeButton.setListener; the filter button does nothing until
     * then.
     */
    private IFilterCompositeButtonView.Listener filterButtonListener;
    /**
     * Exposes the filter button to the filter logic without handing out the Button itself; the
     * active state shows as the button's selected state.
     */
    private final IFilterCompositeButtonView filterCompositeButton = new IFilterCompositeButtonView() {
        @Override
        public void setListener(IFilterCompositeButtonView.Listener listener) {
            filterButtonListener = listener;
        }

        @Override
        public void setFilterActive(boolean active) {
            filterButton.setSelected(active);
        }
    };
    private final RecyclerView.Adapter<RowHolder> adapter = new RecyclerView.Adapter<RowHolder>() {
        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row inflates ptm_lobby_mtct_cell without attaching it, and RecyclerView adds
            // it itself.
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_mtct_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            holder.bind(entries.get(position), position);
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    };

    public PortLobbyMtctViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must all exist in the inflated layout, or the calls below throw
        // NullPointerException.
        list = (RecyclerView) findViewById(R.id.lobby_mtct_list);
        noEntryText = (TextView) findViewById(R.id.lobby_mtct_no_entry_text);
        spinner = findViewById(R.id.lobby_mtct_spinner);
        resultCount = (TextView) findViewById(R.id.lobby_mtct_result_count);
        switchBar = findViewById(R.id.lobby_mtct_switch_bar);
        mtctButton = (Button) findViewById(R.id.lobby_mtct_switch_mtct);
        mtctLiveButton = (Button) findViewById(R.id.lobby_mtct_switch_live);
        filterButton = (Button) findViewById(R.id.lobby_mtct_filter_button);
        listFrame = (ViewGroup) findViewById(R.id.lobby_mtct_list_frame);
        filterButton.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_filters));
        filterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterButtonListener != null) {
                    filterButtonListener.onFiltersCompositeButtonPressed();
                }
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        OnClickListener switchClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press on the already selected mode is ignored. The callback does not say which
                // button was pressed, only that the mode should change.
                if (mtctListener != null && !v.isSelected()) {
                    mtctListener.onMtctSwitchButtonClick();
                }
            }
        };
        mtctButton.setOnClickListener(switchClick);
        mtctLiveButton.setOnClickListener(switchClick);
        // The three tab views must be in the layout; bindTab calls setOnClickListener on the
        // result of findViewById.
        bindTab(R.id.lobby_mtct_tab_daily, TabType.DAILY_SPECIALS);
        bindTab(R.id.lobby_mtct_tab_promo, TabType.PROMO_TAB);
        bindTab(R.id.lobby_mtct_tab_live, TabType.PARTYPOKER_LIVE);
    }

    private void bindTab(int id, final TabType type) {
        final View tab = findViewById(id);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed tab is marked selected before the listener runs, so the tab shows as
                // selected even if there is no listener.
                selectTab(v);
                if (mtctListener != null) {
                    mtctListener.onMtctTabClick(type);
                }
            }
        });
    }

    private void selectTab(View selected) {
        // This list must hold the same ids as the bindTab calls in onFinishInflate, or a tab will
        // keep its old selected state.
        int[] tabs = {R.id.lobby_mtct_tab_daily, R.id.lobby_mtct_tab_promo, R.id.lobby_mtct_tab_live};
        for (int id : tabs) {
            View tab = findViewById(id);
            tab.setSelected(tab == selected);
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView start;
        private final TextView buyIn;
        private final TextView players;

        RowHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.lobby_mtct_cell_name);
            start = (TextView) view.findViewById(R.id.lobby_mtct_cell_start);
            buyIn = (TextView) view.findViewById(R.id.lobby_mtct_cell_buy_in);
            players = (TextView) view.findViewById(R.id.lobby_mtct_cell_players);
        }

        void bind(final PGMtctLobbyEntry entry, final int position) {
            name.setText(entry.getEntryName());
            // A start time of 0 or less shows blank. Otherwise the value is read as milliseconds
            // since the epoch and shown as a short date and time in the default locale.
            start.setText(entry.getTourneyStartTime() > 0
                    ? DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(entry.getTourneyStartTime())) : "");
            buyIn.setText(entry.makeBuyInText(formatterFor(entry), false));
            // For example, 12 registered players in a 100-seat tournament show as "12/100".
            players.setText(entry.getParticipantCount() + "/" + entry.getMaxParticipantCount());
            // A new click listener is set on every bind. The captured position is current because
            // updateTableList rebinds all rows.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Selection is reported before the click, on the same listener.
                        listener.onLobbyItemSelected(position, entry);
                        listener.onLobbyItemClick(position, entry);
                    }
                }
            });
        }
    }

    private NumberFormatter formatterFor(PGMtctLobbyEntry entry) {
        // Until setNumberFormatterMap is called, buy-ins are formatted with NumberFormatter.EMPTY.
        if (numberFormatterMap == null) {
            return NumberFormatter.EMPTY;
        }
        return numberFormatterMap.formatterForEntry(entry.getGameCurrencyCode(), entry.getMoneyType() == PokerGameMoneyType.PLAY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setListener(IBaseLobbyViewContainer.Listener<PGMtctLobbyEntry> listener) {
        this.listener = listener;
        // The same object serves as both listeners when it implements both interfaces.
        this.mtctListener = listener instanceof IMtctLobbyViewContainer.Listener ? (IMtctLobbyViewContainer.Listener) listener : null;
    }

    @Override
    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
        // Rebinding every row re-formats the buy-ins with the new map.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMaxItemsInRow(int maxItemsInRow) {
    }

    @Override
    public void updateTableList(List<PGMtctLobbyEntry> lobbyData) {
        // Null clears the list; the entries are copied, so later changes to the caller's list are
        // not shown until the next call.
        entries.clear();
        if (lobbyData != null) {
            entries.addAll(lobbyData);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateTimeInformation() {
        // Every row is rebound, which recomputes its start text; with no entries this notifies an
        // empty range.
        adapter.notifyItemRangeChanged(0, entries.size());
    }

    @Override
    public void setSpinnerVisible(boolean visible) {
        spinner.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setNoEntryTextVisible(boolean visible) {
        noEntryText.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setNoEntryText(String text) {
        noEntryText.setText(text);
    }

    @Override
    public void hideFiltersResultCountContainer() {
        resultCount.setVisibility(GONE);
    }

    @Override
    public void updateFilterResultCount(String labelTemplate, long filteredCount, long allCount) {
        resultCount.setVisibility(VISIBLE);
        // The template gets filteredCount and then allCount; for example "%d of %d" with 12 and 40
        // gives "12 of 40". A template whose specifiers do not fit two longs throws from
        // String.format.
        resultCount.setText(String.format(labelTemplate, filteredCount, allCount));
    }

    @Override
    public void showToast(String text) {
        if (text != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public ILobbyFilterView getFilterView() {
        // The filter panel is inflated into listFrame only on the first call and reused
        // afterwards. The inflated layout must contain a LobbyBaseFilterView with id
        // lobby_filter_container.
        if (filterView == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.lobby_filters_sorting_container, listFrame, true);
            filterView = (LobbyBaseFilterView) listFrame.findViewById(R.id.lobby_filter_container);
        }
        return filterView;
    }

    @Override
    public IFilterCompositeButtonView getFilterCompositeButtonView() {
        return filterCompositeButton;
    }

    @Override
    public void showDepositButton(boolean show) {
    }

    @Override
    public void showLobbyInfoMenu(boolean show) {
    }

    @Override
    public void setMtctSwitchButtonVisible(boolean visible) {
        switchBar.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setMtctSwitchButtonTitles(String mtctTitle, String mtctLiveTitle) {
        mtctButton.setText(mtctTitle);
        mtctLiveButton.setText(mtctLiveTitle);
    }

    @Override
    public void setMtctSwitchSelectedButton(int buttonId) {
        // 0 selects the regular button and 1 the live one; any other value leaves both unselected.
        mtctButton.setSelected(buttonId == 0);
        mtctLiveButton.setSelected(buttonId == 1);
    }
}
