/*
 * Holds the downloaded remote configuration as fields filled by name and exposed through read-only
 * getters. Primitive flags and numbers read false or 0 when their key is absent; the few boxed
 * fields can tell absent from false. Nested static classes mirror nested JSON objects for menus,
 * lobby tabs and footers. The backend getters implement IPGBackendConfig. On each call, the host,
 * port and POS API URL getters look up the app's StartUpConfig through BaseApplicationController
 * and let a non-empty start-up value replace the downloaded one. The lobby filter fields are
 * turned into a DynaLobbyFiltersConfig on first request.
 */
package com.zenrino.config;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.drawermenu.config.PokerLinkVo;
import com.zenrino.pgbackend.IPGBackendConfig;
import com.zenrino.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's remote configuration, read with Gson from the config the POS API serves (each field
 * under its own name). It also names the game server; the start-up settings (StartUpConfig: the
 * poker.gameserver.* and poker.posapi.url properties) take precedence over the downloaded game
 * server and POS API addresses.
 */
public class PokerAppConfig implements IPGBackendConfig {

    /**
     * Read by constant name, so a config value must spell one exactly, such as "SIT_AND_GO"; a
     * value that matches no constant leaves the field null.
     */
    public enum GAME_TYPE_ID {
        CASH,
        FF,
        SIT_AND_GO,
        SPINS,
        SPINS_OVERDRIVE,
        TOURNAMENT,
        TOURNAMENT_LIVE,
        FREE_PLAY,
        HOME_GAMES,
        SLOTS,
        BLACKJACK,
        ROULETTE
    }

    /**
     * Read by constant name like GAME_TYPE_ID; a name with no match leaves loginUsernameType null.
     */
    public enum LoginUsernameType {
        USERNAME,
        EMAIL,
        USERNAME_EMAIL
    }

    /** A tile of the classic main menu. */
    public static class MainMenuItem {
        /**
         * typeId and type are separate keys: typeId must match a GAME_TYPE_ID constant, while type
         * is kept as free text.
         */
        protected GAME_TYPE_ID typeId;
        protected String type;
        /**
         * Read from the tile's own items array; null when the key is absent.
         */
        protected ArrayList<MainMenuSubItems> items;

        public GAME_TYPE_ID getTypeId() {
            return typeId;
        }

        public String getType() {
            return type;
        }

        public ArrayList<MainMenuSubItems> getItems() {
            return items;
        }
    }

    /** A tile added to the main menu at the given position. */
    public static class AdditionalMainMenuItem extends MainMenuItem {
        /**
         * An int, so it reads 0 when the key is absent.
         */
        protected int index;
        /**
         * The two flags are independent, so one entry can go into the main menu, the tile menu,
         * both or neither; each reads false when absent.
         */
        protected boolean addToMainMenu;
        protected boolean addToTileMenu;

        public int getIndex() {
            return index;
        }

        public boolean addToMainMenu() {
            return addToMainMenu;
        }

        public boolean addToTileMenu() {
            return addToTileMenu;
        }
    }

    /**
     * Read from selfExclusionPlayerEmailData as a list of title and url pairs.
     */
    public static class SelfExclusionPlayerData {
        protected String title;
        protected String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Tournament lobby tab ids per money type. */
    public static class LobbyTabConfigs {
        /**
         * Both sides share LobbyTabs, so real and play money tabs are read from objects of the
         * same shape.
         */
        protected LobbyTabs realMoneyTabs;
        protected LobbyTabs playMoneyTabs;

        public LobbyTabs getRealMoneyTabs() {
            return realMoneyTabs;
        }

        public LobbyTabs getPlayMoneyTabs() {
            return playMoneyTabs;
        }
    }

    public static class LobbyTabs {
        /**
         * Each list holds Integer tab ids for one lobby; a key missing from the config leaves its
         * list null rather than empty.
         */
        protected ArrayList<Integer> mtt;
        protected ArrayList<Integer> mttLive;
        protected ArrayList<Integer> mttPowerfest;
        protected ArrayList<Integer> sng;
        protected ArrayList<Integer> freePlay;

        public ArrayList<Integer> getMtt() {
            return mtt;
        }

        public ArrayList<Integer> getMttLive() {
            return mttLive;
        }

        public ArrayList<Integer> getMttPowerfest() {
            return mttPowerfest;
        }

        public ArrayList<Integer> getSng() {
            return sng;
        }

        public ArrayList<Integer> getFreePlay() {
            return freePlay;
        }
    }

    /** Lobby tiles of the new main lobby, for real money (RM) and play money (PM). */
    public static class DynamicMainMenuData {
        protected MainMenuLists list;

        public MainMenuLists getList() {
            return list;
        }
    }

    public static class MainMenuLists {
        /**
         * The field names are the JSON keys, so the config must use "RM" and "PM" in capitals.
         */
        protected List<MainMenuItems> RM;
        protected List<MainMenuItems> PM;

