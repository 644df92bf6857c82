package com.zenrino.session;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.WhiteLabelNotificationUpdateTime;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.testing.AppRun;
import com.zenrino.testing.AppTestRunner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.gameserver.SessionPushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The session jobs of a logged-in player, from the app's start: the footer's session clock and
 * what the app does with the session messages the game server pushes (stand-in: SessionPushes).
 */
@RunWith(AppTestRunner.class)
public class SessionJobsTest {

    private static AppRun app;

    @BeforeClass
    public static void startServers() throws Exception {
        app = new AppRun();
    }

    @AfterClass
    public static void stopServers() {
        app.stop();
    }

    @Before
    public void start() throws Exception {
        app.launchLobby();
        app.logIn("alice", "alice-pass");
    }

    @After
    public void exit() throws Exception {
        app.exit();
    }

    private static AppContext context() {
        return BaseApplicationController.instance().appContext();
    }

    private static Object profile() {
        return context().sessionState() == null ? null : context().sessionState().serverUserProfile();
    }

    private static String words(String key) {
        return ResourcesManager.getString(key);
    }

    /**
     * Logged in: the session clock ticks upward; a reality check shows its popup and "Continue"
     * goes back to the server, whose acknowledgement closes it; a new balance from the server
     * replaces the shown one; a session limit used up shows the limit popup.
     */
    @Test
    public void reactsToTheServersSessionMessages() throws Exception {
        // both restore-time components run, each under its own name
        com.zenrino.components.ComponentManager components = context().sessionState().componentManager();
        assertTrue(components.getComponent("PGGameSessionRestoreComponent") instanceof com.zenrino.poker.pg.session.PGGameSessionRestoreComponent);
        assertTrue(components.getComponent("PGGhostTournamentRankComponent") instanceof com.zenrino.poker.pg.session.PGGhostTournamentRankComponent);

        List<Long> ticks = new CopyOnWriteArrayList<>();
        NotificationMessageCenter.CommonHandlerInterface clock = m -> {
            Long t = ((WhiteLabelNotificationUpdateTime) m).getUpdatedTime();
            if (t != null) ticks.add(t);
        };
        NotificationMessageCenter.register(WhiteLabelNotificationUpdateTime.class, clock);
        app.waitFor(() -> ticks.size() >= 2 && ticks.get(ticks.size() - 1) >= ticks.get(0) + 1000);
        NotificationMessageCenter.unregister(WhiteLabelNotificationUpdateTime.class, clock);
        assertTrue(ticks.toString(), ticks.get(ticks.size() - 1) >= ticks.get(0) + 1000);

        SessionPushes.push(app.gameServer, "reality-check", null);
        app.waitFor(() -> dialogText() != null);
        assertTrue(dialogText(), dialogText().contains(words(RR_basepokerapp.string.rcpu_title) + "|"));
        tap(words(RR_basepokerapp.string.rcpu_continue));
        app.waitFor(() -> dialogText() == null);
        assertNull(dialogText());

        long before = context().sessionState().backendDataState().getRealMoneyBalance();
        SessionPushes.push(app.gameServer, "balance", "5000");
        app.waitFor(() -> context().sessionState().backendDataState().getRealMoneyBalance() == before + 5000);
        assertEquals(before + 5000, context().sessionState().backendDataState().getRealMoneyBalance());

        SessionPushes.push(app.gameServer, "session-limit", "100");
        app.waitFor(() -> dialogText() != null);
        assertTrue(dialogText(), dialogText().contains(String.format(
                words(RR_basepokerapp.string.sessioin_limits_timeup_msg_100_per), words(RR_basepokerapp.string.string_daily))));
    }

    /** The limit reached while the 80 percent warning still counts down stays shown after the countdown. */
    @Test
    public void theLimitReachedOutlivesTheWarningsCountdown() throws Exception {
        SessionPushes.push(app.gameServer, "session-limit", "80");
        app.waitFor(() -> dialogText() != null);
        String reached = String.format(words(RR_basepokerapp.string.sessioin_limits_timeup_msg_100_per), words(RR_basepokerapp.string.string_daily));
        SessionPushes.push(app.gameServer, "session-limit", "100");
        app.waitFor(() -> dialogText() != null && dialogText().contains(reached));
        app.waitFor(() -> false, 16000);
        assertTrue(dialogText(), dialogText() != null && dialogText().contains(reached));
    }

    /**
     * The server ends the session: an idle report logs the player out with the app's reason; after
     * logging in again a forced logout (self-exclusion) does too; a session-limit logout after a
     * third login says so.
     */
    @Test
    public void serverLogsThePlayerOut() throws Exception {
        SessionPushes.push(app.gameServer, "idle", null);
        app.waitFor(() -> profile() == null && dialogText() != null);
        assertTrue(dialogText(), dialogText().contains(words(RR_basepokerapp.string.poker_session_timeout_popup_message)));
        tap(words(RR_basepokerapp.string.common_ok));

        app.logIn("alice", "alice-pass");
        SessionPushes.push(app.gameServer, "force-logout", null);
        app.waitFor(() -> profile() == null && dialogText() != null && dialogText().contains("Self-Exclusion|"));
        assertTrue(dialogText(), dialogText().contains("Self-Exclusion|"));
        while (dialogText() != null) {
            tap(words(RR_basepokerapp.string.common_ok));
        }

        app.logIn("alice", "alice-pass");
        SessionPushes.push(app.gameServer, "session-limit-logout", null);
        app.waitFor(() -> profile() == null && dialogText() != null && dialogText().contains(words(RR_basepokerapp.string.session_limit_logout)));
        assertTrue(dialogText(), dialogText().contains(words(RR_basepokerapp.string.session_limit_logout)));
    }

