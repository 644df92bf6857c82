/*
 * Builds the filtering and sorting of a tournament lobby from the filters config and the player's
 * saved settings. Subclasses pick another config section and settings object by overriding
 * lobbyFiltersData and lobbySettings. Saving goes through lobbySettings, so it follows that
 * override. Each config rule becomes an AND of one predicate per field it sets, and the rules of a
 * filter are joined with OR. Three sort comparators, by start time, buy-in and name, are keyed by
 * the sorting constants, and start time ascending is the default.
 */
package com.zenrino.lobby.mtct.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.ui.state.filter.FilterComparator;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filters and sorts the regular tournament lobby ("mtt" section of the lobby filters config). A
 * rule matches a tournament when every field the rule sets matches; a filter matches when one of
 * its rules does. Sorted by start time unless the player picked another sort.
 */
public class LobbyMtctFilterState extends AbstractLobbyFilterState<PGMtctLobbyEntry> {

    /**
     * Keys of the sorting comparators map. The active one is held in sortingActiveKey, and start
     * time is the default set in applySettings.
     */
    protected static final String KEY_SORTING_START_TIME = "KEY_LOBBY_SORTING_FILTER_START_TIME";
    protected static final String KEY_SORTING_BUY_IN = "KEY_LOBBY_SORTING_FILTER_BUY_IN";
    protected static final String KEY_SORTING_NAME = "KEY_LOBBY_SORTING_FILTER_NAME";

    public LobbyMtctFilterState(AppContext appContext, PokerGameMoneyType gameMoneyType,
                                BaseLobbyFilterSettings filterSettings, PGMtctLobbyEntry sampleEntry) {
        super(appContext, gameMoneyType, filterSettings, sampleEntry);
    }

