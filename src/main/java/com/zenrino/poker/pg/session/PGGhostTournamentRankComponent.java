/*
 * Registers itself with the backend as the ghost message handler when constructed, for the
 * real-money domain, and reacts only to TournamentParticipantRankInfo. A nonzero rank is wrapped
 * as a one-entry map from tournament id to rank and routed by tournament category.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import java.util.Collections;
import java.util.Map;

import messages.TournamentParticipantRankInfo;

/**
 * Takes the messages of tournament tables the user no longer has open (the backend's ghost
 * handler): when such a tournament ranks the user, the TournamentsManager and GamesManager learn
 * it as they do after a reconnect.
 */
public class PGGhostTournamentRankComponent extends BaseMessagesHandler implements IComponent {

    private final LoggerD.Log log = LoggerD.getLogger("PGGhostTournamentRankComponent");

    private final AppContext appContext;

    public PGGhostTournamentRankComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        // Registration happens in the constructor, so creating the component is enough for it to
        // start receiving messages.
        appContext.sessionState().backend().registerGhostMessageHandler(this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String reasonMessage) {
    }

    @MessageHandlerTag
    protected void onTournamentParticipantRankInfo(TournamentParticipantRankInfo msg) {
        log.d("rank of a closed tournament table " + msg);
        // A rank of 0 carries no result and is only logged.
        if (msg.getRank() == 0) {
            return;
        }
        Map<Integer, Integer> rank = Collections.singletonMap(msg.getMtctId(), msg.getRank());
        MtctCategory category = PGPokerData.fromServer(msg.getTournamentCategory(), MtctCategory.class);
        // SNG_JP ranks go to the game manager in the second map and skip the tournaments manager.
        // Every other category updates the tournaments manager and goes in the first map. For
        // example, tournament 42 ranked 3 becomes {42=3}.
        if (category == MtctCategory.SNG_JP) {
            appContext.sessionState().gameManager().tournamentsWereRanked(Collections.<Integer, Integer>emptyMap(), rank);
        } else {
            appContext.sessionState().tournamentsManager().tournamentWasRanked(msg.getMtctId(), msg.getRank());
            appContext.sessionState().gameManager().tournamentsWereRanked(rank, Collections.<Integer, Integer>emptyMap());
        }
    }
}
