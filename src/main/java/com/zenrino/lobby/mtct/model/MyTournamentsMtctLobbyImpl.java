package com.zenrino.lobby.mtct.model;

import com.zenrino.context.AppContext;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.utils.TimerUtils;

import java.util.List;

/**
 * Keeps the lobby told of the user's active tournament registrations ("my tournaments"): from
 * startUpdate until stopUpdate it hands the session's current registrations to the listener at
 * once and then every second, on the main thread.
 */
public class MyTournamentsMtctLobbyImpl implements TimerUtils.Callback {

    public interface Listener {
        void mtctLobbyWasUpdated(List<TournamentRegistrationVo> registrationVoList);
    }

    private static final long UPDATE_INTERVAL_MS = 1000;

    private final AppContext appContext;
    private Listener listener;
    private TimerUtils.Cancelable timer;

    public MyTournamentsMtctLobbyImpl(AppContext appContext) {
        this.appContext = appContext;
    }

    public void startUpdate(Listener listener) {
        this.listener = listener;
        update();
    }

    public void stopUpdate() {
        listener = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        update();
    }

    private void update() {
        Listener current = listener;
        if (current == null) {
            return;
        }
        TournamentsManager tournamentsManager = appContext.sessionState() != null ? appContext.sessionState().tournamentsManager() : null;
        if (tournamentsManager != null) {
            current.mtctLobbyWasUpdated(tournamentsManager.getActiveRegistrations());
        }
        timer = TimerUtils.delayMS(UPDATE_INTERVAL_MS, true, this);
    }
}
