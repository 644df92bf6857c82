package com.zenrino.poker.manager;

import com.zenrino.context.AppContext;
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
        public final IGameTableEntry entry;

        public Result(ErrorCode errorCode, IGameTableEntry entry) {
            this.errorCode = errorCode;
            this.entry = entry;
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

    public static String buildUniqueMtctGameId(long mtctId) {
        return "mtct_" + mtctId;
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
                return new Result(ErrorCode.ALREADY_ADDED, already);
            }
            return new Result(ErrorCode.GAME_LIMIT_EXCEEDED, null);
        }
        if (switchTo) {
            shallOpenTable = true;
        }
        fireListChanged(added, switchTo);
        return new Result(ErrorCode.OK, added.get(0));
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
}
