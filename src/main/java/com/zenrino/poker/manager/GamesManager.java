package com.zenrino.poker.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.HomeGameTableEntry;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.RestoreMtctTableVo;
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the user's open games (IGameTableEntry: cash tables, pools, tournament tables, casino web
 * games) for one logged-in session and tells listeners when the list changes. Listeners are
 * called on the main thread.
 */
public class GamesManager {

    static LoggerD.Log log = LoggerD.getLogger("GamesManager");

    /** At most this many games are open at once. */
    public static final int MAX_GAME_TABLES = 4;

    public enum ErrorCode {
        OK,
        ALREADY_ADDED,
        GAME_LIMIT_EXCEEDED,
        ERR_CANT_ADD_OPEN_LOBBY
    }

    public static class Result {
        public final ErrorCode errorCode;
        /** The unique id of the game added, or of the one already open. */
        public final String uniqueGameTableId;

        public Result(ErrorCode errorCode, String uniqueGameTableId) {
            this.errorCode = errorCode;
            this.uniqueGameTableId = uniqueGameTableId;
        }
    }

    public interface Listener {
        void onNotification(GameManagerNotification notification, Object data);
    }

    /**
     * The payload of GAME_LIST_CHANGED: a snapshot of all open games and the ones just added.
     * shallSwitchToEntry asks the table screen to show the first added entry; shallOpenTable asks
     * it to open.
     */
    public static class UpdateNotification {
        public final List<IGameTableEntry> allEntries;
        public final List<IGameTableEntry> addedEntries;
        public final boolean shallSwitchToEntry;
        public final boolean shallOpenTable;
        public final boolean multipleTablesOpened;

        public UpdateNotification(List<IGameTableEntry> allEntries, List<IGameTableEntry> addedEntries, boolean shallSwitchToEntry, boolean shallOpenTable, boolean multipleTablesOpened) {
            this.allEntries = allEntries;
            this.addedEntries = addedEntries;
            this.shallSwitchToEntry = shallSwitchToEntry;
            this.shallOpenTable = shallOpenTable;
            this.multipleTablesOpened = multipleTablesOpened;
        }
    }

    protected final AppContext appContext;

    /** The open games, in the order they were opened. */
    public final List<IGameTableEntry> gameTables = new CopyOnWriteArrayList<IGameTableEntry>();

    private final Map<GameManagerNotification, List<Listener>> listeners = new HashMap<GameManagerNotification, List<Listener>>();
    private String lastOpenedGameTableUniqueId;
    private boolean shallOpenTable;
    private UpdateNotification lastUpdate;

    /** Set when the session must not play on (session or loss limit reached). */
    public volatile boolean forcedSitOut;

    public GamesManager(AppContext appContext) {
        this.appContext = appContext;
    }

    private int nextCashGameId;

    public static String buildUniqueMtctGameId(long mtctId) {
        return "mtct_" + mtctId;
    }

    static String buildUniqueSngJpGameId(long sngJpInstanceId) {
        return "sngjp_" + sngJpInstanceId;
    }

    static String buildUniquePoolGameId(long poolId, long entryId) {
        return "pool_" + poolId + "_" + entryId;
    }

    private synchronized String newCashGameId() {
        return "cash_" + (++nextCashGameId);
    }

    private boolean isPortrait() {
        return appContext.appConfig() != null && appContext.appConfig().isPortraitEnabled();
    }

    // ---- listeners ----

    public void addNotificationListener(Listener listener) {
        addNotificationListener(GameManagerNotification.GAME_LIST_CHANGED, listener);
        // A new listener gets the current list at once.
        final UpdateNotification current = lastUpdate;
        if (current != null) {
            post(listener, GameManagerNotification.GAME_LIST_CHANGED, current);
        }
    }

    public void addNotificationListener(GameManagerNotification type, Listener listener) {
        synchronized (listeners) {
            List<Listener> list = listeners.get(type);
            if (list == null) {
                list = new CopyOnWriteArrayList<Listener>();
                listeners.put(type, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void addRewardNotificationListener(Listener listener) {
        addNotificationListener(GameManagerNotification.REWARD_SURFACING_DATA_CHANGED, listener);
    }

    /** Removes the listener from every notification type. */
    public void removeNotificationListener(Listener listener) {
        synchronized (listeners) {
            for (List<Listener> list : listeners.values()) {
                list.remove(listener);
            }
        }
    }

    public void notifyListeners(final GameManagerNotification type, final Object data) {
        List<Listener> list;
        synchronized (listeners) {
            list = listeners.get(type);
            if (list == null) {
                return;
            }
            list = new ArrayList<Listener>(list);
        }
        for (Listener listener : list) {
            post(listener, type, data);
        }
    }

    private static void post(final Listener listener, final GameManagerNotification type, final Object data) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onNotification(type, data);
            }
        });
    }

