/*
 * Stand-in game server (see GameServer): the socket login. LoginRequest(ssoKey, loginId) must
 * carry a token that the POS API stand-in issued to that user (UserStore); it is answered by a
 * LoginResponse (responseId LOGIN_ACCEPTED) with the user's profile, else by a
 * LoginFailureResponse. PCLClientLogoutMessage (the client's logout, no reply) ends the user's
 * login on that connection's session: it goes back to a guest session.
 */
package stubs.gameserver;

import common.messages.LoginRequest;
import common.messages.UserProfile;

import messages.LoginFailureResponse;
import messages.LoginResponse;
import messages.PCLClientLogoutMessage;

import stubs.UserStore;

final class LoginReplies {
	static final int LOGIN_ACCEPTED = 0;

	private LoginReplies() {
	}

	static void install(GameServer server) {
		server.on(LoginRequest.class, (client, request) -> {
			UserStore.User user = UserStore.get().userForToken(request.getSsoKey());
			if (user == null || request.getLoginId() == null || !user.loginId.equalsIgnoreCase(request.getLoginId()) || client.getSession() == null) {
				client.send(new LoginFailureResponse(), request);
				return;
			}
			client.getSession().setUser(user);
			UserProfile profile = new UserProfile();
			profile.setLoginId(user.loginId);
			profile.setAccountName(user.accountName);
			profile.setScreenName(user.screenName);
			profile.setAccountCurrencyCode(user.currency);
			profile.setIsValidated(true);
			client.send(new LoginResponse(LOGIN_ACCEPTED, profile, true, null, null, user.accountName, (byte) 0, false, 0L, user.screenName), request);
		});
		server.on(PCLClientLogoutMessage.class, (client, request) -> {
			if (client.getSession() != null && client.getSession().getUser() != null) {
				GameServer.log("logout of " + client.getSession().getUser().loginId);
				client.getSession().setUser(null);
			}
		});
	}
}
