/*
 * Keeps one lobby's filter and sort choices and turns them into a Guava predicate and comparator
 * for the lobby list. The constructor builds the comparator map, loads the saved keys, then builds
 * two trees from the config: sorting rows, and filter groups with their filters. The lobby
 * attaches this state to its view container; the composite button opens the filter panel, whose
 * clicks move through the filter tree by shownFilterNode and toggle keys in activeFiltersKeys.
 * Each filter toggle, select-all or reset saves through the subclass and then reports the new
 * predicate and comparator; a sort change and settings changed from outside are reported without
 * saving.
 */
package com.zenrino.lobby.ui.state.filter;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Filtering and sorting of one lobby's entries. The filters come from the lobby's section of the
 * dynamic lobby filters config: each filter is a set of rules, turned into a predicate by the
 * subclass; the filters the player switched on (their keys) are kept in the user's lobby
 * settings. Switched-on filters of one group are ORed when the group is an "or" group and ANDed
 * otherwise; groups are ANDed. The sort is one of the subclass's comparators, by key and
 * direction. Every change is reported to the Listener with the new predicate and comparator.
 */
public abstract class AbstractLobbyFilterState<T> implements ILobbyFilterView.Listener, IFilterCompositeButtonView.Listener, ITopPanelEventListener {

    public interface Listener<T> {
        /**
         * Called with the player's filter predicate, the active comparator (null when no sort is
         * chosen) and the predicate of everything the lobby shows before filters.
         */
        void onLobbyFilterChanged(Predicate<T> predicateFilter, Comparator<T> sorting, Predicate<T> completePredicateFilter);

        /**
         * Gets the title of the group now shown in the panel, or null back at the top or when the
         * panel closes.
         */
        void onLobbyFilterTitleChanged(String title);
    }

    /**
     * Key of the amount sort, which setupSortingItems skips; its rows exist only if a subclass
     * adds them.
     */
    private static final String KEY_LOBBY_SORTING_FILTER_AMOUNT = "KEY_LOBBY_SORTING_FILTER_AMOUNT";

    protected final AppContext appContext;
    protected final PokerGameMoneyType gameMoneyType;
    /**
     * Keys of the switched-on filters, kept in the order they were loaded or switched on;
     * buildFilterConfig saves them in this order.
     */
    protected Set<String> activeFiltersKeys = new LinkedHashSet<String>();
    /**
     * Key into sortingComparators; null means no sort, and the listener then gets a null
     * comparator.
     */
    protected String sortingActiveKey;
    protected boolean sortingAscending = true;
    /**
     * Filled by setupSortingComparators before the sorting rows are built from it.
     */
    protected Map<String, FilterComparator<T>> sortingComparators = new HashMap<String, FilterComparator<T>>();
    protected FilterTreeNode sortingTree;
    protected FilterTreeNode filteringTree;
    protected T sampleEntry;

    private Listener<T> listener;
    private IBaseLobbyViewContainer<T> container;
    private ILobbyFilterView filterView;
    /**
     * The tree node whose children the panel lists now; null while the panel is closed or
     * detached.
     */
    private FilterTreeNode shownFilterNode;

    public AbstractLobbyFilterState(AppContext appContext, PokerGameMoneyType gameMoneyType,
                                    BaseLobbyFilterSettings filterSettings, T sampleEntry) {
        this.appContext = appContext;
        this.gameMoneyType = gameMoneyType;
        this.sampleEntry = sampleEntry;
        // Order matters: the comparators must exist before the sorting rows are built, and the
        // active keys before the filter rows take their checked state. These overrides run inside
        // this constructor, before any subclass field initializers.
        setupSortingComparators();
        applySettings(filterSettings);
        setupSortingItems();
        setupFilteringItems();
    }

    protected abstract void setupSortingComparators();

    protected abstract void saveFilterSettings();

    /** This lobby's section of the dynamic lobby filters config. */
    protected abstract DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData();

