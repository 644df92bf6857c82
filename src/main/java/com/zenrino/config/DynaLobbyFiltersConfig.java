/*
 * Builds a play-money filter set and a real-money filter set from LobbyFiltersData fields held on
 * PokerAppConfig, and defines the Gson-mapped types that describe lobby filters. A filter is a
 * named list of rules, and a group combines child filters and child groups by name under an
 * isOrGroup flag. Getters on the set, the data, the filter items and the groups swap a null field
 * for an empty instance on first access. Rule getters instead return their fields as they are, so
 * those can be null. Which cash-game source is used depends on the portrait setting at
 * construction time.
 */
package com.zenrino.config;

import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctMysteryBountyType;
import com.zenrino.lobby.vo.MtctRealNameType;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.ClubGames;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DynaLobbyFiltersConfig {
    private DynaLobbyFiltersConfigSet playMoneyFilters;
    private DynaLobbyFiltersConfigSet realMoneyFilters;
    private final PokerAppConfig pokerAppConfig;

    /**
     * Copies references from the config once, so later changes to those config fields are not seen
     * by this object. Play money gets no freePlay, mttLive or mttPowerfest source, so those
     * getters return empty data for it.
     */
    DynaLobbyFiltersConfig(PokerAppConfig pokerAppConfig) {
        this.pokerAppConfig = pokerAppConfig;
        playMoneyFilters = new DynaLobbyFiltersConfigSet();
        playMoneyFilters.mtt = pokerAppConfig.dynamicLobbyFiltersPlayMtt;
        playMoneyFilters.ff = pokerAppConfig.dynamicLobbyFiltersPlayFf;
        playMoneyFilters.sng = pokerAppConfig.dynamicLobbyFiltersPlaySng;
        playMoneyFilters.hg = pokerAppConfig.dynamicLobbyFiltersRealHomeGames;
        realMoneyFilters = new DynaLobbyFiltersConfigSet();
        realMoneyFilters.mtt = pokerAppConfig.dynamicLobbyFiltersRealMtt;
        realMoneyFilters.freePlay = pokerAppConfig.dynamicLobbyFiltersFreePlay;
        realMoneyFilters.mttLive = pokerAppConfig.dynamicLobbyFiltersRealMttLive;
        realMoneyFilters.mttPowerfest = pokerAppConfig.dynamicLobbyFiltersMttPowerfest;
        realMoneyFilters.sng = pokerAppConfig.dynamicLobbyFiltersRealSng;
        realMoneyFilters.hg = pokerAppConfig.dynamicLobbyFiltersRealHomeGames;
        // Portrait mode switches both the real-money and play-money cash-game filters to the
        // dynamicNewLobbyFilters sources.
        if (pokerAppConfig.isPortraitEnabled()) {
            realMoneyFilters.cg = pokerAppConfig.dynamicNewLobbyFiltersRealCg;
            playMoneyFilters.cg = pokerAppConfig.dynamicNewLobbyFiltersPlayCg;
        } else {
            realMoneyFilters.cg = pokerAppConfig.dynamicLobbyFiltersRealCg;
            playMoneyFilters.cg = pokerAppConfig.dynamicLobbyFiltersPlayCg;
        }
        realMoneyFilters.ff = pokerAppConfig.dynamicLobbyFiltersRealFf;
    }

    public DynaLobbyFiltersConfigSet getPlayMoneyFilters() {
        return playMoneyFilters;
    }

    public DynaLobbyFiltersConfigSet getRealMoneyFilters() {
        return realMoneyFilters;
    }

    /**
     * Read from the config on each call rather than copied in the constructor.
     */
    public String getFiltersVersion() {
        return pokerAppConfig.dynamicLobbyFiltersVersion;
    }

    /**
     * Holds one LobbyFiltersData per lobby section. A section missing from config yields an empty
     * data object with no groups, filters or defaults, never null. That object is stored, so later
     * calls return the same instance.
     */
    public static class DynaLobbyFiltersConfigSet {
        LobbyFiltersData mtt;
        LobbyFiltersData freePlay;
        LobbyFiltersData mttLive;
        LobbyFiltersData mttPowerfest;
        LobbyFiltersData sng;
        LobbyFiltersData cg;
        LobbyFiltersData ff;
        LobbyFiltersData hg;

        public LobbyFiltersData getMtt() {
            if (mtt == null) {
                mtt = new LobbyFiltersData();
            }
            return mtt;
        }

        public LobbyFiltersData getFreePlay() {
            if (freePlay == null) {
                freePlay = new LobbyFiltersData();
            }
            return freePlay;
        }

        public LobbyFiltersData getMttLive() {
            if (mttLive == null) {
                mttLive = new LobbyFiltersData();
            }
            return mttLive;
        }

        public LobbyFiltersData getMttPowerfest() {
            if (mttPowerfest == null) {
                mttPowerfest = new LobbyFiltersData();
            }
            return mttPowerfest;
        }

        public LobbyFiltersData getSng() {
            if (sng == null) {
                sng = new LobbyFiltersData();
            }
            return sng;
        }

        public LobbyFiltersData getCg() {
            if (cg == null) {
                cg = new LobbyFiltersData();
            }
            return cg;
        }

        public LobbyFiltersData getFF() {
            if (ff == null) {
                ff = new LobbyFiltersData();
            }
            return ff;
        }

        public LobbyFiltersData getHg() {
            if (hg == null) {
                hg = new LobbyFiltersData();
            }
            return hg;
        }
    }

    /**
     * An inclusive numeric range read from JSON. Fields absent from the JSON stay 0, which gives
     * the range [0, 0].
     */
    public static class RangeValue {
        @SerializedName("min") long min;
        @SerializedName("max") long max;

        public long getMin() {
            return min;
        }

        /**
         * -1 means there is no upper bound. With min 10 and max -1, contains(1_000_000) is true
         * and contains(5) is false.
         */
        public long getMax() {
            return max == -1 ? Long.MAX_VALUE : max;
        }

        public boolean contains(long val) {
            return val >= getMin() && val <= getMax();
        }

        /**
         * The long bounds are widened to double for the comparison, so with min 10 and max 20,
         * contains(10.5) is true.
         */
        public boolean contains(double val) {
            return val >= getMin() && val <= getMax();
        }
    }

    /**
     * Holds one section's filter definitions as parsed, plus name-keyed lookup maps built from
     * them.
     */
    public static class LobbyFiltersData {
        @SerializedName("groups") FilterGroup[] groups;
        @SerializedName("filters") FilterItem[] filters;
        @SerializedName("defaultFilters") Set<String> defaults;

        /**
         * These maps are built on first use by the map getters below. After that they are never
         * rebuilt, so later edits to the arrays are not reflected in them.
         */
        HashMap<String, FilterGroup> groupsMap;
        HashMap<String, FilterItem> filtersMap;

        /**
         * Package-private, unlike the other getters; outside code reaches groups through
         * getGroupsMap.
         */
        FilterGroup[] getGroups() {
            if (groups == null) {
                groups = new FilterGroup[0];
            }
            return groups;
        }

        public FilterItem[] getFilters() {
            if (filters == null) {
                filters = new FilterItem[0];
            }
            return filters;
        }

        public Set<String> getDefaults() {
            if (defaults == null) {
                defaults = new HashSet<>();
            }
            return defaults;
        }

        /**
         * If two groups share a name, HashMap.put keeps the later one. A group with a null name is
         * stored under the null key.
         */
        public HashMap<String, FilterGroup> getGroupsMap() {
            if (groupsMap == null) {
                groupsMap = new HashMap<>();
                for (FilterGroup group : getGroups()) {
                    groupsMap.put(group.name, group);
                }
            }
            return groupsMap;
        }

        /**
         * Same rules as getGroupsMap: a duplicate name keeps the last filter, and the map is built
         * only once.
         */
        public HashMap<String, FilterItem> getFiltersMap() {
            if (filtersMap == null) {
                filtersMap = new HashMap<>();
                for (FilterItem filter : getFilters()) {
                    filtersMap.put(filter.name, filter);
                }
            }
            return filtersMap;
        }
    }

    /**
     * A named filter whose rules come straight from JSON; getRules returns an empty array rather
     * than null.
     */
    public static class FilterItem {
        @SerializedName("name") String name;
        @SerializedName("rules") Rule[] rules;

        public Rule[] getRules() {
            if (rules == null) {
                rules = new Rule[0];
            }
            return rules;
        }
    }

    /**
     * The child group and filter arrays hold names, which resolve through LobbyFiltersData's maps.
     * isOrGroup is false when absent from the JSON.
     */
    public static class FilterGroup {
        @SerializedName("name") String name;
        @SerializedName("groups") String[] groups; // names of child groups
        @SerializedName("filters") String[] filters; // names of child filters
        @SerializedName("isOrGroup") boolean isOrGroup;

        public String getName() {
            return name;
        }

        public String[] getGroups() {
            if (groups == null) {
                groups = new String[0];
            }
            return groups;
        }

        public String[] getFilters() {
            if (filters == null) {
                filters = new String[0];
            }
            return filters;
        }

        public boolean isOrGroup() {
            return isOrGroup;
        }
    }

    /**
     * One set of match criteria. Any field absent from the JSON stays null (mixMaxType stays 0),
     * and the getters return fields directly, so callers must null-check each one. The JSON key
     * "restrictedRoom" fills clubgames, which is exposed through getClubGameName.
     */
    public static class Rule {
        @SerializedName("cashGameType") Set<CashGameType> cashGameType;
        @SerializedName("pokerGameType") Set<PokerGameType> pokerGameType;
        @SerializedName("pokerBettingLimitType") Set<PokerBettingLimitType> pokerBettingLimitType;
        @SerializedName("mixMaxType") int mixMaxType;
        @SerializedName("currency") Set<String> currency;
        @SerializedName("pokerGameSpeedType") Set<PokerGameSpeedType> pokerGameSpeedType;
        @SerializedName("buyIn") RangeValue buyIn;
        @SerializedName("playersCount") RangeValue playersCount;
        @SerializedName("mtctType") Set<MtctType> mtctType;
        @SerializedName("flightedMttType") Set<FlightedMttType> flightedMttType;
        @SerializedName("tabIds") Set<Integer> tabIds;
        @SerializedName("mtctBountyType") Set<MtctBountyType> mtctBountyType;
        @SerializedName("entryType") Set<MtctEntryType> entryType;
        @SerializedName("realNameType") Set<MtctRealNameType> realNameType;
        @SerializedName("mtctSubType") Set<MtctSubType> mtctSubType;
        @SerializedName("mtctMysteryBounty") Set<MtctMysteryBountyType> mtctMysteryBounty;
        @SerializedName("onDemandType") Boolean onDemandType;
        @SerializedName("gameSpeed") Set<GameSpeed> gameSpeed;
        @SerializedName("restrictedRoom") Set<ClubGames> clubgames;

        public Set<Integer> getTabIds() {
            return tabIds;
        }

        public Set<MtctType> getMtctType() {
            return mtctType;
        }

        public RangeValue getBuyIn() {
            return buyIn;
        }

        public Set<PokerGameType> getPokerGameType() {
            return pokerGameType;
        }

        public Set<CashGameType> getCashGameType() {
            return cashGameType;
        }

        public Set<MtctSubType> getMtctSubType() {
            return mtctSubType;
        }

        public Set<FlightedMttType> getFlightedMttType() {
            return flightedMttType;
        }

        public Set<PokerGameSpeedType> getPokerGameSpeedType() {
            return pokerGameSpeedType;
        }

        public Set<PokerBettingLimitType> getPokerBettingLimitType() {
            return pokerBettingLimitType;
        }

        public Set<MtctEntryType> getEntryType() {
            return entryType;
        }

        public Set<MtctRealNameType> getRealNameType() {
            return realNameType;
        }

        public Set<MtctBountyType> getMtctBountyType() {
            return mtctBountyType;
        }

        public Set<MtctMysteryBountyType> getMtctMysteryBounty() {
            return mtctMysteryBounty;
        }

        public Set<String> getCurrency() {
            return currency;
        }

        public RangeValue getPlayersCount() {
            return playersCount;
        }

        public int getMixMaxType() {
            return mixMaxType;
        }

        public Boolean getOnDemandType() {
            return onDemandType;
        }

        public Set<GameSpeed> getGameSpeed() {
            return gameSpeed;
        }

        public Set<ClubGames> getClubGameName() {
            return clubgames;
        }
    }
}
