/*
 * Holds filtering and sorting state for the home-games lobby list on top of
 * AbstractLobbyFilterState. Configured filter rules become a Guava predicate in which each rule's
 * conditions are ANDed and separate rules are ORed. Three comparators, by amount, player count and
 * table name, are stored under string keys, and the amount sort is added as the first two
 * sorting-tree nodes. Active filter keys are saved into the home-game lobby settings, and sorting
 * falls back to amount ascending when no sort key was restored.
 */
package com.zenrino.lobby.home_games.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PortLobbyHomeGamesFilterState extends AbstractLobbyFilterState<PGHomeGameLobbyTableEntry> {

    public PortLobbyHomeGamesFilterState(AppContext appContext, PokerGameMoneyType gameMoneyType,
                                         BaseLobbyFilterSettings filterSettings, PGHomeGameLobbyTableEntry tableEntry) {
        super(appContext, gameMoneyType, filterSettings, tableEntry);
    }

    @Override
    protected void setupSortingComparators() {
        // fillComparatorMap assigns a new map, so calling this again replaces all comparators
        // instead of adding to them.
        fillComparatorMap();
    }

    /**
     * Runs the base setup first, then inserts at indexes 0 and 1 so amount sorting heads the list,
     * ascending above descending.
     */
    @Override
    protected void setupSortingItems() {
        super.setupSortingItems();

        List<FilterTreeNode> sortingChildren = sortingTree.getChildren();

        String ascendingNode;
        String descendingNode;

        // With short deck enabled the labels also mention ante, because short-deck tables show
        // their small blind as an ante.
        if (appContext.appConfig().isShortDeckEnabled()) {
            ascendingNode = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ante_ascending);
            descendingNode = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ante_descending);
        } else {
            ascendingNode = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_ascending);
            descendingNode = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_blinds_stakes_descending);
        }

        // Both nodes share the amount key and differ only in the direction flag; each also
        // receives the current active key and direction.
        sortingChildren.add(0, new FilterTreeNode(new SortingData(ascendingNode, "KEY_LOBBY_SORTING_FILTER_AMOUNT", true, sortingActiveKey, sortingAscending)));
        sortingChildren.add(1, new FilterTreeNode(new SortingData(descendingNode, "KEY_LOBBY_SORTING_FILTER_AMOUNT", false, sortingActiveKey, sortingAscending)));
    }

    @Override
    protected void saveFilterSettings() {
        // Copies the active keys into an array on the home-game section of the lobby settings
        // only; other lobby types' settings are left as they are.
        getLobbySettings().getHomeGameLobbySettings().setActiveFilterKeys(activeFiltersKeys.toArray(new String[activeFiltersKeys.size()]));
    }

    @Override
    protected void applySettings(BaseLobbyFilterSettings filterSettings) {
        super.applySettings(filterSettings);
        // With no saved sort key, amount ascending is used; this key matches the nodes added in
        // setupSortingItems and the comparatorByBlinds entry in the map.
        if (sortingActiveKey == null) {
            this.sortingActiveKey = "KEY_LOBBY_SORTING_FILTER_AMOUNT";
            this.sortingAscending = true;
        }
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        // Selects the home-game ("hg") section of the shared filters data.
        return getFiltersDataSet().getHg();
    }

    /**
     * Each rule adds a condition only for fields it sets. For example, rule A {Hold'em, 6 seats}
     * and rule B {pot limit} let an entry pass if it is (Hold'em and 6 seats) or pot limit. A rule
     * with no fields set is an empty Guava AND, which is always true, so it matches every entry.
     */
    @Override
    protected Predicate<PGHomeGameLobbyTableEntry> createPredicate(DynaLobbyFiltersConfig.Rule[] rules) {
        List<Predicate<PGHomeGameLobbyTableEntry>> allPredicates = new ArrayList<>();
        List<Predicate<PGHomeGameLobbyTableEntry>> orRulesPredicates = new ArrayList<>();

        for (final DynaLobbyFiltersConfig.Rule rule : rules) {
            List<Predicate<PGHomeGameLobbyTableEntry>> predicates = new ArrayList<>();

            if (rule.getBuyIn() != null) {
                Predicate<PGHomeGameLobbyTableEntry> blindsOrStakesRulesPredicate = new Predicate<PGHomeGameLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGHomeGameLobbyTableEntry tableEntry) {
                        // The amount is read on every apply call, so config flags are checked per
                        // entry. With the small-blind flag on, fixed-limit uses the lower stake
                        // and other tables the small blind; with it off, the big blind is used.
                        // For example, a 1/2 no-limit table tests 1 or 2.
                        long amount;
                        if (appContext.appConfig().isSmallBlindFilterEnabled()) {
                            amount = (tableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) ?
                                    tableEntry.getStakesLowerLimit() : tableEntry.getSmallBlind();
                        } else {
                            amount = tableEntry.getBigBlind();
                        }

                        return rule.getBuyIn().contains(amount);
                    }
                };
                predicates.add(blindsOrStakesRulesPredicate);
            }

            if (rule.getPokerGameType() != null) {
                predicates.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry) {
                        return rule.getPokerGameType().contains(pgHomeGameLobbyTableEntry.getPokerGameType());
                    }
                });
            }

            if (rule.getPokerBettingLimitType() != null) {
                predicates.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry) {
                        return rule.getPokerBettingLimitType().contains(pgHomeGameLobbyTableEntry.getLimitType());
                    }
                });
            }

            if (rule.getPlayersCount() != null) {
                predicates.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry) {
                        return rule.getPlayersCount().contains(pgHomeGameLobbyTableEntry.getTableSeatCount());
                    }
                });
            }

            if (rule.getCashGameType() != null) {
                predicates.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                    @Override
                    public boolean apply(PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry) {
                        // Matches when at least one of the rule's cash game types appears in the
                        // entry's set.
                        return listContains(rule.getCashGameType(), pgHomeGameLobbyTableEntry.getGameTypeList());
                    }
                });
            }

            // Game speed is checked only when portrait mode is enabled; otherwise a rule's speed
            // setting is ignored.
            if (isPortraitModeEnabled()) {
                if (rule.getGameSpeed() != null) {
                    predicates.add(new Predicate<PGHomeGameLobbyTableEntry>() {
                        @Override
                        public boolean apply(PGHomeGameLobbyTableEntry pgHomeGameLobbyTableEntry) {
                            return rule.getGameSpeed().contains(pgHomeGameLobbyTableEntry.getGameSpeed());
                        }
                    });
                }
            }

            orRulesPredicates.add(Predicates.and(predicates));
        }

        // The OR of all rules is added only if there was at least one rule, and it is then wrapped
        // in an outer AND.
        if (!orRulesPredicates.isEmpty()) {
            allPredicates.add(Predicates.or(orRulesPredicates));
        }

        if (!allPredicates.isEmpty()) {
            return Predicates.and(allPredicates);
        }

        // An empty rules array leaves both lists empty and gives null instead of a predicate.
        return null;
    }

    private boolean isPortraitModeEnabled() {
        // A null appContext gives false, so game-speed rules are then skipped instead of failing.
        if (appContext != null) {
            return appContext.appConfig().isPortraitEnabled();
        } else {
            return false;
        }
    }

    /**
     * Stops at the first shared element; returns false if either set is empty or they have nothing
     * in common.
     */
    private boolean listContains(Set<CashGameType> listA, Set<CashGameType> listB) {
        for (CashGameType a : listA) {
            if (listB.contains(a)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId topPanelButtonId) {
        // Always returns false for every top-panel button.
        return false;
    }

    /**
     * PRIMARY collator strength compares only base letters, so table names that differ only in
     * case or accents compare as equal and fall through to the table-id tiebreak.
     */
    protected void fillComparatorMap() {
        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        // A leading newline puts the direction text on a second line below the sort name in each
        // label.
        final String ascendingNode = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
        final String descendingNode = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);

        String byPlayerCount = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_number_of_players);
        FilterComparator comparatorByPlayerCount = new FilterComparator<PGHomeGameLobbyTableEntry>(byPlayerCount + ascendingNode, byPlayerCount + descendingNode) {
            @Override
            public int compare(PGHomeGameLobbyTableEntry lhs, PGHomeGameLobbyTableEntry rhs) {
                // Occupied tables always sort before empty ones: with lhs occupied and rhs empty,
                // flag is 0 - 1 = -1 and lhs comes first. This is returned before the negation at
                // the end.
                int flag = ((rhs.getPlayerCount() != 0) ? 1 : 0) - ((lhs.getPlayerCount() != 0) ? 1 : 0);
                if (flag != 0) {
                    return flag;
                }

                // Tiebreaks here are computed as rhs minus lhs and the final line negates the
                // whole result, so the order is ascending. For example, lhs 3 and rhs 5 players
                // give 2, returned as -2, so fewer players come first, then game type, seats,
                // small blind, name and id.
                int result = rhs.getPlayerCount() - lhs.getPlayerCount();
                result = sortbyCashFF(result, lhs, rhs);
                if (result == 0) {
                    result = rhs.getTableSeatCount() - lhs.getTableSeatCount();
                }

                if (result == 0) {
                    result = Long.compare(rhs.getSmallBlind(), lhs.getSmallBlind());
                }

                if (result == 0 && rhs.getTableName() != null && lhs.getTableName() != null) {
                    result = collator.compare(rhs.getTableName(), lhs.getTableName());
                }

                return -((result == 0) ? (rhs.getTableId() - lhs.getTableId()) : result);
            }

            @Override
            protected int compareReverse(PGHomeGameLobbyTableEntry lhs, PGHomeGameLobbyTableEntry rhs) {
                // Keeps occupied-before-empty and negates only the within-group result, so
                // occupied tables stay on top while player counts run from most to fewest.
                int flag = ((rhs.getPlayerCount() != 0) ? 1 : 0) - ((lhs.getPlayerCount() != 0) ? 1 : 0);
                if (flag == 0) {
                    return -compare(lhs, rhs);
                }
                return flag;
            }
        };

        String byTableName = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_table_name);
        FilterComparator comparatorByTableName = new FilterComparator<PGHomeGameLobbyTableEntry>(byTableName + ascendingNode, byTableName + descendingNode) {
            @Override
            public int compare(PGHomeGameLobbyTableEntry lhs, PGHomeGameLobbyTableEntry rhs) {
                // Null names on either side skip straight to the game-type tiebreak; all later
                // tiebreaks are lhs minus rhs, so ascending.
                int result = 0;
                if (lhs.getTableName() != null && rhs.getTableName() != null) {
                    result = collator.compare(lhs.getTableName(), rhs.getTableName());
                }

                result = sortbyCashFF(result, lhs, rhs);
                if (result == 0) {
                    result = lhs.getPlayerCount() - rhs.getPlayerCount();
                }

                if (result == 0) {
                    result = lhs.getTableSeatCount() - rhs.getTableSeatCount();
                }

                if (result == 0) {
                    result = Long.compare(lhs.getSmallBlind(), rhs.getSmallBlind());
                }

                return (result == 0) ? (lhs.getTableId() - rhs.getTableId()) : result;
            }
        };

        String byBlinds = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_blinds);
        FilterComparator comparatorByBlinds = new FilterComparator<PGHomeGameLobbyTableEntry>(byBlinds + ascendingNode, byBlinds + descendingNode) {
            @Override
            public int compare(PGHomeGameLobbyTableEntry lhs, PGHomeGameLobbyTableEntry rhs) {
                // Ascending by small blind, then game type, then fewer players; seat count is
                // compared as rhs minus lhs, so tables with more seats come first on a tie, then
                // name and id.
                int result = Long.compare(lhs.getSmallBlind(), rhs.getSmallBlind());
                result = sortbyCashFF(result, lhs, rhs);
                if (result == 0) {
                    result = lhs.getPlayerCount() - rhs.getPlayerCount();
                }

                if (result == 0) {
                    result = rhs.getTableSeatCount() - lhs.getTableSeatCount();
                }

                if (result == 0 && lhs.getTableName() != null && rhs.getTableName() != null) {
                    result = collator.compare(lhs.getTableName(), rhs.getTableName());
                }

                return (result == 0) ? (lhs.getTableId() - rhs.getTableId()) : result;
            }

            @Override
            public int compareReverse(PGHomeGameLobbyTableEntry lhs, PGHomeGameLobbyTableEntry rhs) {
                // Descending small blind, player count, name and id; the game-type and seat-count
                // tiebreaks are computed as in compare.
                int result = Long.compare(rhs.getSmallBlind(), lhs.getSmallBlind());
                result = sortbyCashFF(result, lhs, rhs);
                if (result == 0) {
                    result = rhs.getPlayerCount() - lhs.getPlayerCount();
                }

                if (result == 0) {
                    result = rhs.getTableSeatCount() - lhs.getTableSeatCount();
                }

                if (result == 0 && rhs.getTableName() != null && lhs.getTableName() != null) {
                    result = collator.compare(rhs.getTableName(), lhs.getTableName());
                }

                return (result == 0) ? (rhs.getTableId() - lhs.getTableId()) : result;
            }
        };

        // These keys match the sorting-tree node keys; the amount key is also the default set in
        // applySettings.
        sortingComparators = new HashMap<>();
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_AMOUNT", comparatorByBlinds);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_PLAYERS", comparatorByPlayerCount);
        sortingComparators.put("KEY_LOBBY_SORTING_FILTER_NAME", comparatorByTableName);
    }

    // Breaks ties by the cash game type value.
    private int sortbyCashFF(int result, PGHomeGameLobbyTableEntry lhs, PGHomeGameLobbyTableEntry rhs) {
        // A nonzero result is left as it is; on a tie, lhs is subtracted from rhs, so lhs value 1
        // and rhs value 3 give 2 and the higher value sorts first unless the caller negates the
        // result.
        if (result == 0) {
            result = rhs.getGameType().getVal() - lhs.getGameType().getVal();
        }
        return result;
    }
}