        public List<MainMenuItems> getRM() {
            return RM;
        }

        public List<MainMenuItems> getPM() {
            return PM;
        }
    }

    public static class DynamicFooterData {
        /**
         * The footer config is an object wrapping its list, not a bare array.
         */
        protected List<DynamicFooterItems> list;

        public List<DynamicFooterItems> getList() {
            return list;
        }
    }

    /**
     * Read from the config and also writable afterwards through setGeneratedTs; this class never
     * compares or checks it.
     */
    protected long generatedTs;

    // game server and POS API
    protected String[] pgBackendHost;
    /**
     * The downloaded real and play host lists; the getters hand these out only when no start-up
     * host is set.
     */
    protected String[] pgBackendPlayHost;
    /**
     * Port kept as text; getPgBackendPort can replace it on its own, independent of the host.
     */
    protected String pgBackendPort;
    protected String pgFrontendId;
    protected String pgProductId;
    protected String pgChannelId;
    protected String pgBrandId;
    /**
     * Returned by getValidPosApiUrl unless a start-up POS API URL is set; posApiUrls beside it has
     * no override.
     */
    protected String validPosApiUrl;
    protected String[] posApiUrls;
    protected String posApiAccessId;
    protected boolean abEnabled;

    // brand
    protected boolean portraitEnabled;
    /**
     * Brand flags are read independently; nothing here keeps more than one from being true, and
     * isBrand compares pgBrandId instead of using them.
     */
    protected boolean nJBrand;
    protected boolean dEBrand;
    protected boolean dotComBrand;

    // maintenance, update and migration
    protected boolean appDisabled;
    /**
     * Each field's name is its config key as spelled, so renaming maintenaceActive or any other
     * field in this class changes which key fills it.
     */
    protected boolean maintenaceActive;
    protected String appDisableUrl;
    protected String maintenaceInfoUrl;
    protected String migrationUrl;
    protected String updateUrl;
    protected String splitApkUpdateUrl;
    /**
     * An enum field read by constant name; null when absent or unmatched.
     */
    protected UpdateUrlType updateUrlType;
    /**
     * Versions are kept as text; no parsing or comparison happens in this class.
     */
    protected String versionLatestPlaystore;
    protected String versionLastSupportedPlaystore;
    protected String versionLatestDirectDownload;
    protected String versionLastSupportedDirectDownload;

    // lists and maps
    protected ArrayList<String> allowedCountries;
    /**
     * Lists and maps here come straight from the config; the getters return these same objects, so
     * a caller that edits one edits the config every later caller sees.
     */
    protected ArrayList<String> allowedCountriesCasino;
    protected ArrayList<String> blockedCountriesSports;
    /**
     * Each entry carries index and the two add flags on top of the fields it inherits from
     * MainMenuItem.
     */
    protected ArrayList<AdditionalMainMenuItem> additionalMainMenuTile;
    protected ArrayList<MainMenuItem> mainMenuListForRealMoney;
    protected ArrayList<MainMenuItem> mainMenuListForPlayMoney;
    protected ArrayList<MainMenuItem> tileMenuListForRealMoney;
    protected ArrayList<MainMenuItem> tileMenuListForPlayMoney;
    protected ArrayList<PokerLinkVo> pokerLinks;
    protected ArrayList<SelfExclusionPlayerData> selfExclusionPlayerEmailData;
    /**
     * HashMap of String to String: every value arrives as text, so numeric values in these maps
     * still need parsing by the caller.
     */
    protected HashMap<String, String> externalUrls;
    protected HashMap<String, String> spainSessionLimitsValues;
    protected HashMap<String, String> tableBackgroundColors;
    protected HashMap<String, String> cashbackCurrencyCodeMap;
    protected LobbyTabConfigs lobbyTabConfigs;
    protected LobbyTabConfigs lobbyTabConfigsNew;
    protected DynamicMainMenuData dynamicMainMenuData;
    protected DynamicFooterData dynamicFooterData;
    protected DynamicLHNData dynamicLHNData;
    protected List<DynamicRegulatoryFooterItems> dynamicRegulatoryFooterData;
    /**
     * Lists are read as their declared element class; an absent key leaves null, not an empty
     * list, so callers must check before iterating.
     */
    protected List<PostLoginInterceptorData> postLoginInterceptorData;
    protected LoginUsernameType loginUsernameType;

    // lobby filters
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlayMtt;
    /**
     * Public, so callers can read or replace these directly without a getter.
     */
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlayFf;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlaySng;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlayCg;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicNewLobbyFiltersPlayCg;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealMtt;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealMttLive;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersMttPowerfest;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersFreePlay;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealSng;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealCg;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicNewLobbyFiltersRealCg;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealFf;
    public DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealHomeGames;
    public String dynamicLobbyFiltersVersion;
    /**
     * transient, so it is neither read from nor written to the config and starts null after
     * parsing.
     */
    private transient DynaLobbyFiltersConfig dynaLobbyFiltersConfig;

