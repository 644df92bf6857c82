/*
 * Keeps the lobby list for one screen in two forms: the raw entries last received and the entries
 * left after discarding, filtering and sorting. Incoming data, filter changes and disconnects all
 * pass through updateEntryList, which rebuilds the filtered list and pushes it to the view.
 * Spinner and no-entry state are cached in fields so they can be set before a view exists and
 * replayed by attachToView. Subclasses supply the discard rule, title, click handling and
 * result-count text. An optional filter state supplies the predicates and comparator and may
 * consume back and top-panel presses first.
 */
package com.zenrino.lobby.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.IBackButtonPressedListener;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseLobbyViewState<T>
    implements IBaseLobbyViewContainer.Listener<T>, AbstractLobbyFilterState.Listener<T>, PGBaseLobbyImpl.BaseLobbyListener, ITopPanelEventListener, IBackButtonPressedListener, PGCommonSessionMessagesHandlerComponent.CurrencyDetailsUpdateListener {

    public interface LobbyItemClickListener<T> {
        void onLobbyItemClick(T item);
    }
    public interface LobbyTitleUpdateListener {
        void onLobbyTitleUpdate(String title);
    }

	/**
	 * Result of the last updateEntryList run; this is what the view displays.
	 */
	protected List<T> filteredLobbyEntries = new ArrayList<T>();
	/**
	 * Raw entries from the last handleLobbyDataUpdate call, kept so a filter change can be
	 * reapplied without new data.
	 */
	protected List<T> unfilteredLobbyEntries = new ArrayList<T>();
	
	protected IBaseLobbyViewContainer<T> lobbyView = null;
	protected AbstractLobbyFilterState<T> filterState;
	protected final PokerActivityState activityState;
	protected PokerGameMoneyType moneyType;

    private LobbyItemClickListener<T> lobbyItemClickListener;
    private LobbyTitleUpdateListener lobbyTitleUpdateListener;

    /**
     * Cached view flags, written even when no view is attached so attachToView can replay them.
     */
    private boolean viewSpinnerViewVisible;
    private boolean viewNoEntryTextVisible;
    private String noTableFoundTextId;

    protected NumberFormatterMap numberFormatterMap;
    /**
     * Holds the component returned on subscribing; non-null means subscribed, which stops a second
     * subscription.
     */
    private IComponent lobbyUpdateMessageHandler = null;
    /**
     * Selects the no-connection text over the no-table text whenever the filtered list is empty.
     */
    private boolean isLobbyDisconnected;

    public abstract String activityTitle();
    protected abstract String filterResultCountString();
    protected abstract Predicate<T> getDiscardPredicate();
    protected abstract Comparator<T> getDiscardSortingComparator();
    /**
     * Default null, which makes filterDataList empty the list, so a lobby without a filter state
     * shows nothing unless this is overridden.
     */
    protected Predicate<T> getFilterLessPredicate() {
        return null;
    }
    protected Comparator<T> getFilterLessSortingComparator() {
        return null;
    }

    public BaseLobbyViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
                              AbstractLobbyFilterState<T> filterState, String noTableFoundTextId) {
        this.activityState = activityState;
        this.moneyType = moneyType;
        this.noTableFoundTextId = noTableFoundTextId;
        this.numberFormatterMap = activityState.appContext().sessionState().backendDataState().numberFormatterMap();

        this.filterState = filterState;
        if (this.filterState != null) {
            // The filter state reports predicate and title changes back through
            // onLobbyFilterChanged and onLobbyFilterTitleChanged.
            this.filterState.setListener(this);
        }

        // No view is attached yet, so these calls only set the cached flags: the spinner shows and
        // the no-entry text hides until the first data update.
        viewSetSpinnerVisible(true);
        hideNoEntryText();
    }

    /**
     * The filter state gets first claim on the press; false lets the caller handle it.
     */
    public boolean onTopPanelButtonPressed(TopPanelButtonId buttonId) {
        return filterState != null && filterState.onTopPanelButtonPressed(buttonId);
    }

    public boolean onBackPressed() {
        return filterState != null && filterState.onBackPressed();
    }

    public abstract void onPause();
    public abstract void onResume();

	/**
	 * Order matters: listener and formatter are set before the list is drawn, and the cached
	 * spinner and no-entry flags are replayed so a view attached after data arrived shows the
	 * current state.
	 */
	public void attachToView(IBaseLobbyViewContainer<T> container) {
		lobbyView = container;
		lobbyView.setListener(this);
        this.lobbyView.setNumberFormatterMap(numberFormatterMap);
        lobbyView.setNoEntryTextVisible(viewNoEntryTextVisible);
        lobbyView.setSpinnerVisible(viewSpinnerViewVisible);

        // update table list
        if (filteredLobbyEntries != null) {
            lobbyView.setMaxItemsInRow(getMaxItemsInRow(filteredLobbyEntries));
        }
        lobbyView.updateTableList(filteredLobbyEntries);

        if (filterState != null) {
            // The filter binds to the same container, and its result-count area stays hidden until
            // updateEntryList reports a count.
            filterState.attachToContainer(lobbyView);
            lobbyView.hideFiltersResultCountContainer();
        }

        if (isLobbyDisconnected) {
            lobbyView.setNoEntryText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_no_connection));
        } else {
            lobbyView.setNoEntryText(ResourcesManager.getString(noTableFoundTextId));
        }
        // Subscribes only once, guarded by lobbyUpdateMessageHandler, so repeated attaches do not
        // register twice.
        subscribeForCurrencyDetailsUpdate();
    }

    /**
     * Stops currency updates but keeps the view reference and both lists, unlike detachFromView.
     */
    public void detachFromContainer(){
        unsubscribeForCurrencyDetailsUpdate();
    }

    /**
     * Full teardown: unsubscribes, unbinds the filter, empties both lists in place and drops the
     * view, so later updates only touch the cached flags.
     */
    public void detachFromView() {
        unsubscribeForCurrencyDetailsUpdate();
        if (filterState != null) {
            filterState.detachFromContainer();
        }
        if(filteredLobbyEntries != null) {
            filteredLobbyEntries.clear();
        }
        if(unfilteredLobbyEntries != null) {
            unfilteredLobbyEntries.clear();
        }
        lobbyView = null;
    }

    public void setLobbyItemClickListener(LobbyItemClickListener<T> lobbyItemClickListener) {
        this.lobbyItemClickListener = lobbyItemClickListener;
    }

    public void setLobbyTitleUpdateListener(LobbyTitleUpdateListener lobbyTitleUpdateListener) {
        this.lobbyTitleUpdateListener = lobbyTitleUpdateListener;
    }

    protected void viewSetSpinnerVisible(boolean visible) {
        viewSpinnerViewVisible = visible;
        if (lobbyView != null) {
            lobbyView.setSpinnerVisible(visible);
        }
    }

    protected void showNoTableFoundText() {
        viewNoEntryTextVisible = true;
        if (lobbyView != null) {
            lobbyView.setNoEntryText(ResourcesManager.getString(noTableFoundTextId));
            lobbyView.setNoEntryTextVisible(true);
        }
    }
    protected void showLobbyDisconnectedText() {
        viewNoEntryTextVisible = true;
        if (lobbyView != null) {
            lobbyView.setNoEntryText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_no_connection));
            lobbyView.setNoEntryTextVisible(true);
        }
    }
    protected void hideNoEntryText() {
        viewNoEntryTextVisible = false;
        if (lobbyView != null) {
            lobbyView.setNoEntryTextVisible(false);
        }
    }

    /**
     * The list is stored as given, not copied. With a filter state, the filter's own predicate,
     * comparator and full composite predicate are used. Without one, the filter-less predicate
     * serves as both the filter and the complete predicate.
     */
    public void handleLobbyDataUpdate(List<T> lobbyTables) {

    	unfilteredLobbyEntries = lobbyTables;

        if (filterState != null) {
            updateEntryList(filterState.getFilterPredicate(), filterState.getSortingComparator(),
                    filterState.getCompleteCompositeFilterPredicate());
        } else {
            updateEntryList(getFilterLessPredicate(), getFilterLessSortingComparator(),
                    getFilterLessPredicate());
        }
    }

    public void configureFilterWithSample(T sample) {
        if (filterState != null) {
            filterState.configureWithSample(sample);
        }
    }

    /**
     * Sorts the given list in place first, then copies the matching entries into a new list. A
     * null predicate clears the given list in place and returns it empty; a null comparator leaves
     * the order unchanged.
     */
    protected List<T> filterDataList(List<T> lobbyTables, Predicate<T> predicate, Comparator<T> sorting) {

        if (sorting != null) {
            Collections.sort(lobbyTables, sorting);
        }
        if(predicate != null) {
            lobbyTables =  new ArrayList<T>(Collections2.filter(lobbyTables, predicate));
        } else {
            lobbyTables.clear();
        }
        return lobbyTables;
    }

    /**
     * Sorts the given list in place with the discard comparator and returns a new list holding
     * only entries the predicate accepts. With a null predicate it returns the same list object,
     * unsorted.
     */
    private List<T> filterWithDiscardPredicate(List<T> lobbyTables, Predicate<T> predicate) {

        if(predicate != null) {
            Comparator<T> sorting = getDiscardSortingComparator();
            if (sorting != null) {
                Collections.sort(lobbyTables, sorting);
            }
            lobbyTables =  new ArrayList<T>(Collections2.filter(lobbyTables, predicate));
        }
        return lobbyTables;
    }

    /**
     * Pipeline: discard predicate, then the complete predicate for the count before the custom
     * filter, then the active filter. Example: 10 raw entries, discard keeps 8, complete predicate
     * keeps 6, active filter keeps 4; the view shows 4 and the filter receives 4 and 6.
     */
    protected void updateEntryList(Predicate<T> predicateFilter, Comparator<T> sorting,
                                   Predicate<T> completePredicateFilter) {
        filteredLobbyEntries = filterWithDiscardPredicate(unfilteredLobbyEntries, getDiscardPredicate());
        // Count the number of items before custom filter is applied on the lobby
        int beforeCustomFilter = filterDataList(filteredLobbyEntries, completePredicateFilter, sorting).size();
        filteredLobbyEntries = filterDataList(filteredLobbyEntries, predicateFilter, sorting);

        // The spinner is hidden on every update, even one that ends empty.
        viewSetSpinnerVisible(false);

        // An empty result shows the no-connection text while disconnected, otherwise the no-table
        // text.
        if (filteredLobbyEntries.size() == 0) {
            if (isLobbyDisconnected) {
                showLobbyDisconnectedText();
            } else {
                showNoTableFoundText();
            }
        } else {
            hideNoEntryText();
        }

        // With no view attached, only the cached flags and filteredLobbyEntries change;
        // attachToView draws the list later.
        if (lobbyView != null) {

            if (filteredLobbyEntries != null) {
                lobbyView.setMaxItemsInRow(getMaxItemsInRow(filteredLobbyEntries));
                lobbyView.updateTableList(filteredLobbyEntries);
            }

            String resultCount = filterResultCountString();
            // A count is reported only when the subclass gives non-empty result text and a filter
            // state exists.
            if (!StringUtils.isNullOrEmpty(resultCount) &&
                filterState != null && filteredLobbyEntries != null) {
                filterState.updateFilterResultCount(resultCount, filteredLobbyEntries.size(), beforeCustomFilter);
            }
        }
    }

    @Override
    public void onLobbyFilterChanged(Predicate<T> predicateFilter, Comparator<T> sorting,
                                     Predicate<T> completePredicateFilter) {
        updateEntryList(predicateFilter, sorting, completePredicateFilter);
        // Runs after the list is rebuilt; the base implementation does nothing.
        saveFilterSettings();
    }

    protected void saveFilterSettings() {}

    @Override
    public void onLobbyFilterTitleChanged(String title) {
        if(lobbyTitleUpdateListener != null) {
            lobbyTitleUpdateListener.onLobbyTitleUpdate(title);
        }
    }

	@Override
    public void onLobbyItemClick(int position, T item) {
        if (lobbyItemClickListener != null) {
            lobbyItemClickListener.onLobbyItemClick(item);
        } else {
            internalHandleLobbyItemClick(position, item);
        }
	}

    @Override
    public void onLobbyItemSelected(int position, T item) {

    }

    protected abstract void internalHandleLobbyItemClick(int position, T item);

    /**
     * Prefers the deposit URL with the deposit title; if it resolves empty, falls back to the
     * cashier URL with the cashier title; if both are empty, nothing opens.
     */
    @Override
	public void onOpenDepositOrCashier() {

        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:deposit-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        if (Strings.isNullOrEmpty(url)) {
            url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        }
        if (Strings.isNullOrEmpty(url)) {
            return;
        }

        FragmentStateStack.startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url, title, "cashier_page_lobby"));
    }

    @Override
    public void lobbyDisconnected() {

        // The flag is set before the empty list is posted, so updateEntryList picks the
        // no-connection text. The update runs on the main thread because it touches the view.
        isLobbyDisconnected = true;
        ThreadUtils.performOnMainThread(new Runnable() {
            public void run() {
                BaseLobbyViewState.this.handleLobbyDataUpdate(new ArrayList<T>());
            }
        });
    }

    @Override
    public void lobbyReconnected() {
        // Only clears the flag; the no-connection text stays until the next data update replaces
        // it.
        isLobbyDisconnected = false;
    }

    public void removeOverlayView() {

    }

    /**
     * Default puts every entry in one row, so 5 entries give 5.
     */
    protected int getMaxItemsInRow(List<?> tableInfoList) {
        return tableInfoList.size();
    }

    /**
     * Looks the message handler up by name on each call. Nothing happens if the app context or
     * session state is null or the component is missing.
     */
    private void subscribeForCurrencyDetailsUpdate() {
        if (lobbyUpdateMessageHandler == null && activityState.appContext() != null &&
            activityState.appContext().sessionState() != null) {
            PGCommonSessionMessagesHandlerComponent msgHandler = (PGCommonSessionMessagesHandlerComponent) activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
            if (msgHandler != null) {
                lobbyUpdateMessageHandler = msgHandler.subscribeForCurrencyDetailsUpdate(this);
            }
        }
    }

    /**
     * The marker is cleared even when the component is not found, so a later attach can subscribe
     * again.
     */
    private void unsubscribeForCurrencyDetailsUpdate() {
        if (lobbyUpdateMessageHandler != null && activityState.appContext() != null &&
            activityState.appContext().sessionState() != null) {
            PGCommonSessionMessagesHandlerComponent msgHandler = (PGCommonSessionMessagesHandlerComponent) activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
            if (msgHandler != null) {
                msgHandler.unsubscribeForCurrencyDetailsUpdate();
            }
            lobbyUpdateMessageHandler = null;
        }
    }

    /**
     * Swaps in the new formatter and redraws the current filtered list without filtering it again.
     */
    @Override
    public void onCurrencyDetailsUpdate(PGCommonSessionMessagesHandlerComponent sender, NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
        if (lobbyView != null) {
            this.lobbyView.setNumberFormatterMap(this.numberFormatterMap);
            lobbyView.updateTableList(filteredLobbyEntries);
        }
    }

    protected long getRealMoneyBalance(){
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
    }

    protected long getTDollarBalance(){
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getGDollarBalance();
    }
}
