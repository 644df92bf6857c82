/*
 * Base of the portrait lobby views (cash tables, fast forward, club games). It holds the filter
 * bar (game-family toggles, filter button, sort checkbox, list/grid changer, info button), the
 * filter panel with its buy-in grid and apply/reset buttons, the entry list, the info panel of the
 * selected entry, the play-now button, the spinner, the "no entry" text and toasts. The player's
 * choices live in portBaseFilter; subclasses filter their own lists (onFilterList) and hand the
 * result to prepareUiAfterFilter, which fills the panel's counts and shows the list.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.ring.ui.TableBalanceLimitPopupViewContainer;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ToasterPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import messages.TableReduceBalanceLimit;

/**
 * Serves as the common filter panel's listener for close, reset and apply, and as the balance
 * limit popup's callback. Taps on the four game toggles come to onClick, which concrete subclasses
 * must supply because this class declares none.
 */
public abstract class PortLobbyBaseViewContainer<T> extends RelativeLayout implements IBaseLobbyViewContainer<T>,
        View.OnClickListener, PortLobbyCommonFilterView.PortLobbyCommonFilterViewListener,
        TableBalanceLimitPopupViewContainer.TableBalanceCallback {

    /** "Every buy-in" in portBaseFilter.selectedbuyInList, and the first row of the buy-in grid. */
    public static String DEFAULT_ALL = "0";
    /** "Every club" in portBaseFilter.clubIds. */
    public static final int ALL = -1;
    /**
     * The column count of the RecyclerView's grid in GRID mode.
     */
    private static final int GRID_COLUMNS = 2;

    /**
     * Receives the filter panel's show and hide; it is cleared on detach, so calls after that
     * reach nobody.
     */
    protected IBaseLobbyViewContainer.Listener<T> listener;
    /**
     * Starts as a fresh filter, and setSavedFilterData can swap it for a saved instance.
     */
    protected PortBaseFilter portBaseFilter = new PortBaseFilter();
    protected PokerAppConfig config;
    protected NumberFormatterMap numberFormatterMap;
    protected PortLobbyCommonAdapter<T> adapter;
    protected LobbyViewMode lobbyViewMode = LobbyViewMode.LIST;

    protected ToggleButton filter_all;
    protected ToggleButton filter_holdem;
    protected ToggleButton filter_omaha;
    protected ToggleButton filter_shortdeck;
    protected ImageView filterIV;
    protected ImageView changerIV;
    protected ImageView infoIV;
    protected CheckBox sortCB;
    protected View filterLayout;
    protected PortLobbyInfoLayout infoLayout;
    protected Button playNowBtn;
    protected TextView noTableFoundTextView;
    protected View spinnerView;
    protected RecyclerView recyclerView;

    protected boolean depositButtonEnabled;
    /**
     * A one-shot gate for the table hopping notice: checkAthPopup does nothing while it is false
     * and clears it once the notice is shown.
     */
    protected boolean showAth;

    private GridView buyInGridView;
    private TextView totalTablesValue;
    /**
     * Created with the container and attached to the buy-in grid in onFinishInflate.
     */
    private final BuyInGridAdapter buyInGridAdapter = new BuyInGridAdapter();
    /**
     * Becomes true once the lobby supplies its own rows through setFilterAdapterData and is never
     * reset, after which prepareUiAfterFilter rebuilds the rows only when asked.
     */
    private boolean buyInDataSet;
    /**
     * Stays null when the layout has no such view; each use checks for that.
     */
    private TableBalanceLimitPopupViewContainer tableBalanceLimitPopup;
    /**
     * The toast on screen, or null; only one is kept at a time.
     */
    private ToasterPopupWindow toast;

    public PortLobbyBaseViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new filter starts as every game type and every buy-in, the same state that
        // setDefaultFilterData restores.
        portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
        portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
    }

    /* ---------------- hooks of the lobby ---------------- */

    protected abstract int getBackgroundResourceId();

    /**
     * Called once from onFinishInflate, after the views are found; the result is kept in adapter
     * and set on the RecyclerView.
     */
    protected abstract PortLobbyCommonAdapter<T> getRecyclerViewAdapter();

    protected abstract boolean isInfoOptionEnabled();

    protected abstract boolean isPlayNowButtonEnabled();

    protected abstract boolean isFilterHeaderEnabled();

    protected abstract boolean isNameSortOptionEnabled();

    protected abstract boolean isTimeSortOptionEnabled();

    protected abstract boolean isPlayerSortOptionEnabled();

    protected abstract boolean isBuyInSortOptionEnabled();

    protected abstract void onPlayNowClickPerform();

    /** Filters the lobby's stored list with portBaseFilter and calls prepareUiAfterFilter. */
    protected abstract void onFilterList();

    /**
     * Called by a tap on the buy-in grid, just before onFilterList.
     */
    protected abstract void onLobbyFilterChanged();

    /**
     * Called after the changer flips the mode, once the layout manager and adapter already use the
     * new mode.
     */
    protected abstract void updateLobbyType(LobbyViewMode lobbyViewMode);

    /**
     * This and the next three sorts are chosen by portBaseFilter.activatedSort and receive the
     * sort checkbox's state.
     */
    protected abstract void sortNameLobbyItems(boolean isFromMinToMax);

    protected abstract void sortTimeLobbyItems(boolean isFromMinToMax);

    protected abstract void sortPlayerLobbyItems(boolean isFromMinToMax);

    protected abstract void sortLobbyItems(boolean isFromMinToMax);

    protected abstract void onMoreInfoClick();

    protected abstract void initFilterSettings();

    /**
     * Called each time the view is attached to a window.
     */
    protected abstract void showAthPopup();

    /** Shows the filtered list, sorted as the sort checkbox says. */
    protected abstract void updateLobbyWithCachedConfigurations(List<T> filteredTableList);

    /* ---------------- set up ---------------- */

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout preview has no application context, so the lookups and wiring are skipped
        // there.
        if (isInEditMode()) {
            return;
        }
        // With no app context, config stays null; the short deck check below and the sort and info
        // hooks do not read config.
        AppContext appContext = BaseApplicationController.instance().appContext();
        if (appContext != null) {
            config = appContext.appConfig();
        }

        filter_all = (ToggleButton) findViewById(R.id.ptm_lobby_filter_all);
        filter_holdem = (ToggleButton) findViewById(R.id.ptm_lobby_filter_holdem);
        filter_omaha = (ToggleButton) findViewById(R.id.ptm_lobby_filter_omaha);
        filter_shortdeck = (ToggleButton) findViewById(R.id.ptm_lobby_filter_shortdeck);
        filterIV = (ImageView) findViewById(R.id.ptm_lobby_filter_iv);
        changerIV = (ImageView) findViewById(R.id.ptm_lobby_view_mode_changer_iv);
        infoIV = (ImageView) findViewById(R.id.ptm_lobby_info_iv);
        sortCB = (CheckBox) findViewById(R.id.ptm_lobby_sort_cb);
        filterLayout = findViewById(R.id.ptm_lobby_common_filter_layout);
        infoLayout = (PortLobbyInfoLayout) findViewById(R.id.ptm_lobby_info_layout);
        playNowBtn = (Button) findViewById(R.id.ptm_lobby_play_now_btn);
        noTableFoundTextView = (TextView) findViewById(R.id.lobby_no_table_found_text);
        spinnerView = findViewById(R.id.lobby_spinner_view);
        recyclerView = (RecyclerView) findViewById(R.id.lobby_items_list);
        buyInGridView = (GridView) findViewById(R.id.ptm_lobby_common_filter_selected_buy_in_grid_view);
        totalTablesValue = (TextView) findViewById(R.id.ptm_lobby_common_filter_total_table_value);
        tableBalanceLimitPopup = (TableBalanceLimitPopupViewContainer) findViewById(R.id.table_balance_limit_popup);

        View background = findViewById(R.id.ptm_common_lobby_bg);
        if (background != null) {
            background.setBackgroundResource(getBackgroundResourceId());
        }

        filter_all.setOnClickListener(this);
        filter_holdem.setOnClickListener(this);
        filter_omaha.setOnClickListener(this);
        filter_shortdeck.setOnClickListener(this);
        // The short deck toggle is hidden only when a config is known and disables it; with no
        // config it stays visible.
        if (config != null && !config.isShortDeckEnabled()) {
            filter_shortdeck.setVisibility(GONE);
        }

        // The close, reset and apply callbacks are wired only when the panel is a
        // PortLobbyCommonFilterView.
        if (filterLayout instanceof PortLobbyCommonFilterView) {
            ((PortLobbyCommonFilterView) filterLayout).setFilterViewListener(this);
        }
        // The filter panel starts hidden; showFilterLayout opens it.
        filterLayout.setVisibility(GONE);

        buyInGridView.setAdapter(buyInGridAdapter);

        // The adapter must exist before applyLayoutManager, because updateViewsBasedOnMode later
        // hands the mode to it.
        adapter = getRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        applyLayoutManager();

        filterIV.setVisibility(isFilterHeaderEnabled() ? VISIBLE : GONE);
        infoIV.setVisibility(isInfoOptionEnabled() ? VISIBLE : GONE);
        infoIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoClick();
            }
        });
        playNowBtn.setVisibility(isPlayNowButtonEnabled() ? VISIBLE : GONE);
        playNowBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayNowClick();
            }
        });
        changerIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between LIST and GRID, for example GRID to LIST, then lays the
                // list out again and tells the subclass.
                lobbyViewMode = lobbyViewMode == LobbyViewMode.GRID ? LobbyViewMode.LIST : LobbyViewMode.GRID;
                updateViewsBasedOnMode();
                updateLobbyType(lobbyViewMode);
            }
        });

        // The checkbox is shown when at least one of the four sort hooks is enabled.
        boolean sortEnabled = isNameSortOptionEnabled() || isTimeSortOptionEnabled()
                || isPlayerSortOptionEnabled() || isBuyInSortOptionEnabled();
        sortCB.setVisibility(sortEnabled ? VISIBLE : GONE);
        // The checked state is set before the listener exists, so the initial state does not start
        // a sort.
        sortCB.setChecked(portBaseFilter.isFromMinToMax);
        sortCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sortByActivatedType(isChecked);
            }
        });
    }

    /**
     * Each call sets a new layout manager: a two-column grid in GRID mode, one column otherwise.
     */
    private void applyLayoutManager() {
        if (lobbyViewMode == LobbyViewMode.GRID) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), GRID_COLUMNS));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /** Lays the list out for the current mode and shows the changer's icon for the other mode. */
    protected void updateViewsBasedOnMode() {
        applyLayoutManager();
        if (adapter != null) {
            adapter.setLobbyViewMode(lobbyViewMode);
        }
        // The changer is selected in GRID mode, which lets its drawable show the other mode's
        // icon.
        changerIV.setSelected(lobbyViewMode == LobbyViewMode.GRID);
    }

    private void sortByActivatedType(boolean isFromMinToMax) {
        // NAME, TIME and PLAYER have their own hooks; any other activatedSort value goes to
        // sortLobbyItems.
        switch (portBaseFilter.activatedSort) {
            case NAME:
                sortNameLobbyItems(isFromMinToMax);
                break;
            case TIME:
                sortTimeLobbyItems(isFromMinToMax);
                break;
            case PLAYER:
                sortPlayerLobbyItems(isFromMinToMax);
                break;
            default:
                sortLobbyItems(isFromMinToMax);
                break;
        }
    }

    /* ---------------- filter ---------------- */

    public PortBaseFilter getPortBaseFilter() {
        return portBaseFilter;
    }

    /** Shows the filter's game types on the toggles and its direction on the sort checkbox. */
    protected void setFilterBarUi(PortBaseFilter portBaseFilter) {
        // All four game toggles are cleared whatever the filter holds; only the checkbox below is
        // read from it.
        filter_all.setChecked(false);
        filter_holdem.setChecked(false);
        filter_omaha.setChecked(false);
        filter_shortdeck.setChecked(false);
        // CompoundButton calls the change listener when the state really changes, so a different
        // direction here also runs sortByActivatedType.
        sortCB.setChecked(portBaseFilter.isFromMinToMax);
    }

    /** Every game type and every buy-in. */
    protected void setDefaultFilterData() {
        portBaseFilter.selectedPokerGameType.clear();
        portBaseFilter.selectedbuyInList.clear();
        // clubIds is left empty rather than holding ALL.
        portBaseFilter.clubIds.clear();
        portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
        portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
    }

    /**
     * Restores the mode and filter the player left the lobby with (a fresh filter when none was
     * saved) and filters the list with them.
     */
    protected void setSavedFilterData(LobbyViewMode lobbyViewMode, PortBaseFilter savedFilter) {
        // The layout is redone only when a mode is given and it differs from the current one.
        if (lobbyViewMode != null && lobbyViewMode != this.lobbyViewMode) {
            this.lobbyViewMode = lobbyViewMode;
            updateViewsBasedOnMode();
        }
        if (savedFilter != null) {
            // The saved instance itself becomes the filter, so later grid taps change that same
            // object.
            portBaseFilter = savedFilter;
        }
        // Defaults apply only when both game types and buy-ins are empty; a filter with just one
        // of them empty is kept as it is.
        if (portBaseFilter.selectedPokerGameType.isEmpty() && portBaseFilter.selectedbuyInList.isEmpty()) {
            setDefaultFilterData();
        }
        setFilterBarUi(portBaseFilter);
        // Rechecks the buy-in toggles against the new filter before the list is filtered.
        buyInGridAdapter.notifyDataSetChanged();
        onFilterList();
    }

    /** The buy-in rows of the filter panel; the first is the "all" row. */
    protected void setFilterAdapterData(ArrayList<BuyInData> buyInData) {
        // From now on, prepareUiAfterFilter keeps these rows unless rebuildBuyIns is true.
        buyInDataSet = true;
        buyInGridAdapter.setData(buyInData);
    }

    /** Selects only the "all" row of the buy-in grid. */
    protected void setDefaultFilterAdapterItem() {
        portBaseFilter.selectedbuyInList.clear();
        portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
        // Only the toggles are redrawn; the list is not filtered again here.
        buyInGridAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the filtered list and its count in the filter panel. The buy-in grid is built from
     * the amounts (amount to formatted text) when asked, or when the lobby never set its own rows.
     */
    protected void prepareUiAfterFilter(Map<Long, String> amounts, List<T> filteredList, boolean rebuildBuyIns) {
        // While the lobby has never set its own rows, every call rebuilds the grid.
        if (rebuildBuyIns || !buyInDataSet) {
            ArrayList<BuyInData> rows = new ArrayList<BuyInData>();
            // The all row keeps buyInValue 0 and is recognized by its text alone.
            BuyInData all = new BuyInData();
            all.buyInText = DEFAULT_ALL;
            rows.add(all);
            // The TreeMap copy orders rows by amount: {500:"5", 100:"1"} gives the rows all, "1",
            // "5". Rebuilding leaves selectedbuyInList as it is, so a chosen text that is no
            // longer among the amounts stays in the filter.
            for (Map.Entry<Long, String> amount : new TreeMap<Long, String>(amounts).entrySet()) {
                BuyInData row = new BuyInData();
                row.buyInValue = amount.getKey();
                row.buyInText = amount.getValue();
                rows.add(row);
            }
            buyInGridAdapter.setData(rows);
        }
        // The panel's count is the number of filtered entries, not the total.
        totalTablesValue.setText(String.valueOf(filteredList.size()));
        setSpinnerVisible(false);
        // The no-entry text is shown exactly when nothing passed the filter.
        setNoEntryTextVisible(filteredList.isEmpty());
        updateLobbyWithCachedConfigurations(filteredList);
    }

    public void showFilterLayout(boolean show) {
        // GONE rather than INVISIBLE, so a closed panel takes no layout space.
        filterLayout.setVisibility(show ? VISIBLE : GONE);
        if (listener != null) {
            // The listener gets the same flag through hideTopPanelViewTwo; it does not do this
            // after detach, since the listener is null then.
            listener.hideTopPanelViewTwo(show);
        }
    }

    public boolean isFilterLayoutVisible() {
        return filterLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void onFilterCloseClick() {
        showFilterLayout(false);
    }

    @Override
    public void onFilterResetClick() {
        // The reset and apply callbacks pass the panel's buttons to onClick, so the subclass's
        // onClick handles them along with its other buttons.
        onClick(findViewById(R.id.ptm_lobby_common_filter_reset_btn));
    }

    @Override
    public void onFilterApplyClick() {
        onClick(findViewById(R.id.ptm_lobby_common_filter_apply_btn));
    }

    @Override
    public ILobbyFilterView getFilterView() {
        // The portrait lobby has no tree filter view, so callers get null.
        return null;
    }

    @Override
    public IFilterCompositeButtonView getFilterCompositeButtonView() {
        return null;
    }

    /* ---------------- play now, popups ---------------- */

    public void onPlayNowClick() {
        // The play-now button's handler and any outside caller both end in the subclass hook.
        onPlayNowClickPerform();
    }

    /**
     * The "table balance limit" notice: the limit the server told this session (TableReduceBalanceLimit),
     * unless the player asked not to see it again.
     */
    protected void showTableBalanceLimitPopupView() {
        if (tableBalanceLimitPopup == null) {
            return;
        }
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Null when there is no app context or session.
        TableReduceBalanceLimit limit = appContext == null || appContext.sessionState() == null ? null
                : appContext.sessionState().backendDataState().getTableReduceBalanceLimit();
        // When limit is null, the || stops before sessionState() is read, which matters because
        // limit is null whenever appContext or its session is missing.
        boolean doNotShow = limit == null
                || appContext.sessionState().userSettings().gameSettings().isDoNotShowTableBalancePopupEnabled();
        // The listener is set before either branch, so the popup's callbacks, such as
        // checkAthPopupMessage, reach this view.
        tableBalanceLimitPopup.setListener(this);
        if (doNotShow) {
            // checkAthPopup returns at once while the popup view is VISIBLE, so the popup is
            // dismissed before the check.
            tableBalanceLimitPopup.dismiss();
            checkAthPopup();
            return;
        }
        // The limit is formatted in its own game currency with the session's formatter map, not
        // this view's numberFormatterMap field.
        String amount = appContext.sessionState().backendDataState().numberFormatterMap()
                .formatterForEntry(limit.getGameCurrency(), false).format(limit.getBalanceLimit());
        // The message template gets the formatted amount as its only format argument.
        tableBalanceLimitPopup.updateView(ResourcesManager.getString(RR_basepokerapp.string.table_balance_limit_title),
                String.format(ResourcesManager.getString(RR_basepokerapp.string.table_balance_limit_message), amount));
        tableBalanceLimitPopup.makeVisible();
    }

    @Override
    public void checkAthPopupMessage() {
        checkAthPopup();
    }

    /**
     * Tells the player that table hopping is blocked for a while, once asked for and while no
     * other notice is on screen.
     */
    protected void checkAthPopup() {
        // Nothing happens unless the notice was asked for and no balance limit popup is on screen.
        if (!showAth || (tableBalanceLimitPopup != null && tableBalanceLimitPopup.getVisibility() == VISIBLE)) {
            return;
        }
        AppContext appContext = BaseApplicationController.instance().appContext();
        // The table hopping switch is read from the app context's config, not from the config
        // field.
        if (appContext == null || appContext.sessionState() == null || !appContext.appConfig().isAntiTableHoppingEnabled()) {
            return;
        }
        // Any positive expiry counts as a block; the time is not compared with the clock.
        if (appContext.sessionState().backendDataState().getAthBlockExpireTime() > 0) {
            // The flag is cleared before the toast, so one request gives one notice.
            showAth = false;
            showToast(ResourcesManager.getString(RR_basepokerapp.string.ath_temporaryly_blocked));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Each attach lets the subclass decide whether the table hopping notice should come
            // up, except in the layout preview.
            showAthPopup();
        }
    }

    protected String getString(String key) {
        return ResourcesManager.getString(key);
    }

    /* ---------------- IBaseLobbyViewContainer ---------------- */

    @Override
    public void setListener(IBaseLobbyViewContainer.Listener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
        if (adapter != null) {
            adapter.setNumberFormatterMap(numberFormatterMap);
        }
    }

    public NumberFormatterMap getNumberFormatterMap() {
        return numberFormatterMap;
    }

    /**
     * Ignored here; the grid's width is fixed by GRID_COLUMNS.
     */
    @Override
    public void setMaxItemsInRow(int maxItemsInRow) {
    }

    @Override
    public void setSpinnerVisible(boolean visible) {
        // INVISIBLE keeps the spinner's space in the layout, unlike GONE.
        spinnerView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setNoEntryTextVisible(boolean visible) {
        noTableFoundTextView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setNoEntryText(String noEntryText) {
        noTableFoundTextView.setText(noEntryText);
    }

    /**
     * Left empty: the panel's count stays on screen.
     */
    @Override
    public void hideFiltersResultCountContainer() {
    }

    @Override
    public void updateFilterResultCount(String labelTemplate, long filteredCount, long allCount) {
        // Only the filtered count is shown; the template and total are ignored.
        totalTablesValue.setText(String.valueOf(filteredCount));
    }

    @Override
    public void showToast(String text) {
        // An earlier toast is dismissed first, so null text just clears the toast on screen.
        if (toast != null) {
            toast.dismiss();
            toast = null;
        }
        if (text != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The layout is inflated with no parent; the popup window supplies the container.
            View root = inflater.inflate(R.layout.sng_toaster, null);
            root.findViewById(R.id.lobby_toaster_header_text).setVisibility(GONE);
            ((TextView) root.findViewById(R.id.lobby_toaster_value_text)).setText(text);
            toast = ToasterPopupWindow.createToasterWindow(2500);
            toast.setContentView(root);
            // Anchored to this view at its bottom center.
            toast.show(this, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void showLobbyInfoMenu(boolean show) {
        // The info icon shows only when it is asked for and the lobby supports it.
        infoIV.setVisibility(show && isInfoOptionEnabled() ? VISIBLE : GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here keeps the toast window from outliving the view.
        if (toast != null) {
            toast.dismiss();
            toast = null;
        }
        // The popup keeps no reference back to a detached container.
        if (tableBalanceLimitPopup != null) {
            tableBalanceLimitPopup.setListener(null);
        }
        // Later showFilterLayout calls then skip the listener.
        listener = null;
        super.onDetachedFromWindow();
    }

    /* ---------------- buy-in grid ---------------- */

    /**
     * The buy-in rows as toggles: tapping "all" selects every buy-in, tapping another row adds or
     * removes its text from the filter (the last one removed brings back "all").
     */
    private class BuyInGridAdapter extends BaseAdapter {
        /**
         * setData replaces the rows as a whole and redraws them.
         */
        private final List<BuyInData> rows = new ArrayList<BuyInData>();

        void setData(List<BuyInData> data) {
            rows.clear();
            rows.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public BuyInData getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is already a ToggleButton.
            ToggleButton cell = convertView instanceof ToggleButton ? (ToggleButton) convertView
                    : (ToggleButton) LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_buy_in_filter_cell, parent, false);
            final BuyInData row = rows.get(position);
            // Any row whose text equals DEFAULT_ALL behaves as the all row.
            final boolean isAll = DEFAULT_ALL.equals(row.buyInText);
            // The all row shows a localized label, while its stored text stays DEFAULT_ALL.
            String text = isAll ? ResourcesManager.getString(RR_basepokerapp.string.spins_filter_all) : row.buyInText;
            cell.setText(text);
            // The on and off texts match, so toggling never changes the label.
            cell.setTextOn(text);
            cell.setTextOff(text);
            // The checked state comes from the filter on each bind, so redrawing overrides the
            // toggle's own flip on tap.
            cell.setChecked(portBaseFilter.selectedbuyInList.contains(row.buyInText));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with {"0"}, tapping "1" gives {"1"}; tapping "5" gives {"1","5"};
                    // tapping "1" and then "5" empties the list, which falls back to {"0"};
                    // tapping all at any point gives {"0"}.
                    if (isAll) {
                        portBaseFilter.selectedbuyInList.clear();
                        portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
                    } else if (portBaseFilter.selectedbuyInList.contains(row.buyInText)) {
                        portBaseFilter.selectedbuyInList.remove(row.buyInText);
                        if (portBaseFilter.selectedbuyInList.isEmpty()) {
                            portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
                        }
                    } else {
                        portBaseFilter.selectedbuyInList.remove(DEFAULT_ALL);
                        portBaseFilter.selectedbuyInList.add(row.buyInText);
                    }
                    // Redraws every toggle from the updated filter, which also undoes the tapped
                    // toggle's own flip.
                    notifyDataSetChanged();
                    onLobbyFilterChanged();
                    // The list is filtered at once, without waiting for the panel's apply button.
                    onFilterList();
                }
            });
            return cell;
        }
    }
}