    /** The lobby filter sections split by money type, built once from the fields above. */
    public DynaLobbyFiltersConfig dynaLobbyFiltersConfig() {
        // Built on the first call and then returned as the same object on every later call.
        if (dynaLobbyFiltersConfig == null) {
            dynaLobbyFiltersConfig = new DynaLobbyFiltersConfig(this);
        }
        return dynaLobbyFiltersConfig;
    }

    // other values
    protected String fixCurrencyCode;
    /**
     * The currency and URL strings below are passed through untouched; none is validated or
     * defaulted here.
     */
    protected String rcpuCurrency;
    protected String cashGameGroupingType;
    protected String playerMetricUrl;
    protected String rewardTermsAndConditionsLink;
    protected String yahooLoginUrl;
    protected String nextReviewInterval;
    protected String dynamicLiteralDomain;
    protected String siteCoreApiDomain;
    protected String snoplowConfigURL;
    protected String rtmsSocketUrl;
    protected ArrayList<String> casinoGameDepositNavigationUrls;
    protected ArrayList<String> casinoGameRgNavigationUrls;
    protected ArrayList<String> casinoGameCloseUrls;
    protected ArrayList<String> casinoGameLaunchQueryParams;
    /**
     * Timers and delays are plain numbers from the config with no unit conversion here; an absent
     * key reads 0.
     */
    protected int blockSeatTimeout;
    protected int autoTriggerReBuyDelayTime;
    protected int inactivityMaxTime;
    protected int resetTouchIdTimer;
    /**
     * These three are long while the timeouts above are int, so they can hold values beyond the
     * int range.
     */
    protected long rtmsDelayTime;
    protected long rtmsTstrDismiss;
    protected long sessionRefreshRequestTimer;
    /**
     * A boxed Long, so an absent key gives null rather than 0; callers that unbox it must check
     * for null first.
     */
    protected Long lastLoginShowingTime;
    protected boolean enableDeCredMigration;

    /**
     * The flags from here on are primitives, so a missing key cannot be told from false;
     * ffLobbyFilterOmahaEnabled and enableCashGamesLobbyGroupedTables are the boxed exceptions.
     */
    protected boolean iviteFriendsEnabled;
    protected boolean playerMetricEnabled;
    protected boolean rTMSEnabled;
    protected boolean stackFixEnabled;
    /**
     * The only flag with an initializer; because the class has a no-argument constructor, the
     * value stays false when the key is absent.
     */
    protected Boolean enableCashGamesLobbyGroupedTables = false;
    protected boolean enablePwfsForCashbackFeature;
    protected boolean allowedCountriesCasinoWhiteList;
    protected boolean allowedCountriesWhiteList;
    protected boolean annualReKycChangesEnabled;
    /**
     * Public and also read by isAntiTableHoppingEnabled(); Java lets the field and the method
     * share the name.
     */
    public boolean isAntiTableHoppingEnabled;
    protected boolean appsFyrProdLogEnabled;
    protected boolean austriaPopupEnabled;
    protected boolean bannerRefreshEnabled;
    protected boolean biometricApiEnabled;
    protected boolean boosterWidgetEnabled;
    protected boolean cashGameGroupingEnabledPortrait;
    protected boolean cashbackLoyaltyEnabled;
    protected boolean cashoutEquityEnabledFromDynacon;
    protected boolean casinoGamesEnabled;
    protected boolean checkBoxDisabled;
    protected boolean clickOnPDollarBalanceComponentEnabled;
    protected boolean clientInactivityEnabled;
    protected boolean contactUsEnabled;
    protected boolean cookieParamEnabled;
    protected boolean copyrightInfoEnabled;
    protected boolean customCrashEnabled;
    protected boolean defaultDynamicLanguageEnabled;
    protected boolean diceEnabled;
    protected boolean displayEqualHuInfoApplicable;
    protected boolean dynamicLiteralsEnabled;
    protected boolean elapsedTimeEnabled;
    protected boolean embeddedCasinoEnabled;
    protected boolean enableAutoTriggerRebuyPopup;
    protected boolean enableGeolocJoinring;
    protected boolean enablePmpRmpJourney;
    protected boolean enableRcpuSingleButton;
    protected boolean enableRitFeature;
    protected boolean enableSpecificTimeZone;
    protected boolean enabledInactivityPopup;
    protected boolean enabledTourneyCancelledAlertDisplay;
    protected boolean expoSpinsEnabledFromDynacon;
    protected boolean faceIdEnabled;
    /**
     * Several flags are phrased negatively (fingerPrintDisabled, checkBoxDisabled,
     * nonGamingDisabled, playMoneyDisabled, socialDomainDisabled), so for them the absent default,
     * false, is the not-disabled state.
     */
    protected boolean fingerPrintDisabled;
    protected boolean gDollarEnabled;
    /** Whether the lobby balance shows the T$ (tournament dollars) symbol instead of P$. */
    protected boolean t$Enabled;
    protected boolean gDollarLiteralsEnabled;
    protected boolean gamblingInfoEnabled;
    protected boolean gameTileTextVisibilityEnabled;
    protected boolean homeGamesEnabled;
    protected boolean idleTimeEnabled;
    protected boolean kothApplicable;
    protected boolean licensingInfoFiltersEnabled;
    protected boolean marketPlcEnabled;
    protected boolean migrationEnabled;
    protected boolean migrationForceUpgradeEnabled;
    protected boolean migrationOffStoreToPlaystoreEnabled;
    protected boolean mttBalancingEnabled;
    protected boolean mysteryBountyEnabled;
    protected boolean negativeBalanceEnabled;
    protected boolean newMaintenance;
    protected boolean nonGamingDisabled;
    protected boolean panicButtonEnabled;
    protected boolean playMoneyDisabled;
    protected boolean postClosurePopupEnabled;
    protected boolean proceedSSLError;
    protected boolean rGLogoEnabled;
    protected boolean rGLogoEnabledOnTable;
    protected boolean railingEnabled;
    protected boolean rcpuNew;
    protected boolean registnLogEnabled;
    protected boolean registrationCloseButtonEnabled;
    protected boolean resetTouchIdEnabled;
    protected boolean rmaEnabled;
    protected boolean screenLockEnabled;
    protected boolean shortDeckEnabled;
    /** Absent from the config means the fast-forward lobby keeps its Omaha filter. */
    protected Boolean ffLobbyFilterOmahaEnabled;
    protected boolean showBalanceInSortForm;
    protected boolean showCurrencyOrSymbolRcpuPopup;
    protected boolean smallBlindFilterEnabled;
    protected boolean sngJpEnabled;
    protected boolean socialDomainDisabled;
    protected boolean splitApkCheckEnabled;
    protected boolean sportsEmbeddedEnabled;
    protected boolean sportsEnabled;
    protected boolean tableBalanceAnimationReduceChipsEnabled;
    protected boolean tableBalanceReduceChipsEnabled;
    protected boolean tableBoosterEnabled;
    protected boolean transactionSummaryEnabled;
    protected boolean twoFaEnabled;
    protected boolean vanilla6Enabled;
    protected boolean yahooLoginEnabled;
    protected boolean rcpuQuitButtonEnabled;
    /**
     * The should flags read the same way as the is flags; only the getter names differ.
     */
    protected boolean shouldClearPassword;
    protected boolean shouldOpenCasinoExternal;
    protected boolean shouldShowDepositAfterRegistration;
    protected boolean shouldShowLogoutMessage;
    protected boolean showGermanRegulatoryTaxInformation;
    protected boolean showPlayerFlagInTourneyInfo;
    protected boolean showPlayersTablesCounter;
    protected boolean showPlpAnimation;
    protected boolean showRegulatoryInLobbyDetails;
    protected boolean showRegulatoryOnAllLobbies;
    protected boolean showSpinsUltraTitle;

