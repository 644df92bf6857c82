package com.zenrino.poker.common.proposals.pg;

import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;

import messages.RemoveTourneyPauseInfo;
import messages.TourneyPauseInfo;

/**
 * Pause notices of a multi-day or flighted tournament table: a pause announced by the server is
 * passed to the listener with its day start in local time; its removal hides it.
 */
public class PGTableMultiDayFlightedHelper extends BaseMessagesHandler {

    public interface Listener {
        /**
         * pauseStatus is the tournament type of the notice (1: paused, 2: day paused); displayId
         * the flighted type and currentPauseDisplayId the flighted display id of the day.
         */
        void showPauseInfo(MtctPauseType pauseType, int value, long startTime, byte pauseStatus, int displayId, int currentPauseDisplayId);

        void hidePauseInfo();
    }

    private final Listener listener;

    public PGTableMultiDayFlightedHelper(BaseMessageHandlerList handlerList, Listener listener) {
        super(handlerList);
        this.listener = listener;
    }

    @MessageHandlerTag
    protected void onTourneyPauseInfo(TourneyPauseInfo msg) {
        if (listener == null) return;
        MtctPauseType pauseType = PGPokerData.fromServer(msg.getPauseType(), MtctPauseType.class);
        long startTime = msg.getDayStartTime() != null ? serverTimeToLocal(msg.getDayStartTime().getTime()) : 0;
        listener.showPauseInfo(pauseType != null ? pauseType : MtctPauseType.NO_PAUSE, msg.getPauseValue(), startTime,
                msg.getTournamentType(), msg.getFlightedType(), msg.getFlightedDisplayId());
    }

    @MessageHandlerTag
    protected void onRemoveTourneyPauseInfo(RemoveTourneyPauseInfo msg) {
        if (listener != null) listener.hidePauseInfo();
    }
}
