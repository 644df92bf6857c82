/*
 * startUpdateMtct stores the listener and a copy of the tab ids, shows any cached rows, and then
 * sends an active RequestLobbyUpdate that carries each tab's last snapshot time. Both message
 * handlers run under lock, skip tabs that are not subscribed, record the new snapshot time, and
 * edit the cache through addEntry and applyChange. They then call prepareUIUpdate, and
 * deliverUiUpdate, the override that builds the delivered list, filters the cache by this domain's
 * money type. Because cache keys are tournament ids, a tournament that arrives again replaces its
 * row rather than adding a second one. stopUpdate clears the listener before it sends the inactive
 * request.
 */
package com.zenrino.lobby.mtct.model;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.common.pg.PGListenerLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameMoneyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import messages.LSMTCTCustomPropertyChangeEvent;
import messages.LSMTCTDeleteEvent;
import messages.LSMTCTDetailsDeltaUpdate;
import messages.LSMTCTEventsQualifiersChangeEvent;
import messages.LSMTCTLateRegistrationChangeEvent;
import messages.LSMTCTLevelChangeEvent;
import messages.LSMTCTLobbyData;
import messages.LSMTCTPlayerCountChangeEvent;
import messages.LSMTCTPrizePoolChangeEvent;
import messages.LSMTCTRegistrationChangeEvent;
import messages.LSMTCTStartTimeChangeEvent;
import messages.LSMTCTStatusChangeEvent;
import messages.LSMTCTUnRegistrationCloseChangeEvent;
import messages.LSMTCTUpdateChanges;
import messages.LSMTCTUpdateMinChanges;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdMTCTDetails;
import messages.RequestLobbyUpdate;
import messages.ResponseMTCTDetailsList;

/**
 * Keeps one tournament lobby list (the tournaments of the given tab ids on one domain) up to date:
 * subscribes with RequestLobbyUpdate, takes the tabs' tournament lists (ResponseMTCTDetailsList)
 * and their changes (LSMTCTDetailsDeltaUpdate) into the lobby's cache, and hands the whole list to
 * the listener on the main thread after each change. The cache outlives the updater, so a lobby
 * opened again shows its last list at once; the cache of a lobby serves both money types, and the
 * listener gets the rows of this updater's domain only.
 */
public class PGPokerMtctLobbyImpl extends PGListenerLobbyImpl<PGPokerMtctLobbyImpl.Listener> {