    /**
     * The app's own inactivity timer: the lobby arms it at login (stand-in config: the inactivity
     * popup on); once the player has been idle longer than the configured time the app logs out
     * and says why. The login armed it with the lobby's threshold; here the configured time is 0
     * minutes and the timer fires after 100 ms.
     */
    @Test
    public void logsOutAfterTheConfiguredIdleTime() throws Exception {
        java.lang.reflect.Field max = com.zenrino.config.PokerAppConfig.class.getDeclaredField("inactivityMaxTime");
        max.setAccessible(true);
        int configured = max.getInt(context().appConfig());
        assertEquals(1, configured);
        java.lang.reflect.Field armed = com.zenrino.core.manager.UserInteractionManager.class.getDeclaredField("inactivityThresholdMs");
        armed.setAccessible(true);
        assertEquals(300000, armed.getInt(com.zenrino.core.manager.UserInteractionManager.getInstance()));
        max.setInt(context().appConfig(), 0);
        try {
            com.zenrino.core.manager.UserInteractionManager.setupInactivityNotifications(100, 100);
            app.waitFor(() -> profile() == null && dialogText() != null);
            assertTrue(dialogText(), dialogText().contains(words(RR_basepokerapp.string.poker_session_timeout_popup_message)));
        } finally {
            max.setInt(context().appConfig(), configured);
            com.zenrino.core.manager.UserInteractionManager.setupInactivityNotifications(0, 0);
        }
    }

    /**
     * A dropped connection with a table open: the logged-out lobby asks to reconnect, and Yes logs
     * in again with the saved token; the table the server still seats the player at comes back
     * (PrevPlayingGTs through PGGameSessionRestoreComponent).
     */
    @Test
    public void aDropWithATableOpenReconnectsAndRestoresTheTable() throws Exception {
        ((com.zenrino.ui.state.PokerActivityState) com.zenrino.core.ui.state.ActivityStateStack.getTopState()).switchLobby(
                com.zenrino.utils.AppConsts.GameMode.CASH_GAME, com.zenrino.poker.vo.PokerGameMoneyType.REAL, null);
        app.waitFor(() -> app.top().findViewById(R.id.ptm_lobby_play_now_btn) != null && app.top().findViewById(R.id.ptm_lobby_play_now_btn).isShown(), 10000);
        app.top().findViewById(R.id.ptm_lobby_play_now_btn).performClick();
        app.waitFor(() -> app.top() instanceof PortTableActivityContainer && app.top().findViewById(R.id.ptm_table_buyin_amount) != null
                && app.top().findViewById(R.id.ptm_table_buyin_amount).isShown(), 15000);
        ((android.widget.EditText) app.top().findViewById(R.id.ptm_table_buyin_amount)).setText("5");
        app.top().findViewById(R.id.ptm_table_buyin_ok).performClick();
        app.waitFor(() -> false, 2000);
        long tableId = context().sessionState().gameManager().gameTables.get(0).getGameTableId();

        SessionPushes.push(app.gameServer, "drop", null);
        app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && dialogText() != null, 40000);
        assertTrue(dialogText(), dialogText().contains(words(RR_basepokerapp.string.authbackend_reconnect) + "|"));
        tap(words(RR_basepokerapp.string.common_yes));
        app.waitFor(() -> app.top() instanceof PortTableActivityContainer && profile() != null);
        assertEquals(tableId, context().sessionState().gameManager().gameTables.get(0).getGameTableId());
    }

    /**
     * A dropped connection in the lobby (no table open): once the app gives the connection up, the
     * lobby asks to reconnect, and Yes logs in again with the saved token.
     */
    @Test
    public void aDropInTheLobbyAsksToReconnectAndLogsInAgain() throws Exception {
        SessionPushes.push(app.gameServer, "drop", null);
        app.waitFor(() -> profile() == null && dialogText() != null, 40000);
        assertTrue(dialogText(), dialogText().contains(words(RR_basepokerapp.string.authbackend_reconnect) + "|"));
        tap(words(RR_basepokerapp.string.common_yes));
        app.waitFor(() -> app.top() instanceof CpMainMenuActivityContainer && profile() != null);
        assertTrue(app.top() instanceof CpMainMenuActivityContainer && profile() != null);
    }

    /** The text views of the shown dialogs, each ending in "||". */
    private static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), text);
                text.append('|');
            }
        }
        return text.length() == 0 ? null : text.toString();
    }

    /** Taps the button with this text in the shown dialogs. */
    private void tap(String text) throws InterruptedException {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.view.View button = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (button != null) {
                button.performClick();
                break;
            }
        }
        app.waitFor(() -> false, 300);
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(android.view.View v, StringBuilder text) {
        if (v instanceof android.widget.TextView && v.isShown()) {
            text.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
