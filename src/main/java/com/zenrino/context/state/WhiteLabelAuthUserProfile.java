package com.zenrino.context.state;

import com.zenrino.posapi.kyc.KycVerificationStatus;

/**
 * The POS API login of the session: tokens the later POS API calls carry, the account id, the last
 * login time and, until the main menu has shown it, the KYC status. The web post-login flow gives
 * its own values (affiliate, promo code, first login, server time, status) instead of tokens.
 */
public class WhiteLabelAuthUserProfile extends AuthUserProfile {

    private final String userToken;
    private final String sessionToken;
    private final String accountId;
    private final long lastLoginTime;
    private KycVerificationStatus kycVerificationStatus;

    private String aff;
    private String pc;
    private String firstLogin;
    private long serverTime;
    private int resultStatus;

    public WhiteLabelAuthUserProfile(String userId, String sso, String userToken, String sessionToken, String accountId, long lastLoginTime) {
        super(userId, sso);
        this.userToken = userToken;
        this.sessionToken = sessionToken;
        this.accountId = accountId;
        this.lastLoginTime = lastLoginTime;
    }

    public WhiteLabelAuthUserProfile(WhiteLabelAuthUserProfile profile, KycVerificationStatus kycVerificationStatus) {
        this(profile.userId, profile.sso, profile.userToken, profile.sessionToken, profile.accountId, profile.lastLoginTime);
        this.kycVerificationStatus = kycVerificationStatus;
    }

    public WhiteLabelAuthUserProfile(String userId, String sso, String aff, String pc, String firstLogin, long serverTime, int resultStatus) {
        this(userId, sso, null, null, null, 0);
        this.aff = aff;
        this.pc = pc;
        this.firstLogin = firstLogin;
        this.serverTime = serverTime;
        this.resultStatus = resultStatus;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public KycVerificationStatus getKycVerificationStatus() {
        return kycVerificationStatus;
    }

    public void resetKycVerificationStatus() {
        kycVerificationStatus = null;
    }

    public String getAff() {
        return aff;
    }

    public String getPc() {
        return pc;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getResultStatus() {
        return resultStatus;
    }
}
