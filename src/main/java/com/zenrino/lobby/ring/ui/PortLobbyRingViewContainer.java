/*
 * Shows the cash-game (ring) table lobby: it filters a stored table list by game type, sorts it by
 * stake and feeds it to a PortRingLobbyAdapter, then reports selection, joins and filter changes
 * to a listener. The table list arrives through updateTableList but is filtered only when
 * onFilterList runs; filterTableData then builds filteredTableList and the buy-in labels and hands
 * both to the base class. Which game families are excluded is kept as string keys in the user's
 * ring filter settings, and the toggle buttons, getPokerGameTypes and onClick all read and write
 * those same keys. A main-thread Handler hides the table-hopping penalty once the block time has
 * passed.
 */
package com.zenrino.lobby.ring.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import com.zenrino.ExtensionsKt;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseFilterView;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ring.PortRingLobbyAdapter;
import com.zenrino.lobby.ring.ui.state.ILobbyPortRingViewContainer;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.location.GeoLocationMessageHandler;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PortLobbyRingViewContainer extends PortLobbyBaseViewContainer<PGRingLobbyTableEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGRingLobbyTableEntry>, ILobbyPortRingViewContainer<PGRingLobbyTableEntry> {
    /**
     * The full list from the last updateTableList call; it stays null until then, and filtering is
     * skipped while it is null.
     */
    private List<PGRingLobbyTableEntry> unfilteredlist;
    private PGRingLobbyTableEntry selectedPGRingEntry;
    private int selectedPosition;
    /**
     * The list the adapter shows; filterTableData replaces it and sortLobbyItems sorts it in
     * place, so it must be set before any sort.
     */
    private List<PGRingLobbyTableEntry> filteredTableList;
    private PortLobbyBaseFilterView filterView;

    public PortLobbyRingViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cash tables default to sorting by stake amount rather than by name, time or players.
        portBaseFilter.activatedSort = PortBaseFilter.SortType.AMOUNT;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Mode-dependent views are updated before the filter listener is attached, and the
        // balance-limit popup is shown last, once inflation is done.
        updateViewsBasedOnMode();
        //Listeners
        filterIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ILobbyPortRingViewContainer.Listener) listener).onLobbyFilterClick();
            }
        });
        showTableBalanceLimitPopupView();
    }

    @Override
    protected void setFilterBarUi(PortBaseFilter portBaseFilter) {
        super.setFilterBarUi(portBaseFilter);
        BaseLobbyFilterSettings filterSettings = getFilterSettings();
        // Every toggle is cleared first so that no state from an earlier mode remains before the
        // saved keys are applied.
        resetAllFilters();
        Set<String> activeFilterKeys = filterSettings != null ? new HashSet<>(Arrays.asList(filterSettings.getActiveFilterKeys())) : new HashSet<String>();
        // A key in the active set means that game family is excluded, so a toggle is checked when
        // its key is absent; with the keys {"Omaha"}, Hold'em and Short Deck are checked and Omaha
        // is not.
        filter_holdem.setChecked(!activeFilterKeys.contains("Hold`em"));
        filter_omaha.setChecked(!activeFilterKeys.contains("Omaha"));
        filter_shortdeck.setChecked(!activeFilterKeys.contains("Short Deck"));
        // Short Deck counts toward the "all" toggle only when config is null or enables it;
        // otherwise Hold'em and Omaha alone decide.
        if (config == null || config.isShortDeckEnabled()) {
            filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked());
        } else {
            filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked());
        }
    }

    private void resetAllFilters() {
        filter_holdem.setChecked(false);
        filter_omaha.setChecked(false);
        filter_shortdeck.setChecked(false);
        filter_all.setChecked(false);
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.cash_bg;
    }

    @Override
    protected PortLobbyCommonAdapter<PGRingLobbyTableEntry> getRecyclerViewAdapter() {
        return new PortRingLobbyAdapter(getContext(), this);
    }

    @Override
    protected void onPlayNowClickPerform() {
        PokerGameMoneyType moneyType = selectedPGRingEntry != null ? selectedPGRingEntry.getMoneyType() : PokerGameMoneyType.REAL;
        // The deposit state takes priority, so while it is on the button opens the cashier and
        // never joins a table.
        if (depositButtonEnabled) {
            if (listener != null) {
                listener.onOpenDepositOrCashier();
            }
        } else if(BaseApplicationController.instance().appContext().appConfig().isEnableGeolocJoinring() && moneyType.isReal()
                && GeoLocationMessageHandler.USER_LOCATION_STATUS != 0) {
            GeoLocationUserMessageHelper.GLMessageEventType eventType = GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME;
            String msg = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME);
            String title = GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME);
            showPopup(title,msg);
        } else if (listener != null) {
            // Reports the position stored by onItemClicked together with the entry stored by
            // onItemSelected.
            listener.onLobbyItemClick(selectedPosition, selectedPGRingEntry);
        }
    }

    /**
     * Builds a single OK dialog and shows it on the main thread, so this can be called from any
     * thread.
     */
    private void showPopup(final String title,final String msg) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, msg);
        Runnable runOnUiThread = new Runnable() {
            @Override
            public void run() {
                // Removing the global presenters first leaves this message as the only global
                // dialog on screen.
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        };
        ThreadUtils.performOnMainThread(runOnUiThread);
    }

    @Override
    public void onItemSelected(PGRingLobbyTableEntry selectedItem, int position) {
        selectedPGRingEntry = selectedItem;

        // The info panel is filled from the selected entry, using the shared number formatters for
        // its currency.
        infoLayout.setInfoData(selectedPGRingEntry,numberFormatterMap);
        if (listener != null) {
            listener.onLobbyItemSelected(position, selectedPGRingEntry);
        }
    }

    @Override
    public void onItemClicked(PGRingLobbyTableEntry selectedItem, int position) {
        // The position is stored before onPlayNowClick so that any later use of selectedPosition,
        // such as the onLobbyItemClick call in onPlayNowClickPerform, refers to this row.
        this.selectedPosition = position;
        onPlayNowClick();
    }

    /*****************************************
     **************** Filters ****************
     *****************************************/



    @Override
    protected boolean isInfoOptionEnabled() {
        return true;
    }
    @Override
    protected boolean isPlayNowButtonEnabled() {
        return true;
    }
    @Override
    protected boolean isFilterHeaderEnabled() {
        return true;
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
        // Buy-in is the only sort that is enabled, which matches sortLobbyItems being the only
        // sort method with a body here.
        return true;
    }

    @Override
    protected void onFilterList() {
        // Filtering waits until a table list has been supplied, so calling this earlier does
        // nothing.
        if (unfilteredlist != null)
            filterTableData(unfilteredlist);
    }

    @Override
    protected void onLobbyFilterChanged() {
        if (listener != null) {
            ((ILobbyPortRingViewContainer.Listener) listener).onLobbyFilterChanged();
        }
    }

    @Override
    protected void updateLobbyType(LobbyViewMode lobbyViewMode) {
        if (listener != null) {
            ((ILobbyPortRingViewContainer.Listener) listener).onLobbyViewModeSelected(lobbyViewMode);
        }
    }

    @Override
    protected void sortNameLobbyItems(boolean isFromMinToMax) {}

    @Override
    protected void sortTimeLobbyItems(boolean isFromMinToMax) {}

    @Override
    protected void sortPlayerLobbyItems(boolean isFromMinToMax) {}

    @Override
    protected void sortLobbyItems(final boolean isFromMinToMax) {
        // The direction is saved in the shared filter so it can be restored later, for example by
        // lobbyViewModeSelected.
        portBaseFilter.isFromMinToMax = isFromMinToMax;
        // Sorts filteredTableList in place and then pushes the same list to the adapter.
        Collections.sort(filteredTableList, new Comparator<PGRingLobbyTableEntry>() {
            @Override
            public int compare(PGRingLobbyTableEntry lobbyTableEntry, PGRingLobbyTableEntry lobbyTableEntry2) {
                long smallBlind = lobbyTableEntry.getSmallBlind();
                long smallBlind2 = lobbyTableEntry2.getSmallBlind();
                // Fixed-limit tables are ranked by their lower stakes limit and all other tables
                // by their small blind; in ascending order a no-limit table with small blind 5
                // comes before a fixed-limit table with lower limit 10, because 5 is less
                // than 10.
                if (lobbyTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    smallBlind = lobbyTableEntry.getStakesLowerLimit();
                }
                if (lobbyTableEntry2.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    smallBlind2 = lobbyTableEntry2.getStakesLowerLimit();
                }
                return isFromMinToMax ?
                        Long.compare(smallBlind, smallBlind2)
                        :
                        Long.compare(smallBlind2, smallBlind);
            }
        });
        adapter.updateDataList(filteredTableList);
    }

    @Override
    protected void onMoreInfoClick() {
        if (listener != null) {
            ((ILobbyPortRingViewContainer.Listener) listener).onMoreInfoClick();
        }
    }

    @Override
    protected void initFilterSettings() {
        if (listener != null) {
            ((ILobbyPortRingViewContainer.Listener) listener).initFilterSettings();
        }
    }

   
    @Override
    protected void showAthPopup() {
        // The flag is set even without a listener, so the check can still see it when it runs
        // later.
        showAth = true;
        if (listener != null) {
            checkAthPopup();
        }
    }

    @Override
    public void updateTableList(List<PGRingLobbyTableEntry> tableList) {
        // This only stores the list; the view changes when onFilterList filters it.
        unfilteredlist = tableList;
    }

    @Override
    public void showDepositButton(boolean isEnabled) {
        // The flag also switches what onPlayNowClickPerform does, not just the button label.
        this.depositButtonEnabled = isEnabled;
        if (depositButtonEnabled) {
            // In deposit state the label is the deposit text; otherwise it is the play text,
            // upper-cased when the CTA caps setting asks for it.
            playNowBtn.setText(getString(RR_basepokerapp.string.main_menu_deposit_btn));
        } else {
            playNowBtn.setText(ExtensionsKt.uppercaseIfCtaButtonCapsEnabled(getString(RR_basepokerapp.string.PARTY_POKER_MC_COMMON_PLAY)));
        }
    }

    @Override
    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter) {
        // Restores the saved filter for the mode, then marks the sort checkbox as active and sets
        // it to the saved direction.
        setSavedFilterData(lobbyViewMode, portBaseFilter);
        sortCB.setSelected(true);
        sortCB.setChecked(portBaseFilter.isFromMinToMax);
    }

    @Override
    public ILobbyFilterView getFilterView() {
        // The filter view is inflated once on first request; onDetachedFromWindow clears it, so
        // the next call after detaching inflates it again.
        if(filterView == null) {
            loadAndAttachFilterView();
        }
        return filterView;
    }


    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGRingLobbyTableEntry> filteredTableList) {
        // Replaces the shown list with the cached one and re-sorts it in the direction the sort
        // checkbox currently shows.
        this.filteredTableList = filteredTableList;
        sortLobbyItems(sortCB.isChecked());
    }

    private void loadAndAttachFilterView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this container, and the filter view is then looked up inside
        // the inflated tree.
        inflater.inflate(R.layout.ptm_lobby_filters_sorting_container, this, true);
        filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
    }

    private BaseLobbyFilterSettings getFilterSettings() {
        BaseUserSettings userSettings = BaseApplicationController.instance().appContext().sessionState().userSettings();
        LobbiesSettings lobbiesSettings;
        // Real-money and play-money lobbies keep separate filter settings, and the main-menu mode
        // decides which are used.
        if (userSettings.isMainMenuInRealMoneyMode()) {
            lobbiesSettings = userSettings.rmLobbies();
         } else {
            lobbiesSettings = userSettings.pmLobbies();
        }

        // When no ring settings exist yet the listener is asked to create them; the result is read
        // again afterwards and may still be null, which callers treat as "no keys active".
        if(lobbiesSettings.getRingSettings() == null) {
            initFilterSettings();
        }

        return lobbiesSettings.getRingSettings();
    }

    /**
     * Turns the excluded-family keys into the set of game types that may be shown; each absent key
     * adds its whole family, so Hold'em alone adds three types.
     */
    private Set<PokerGameType> getPokerGameTypes() {
        BaseLobbyFilterSettings filterSettings = getFilterSettings();
        Set<String> activeFilterKeys = filterSettings != null ? new HashSet<>(Arrays.asList(filterSettings.getActiveFilterKeys())) : new HashSet<String>();
        Set<PokerGameType> selectedPokerGameType = new HashSet<>();
        if(!activeFilterKeys.contains("Hold`em")) {
            selectedPokerGameType.add(PokerGameType.TEXAS_HOLDEM);
            selectedPokerGameType.add(PokerGameType.EASY_HOLDEM);
            selectedPokerGameType.add(PokerGameType.DOUBLE_HOLDEM);
        }
        if(!activeFilterKeys.contains("Omaha")) {
            selectedPokerGameType.add(PokerGameType.OMAHA_HI_LOW);
            selectedPokerGameType.add(PokerGameType.OMAHA_HI);
        }
        if(!activeFilterKeys.contains("Short Deck")) {
            selectedPokerGameType.add(PokerGameType.SHORT_DECK);
        }

        // ALL (every entry passes) only while no family is excluded, as the "all" toggle shows it.
        if(Collections.disjoint(activeFilterKeys, Arrays.asList("Hold`em", "Omaha", "Short Deck"))) {
            selectedPokerGameType.add(PokerGameType.ALL);
        }

        return selectedPokerGameType;
    }

    private void filterTableData(List<PGRingLobbyTableEntry> inQuery){
        // Maps each stake amount to its formatted label; since the amount is the key, tables with
        // the same amount produce one label.
        final HashMap<Long, String> sortedAmountList = new HashMap<>();
        filteredTableList = new ArrayList<>();

        Set<PokerGameType> selectedPokerGameType = getPokerGameTypes();
        
        for (PGRingLobbyTableEntry entry : inQuery) {
            boolean isPlayMoney = entry.getMoneyType() == PokerGameMoneyType.PLAY;
            // The formatter is chosen per entry from its currency code and play-money flag, so
            // labels in one list can use different formats.
            NumberFormatter numberFormatter = getNumberFormatterMap().formatterForEntry(entry.getGameCurrencyCode(), isPlayMoney);
            String maxBuyIn = numberFormatter.format(entry.getMaxBuyIn());
            if (createGameTypeFilterPredicate(selectedPokerGameType).apply(entry)) {
                filteredTableList.add(entry);
                // Fixed-limit tables are labelled by their minimum buy-in and the rest by their
                // maximum; a fixed-limit table with min 200 and max 1000 adds the key 200, not
                // 1000.
                if (entry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    String minBuyIn = numberFormatter.format(entry.getMinBuyIn());
                    sortedAmountList.put(entry.getMinBuyIn(), minBuyIn);
                } else {
                    sortedAmountList.put(entry.getMaxBuyIn(), maxBuyIn);
                }
            }
        }

        // The listener gets the filtered list only when it implements the ring listener interface;
        // the base UI is prepared in either case.
        if (listener instanceof ILobbyPortRingViewContainer.Listener) {
            ((ILobbyPortRingViewContainer.Listener) listener).setFilteredRingTableList(filteredTableList, getPortBaseFilter());
        }

        prepareUiAfterFilter(sortedAmountList, filteredTableList,false);
    }
    
   
    private Predicate<PGRingLobbyTableEntry> createFilterPredicate(final String buyInValue, final Set<String> selectedBuyInList, final Set<PokerGameType> selectedPokerGameType) {
        List<Predicate<PGRingLobbyTableEntry>> predicateList = new ArrayList<>();

        predicateList.add(new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry input) {
                return selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(PokerGameType.ALL);
            }
        });

        predicateList.add(new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry input) {
                return selectedPokerGameType.contains(PokerGameType.ALL) && selectedBuyInList.contains(buyInValue);
            }
        });

        predicateList.add(new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry input) {
                return selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(input.getPokerGameType());
            }
        });

        predicateList.add(new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry input) {
                return selectedBuyInList.contains(buyInValue) && selectedPokerGameType.contains(input.getPokerGameType());
            }
        });

        return Predicates.or(predicateList);
    }

    /**
     * Passes an entry whose game type is in the selected set, or any entry once ALL is selected.
     */
    private Predicate<PGRingLobbyTableEntry> createGameTypeFilterPredicate(final Set<PokerGameType> selectedPokerGameType) {
        List<Predicate<PGRingLobbyTableEntry>> predicateList = new ArrayList<>();

        predicateList.add(new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry input) {
                return selectedPokerGameType.contains(input.getPokerGameType()) || selectedPokerGameType.contains(PokerGameType.ALL);
            }
        });

        return Predicates.or(predicateList);
    }
    /*******************************************
     ************filer Listners*****************
     *******************************************/
    @Override
    public void onClick(View view) {
        // Works on a copy of the stored keys; the copy is written back only at the end, and only
        // when settings exist.
        BaseLobbyFilterSettings filterSettings = getFilterSettings();
        Set<String> activeFilterKeys = filterSettings != null ? new HashSet<>(Arrays.asList(filterSettings.getActiveFilterKeys())) : new HashSet<String>();
        if (view.getId() == R.id.ptm_lobby_filter_all) {
            boolean isSelected = ((ToggleButton) view).isChecked();
            // The family toggles follow "all": on includes every family, off excludes them.
            filter_omaha.setChecked(isSelected);
            filter_shortdeck.setChecked(isSelected);
            filter_holdem.setChecked(isSelected);
            if(!isSelected) {
                activeFilterKeys.add("Hold`em");
                activeFilterKeys.add("Omaha");
                activeFilterKeys.add("Short Deck");
            } else {
                activeFilterKeys.remove("Hold`em");
                activeFilterKeys.remove("Omaha");
                activeFilterKeys.remove("Short Deck");
            }
        } else if (view.getId() == R.id.ptm_lobby_filter_holdem) {
            // getFilterCheckedStatus reports the toggle's checked state inverted, so a toggle that
            // is now unchecked adds its key and excludes that family.
            if (getFilterCheckedStatus(view)) {
                activeFilterKeys.add("Hold`em");
            } else {
                activeFilterKeys.remove("Hold`em");
                filter_all.setChecked(false);
            }
        } else if (view.getId() == R.id.ptm_lobby_filter_omaha) {
            if (getFilterCheckedStatus(view)) {
                activeFilterKeys.add("Omaha");
            } else {
                activeFilterKeys.remove("Omaha");
                filter_all.setChecked(false);
            }
        } else if (view.getId() == R.id.ptm_lobby_filter_shortdeck) {
            if (getFilterCheckedStatus(view)) {
                activeFilterKeys.add("Short Deck");
            } else {
                activeFilterKeys.remove("Short Deck");
                filter_all.setChecked(false);
            }
        } else if (view.getId() == R.id.ptm_lobby_common_filter_apply_btn) {
            if(listener != null) {
                // Applying closes the filter panel and asks the listener to show the top panel
                // again; the filter keys themselves change only through the toggle branches.
                listener.hideTopPanelViewTwo(false);
            }

            filterLayout.setVisibility(View.GONE);
        }
        else if (view.getId() == R.id.ptm_lobby_common_filter_reset_btn) {
            filter_all.setChecked(true);
            filter_holdem.setChecked(true);
            filter_omaha.setChecked(true);
            filter_shortdeck.setChecked(true);
            activeFilterKeys.remove("Hold`em");
            activeFilterKeys.remove("Omaha");
            activeFilterKeys.remove("Short Deck");
            setDefaultFilterAdapterItem();
            portBaseFilter.selectedPokerGameType.clear();
            portBaseFilter.selectedbuyInList.clear();
            portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
            portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
        }

        // Whichever button was clicked, the "all" toggle is re-derived from the game toggles with
        // the same Short Deck rule as setFilterBarUi.
        if (config == null || config.isShortDeckEnabled()) {
            filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked());
        } else {
            filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked());
        }

        if(filterSettings != null) {
            filterSettings.setActiveFilterKeys(activeFilterKeys.toArray(new String[activeFilterKeys.size()]));
        }

        // The listener is told about the change first, and then the stored table list is filtered
        // again with the updated keys.
        onLobbyFilterChanged();
        onFilterList();
    }
    
    /**
     * Returns true when the toggle is now unchecked, that is, when its family should be excluded.
     */
    private boolean getFilterCheckedStatus(View view) {
        return !((ToggleButton) view).isChecked();
    }

    @Override
    public void handleHandler(boolean startTimer) {
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Returns early while there is no app context or session state, leaving any pending
        // callback in place.
        if (appContext == null || appContext.sessionState() == null) return ;

        final boolean isAntiTableHoppingEnabled = appContext.appConfig().isAntiTableHoppingEnabled();
        if(startTimer && isAntiTableHoppingEnabled) {
            final long blockExpireTime = appContext.sessionState().backendDataState().getAthBlockExpireTime();
            // The block expiry value is used directly as the post delay in milliseconds, and a
            // value of zero or less schedules nothing.
            if(blockExpireTime > 0) {
                mHandler.postDelayed(mAboutToStartRunnable, blockExpireTime);
            }
        }
        else {
            mHandler.removeCallbacks(mAboutToStartRunnable);
        }
    }
    /**
     * A no-argument Handler is bound to the looper of the thread that creates this view.
     */
    protected Handler mHandler = new Handler();

    /**
     * Runs when the table-hopping block has run out and hides the penalty in the adapter; the cast
     * holds because getRecyclerViewAdapter always creates a PortRingLobbyAdapter.
     */
    private Runnable mAboutToStartRunnable = new Runnable() {
        @Override
        public void run() {
            ((PortRingLobbyAdapter) adapter).hidePenalty();
        }
    };

    /**
     * Releases the filter view, the adapter and the click listener before the base class detaches,
     * so later code must not expect any of them to still be set.
     */
    @Override
    protected void onDetachedFromWindow() {

        mHandler.removeCallbacks(mAboutToStartRunnable);

        if (filterView != null) {
            filterView = null;
        }

        if(adapter != null) {
            adapter.clearAdapter();
            adapter = null;
        }

        if(filterIV != null) {
            filterIV.setOnClickListener(null);
        }

        portBaseFilter = null;

        super.onDetachedFromWindow();
    }
}
