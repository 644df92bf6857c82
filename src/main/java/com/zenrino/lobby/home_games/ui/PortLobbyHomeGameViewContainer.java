/*
 * Shows the home-game ring-table lobby: it holds the full table list, filters it by game family
 * and club, sorts it by stake, and passes the result to the shared base container and its
 * listener. Tables arrive through updateTableList and clubs through setClubGameDetails.
 * onFilterList then runs filterTableData, which reads the active filter keys from the user
 * settings and the club ids in portBaseFilter, builds a new filtered list, reports it to the
 * listener and calls prepareUiAfterFilter. Game-family toggles write the active keys back to the
 * settings, while club toggles edit portBaseFilter.clubIds directly. onDetachedFromWindow drops
 * all of this state.
 */
package com.zenrino.lobby.home_games.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseFilterView;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.home_games.ui.state.ILobbyPortHomeGamesviewContainer;
import com.zenrino.lobby.home_games.ui.view.PortHomeGameLobbyAdapter;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receives row selection and click callbacks from the adapter made in getRecyclerViewAdapter, and
 * serves the home-games container interface; every listener call except filterTableData's casts
 * listener to ILobbyPortHomeGamesviewContainer.Listener, so a listener of another type fails with
 * ClassCastException there.
 */
public class PortLobbyHomeGameViewContainer extends PortLobbyBaseViewContainer<PGHomeGameLobbyTableEntry> implements
    PortLobbyCommonAdapter.LobbyAdapterListener<PGHomeGameLobbyTableEntry>, ILobbyPortHomeGamesviewContainer<PGHomeGameLobbyTableEntry> {
  /**
   * The list given to updateTableList, held as the same object; filterTableData reads it, and the
   * list itself is never changed except by clear() on detach.
   */
  private List<PGHomeGameLobbyTableEntry> unfilteredlist;

  /**
   * Set by onItemSelected and sent together with selectedPosition on both play-now and row click.
   */
  private PGHomeGameLobbyTableEntry selectedPGRingEntry;

  /**
   * Only onItemClicked sets this, so play-now sends the position of the last click together with
   * the last selected entry.
   */
  private int selectedPosition;

  /**
   * Replaced by filterTableData or updateLobbyWithCachedConfigurations, then sorted in place by
   * sortLobbyItems; it must be non-null before any sort.
   */
  private List<PGHomeGameLobbyTableEntry> filteredTableList;

  /**
   * Inflated at most once, by getFilterView.
   */
  private PortLobbyBaseFilterView filterView;

  private LinearLayout gameLimitFilterLyt;

  private LinearLayout clubNameLyt;

  /**
   * Club id to club details; setDefaultFilterData reads it without a null check, so
   * setClubGameDetails must run before the defaults are applied.
   */
  private HashMap<Integer, UserClubs> clubDetailsMap;

  public PortLobbyHomeGameViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    updateViewsBasedOnMode();
    // The game-limit row is looked up only to be hidden, so it stays hidden for this lobby.
    changerIV.setVisibility(View.INVISIBLE);
    gameLimitFilterLyt = (LinearLayout) findViewById(R.id.game_limit_filter_type);
    clubNameLyt = (LinearLayout) findViewById(R.id.club_name_parent_lyt);
    gameLimitFilterLyt.setVisibility(View.GONE);

    filterIV.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Filter-icon clicks go only to the listener; nothing changes locally.
        if (listener != null) {
          ((ILobbyPortHomeGamesviewContainer.Listener) listener).onLobbyFilterClick();
        }
      }
    });

  }

  /**
   * Builds the club toggle row, with an "all" toggle tagged ALL at index 0 followed by one toggle
   * per map entry tagged with its club id, in HashMap iteration order; clubNameFilterListener
   * relies on the "all" toggle being index 0, and a null or empty map hides the row.
   */
  private void createClubNameFilters() {
    if ((clubDetailsMap != null) && (clubDetailsMap.size() > 0)) {
      // Passing the parent with attachToRoot false gives the toggle the row's layout params, while
      // addView below does the attaching.
      ToggleButton clubtglButton =
          (ToggleButton) LayoutInflater.from(getContext()).inflate(R.layout.toggle_button_club_name, clubNameLyt,
              false);
      clubtglButton.setText(ResourcesManager.getString(RR_basepokerapp.string.spins_filter_all));
      clubtglButton.setTag(Integer.valueOf(ALL));
      clubtglButton.setOnClickListener(clubNameFilterListener);
      clubNameLyt.addView(clubtglButton);
      Iterator<Map.Entry<Integer, UserClubs>> iterator = clubDetailsMap.entrySet().iterator();
      while (iterator.hasNext()) {
        clubtglButton =
            (ToggleButton) LayoutInflater.from(getContext()).inflate(R.layout.toggle_button_club_name, clubNameLyt,
                false);
        Map.Entry<Integer, UserClubs> next = iterator.next();
        UserClubs clubDetails = next.getValue();
        clubtglButton.setText(clubDetails.getClubName());
        clubtglButton.setTag(Integer.valueOf(clubDetails.getClubId()));
        clubtglButton.setOnClickListener(clubNameFilterListener);
        clubNameLyt.addView(clubtglButton);
      }
      clubNameLyt.setVisibility(View.VISIBLE);
    } else {
      clubNameLyt.setVisibility(View.GONE);
    }
  }

  @Override
  protected void setFilterBarUi(PortBaseFilter portBaseFilter) {
    super.setFilterBarUi(portBaseFilter);
    BaseLobbyFilterSettings lobbyFilterSettings = getFilterSettings();
    // Clears all four toggles first, so nothing from the previous state carries over.
    resetAllFilters();
    Set<String> activeFilters;
    if (lobbyFilterSettings != null) {
      activeFilters = new HashSet<String>(Arrays.asList(lobbyFilterSettings.getActiveFilterKeys()));
    } else {
      activeFilters = new HashSet<String>();
    }
    filter_holdem.setChecked(activeFilters.contains("Hold`em") == false);
    filter_omaha.setChecked(activeFilters.contains("Omaha") == false);
    filter_shortdeck.setChecked(activeFilters.contains("Short Deck") == false);
    filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked());

    // A club toggle is checked when its own id is in clubIds or clubIds holds ALL, so an ALL entry
    // checks every club.
    for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
      int clubId = (Integer) clubNameLyt.getChildAt(i).getTag();
      if (portBaseFilter.clubIds.contains(clubId) || portBaseFilter.clubIds.contains(ALL)) {
        ((ToggleButton) clubNameLyt.getChildAt(i)).setChecked(true);
      } else {
        ((ToggleButton) clubNameLyt.getChildAt(i)).setChecked(false);
      }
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
  protected PortLobbyCommonAdapter<PGHomeGameLobbyTableEntry> getRecyclerViewAdapter() {
    // A new adapter on each call, with this container as its listener so selection and clicks come
    // back to onItemSelected and onItemClicked.
    return new PortHomeGameLobbyAdapter(getContext(), this);
  }

  /**
   * Only buy-in sorting, the info panel, play-now and the filter header are turned on; the time,
   * player and name sort methods below are empty to match.
   */
  @Override
  protected boolean isTimeSortOptionEnabled() {
    return false;
  }

  @Override
  protected boolean isInfoOptionEnabled() {
    return true;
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
  protected boolean isPlayNowButtonEnabled() {
    return true;
  }

  @Override
  protected boolean isNameSortOptionEnabled() {
    return false;
  }

  @Override
  protected boolean isFilterHeaderEnabled() {
    return true;
  }

  @Override
  protected void onPlayNowClickPerform() {
    if (listener != null) {
      listener.onLobbyItemClick(selectedPosition, selectedPGRingEntry);
    }
  }

  @Override
  protected void showAthPopup() {
  }

  @Override
  public void showDepositButton(boolean show) {
  }

  @Override
  public void onItemSelected(PGHomeGameLobbyTableEntry item, int position) {
    this.selectedPGRingEntry = item;
    // Selection only refreshes the info panel; the listener hears about it through play-now or a
    // click.
    infoLayout.setInfoData(this.selectedPGRingEntry, numberFormatterMap);
  }

  @Override
  public void onItemClicked(PGHomeGameLobbyTableEntry item, int position) {
    this.selectedPosition = position;
    if (listener != null) {
      listener.onLobbyItemClick(selectedPosition, selectedPGRingEntry);
    }
  }

  @Override
  protected void onFilterList() {
    // Does nothing until updateTableList has supplied a list.
    if (unfilteredlist != null) {
      filterTableData(unfilteredlist);
    }
  }

  @Override
  protected void onLobbyFilterChanged() {
    if (listener != null) {
      ((ILobbyPortHomeGamesviewContainer.Listener) listener).onLobbyFilterChanged();
    }
  }

  @Override
  protected void updateLobbyType(LobbyViewMode lobbyViewMode) {
    if (listener != null) {
      ((ILobbyPortHomeGamesviewContainer.Listener) listener).onLobbyViewModeSelected(lobbyViewMode);
    }
  }

  @Override
  protected void sortLobbyItems(final boolean isFromMinToMax) {
    portBaseFilter.isFromMinToMax = isFromMinToMax;
    Comparator<PGHomeGameLobbyTableEntry> buyInComp = new Comparator<PGHomeGameLobbyTableEntry>() {
      @Override
      public int compare(PGHomeGameLobbyTableEntry lhs, PGHomeGameLobbyTableEntry rhs) {

        long l = lhs.getSmallBlind();
        long r = rhs.getSmallBlind();
        if (lhs.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
          l = lhs.getStakesLowerLimit();
        }
        if (rhs.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
          r = rhs.getStakesLowerLimit();
        }
        return (int) ((isFromMinToMax ? l - r : r - l));
      }
    };
    // Sorts filteredTableList in place, then gives the same list to the adapter.
    Collections.sort(filteredTableList, buyInComp);
    adapter.updateDataList(filteredTableList);
  }

  @Override
  protected void onMoreInfoClick() {
    if (listener != null) {
      ((ILobbyPortHomeGamesviewContainer.Listener) listener).onMoreInfoClick();
    }
  }

  @Override
  protected void initFilterSettings() {
    if (listener != null) {
      ((ILobbyPortHomeGamesviewContainer.Listener) listener).initFilterSettings();
    }
  }

  @Override
  public void updateTableList(List<PGHomeGameLobbyTableEntry> tableList) {
    // Only stores the list; nothing is filtered until onFilterList runs.
    unfilteredlist = tableList;
  }

  @Override
  public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter) {
    setSavedFilterData(lobbyViewMode, portBaseFilter);

  }

  @Override
  protected void setDefaultFilterData() {
    // After the base defaults, selects ALL plus every known club id, so every table passes the
    // club check.
    super.setDefaultFilterData();
    portBaseFilter.clubIds.add(ALL);
    for (Map.Entry<Integer, UserClubs> entry : clubDetailsMap.entrySet()) {
      UserClubs clubDetails = entry.getValue();
      portBaseFilter.clubIds.add(clubDetails.getClubId());
    }
  }

  @Override
  public void setClubGameDetails(HashMap<Integer, UserClubs> clubGameDetails) {
    // Replaces the map and adds a toggle for each club to the row.
    clubDetailsMap = clubGameDetails;
    createClubNameFilters();
  }

  @Override
  public ILobbyFilterView getFilterView() {
    // Inflating the filter layout also attaches it to this container, so this only runs on the
    // first call.
    if (filterView == null) {
      loadAndAttachFilterView();
    }
    return filterView;
  }

  @Override
  protected void updateLobbyWithCachedConfigurations(List<PGHomeGameLobbyTableEntry> configuredLobbyEntries) {
    // Cached entries skip filtering and are only sorted, in the direction shown by the sort
    // checkbox.
    this.filteredTableList = configuredLobbyEntries;
    sortLobbyItems(sortCB.isChecked());
  }

  private void loadAndAttachFilterView() {
    String inflaterStr = Context.LAYOUT_INFLATER_SERVICE;
    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(inflaterStr);
    // Inflated with attachToRoot true, so it must already be a child before findViewById can find
    // the filter container.
    layoutInflater.inflate(R.layout.ptm_lobby_filters_sorting_container, this, true);
    filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
  }

  /**
   * Chooses the real-money or play-money lobby settings from the main-menu mode; if there are no
   * home-game settings yet it asks the listener to create them and reads again, and without a
   * listener the result stays null.
   */
  private BaseLobbyFilterSettings getFilterSettings() {
    BaseUserSettings userSettings = BaseApplicationController.instance().appContext().sessionState().userSettings();
    LobbiesSettings lobbies;
    if (userSettings.isMainMenuInRealMoneyMode()) {
      lobbies = userSettings.rmLobbies();
    } else {
      lobbies = userSettings.pmLobbies();
    }

    boolean setDefaultSettings = lobbies.getHomeGameLobbySettings() == null;
    if (setDefaultSettings) {
      initFilterSettings();
    }
    return lobbies.getHomeGameLobbySettings();

  }

  /**
   * Turns active filter keys into allowed game types, where a key that is present excludes its
   * family; e.g. keys {"Hold`em"} leave out the three Hold'em types but add both Omaha types and
   * SHORT_DECK.
   */
  private Set<PokerGameType> getPokerGameTypes() {
    Set<String> activeFilters;
    BaseLobbyFilterSettings lobbyFilterSettings = getFilterSettings();
    if (lobbyFilterSettings != null) {
      activeFilters = new HashSet<String>(Arrays.asList(lobbyFilterSettings.getActiveFilterKeys()));
    } else {
      activeFilters = new HashSet<String>();
    }
    Set<PokerGameType> availablePokerTypes = new HashSet<PokerGameType>();

    if (activeFilters.contains("Hold`em") == false) {
      availablePokerTypes.add(PokerGameType.TEXAS_HOLDEM);
      availablePokerTypes.add(PokerGameType.EASY_HOLDEM);
      availablePokerTypes.add(PokerGameType.DOUBLE_HOLDEM);
    }

    if (activeFilters.contains("Omaha") == false) {
      availablePokerTypes.add(PokerGameType.OMAHA_HI_LOW);
      availablePokerTypes.add(PokerGameType.OMAHA_HI);
    }

    if (activeFilters.contains("Short Deck") == false) {
      availablePokerTypes.add(PokerGameType.SHORT_DECK);
    }

    if (Collections.disjoint(activeFilters, Arrays.asList("Hold`em", "Omaha", "Short Deck"))) {
      availablePokerTypes.add(PokerGameType.ALL);
    }
    return availablePokerTypes;
  }

  private void filterTableData(List<PGHomeGameLobbyTableEntry> unFilteredTableList) {
    // Raw buy-in mapped to its formatted text for prepareUiAfterFilter; tables with the same
    // buy-in share one key, so each amount appears once.
    HashMap<Long, String> buyinListByLocale = new HashMap<Long, String>();
    // A new list on every run, so a list handed out by an earlier run is not changed by this one.
    filteredTableList = new ArrayList<PGHomeGameLobbyTableEntry>();

    final Set<PokerGameType> selectedPokerGameType = getPokerGameTypes();
    // The live club-id set, not a copy, so the predicates see clubNameFilterListener's changes.
    final Set<Integer> activeClubKeys = portBaseFilter.clubIds;

    for (PGHomeGameLobbyTableEntry entry : unFilteredTableList) {
      // One formatter per entry, chosen by the entry's currency code and whether it is play money.
      NumberFormatter formatter =
          getNumberFormatterMap()
              .formatterForEntry(entry.getGameCurrencyCode(), entry.getMoneyType() == PokerGameMoneyType.PLAY);

      String maxBuyIn = formatter.format(entry.getMaxBuyIn());

      Predicate<PGHomeGameLobbyTableEntry> filterPredicate =
          createGameTypeFilterPredicate(selectedPokerGameType, activeClubKeys);

      if (filterPredicate.apply(entry)) {
        filteredTableList.add(entry);
        // For fixed-limit tables the min buy-in is both the key and the label, replacing the max
        // buy-in text formatted above.
        if (entry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
          maxBuyIn = formatter.format(entry.getMinBuyIn());
          buyinListByLocale.put(entry.getMinBuyIn(), maxBuyIn);
        } else {
          buyinListByLocale.put(entry.getMaxBuyIn(), maxBuyIn);
        }
      }
    }

    // The listener gets the filtered list and the current filter before the UI is rebuilt from
    // them.
    if (listener instanceof ILobbyPortHomeGamesviewContainer.Listener) {
      ((ILobbyPortHomeGamesviewContainer.Listener) listener).setFilteredRingTableList(filteredTableList, getPortBaseFilter());
    }
    prepareUiAfterFilter(buyinListByLocale, filteredTableList, true);
  }

  /**
   * An entry passes only if both checks hold: its game type is in the set or the set holds ALL,
   * and its club id is in the set or the set holds ALL; e.g. clubIds {7} keeps a club-7 table and
   * drops a club-9 one.
   */
  private Predicate<PGHomeGameLobbyTableEntry> createGameTypeFilterPredicate(final Set<PokerGameType> selectedGameType,
      final Set<Integer> activeClubKeys) {
    List<Predicate<PGHomeGameLobbyTableEntry>> filterPredicates = new ArrayList<Predicate<PGHomeGameLobbyTableEntry>>();

    filterPredicates.add(new Predicate<PGHomeGameLobbyTableEntry>() {
      @Override
      public boolean apply(PGHomeGameLobbyTableEntry entry) {
        return selectedGameType.contains(entry.getPokerGameType()) || selectedGameType.contains(PokerGameType.ALL);
      }
    });

    filterPredicates.add(new Predicate<PGHomeGameLobbyTableEntry>() {
      @Override
      public boolean apply(PGHomeGameLobbyTableEntry entry) {
        return activeClubKeys.contains(entry.getClubId()) || activeClubKeys.contains(ALL);
      }
    });

    return Predicates.and(filterPredicates);
  }

  @Override
  public void onClick(View v) {
    BaseLobbyFilterSettings lobbyFilterSettings = getFilterSettings();
    Set<String> activeFilters;
    if (lobbyFilterSettings != null) {
      activeFilters = new HashSet<String>(Arrays.asList(lobbyFilterSettings.getActiveFilterKeys()));
    } else {
      activeFilters = new HashSet<String>();
    }

    if (v.getId() == R.id.ptm_lobby_filter_all) {
      // The "all" toggle copies its state to the three game toggles and adds or removes all three
      // keys.
      boolean allChecked = ((ToggleButton) v).isChecked();
      filter_omaha.setChecked(allChecked);
      filter_shortdeck.setChecked(allChecked);
      filter_holdem.setChecked(allChecked);

      if (allChecked) {
        activeFilters.remove("Hold`em");
        activeFilters.remove("Omaha");
        activeFilters.remove("Short Deck");
      } else {
        activeFilters.add("Hold`em");
        activeFilters.add("Omaha");
        activeFilters.add("Short Deck");
      }
    } else if (v.getId() == R.id.ptm_lobby_filter_holdem) {
      if (((ToggleButton) v).isChecked()) {
        activeFilters.remove("Hold`em");
      } else {
        activeFilters.add("Hold`em");
        // Unchecking any single family also unchecks "all".
        filter_all.setChecked(false);
      }
    } else if (v.getId() == R.id.ptm_lobby_filter_omaha) {
      if (((ToggleButton) v).isChecked()) {
        activeFilters.remove("Omaha");
      } else {
        activeFilters.add("Omaha");
        filter_all.setChecked(false);
      }
    } else if (v.getId() == R.id.ptm_lobby_filter_shortdeck) {
      if (((ToggleButton) v).isChecked()) {
        activeFilters.remove("Short Deck");
      } else {
        activeFilters.add("Short Deck");
        filter_all.setChecked(false);
      }
    } else if (v.getId() == R.id.ptm_lobby_common_filter_apply_btn) {
      if (listener != null) {
        // Apply shows the top panel again and closes the filter panel.
        listener.hideTopPanelViewTwo(false);
      }
      filterLayout.setVisibility(View.GONE);
    }
    else if(v.getId() == R.id.ptm_lobby_common_filter_reset_btn){
      filter_all.setChecked(true);
      filter_holdem.setChecked(true);
      filter_omaha.setChecked(true);
      filter_shortdeck.setChecked(true);
      activeFilters.removeAll(Arrays.asList("Hold`em", "Omaha", "Short Deck"));
      // Reset puts the adapter back to its default item and sets the game-type and buy-in
      // selections in portBaseFilter to their "all" values; the three family keys are removed.
      setDefaultFilterAdapterItem();
      portBaseFilter.selectedPokerGameType.clear();
      portBaseFilter.selectedbuyInList.clear();
      portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
      portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
    }
    // "all" is recomputed from the three family toggles after every click; e.g. checking Hold'em
    // while Omaha and Short Deck are already checked turns "all" on.
    filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked());

    // The array is sized to the set, so toArray fills it rather than making a new one.
    if (lobbyFilterSettings != null) {
      lobbyFilterSettings.setActiveFilterKeys(activeFilters.toArray(new String[activeFilters.size()]));
    }
    onLobbyFilterChanged();
    onFilterList();

  }

  @Override
  public void setNoEntryText(String text) {
    noTableFoundTextView.setText(text);
  }

  // Keeps the "all" toggle and the selected club ids in sync with the club toggles.
  View.OnClickListener clubNameFilterListener = new View.OnClickListener() {

    @Override
    public void onClick(View view) {
      // Tags are Integers set when the toggle was created; ALL is the tag of the index-0 toggle.
      int clubId = ((Integer) view.getTag()).intValue();
      boolean isToggleBtnChecked = ((ToggleButton) view).isChecked();
      if (isToggleBtnChecked) {
        portBaseFilter.clubIds.add(clubId);
        if (clubId == ALL) {
          // Checking "all" checks every toggle and adds every tag, ALL included, to clubIds.
          for (int idx = 0; idx < clubNameLyt.getChildCount(); idx++) {
            ((ToggleButton) clubNameLyt.getChildAt(idx)).setChecked(true);
            final int each = ((Integer) clubNameLyt.getChildAt(idx).getTag()).intValue();
            portBaseFilter.clubIds.add(each);
          }
        } else {
          boolean isAllselected = true;
          // Starts at 1 to skip the "all" toggle; it removes the ids of unchecked clubs and, if
          // none are unchecked, checks "all" and adds ALL; e.g. with clubs 3 and 5 and club 3
          // already checked, checking club 5 adds ALL.
          for (int idx = 1; idx < clubNameLyt.getChildCount(); idx++) {
            boolean isChecked = ((ToggleButton) clubNameLyt.getChildAt(idx)).isChecked();
            if (!isChecked) {
              int each = ((Integer) clubNameLyt.getChildAt(idx).getTag()).intValue();
              portBaseFilter.clubIds.remove(each);
              isAllselected = false;
            }
          }
          if (isAllselected) {
            ((ToggleButton) clubNameLyt.getChildAt(0)).setChecked(true);
            portBaseFilter.clubIds.add(ALL);
          }
        }
      } else {
        if (clubId == ALL) {
          // Unchecking "all" unchecks every toggle and empties clubIds, so the club check in
          // createGameTypeFilterPredicate rejects every table.
          for (int idx = 0; idx < clubNameLyt.getChildCount(); idx++) {
            ((ToggleButton) clubNameLyt.getChildAt(idx)).setChecked(false);
            final int each = ((Integer) clubNameLyt.getChildAt(idx).getTag()).intValue();
            portBaseFilter.clubIds.remove(each);
          }
        } else {
          // Unchecking one club also unchecks "all" and drops ALL, so the remaining club ids
          // decide the filter again.
          portBaseFilter.clubIds.remove(clubId);
          ((ToggleButton) clubNameLyt.getChildAt(0)).setChecked(false);
          portBaseFilter.clubIds.remove(ALL);
        }
      }
      // Every club click refilters at once, without going through the settings.
      onFilterList();
    }
  };

  @Override
  public void updateLobbyClubFilterView(boolean toAdd, HashMap<Integer, UserClubs> clubDetailsMap, UserClubs clubs) {
    this.clubDetailsMap = clubDetailsMap;
    if (clubNameLyt != null) {
      if (clubs != null) {
        if (toAdd) {
          ToggleButton clubtglButton =
              (ToggleButton) LayoutInflater.from(getContext()).inflate(R.layout.toggle_button_club_name, clubNameLyt,
                  false);
          clubtglButton.setText(clubs.getClubName());
          clubtglButton.setTag(clubs.getClubId());
          clubtglButton.setOnClickListener(clubNameFilterListener);
          clubNameLyt.addView(clubtglButton);
        } else {
          for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
            if (((Integer) clubNameLyt.getChildAt(i).getTag()).intValue() == clubs.getClubId()) {
              clubNameLyt.removeViewAt(i);
            }
          }
        }
      }
    }
  }

  @Override
  public void updateClubNameFilterView(UserClubs userClubs) {
    if (clubNameLyt != null) {
      for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
        if (((Integer) clubNameLyt.getChildAt(i).getTag()).intValue() == userClubs.getClubId()) {
          ((ToggleButton) clubNameLyt.getChildAt(i)).setText(userClubs.getClubName());
        }
      }
    }
  }

  @Override
  protected void sortPlayerLobbyItems(boolean isFromMinToMax) {
  }

  @Override
  protected void sortNameLobbyItems(boolean isFromMinToMax) {
  }

  @Override
  protected void sortTimeLobbyItems(boolean isFromMinToMax) {
  }

  @Override
  protected void onDetachedFromWindow() {
    selectedPGRingEntry = null;
    if (unfilteredlist != null) {
      unfilteredlist.clear();
      unfilteredlist = null;
    }
    if (filteredTableList != null) {
      filteredTableList.clear();
      filteredTableList = null;
    }
    if (clubNameLyt != null) {
      // Walks the toggles from the last index down, so each removal leaves the lower indices still
      // to be visited unchanged.
      for (int i = clubNameLyt.getChildCount() - 1; i >= 0; i--) {
        if (clubNameLyt.getChildAt(i) != null) {
          clubNameLyt.getChildAt(i).setOnClickListener(null);
          clubNameLyt.removeViewAt(i);
        }
      }
      clubNameLyt = null;
    }
    if (gameLimitFilterLyt != null) {
      gameLimitFilterLyt.setOnClickListener(null);
      gameLimitFilterLyt = null;
    }
    if (clubDetailsMap != null) {
      clubDetailsMap.clone();
      clubDetailsMap = null;
    }
    if (filterView != null) {
      filterView = null;
    }
    // The club listener is dropped before the base class detaches.
    clubNameFilterListener = null;
    super.onDetachedFromWindow();
  }

  @Override
  public void handleHandler(boolean isVisible) {
  }
}