    /**
     * The capitalised Is names here, and later getnextReviewInterval and isrcpuQuitButtonEnabled,
     * are spelled as they stand; callers must match them exactly.
     */
    public boolean IsIviteFriendsEnabled() {
        return iviteFriendsEnabled;
    }

    public boolean IsPlayerMetricEnabled() {
        return playerMetricEnabled;
    }

    public boolean IsRTMSEnabled() {
        return rTMSEnabled;
    }

    public boolean IsStackFixEnabled() {
        return stackFixEnabled;
    }

    public Boolean enableCashGamesLobbyGroupedTables() {
        return enableCashGamesLobbyGroupedTables;
    }

    public boolean enablePwfsForCashbackFeature() {
        return enablePwfsForCashbackFeature;
    }

    public boolean isAllowedCountriesCasinoWhiteList() {
        return allowedCountriesCasinoWhiteList;
    }

    public boolean isAllowedCountriesWhiteList() {
        return allowedCountriesWhiteList;
    }

    public boolean isAnnualReKycChangesEnabled() {
        return annualReKycChangesEnabled;
    }

    public boolean isAntiTableHoppingEnabled() {
        return isAntiTableHoppingEnabled;
    }

    public boolean isAppsFyrProdLogEnabled() {
        return appsFyrProdLogEnabled;
    }

    public boolean isAustriaPopupEnabled() {
        return austriaPopupEnabled;
    }

    public boolean isBannerRefreshEnabled() {
        return bannerRefreshEnabled;
    }

    public boolean isBiometricApiEnabled() {
        return biometricApiEnabled;
    }

    public boolean isBoosterWidgetEnabled() {
        return boosterWidgetEnabled;
    }

    public boolean isCashGameGroupingEnabledPortrait() {
        return cashGameGroupingEnabledPortrait;
    }

    public boolean isCashbackLoyaltyEnabled() {
        return cashbackLoyaltyEnabled;
    }