    /** The predicate of one filter's rules; null when the rules set no condition. */
    protected abstract Predicate<T> createPredicate(DynaLobbyFiltersConfig.Rule[] rules);

    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    /**
     * Takes the saved filter keys, keeping only those the config still knows; without saved
     * settings the config's default filters are switched on.
     */
    protected void applySettings(BaseLobbyFilterSettings filterSettings) {
        // Cleared first so that keys missing from the new settings do not linger.
        activeFiltersKeys.clear();
        Map<String, DynaLobbyFiltersConfig.FilterItem> filtersMap = lobbyFiltersData().getFiltersMap();
        // Without saved settings the config's defaults are taken as they stand, without the
        // filter-map check below.
        if (filterSettings == null) {
            activeFiltersKeys.addAll(lobbyFiltersData().getDefaults());
            return;
        }
        // A saved key the config no longer has is dropped: saved {a, old} with filters {a, b}
        // leaves {a}.
        for (String key : filterSettings.getActiveFilterKeys()) {
            if (filtersMap.containsKey(key)) {
                activeFiltersKeys.add(key);
            }
        }
    }

    /**
     * One ascending and one descending row per comparator, by key; the amount sort is left to the
     * subclass, which words it for its lobby.
     */
    protected void setupSortingItems() {
        sortingTree = new FilterTreeNode(null);
        // A TreeSet gives the rows in key order, whatever the map's own order.
        for (String key : new TreeSet<String>(sortingComparators.keySet())) {
            if (KEY_LOBBY_SORTING_FILTER_AMOUNT.equals(key)) {
                continue;
            }
            FilterComparator<T> comparator = sortingComparators.get(key);
            // Each row gets the current active key and direction so it can show itself checked;
            // two non-amount keys give four rows.
            sortingTree.addChild(new FilterTreeNode(new SortingData(comparator.getAscendingTitle(), key, true, sortingActiveKey, sortingAscending)));
            sortingTree.addChild(new FilterTreeNode(new SortingData(comparator.getDescendingTitle(), key, false, sortingActiveKey, sortingAscending)));
        }
    }

    /**
     * The config's groups that no other group holds, then the filters that no group holds, each
     * group with its own groups and filters below it.
     */
    protected void setupFilteringItems() {
        DynaLobbyFiltersConfig.LobbyFiltersData data = lobbyFiltersData();
        filteringTree = new FilterTreeNode(null);
        // Collects every group named as a child of another group and every filter listed by any
        // group, so that each is placed at top level at most once below.
        Set<String> childGroups = new HashSet<String>();
        Set<String> groupedFilters = new HashSet<String>();
        for (DynaLobbyFiltersConfig.FilterGroup group : data.getGroupsMap().values()) {
            childGroups.addAll(Arrays.asList(group.getGroups()));
            groupedFilters.addAll(Arrays.asList(group.getFilters()));
        }
        // Top-level groups come in name order; a group that some other group lists as a child, for
        // example in a cycle, gets no top-level node.
        for (String groupName : new TreeSet<String>(data.getGroupsMap().keySet())) {
            if (!childGroups.contains(groupName)) {
                filteringTree.addChild(groupNode(data, data.getGroupsMap().get(groupName), 0));
            }
        }
        // Ungrouped filters follow in the filter map's own iteration order.
        for (String filterName : data.getFiltersMap().keySet()) {
            if (!groupedFilters.contains(filterName)) {
                filteringTree.addChild(filterNode(filterName));
            }
        }
    }

    private FilterTreeNode groupNode(DynaLobbyFiltersConfig.LobbyFiltersData data, DynaLobbyFiltersConfig.FilterGroup group, int depth) {
        FilterTreeNode node = new FilterTreeNode(new FilterData(group.getName(), group.getName(), true, false));
        // A group that names itself among its children would recurse for ever.
        if (depth < data.getGroupsMap().size()) {
            for (String child : group.getGroups()) {
                DynaLobbyFiltersConfig.FilterGroup childGroup = data.getGroupsMap().get(child);
                // Child names that match no group are skipped.
                if (childGroup != null) {
                    node.addChild(groupNode(data, childGroup, depth + 1));
                }
            }
        }
        for (String filterName : group.getFilters()) {
            node.addChild(filterNode(filterName));
        }
        return node;
    }