    // ---- the list of games ----

    public int getCurrentTableCount() {
        return gameTables.size();
    }

    public boolean canAddGameTable() {
        return gameTables.size() < MAX_GAME_TABLES;
    }

    public IGameTableEntry findEntry(String uniqueId) {
        if (uniqueId == null) {
            return null;
        }
        for (IGameTableEntry entry : gameTables) {
            if (uniqueId.equals(entry.getUniqueId())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Adds the entries that are not open yet (by unique id) and tells the listeners. switchTo makes
     * the table screen show the first added entry and open.
     */
    protected Result addEntries(List<? extends IGameTableEntry> entries, boolean switchTo) {
        List<IGameTableEntry> added = new ArrayList<IGameTableEntry>();
        IGameTableEntry already = null;
        for (IGameTableEntry entry : entries) {
            IGameTableEntry existing = findEntry(entry.getUniqueId());
            if (existing != null) {
                already = existing;
                continue;
            }
            if (!canAddGameTable()) {
                log.d("game limit reached, not adding " + entry.getUniqueId());
                break;
            }
            gameTables.add(entry);
            added.add(entry);
        }
        if (added.isEmpty()) {
            if (already != null) {
                return new Result(ErrorCode.ALREADY_ADDED, already.getUniqueId());
            }
            return new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);
        }
        if (switchTo) {
            shallOpenTable = true;
        }
        fireListChanged(added, switchTo);
        return new Result(ErrorCode.OK, added.get(0).getUniqueId());
    }

    protected Result addEntry(IGameTableEntry entry, boolean switchTo) {
        return addEntries(Collections.singletonList(entry), switchTo);
    }

    /** Removes an entry that has closed and tells the listeners. */
    public void removeEntry(IGameTableEntry entry) {
        if (gameTables.remove(entry)) {
            if (entry.getUniqueId() != null && entry.getUniqueId().equals(lastOpenedGameTableUniqueId)) {
                lastOpenedGameTableUniqueId = null;
            }
            fireListChanged(Collections.<IGameTableEntry>emptyList(), false);
        }
    }

    public void removeMtctGame(IGameTableEntry entry) {
        removeEntry(entry);
    }

    public void removeWebGame(IGameTableEntry entry) {
        removeEntry(entry);
    }

    protected void fireListChanged(List<IGameTableEntry> added, boolean switchTo) {
        UpdateNotification update = new UpdateNotification(
                Collections.unmodifiableList(new ArrayList<IGameTableEntry>(gameTables)),
                Collections.unmodifiableList(new ArrayList<IGameTableEntry>(added)),
                switchTo && !added.isEmpty(),
                shallOpenTable,
                added.size() > 1);
        lastUpdate = update;
        notifyListeners(GameManagerNotification.GAME_LIST_CHANGED, update);
    }

    /** The last list the listeners were told of (a new listener gets it at once); null before any. */
    public UpdateNotification getLastUpdate() {
        return lastUpdate;
    }

    public void resetShallOpenTable() {
        shallOpenTable = false;
    }

    public String getLastOpenedGameTableUniqueId() {
        return lastOpenedGameTableUniqueId;
    }

    public void setLastOpenedGameTableUniqueId(String uniqueId) {
        this.lastOpenedGameTableUniqueId = uniqueId;
    }

    /** The open game whose active proposal runs on a timer (e.g. the user's turn), if any. */
    public IGameTableEntry findGameWithTimeCriticalAction() {
        for (IGameTableEntry entry : gameTables) {
            if (entry.getActiveProposalWithTimer() != null) {
                return entry;
            }
        }
        return null;
    }

    // ---- session limits ----

    public void forcedSitOut(boolean forced) {
        this.forcedSitOut = forced;
    }

    /** Quits every game in which the user does not hold a seat. */
    public void quitInactiveTables() {
        for (IGameTableEntry entry : new ArrayList<IGameTableEntry>(gameTables)) {
            if (entry.isTableInSeatOfferState()) {
                entry.quitEntry();
                gameTables.remove(entry);
            }
        }
        fireListChanged(Collections.<IGameTableEntry>emptyList(), false);
    }

    // ---- cash games ----

    /** Opens a home-game (club) cash table and quick-seats the user there. */
    public Result startHomeGame(CashTableInfo tableInfo, boolean portrait, int clubId) {
        if (!canAddGameTable()) {
            return new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);
        }
        return addEntry(new HomeGameTableEntry(newCashGameId(), appContext, tableInfo, null, portrait, clubId), true);
    }

    /**
     * Opens a cash table of the lobby's stake: the entry quick-seats the user at a table of that
     * stake (the lobby's table info is the template, copied so the entry's table id stays its own).
     */
    public Result startCashGame(CashTableInfo template, boolean portrait) {
        if (!canAddGameTable()) {
            return new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);
        }
        CashTableInfo tableInfo = PokerConverterUtils.toCashTableInfo(template, template.tableId);
        return addEntry(new CashGameTableEntry(newCashGameId(), appContext, tableInfo, null, portrait), true);
    }

