package com.zenrino.auth.pg;

import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.LoggerD;

import common.messages.LoginRequest;
import common.messages.LoginSuccessResponse;
import messages.LoginFailureResponse;
import messages.LoginIncompleteLaunchURL;
import messages.LoginResponse;

/**
 * Logs the user into the connected game server with the SSO token of the POS API login: sends
 * LoginRequest(sso, userId) and reports the server's answer once to the listener. The helper
 * registers itself as a message handler on construction and unregisters when it has an answer.
 */
public class PGBackendAuthHelper extends BaseMessagesHandler {

    /** LoginResponse.responseId of an accepted login. */
    public static final int LOGIN_ACCEPTED = 0;

    public interface Listener {
        void backendLoginSuccess(PGBackendAuthHelper helper, String sessionKey, ServerUserProfile profile);

        void backendLoginFailed(PGBackendAuthHelper helper);

        void backendLoginIncomplete(PGBackendAuthHelper helper, Integer code, String launchUrl);
    }

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final IPGPokerBackend backend;
    private final String userId;
    private Listener listener;
    /** The SSO key of this backend session: the one sent, until the server hands out another. */
    private String sessionKey;

    public PGBackendAuthHelper(IPGPokerBackend backend, String userId, String sso, Listener listener) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.backend = backend;
        this.userId = userId;
        this.sessionKey = sso;
        this.listener = listener;
        backend.registerMessageHandler(this);
        send(new LoginRequest(sso, userId), IPGPokerBackend.Domain.Real);
    }

    @MessageHandlerTag
    private void handleLoginSuccessResponse(LoginSuccessResponse message) {
        if (message.getSsoKey() != null) {
            sessionKey = message.getSsoKey();
        }
    }

    @MessageHandlerTag
    private void handleLoginResponse(LoginResponse message) {
        if (log.isLoggableD()) {
            log.d("login response for " + userId + ": " + message.getResponseId());
        }
        if (message.getResponseId() != LOGIN_ACCEPTED || message.getUserProfile() == null) {
            failed();
            return;
        }
        ServerUserProfile profile = new ServerUserProfile(message.getUserProfile(), message.getIsRealMoneyAccountActivated(), message.getScreenName(), message.getAccountName());
        Listener l = finish();
        if (l != null) {
            l.backendLoginSuccess(this, sessionKey, profile);
        }
    }

    @MessageHandlerTag
    private void handleLoginFailureResponse(LoginFailureResponse message) {
        failed();
    }

    @MessageHandlerTag
    private void handleLoginIncompleteLaunchURL(LoginIncompleteLaunchURL message) {
        Listener l = finish();
        if (l != null) {
            l.backendLoginIncomplete(this, message.getErrorCode(), message.getInterceptorName());
        }
    }

    @Override
    public void connectionLost() {
        failed();
    }

    private void failed() {
        Listener l = finish();
        if (l != null) {
            l.backendLoginFailed(this);
        }
    }

    /** The listener for the one answer, or null when the helper has answered already. */
    private synchronized Listener finish() {
        Listener l = listener;
        if (l != null) {
            listener = null;
            backend.unregisterMessageHandler(this);
        }
        return l;
    }
}
