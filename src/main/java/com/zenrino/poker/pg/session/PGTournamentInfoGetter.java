/*
 * Batches lookups of tournament lobby data: callers pass sets of MTCT ids (Real, Play or unknown
 * domain) and SNG JP ids, and get back a holder object that is later passed to their Listener
 * along with maps from id to lobby entry. Only one batch is in flight at a time, and a non-null
 * timerRef marks it. A new call joins the running batch when its ids overlap it, and otherwise
 * waits in requestsQueue. A batch sends at most three requests and counts the replies. It finishes
 * when every reply has arrived or the timer fires, then delivers results and starts the next
 * queued batch. All shared state is guarded by lock.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.LSMTCTLobbyData;
import messages.RequestCurrentPlayerRegistration;
import messages.RequestMTCTLobbyData;
import messages.RequestSNGJPLobbyData;
import messages.ResponseMTCTLobbyData;
import messages.ResponseSNGJPLobbyData;
import messages.SNGJPInstanceCard;

public class PGTournamentInfoGetter extends BaseMessagesHandler implements TimerUtils.Callback {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final AppContext appContext;
    /**
     * Ids that get the ticket flag in converted MTCT entries; requestMyRegistrations reads them
     * again from the backend data state.
     */
    private Set<Integer> mtctsWithTickets;

    private final StringExResolver mtctNameResolver;
    private final Object lock;
    /**
     * Entries waiting for the next batch; performRequestIfIdle takes them all at once.
     */
    private final ArrayDeque<RequestHolderEntry> requestsQueue;
    /**
     * Non-null exactly while a batch is in flight; it is also the timeout timer, which onTimer
     * compares by identity.
     */
    private TimerUtils.Cancelable timerRef;

    // request state
    private List<RequestHolderEntry> holdersInRequest;
    /**
     * Keys are every id the in-flight batch asked for; values start as null and are filled as
     * replies arrive, so an id with no answer is delivered with a null value.
     */
    private Map<Integer, PGMtctLobbyEntry> mtctResultForRequest;
    private Map<Integer, PGSngJpLobbyEntry> sngJpResultForRequest;
    /**
     * One per domain that was sent an MTCT request, so 0 to 2; the SNG JP count is 0 or 1.
     */
    private int numberOfMtctResponsesExpected;
    private int numberOfSngJpResponsesExpected;


    /**
     * holder is the object requestInfo returned, so a listener can match a callback to its own
     * request by identity; map values may be null for ids that got no converted data.
     */
    public interface Listener {
        void onTournamentInfoFetched(Object holder, Map<Integer, PGMtctLobbyEntry> mtctResults,
                                     Map<Integer, PGSngJpLobbyEntry> sngJpResults);
    }



    public PGTournamentInfoGetter(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        mtctNameResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
        mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();

        lock = new Object();
        requestsQueue = new ArrayDeque<RequestHolderEntry>();
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    public void shutdown() {
        appContext.sessionState().backend().unregisterMessageHandler(this);
    }

    public void requestMyRegistrations() {
        // The ticket set is read again before asking both domains, so later MTCT conversions use
        // the current value.
        mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();
        send(new RequestCurrentPlayerRegistration(), IPGPokerBackend.Domain.Real);
        send(new RequestCurrentPlayerRegistration(), IPGPokerBackend.Domain.Play);
    }

    /**
     * Merges with the in-flight batch when any requested id is already being fetched; otherwise
     * queues the entry. Null sets count as empty.
     */
    private Object requestInfo(Set<Integer> rmMtct, Set<Integer> pmMtct, Set<Integer> unknownMtct, Set<Integer> rmSngJp, Listener listener) {
        synchronized (lock) {
            final RequestHolderEntry entry = new RequestHolderEntry(rmMtct, pmMtct, unknownMtct, rmSngJp, listener);
            if (timerRef != null) {
                final Set<Integer> mtctIds = new HashSet<Integer>();
                if (pmMtct != null) {
                    mtctIds.addAll(pmMtct);
                }

                if (rmMtct != null) {
                    mtctIds.addAll(rmMtct);
                }

                if (unknownMtct != null) {
                    mtctIds.addAll(unknownMtct);
                }

                final Set<Integer> sngJpIds = new HashSet<Integer>();
                if (rmSngJp != null) {
                    sngJpIds.addAll(rmSngJp);
                }

                // retainAll returns true when it removed something, so partial means some
                // requested id is not in the batch and must be asked for later. Example: the batch
                // holds MTCT {1,2} and the call asks rm {2,3}; mtctIds becomes {2}, partial is
                // true, the entry joins, and 3 is requested after delivery.
                entry.partial = mtctIds.retainAll(mtctResultForRequest.keySet());
                entry.partial |= sngJpIds.retainAll(sngJpResultForRequest.keySet());

                // With no overlap the entry gains nothing from the current batch, so it is queued
                // instead.
                if (!mtctIds.isEmpty() || !sngJpIds.isEmpty()) {
                    holdersInRequest.add(entry);
                    return entry;
                }
            }

            // push puts the entry at the head of the queue. The whole queue is taken at once, so
            // this order only affects the delivery order among holders.
            requestsQueue.push(entry);
            // Starts a batch at once when none is in flight; otherwise the entry waits for the
            // current batch to complete.
            performRequestIfIdle();
            return entry;
        }
    }

    public Object requestInfoBroadcast(Set<Integer> unknownMtct, Set<Integer> rmSngJp, Listener listener) {
        return requestInfo(null, null, unknownMtct, rmSngJp, listener);
    }

    public Object requestInfoTarget(Set<Integer> rmMtct, Set<Integer> pmMtct, Set<Integer> rmSngJp, Listener listener) {
        return requestInfo(rmMtct, pmMtct, null, rmSngJp, listener);
    }

    /**
     * Drops the in-flight batch and every queued entry without calling their listeners. A late
     * reply is then ignored because timerRef is null.
     */
    public void cancel() {
        synchronized (lock) {
            final TimerUtils.Cancelable ref = timerRef;
            if (ref != null) {
                ref.cancel();
                timerRef = null;
            }
            requestsQueue.clear();
            holdersInRequest = null;
            mtctResultForRequest = null;
            sngJpResultForRequest = null;
        }
    }

    /**
     * Caller must hold lock. Merges every queued entry into one batch; unknown MTCT ids go into
     * both the Real and the Play request because their domain is not known.
     */
    private void performRequestIfIdle() {
        if (timerRef != null) {
            return;
        }

        if (requestsQueue.isEmpty()) {
            return;
        }

        holdersInRequest = new ArrayList<RequestHolderEntry>(requestsQueue);
        requestsQueue.clear();

        final Set<Integer> rmMtctIds = new HashSet<Integer>();
        final Set<Integer> pmMtctIds = new HashSet<Integer>();
        final Set<Integer> sngJpIds = new HashSet<Integer>();
        for (RequestHolderEntry entry : holdersInRequest) {
            if (entry.rmMtct != null) {
                rmMtctIds.addAll(entry.rmMtct);
            }

            if (entry.pmMtct != null) {
                pmMtctIds.addAll(entry.pmMtct);
            }

            if (entry.unknownMtct != null) {
                rmMtctIds.addAll(entry.unknownMtct);
                pmMtctIds.addAll(entry.unknownMtct);
            }

            if (entry.rmSngJp != null) {
                sngJpIds.addAll(entry.rmSngJp);
            }
        }

        // The timer starts before anything is sent, so timerRef already marks the batch as busy.
        // If every set is empty, nothing is sent and only the timer ends the batch.
        timerRef = TimerUtils.delayMS(10000, false, this);
        mtctResultForRequest = new HashMap<Integer, PGMtctLobbyEntry>();
        sngJpResultForRequest = new HashMap<Integer, PGSngJpLobbyEntry>();
        // Seeding null values makes containsKey the filter in the reply handlers, and it lets
        // joining calls in requestInfo see which ids are covered.
        for (Integer i : rmMtctIds) {
            mtctResultForRequest.put(i, null);
        }
        for (Integer i : pmMtctIds) {
            mtctResultForRequest.put(i, null);
        }
        for (Integer i : sngJpIds) {
            sngJpResultForRequest.put(i, null);
        }

        if(log.isLoggableI() && !rmMtctIds.isEmpty()) {
            log.i("requesting MTCT on RM : " + rmMtctIds.toString());
        }

        if(log.isLoggableI() && !pmMtctIds.isEmpty()) {
            log.i("requesting MTCT on PM : " + pmMtctIds.toString());
        }

        if(log.isLoggableI() && !sngJpIds.isEmpty()) {
            log.i("requesting SNG JP on RM : " + sngJpIds.toString());
        }

        // The counters are reset here and raised once per send, so a domain with an empty set adds
        // no expected reply.
        numberOfMtctResponsesExpected = 0;
        if (!rmMtctIds.isEmpty()) {
            ++numberOfMtctResponsesExpected;
            final RequestMTCTLobbyData requestMTCTLobbyData = new RequestMTCTLobbyData();
            requestMTCTLobbyData.setMtctIds(new ArrayList<Integer>(rmMtctIds));
            send(requestMTCTLobbyData, IPGPokerBackend.Domain.Real);
        }

        if (!pmMtctIds.isEmpty()) {
            ++numberOfMtctResponsesExpected;
            final RequestMTCTLobbyData requestMTCTLobbyData = new RequestMTCTLobbyData();
            requestMTCTLobbyData.setMtctIds(new ArrayList<Integer>(pmMtctIds));
            send(requestMTCTLobbyData, IPGPokerBackend.Domain.Play);
        }

        numberOfSngJpResponsesExpected = 0;
        if (!sngJpIds.isEmpty()) {
            ++numberOfSngJpResponsesExpected;
            final RequestSNGJPLobbyData sngjpRequestMessage = new RequestSNGJPLobbyData();
            sngjpRequestMessage.setTournamentIDs(new ArrayList<Integer>(sngJpIds));
            send(sngjpRequestMessage, IPGPokerBackend.Domain.Real);
        }
    }


    /**
     * Ignored when no batch is in flight, for example after cancel or a timeout. Each reply counts
     * once against the expected count, unless it holds rows and none for an id the batch asked for:
     * that is a late reply to an earlier batch. Only ids the batch asked for are stored, and the
     * converter gets the first tab id, or -1 when there is none.
     */
    @MessageHandlerTag
    protected void onResponseMTCTLobbyData(ResponseMTCTLobbyData r) {
        synchronized (lock) {
            if (timerRef == null) {
                return;
            }

            // Literals are merged into the shared resolver before conversion so the converted
            // entries can resolve their names.
            if (r.getDynaDetails() != null) {
                mtctNameResolver.updateWithMap(r.getDynaDetails().getLiteralsMap());
            }

            List<LSMTCTLobbyData> mtctDetails = r.getMtctDetails();
            boolean forThisBatch = mtctDetails == null || mtctDetails.isEmpty();
            if (mtctDetails != null && mtctDetails.size() > 0) {
                for (LSMTCTLobbyData lobbyData : mtctDetails) {
                    if (!mtctResultForRequest.containsKey(lobbyData.getMtctId())) {
                        continue;
                    }
                    forThisBatch = true;
                    PGMtctLobbyEntry entry = LobbyConverterUtils.toMtctEntry((lobbyData.getTabIds().size() > 0) ? (Integer) lobbyData.getTabIds().get(0) : -1, lobbyData, mtctsWithTickets.contains(lobbyData.getMtctId()), mtctNameResolver, this);
                    // When the converter rejects an entry, that id stays mapped to null.
                    if (entry == null) {
                        continue;
                    }
                    mtctResultForRequest.put(entry.getMtctId(), entry);
                }
            }

            if (!forThisBatch) {
                return;
            }

            --numberOfMtctResponsesExpected;
            // The batch ends only when both counters are zero, so the last reply of either kind
            // finishes it. The timer is cancelled and cleared before delivery, so a late timer is
            // ignored and performRequestIfIdle can send the next batch, including re-queued
            // partial entries.
            if (numberOfMtctResponsesExpected == 0 && numberOfSngJpResponsesExpected == 0) {
                timerRef.cancel();
                timerRef = null;
                LoggerD.d("Android35 onTournamentInfoFetched ResponseMTCTLobbyData in loop");
                deliverResult();
                performRequestIfIdle();
            }
        }
    }

    /**
     * Mirrors the MTCT handler for the single Real-domain SNG JP request, converting cards as REAL
     * money entries keyed by tournament id.
     */
    @MessageHandlerTag
    protected void onResponseSNGJPLobbyData(ResponseSNGJPLobbyData r) {
        synchronized (lock) {
            if (timerRef == null) {
                return;
            }

            if (r.getDynaDetails() != null) {
                mtctNameResolver.updateWithMap(r.getDynaDetails().getLiteralsMap());
            }

            List<SNGJPInstanceCard> sngJPInstanceDetails = r.getSngJPInstanceDetails();
            boolean forThisBatch = sngJPInstanceDetails == null || sngJPInstanceDetails.isEmpty();
            if (sngJPInstanceDetails != null && sngJPInstanceDetails.size() > 0) {
                for (SNGJPInstanceCard card : sngJPInstanceDetails) {
                    int tournamentID = card.getTournamentID();
                    if (!sngJpResultForRequest.containsKey(tournamentID)) {
                        continue;
                    }
                    forThisBatch = true;
                    PGSngJpLobbyEntry entry = LobbyConverterUtils.toSngJpEntry(card, PokerGameMoneyType.REAL, mtctNameResolver, this);
                    if (entry == null) {
                        continue;
                    }
                    sngJpResultForRequest.put(tournamentID, entry);
                }
            }

            if (!forThisBatch) {
                return;
            }

            --numberOfSngJpResponsesExpected;
            if (numberOfSngJpResponsesExpected == 0 && numberOfMtctResponsesExpected == 0){
                timerRef.cancel();
                timerRef = null;
                LoggerD.d("Android35 onTournamentInfoFetched ResponseSNGJPLobbyData");
                deliverResult();
                performRequestIfIdle();
            }

        }
    }

    /**
     * Caller must hold lock and have cleared timerRef. A single holder with no earlier results gets the batch maps
     * directly. With several holders, each gets its own maps that hold only its ids. A partial
     * entry loses the delivered ids from its own id sets, keeps what it got in resultMtct and
     * resultSngJp, and is re-queued with partial cleared, so the next batch asks only for the
     * remaining ids.
     */
    private void deliverResult() {
        if (holdersInRequest.size() == 1 && holdersInRequest.get(0).resultMtct == null) {
            final RequestHolderEntry entry = holdersInRequest.get(0);
            entry.listener.onTournamentInfoFetched(entry, mtctResultForRequest, sngJpResultForRequest);
            LoggerD.d("Android35 onTournamentInfoFetched deliverResult");

        } else {
            final List<RequestHolderEntry> holders = holdersInRequest;
            final Map<Integer, PGMtctLobbyEntry> mtctResults = mtctResultForRequest;
            final Map<Integer, PGSngJpLobbyEntry> sngJpResults = sngJpResultForRequest;
            holdersInRequest = null;
            mtctResultForRequest = null;
            for (RequestHolderEntry entry : holders) {
                // A re-queued entry comes back carrying its earlier results, so this pass adds to
                // the same maps.
                Map<Integer, PGMtctLobbyEntry> resultMtct = entry.resultMtct;
                Map<Integer, PGSngJpLobbyEntry> resultSngJp = entry.resultSngJp;
                if (resultMtct == null) {
                    resultMtct = new HashMap<Integer, PGMtctLobbyEntry>();
                }
                if (resultSngJp == null) {
                    resultSngJp = new HashMap<Integer, PGSngJpLobbyEntry>();
                }

                // A non-partial entry passes consume as false, so its id sets stay unchanged.
                copyBetweenMapByList(mtctResults, resultMtct, entry.rmMtct, entry.partial);
                copyBetweenMapByList(mtctResults, resultMtct, entry.pmMtct, entry.partial);
                copyBetweenMapByList(mtctResults, resultMtct, entry.unknownMtct, entry.partial);
                copyBetweenMapByList(sngJpResults, resultSngJp, entry.rmSngJp, entry.partial);

                if (entry.partial) {
                    entry.partial = false;
                    entry.resultMtct = resultMtct;
                    entry.resultSngJp = resultSngJp;
                    // add puts the entry at the tail; every caller runs performRequestIfIdle next,
                    // which sends it straight away.
                    requestsQueue.add(entry);
                } else {
                    LoggerD.d("Android35 onTournamentInfoFetched deliverResult in loop");
                    entry.listener.onTournamentInfoFetched(entry, resultMtct, resultSngJp);
                }
            }
        }
    }

    /**
     * Runs when not all replies arrived in time and delivers whatever was stored, so unanswered
     * ids map to null. The identity check drops a stale timer whose batch has already finished or
     * been cancelled.
     */
    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (lock) {
            if (timerRef != cancelable) {
                return;
            }

            timerRef = null;
            LoggerD.d("Android35 onTournamentInfoFetched onTimer");
            deliverResult();
            performRequestIfIdle();
        }
    }

    /**
     * Copies into dst each id of list that src holds as a key, including ids whose value is null.
     * With consume set, copied ids are removed from list through the iterator, so only ids still
     * to fetch remain. A null list or src copies nothing.
     */
    private <T> void copyBetweenMapByList(Map<Integer, T> src, Map<Integer, T> dst, Set<Integer> list, boolean consume) {
        if (list == null) {
            return;
        }

        if (src == null) {
            return;
        }

        final Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            final Integer i = iterator.next();
            if (!src.containsKey(i)) {
                continue;
            }

            dst.put(i, src.get(i));

            if (consume) {
                //to avoid ConcurrentModificationException
                iterator.remove();
            }
        }
    }


    /**
     * One caller's request, which is also the holder object returned to the caller and passed to
     * its listener. The constructor stores the id sets the caller passed, and deliverResult may
     * remove ids from them.
     */
    private static class RequestHolderEntry {
        private final Set<Integer> rmMtct;
        private final Set<Integer> pmMtct;
        private final Set<Integer> unknownMtct;
        private final Set<Integer> rmSngJp;
        private final Listener listener;

        //state
        private boolean partial;
        private Map<Integer, PGMtctLobbyEntry> resultMtct;
        private Map<Integer, PGSngJpLobbyEntry> resultSngJp;


        public RequestHolderEntry(Set<Integer> rmMtct, Set<Integer> pmMtct, Set<Integer> unknownMtct, Set<Integer> rmSngJp, Listener listener) {
            this.rmMtct = rmMtct;
            this.pmMtct = pmMtct;
            this.unknownMtct = unknownMtct;
            this.rmSngJp = rmSngJp;
            this.listener = listener;
        }
    }

}