    /**
     * Each call gets a newly built list, holding only rows whose money type matches this updater's
     * domain.
     */
    public interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> updatedMtctLobbyEntries);
    }

    private final AppContext appContext;
    /**
     * Passed in and kept beyond this updater, keyed by tournament id across all subscribed tabs;
     * it is changed here only inside lock. A tournament sent for two tabs keeps the tab id of
     * whichever addEntry ran last.
     */
    private final Map<Integer, PGMtctLobbyEntry> cache;
    /**
     * Taken once here and passed to every converter call that builds a new row.
     */
    private final StringExResolver mtctNameResolver;
    /** Last snapshot time of each subscribed tab, sent back so the server sends only what changed. */
    private final Map<Integer, Long> tabSnapshots = new HashMap<Integer, Long>();
    /**
     * Replaced, never edited in place, by startUpdateMtct. Until then it is empty, so both
     * handlers skip every tab they receive.
     */
    private List<Integer> tabIds = new ArrayList<Integer>();

    public PGPokerMtctLobbyImpl(AppContext appContext, IPGPokerBackend.Domain domain, Map<Integer, PGMtctLobbyEntry> cache) {
        super(domain, 0);
        this.appContext = appContext;
        this.cache = cache;
        // The session state is read during construction, so it must exist before the updater is
        // built, or this line throws NullPointerException.
        this.mtctNameResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
    }

    /**
     * Shows the cached list at once when there is one, then subscribes to the tabs.
     */
    public void startUpdateMtct(List<Integer> tabConfigIds, Listener listener) {
        synchronized (lock) {
            this.listener = listener;
            // A copy is stored so that later changes to the caller's list cannot alter the
            // subscription. A null argument gives an empty list, so no tab is ever matched.
            this.tabIds = tabConfigIds != null ? new ArrayList<Integer>(tabConfigIds) : new ArrayList<Integer>();
        }
        // Cached rows from an earlier visit are shown before the server answers. When the cache is
        // empty, the first redraw waits for a handler.
        if (!cache.isEmpty()) {
            prepareUIUpdate();
        }
        // The subscription goes out after the listener is stored, so the first response already
        // has someone to deliver to.
        subscribeForUpdate();
    }

    public void stopUpdate() {
        synchronized (lock) {
            // The listener is cleared before the inactive request is sent, so a delivery running
            // at the same time finds no listener and drops its list.
            listener = null;
        }
        // The unsubscribe request uses the same tab ids and snapshot times as the subscription,
        // differing only in its active flag.
        send(buildRequest(false));
    }

    @Override
    protected void subscribeForUpdate() {
        send(buildRequest(true));
    }

    private RequestLobbyUpdate buildRequest(boolean active) {
        ArrayList<LSTabIdLastUpdatedTime> snapshots = new ArrayList<LSTabIdLastUpdatedTime>();
        synchronized (lock) {
            for (Integer tabId : tabIds) {
                Long snapshot = tabSnapshots.get(tabId);
                // A tab with no snapshot yet is sent as 0L. For example, tabIds [3, 7] with
                // snapshots {3=500} give [(3, 500), (7, 0)].
                snapshots.add(new LSTabIdLastUpdatedTime(tabId, snapshot != null ? snapshot : 0L));
            }
        }
        RequestLobbyUpdate request = new RequestLobbyUpdate();
        request.setActive(active);
        request.setMtctTabSnapShotList(snapshots);
        return request;
    }

    @Override
    protected void deliverUiUpdate() {
        Listener current;
        List<PGMtctLobbyEntry> entries;
        // Play maps to PLAY; any other domain counts as REAL.
        PokerGameMoneyType moneyType = domain == IPGPokerBackend.Domain.Play ? PokerGameMoneyType.PLAY : PokerGameMoneyType.REAL;
        // The matching rows are copied under lock. The listener is called afterwards, outside the
        // lock, with a list it may keep.
        synchronized (lock) {
            current = listener;
            entries = new ArrayList<PGMtctLobbyEntry>();
            for (PGMtctLobbyEntry entry : cache.values()) {
                if (entry.getMoneyType() == moneyType) {
                    entries.add(entry);
                }
            }
        }
        // A delivery made while updates are suspended is simply skipped; a later change produces a
        // new one.
        if (current != null && !isUpdateSuspended()) {
            current.mtctLobbyWasUpdated(entries);
        }
    }

    /**
     * The tournament list of each subscribed tab. A full update replaces the tab's rows; otherwise
     * rows are added, changed and deleted.
     */
    @MessageHandlerTag
    public void onResponseMTCTDetailsList(ResponseMTCTDetailsList response) {
        boolean changed = false;
        synchronized (lock) {
            // Every stored snapshot is cleared before this response's tabs are read, so any tab
            // missing from the response is next requested with 0L.
            if (response.getClearAllTabIdSnapShots()) {
                tabSnapshots.clear();
            }
            Map details = response.getTabIdMtctDetailsMap();
            if (details == null) {
                // Returning here leaves changed false, so nothing is redrawn, but any snapshot
                // clearing above still stands.
                return;
            }
            for (Object key : details.keySet()) {
                // The map is raw, so its keys must be Integer or this cast throws.
                int tabId = (Integer) key;
                if (!tabIds.contains(tabId)) {
                    // Tabs of other lobbies are skipped without storing their snapshot time.
                    continue;
                }
                LSTabIdMTCTDetails tabDetails = (LSTabIdMTCTDetails) details.get(key);
                tabSnapshots.put(tabId, tabDetails.getSnapShotTimeInNanos());
                // A full update first drops only this tab's rows; rows of other tabs stay in the
                // cache.
                if (tabDetails.getFullUpdate()) {
                    Iterator<PGMtctLobbyEntry> it = cache.values().iterator();
                    while (it.hasNext()) {
                        if (it.next().getTabId() == tabId) {
                            it.remove();
                        }
                    }
                }
                // The order is adds, then deletes, then changes. A tournament listed both as added
                // and as deleted therefore ends up removed, and changes act on the rows as they
                // stand after the adds.
                if (tabDetails.getMtcts() != null) {
                    for (Object o : tabDetails.getMtcts()) {
                        addEntry(tabId, (LSMTCTLobbyData) o);
                    }
                }
                if (tabDetails.getDeletedMtcts() != null) {
                    for (Object id : tabDetails.getDeletedMtcts()) {
                        // Deletion is by tournament id, whatever tab the cached row belongs to.
                        cache.remove(id);
                    }
                }
                if (tabDetails.getUpdatemtcts() != null) {
                    for (Object change : tabDetails.getUpdatemtcts()) {
                        applyChange(change);
                    }
                }
                // This is set for every subscribed tab in the response, even one whose lists are
                // all empty, so such a response still redraws.
                changed = true;
            }
        }
        if (changed) {
            prepareUIUpdate();
        }
    }

    /**
     * Changes of one tab's tournaments since its last snapshot.
     */
    @MessageHandlerTag
    public void onMTCTDetailsDeltaUpdate(LSMTCTDetailsDeltaUpdate update) {
        synchronized (lock) {
            if (!tabIds.contains(update.getTabId())) {
                // A delta for a tab that is not subscribed returns early, so it does not redraw.
                return;
            }
            tabSnapshots.put(update.getTabId(), update.getSnapShotTimeInNanos());
            if (update.getDeltaEvents() != null) {
                // Events are applied in the order they arrive. A full row is added or replaces the
                // cached one; anything else goes to applyChange.
                for (Object event : update.getDeltaEvents()) {
                    if (event instanceof LSMTCTLobbyData) {
                        addEntry(update.getTabId(), (LSMTCTLobbyData) event);
                    } else {
                        applyChange(event);
                    }
                }
            }
        }
        // The redraw happens even when the delta carried no events.
        prepareUIUpdate();
    }

    /**
     * Callers hold lock, since both handlers call this inside their synchronized block.
     */
    private void addEntry(int tabId, LSMTCTLobbyData data) {
        // The ticket flag is read when the row is built, so a change in tickets shows only once
        // the tournament's row is sent again.
        boolean hasTicket = appContext.sessionState().backendDataState().mtctWithTickets().contains(data.getMtctId());
        PGMtctLobbyEntry entry = LobbyConverterUtils.toMtctEntry(tabId, data, hasTicket, mtctNameResolver, this);
        // If the converter returns null, nothing is stored, and any row already cached under that
        // id is left as it was.
        if (entry != null) {
            cache.put(entry.getMtctId(), entry);
        }
    }

    /**
     * Replaces the cached row a change is about with the changed row; changes of tournaments not
     * in the list, and unknown change types, are ignored.
     */
    private void applyChange(Object change) {
        // Like addEntry, this runs with lock held by its caller. A delete removes the id whether
        // or not it is cached.
        if (change instanceof LSMTCTDeleteEvent) {
            cache.remove(((LSMTCTDeleteEvent) change).getMtctId());
            return;
        }
        // Every other change edits only a row already in the cache. For an unknown type, or a
        // missing row, result stays null and the cache is untouched.
        PGMtctLobbyEntry e;
        PGMtctLobbyEntry result = null;
        if (change instanceof LSMTCTStatusChangeEvent) {
            LSMTCTStatusChangeEvent c = (LSMTCTStatusChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithNewStatus(e, c.getStatus());
        } else if (change instanceof LSMTCTRegistrationChangeEvent) {
            LSMTCTRegistrationChangeEvent c = (LSMTCTRegistrationChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithNoOfParticipants(e, c.getNoOfParticipants());
        } else if (change instanceof LSMTCTPlayerCountChangeEvent) {
            LSMTCTPlayerCountChangeEvent c = (LSMTCTPlayerCountChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithPlayersLeft(e, c.getPlayerCount());
        } else if (change instanceof LSMTCTLevelChangeEvent) {
            LSMTCTLevelChangeEvent c = (LSMTCTLevelChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithCurrentLevel(e, c.getCurrentLevel());
        } else if (change instanceof LSMTCTLateRegistrationChangeEvent) {
            LSMTCTLateRegistrationChangeEvent c = (LSMTCTLateRegistrationChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithLateRegistration(e, c.getLateRegInProgress(), c.getLrCloseTime(), c.getRemainingLRTime());
        } else if (change instanceof LSMTCTStartTimeChangeEvent) {
            LSMTCTStartTimeChangeEvent c = (LSMTCTStartTimeChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithTourneyStartTime(e, c.getTourneyStartTime(), this);
        } else if (change instanceof LSMTCTPrizePoolChangeEvent) {
            LSMTCTPrizePoolChangeEvent c = (LSMTCTPrizePoolChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithPrizePool(e, c.getTotalPrizePool(), c.getPlacesPaid());
        } else if (change instanceof LSMTCTUnRegistrationCloseChangeEvent) {
            LSMTCTUnRegistrationCloseChangeEvent c = (LSMTCTUnRegistrationCloseChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithUnregClosed(e, c.getUnregClosed());
        } else if (change instanceof LSMTCTCustomPropertyChangeEvent) {
            LSMTCTCustomPropertyChangeEvent c = (LSMTCTCustomPropertyChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithBuyInInfo(e, c.getPartyPoints(), c.getAllowedCountryCodes());
        } else if (change instanceof LSMTCTEventsQualifiersChangeEvent) {
            LSMTCTEventsQualifiersChangeEvent c = (LSMTCTEventsQualifiersChangeEvent) change;
            if ((e = cache.get(c.getMtctId())) != null) result = LobbyConverterUtils.toMtctEntryWithEventsQualifiers(e, c.getMtctEvents(), c.getQualifiers());
        } else if (change instanceof LSMTCTUpdateChanges) {
            LSMTCTUpdateChanges c = (LSMTCTUpdateChanges) change;
            // Seven converters run in turn, each on the previous result: status, participants,
            // players left, level, unregistration closed, buy-in info, and start time.
            if ((e = cache.get(c.getMtctId())) != null) {
                result = LobbyConverterUtils.toMtctEntryWithNewStatus(e, c.getStatus());
                result = LobbyConverterUtils.toMtctEntryWithNoOfParticipants(result, c.getNoOfParticipants());
                result = LobbyConverterUtils.toMtctEntryWithPlayersLeft(result, c.getPlayerCount());
                result = LobbyConverterUtils.toMtctEntryWithCurrentLevel(result, c.getCurrentLevel());
                result = LobbyConverterUtils.toMtctEntryWithUnregClosed(result, c.getUnregClosed());
                result = LobbyConverterUtils.toMtctEntryWithBuyInInfo(result, c.getPartyPoints(), c.getAllowedCountryCodes());
                result = LobbyConverterUtils.toMtctEntryWithTourneyStartTime(result, c.getTourneyStartTime(), this);
            }
        } else if (change instanceof LSMTCTUpdateMinChanges) {
            LSMTCTUpdateMinChanges c = (LSMTCTUpdateMinChanges) change;
            // Five converters run in turn. Unregistration-closed and buy-in info keep the values
            // of the cached row.
            if ((e = cache.get(c.getMtctId())) != null) {
                result = LobbyConverterUtils.toMtctEntryWithNewStatus(e, c.getStatus());
                result = LobbyConverterUtils.toMtctEntryWithNoOfParticipants(result, c.getNoOfParticipants());
                result = LobbyConverterUtils.toMtctEntryWithPlayersLeft(result, c.getPlayerCount());
                result = LobbyConverterUtils.toMtctEntryWithCurrentLevel(result, c.getCurrentLevel());
                result = LobbyConverterUtils.toMtctEntryWithTourneyStartTime(result, c.getTourneyStartTime(), this);
            }
        }
        if (result != null) {
            // The key comes from the changed row's own id, so the row replaces the one it was
            // built from.
            cache.put(result.getMtctId(), result);
        }
    }
}