    private FilterTreeNode filterNode(String filterName) {
        // The title and key are both the filter name; the checked state is read from
        // activeFiltersKeys at build time, so later key changes need resetFilterData.
        return new FilterTreeNode(new FilterData(filterName, filterName, false, activeFiltersKeys.contains(filterName)));
    }

    public void configureWithSample(T sample) {
        this.sampleEntry = sample;
    }

    protected LobbiesSettings getLobbySettings() {
        // REAL reads the real-money lobby settings; any other value, including null, reads the
        // play-money ones.
        return gameMoneyType == PokerGameMoneyType.REAL ? appContext.sessionState().userSettings().rmLobbies()
                : appContext.sessionState().userSettings().pmLobbies();
    }

    protected DynaLobbyFiltersConfig.DynaLobbyFiltersConfigSet getFiltersDataSet() {
        DynaLobbyFiltersConfig config = appContext.appConfig().dynaLobbyFiltersConfig();
        // Same split as getLobbySettings: only REAL picks the real-money filters.
        return gameMoneyType == PokerGameMoneyType.REAL ? config.getRealMoneyFilters() : config.getPlayMoneyFilters();
    }

    public BaseLobbyFilterSettings buildFilterConfig() {
        BaseLobbyFilterSettings settings = new BaseLobbyFilterSettings();
        // Only the active keys are saved, in activeFiltersKeys order; the sort choice is not part
        // of these settings.
        settings.setActiveFilterKeys(activeFiltersKeys.toArray(new String[activeFiltersKeys.size()]));
        return settings;
    }

    /**
     * The switched-on filters: ORed inside an "or" group, ANDed otherwise. With none switched on,
     * every entry passes.
     */
    public Predicate<T> getFilterPredicate() {
        DynaLobbyFiltersConfig.LobbyFiltersData data = lobbyFiltersData();
        // Maps each filter to its group; a filter listed by several groups keeps whichever group
        // the loop visits last.
        Map<String, DynaLobbyFiltersConfig.FilterGroup> groupOfFilter = new HashMap<String, DynaLobbyFiltersConfig.FilterGroup>();
        for (DynaLobbyFiltersConfig.FilterGroup group : data.getGroupsMap().values()) {
            for (String filterName : group.getFilters()) {
                groupOfFilter.put(filterName, group);
            }
        }
        List<Predicate<T>> andPredicates = new ArrayList<Predicate<T>>();
        Map<String, List<Predicate<T>>> orGroups = new HashMap<String, List<Predicate<T>>>();
        for (String key : activeFiltersKeys) {
            DynaLobbyFiltersConfig.FilterItem item = data.getFiltersMap().get(key);
            // Keys unknown to the config, and filters whose rules yield no predicate, are skipped,
            // so they never narrow the list.
            if (item == null) {
                continue;
            }
            Predicate<T> predicate = createPredicate(item.getRules());
            if (predicate == null) {
                continue;
            }
            DynaLobbyFiltersConfig.FilterGroup group = groupOfFilter.get(key);
            // Filters of an or-group are pooled under the group's name; ungrouped filters and
            // those of plain groups are ANDed one by one.
            if (group != null && group.isOrGroup()) {
                List<Predicate<T>> list = orGroups.get(group.getName());
                if (list == null) {
                    list = new ArrayList<Predicate<T>>();
                    orGroups.put(group.getName(), list);
                }
                list.add(predicate);
            } else {
                andPredicates.add(predicate);
            }
        }
        for (List<Predicate<T>> list : orGroups.values()) {
            // Example: active A and B in or-group G plus ungrouped C give and(C, or(A, B)), so an
            // entry passing B and C passes.
            andPredicates.add(Predicates.or(list));
        }
        // Guava's and over an empty list is always true, which is how no active filter lets every
        // entry through.
        return Predicates.and(andPredicates);
    }

    /** Every entry that the lobby shows before the player's filters: the base of the result count. */
    public Predicate<T> getCompleteCompositeFilterPredicate() {
        return Predicates.alwaysTrue();
    }

