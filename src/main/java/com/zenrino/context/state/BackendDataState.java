/*
 * Keeps the game server's data for the session as mutable fields that handlers set or replace and
 * that the UI reads back. The resolvers, the ticket set and the tax map are final; callers fill
 * them in place through the live references their getters return. Clubs and free rolls have small
 * update methods that change their maps in place. Nothing is synchronized, so threads that write
 * and read here share the same objects directly.
 */
package com.zenrino.context.state;

import com.zenrino.app.utils.TimeZoneInfo;
import com.zenrino.context.state.data.ClientConfigSettings;
import com.zenrino.context.state.data.ConversionRateMap;
import com.zenrino.context.state.data.CurrencyCodeMap;
import com.zenrino.context.state.data.LobbyFontDetails;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.home_games.vo.UserClubs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import messages.TableReduceBalanceLimit;

/**
 * What the game server has told this session: balances, currencies and formatters, server-side
 * texts, the client config, clubs, free rolls, counts on the server and the session timers. It is
 * kept across the login (the new session takes over the guest one's).
 */
public class BackendDataState {

    /** Membership status of a club whose membership the club has approved. */
    public static final int CLUB_MEMBERSHIP_APPROVED = 1;

    /**
     * Two separate resolvers, built the same way, so MTCT texts and the other server texts are
     * held apart. Both are final and shared by reference.
     */
    private final StringExResolver stringExResolver = StringExResolver.DynamicResolver(StringExResolver.ResourceResolver());
    private final StringExResolver stringExResolverMtct = StringExResolver.DynamicResolver(StringExResolver.ResourceResolver());
    /**
     * Both collections start empty and are never replaced. Their getters return them live, so
     * callers add and remove entries directly.
     */
    private final Set<Integer> mtctWithTickets = new HashSet<>();
    private final Map<Integer, Integer> germanRegulatoryTaxPercentageMap = new HashMap<>();

    /**
     * The initial formatter map is built on this initial currency map. replaceCurrencyCodeMap does
     * not rebuild numberFormatterMap, so a caller that swaps currencies must also replace the
     * formatter map for new symbols to appear.
     */
    private CurrencyCodeMap currencyCodeMap = new CurrencyCodeMap(new HashMap<String, String>());
    private NumberFormatterMap numberFormatterMap = new NumberFormatterMap(currencyCodeMap);
    /**
     * Both stay null until their replace method runs, so readers must check for null.
     */
    private ConversionRateMap conversionRateMap;
    private ClientConfigSettings clientConfigSettings;

    /**
     * The balances start at 0 and hold whatever long value the setters pass, with no conversion or
     * checks.
     */
    private long realMoneyBalance;
    private long playMoneyBalance;
    private long payPalBalance;
    private long gDollarBalance;
    private long diamondBalance;

    /**
     * Starts empty. setClubDetailsMap stores the passed map itself, and storing null makes the
     * club methods below throw NullPointerException.
     */
    private HashMap<Integer, UserClubs> clubDetailsMap = new HashMap<>();
    /**
     * Null until setFreeRollCount or the first addFreeRoll, so getFreeRollCount can return null.
     */
    private HashMap<Integer, Integer> freeRollCount;
    private Map<Integer, LobbyFontDetails> lobbyFontMap;
    private TimeZoneInfo serverTZ;
    private TableReduceBalanceLimit tableReduceBalanceLimit;

    private long lastLoginTime;
    private long lastLoginTimeShowedAt;
    private int playerCountOnServer;
    private int tableCountOnServer;
    private long remainingSessionTime;
    private long responseElapsedTime;
    private boolean elapsedTimeActivationStatus;
    private long athBlockExpireTime;
    private int athMinStepCount;
    private boolean reduceFundsEnable;
    private boolean randomSeatingMode;
    private boolean winPercentageOnAvatar;

    public StringExResolver stringExResolver() {
        return stringExResolver;
    }

    public StringExResolver stringExResolverMtct() {
        return stringExResolverMtct;
    }

    public Set<Integer> mtctWithTickets() {
        return mtctWithTickets;
    }

    public Map<Integer, Integer> getGermanRegulatoryTaxPercentageMap() {
        return germanRegulatoryTaxPercentageMap;
    }

    public CurrencyCodeMap currencyCodeMap() {
        return currencyCodeMap;
    }

    public void replaceCurrencyCodeMap(CurrencyCodeMap map) {
        currencyCodeMap = map;
    }

    public NumberFormatterMap numberFormatterMap() {
        return numberFormatterMap;
    }

    public void replaceNumberFormatterMap(NumberFormatterMap map) {
        numberFormatterMap = map;
    }

    public ConversionRateMap conversionRateMap() {
        return conversionRateMap;
    }

    public void replaceConversionRateMap(ConversionRateMap map) {
        conversionRateMap = map;
    }

    public ClientConfigSettings getClientConfigSettings() {
        return clientConfigSettings;
    }

    public void replaceClientConfigSettings(ClientConfigSettings settings) {
        clientConfigSettings = settings;
    }

    public long getRealMoneyBalance() {
        return realMoneyBalance;
    }

    public void setRealMoneyBalance(long balance) {
        realMoneyBalance = balance;
    }

    public long getPlayMoneyBalance() {
        return playMoneyBalance;
    }

    public void setPlayMoneyBalance(long balance) {
        playMoneyBalance = balance;
    }

    public long getPayPalBalance() {
        return payPalBalance;
    }

    public void setPayPalBalance(long balance) {
        payPalBalance = balance;
    }

