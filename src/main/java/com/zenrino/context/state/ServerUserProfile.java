/*
 * Takes the values it needs from the server's UserProfile once, in the constructor, and stores
 * them in final fields, so the object never changes afterwards. Names can be overridden by the
 * caller, the money type comes from the activation flag, and country and real name are derived
 * from the profile.
 */
package com.zenrino.context.state;

import com.zenrino.poker.vo.PokerGameMoneyType;

import common.messages.UserProfile;

/**
 * The account as the game server knows it after the socket login (LoginResponse): ids, names,
 * currency and whether it plays for real or play money.
 */
public class ServerUserProfile {

    private final String loginId;
    private final String accountName;
    private final String screenName;
    private final String accountCurrencyCode;
    private final PokerGameMoneyType accountType;
    private final String userCountry;
    private final String realName;

    public ServerUserProfile(UserProfile profile, boolean realMoneyAccountActivated, String screenName, String accountName) {
        this.loginId = profile.getLoginId();
        // A non-null argument wins over the profile's value and only null falls back, so an empty
        // string still overrides. The same rule applies to screenName.
        this.accountName = accountName != null ? accountName : profile.getAccountName();
        this.screenName = screenName != null ? screenName : profile.getScreenName();
        this.accountCurrencyCode = profile.getAccountCurrencyCode();
        this.accountType = realMoneyAccountActivated ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        // The locale is language_COUNTRY, e.g. "en_GB".
        String locale = profile.getLocale();
        // The country is whatever follows the first underscore, so "de_AT_x" gives "AT_x". "en",
        // or "_GB" with the underscore at index 0, gives null.
        this.userCountry = locale != null && locale.indexOf('_') > 0 ? locale.substring(locale.indexOf('_') + 1) : null;
        String first = profile.getFirstName();
        String last = profile.getLastName();
        // Null only when both parts are null. Otherwise a missing part becomes empty and trim
        // drops the joining space, so first "A" with last null gives "A", while two empty strings
        // give "".
        this.realName = first == null && last == null ? null : ((first != null ? first : "") + " " + (last != null ? last : "")).trim();
    }

    public String getLoginId() {
        return loginId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public PokerGameMoneyType getAccountType() {
        return accountType;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public String getRealName() {
        return realName;
    }
}