    public Comparator<T> getSortingComparator() {
        FilterComparator<T> comparator = sortingActiveKey != null ? sortingComparators.get(sortingActiveKey) : null;
        // A key with no registered comparator also yields null; otherwise the comparator is set to
        // the current direction.
        return comparator != null ? comparator.inDirection(sortingAscending) : null;
    }

    public void updateFilterResultCount(String labelTemplate, int filteredCount, int totalCount) {
        if (container != null) {
            // The count goes to both the list container and the open filter panel, whichever of
            // them is present.
            container.updateFilterResultCount(labelTemplate, filteredCount, totalCount);
        }
        if (filterView != null) {
            filterView.updateFilterResultCount(labelTemplate, filteredCount, totalCount);
        }
    }

    public void attachToContainer(IBaseLobbyViewContainer<T> container) {
        this.container = container;
        // A null container only detaches; the button is wired only when the container has one.
        if (container == null) {
            return;
        }
        IFilterCompositeButtonView button = container.getFilterCompositeButtonView();
        if (button != null) {
            button.setListener(this);
            // The button looks active whenever any filter key is on.
            button.setFilterActive(!activeFiltersKeys.isEmpty());
        }
    }

    public void detachFromContainer() {
        if (filterView != null) {
            // The listeners are cleared before the references are dropped, so an old view cannot
            // call back into this state.
            filterView.setListener(null);
        }
        if (container != null && container.getFilterCompositeButtonView() != null) {
            container.getFilterCompositeButtonView().setListener(null);
        }
        filterView = null;
        container = null;
        shownFilterNode = null;
    }

    protected void notifyFilterChanged() {
        if (container != null && container.getFilterCompositeButtonView() != null) {
            // Refreshes the button's active look first, then sends a predicate rebuilt from the
            // current keys.
            container.getFilterCompositeButtonView().setFilterActive(!activeFiltersKeys.isEmpty());
        }
        if (listener != null) {
            listener.onLobbyFilterChanged(getFilterPredicate(), getSortingComparator(), getCompleteCompositeFilterPredicate());
        }
    }

    /** The home-games lobby's view changed its saved filter keys: take them and filter again. */
    public void onLobbyFilterHomeGameSettingsChanged() {
        onLobbyFilterSettingsChanged(getLobbySettings().getHomeGameLobbySettings());
    }

    /** A lobby view changed the saved filter keys itself: take them and filter again. */
    public void onLobbyFilterSettingsChanged(BaseLobbyFilterSettings filterSettings) {
        applySettings(filterSettings);
        // These settings come from outside, so the tree rows re-read the new keys and nothing is
        // saved here.
        resetFilterData(filteringTree);
        if (filterView != null) {
            filterView.updateUI();
        }
        notifyFilterChanged();
    }

    /* ---------------- filter panel ---------------- */

    @Override
    public void onFiltersCompositeButtonPressed() {
        if (container == null) {
            return;
        }
        // The filter view is fetched from the container on the first press and kept; without one
        // the press does nothing.
        if (filterView == null) {
            filterView = container.getFilterView();
            if (filterView == null) {
                return;
            }
            filterView.setListener(this);
        }
        // The same button toggles: an open panel is hidden, and a closed one opens at the filter
        // tree's root.
        if (filterView.isVisible()) {
            hideFilterView();
        } else {
            shownFilterNode = filteringTree;
            filterView.setupButtonTitles(null, null, null, null);
            // An empty filter tree opens the panel on the sorting list instead.
            if (filteringTree.getFirstChild() != null) {
                filterView.showFiltersBkg();
                filterView.setupFilteringList(filteringTree);
            } else {
                filterView.showSortingBkg();
                filterView.setupSortingList(sortingTree);
            }
            filterView.show(true, true, true);
        }
    }

    private boolean hideFilterView() {
        if (filterView != null && filterView.isVisible()) {
            filterView.show(false, true, false);
            shownFilterNode = null;
            return true;
        }
        return false;
    }

