package com.zenrino.context.settings.vo.app;

import com.zenrino.utils.TimerUtils;

/**
 * The saved login of the device: user name, SSO token and the POS API tokens of the last login, the
 * SSO of the game-server session and, when the user asked to be remembered, the password. The
 * time stamp is the moment the login was saved; a restored session must be younger than its TTL.
 */
public class SavedConnectionSettingsVo {

    private String userName;
    private String sso;
    private String sessionToken;
    private String userToken;
    private String backendLoginSso;
    private boolean rememberMyPassword;
    private String password;
    private long timeStamp;

    public static SavedConnectionSettingsVo Build(String userName, String sso) {
        SavedConnectionSettingsVo vo = new SavedConnectionSettingsVo();
        vo.userName = userName;
        vo.sso = sso;
        vo.timeStamp = TimerUtils.timeStamp();
        return vo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSso() {
        return sso;
    }

    public void setSsoToken(String sso) {
        this.sso = sso;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getBackendLoginSso() {
        return backendLoginSso;
    }

    public void setBackendLoginSso(String backendLoginSso) {
        this.backendLoginSso = backendLoginSso;
    }

    public boolean isRememberMyPassword() {
        return rememberMyPassword;
    }

    public void setRememberMyPassword(boolean rememberMyPassword) {
        this.rememberMyPassword = rememberMyPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
