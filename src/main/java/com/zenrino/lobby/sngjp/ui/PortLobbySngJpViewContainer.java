/*
 * Shows the SNGJP games in the portrait lobby with the filter toggles hidden and only the buy-in
 * sort and the play-now button enabled. updateTableList stores the latest list and runs
 * onFilterList, which maps each total buy-in to its display text and passes a copy of the list to
 * prepareUiAfterFilter. updateLobbyWithCachedConfigurations sorts the list it receives and pushes
 * it to the adapter. Selection and play-now share selectedEntry and selectedPosition.
 */
package com.zenrino.lobby.sngjp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.sngjp.PortSngJpLobbyAdapter;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The portrait Spins lobby: the games sorted by buy-in (cheapest first unless the sort checkbox is
 * turned), no game-family filter. Tapping a game or play-now reports it to the listener.
 */
public class PortLobbySngJpViewContainer extends PortLobbyBaseViewContainer<PGSngJpLobbyEntry>
        implements PortLobbyCommonAdapter.LobbyAdapterListener<PGSngJpLobbyEntry> {

    private List<PGSngJpLobbyEntry> unfilteredList;
    private List<PGSngJpLobbyEntry> shownList = new ArrayList<PGSngJpLobbyEntry>();
    /**
     * Set only by onItemSelected. Play-now reports nothing until an item has been selected, unless
     * the deposit button is showing.
     */
    private PGSngJpLobbyEntry selectedEntry;
    private int selectedPosition;

    public PortLobbySngJpViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The filter toggles are hidden when the layout has them; a layout without them is
        // skipped.
        View toggles = findViewById(R.id.lobby_ring_filter_toggles);
        if (toggles != null) {
            toggles.setVisibility(GONE);
        }
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.ff_bg;
    }

    @Override
    protected PortLobbyCommonAdapter<PGSngJpLobbyEntry> getRecyclerViewAdapter() {
        return new PortSngJpLobbyAdapter(getContext(), this);
    }

    @Override
    protected boolean isInfoOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayNowButtonEnabled() {
        return true;
    }

    @Override
    protected boolean isFilterHeaderEnabled() {
        return false;
    }

    @Override
    protected boolean isNameSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isTimeSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayerSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isBuyInSortOptionEnabled() {
        return true;
    }

    @Override
    protected void onPlayNowClickPerform() {
        if (listener == null) {
            return;
        }
        // While the deposit button shows, play-now opens the deposit or cashier flow instead of
        // reporting the selected game.
        if (depositButtonEnabled) {
            listener.onOpenDepositOrCashier();
        } else if (selectedEntry != null) {
            listener.onLobbyItemClick(selectedPosition, selectedEntry);
        }
    }

    @Override
    public void onItemSelected(PGSngJpLobbyEntry item, int position) {
        selectedEntry = item;
        selectedPosition = position;
        if (listener != null) {
            listener.onLobbyItemSelected(position, item);
        }
    }

    @Override
    public void onItemClicked(PGSngJpLobbyEntry item, int position) {
        // A click runs the play-now path, including the deposit redirect.
        selectedPosition = position;
        onPlayNowClick();
    }

    @Override
    public void updateTableList(List<PGSngJpLobbyEntry> lobbyData) {
        unfilteredList = lobbyData;
        onFilterList();
    }

    @Override
    protected void onFilterList() {
        if (unfilteredList == null) {
            return;
        }
        // Keys are total buy-ins, so entries with equal totals share one map entry; for example,
        // 100+10 and 105+5 both map to 110. Values use the non-play formatter when a formatter map
        // exists, and the raw number otherwise.
        HashMap<Long, String> buyIns = new HashMap<Long, String>();
        for (PGSngJpLobbyEntry entry : unfilteredList) {
            long total = entry.getBuyIn() + entry.getTourneyFee();
            buyIns.put(total, getNumberFormatterMap() != null
                    ? getNumberFormatterMap().formatterForEntry(null, false).format(total) : String.valueOf(total));
        }
        // A copy is passed, so changes made through it leave unfilteredList untouched.
        prepareUiAfterFilter(buyIns, new ArrayList<PGSngJpLobbyEntry>(unfilteredList), false);
    }

    /**
     * These handlers are empty because this lobby has no filter, view-mode, name, time or
     * player-sort behaviour.
     */
    @Override
    protected void onLobbyFilterChanged() {
    }

    @Override
    protected void updateLobbyType(LobbyViewMode lobbyViewMode) {
    }

    @Override
    protected void sortNameLobbyItems(boolean isFromMinToMax) {
    }

    @Override
    protected void sortTimeLobbyItems(boolean isFromMinToMax) {
    }

    @Override
    protected void sortPlayerLobbyItems(boolean isFromMinToMax) {
    }

    @Override
    protected void sortLobbyItems(final boolean isFromMinToMax) {
        portBaseFilter.isFromMinToMax = isFromMinToMax;
        Collections.sort(shownList, new Comparator<PGSngJpLobbyEntry>() {
            @Override
            public int compare(PGSngJpLobbyEntry lhs, PGSngJpLobbyEntry rhs) {
                long left = lhs.getBuyIn() + lhs.getTourneyFee();
                long right = rhs.getBuyIn() + rhs.getTourneyFee();
                // Descending swaps the arguments rather than negating the result; for example,
                // totals 110 and 220 give 110 first ascending and 220 first descending.
                return isFromMinToMax ? Long.compare(left, right) : Long.compare(right, left);
            }
        });
        adapter.updateDataList(shownList);
    }

    @Override
    protected void onMoreInfoClick() {
    }

    @Override
    protected void initFilterSettings() {
    }

    @Override
    protected void showAthPopup() {
    }

    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGSngJpLobbyEntry> filteredTableList) {
        // Replaces the shown list and reapplies the checkbox direction, so a new list keeps the
        // user's chosen order.
        shownList = filteredTableList;
        sortLobbyItems(sortCB.isChecked());
    }

    @Override
    public void showDepositButton(boolean show) {
        // The flag decides what play-now does, and the button text switches between the deposit
        // and play-now strings to match.
        depositButtonEnabled = show;
        playNowBtn.setText(getString(show ? RR_basepokerapp.string.main_menu_deposit_btn
                : RR_basepokerapp.string.lobby_sng_jp_play_now));
    }

    @Override
    public void onClick(View view) {
        // Apply only closes the filter panel and reset restores the default filter item; other
        // clicks are ignored here.
        if (view.getId() == R.id.ptm_lobby_common_filter_apply_btn) {
            showFilterLayout(false);
        } else if (view.getId() == R.id.ptm_lobby_common_filter_reset_btn) {
            setDefaultFilterAdapterItem();
        }
    }
}