    public boolean onBackPressed() {
        return hideFilterView();
    }

    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId buttonId) {
        // Back counts as handled only when it actually closed the panel.
        return buttonId == TopPanelButtonId.BACK_BUTTON && hideFilterView();
    }

    @Override
    public void onSortingItemChecked(SortingData sortingData) {
        sortingActiveKey = sortingData.getKey();
        sortingAscending = sortingData.isAscending();
        // Every sorting row is told the new key and direction so it can update its check; the
        // choice is reported but not saved.
        for (FilterTreeNode node : sortingTree.getChildren()) {
            ((SortingData) node.data()).updateChecked(sortingActiveKey, sortingAscending);
        }
        if (filterView != null) {
            filterView.updateUI();
        }
        notifyFilterChanged();
    }

    @Override
    public void onFilterItemChecked(FilterData filterData) {
        // Flips the row and the key set together, keeping the tree and activeFiltersKeys in step.
        setFilterActive(filterData, !filterData.isActive());
        if (filterView != null) {
            filterView.updateUI();
        }
        // Saved through the subclass before the listener hears of the change.
        saveFilterSettings();
        notifyFilterChanged();
    }

    private void setFilterActive(FilterData filterData, boolean active) {
        filterData.setActive(active);
        if (active) {
            activeFiltersKeys.add(filterData.getKey());
        } else {
            activeFiltersKeys.remove(filterData.getKey());
        }
    }

    @Override
    public void onFilterGroupButtonClick(FilterTreeNode node) {
        // Only a group with children can be opened; the panel then lists that group's children.
        if (filterView == null || node.getFirstChild() == null) {
            return;
        }
        shownFilterNode = node;
        filterView.setupFilteringList(node);
        filterView.animatedFilterTransitions(true);
        if (listener != null) {
            listener.onLobbyFilterTitleChanged(((FilterData) node.data()).getTitle());
        }
    }

    @Override
    public void onBackButtonClick() {
        // The root has no parent, so back does nothing there.
        if (filterView == null || shownFilterNode == null || shownFilterNode.getParent() == null) {
            return;
        }
        shownFilterNode = shownFilterNode.getParent();
        filterView.setupFilteringList(shownFilterNode);
        filterView.animatedFilterTransitions(false);
        if (listener != null) {
            // The root holds no FilterData, so returning to it sends a null title.
            listener.onLobbyFilterTitleChanged(shownFilterNode.data() instanceof FilterData
                    ? ((FilterData) shownFilterNode.data()).getTitle() : null);
        }
    }

    @Override
    public void onDoneButtonClick() {
        hideFilterView();
        if (listener != null) {
            listener.onLobbyFilterTitleChanged(null);
        }
    }

    @Override
    public void onShowResultsButtonClick() {
        // Same as Done: close the panel and clear the title.
        onDoneButtonClick();
    }

    /** Switches every filter off, back to the config's defaults. */
    @Override
    public void onResetButtonClick() {
        // The keys are replaced by the defaults, the tree rows re-read them, and the result is
        // saved and reported.
        activeFiltersKeys.clear();
        activeFiltersKeys.addAll(lobbyFiltersData().getDefaults());
        resetFilterData(filteringTree);
        if (filterView != null) {
            filterView.updateUI();
        }
        saveFilterSettings();
        notifyFilterChanged();
    }

    /**
     * Walks the whole tree, setting each filter row from activeFiltersKeys and descending into
     * groups.
     */
    private void resetFilterData(FilterTreeNode node) {
        for (FilterTreeNode child : node.getChildren()) {
            if (child.isFilter()) {
                FilterData data = (FilterData) child.data();
                data.setActive(activeFiltersKeys.contains(data.getKey()));
            } else {
                resetFilterData(child);
            }
        }
    }

    @Override
    public void onSelectAllButtonClick(boolean select) {
        // Acts on the level now shown; with the panel closed there is none.
        if (shownFilterNode == null) {
            return;
        }
        // Only the direct filter rows of the shown group change; filters inside its sub-groups
        // keep their state.
        for (FilterTreeNode child : shownFilterNode.getChildren()) {
            if (child.isFilter()) {
                setFilterActive((FilterData) child.data(), select);
            }
        }
        if (filterView != null) {
            // Gives the panel the select-all cell's new state before the rows redraw.
            filterView.showSelectAllCell(true, select);
            filterView.updateUI();
        }
        saveFilterSettings();
        notifyFilterChanged();
    }
}