    /**
     * Opens cash tables where quick seat already reserved a seat (one per table). switchTo makes
     * the table screen show the first.
     */
    public void restoreCashTables(Map<CashTableInfo, ResultQuickSeatRingVo> tables, boolean switchTo) {
        List<IGameTableEntry> entries = new ArrayList<IGameTableEntry>();
        for (Map.Entry<CashTableInfo, ResultQuickSeatRingVo> table : tables.entrySet()) {
            if (isTableIdAlreadyExists(table.getKey().spec.moneyType, table.getKey().tableId)) {
                continue;
            }
            entries.add(new CashGameTableEntry(newCashGameId(), appContext, table.getKey(), table.getValue(), isPortrait()));
        }
        if (!entries.isEmpty()) {
            addEntries(entries, switchTo);
        }
    }

    /** The ids of the open cash tables of the money type, added to the list. */
    public void getOpenedCashTableIds(PokerGameMoneyType moneyType, List<Integer> tableIds) {
        for (IGameTableEntry entry : gameTables) {
            if (entry instanceof CashGameTableEntry && entry.getGameMoneyType() == moneyType && entry.getGameTableId() > 0) {
                tableIds.add((int) entry.getGameTableId());
            }
        }
    }

    public boolean isTableIdAlreadyExists(PokerGameMoneyType moneyType, int tableId) {
        for (IGameTableEntry entry : gameTables) {
            if (entry instanceof CashGameTableEntry && entry.getGameMoneyType() == moneyType && entry.getGameTableId() == tableId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens another table of the same cash game (same stakes, quick seat). Tournament and pool
     * tables can't be doubled: the caller opens their lobby instead.
     */
    public Result addSameGameTable(IGameTableEntry fromEntry) {
        if (!(fromEntry instanceof CashGameTableEntry)) {
            return new Result(ErrorCode.ERR_CANT_ADD_OPEN_LOBBY, null);
        }
        if (!canAddGameTable()) {
            return new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);
        }
        CashGameTableEntry cash = (CashGameTableEntry) fromEntry;
        CashTableInfo sameGame = new CashTableInfo();
        sameGame.spec = cash.getTableInfo().spec;
        sameGame.name = cash.getTableInfo().name;
        sameGame.minBuyInAmount = cash.getTableInfo().minBuyInAmount;
        sameGame.maxBuyInAmount = cash.getTableInfo().maxBuyInAmount;
        if (fromEntry instanceof HomeGameTableEntry) {
            return addEntry(new HomeGameTableEntry(newCashGameId(), appContext, sameGame, null, isPortrait(), ((HomeGameTableEntry) fromEntry).getClubId()), true);
        }
        return addEntry(new CashGameTableEntry(newCashGameId(), appContext, sameGame, null, isPortrait()), true);
    }

    /**
     * The games open before login or reconnect: cash tables, tournament tables and SNG jackpots
     * (the user is still seated in all of them).
     */
    public void restoreTables(List<CashTableInfo> cashTables, List<RestoreMtctTableVo> tournaments, List<SngJpRegistrationVo> sngJps) {
        List<IGameTableEntry> entries = new ArrayList<IGameTableEntry>();
        for (CashTableInfo table : cashTables) {
            if (!isTableIdAlreadyExists(table.spec.moneyType, table.tableId)) {
                entries.add(new CashGameTableEntry(newCashGameId(), appContext, table, new ResultQuickSeatRingVo(-1, table.tableId), isPortrait()));
            }
        }
        for (RestoreMtctTableVo tournament : tournaments) {
            IGameTableEntry open = findEntry(buildUniqueMtctGameId(tournament.lobbyData.getMtctId()));
            if (open instanceof MtctBaseGameTableEntry) {
                ((MtctBaseGameTableEntry) open).switchTable(tournament.tableId, null);
            } else {
                entries.add(newMtctEntry(tournament.lobbyData, tournament.tableId));
            }
        }
        for (SngJpRegistrationVo sngJp : sngJps) {
            if (findEntry(buildUniqueSngJpGameId(sngJp.getMtctId())) == null) {
                entries.add(new SngJpGameTableEntry(buildUniqueSngJpGameId(sngJp.getMtctId()), appContext, sngJp, isPortrait()));
            }
        }
        if (!entries.isEmpty()) {
            addEntries(entries, false);
        }
    }

    // ---- fast-forward pools ----

    /** Opens a new entry of the lobby's pool: it joins the pool through the pool's buy-in. */
    public Result startFastForward(PoolTableInfo pool) {
        if (!canAddGameTable()) {
            return new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);
        }
        return addEntry(new PoolGameTableEntry(buildUniquePoolGameId(pool.poolId, 0) + "_" + newCashGameId(), appContext, pool, 0, null, false), true);
    }

    /** Opens the pool entries the user just joined (one table per entry id). */
    public void startFFWithTableEntryId(PoolTableInfo pool, List<Long> entryIds, String avatarImageUrl) {
        List<IGameTableEntry> entries = new ArrayList<IGameTableEntry>();
        for (Long entryId : entryIds) {
            String uniqueId = buildUniquePoolGameId(pool.poolId, entryId);
            if (findEntry(uniqueId) == null) {
                entries.add(new PoolGameTableEntry(uniqueId, appContext, pool, entryId, avatarImageUrl, false));
            }
        }
        if (!entries.isEmpty()) {
            addEntries(entries, true);
        }
    }

    /** Opens again the pool entries the user had before login or reconnect. */
    public void restoreFastForwardPool(PoolTableInfo pool, List<Integer> entryIds, boolean switchTo, String avatarImageUrl) {
        List<IGameTableEntry> entries = new ArrayList<IGameTableEntry>();
        for (Integer entryId : entryIds) {
            String uniqueId = buildUniquePoolGameId(pool.poolId, entryId);
            if (findEntry(uniqueId) == null) {
                entries.add(new PoolGameTableEntry(uniqueId, appContext, pool, entryId, avatarImageUrl, true));
            }
        }
        if (!entries.isEmpty()) {
            addEntries(entries, switchTo);
        }
    }

    // ---- tournaments ----

    private IGameTableEntry newMtctEntry(PGMtctLobbyEntry lobbyData, int tableId) {
        String uniqueId = buildUniqueMtctGameId(lobbyData.getMtctId());
        MtctCategory category = lobbyData.getMtctCategory();
        if (category == MtctCategory.SNG_SINGLE_TABLE || category == MtctCategory.SNG_MULTI_TABLE) {
            return new MtctSngGameTableEntry(uniqueId, appContext, lobbyData, tableId, isPortrait(), false);
        }
        return new MtctMttGameTableEntry(uniqueId, appContext, lobbyData, tableId, isPortrait(), false);
    }

    /**
     * The tournament moved the user to a table (a table id of 0 or less: he waits for a seat). An
     * open tournament switches table; otherwise its table is opened, with the lobby data given or
     * the one of the user's registration. Returns the tournament's table entry, or null when
     * there is nothing to open or no room for one more table.
     */
    public IGameTableEntry moveMtctToTable(int mtctId, PGMtctLobbyEntry lobbyData, int tableId, String message, boolean switchTo) {
        IGameTableEntry open = findEntry(buildUniqueMtctGameId(mtctId));
        if (open instanceof MtctBaseGameTableEntry) {
            ((MtctBaseGameTableEntry) open).switchTable(tableId, null);
            return open;
        }
        if (lobbyData == null) {
            MtctRegistrationVo reg = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
            lobbyData = reg != null ? reg.getLobbyData() : null;
        }
        if (lobbyData == null || tableId <= 0) {
            log.d("moveMtctToTable: nothing to open for " + mtctId + " " + message);
            return null;
        }
        IGameTableEntry entry = newMtctEntry(lobbyData, tableId);
        return addEntry(entry, switchTo).errorCode == ErrorCode.OK ? entry : null;
    }

    /** Opens the table of an SNG jackpot the user got a seat in. */
    public void openSngJpTable(SngJpRegistrationVo registration, boolean switchTo) {
        String uniqueId = buildUniqueSngJpGameId(registration.getMtctId());
        if (findEntry(uniqueId) != null) {
            return;
        }
        addEntry(new SngJpGameTableEntry(uniqueId, appContext, registration, isPortrait()), switchTo);
    }

    public IGameTableEntry getMtctTournamentGameEntry(int mtctId) {
        return findEntry(buildUniqueMtctGameId(mtctId));
    }

    /** Whether one more tournament may be played next to the given number of active ones. */
    public boolean canAddMtctTournament(int numberOfActiveTournaments) {
        return numberOfActiveTournaments < MAX_GAME_TABLES;
    }

    public void mtctFinishedWithMessage(int mtctId, String message) {
        IGameTableEntry open = findEntry(buildUniqueMtctGameId(mtctId));
        if (open instanceof MtctBaseGameTableEntry) {
            ((MtctBaseGameTableEntry) open).onFinishedWithMessage(message);
        }
    }

    public void sngJpFinishedWithMessage(int sngJpInstanceId, String message) {
        IGameTableEntry open = findEntry(buildUniqueSngJpGameId(sngJpInstanceId));
        if (open instanceof SngJpGameTableEntry) {
            ((SngJpGameTableEntry) open).onFinishedWithMessage(message);
        }
    }

    /**
     * Tournaments that ranked the user while their tables were closed or before a reconnect: their
     * open tables close with the finish place.
     */
    public void tournamentsWereRanked(Map<Integer, Integer> mtctRanks, Map<Integer, Integer> sngJpRanks) {
        for (Map.Entry<Integer, Integer> rank : mtctRanks.entrySet()) {
            IGameTableEntry open = findEntry(buildUniqueMtctGameId(rank.getKey()));
            if (open instanceof MtctBaseGameTableEntry) {
                ((MtctBaseGameTableEntry) open).onFinishedWithMessage(StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.table_rank_popup_mb_finished_position_text),
                        appContext, appContext.sessionState().backendDataState().stringExResolver(), rank.getValue()));
            }
        }
        for (Map.Entry<Integer, Integer> rank : sngJpRanks.entrySet()) {
            IGameTableEntry open = findEntry(buildUniqueSngJpGameId(rank.getKey()));
            if (open instanceof SngJpGameTableEntry) {
                ((SngJpGameTableEntry) open).onFinishedWithMessage(StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.table_rank_popup_mb_finished_position_text),
                        appContext, appContext.sessionState().backendDataState().stringExResolver(), rank.getValue()));
            }
        }
    }

    // ---- every table ----

    /** The user's run-it-twice choice changed: every open table is told. */
    public void updateRitState(RITOption ritOption) {
        for (IGameTableEntry entry : gameTables) {
            entry.updateRitFeatureState(ritOption);
        }
    }

    /** The server's heads-up "play another table" choice, handed to every open cash table. */
    public void postPlayAnotherSelectedState(TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo vo) {
        for (IGameTableEntry entry : gameTables) {
            if (entry instanceof CashGameTableEntry) {
                ((CashGameTableEntry) entry).postPlayAnotherSelectedState(vo);
            }
        }
    }

    // ---- casino web games ----

    public int getWebGameTableSize() {
        int count = 0;
        for (IGameTableEntry entry : gameTables) {
            if (entry instanceof WebGameTableEntry) {
                count++;
            }
        }
        return count;
    }

    public boolean isWebGames() {
        return getWebGameTableSize() > 0;
    }

    /** A casino game may take a slot while fewer than the maximum games are open. */
    public boolean canAddSelectionViewTable() {
        return canAddGameTable();
    }

    /** Whether one of the open web games shows a running casino game. */
    public boolean isCasinoTableActive() {
        for (IGameTableEntry entry : gameTables) {
            if (entry instanceof WebGameTableEntry && entry.getIsCasinoActive()) {
                return true;
            }
        }
        return false;
    }

    /** Opens a casino web game (NONE: the game selection view) in a table slot. */
    public WebGameTableEntry addWebGame(WebTableInfo info, CasinoGameType casinoGameType) {
        WebGameTableEntry entry = new WebGameTableEntry("web_" + newCashGameId(), info, appContext);
        entry.setCasinoGameMode(casinoGameType);
        addEntry(entry, true);
        return entry;
    }

    public void setWebGameStatus(IGameTableEntry entry, int gameType, boolean isGameAlive) {
        if (entry instanceof WebGameTableEntry) {
            ((WebGameTableEntry) entry).setGameType(gameType);
            ((WebGameTableEntry) entry).setCasinoStatus(isGameAlive);
        }
    }

    public void setWebView(IGameTableEntry entry, Object webView) {
        if (entry instanceof WebGameTableEntry) {
            ((WebGameTableEntry) entry).setWebview(webView);
        }
    }
}