    /**
     * The regular lobby reads the mtt section of the filters config; each subclass returns its own
     * section.
     */
    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        return getFiltersDataSet().getMtt();
    }

    /** The saved filters of this lobby, in the player's settings for the money type. */
    protected BaseLobbyFilterSettings lobbySettings() {
        return getLobbySettings().getMtctSettings();
    }

    @Override
    protected void saveFilterSettings() {
        // Stores the active filter keys as an array in whatever lobbySettings returns, so each
        // subclass saves into its own settings without overriding this method.
        lobbySettings().setActiveFilterKeys(activeFiltersKeys.toArray(new String[activeFiltersKeys.size()]));
    }

    @Override
    protected void applySettings(BaseLobbyFilterSettings filterSettings) {
        super.applySettings(filterSettings);
        // Checked after the base call, so a sort key it has set is kept; only a lobby left without
        // one falls back to start time, earliest first.
        if (sortingActiveKey == null) {
            sortingActiveKey = KEY_SORTING_START_TIME;
            sortingAscending = true;
        }
    }

    @Override
    protected void setupSortingComparators() {
        // Each comparator gets two titles: the sort name, then on a new line the ascending or
        // descending word.
        final String ascending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_ascending);
        final String descending = "\n" + ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_descending);
        // A fresh map on each call, so comparators from an earlier call are dropped.
        sortingComparators = new HashMap<String, FilterComparator<PGMtctLobbyEntry>>();

        String byStartTime = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_start_time);
        sortingComparators.put(KEY_SORTING_START_TIME, new FilterComparator<PGMtctLobbyEntry>(byStartTime + ascending, byStartTime + descending) {
            @Override
            public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {
                // Start time first, then tournament id, so tournaments starting together keep a
                // fixed order; with equal start times and ids 7 and 4 the result is 7 - 4 = 3,
                // placing id 4 first.
                int result = Long.compare(lhs.getTourneyStartTime(), rhs.getTourneyStartTime());
                return result != 0 ? result : lhs.getMtctId() - rhs.getMtctId();
            }
        });

        String byBuyIn = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_buy_in);
        sortingComparators.put(KEY_SORTING_BUY_IN, new FilterComparator<PGMtctLobbyEntry>(byBuyIn + ascending, byBuyIn + descending) {
            @Override
            public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {
                // Buy-in, then start time; two entries equal in both compare as equal, with no id
                // tie-break.
                int result = Long.compare(lhs.getTotalBuyIn(), rhs.getTotalBuyIn());
                return result != 0 ? result : Long.compare(lhs.getTourneyStartTime(), rhs.getTourneyStartTime());
            }
        });

        String byName = ResourcesManager.getString(RR_basepokerapp.string.lobby_sort_by_tournament_name);
        sortingComparators.put(KEY_SORTING_NAME, new FilterComparator<PGMtctLobbyEntry>(byName + ascending, byName + descending) {
            @Override
            public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs) {
                // A missing name sorts as empty, ahead of any named tournament; case is ignored,
                // and equal names fall back to the id.
                String l = lhs.getEntryName() == null ? "" : lhs.getEntryName();
                String r = rhs.getEntryName() == null ? "" : rhs.getEntryName();
                int result = l.compareToIgnoreCase(r);
                return result != 0 ? result : lhs.getMtctId() - rhs.getMtctId();
            }
        });
    }

    /**
     * One predicate per rule field that is set; null when no rule sets anything.
     */
    @Override
    protected Predicate<PGMtctLobbyEntry> createPredicate(DynaLobbyFiltersConfig.Rule[] rules) {
        // One predicate per rule, joined with OR at the end.
        List<Predicate<PGMtctLobbyEntry>> orRulesPredicates = new ArrayList<Predicate<PGMtctLobbyEntry>>();
        for (final DynaLobbyFiltersConfig.Rule rule : rules) {
            // The field predicates of this one rule, joined with AND; a field the rule leaves
            // unset adds no predicate and so does not restrict.
            List<Predicate<PGMtctLobbyEntry>> predicates = new ArrayList<Predicate<PGMtctLobbyEntry>>();
            if (rule.getTabIds() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        // An entry matches on any of its tab config ids, else on its single tab
                        // id; with rule tab ids {3, 5} and config ids {1, 5} it matches at 5, and
                        // with no config ids a tab id of 3 matches.
                        if (entry.getTabConfigIds() != null) {
                            for (Integer id : entry.getTabConfigIds()) {
                                if (rule.getTabIds().contains(id)) {
                                    return true;
                                }
                            }
                        }
                        return rule.getTabIds().contains(entry.getTabId());
                    }
                });
            }
            if (rule.getMtctType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getMtctType().contains(entry.getMtctType());
                    }
                });
            }
            if (rule.getMtctSubType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getMtctSubType().contains(entry.getMtctSubType());
                    }
                });
            }
            if (rule.getBuyIn() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        // Buy-in is matched against the entry's total buy-in, the same value the
                        // buy-in sort uses.
                        return rule.getBuyIn().contains(entry.getTotalBuyIn());
                    }
                });
            }
            if (rule.getPokerGameType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getPokerGameType().contains(entry.getGameType());
                    }
                });
            }
            if (rule.getPokerBettingLimitType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getPokerBettingLimitType().contains(entry.getLimitType());
                    }
                });
            }
            if (rule.getPokerGameSpeedType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getPokerGameSpeedType().contains(entry.getGameSpeedType());
                    }
                });
            }
            if (rule.getFlightedMttType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getFlightedMttType().contains(entry.getFlightedMttType());
                    }
                });
            }
            if (rule.getEntryType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getEntryType().contains(entry.getParticipantEntryType());
                    }
                });
            }
            if (rule.getMtctBountyType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getMtctBountyType().contains(entry.getMtctBountyType());
                    }
                });
            }
            if (rule.getMtctMysteryBounty() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getMtctMysteryBounty().contains(entry.getMtctMysteryBountyType());
                    }
                });
            }
            if (rule.getCurrency() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        return rule.getCurrency().contains(entry.getGameCurrencyCode());
                    }
                });
            }
            if (rule.getPlayersCount() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        // The player count is matched against the maximum participant count, not
                        // against how many have registered.
                        return rule.getPlayersCount().contains(entry.getMaxParticipantCount());
                    }
                });
            }
            if (rule.getOnDemandType() != null) {
                predicates.add(new Predicate<PGMtctLobbyEntry>() {
                    @Override
                    public boolean apply(PGMtctLobbyEntry entry) {
                        // Compares the rule's on-demand setting directly with whether the entry is
                        // an on-demand tournament, instead of looking it up in a list.
                        return rule.getOnDemandType() == entry.isOnDemandMTCT();
                    }
                });
            }
            // Guava's and over an empty list is always true, so a rule that sets no field matches
            // every entry.
            orRulesPredicates.add(Predicates.and(predicates));
        }
        // Null only when rules holds no rule at all.
        if (orRulesPredicates.isEmpty()) {
            return null;
        }
        // An entry passes when any rule accepts it; Guava checks the rules in order and stops at
        // the first match.
        return Predicates.or(orRulesPredicates);
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId topPanelButtonId) {
        // Returns false: this lobby handles no top-panel menu button.
        return false;
    }
}
