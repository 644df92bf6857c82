/*
 * Portrait lobby container for pooled table entries, combining a buy-in and game-type filter with
 * item selection and a play-now button. updateTableList stores the full list and rebuilds the
 * buy-in filter options, headed by the DEFAULT_ALL row. Toggle clicks, apply and reset all end in
 * onFilterList, which rebuilds filteredTableList from unfilteredlist through OR-combined
 * predicates and hands the result to the listener and prepareUiAfterFilter. Selection stores the
 * chosen entry and fills the info panel. A click stores its position and triggers play-now, which
 * opens the deposit or cashier screen in deposit mode and otherwise reports the item click. The
 * filter state lives in the shared portBaseFilter sets of game types and formatted buy-in strings.
 */
package com.zenrino.lobby.pool.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ToggleButton;

import com.zenrino.ExtensionsKt;
import com.zenrino.lobby.common.BuyInData;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ff.ui.state.ILobbyPortPoolViewContainer;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.pool.PortFFLobbyAdapter;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PortLobbyPoolViewContainer extends PortLobbyBaseViewContainer<PGPoolLobbyEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGPoolLobbyEntry>, ILobbyPortPoolViewContainer<PGPoolLobbyEntry> {

    /**
     * Buy-in text meaning "all buy-ins". It heads the buy-in option list and is put back into
     * selectedbuyInList on reset.
     */
    public static String DEFAULT_ALL = "0";
    /**
     * Position recorded by the last onItemClicked; reported with the stored entry on play-now and
     * selection.
     */
    private int selectedPosition;
    /**
     * Entry recorded by the last onItemSelected; this is what play-now reports to the listener.
     */
    private PGPoolLobbyEntry selectedPGPoolEntry;
    private PortLobbyPoolBuyInViewConatiner buyInView;
    private List<PGPoolLobbyEntry> filteredTableList;
    /**
     * Full list from the last updateTableList call; while it is null, onFilterList does nothing.
     */
    private List<PGPoolLobbyEntry> unfilteredlist;


    public PortLobbyPoolViewContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Short deck is always hidden in this lobby. Omaha is hidden only when a config exists and
        // turns it off, so a null config leaves Omaha visible.
        filter_shortdeck.setVisibility(View.GONE);
        buyInView = (PortLobbyPoolBuyInViewConatiner) findViewById(R.id.ptm_lobby_pool_container_buy_in_view);

        if(config != null) {
            if (!config.isFFLobbyFilterOmahaEnabled()) {
                filter_omaha.setVisibility(GONE);
            }
        }
        showTableBalanceLimitPopupView();
    }

    @Override
    protected boolean isInfoOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isFilterHeaderEnabled() {
        return true;
    }

    /**
     * These sort options are reported as off, which matches the empty sort overrides further down.
     */
    @Override
    protected boolean isNameSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayerSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isBuyInSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isTimeSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayNowButtonEnabled() {
        return true;
    }

    @Override
    protected void setFilterBarUi(PortBaseFilter portBaseFilter) {
        super.setFilterBarUi(portBaseFilter);

        // Restores toggles from a saved filter. Each hold'em type checks the hold'em toggle, and
        // both Omaha types check the Omaha toggle. Types not listed fall through with no effect.
        // Toggles are only checked here, never unchecked.
        for (PokerGameType pokerGameType : portBaseFilter.selectedPokerGameType) {
            switch (pokerGameType) {
                case SHORT_DECK:
                    filter_shortdeck.setChecked(true);
                    break;
                case TEXAS_HOLDEM:
                case EASY_HOLDEM:
                case DOUBLE_HOLDEM:
                    filter_holdem.setChecked(true);
                    break;
                case OMAHA_HI_LOW:
                case OMAHA_HI:
                    filter_omaha.setChecked(true);
                    break;
                case ALL:
                    filter_all.setChecked(true);
                    break;
            }
        }

    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.ff_bg;
    }

    @Override
    protected void sortNameLobbyItems(boolean isAscending) {
        ;
    }

    @Override
    protected void sortPlayerLobbyItems(boolean isAscending) {
        ;
    }

    @Override
    protected void sortTimeLobbyItems(boolean isAscending) {
        ;
    }

    @Override
    protected void sortLobbyItems(boolean isAscending) {
        ;
    }

    @Override
    protected void initFilterSettings() {
        ;
    }

    @Override
    protected PortLobbyCommonAdapter<PGPoolLobbyEntry> getRecyclerViewAdapter() {
        // This container is passed as the adapter listener, so selection and click callbacks come
        // back to onItemSelected and onItemClicked.
        return new PortFFLobbyAdapter(getContext(), this);
    }

    @Override
    protected void showAthPopup() {
    }

    @Override
    protected void onLobbyFilterChanged() {
        ;
    }

    @Override
    protected void onPlayNowClickPerform() {
        // With no listener, play-now does nothing. When deposit mode is on, it takes precedence
        // over joining the selected entry.
        if(listener!=null){
            if(depositButtonEnabled){
                listener.onOpenDepositOrCashier();
            }
            else{
                listener.onLobbyItemClick(selectedPosition, selectedPGPoolEntry);
            }
        }
    }

    @Override
    public void onItemSelected(PGPoolLobbyEntry lobbyEntry, int oldSelectedPosition) {
        // Stored so that a later play-now can report this entry; the info panel is filled with it
        // straight away.
        selectedPGPoolEntry = lobbyEntry;
        infoLayout.setInfoData(lobbyEntry, numberFormatterMap);
        if(listener!=null){
            listener.onLobbyItemSelected(selectedPosition, selectedPGPoolEntry);
        }
    }

    @Override
    public void onItemClicked(PGPoolLobbyEntry pgPoolLobbyEntry, int selectedPosition) {
        // Stored before onPlayNowClick so play-now handling sees the clicked row. The entry sent
        // on is still the one from onItemSelected.
        this.selectedPosition = selectedPosition;
        onPlayNowClick();
    }


    @Override
    public void updateTableList(List<PGPoolLobbyEntry> tableList) {
        // This only keeps the list and rebuilds the buy-in options; filtering and the adapter
        // refresh happen elsewhere.
        unfilteredlist = tableList;
        ArrayList<BuyInData> buyInData = prepareFilterAdapterData();
        setFilterAdapterData(buyInData);
    }

    /**
     * Builds one BuyInData row per distinct entry, using whatever equality BuyInData defines.
     * set.add is false for a repeat, so only the first occurrence is kept. For example, formatted
     * buy-ins "$100", "$50", "$100" give two rows; after sorting, the DEFAULT_ALL row is inserted
     * at index 0, giving three rows.
     */
    private ArrayList<BuyInData> prepareFilterAdapterData() {
        BuyInData cal;
        ArrayList<BuyInData> rows = new ArrayList<>();
        Set<BuyInData> set = new HashSet<>();
        // An empty list yields only the DEFAULT_ALL row.
        for (int i = 0; i < unfilteredlist.size(); i++) {
            final boolean playMoney = (unfilteredlist.get(i).getMoneyType() == PokerGameMoneyType.PLAY);
            NumberFormatter buyInNumberFormatter  = getNumberFormatterMap().formatterForEntry(unfilteredlist.get(i).getGameCurrencyCode(), playMoney);
            cal = new BuyInData();
            cal.buyInText = buyInNumberFormatter.format(unfilteredlist.get(i).getMaxBuyInAmount());
            cal.buyInValue = unfilteredlist.get(i).getMaxBuyInAmount();
            // The formatter is kept with each row, so the option shows the same text that
            // filterTableData compares against.
            cal.formatter = buyInNumberFormatter;
            if (set.add(cal))
                rows.add(cal);
        }
        Collections.sort(rows);

        // The ALL row is added after sorting so it stays first whatever the sort order. Only its
        // text is set.
        cal = new BuyInData();
        cal.buyInText = DEFAULT_ALL;
        rows.add(0,cal);

        return rows;
    }


    @Override
    protected void updateLobbyType(LobbyViewMode viewMode) {
        if(listener!=null) {
            ((ILobbyPortPoolViewContainer.Listener) listener).onLobbyViewModeSelected(viewMode);
        }
    }

    @Override
    protected void onMoreInfoClick() {
        if(listener!=null) {
            ((ILobbyPortPoolViewContainer.Listener) listener).onMoreInfoClick();
        }
    }

    @Override
    protected void onFilterList() {
        if(unfilteredlist!=null)
            filterTableData(unfilteredlist);
    }

    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGPoolLobbyEntry> tableList) {
        // The list goes to the adapter as given, without passing through filterTableData.
        adapter.updateDataList(tableList);
    }

    /**
     * Filter data with selected {@link PortBaseFilter} options
     *
     * @param allTables : Original un-filter table list
     */
    private void filterTableData(List<PGPoolLobbyEntry> allTables) {
        filteredTableList = new ArrayList<PGPoolLobbyEntry>();
        // Keyed by the max buy-in cast to long. Entries with the same amount share one key, and
        // the last formatted text wins.
        HashMap<Long,String> allFilteredTables = new HashMap<>();

        PortBaseFilter filter = getPortBaseFilter();
        Set<String> selectedbuyInList = filter.selectedbuyInList;
        Set<PokerGameType> selectedPokerGameType = filter.selectedPokerGameType;

        String buyInValue;
        for (PGPoolLobbyEntry eachItem : allTables) {
            final boolean playMoney = (eachItem.getMoneyType() == PokerGameMoneyType.PLAY);
            // Buy-ins are compared as formatted strings, the same form as the option texts, so a
            // match needs identical formatting.
            buyInValue = getNumberFormatterMap().formatterForEntry(eachItem.getGameCurrencyCode(), playMoney).format(eachItem.getMaxBuyInAmount());

            // Built per item because the predicate captures this item's formatted buy-in.
            Predicate<PGPoolLobbyEntry> filterPredicate = createFilterPredicate(buyInValue, selectedbuyInList, selectedPokerGameType);
            if (filterPredicate.apply(eachItem)) {
                filteredTableList.add(eachItem);
                allFilteredTables.put((long) eachItem.getMaxBuyInAmount(), buyInValue);
            }
        }
        // Only a listener implementing the interface receives the filtered list;
        // prepareUiAfterFilter runs either way.
        if(listener instanceof ILobbyPortPoolViewContainer.Listener){
            ((ILobbyPortPoolViewContainer.Listener) listener).setFilteredFFTableList(filteredTableList, filter);
        }
        prepareUiAfterFilter(allFilteredTables, filteredTableList, false);
    }


    /**
     * An item passes if any of four checks holds. With {"0"} and {ALL}, every item passes. With
     * {"0"} and {OMAHA_HI, OMAHA_HI_LOW}, items whose template pokerType is either type pass. With
     * {"$10"} and {ALL}, items formatted as "$10" pass. If the buy-in set holds neither "0" nor
     * the item's text, nothing passes. Game type is read from getTemplate().spec.pokerType.
     */
    private Predicate<PGPoolLobbyEntry> createFilterPredicate(final String buyInValue, final Set<String> selectedBuyInList,
                                                              final Set<PokerGameType> selectedPokerGameType) {

        // Matches every item when both buy-in and game type are set to ALL
        final Predicate<PGPoolLobbyEntry> tableTypeFilter = new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry tableEntry) {
                if (selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(PokerGameType.ALL))
                    return true;
                else {
                    return false;
                }
            }
        };

        // Matches items with a selected BUY_IN when game type is ALL
        final Predicate<PGPoolLobbyEntry> selectedTableTypePredicate = new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry tableEntry) {
                if (selectedPokerGameType.contains(PokerGameType.ALL)
                        && selectedBuyInList.contains(buyInValue))
                    return true;
                else {
                    return false;
                }
            }
        };

        // Matches items with a selected TABLE TYPE when buy-in is ALL
        final Predicate<PGPoolLobbyEntry> selectedBuyInPredicate = new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry tableEntry) {
                if (selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(tableEntry.getTemplate().spec.pokerType))
                    return true;
                else {
                    return false;
                }
            }
        };

        // Filter to apply for selected TABLE TYPE and BUY_IN check with each items
        final Predicate<PGPoolLobbyEntry> selectedbuyInAndPokerGameTypePredicate = new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry tableEntry) {
                if (selectedBuyInList.contains(buyInValue) && selectedPokerGameType.contains(tableEntry.getTemplate().spec.pokerType))
                    return true;
                else {
                    return false;
                }
            }
        };

        List<Predicate<PGPoolLobbyEntry>> componentPredicates = new ArrayList<>();
        componentPredicates.add(tableTypeFilter);
        componentPredicates.add(selectedTableTypePredicate);
        componentPredicates.add(selectedBuyInPredicate);
        componentPredicates.add(selectedbuyInAndPokerGameTypePredicate);

        // Guava's or returns true at the first component that matches, trying them in list order.
        return Predicates.or(componentPredicates);
    }

    @Override
    public void onClick(final View view) {
        // Checking a game toggle adds its types, removes the other groups and unchecks the other
        // toggles, so the All, hold'em and Omaha toggles act as a radio group. Unchecking the
        // active toggle re-checks it, so one always stays on.
        if (view.getId() == R.id.ptm_lobby_filter_all) {
            final ToggleButton radioButtonNew = (ToggleButton) view;
            if(radioButtonNew.isChecked()){
                portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.EASY_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.DOUBLE_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI);
                filter_holdem.setChecked(false);
                filter_omaha.setChecked(false);
            } else {
                filter_all.setChecked(true);
            }
        }
        else if (view.getId() == R.id.ptm_lobby_filter_holdem) {
            final ToggleButton radioButtonNew = (ToggleButton) view;
            if(radioButtonNew.isChecked()){
                portBaseFilter.selectedPokerGameType.add(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.add(PokerGameType.EASY_HOLDEM);
                portBaseFilter.selectedPokerGameType.add(PokerGameType.DOUBLE_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.ALL);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI);
                filter_all.setChecked(false);
                filter_omaha.setChecked(false);
            } else {
                filter_holdem.setChecked(true);
            }
        }
        else if (view.getId() == R.id.ptm_lobby_filter_omaha) {
            final ToggleButton radioButtonNew = (ToggleButton) view;
            if(radioButtonNew.isChecked()){
                portBaseFilter.selectedPokerGameType.add(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.add(PokerGameType.OMAHA_HI);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.EASY_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.DOUBLE_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.ALL);
                filter_all.setChecked(false);
                filter_holdem.setChecked(false);
            } else {
                filter_omaha.setChecked(true);
            }
        }
        else if (view.getId() == R.id.ptm_lobby_common_filter_apply_btn) {
            // Apply closes the filter panel and restores the top panel; filtering still runs at
            // the end like every other branch.
            if(listener!=null){
                listener.hideTopPanelViewTwo(false);
            }
            filterLayout.setVisibility(GONE);
        }
        else if (view.getId() == R.id.ptm_lobby_common_filter_reset_btn) {
            // Reset returns the toggles, the buy-in option list and both filter sets to their ALL
            // defaults.
            filter_all.setChecked(true);
            filter_holdem.setChecked(false);
            filter_omaha.setChecked(false);
            setDefaultFilterAdapterItem();
            portBaseFilter.selectedPokerGameType.clear();
            portBaseFilter.selectedbuyInList.clear();
            portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
            portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
        }
        // Every click ends here, including clicks from views with none of the ids above, so the
        // list is re-filtered each time.
        onFilterList();
    }


    @Override
    public void lobbyViewModeSelected(LobbyViewMode viewMode, PortBaseFilter filter) {
        setSavedFilterData(viewMode, filter);
    }


    @Override
    public void handleHandler(boolean visible) {
    }

    @Override
    public void showDepositButton(boolean showDepositButton) {
        // onPlayNowClickPerform reads this flag; the button text is switched to match it.
        depositButtonEnabled = showDepositButton;
        if(depositButtonEnabled){
            playNowBtn.setText(getString(RR_basepokerapp.string.main_menu_deposit_btn));
        }
        else{
            // The play label is uppercased only when uppercaseIfCtaButtonCapsEnabled decides to.
            playNowBtn.setText(ExtensionsKt.uppercaseIfCtaButtonCapsEnabled(getString(RR_basepokerapp.string.PARTY_POKER_MC_COMMON_PLAY)));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
