package com.zenrino.utils;

/**
 * What a portal page reports back through its app-scheme link after a login or a registration:
 * the user name, the single-sign-on token and the portal's super cookie.
 */
public class BwinexData {

    private final String userName;
    private final String sso;
    private final String superCookie;

    public BwinexData(String userName, String sso, String superCookie) {
        this.userName = userName;
        this.sso = sso;
        this.superCookie = superCookie;
    }

    public String getUserName() {
        return userName;
    }

    public String getSso() {
        return sso;
    }

    public String getSuperCookie() {
        return superCookie;
    }

    /** The page logged the user in when it handed back both a user name and an SSO token. */
    public boolean isLoggedIn() {
        return !StringUtils.isNullOrEmpty(userName) && !StringUtils.isNullOrEmpty(sso);
    }
}
