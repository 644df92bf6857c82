package com.zenrino.context.state;

/**
 * Who the POS API authenticated: the login id and the SSO token the game server accepts.
 */
public class AuthUserProfile {

    protected final String userId;
    protected final String sso;

    public AuthUserProfile(String userId, String sso) {
        this.userId = userId;
        this.sso = sso;
    }

    public String getUserId() {
        return userId;
    }

    public String getSso() {
        return sso;
    }
}