    public long getGDollarBalance() {
        return gDollarBalance;
    }

    public void setGDollarBalance(long balance) {
        gDollarBalance = balance;
    }

    public long getDiamondBalance() {
        return diamondBalance;
    }

    public HashMap<Integer, UserClubs> getClubDetailsMap() {
        return clubDetailsMap;
    }

    public void setClubDetailsMap(HashMap<Integer, UserClubs> map) {
        clubDetailsMap = map;
    }

    /**
     * Returns null for a club id not in the map.
     */
    public UserClubs getUserClub(int clubId) {
        return clubDetailsMap.get(clubId);
    }

    public void removeClubId(int clubId) {
        clubDetailsMap.remove(clubId);
    }

    /** A club the user joined. */
    public void updateClubDetailsMap(UserClubs club) {
        // Keyed by club.getClubId(). Any earlier entry with that id is replaced by the passed
        // object.
        clubDetailsMap.put(club.getClubId(), club);
    }

    /** The club approved the user's membership. */
    public void updateClubDetailsMap(int clubId) {
        // An unknown id is ignored. For a known id, the status is set on the stored object, so
        // every holder of that same UserClubs sees it.
        UserClubs club = clubDetailsMap.get(clubId);
        if (club != null) {
            club.setMembershipStatus(CLUB_MEMBERSHIP_APPROVED);
        }
    }

    /** The club's new name was approved; other details stay. */
    public void updateClubNameApprovedetailsMap(UserClubs club) {
        // For a known id, only the name is copied into the stored object and the passed club's
        // other fields are ignored. For an unknown id, the passed object is stored whole.
        UserClubs known = clubDetailsMap.get(club.getClubId());
        if (known != null) {
            known.setClubName(club.getClubName());
        } else {
            clubDetailsMap.put(club.getClubId(), club);
        }
    }

    public HashMap<Integer, Integer> getFreeRollCount() {
        return freeRollCount;
    }

    public void setFreeRollCount(HashMap<Integer, Integer> counts) {
        freeRollCount = counts;
    }

    /**
     * Creates the map on first use. Counts start absent: the first add for an id stores 1, the
     * next stores 2.
     */
    public void addFreeRoll(int freeRollId) {
        if (freeRollCount == null) {
            freeRollCount = new HashMap<>();
        }
        Integer count = freeRollCount.get(freeRollId);
        freeRollCount.put(freeRollId, count == null ? 1 : count + 1);
    }

    /** One free roll less; the id goes when none is left. */
    public void removeFreeRoll(int freeRollId) {
        // No-op when the map was never created, and also for an id with no entry.
        if (freeRollCount == null) {
            return;
        }
        Integer count = freeRollCount.get(freeRollId);
        if (count == null) {
            return;
        }
        // A count of 1 or less is removed rather than stored as 0. For example, 2 becomes 1, and
        // the next call removes the id.
        if (count <= 1) {
            freeRollCount.remove(freeRollId);
        } else {
            freeRollCount.put(freeRollId, count - 1);
        }
    }

    public void setLobbyFontMap(Map<Integer, LobbyFontDetails> map) {
        lobbyFontMap = map;
    }

    public TimeZoneInfo getServerTZ() {
        return serverTZ;
    }

    public void setServerTZ(TimeZoneInfo info) {
        serverTZ = info;
    }

    public void setTableReduceBalanceLimit(TableReduceBalanceLimit limit) {
        tableReduceBalanceLimit = limit;
    }

    public TableReduceBalanceLimit getTableReduceBalanceLimit() {
        return tableReduceBalanceLimit;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long time) {
        lastLoginTime = time;
    }

    public long getLastLoginTimeShowedAt() {
        return lastLoginTimeShowedAt;
    }

    public void setLastLoginTimeShowedAt(long time) {
        lastLoginTimeShowedAt = time;
    }

    public int getPlayerCountOnServer() {
        return playerCountOnServer;
    }

    public void setPlayerCountOnServer(int count) {
        playerCountOnServer = count;
    }

    public int getTableCountOnServer() {
        return tableCountOnServer;
    }

    public void setTableCountOnServer(int count) {
        tableCountOnServer = count;
    }

    public long getRemainingSessionTime() {
        return remainingSessionTime;
    }

    public void setRemainingSessionTime(long time) {
        remainingSessionTime = time;
    }

    public long getResponseElapsedTime() {
        return responseElapsedTime;
    }

    public void setResponseElapsedTime(long time) {
        responseElapsedTime = time;
    }

    public boolean isElapsedTimeActivationStatus() {
        return elapsedTimeActivationStatus;
    }

    public void setElapsedTimeActivationStatus(boolean active) {
        elapsedTimeActivationStatus = active;
    }

    public long getAthBlockExpireTime() {
        return athBlockExpireTime;
    }

    public void setAthMinStepCount(int count) {
        athMinStepCount = count;
    }

    public void setReduceFundsEnable(boolean enable) {
        reduceFundsEnable = enable;
    }

    /** Reduce funds is offered on this channel (client config FE_REDUCE_FUNDS_ON_CHANNELS). */
    public boolean isReduceFundsEnable() {
        return reduceFundsEnable;
    }

    public boolean isRandomSeatingMode() {
        return randomSeatingMode;
    }

    public void setRandomSeatingMode(boolean mode) {
        randomSeatingMode = mode;
    }

    public boolean isWinPercentageOnAvatar() {
        return winPercentageOnAvatar;
    }

    public void setWinPercentageOnAvatar(boolean enabled) {
        winPercentageOnAvatar = enabled;
    }
}