    public boolean isCashoutEquityEnabledFromDynacon() {
        return cashoutEquityEnabledFromDynacon;
    }

    public boolean isCasinoGamesEnabled() {
        return casinoGamesEnabled;
    }

    public boolean isCheckBoxDisabled() {
        return checkBoxDisabled;
    }

    public boolean isClickOnPDollarBalanceComponentEnabled() {
        return clickOnPDollarBalanceComponentEnabled;
    }

    public boolean isClientInactivityEnabled() {
        return clientInactivityEnabled;
    }

    public boolean isContactUsEnabled() {
        return contactUsEnabled;
    }

    public boolean isCookieParamEnabled() {
        return cookieParamEnabled;
    }

    public boolean isCopyrightInfoEnabled() {
        return copyrightInfoEnabled;
    }

    public boolean isCustomCrashEnabled() {
        return customCrashEnabled;
    }

    public boolean isDefaultDynamicLanguageEnabled() {
        return defaultDynamicLanguageEnabled;
    }

    public boolean isDiceEnabled() {
        return diceEnabled;
    }

    public boolean isDisplayEqualHuInfoApplicable() {
        return displayEqualHuInfoApplicable;
    }

    public boolean isDynamicLiteralsEnabled() {
        return dynamicLiteralsEnabled;
    }

    public boolean isElapsedTimeEnabled() {
        return elapsedTimeEnabled;
    }

    public boolean isEmbeddedCasinoEnabled() {
        return embeddedCasinoEnabled;
    }

    public boolean isEnableAutoTriggerRebuyPopup() {
        return enableAutoTriggerRebuyPopup;
    }

    public boolean isEnableGeolocJoinring() {
        return enableGeolocJoinring;
    }

    public boolean isEnablePmpRmpJourney() {
        return enablePmpRmpJourney;
    }

    public boolean isEnableRcpuSingleButton() {
        return enableRcpuSingleButton;
    }

    public boolean isEnableRitFeature() {
        return enableRitFeature;
    }

    public boolean isEnableSpecificTimeZone() {
        return enableSpecificTimeZone;
    }

    public boolean isEnabledInactivityPopup() {
        return enabledInactivityPopup;
    }

    public boolean isEnabledTourneyCancelledAlertDisplay() {
        return enabledTourneyCancelledAlertDisplay;
    }

    public boolean isExpoSpinsEnabledFromDynacon() {
        return expoSpinsEnabledFromDynacon;
    }

    public boolean isFaceIdEnabled() {
        return faceIdEnabled;
    }

    /**
     * True means disabled; the getter keeps the field's negative sense rather than inverting it.
     */
    public boolean isFingerPrintDisabled() {
        return fingerPrintDisabled;
    }

    public boolean isGDollarEnabled() {
        return gDollarEnabled;
    }

    /**
     * The config key is t$Enabled, dollar sign included, since the key is the field name.
     */
    public boolean isT$Enabled() {
        return t$Enabled;
    }

    public boolean isGDollarLiteralsEnabled() {
        return gDollarLiteralsEnabled;
    }

    public boolean isGamblingInfoEnabled() {
        return gamblingInfoEnabled;
    }

    public boolean isGameTileTextVisibilityEnabled() {
        return gameTileTextVisibilityEnabled;
    }

    public boolean isHomeGamesEnabled() {
        return homeGamesEnabled;
    }

    public boolean isIdleTimeEnabled() {
        return idleTimeEnabled;
    }

    public boolean isKothApplicable() {
        return kothApplicable;
    }

    public boolean isLicensingInfoFiltersEnabled() {
        return licensingInfoFiltersEnabled;
    }

    public boolean isMarketPlcEnabled() {
        return marketPlcEnabled;
    }

    public boolean isMigrationEnabled() {
        return migrationEnabled;
    }

    public boolean isMigrationForceUpgradeEnabled() {
        return migrationForceUpgradeEnabled;
    }

    public boolean isMigrationOffStoreToPlaystoreEnabled() {
        return migrationOffStoreToPlaystoreEnabled;
    }

    public boolean isMttBalancingEnabled() {
        return mttBalancingEnabled;
    }

    public boolean isMysteryBountyEnabled() {
        return mysteryBountyEnabled;
    }

    public boolean isNegativeBalanceEnabled() {
        return negativeBalanceEnabled;
    }

    public boolean isNewMaintenance() {
        return newMaintenance;
    }

    public boolean isNonGamingDisabled() {
        return nonGamingDisabled;
    }

    public boolean isPanicButtonEnabled() {
        return panicButtonEnabled;
    }

    public boolean isPlayMoneyDisabled() {
        return playMoneyDisabled;
    }

    public boolean isPostClosurePopupEnabled() {
        return postClosurePopupEnabled;
    }

    public boolean isProceedSSLError() {
        return proceedSSLError;
    }

    public boolean isRGLogoEnabled() {
        return rGLogoEnabled;
    }

    public boolean isRGLogoEnabledOnTable() {
        return rGLogoEnabledOnTable;
    }

