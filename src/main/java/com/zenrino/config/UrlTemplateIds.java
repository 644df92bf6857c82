/*
 * Groups string keys that name URL templates, all constants on the nested portal class. The
 * strings must match the lookup source exactly, including prefix, spelling and case.
 */
package com.zenrino.config;

public class UrlTemplateIds {

    /**
     * The lower-case nested class name is part of the access path, as in
     * UrlTemplateIds.portal.deposit.
     */
    public static class portal {
        /**
         * Has the same value as bannerMainLobby, so both constants resolve to one template.
         */
        public static final String MAIN_LOBBY_URL_KEY = "poker:main_lobby_banner_url";
        public static final String leaderboards = "static:leaderboards";
        public static final String replayerHistory = "poker:hand-history";

        public static final String paypal = "portal:payPalRelease";
        public static final String account = "portal:user-account-url";
        public static final String casinoExternal = "casino:external-url";
        public static final String casinoLobby = "casino:lobby-url";
        public static final String diceLobbyEmbeddedUrl = "dice:lobby-url";
        public static final String documentUpload = "portal:document-upload-url";
        public static final String promotionPatUrl = "portal:dl_promotions_pat_promoid_url";
        public static final String promotionDefUrl = "portal:dl_promotions_def_promoid_url";
        public static final String deposit = "portal:deposit-url-new";
        public static final String myTickets = "portal:myTickets";
        public static final String rgStakesLimit = "portal:rg-stake-limit-url";
        public static final String ffMoreInfo = "portal:ff-more-info-url";
        public static final String homeGamesMoreInfo = "portal:homeclubgames-more-info-url";
        public static final String cashMoreInfo = "portal:cash-more-info-url";
        public static final String sngJpMoreInfo = "portal:sng-jp-more-info-url";
        /**
         * Unlike most keys here, this one and pwfsCashbackApiUrl carry no "portal:"-style prefix,
         * so the prefix must not be added when looking them up.
         */
        public static final String pwfsCashbackOptinApiUrl = "pwfs-cashback-optin-api-url";
        public static final String pwfsCashbackApiUrl = "pwfs-cashback-api-url";
        public static final String cashier = "portal:cashier-url-new";
        /**
         * The value is used as it stands; changing its spelling would change which template it
         * matches.
         */
        public static final String withdrawUrl = "portal:cashier-withdrwal-url";
        public static final String rtmsUrl = "portal:rtms-url";
        public static final String bigwinUrl = "portal:bigwin-url";
        public static final String sportsLobby = "sports:lobby-url";
        public static final String sportsLobbyEmbeddedUrl = "sports:lobby-url-new";
        public static final String BetMGMrewords = "portal:mlife";
        public static final String missions = "portal:missions";
        public static final String RESPONSIBLE_GAMING_KEY = "rg:responsible-gaming-url";
        public static final String SAFER_GAMBLING_KEY = "portal:safer-gambling-url";
        public static final String bannerMainLobby = "poker:main_lobby_banner_url";
        /**
         * Has a separate key from bannerMainLobby, so the two can hold different templates.
         */
        public static final String bannerMainLobbyNoSSo = "poker:no_sso_main_lobby_banner_url";
        public static final String sessionOnboardURL = "portal:sessionOnBoard-url";
        public static final String cashbackUrl = "portal:cashback-url";
        public static final String cashbackPreOptIn = "portal:cashback-url-preoptin";
        public static final String premiumPokerGoToUrl = "portal:premium-poker-goto-url";
        public static final String cancellationPolicyUrl = "portal:cancellation_policy_url";
        public static final String annualReKycUrl = "portal:annual-re-kyc-url";
        public static final String gamingDeclarationDetails = "portal:austria-popup";
        public static final String postLoginPopUrl = "portal:plp_url";
        public static final String inboxMessageLobby = "portal:inbox-url";
        public static final String additionalDetails = "portal:additional-details";
        public static final String sessionLimitURL = "portal:sessionLimit-url";
        /**
         * A key separate from postLoginPopUrl, so the two are looked up independently.
         */
        public static final String postLoginPopUrlWithToken = "portal:plp_url_with_token";
    }
}
