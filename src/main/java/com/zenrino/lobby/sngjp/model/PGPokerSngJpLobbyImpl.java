/*
 * Keeps a live map of SNGJP games for one backend domain and one request type. startUpdate stores
 * the listener under the shared lock and sends a request carrying the last snapshot time. Full
 * updates and delta messages for the same request type then edit the map under that lock and call
 * prepareUIUpdate, and deliverUiUpdate copies the map for the listener. stopUpdate only clears the
 * listener, so later messages still edit the map, and a later request resumes from the stored
 * snapshot.
 */
package com.zenrino.lobby.sngjp.model;

import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.common.pg.PGListenerLobbyImpl;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerGameMoneyType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.RequestSNGJPPlayNowUpdate;
import messages.ResponseSNGJPPlayNowDeltaChanges;
import messages.ResponseSNGJPPlayNowUpdate;
import messages.SNGJPCard;
import messages.SNGJPCardDeleteEvent;

/**
 * Keeps the Spins lobby of one domain and one request type (regular Spins or Overdrive) up to
 * date: asks for the games with RequestSNGJPPlayNowUpdate (sending the last snapshot time, so the
 * server sends only what changed), takes the game cards and their changes, and hands the games to
 * the listener on the main thread after each change.
 */
public class PGPokerSngJpLobbyImpl extends PGListenerLobbyImpl<PGPokerSngJpLobbyImpl.Listener> {

    public interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void sngJpLobbyWasUpdated(List<PGSngJpLobbyEntry> entries);
    }

    private final int requestType;
    private final StringExResolver nameResolver;
    /**
     * Keyed by game id. The linked map keeps first-insertion order, and a replaced card keeps its
     * old position, so that order is what the listener receives.
     */
    private final Map<Integer, PGSngJpLobbyEntry> entries = new LinkedHashMap<Integer, PGSngJpLobbyEntry>();
    /**
     * Starts at 0 until the first response arrives, and is sent with every request.
     */
    private long snapshotTimeInNanos;

    public PGPokerSngJpLobbyImpl(IPGPokerBackend.Domain domain, int requestType, StringExResolver nameResolver) {
        super(domain, 0);
        this.requestType = requestType;
        this.nameResolver = nameResolver;
    }

    public void startUpdate(Listener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
        // The request is sent after the listener is set and outside the lock, so the lock is not
        // held during send.
        subscribeForUpdate();
    }

    public void stopUpdate() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    protected void subscribeForUpdate() {
        long snapshot;
        synchronized (lock) {
            snapshot = snapshotTimeInNanos;
        }
        send(new RequestSNGJPPlayNowUpdate(snapshot, (byte) domain.getId(), requestType));
    }

    @Override
    protected void deliverUiUpdate() {
        Listener current;
        List<PGSngJpLobbyEntry> rows;
        synchronized (lock) {
            current = listener;
            // The rows are copied under the lock and the listener is called outside it, so the
            // list handed over is not changed by later messages.
            rows = new ArrayList<PGSngJpLobbyEntry>(entries.values());
        }
        // Nothing is delivered after stopUpdate or while updates are suspended; in that case the
        // copy is simply dropped.
        if (current != null && !isUpdateSuspended()) {
            current.sngJpLobbyWasUpdated(rows);
        }
    }

    /** The games of this request type: all of them (full update) or the ones added and deleted. */
    @MessageHandlerTag
    public void onPlayNowUpdate(ResponseSNGJPPlayNowUpdate update) {
        if (update.getRequestType() != requestType) {
            return;
        }
        synchronized (lock) {
            // A full update clears the map first, so games absent from it disappear; a partial
            // update only adds, replaces and deletes.
            if (update.getIsFullUpdate()) {
                entries.clear();
            }
            // The card list and then the deleted list both go through applyEvents, so each element
            // acts according to its own type, not according to the list it came from.
            applyEvents(update.getSngJPCards());
            applyEvents(update.getDeletedSNGJPCards());
            snapshotTimeInNanos = update.getLastSnapShotTimeInNanos();
        }
        prepareUIUpdate();
    }

    @MessageHandlerTag
    public void onPlayNowDeltaChanges(ResponseSNGJPPlayNowDeltaChanges changes) {
        if (changes.getRequestType() != requestType) {
            return;
        }
        synchronized (lock) {
            applyEvents(changes.getDeltaEvents());
            snapshotTimeInNanos = changes.getSnapShotTimeInNanos();
        }
        prepareUIUpdate();
    }

    /** A card adds or replaces its game; a delete event or a bare id removes one. */
    private void applyEvents(List<?> events) {
        if (events == null) {
            return;
        }
        for (Object event : events) {
            if (event instanceof SNGJPCard) {
                SNGJPCard card = (SNGJPCard) event;
                entries.put(card.getSngJPId(), toSngJpEntry(card, moneyType(), nameResolver));
            } else if (event instanceof SNGJPCardDeleteEvent) {
                entries.remove(((SNGJPCardDeleteEvent) event).getSngJPId());
            } else if (event instanceof Integer) {
                entries.remove(event);
            }
        }
    }

    private PokerGameMoneyType moneyType() {
        return domain == IPGPokerBackend.Domain.Play ? PokerGameMoneyType.PLAY : PokerGameMoneyType.REAL;
    }

    /** One Spins game from its card. */
    public static PGSngJpLobbyEntry toSngJpEntry(SNGJPCard card, PokerGameMoneyType moneyType, StringExResolver resolver) {
        PGSngJpLobbyEntry entry = new PGSngJpLobbyEntry();
        entry.sngJpId = card.getSngJPId();
        entry.buyIn = card.getBuyIn();
        entry.tourneyFee = card.getTourneyFee();
        // When the conversion gives null, the entry keeps its default buy-in type.
        MtctBuyInType buyInType = PGPokerData.fromServer(card.getBuyInType(), MtctBuyInType.class);
        if (buyInType != null) {
            entry.buyInType = buyInType;
        }
        // The name stays null when the card has no name or no resolver was given.
        entry.name = card.getName() != null && resolver != null ? StringExUtils.makeString(card.getName(), resolver) : null;
        entry.moneyType = moneyType;
        entry.gameCurrencyCode = card.getGameCurrency();
        entry.maxSeats = card.getMaxSeats();
        return entry;
    }
}