    public boolean isRailingEnabled() {
        return railingEnabled;
    }

    public boolean isRcpuNew() {
        return rcpuNew;
    }

    public boolean isRegistnLogEnabled() {
        return registnLogEnabled;
    }

    public boolean isRegistrationCloseButtonEnabled() {
        return registrationCloseButtonEnabled;
    }

    public boolean isResetTouchIdEnabled() {
        return resetTouchIdEnabled;
    }

    public boolean isRmaEnabled() {
        return rmaEnabled;
    }

    public boolean isScreenLockEnabled() {
        return screenLockEnabled;
    }

    public boolean isShortDeckEnabled() {
        return shortDeckEnabled;
    }

    /**
     * Example: no key gives true through the null check, false gives false and true gives true.
     */
    public boolean isFFLobbyFilterOmahaEnabled() {
        return ffLobbyFilterOmahaEnabled == null || ffLobbyFilterOmahaEnabled;
    }

    public boolean isShowBalanceInSortForm() {
        return showBalanceInSortForm;
    }

    public boolean isShowCurrencyOrSymbolRcpuPopup() {
        return showCurrencyOrSymbolRcpuPopup;
    }

    public boolean isSmallBlindFilterEnabled() {
        return smallBlindFilterEnabled;
    }

    public boolean isSngJpEnabled() {
        return sngJpEnabled;
    }

    public boolean isSocialDomainDisabled() {
        return socialDomainDisabled;
    }

    public boolean isSplitApkCheckEnabled() {
        return splitApkCheckEnabled;
    }

    public boolean isSportsEmbeddedEnabled() {
        return sportsEmbeddedEnabled;
    }

    public boolean isSportsEnabled() {
        return sportsEnabled;
    }

    public boolean isTableBalanceAnimationReduceChipsEnabled() {
        return tableBalanceAnimationReduceChipsEnabled;
    }

    public boolean isTableBalanceReduceChipsEnabled() {
        return tableBalanceReduceChipsEnabled;
    }

    public boolean isTableBoosterEnabled() {
        return tableBoosterEnabled;
    }

    public boolean isTransactionSummaryEnabled() {
        return transactionSummaryEnabled;
    }

    public boolean isTwoFaEnabled() {
        return twoFaEnabled;
    }

    public boolean isVanilla6Enabled() {
        return vanilla6Enabled;
    }

    public boolean isYahooLoginEnabled() {
        return yahooLoginEnabled;
    }

    public boolean isrcpuQuitButtonEnabled() {
        return rcpuQuitButtonEnabled;
    }

    public boolean shouldClearPassword() {
        return shouldClearPassword;
    }

    public boolean shouldOpenCasinoExternal() {
        return shouldOpenCasinoExternal;
    }

    public boolean shouldShowDepositAfterRegistration() {
        return shouldShowDepositAfterRegistration;
    }

    public boolean shouldShowLogoutMessage() {
        return shouldShowLogoutMessage;
    }

    public boolean showGermanRegulatoryTaxInformation() {
        return showGermanRegulatoryTaxInformation;
    }

    public boolean showPlayerFlagInTourneyInfo() {
        return showPlayerFlagInTourneyInfo;
    }

    public boolean showPlayersTablesCounter() {
        return showPlayersTablesCounter;
    }

    public boolean showPlpAnimation() {
        return showPlpAnimation;
    }

    public boolean showRegulatoryInLobbyDetails() {
        return showRegulatoryInLobbyDetails;
    }

    public boolean showRegulatoryOnAllLobbies() {
        return showRegulatoryOnAllLobbies;
    }

    public boolean showSpinsUltraTitle() {
        return showSpinsUltraTitle;
    }


    public long getGeneratedTs() {
        return generatedTs;
    }

    /**
     * The only setter in the class; every other value is fixed by what the config held.
     */
    public void setGeneratedTs(long generatedTs) {
        this.generatedTs = generatedTs;
    }

    /** The start-up settings, once the app has been started; null before. */
    private static StartUpConfig startUpConfig() {
        // Looked up on every call, so a start-up config that appears after this object was parsed
        // is still picked up; any missing link in the chain returns null.
        BaseApplicationController controller = BaseApplicationController.instance();
        AppContext context = controller != null ? controller.appContext() : null;
        return context != null ? context.startUpConfig() : null;
    }

    @Override
    public String[] getPgBackendHost() {
        StartUpConfig startUp = startUpConfig();
        // A non-empty start-up host replaces the whole downloaded list with one entry. Example:
        // start-up host h with downloaded {a, b} gives {h}; an empty start-up host falls back to
        // {a, b}.
        if (startUp != null && !StringUtils.isNullOrEmpty(startUp.getGameServerHost())) {
            return new String[]{startUp.getGameServerHost()};
        }
        // Null when the config has no pgBackendHost and no start-up host is set.
        return pgBackendHost;
    }

