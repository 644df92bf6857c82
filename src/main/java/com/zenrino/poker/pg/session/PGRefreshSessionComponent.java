/*
 * Keeps a session token alive by sending a refresh request on a repeating one-shot timer once
 * login succeeds. On POS_LOGIN_SUCCESS it reads the configured interval in minutes, converts it to
 * milliseconds and arms a timer. onTimer sends a PosApiRefreshSessionRequest with the stored
 * tokens. The success callback stores the new session token and re-arms the timer at the long
 * interval. The failure callback counts the failure and retries after one minute, giving up after
 * three retries. A BACKEND_DISCONNECTED notification or a missing token cancels the pending timer,
 * and only the handle in timerRef is honoured.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.posapi.auth.PosApiRefreshSessionRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.google.gson.Gson;

public class PGRefreshSessionComponent implements IComponent,
		TimerUtils.Callback, PosApiRefreshSessionRequest.RefreshResponseListener {
	public final static String NAME = "PGRefreshSessionComponent";

	LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	/**
	 * Refresh interval in milliseconds; stays 0 until a login, and a configured 0 leaves
	 * refreshing off for that login.
	 */
	private long updateSessionTimeIntervalLong = 0;
	private final long UPDATE_SESSION_TIME_INTERVAL_SHORT = 1 * TimerUtils.MINUTE;
	private final int UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS = 3;

	private TimerUtils.Cancelable timerRef;
	private final AppContext appContext;

	protected PosApiClient posApiClient;

	/**
	 * Count of consecutive failed refreshes; a success resets it to 0, and
	 * rescheduleRefreshSession uses it to choose the long interval, the one-minute retry, or
	 * stopping.
	 */
	private int refreshSessionUnsuccessfulAttempts;

	public PGRefreshSessionComponent(AppContext appContext) {
		this.appContext = appContext;
		refreshSessionUnsuccessfulAttempts = 0;
	}

	@Override
	public void onComponentNotification(Notification notification,
			AppConsts.DisconnectReason reason, String message) {
		if (IComponent.Notification.POS_LOGIN_SUCCESS == notification) {
			log.d("Backend Connected");

			if (appContext == null || appContext.appConfig() == null) {
				return;
			}

			// The value is read again on every login, so repeated logins do not compound the
			// minute conversion below.
			updateSessionTimeIntervalLong = appContext.appConfig()
					.getSessionRefreshRequestTimer();
			log.d("updateSessionTimeIntervalLong"
					+ updateSessionTimeIntervalLong);
			if (updateSessionTimeIntervalLong == 0) {
				return;
			}
			// For example, a configured 15 becomes 15 * TimerUtils.MINUTE milliseconds.
			updateSessionTimeIntervalLong *= 1 * TimerUtils.MINUTE;
			refreshSessionUnsuccessfulAttempts = 0;
			rescheduleRefreshSession();

		} else if (IComponent.Notification.BACKEND_DISCONNECTED == notification) {
			log.d("Backend Disconnected");
			stopRefreshPosApiSessionTime();
		}

	}

	private void rescheduleRefreshSession() {

		final SavedConnectionSettingsVo connectionSettings = appContext
				.appSettings().connectionSettings();
		String posApiSessionToken = connectionSettings.getSessionToken();
		String posApiUserToken = connectionSettings.getUserToken();

		// Refreshing needs both tokens, so a null or empty token cancels any pending timer instead
		// of scheduling one.
		if (posApiSessionToken == null || posApiSessionToken.isEmpty()
				|| posApiUserToken == null || posApiUserToken.isEmpty()) {
			if (log.isLoggableD()) {
				log.d("PGRefreshSessionComponent: there's no valid session or user token");
			}
			stopRefreshPosApiSessionTime();
			return;
		}

		// Trace: the first failure makes the count 1 and retries after one minute; the counts 2
		// and 3 do the same; the fourth failure makes it 4, which is above the limit, so
		// refreshing stops.
		if (refreshSessionUnsuccessfulAttempts == 0) {
			resetRefreshPosApiSessionTimerWithInterval(updateSessionTimeIntervalLong);
		} else if (refreshSessionUnsuccessfulAttempts > 0
				&& refreshSessionUnsuccessfulAttempts <= UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS) {
			if (log.isLoggableD()) {
				log.d("PGRefreshSessionComponent: POS API Session update failed. Attempt number "
						+ refreshSessionUnsuccessfulAttempts);
			}
			resetRefreshPosApiSessionTimerWithInterval(UPDATE_SESSION_TIME_INTERVAL_SHORT);
		} else {
			if (log.isLoggableD()) {
				log.d("PGRefreshSessionComponent: POS API Session update failed "
						+ UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS
						+ " times. Refreshing has been stopped");
			}
			stopRefreshPosApiSessionTime();
		}

	}

	private void resetRefreshPosApiSessionTimerWithInterval(
			long updateSessionTimeInterval) {
		// Only the newest handle is kept; onTimer ignores callbacks that carry any other handle.
		timerRef = TimerUtils.delayMS(updateSessionTimeInterval, this);
	}

	private void stopRefreshPosApiSessionTime() {
		if (timerRef != null) {
			timerRef.cancel();
			timerRef = null;
		}
	}

	@Override
	public void onTimer(final TimerUtils.Cancelable timerRef) {
		// Drops callbacks from a timer that was cancelled or replaced, so one refresh is sent per
		// live timer.
		if (timerRef != this.timerRef) {
			return;
		}

		final SavedConnectionSettingsVo connectionSettings = appContext
				.appSettings().connectionSettings();
		// The tokens are read when the timer fires, so the session token stored by the last
		// success is the one sent.
		PosApiRefreshSessionRequest refreshRequest = new PosApiRefreshSessionRequest(
				connectionSettings.getSessionToken(),
				connectionSettings.getUserToken(), this);
		getPosApiClient().execute(refreshRequest);
	}

	/**
	 * The client is built lazily from the app config on first use and then reused; being
	 * protected, it can be supplied differently by a subclass.
	 */
	protected PosApiClient getPosApiClient() {
		if (posApiClient == null) {
			final PokerAppConfig apc = appContext.appConfig();
			posApiClient = new PosApiClient(apc.getValidPosApiUrl(),
					apc.getPosApiAccessId(), apc.isAbEnabled());
		}
		return posApiClient;
	}

	@Override
	public void posApiRefreshFailed(PosApiRefreshSessionRequest request,
			int errorCode) {
		// The count is raised before rescheduling so that rescheduleRefreshSession takes the retry
		// or stop branch.
		refreshSessionUnsuccessfulAttempts++;
		rescheduleRefreshSession();
	}

	@Override
	public void posApiRefreshSuccess(String responseString) {

		// The count is reset first so the next refresh is scheduled at the long interval.
		refreshSessionUnsuccessfulAttempts = 0;
		Gson gson = new Gson();
		// Only sessionToken from the JSON body is used; the user token stays as stored.
		PosApiRefreshSessionResponse refreshResponse = gson.fromJson(
				responseString, PosApiRefreshSessionResponse.class);

		String newPosApiSessionToken = refreshResponse.sessionToken;
		final SavedConnectionSettingsVo connectionSettings = appContext
				.appSettings().connectionSettings();
		connectionSettings.setSessionToken(newPosApiSessionToken);
		if (log.isLoggableD()) {
			log.d("PGRefreshSessionComponent: Updated session token");
		}
		rescheduleRefreshSession();
	}

	/**
	 * Gson fills these public fields by matching JSON names.
	 */
	private static class PosApiRefreshSessionResponse {
		public String sessionToken;
		public String timeStamp;
	}
}