    @Override
    public String[] getPgBackendPlayHost() {
        StartUpConfig startUp = startUpConfig();
        // The play list is overridden by the same start-up host as the real list, so with a
        // start-up host both lists come back identical.
        if (startUp != null && !StringUtils.isNullOrEmpty(startUp.getGameServerHost())) {
            return new String[]{startUp.getGameServerHost()};
        }
        // Without a start-up host this returns the downloaded play list, which can differ from the
        // real list or be null.
        return pgBackendPlayHost;
    }

    @Override
    public String getPgBackendPort() {
        StartUpConfig startUp = startUpConfig();
        // Checked apart from the host, so a start-up host can pair with the downloaded port, and
        // the other way round.
        if (startUp != null && !StringUtils.isNullOrEmpty(startUp.getGameServerPort())) {
            return startUp.getGameServerPort();
        }
        // Example: a start-up port of "9000" with a downloaded "8000" gives "9000"; an empty
        // start-up port gives "8000".
        return pgBackendPort;
    }

    @Override
    public String getPgFrontendId() {
        // The id getters, with the host and port getters above, are this class's IPGBackendConfig
        // overrides; only host, port and the POS API URL below have start-up overrides.
        return pgFrontendId;
    }

    @Override
    public String getPgProductId() {
        return pgProductId;
    }

    @Override
    public String getPgChannelId() {
        return pgChannelId;
    }

    @Override
    public String getPgBrandId() {
        return pgBrandId;
    }

    public String getValidPosApiUrl() {
        StartUpConfig startUp = startUpConfig();
        // Same rule as the hosts: a non-empty start-up POS API URL wins over the downloaded one.
        if (startUp != null && !StringUtils.isNullOrEmpty(startUp.getPosApiUrl())) {
            return startUp.getPosApiUrl();
        }
        return validPosApiUrl;
    }

    public String[] getPosApiUrls() {
        // The start-up URL does not affect this list, so it and getValidPosApiUrl can disagree.
        return posApiUrls;
    }

    public String getPosApiAccessId() {
        return posApiAccessId;
    }

    /**
     * Read only from the config; it has no start-up override.
     */
    public boolean isAbEnabled() {
        return abEnabled;
    }

    /** Whether this config belongs to the brand with the given id (LocalBrandConfig). */
    public boolean isBrand(String brandId) {
        // Case-insensitive: "abc" matches a pgBrandId of "ABC". A null argument, or a config
        // without pgBrandId, gives false.
        return brandId != null && brandId.equalsIgnoreCase(pgBrandId);
    }

    public boolean isPortraitEnabled() {
        return portraitEnabled;
    }

    /**
     * Plain field reads; unlike isBrand, these do not consult pgBrandId.
     */
    public boolean isNJBrand() {
        return nJBrand;
    }

    public boolean isDEBrand() {
        return dEBrand;
    }

    public boolean isDotComBrand() {
        return dotComBrand;
    }

    public boolean isAppDisabled() {
        return appDisabled;
    }

    /**
     * The maintenance and disable flags sit beside their info URLs; each getter returns one field
     * and none checks the other.
     */
    public boolean isMaintenaceActive() {
        return maintenaceActive;
    }

    public String getAppDisableUrl() {
        return appDisableUrl;
    }

    public String getMaintenaceInfoUrl() {
        return maintenaceInfoUrl;
    }

    public String getMigrationUrl() {
        return migrationUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getSplitApkUpdateUrl() {
        return splitApkUpdateUrl;
    }

    public UpdateUrlType getUpdateUrlType() {
        return updateUrlType;
    }

    /**
     * The four version strings come back exactly as configured; comparing them with the app's
     * version is left to callers.
     */
    public String getVersionLatestPlaystore() {
        return versionLatestPlaystore;
    }

    public String getVersionLastSupportedPlaystore() {
        return versionLastSupportedPlaystore;
    }

    public String getVersionLatestDirectDownload() {
        return versionLatestDirectDownload;
    }

    public String getVersionLastSupportedDirectDownload() {
        return versionLastSupportedDirectDownload;
    }

    /**
     * This class does not combine it with isAllowedCountriesWhiteList; callers do that.
     */
    public ArrayList<String> getAllowedCountries() {
        return allowedCountries;
    }

    public ArrayList<String> getAllowedCountriesCasino() {
        return allowedCountriesCasino;
    }

    /**
     * Returned as read; this class applies none of the country lists itself.
     */
    public ArrayList<String> getBlockedCountriesSports() {
        return blockedCountriesSports;
    }

    public ArrayList<AdditionalMainMenuItem> getAdditionalMainMenuTile() {
        return additionalMainMenuTile;
    }

    /**
     * Four separate menu lists, real or play money and main or tile menu; none falls back to
     * another when absent.
     */
    public ArrayList<MainMenuItem> getMainMenuListForRealMoney() {
        return mainMenuListForRealMoney;
    }

    public ArrayList<MainMenuItem> getMainMenuListForPlayMoney() {
        return mainMenuListForPlayMoney;
    }

    public ArrayList<MainMenuItem> getTileMenuListForRealMoney() {
        return tileMenuListForRealMoney;
    }

    public ArrayList<MainMenuItem> getTileMenuListForPlayMoney() {
        return tileMenuListForPlayMoney;
    }

    public ArrayList<PokerLinkVo> getPokerLinks() {
        return pokerLinks;
    }

    public ArrayList<SelfExclusionPlayerData> getSelfExclusionPlayerEmailData() {
        return selfExclusionPlayerEmailData;
    }

    /**
     * Returned as the live HashMap; looking up a key the config lacks gives null.
     */
    public HashMap<String, String> getExternalUrls() {
        return externalUrls;
    }

    public HashMap<String, String> getSpainSessionLimitsValues() {
        return spainSessionLimitsValues;
    }

    public HashMap<String, String> getTableBackgroundColors() {
        return tableBackgroundColors;
    }

    public HashMap<String, String> getCashbackCurrencyCodeMap() {
        return cashbackCurrencyCodeMap;
    }

    /**
     * lobbyTabConfigs and lobbyTabConfigsNew are separate keys; neither getter falls back to the
     * other.
     */
    public LobbyTabConfigs getLobbyTabConfigs() {
        return lobbyTabConfigs;
    }

    public LobbyTabConfigs getLobbyTabConfigsNew() {
        return lobbyTabConfigsNew;
    }

    /**
     * Returns the wrapper; callers go through getList() and then getRM() or getPM(), and any of
     * these can be null.
     */
    public DynamicMainMenuData getDynamicMainMenuData() {
        return dynamicMainMenuData;
    }

    public DynamicFooterData getDynamicFooterData() {
        return dynamicFooterData;
    }

    /**
     * Null when the config has no dynamicLHNData key.
     */
    public DynamicLHNData getDynamicLHNData() {
        return dynamicLHNData;
    }

    public List<DynamicRegulatoryFooterItems> getDynamicRegulatoryFooterData() {
        return dynamicRegulatoryFooterData;
    }

    public List<PostLoginInterceptorData> getPostLoginInterceptorData() {
        return postLoginInterceptorData;
    }

    /**
     * Null when the key is absent or names no LoginUsernameType constant.
     */
    public LoginUsernameType getLoginUsernameType() {
        return loginUsernameType;
    }

    public String getFixCurrencyCode() {
        return fixCurrencyCode;
    }

    public String getRcpuCurrency() {
        return rcpuCurrency;
    }

    /**
     * Named without the get prefix, like casinoGameLaunchQueryParams and resetTouchIdTimer below.
     */
    public String cashGameGroupingType() {
        return cashGameGroupingType;
    }

    public String getPlayerMetricUrl() {
        return playerMetricUrl;
    }

    public String getRewardTermsAndConditionsLink() {
        return rewardTermsAndConditionsLink;
    }

    public String getYahooLoginUrl() {
        return yahooLoginUrl;
    }

    public String getnextReviewInterval() {
        return nextReviewInterval;
    }

    public String getDynamicLiteralDomain() {
        return dynamicLiteralDomain;
    }

    public String getSiteCoreApiDomain() {
        return siteCoreApiDomain;
    }

    public String getSnoplowConfigURL() {
        return snoplowConfigURL;
    }

    public String getRtmsSocketUrl() {
        return rtmsSocketUrl;
    }

    /**
     * URL lists kept as strings and returned live; null when absent.
     */
    public ArrayList<String> getCasinoGameDepositNavigationUrls() {
        return casinoGameDepositNavigationUrls;
    }

    public ArrayList<String> getCasinoGameRgNavigationUrls() {
        return casinoGameRgNavigationUrls;
    }

    public ArrayList<String> getCasinoGameCloseUrls() {
        return casinoGameCloseUrls;
    }

    public ArrayList<String> casinoGameLaunchQueryParams() {
        return casinoGameLaunchQueryParams;
    }

    /**
     * An absent key gives 0; the class applies no lower bound or default of its own.
     */
    public int getBlockSeatTimeout() {
        return blockSeatTimeout;
    }

    public int getAutoTriggerReBuyDelayTime() {
        return autoTriggerReBuyDelayTime;
    }

    public int getInactivityMaxTime() {
        return inactivityMaxTime;
    }

    public int resetTouchIdTimer() {
        return resetTouchIdTimer;
    }

    public long getRtmsDelayTime() {
        return rtmsDelayTime;
    }

    public long getRtmsTstrDismiss() {
        return rtmsTstrDismiss;
    }

    public long getSessionRefreshRequestTimer() {
        return sessionRefreshRequestTimer;
    }

    public Long getLastLoginShowingTime() {
        return lastLoginShowingTime;
    }

    /**
     * A boolean getter with the get prefix; reads false when the key is absent.
     */
    public boolean getEnableDeCredMigration() {
        return enableDeCredMigration;
    }
}
