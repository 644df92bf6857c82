/*
 * Runs the main menu (home lobby) screen. On attach it builds the menu tiles or buttons for
 * real-money or play-money mode from configuration and wires the top panel, drawer, player/table
 * counter and radiator into the container. It then acts on any opening data: jumping to a lobby, a
 * web page or the deposit flow, or showing a disconnect dialog. Lifecycle methods pair
 * subscriptions to session components (player/table counts, last-login time, user interaction,
 * session connection) with releases in pause or detach. The real-money flag is read from the
 * session's user settings and written back when the switcher flips. Many branches depend on
 * isNewLobbyEnabled, which chooses between the redesigned dynamic tiles and the legacy menu list
 * and also selects the component manager used.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.app.utils.PokerUtils;
import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.components.IComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.components.PGUserInteractionMessagesHandlerComponent;
import com.zenrino.components.PlayerGameSessionDataMessagesHandler;
import com.zenrino.components.PreLoginSessionComponent;
import com.zenrino.config.MainMenuItems;
import com.zenrino.config.MainMenuSubItems;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.drawermenu.state.DrawerMenuState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesMenuActivityState;
import com.zenrino.lobby.mtct.model.MyTournamentsMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.LoginManager;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.RateUSPopupPresenter;
import com.zenrino.ui.state.consts.MainMenuButtonTag;
import com.zenrino.ui.state.data.MainMenuButtonData;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ILastLoginTimeView;
import com.zenrino.ui.view.IPlayerAndTableCountsContainer;
import com.zenrino.ui.view.IPlayerAndTableCountsEventListener;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must supply openCashier and onDepositButtonPressed. The state registers itself as
 * listener with several components; most subscriptions keep the returned handle in a field, and
 * that field is later used as the guard for releasing them.
 */
@ActivityIdTag(value = "MainMenuActivityId")
public abstract class MainMenuActivityState extends PokerActivityState implements IMainMenuActivityState, ITopPanelEventListener, MyTournamentsMtctLobbyImpl.Listener,
        PGCommonUserMessagesHandlerComponent.LastLoginListener, PGCommonSessionMessagesHandlerComponent.PlayerTableCountsListener,
        DEElapsedTimerMessageHandlerComponent.ElapsedTimerListener, IPlayerAndTableCountsEventListener, IRegulationIconsView.Listener, PlayerGameSessionDataMessagesHandler.IRateUSInterface,
        HttpUtils.Listener, PGUserInteractionMessagesHandlerComponent.UserInteractionUpdateListener, USSessionMessageHandlerComponent.UserInteractionUpdateListener, PreLoginSessionComponent.SessionConnectionListener {

    /**
     * openInExternalBrowser looks for this query fragment and strips it, via removeParam, before
     * the URL goes to the system browser.
     */
    public static final String EXTERNAL_BROWSER_PARAM = "externalbrowser=true";

    /**
     * A server last-login time equal to this value makes showLastLoginTime hide the label and wait
     * for a last-login message. A converted showing time equal to it means the label stays with no
     * hide timer.
     */
    private static final long LAST_LOGIN_TIME_SHOW_FOREVER = 0;
    /**
     * A configured showing time equal to this value hides the last-login label entirely.
     */
    private static final long LAST_LOGIN_TIME_DONT_SHOW = -1;
    /**
     * Used when the config gives no showing time: five seconds, expressed in TimerUtils units so
     * it can be compared with timeStamp differences.
     */
    private static final long LAST_LOGIN_TIME_DEFAULT_SHOWING_TIME = 5 * TimerUtils.SECOND;

    /**
     * Holds the rate-us dialog so resetRateUpValues can dismiss it after the user answers.
     */
    private DialogPresenter presenter = null;
    /**
     * Created once in the constructor. It is re-attached to the container's drawer each time a
     * menu list is built.
     */
    private DrawerMenuState drawerMenuState;
    /**
     * Set by the overridable createTopPanel; onPause, onResume and onDetached use it.
     */
    protected ITopPanelBalanceState topPanelState;
    /**
     * Fetched from the container only in the legacy lobby and stays null otherwise, so every use
     * checks it first.
     */
    private IPlayerAndTableCountsContainer playersAndTablesContainer;
    /**
     * A new updater is created on each resume when a tournaments manager exists; it is stopped and
     * cleared on pause.
     */
    private MyTournamentsMtctLobbyImpl lobbyMyRegistrationUpdater;
    /**
     * Taken from the session at construction and left null if no session existed then. It caches
     * server player/table counts and the last-login timestamps used by showLastLoginTime.
     */
    /**
     * Created only in the legacy lobby when the container offers a radiator view; resume and pause
     * skip it when null.
     */
    protected RadiatorViewState radiatorViewState;
    protected final double SMALL_SCREEN_RATIO = 1.6;
    /**
     * Config key that ToolBox.resolveUrl turns into the main lobby banner image URL.
     */
    private String MAIN_LOBBY_URL_KEY = "poker:main_lobby_banner_url";
    /**
     * Handle returned by subscribeForPlayerTableCounts. Non-null means subscribed, and
     * unsubscribeForPlayersTablesCount acts only then.
     */
    private IComponent playerTableCountMessageHandler;
    /**
     * Handle of the last-login subscription. onLastLoginTime compares the source component with it
     * to ignore stale notifications.
     */
    private IComponent lastLoginMessageHandler;
    /**
     * Handle of the session-connection subscription, set only in the new lobby.
     */
    private IComponent sessionStateChangeListener;
    /**
     * Pending hide timer for the last-login label. The timer callback compares itself with this
     * field, so only the most recent timer acts.
     */
    private TimerUtils.Cancelable lastLoginTimeHideTimer;
    /**
     * Re-read from the brand customization config on every attach, before any other attach logic
     * runs.
     */
    private boolean isNewLobbyEnabled;

    /**
     * Builds the top panel first through the overridable hook, then the drawer.
     */
    public MainMenuActivityState() {
        createTopPanel();

        // The drawer state is created through the primitive factory and cast; its methods are used
        // throughout the menu list builders and the lifecycle.
        drawerMenuState = (DrawerMenuState) appContext().factoryClub().primitiveFactory().crateDrawerMenuState(appContext());
    }

    /** The current session's backend data (a login or a new connection replaces the session); null with no session. */
    private BackendDataState backendDataState() {
        SessionState state = appContext().sessionState();
        return state != null ? state.backendDataState() : null;
    }

    /**
     * Overridable factory for the top panel; it passes this state for both constructor arguments.
     */
    protected void createTopPanel() {
        topPanelState = new TopPanelBalanceState(this, this);
    }

    public static void mymeth() {


    }

    @Override
    protected void onAttached() {
        // This local reads the config from the global application controller and is passed only to
        // updateLobbyRedesignTiles; the rest of the method calls appConfig().
        final PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        isNewLobbyEnabled = appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();
        super.onAttached();
        // Defaults to real-money mode when there is no session or no user settings yet.
        boolean isRealMoney = true;
        if (appContext().sessionState() != null && appContext().sessionState().userSettings() != null) {
            isRealMoney = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        }
        // True only when a server profile exists and its account type is PLAY.
        boolean isPlayAccount = appContext() != null
                && appContext().sessionState() != null
                && appContext().sessionState().serverUserProfile() != null
                && appContext().sessionState().serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
        IMainMenuActivityContainer container = container();
        // Play accounts in portrait with the PMP/RMP journey enabled always start in real-money
        // mode, overriding the stored setting.
        if (isPlayAccount && appConfig().isPortraitEnabled() && appConfig().isEnablePmpRmpJourney()) {
            isRealMoney = true;
        }
        // Always built here, and building it also attaches the drawer to the container. In
        // portrait only the new-lobby branch passes it to the container.
        ArrayList<MainMenuButtonData> mainMenuButtonDataList = getMainMenuButtonsList();

        // In portrait the tiles are built once per attach cycle. onDetached and
        // onSessionStateChanged reset areTilesUpdated so the next attach rebuilds them.
        if (appConfig().isPortraitEnabled()) {
            if (!areTilesUpdated) {
                areTilesUpdated = true;
                if (isNewLobbyEnabled){
                    // New lobby: the container is attached with the button list, then fed the
                    // dynamic tiles for the current money mode.
                    container.attachToState(this, mainMenuButtonDataList, isRealMoney);
                    updateLobbyRedesignTiles(container, isRealMoney, appConfig);
                }else {
                    // Legacy portrait: additional config tiles are merged into the configured
                    // list, then the list is fetched again for attaching.
                    updateMainMenuList(getMainMenuItemsList(isRealMoney));
                    container.attachToState(this, getMainMenuItemsList(isRealMoney), isRealMoney);
                }
            }
        } else {
            // Landscape always uses the fixed button list, whichever lobby is enabled.
            container.attachToState(this, mainMenuButtonDataList, isRealMoney);
        }
        // Regulation icons, the counter, the top panel and the radiator are wired only in the
        // legacy lobby.
        if(!isNewLobbyEnabled) {
            container().setRegulationIconClickListener(this);
            playersAndTablesContainer = container().getPlayerAndTableCountsContainer();
            if (playersAndTablesContainer != null)
                playersAndTablesContainer.setEventListener(this);
            setupTopPanel(isRealMoney);
            // The counter view is hidden when configuration turns the players/tables counter off.
            if (!appConfig().showPlayersTablesCounter() && playersAndTablesContainer != null)
                playersAndTablesContainer.setVisibility(false);
            if(!isNewLobbyEnabled) {
                if (container.getRadiatorView() != null)
                    radiatorViewState = new RadiatorViewState(this, container.getRadiatorView());
            }
        }
        // Opening data is dispatched by its runtime type. Branches that navigate clear it with
        // setOpeningData(null) so a later attach does not repeat the action.
        BaseOpeningData baseOpeningData = (BaseOpeningData) getOpeningData();

        // The container receives the opening data before dispatch, even when it is null.
        container.onOpeningData(baseOpeningData);
        if (baseOpeningData != null) {
            if (baseOpeningData instanceof OpeningData) {
                OpeningData openingData = (OpeningData) baseOpeningData;
                processOpeningData(openingData);
            } else if (baseOpeningData instanceof GeneralWebActivityState.DataBundle) {
                GeneralWebActivityState.DataBundle dataBundle = (GeneralWebActivityState.DataBundle) baseOpeningData;
                startActivityState(GeneralRadiatorWebActivityState.class, dataBundle);
                setOpeningData(null);
            } else if (baseOpeningData instanceof LobbyBaseActivityState.OpeningData) {
                startActivityState(LobbyMyRegistrationsActivityState.class, baseOpeningData);
                setOpeningData(null);
            } else if (baseOpeningData instanceof OpeningDialogData && container() != null) {
                OpeningDialogData dialogData = (OpeningDialogData) baseOpeningData;
                // The disconnect dialog appears when a reason is set (a lost connection has no
                // message). Otherwise the data stays in place and no tiles are forced.
                if (dialogData.disconnectReason != null) {
                    LoggerD.d("Android35 Fix: MainMenuActivityState AppConsts.Disconnected OpeningDialogData");
                    handleUserDisconnectionLogout(dialogData.disconnectReason, dialogData.message);
                    setOpeningData(null);
                    container().showMainLobbyTiles();
                }
            }
        }
        // The hook runs after opening data is handled and before the banner request.
        setupAdditionsView();
        downloadBannerImage();
        // The legacy lobby subscribes to user interaction and starts RTMS at attach. The new lobby
        // defers both to onSessionStateChanged on BACKEND_LOGGED_IN.
        if (!isNewLobbyEnabled) {
            setUserInteractionUpdate();
        }
        if (isNewLobbyEnabled) {
            subscribeForSessionStateChangeListener();
            // the lobby the login opens takes the interaction updates and a link kept for after
            // the login, which the lobby the login closed may not have taken
            if (UrlSchemeManager.isUserLoggedIn(this)) {
                setUserInteractionUpdate();
                appContext().factoryClub().primitiveFactory().getUrlSchemeManager().onUserLoggedIn(this);
            }
        }
        if (!isNewLobbyEnabled) {
            initiateRTMSConnection();
        }
        // Subscribes only if the config enables elapsed time; see the override below.
        subscribeElapsedTimerListener();
    }
    /**
     * Package-private flag that guards the one-time tile build in portrait.
     */
    boolean areTilesUpdated = false;

    /**
     * Real-money tiles are filtered to drop spins sections whose tabs are off; play-money tiles go
     * to the container unfiltered. Filtering removes entries from the lists the config object
     * returns.
     */
    private void updateLobbyRedesignTiles(IMainMenuActivityContainer container, boolean isRealMoney, PokerAppConfig appConfig) {
        if (isRealMoney) {
            List<MainMenuItems> realMoneyLobbyTilesList = appConfig.getDynamicMainMenuData().getList().getRM();
            filterMainMenuListNewLobby(realMoneyLobbyTilesList);
            container.setMainLobbyDynamicItems(realMoneyLobbyTilesList);
        } else {
            List<MainMenuItems> playMoneyLobbyTilesList = appConfig.getDynamicMainMenuData().getList().getPM();
            container.setMainLobbyDynamicItems(playMoneyLobbyTilesList);
        }
    }

    /**
     * Looks up the PG user-interaction component by simple class name in the session's component
     * manager. It does nothing if the session, the manager or the component is missing.
     */
    private void subscribeUserInteractionUpdate() {
        if (appContext() != null && appContext().sessionState() != null && appContext().sessionState().componentManager() != null) {
            PGUserInteractionMessagesHandlerComponent
                    component = (PGUserInteractionMessagesHandlerComponent)
                    appContext().sessionState().componentManager().getComponent(PGUserInteractionMessagesHandlerComponent.class.getSimpleName());
            if (component != null) {
                component.subscribeUserInteractionUpdate(this);
            }
        }
    }

    /**
     * US variant. The new lobby looks in the session's component manager, while the legacy lobby
     * uses the app state's manager.
     */
    private void subscribeUserInteractionUpdateForUS() {
        if (appContext() != null && appContext().sessionState() != null && appContext().sessionState().componentManager() != null) {

            USSessionMessageHandlerComponent
                    component;
            component = (USSessionMessageHandlerComponent)
                    (isNewLobbyEnabled ? appContext().sessionState().componentManager() : appContext().appState().getComponentManager())
                            .getComponent(USSessionMessageHandlerComponent.class.getSimpleName());
            LoggerD.d("zxcv USSessionMessageHandlerComponent name : " + USSessionMessageHandlerComponent.class.getSimpleName());
            LoggerD.d("zxcv Component: " + component);
            // If the component is not registered, no subscription is made and no error is raised.
            if (component != null) {
                component.subscribeUserInteractionUpdateForUS(this);
            }
        }
    }

    @Override
    protected void onCreated() {
        // Rate-my-app registration happens once per creation, after the base class has set up.
        super.onCreated();
        registerRateMyApp();
    }

    /**
     * Each handled reason performs its action and then clears the opening data. BACK_FROM_TABLE
     * has no branch, and START_LOBBY leaves the data in place.
     */
    public void processOpeningData(final OpeningData openingData) {
        if (openingData.reason == OpenReason.OPEN_DEPOSIT) {
            openDeposit();
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.OPEN_LOBBY) {
            // The cast requires OPEN_LOBBY to be sent only with an OpeningLobbyData instance; any
            // other OpeningData throws ClassCastException here.
            OpeningLobbyData openingLobbyData = (OpeningLobbyData) openingData;
            // The panel and switcher are moved to the target money type before the lobby switch,
            // so the screen matches the lobby being opened.
            refreshUIState(openingLobbyData.moneyType);
            switchLobby(openingLobbyData.gameMode, openingLobbyData.moneyType, openingLobbyData.lobbySampleEntry);
            setOpeningData(null);

        } else if (openingData.reason == OpenReason.OPEN_ADDITIONAL_DETAILS) {
            openAdditionalDetails();
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.OPEN_TRANSACTION_SUMMARY) {
            openTransactionSummary();
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.OPEN_GAMING_DECLARATION_DETAILS) {
            openGamingDeclarationDetails();
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.START_LOBBY) {
            OpeningLobbyData.getIsFromLoginScreen();
        } else if (openingData.reason == OpenReason.PROCESS_DEEPLINK) {
            // Reads the private deep-link fields set through setDeepLinkURL and setAFDeepLink.
            processDeepLink(openingData.deepLinkURL, openingData.isAFDeepLink);
            setOpeningData(null);
        }
    }

    /**
     * A null or empty URL is ignored. The AF flag only selects which source tag is passed to the
     * URL scheme manager.
     */
    private void processDeepLink(String deepLinkURL, boolean isAFDeepLink) {
        if (StringUtils.isNullOrEmpty(deepLinkURL)) {
            return;
        }
        PokerApplicationController.instance().appContext().factoryClub().primitiveFactory().getUrlSchemeManager()
                .handle(this, isAFDeepLink ? UrlSchemeBaseSourceTags.AF_DEEP_LINK : UrlSchemeBaseSourceTags.DEEP_LINK, deepLinkURL);
    }

    /**
     * Updates only the panel and the switcher; unlike onSwitcherChanged, it does not write the
     * user settings.
     */
    protected void refreshUIState(PokerGameMoneyType moneyType) {
        topPanelState.setGameMoneyType(moneyType);
        boolean isRealMoney = moneyType == PokerGameMoneyType.REAL;
        if (container() != null) {
            container().setupSwitcher(isRealMoney);
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected void autoLoginUser() {

    }

    /**
     * Carries the target lobby mode, money type and an optional entry; processOpeningData passes
     * the entry to switchLobby unchanged.
     */
    public static class OpeningLobbyData extends OpeningData {
        public final AppConsts.GameMode gameMode;
        public final PokerGameMoneyType moneyType;
        public final Object lobbySampleEntry;

        public OpeningLobbyData(OpenReason reason, AppConsts.GameMode gameMode, PokerGameMoneyType moneyType, Object lobbySampleEntry) {
            super(reason);
            this.gameMode = gameMode;
            this.moneyType = moneyType;
            this.lobbySampleEntry = lobbySampleEntry;
        }
    }

    /**
     * The fields are package-private so onAttached can read them; both must be non-null for the
     * disconnect dialog to appear.
     */
    public static class OpeningDialogData extends BaseOpeningData {

        AppConsts.DisconnectReason disconnectReason;
        String message;

        public OpeningDialogData(AppConsts.DisconnectReason disconnectReason, String message) {
            this.disconnectReason = disconnectReason;
            this.message = message;
        }
    }

    /**
     * isFromLoginScreen is static, so it is shared by every instance, and the instance setter
     * changes it for all of them.
     */
    public static class OpeningData extends BaseOpeningData {
        public static Boolean isFromLoginScreen = false;
        public final OpenReason reason;
        /**
         * Read only by processDeepLink for PROCESS_DEEPLINK; while it is null, the deep link is
         * ignored.
         */
        private String deepLinkURL  = null;
        private boolean isAFDeepLink = false;
        public OpeningData(OpenReason reason) {
            this.reason = reason;
        }

        void setIsFromLoginScreen(Boolean isFromLoginScreen) {
            OpeningData.isFromLoginScreen = isFromLoginScreen;
        }

        public static boolean getIsFromLoginScreen() {
            return isFromLoginScreen;
        }

        public void setDeepLinkURL(String deepLinkURL) {
            this.deepLinkURL = deepLinkURL;
        }

        public void setAFDeepLink(boolean AFDeepLink) {
            isAFDeepLink = AFDeepLink;
        }
    }

    /**
     * Reasons that processOpeningData switches on; BACK_FROM_TABLE has no handling there.
     */
    public enum OpenReason {
        OPEN_DEPOSIT,
        BACK_FROM_TABLE,
        OPEN_LOBBY,
        OPEN_ADDITIONAL_DETAILS,
        OPEN_TRANSACTION_SUMMARY,
        OPEN_GAMING_DECLARATION_DETAILS,
        START_LOBBY,
        PROCESS_DEEPLINK
    }

    /**
     * Always returns five fixed buttons: cash, fast forward, tournaments, sit and go, and free
     * play. SNG_JP is added only in real-money mode when both the brand and the config support
     * jackpots, and Sports is added with a null mode when sports is enabled. For example, real
     * money with jackpots and sports on yields seven buttons.
     */
    protected ArrayList<MainMenuButtonData> getMainMenuButtonsList() {
        ArrayList<MainMenuButtonData> items = new ArrayList<MainMenuButtonData>();

        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashgame_btn);
        items.add(new MainMenuButtonData(MainMenuButtonTag.CASH_GAME.getValue(), AppConsts.GameMode.CASH_GAME, title, null));

        title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_fastforward_btn);
        items.add(new MainMenuButtonData(MainMenuButtonTag.FF.getValue(), AppConsts.GameMode.FF, title, null));

        title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_tournaments_btn);
        items.add(new MainMenuButtonData(MainMenuButtonTag.TOURNAMENTS.getValue(), AppConsts.GameMode.TOURNAMENTS, title, null));

        title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn);
        items.add(new MainMenuButtonData(MainMenuButtonTag.SIT_AND_GO.getValue(), AppConsts.GameMode.SIT_AND_GO, title, null));

        title = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY);
        items.add(new MainMenuButtonData(MainMenuButtonTag.FREE_PLAY.getValue(), AppConsts.GameMode.FREE_PLAY, title, null));

        // A session without user settings is not handled here; with no session at all the list is
        // built for real money.
        boolean isRealMoney = appContext().sessionState() != null ? appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() : true;
        PokerGameMoneyType gameMoneyType = isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        if (gameMoneyType == PokerGameMoneyType.REAL) {
            BaseBrandCustomizationConfig brandCustomizationConfig = appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
            PokerAppConfig pokerAppConfig = appContext().appConfig();

            if (brandCustomizationConfig.sngJackpotsSupported() && pokerAppConfig.isSngJpEnabled()) {
                title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot);
                items.add(new MainMenuButtonData(MainMenuButtonTag.SNG_JP.getValue(), AppConsts.GameMode.SNG_JP, title, null));
            }
        }
        if (appContext().appConfig().isSportsEnabled()){
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn);
            // Sports carries no game mode; onMenuButtonPressed recognises it by its tag before
            // mapping modes.
            items.add(new MainMenuButtonData(MainMenuButtonTag.SPORTS.getValue(), null, title, null));
        }

        // Side effect shared with getMainMenuItemsList: the drawer is re-attached on every list
        // build, which requires a container.
        drawerMenuState.attachToContainer(container().getDrawerContainer());
        drawerMenuState.setMainMenuActivityState(this);
        return items;
    }

    /**
     * Real-money items come from the config's real-money list with disabled spins tiles removed;
     * play-money items come back unfiltered.
     */
    protected ArrayList<PokerAppConfig.MainMenuItem> getMainMenuItemsList(boolean isRealMoney) {
        ArrayList<PokerAppConfig.MainMenuItem> mainmenuItemsList;
        PokerGameMoneyType gameMoneyType = isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        if (gameMoneyType == PokerGameMoneyType.REAL) {
            mainmenuItemsList = appConfig().getMainMenuListForRealMoney();
            filterMainMenuList(mainmenuItemsList);
        } else {
            mainmenuItemsList = appConfig().getMainMenuListForPlayMoney();
        }

        drawerMenuState.attachToContainer(container().getDrawerContainer());
        drawerMenuState.setMainMenuActivityState(this);

        return mainmenuItemsList;
    }

    /**
     * Each additional tile flagged addToMainMenu and not already present (by equals) is inserted
     * at its configured index if that index is below the current size, otherwise appended. For
     * example, with four items an index of 2 inserts at position 2, and an index of 6 appends at
     * position 4.
     */
    private void updateMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> mainmenuItemsList) {

        ArrayList<PokerAppConfig.AdditionalMainMenuItem> additionalMainMenuItems = appConfig().getAdditionalMainMenuTile();
        if (additionalMainMenuItems != null && additionalMainMenuItems.size() > 0) {
            for(PokerAppConfig.AdditionalMainMenuItem additionalMainMenuItem: additionalMainMenuItems){
                // Insertions happen in config order, so each one shifts the positions of tiles
                // added after it.
                if(!mainmenuItemsList.contains(additionalMainMenuItem) && additionalMainMenuItem.addToMainMenu()) {
                    if(mainmenuItemsList.size() > additionalMainMenuItem.getIndex()) {
                        mainmenuItemsList.add(additionalMainMenuItem.getIndex(), additionalMainMenuItem);
                    }else {
                        mainmenuItemsList.add(additionalMainMenuItem);
                    }
                }
            }
        }
    }

    // removes the spins tiles whose tabs are turned off
    private void filterMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> mainmenuItemsList) {

        // Both spins types start marked for removal, and a type whose tab is shown is cleared so
        // its tiles stay.
        PokerAppConfig.GAME_TYPE_ID itemToRemove1 = PokerAppConfig.GAME_TYPE_ID.SPINS;
        PokerAppConfig.GAME_TYPE_ID itemToRemove2 = PokerAppConfig.GAME_TYPE_ID.SPINS_OVERDRIVE;
        if (GlobalUtilsKt.isShowSNGJackpotTab()) {
            itemToRemove1 = null;
        }
        if (GlobalUtilsKt.showSngJackpotExpoTab()) {
            itemToRemove2 = null;
        }
        if (itemToRemove1 != null || itemToRemove2 != null) {
            // After a removal the index steps back, so the element shifted into the same slot is
            // checked too. For example, [CASH, SPINS, SPINS_OVERDRIVE] with both tabs off becomes
            // [CASH].
            for (int i = 0; i < mainmenuItemsList.size(); i++) {
                PokerAppConfig.MainMenuItem item = mainmenuItemsList.get(i);
                // && binds tighter than ||, so each type comparison is guarded by its own null
                // check.
                if (itemToRemove1 != null && item.getTypeId() == itemToRemove1 || itemToRemove2 != null && item.getTypeId() == itemToRemove2) {
                    mainmenuItemsList.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Empty hook that onAttached calls once the opening data is handled.
     */
    protected void setupAdditionsView() {

    }

    /**
     * Tracks the access, then opens the resolved sports lobby URL outside the app.
     */
    public void openSports(TrackingEventSource source) {
        Tracker.trackAccessCasinoPage(source);
        openExternalUrl(ToolBox.resolveUrl(appContext(), "sports:lobby-url"));
    }

    /**
     * Subclasses decide how the cashier opens; onTopPanelButtonPressed calls this for the balance
     * button in landscape.
     */
    public abstract void openCashier();

    /**
     * Empty hook called for OPEN_DEPOSIT opening data.
     */
    public void openDeposit() {

    }

    /**
     * Empty hook called for OPEN_TRANSACTION_SUMMARY opening data.
     */
    public void openTransactionSummary() {

    }

    private void openAdditionalDetails() {
        // Opens in the in-app web state; openInternalUrl ignores the request if the key resolves
        // to an empty URL.
        openInternalUrl(ToolBox.resolveUrl(appContext(), "portal:additional-details"), "Additional Details", "web_page");
    }

    private void openGamingDeclarationDetails() {
        openInternalUrl(ToolBox.resolveUrl(appContext(), "portal:austria-popup"), "", "gaming_declaration_page");
    }

    /**
     * Needs a container with a top panel container; onAttached calls it only in the legacy lobby.
     */
    protected void setupTopPanel(boolean isRealMoney) {
        topPanelState.attachToContainer(container().getTopPanelContainer());
        topPanelState.showMenuButton(true);
        topPanelState.setGameMoneyType(isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY);
    }

    @Override
    protected void onDetached() {
        // Listeners are cleared before the panel detaches, so nothing calls back into a detached
        // view.
        if (playersAndTablesContainer != null) {
            playersAndTablesContainer.setEventListener(null);
        }
        if (topPanelState != null) {
            topPanelState.detachFromContainer();
        }
        // Expo web view cleanup runs only in the legacy lobby on detach; the new lobby does it on
        // a backend disconnect.
        if (!isNewLobbyEnabled) {
            container().cleanExpoWebviewObjects();
        }
        // Reset so the next attach rebuilds the portrait tiles.
        areTilesUpdated = false;
        unsubscribeFromSessionStateChangeListener();
        super.onDetached();
    }

    @Override
    protected void onResume() {
        // Counts are subscribed and first drawn from the cached backend data, before any new count
        // message arrives.
        subscribeForPlayersTablesCount();
        showPlayersAndTablesCount();
        // The table-limit balance request is sent only when the config enables reduced table
        // chips.
        if (appContext()!=null && appContext().appConfig() !=null && appContext().appConfig().isTableBalanceReduceChipsEnabled()) {
            requestTableLimitBalance();
        }
        Tracker.trackAccessMainMenu();
        topPanelState.onResume();
        drawerMenuState.onResume();
        // The remaining steps need a session; showLastLoginTime and refreshUIState read
        // backendDataState() and user settings.
        if (appContext().sessionState() != null) {
            if (radiatorViewState != null) {
                radiatorViewState.onResume();
            }
            if (BaseApplicationController.instance().appContext().sessionState().tournamentsManager() != null) {
                // A new updater each resume; onPause stops the previous one and clears the field.
                lobbyMyRegistrationUpdater = new MyTournamentsMtctLobbyImpl(appContext());
                lobbyMyRegistrationUpdater.startUpdate(this);
            }
            showLastLoginTime();
            // The switcher and panel follow the stored money mode every time the screen resumes.
            refreshUIState(appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY);
            super.onResume();
            // The rate-us popup is offered at most once per instance, because the flag is never
            // reset in this class.
            if (!isRateUsPOpUpShown) {
                rateUsPopUp();
            }
        }
    }


    @Override
    protected void onPause() {
        // Mirrors onResume: count and last-login subscriptions are released, and the updater and
        // hide timer are stopped, so nothing updates the view while paused.
        unsubscribeForPlayersTablesCount();

        topPanelState.onPause();
        drawerMenuState.onPause();
        if (radiatorViewState != null) {
            radiatorViewState.onPause();
        }
        if (lobbyMyRegistrationUpdater != null) {
            lobbyMyRegistrationUpdater.stopUpdate();
            lobbyMyRegistrationUpdater = null;
        }
        unsubscribeForLastLoginTime();
        stopLastLoginTimeHideTimer();
        super.onPause();
    }

    /**
     * Draws from cached values; it does nothing when there is no backend data or no counter view.
     */
    private void showPlayersAndTablesCount() {
        if (backendDataState() != null) {
            int numPlayers = backendDataState().getPlayerCountOnServer();
            int numTables = backendDataState().getTableCountOnServer();

            if (playersAndTablesContainer != null) {
                playersAndTablesContainer.updateValues(numPlayers, numTables);
            }
        }
    }

    /**
     * The handle is kept so unsubscribe only acts after a successful subscribe.
     */
    private void subscribeForPlayersTablesCount() {
        if (appContext().sessionState() != null) {
            PGCommonSessionMessagesHandlerComponent component = (PGCommonSessionMessagesHandlerComponent)
                    appContext().sessionState().componentManager().getComponent(PGCommonSessionMessagesHandlerComponent.class.getSimpleName());
            if (component != null) {
                playerTableCountMessageHandler = component.subscribeForPlayerTableCounts(this);
            }
        }
    }

    /**
     * Same rule as filterMainMenuList, but it matches type strings case-insensitively and only
     * inside GAME_TILES sections. A type whose tab is shown is blanked, and the loop runs only if
     * at least one type is still set.
     */
    private void filterMainMenuListNewLobby(List<MainMenuItems> mainmenuItemsList) {
        String itemToRemove1 = "SPINS";
        String itemToRemove2 = "SPINS_OVERDRIVE";
        if (GlobalUtilsKt.isShowSNGJackpotTab()) {
            itemToRemove1 = "";
        }
        if (GlobalUtilsKt.showSngJackpotExpoTab()) {
            itemToRemove2 = "";
        }
        if (!itemToRemove1.isEmpty() || !itemToRemove2.isEmpty()) {
            for (MainMenuItems mainMenuItem : mainmenuItemsList) {
                if (mainMenuItem.getType().equalsIgnoreCase("GAME_TILES")) {
                    // Steps the index back after each removal so the shifted next sub-item is not
                    // skipped.
                    for (int i = 0; i < mainMenuItem.getItems().size(); i++) {
                        MainMenuSubItems subMenuItem = mainMenuItem.getItems().get(i);
                        if (subMenuItem.getType().equalsIgnoreCase(itemToRemove1) || subMenuItem.getType().equalsIgnoreCase(itemToRemove2)) {
                            mainMenuItem.getItems().remove(i);
                            i--;
                        }
                    }
                }
            }
        }

    }

    /**
     * Acts only while subscribed, and it clears the handle even if the component can no longer be
     * found.
     */
    private void unsubscribeForPlayersTablesCount() {
        if (playerTableCountMessageHandler != null && appContext().sessionState() != null) {
            PGCommonSessionMessagesHandlerComponent component = (PGCommonSessionMessagesHandlerComponent)
                    appContext().sessionState().componentManager().getComponent(PGCommonSessionMessagesHandlerComponent.class.getSimpleName());
            if (component != null) {
                component.unsubscribeForPlayerTableCounts();
            }
            playerTableCountMessageHandler = null;
        }
    }

    /**
     * Builds the label text followed by a colon, then the provider-formatted time. It requires
     * backendDataState() to be set.
     */
    public String getLastLoginTime() {
        long lastLoginTime = backendDataState().getLastLoginTime() != 0 ? backendDataState().getLastLoginTime() : 0;
        String lastLoginTimePhrase = ResourcesManager.getString(RR_basepokerapp.string.main_menu_last_login) + ":";
        lastLoginTimePhrase += appContext().factoryClub().primitiveFactory().getLastLoginTimeValueProvider().format(lastLoginTime);
        return lastLoginTimePhrase;
    }

    /**
     * Chooses among hiding, showing permanently, or showing with a countdown. The first display
     * stamps the time, so later resumes continue the countdown instead of restarting it. Example:
     * a configured 10 s shown 3 s ago leaves 7 s, so the label shows and the hide timer is set for
     * 7 s.
     */
    private void showLastLoginTime() {
        long lastLoginTime = backendDataState().getLastLoginTime();
        // With no login time yet, the label is hidden and a one-shot subscription re-runs this
        // method when the time arrives.
        if (lastLoginTime == LAST_LOGIN_TIME_SHOW_FOREVER) {
            hideLastLogin();
            subscribeForLastLoginTime();
            return;
        }
        Long lastLoginShowingTime = appConfig().getLastLoginShowingTime();
        long showingTime;
        if (lastLoginShowingTime == null) {
            showingTime = LAST_LOGIN_TIME_DEFAULT_SHOWING_TIME;
        } else if (lastLoginShowingTime == LAST_LOGIN_TIME_DONT_SHOW) {
            hideLastLogin();
            return;
        } else {
            // Config is in seconds and is converted to TimerUtils units.
            showingTime = lastLoginShowingTime * TimerUtils.SECOND;
        }
        String prefix = ResourcesManager.getString(RR_basepokerapp.string.main_menu_last_login) + ":";
        String timeComponent = appContext().factoryClub().primitiveFactory().getLastLoginTimeValueProvider().format(lastLoginTime);
        ILastLoginTimeView.LastLoginTimeLabelData labelData = new ILastLoginTimeView.LastLoginTimeLabelData(prefix, timeComponent);
        // A configured 0 keeps the label up with no timer and no timestamp.
        if (showingTime == LAST_LOGIN_TIME_SHOW_FOREVER) {
            showLastLogin(labelData);
            return;
        }
        long lastLoginTimeShowedAt = backendDataState().getLastLoginTimeShowedAt();
        // Elapsed time is subtracted only once a display timestamp exists.
        if (lastLoginTimeShowedAt > 0) {
            showingTime -= TimerUtils.timeStamp() - lastLoginTimeShowedAt;
        }
        // The window already passed, for example 12 s elapsed against 10 s allowed, so the label
        // is hidden without a timer.
        if (showingTime < 0) {
            hideLastLogin();
            return;
        }
        // Stamped only on the first display, so the countdown keeps running across pause and
        // resume.
        if (lastLoginTimeShowedAt == 0) {
            backendDataState().setLastLoginTimeShowedAt(TimerUtils.timeStamp());
        }
        showLastLogin(labelData);
        startLastLoginTimeHideTimer(showingTime);
    }

    /**
     * The label takes the space of the player counts and the elapsed timer; null data behaves like
     * a hide.
     */
    protected void showLastLogin(ILastLoginTimeView.LastLoginTimeLabelData data) {
        if (data != null) {
            container().showLastLogin(data);
            container().showPlayerAndTableCounts(false);
            container().showElapsedTimerView(false);
        } else {
            hideLastLogin();
        }
    }

    /**
     * Restores the counts and recomputes elapsed-timer visibility instead of showing it
     * unconditionally.
     */
    protected void hideLastLogin() {
        container().hideLastLogin();
        container().showPlayerAndTableCounts(true);
        updateElapsedTimerView();
    }

    /**
     * Requires a session, which is not checked here; its only caller runs inside onResume's
     * session check.
     */
    private void subscribeForLastLoginTime() {
        PGCommonUserMessagesHandlerComponent component = (PGCommonUserMessagesHandlerComponent)
                appContext().sessionState().componentManager().getComponent(PGCommonUserMessagesHandlerComponent.class.getSimpleName());
        if (component != null) {
            lastLoginMessageHandler = component.subscribeForLastLoginTime(this);
        }
    }

    /**
     * Acts only while subscribed and clears the handle even if the component is gone.
     */
    private void unsubscribeForLastLoginTime() {
        if (lastLoginMessageHandler != null && appContext().sessionState() != null) {
            PGCommonUserMessagesHandlerComponent component = (PGCommonUserMessagesHandlerComponent)
                    appContext().sessionState().componentManager().getComponent(PGCommonUserMessagesHandlerComponent.class.getSimpleName());
            if (component != null) {
                component.unsubscribeForLastLoginTime();
            }
            lastLoginMessageHandler = null;
        }
    }

    /**
     * Cancels any earlier timer first, so at most one hide timer is pending.
     */
    private void startLastLoginTimeHideTimer(long ms) {
        stopLastLoginTimeHideTimer();
        lastLoginTimeHideTimer = TimerUtils.delayMS(ms,
                new TimerUtils.Callback() {
                    @Override
                    public void onTimer(final TimerUtils.Cancelable cancelable) {
                        // A callback from a timer that was cancelled or replaced is ignored.
                        if (lastLoginTimeHideTimer != cancelable) {
                            return;
                        }
                        hideLastLogin();
                        lastLoginTimeHideTimer = null;
                    }
                });
    }

    private void stopLastLoginTimeHideTimer() {
        if (lastLoginTimeHideTimer != null) {
            lastLoginTimeHideTimer.cancel();
            lastLoginTimeHideTimer = null;
        }
    }

    /**
     * Casts the generic container. Many callers check the result for null before using it.
     */
    protected IMainMenuActivityContainer container() {
        return (IMainMenuActivityContainer) getContainer();
    }

    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId buttonId) {
        // Menu opens the drawer, and the balance button opens the cashier only in landscape. Every
        // button returns true.
        if (buttonId == TopPanelButtonId.MENU_BUTTON) {
            drawerMenuState.showDrawerMenu(true);
        }

        if (!appConfig().isPortraitEnabled() && buttonId == TopPanelButtonId.BALANCE_BUTTON) {
            openCashier();
        }

        return true;
    }

    @Override
    public abstract void onDepositButtonPressed();

    @Override
    public void onCashbackButtonPressed() {

    }

    @Override
    public void onPanicButtonPressed() {

    }

    /**
     * Requires a session and user settings, which are not checked here. The Sports tag opens
     * sports outside the app; other tags map to a mode, and unknown tags give null and do nothing.
     */
    @Override
    public void onMenuButtonPressed(int buttonId) {
        PokerGameMoneyType gameMoneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        AppConsts.GameMode mode = modeFromButtonId(buttonId);
        if (buttonId == MainMenuButtonTag.SPORTS.getValue()) {
            openSports(TrackingEventSource.MAIN_MENU);
        } else if (mode != null) {
            switchLobby(mode, gameMoneyType, null);
        }
    }

    /**
     * Returns early without a session. modeFromGameTypeId throws for type ids it does not map.
     */
    @Override
    public void onMenuButtonPressed(PokerAppConfig.MainMenuItem mainMenuItem) {
        if (appContext().sessionState() == null) {
            return;
        }

        PokerGameMoneyType gameMoneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        AppConsts.GameMode mode = modeFromGameTypeId(mainMenuItem.getTypeId());
        if (mode != null) {
            switchLobby(mode, gameMoneyType, null);
        }
    }

    @Override
    public void onHomeGamesTileClicked() {
        // One specific PG brand id opens the dice web page; all other brands open the home-games
        // lobby state resolved through the factory.
        String pgBrandId = BaseApplicationController.instance().appContext().appConfig().getPgBrandId();
        if (pgBrandId.equals("EUROBETBE")) {
            String url = getDiceURL();
            if (Strings.isNullOrEmpty(url)) {
                return;
            }
            startActivityState(HomeGameRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.main_menu_dice_btn), true));
        } else {
            // The factory resolves the concrete subclass registered for the base lobby class.
            Class lobbyStateClass = ActivityStateFactory.stateForBaseClass(LobbyHomeGamesMenuActivityState.class);
            boolean isRealMoney = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
            PokerGameMoneyType type = isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
            startActivityState((Class<? extends BaseActivityState>) lobbyStateClass, new LobbyBaseActivityState.OpeningData(type, null));
        }
    }

    @Override
    public void onCasinoTileClicked() {
        // getCasinoURL returns null here, so this click does nothing unless a subclass supplies a
        // URL.
        String url = getCasinoURL();
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        startActivityState(HomeGameRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn), true));
    }

    @Override
    public void onSportsTileClicked() {
        // getSportsURL returns null when sports is blocked or disabled, and the click then does
        // nothing.
        String url = getSportsURL();
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        startActivityState(HomeGameRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn), true));
    }

    /**
     * Maps a button tag to a lobby mode. SPORTS and unknown tags return null, and unknown tags are
     * also logged. It maps SPINS_OVERDRIVE and MY_TOURNAMENTS tags as well, which the base button
     * list does not create.
     */
    protected AppConsts.GameMode modeFromButtonId(int buttonId) {
        AppConsts.GameMode mode = null;
        if (buttonId == MainMenuButtonTag.CASH_GAME.getValue()) {
            mode = AppConsts.GameMode.CASH_GAME;
        } else if (buttonId == MainMenuButtonTag.FF.getValue()) {
            mode = AppConsts.GameMode.FF;
        } else if (buttonId == MainMenuButtonTag.SIT_AND_GO.getValue()) {
            mode = AppConsts.GameMode.SIT_AND_GO;
        } else if (buttonId == MainMenuButtonTag.SNG_JP.getValue()) {
            mode = AppConsts.GameMode.SNG_JP;
        } else if (buttonId == MainMenuButtonTag.SPINS_OVERDRIVE.getValue()) {
            mode = AppConsts.GameMode.SPINS_OVERDRIVE;
        } else if (buttonId == MainMenuButtonTag.TOURNAMENTS.getValue()) {
            mode = AppConsts.GameMode.TOURNAMENTS;
        } else if (buttonId == MainMenuButtonTag.MY_TOURNAMENTS.getValue()) {
            mode = AppConsts.GameMode.MY_TOURNAMENTS;
        } else if (buttonId == MainMenuButtonTag.FREE_PLAY.getValue()) {
            mode = AppConsts.GameMode.FREE_PLAY;
        } else {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("Can't find lobby view for button tag:" + buttonId);
            }
        }

        return mode;
    }

    /**
     * Every listed type id maps to a mode, with SPINS giving SNG_JP, and any other id throws. The
     * returned mode is therefore never null, and a null typeId throws NullPointerException at the
     * switch.
     */
    protected AppConsts.GameMode modeFromGameTypeId(PokerAppConfig.GAME_TYPE_ID typeId) {
        AppConsts.GameMode mode = null;

        switch (typeId) {
            case CASH:
                mode = AppConsts.GameMode.CASH_GAME;
                break;
            case FF:
                mode = AppConsts.GameMode.FF;
                break;
            case TOURNAMENT:
                mode = AppConsts.GameMode.TOURNAMENTS;
                break;
            case TOURNAMENT_LIVE:
                mode = AppConsts.GameMode.TOURNAMENTS_LIVE;
                break;
            case SIT_AND_GO:
                mode = AppConsts.GameMode.SIT_AND_GO;
                break;
            case SPINS:
                mode = AppConsts.GameMode.SNG_JP;
                break;
            case SPINS_OVERDRIVE:
                mode = AppConsts.GameMode.SPINS_OVERDRIVE;
                break;
            case FREE_PLAY:
                mode = AppConsts.GameMode.FREE_PLAY;
                break;
            case HOME_GAMES:
                mode = AppConsts.GameMode.HOME_GAMES;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + typeId);
        }
        return mode;
    }


    /**
     * Checked means play money. The choice is tracked, saved to user settings, pushed to panel and
     * drawer, and the buttons are rebuilt for the new mode. Example: isChecked true gives PLAY and
     * saves false as the real-money flag.
     */
    @Override
    public void onSwitcherChanged(boolean isChecked) {
        if (appContext() != null &&
                appContext().sessionState() != null &&
                appContext().sessionState().userSettings() != null) {
            boolean isRealMoney = !isChecked;
            PokerGameMoneyType moneyType = isChecked ? PokerGameMoneyType.PLAY : PokerGameMoneyType.REAL;
            Tracker.trackLobbyMoneyTypeChanged(moneyType);
            appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(isRealMoney);
            appContext().sessionState().userSettings().save();
            topPanelState.setGameMoneyType(moneyType);
            drawerMenuState.setGameMoneyType(moneyType);
            IMainMenuActivityContainer container = container();
            if (appConfig().isPortraitEnabled()) {
                // Portrait rebuilds from the config item list and landscape from the fixed button
                // list, the same split as in onAttached.
                container.updateButtons(getMainMenuItemsList(isRealMoney), isRealMoney);
            } else {
                container.updateButtons(getMainMenuButtonsList(), isRealMoney);
            }
        }
    }

    public void openExternalUrl(String url) {
        // Hands the URL to the native layer; the URL is not validated here.
        NativeUtilityFactory.instance().openExternalUrl(url);
    }

    /**
     * Empty URLs are ignored. The page type is passed through to the web state's data bundle.
     */
    public void openInternalUrl(String url, String title, String pageType) {

        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title, pageType);
        // The factory resolves the concrete subclass registered for
        // GeneralRadiatorWebActivityState.
        Class stateClass = ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class);
        startActivityState(stateClass, dataBundle);
    }

    /**
     * Returns true when the URL carried the external-browser fragment and was opened outside the
     * app; otherwise callers handle it.
     */
    protected boolean openInExternalBrowser(String url) {
        if (url.contains(EXTERNAL_BROWSER_PARAM)) {
            openExternalUrl(removeParam(url, EXTERNAL_BROWSER_PARAM));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires the parameter to be present and not at index 0. It also drops a directly preceding
     * '&'. Example: "a?x=1&externalbrowser=true" finds index 6 and '&' at 5, and shift is 26, so
     * the result is "a?x=1".
     */
    protected String removeParam(String url, String paramToRemove) {
        int index = url.indexOf(paramToRemove);
        int shift = paramToRemove.length() + index;
        int prevIndex = index - 1;
        if (url.charAt(prevIndex) == '&') {
            index--;
        }
        return url.substring(0, index) + url.substring(shift);
    }

    @Override
    public void mtctLobbyWasUpdated(List<TournamentRegistrationVo> registrationVoList) {
        if (container() != null) {
            // The count is sent as text, and an empty list gives "0".
            String count = registrationVoList.size() > 0 ? String.valueOf(registrationVoList.size()) : "0";
            container().updateMyTournamentsCount(count);
        }
    }

    @Override
    public void onLastLoginTime(PGCommonUserMessagesHandlerComponent sourceComponent) {
        // Ignores notifications from any subscription other than the current one.
        if (lastLoginMessageHandler != sourceComponent) {
            return;
        }
        // One-shot: unsubscribe first, then re-run showLastLoginTime, which subscribes again only
        // if the time is still 0.
        unsubscribeForLastLoginTime();
        showLastLoginTime();
    }

    @Override
    public void onPlayersTablesCount(PGCommonSessionMessagesHandlerComponent sourceComponent, int numPlayers, int numTables) {
        // Counts are cached in backend data so onResume can redraw them before the next message;
        // this requires backendDataState().
        backendDataState().setPlayerCountOnServer(numPlayers);
        backendDataState().setTableCountOnServer(numTables);
        showPlayersAndTablesCount();
    }

    @Override
    public void onPLayerAndTableCountClicked() {
        int numPlayers = backendDataState().getPlayerCountOnServer();
        int numTables = backendDataState().getTableCountOnServer();
        String template = ResourcesManager.getString(RR_basepokerapp.string.main_menu_topbar_players_online_fmt);
        // The numbers are passed as strings, so MessageFormat inserts them without locale digit
        // grouping; for example 12345 appears as "12345".
        String message = MessageFormat.format(template, String.valueOf(numPlayers), String.valueOf(numTables));

        if (playersAndTablesContainer != null)
            playersAndTablesContainer.showPlayerCountToaster(message);
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView view, Object data) {
        // Nothing happens when no regulation delegate is configured.
        IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if (delegate != null) {
            delegate.handleTableRegViewIconClick(this, data);
        }
    }

    /**
     * PG and US interaction components drive the same container calls, so both sources behave
     * alike.
     */
    @Override
    public void onStartUserInteractionUpdate(PGUserInteractionMessagesHandlerComponent sourceComponent, int threshold, int interactionReportInterval) {
        if (container() != null) {
            container().activeUserInteraction(threshold, interactionReportInterval);
        }
    }

    @Override
    public void onStopUserInteractionUpdate(PGUserInteractionMessagesHandlerComponent sourceComponent) {
        if (container() != null) {
            container().disableUserInteraction();
        }
    }

    /**
     * US component variant, subscribed when idle time is enabled in config.
     */
    @Override
    public void onStartUserInteractionUpdate(USSessionMessageHandlerComponent sourceComponent, int inactivityMaxTime, int interval) {
        if (container() != null) {
            container().activeUserInteraction(inactivityMaxTime, interval);
        }
    }

    @Override
    public void onStopUserInteractionUpdate(USSessionMessageHandlerComponent sourceComponent) {
        if (container() != null) {
            container().disableUserInteraction();
        }
    }

    @Override
    public String symbolicId() {
        // Identifier this state reports for the main menu page.
        return "main_menu_page";
    }


    /**
     * Base implementation offers no casino URL; subclasses may override.
     */
    @Override
    public String getCasinoURL() {
        return null;
    }

    /**
     * With no country list, casino is allowed everywhere. For a whitelist the location must be
     * listed, and for a blacklist it must not be. Example: whitelist with an unlisted country
     * gives true == false, so false.
     */
    protected boolean isAllowedCasinoGames() {
        PokerAppConfig pokerAppConfig = appContext().appConfig();
        ArrayList<String> allowedCountriesCasino = pokerAppConfig.getAllowedCountriesCasino();
        if (allowedCountriesCasino == null) {
            return true;
        }

        boolean isWhiteList = pokerAppConfig.isAllowedCountriesCasinoWhiteList();
        boolean isListed = allowedCountriesCasino.contains(appContext().appState().getLocationCountryCode());
        return isWhiteList == isListed;
    }

    @Override
    public String getHippiqueURL() {
        return null;
    }

    /**
     * Returns true unless the user's country is in the blocked sports list. With no blocked list
     * and no user profile it returns false, and any exception during the lookup leaves result
     * false, so the method returns true.
     */
    protected boolean isAllowedSportsGames() {
        boolean result = false;
        try {
            ArrayList<String> blockedCountriesSports = appContext().appConfig().getBlockedCountriesSports();
            if (blockedCountriesSports == null) {
                if (appContext().sessionState().serverUserProfile() == null) {
                    return result;
                }
            }
            result = blockedCountriesSports.contains(appContext().sessionState().serverUserProfile().getUserCountry());

        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return !result;
    }

    /**
     * Set when the popup is shown and never reset here, so the popup appears at most once per
     * instance.
     */
    private boolean isRateUsPOpUpShown = false;

    /**
     * Shown only when rate-my-app is enabled in config and the native layer reports both player
     * profit and player status. Each answer sends its own status value to the native layer and
     * resets the native flags; "rate" also opens the Play Store.
     */
    protected void rateUsPopUp() {
        if (appContext().appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayerProfit() && NativeUtilityFactory.instance().isPlayerStatus()) {
            isRateUsPOpUpShown = true;
            presenter = RateUSPopupPresenter.yesNoDialog(ResourcesManager.getString(RR_basepokerapp.string.enjoying_our_app) + " " + ResourcesManager.getString(RR_basepokerapp.string._app_name) + "?",
                    ResourcesManager.getString(RR_basepokerapp.string.rate_us_popup_body_msg), ResourcesManager.getString(RR_basepokerapp.string.rate_us), ResourcesManager.getString(RR_basepokerapp.string.not_now), new RateUSPopupPresenter.Listener() {
                        @Override
                        public void onRateUsPopupPopupResult(RateUSPopupPresenter sender, boolean result) {
                            if (!result) {
                                NativeUtilityFactory.instance().rateMyAppPopupStatus(1);
                                resetRateUpValues();
                            } else {
                                NativeUtilityFactory.instance().rateMyAppPopupStatus(2);
                                NativeUtilityFactory.instance().openPlayStoreForRateApp();
                                resetRateUpValues();
                            }
                        }
                    });
            showDialog(presenter);
        }
    }

    /**
     * Clears the native triggers so the popup is not offered again, then dismisses the dialog if
     * one was created.
     */
    private void resetRateUpValues() {
        NativeUtilityFactory.instance().enableRateMyAppPopUp(false);
        NativeUtilityFactory.instance().setPlayerProfit(false);
        NativeUtilityFactory.instance().setPlayerStatus(-1, false);
        if (presenter != null) {
            presenter.dismiss();
        }
    }

    /**
     * Registers this state so the handler can call notifyYes; it does nothing without a session or
     * handler.
     */
    protected void registerRateMyApp() {
        if (appContext() != null && appContext().sessionState() != null) {
            PlayerGameSessionDataMessagesHandler messageHandler = (PlayerGameSessionDataMessagesHandler) appContext().sessionState().componentManager().getComponent(PlayerGameSessionDataMessagesHandler.class.getSimpleName());
            if (messageHandler != null) {
                messageHandler.register(this);
            }
        }
    }

    /**
     * The handler may call from another thread, so the popup is posted to the main thread and
     * skipped if it was already shown.
     */
    @Override
    public void notifyYes() {
        if (!isRateUsPOpUpShown) {
            NativeUtilityFactory.instance().performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    rateUsPopUp();
                }
            });
        }
    }

    /**
     * The embedded sports URL wins over the plain one when both are enabled. Tracking happens only
     * when a URL is returned; otherwise the result is null.
     */
    @Override
    public String getSportsURL() {
        if (isAllowedSportsGames()) {
            if (appContext().appConfig().isSportsEmbeddedEnabled()) {
                Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU);
                return ToolBox.resolveUrl(appContext(), "sports:lobby-url-new");
            } else if (appContext().appConfig().isSportsEnabled()) {
                Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU);
                return ToolBox.resolveUrl(appContext(), "sports:lobby-url");
            }
        }
        return null;
    }

    @Override
    public String getPostLoginPopupUrl() {
        // Resolves the post-login popup URL; the token handling happens inside the resolved URL
        // key.
        return ToolBox.resolveUrl(appContext(), "portal:plp_url_with_token");
    }

    @Override
    public String getDiceURL() {
        // Null when dice is disabled, so onHomeGamesTileClicked stops early.
        if (appContext().appConfig().isDiceEnabled()) {
            return ToolBox.resolveUrl(appContext(), "dice:lobby-url");
        }
        return null;
    }

    @Override
    public boolean isDiceEnabled() {
        return appContext().appConfig().isDiceEnabled();
    }

    @Override
    public boolean isHomeGamesEnabled() {
        return appContext().appConfig().isHomeGamesEnabled();
    }

    @Override
    public boolean isHome() {
        // This state always reports itself as the home screen.
        return true;
    }

    @Override
    public void autoLoginUserFromLobby() {
        // Auto-login is skipped when the brand config is missing or isNJBrand is true; otherwise
        // the welcome state opens with the AUTO_LOGIN_LOBBY reason.
        BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController.instance().getBrandCustomizationConfig();
        if (brandCustomizationConfig != null && !brandCustomizationConfig.isNJBrand()) {
            WelcomeActivityState.OpeningData openingData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.AUTO_LOGIN_LOBBY, null);
            startActivityState(BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class), openingData);
        }
    }

    public void downloadBannerImage() {
        // An unresolved key gives an empty URL, and then no banner is requested.
        final String urlString = ToolBox.resolveUrl(appContext(), MAIN_LOBBY_URL_KEY);
        if (Strings.isNullOrEmpty(urlString)) {
            return;
        }
        if (container() != null) {
            container().sendBannerImage(urlString);
        }
    }

    @Override
    public void refreshMobileBanner() {

    }

    protected long getRealMoneyBalance() {
        // Requires a session with backend data; nothing is checked here.
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
    }

    /**
     * Tries the deposit URL first and falls back to the cashier URL; the title follows whichever
     * URL is used. If neither resolves, nothing opens.
     */
    public void onOpenDepositOrCashier() {
        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:deposit-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);

        if (Strings.isNullOrEmpty(url)) {
            url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        }
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url, title, "cashier_page_lobby"));
    }

    /**
     * Sends the table-limit balance request only if a session and the component exist.
     */
    private void requestTableLimitBalance() {
        if (appContext().sessionState() != null) {
            PGCommonSessionMessagesHandlerComponent component = (PGCommonSessionMessagesHandlerComponent)
                    appContext().sessionState().componentManager().getComponent(PGCommonSessionMessagesHandlerComponent.class.getSimpleName());
            if (component != null) {
                component.requestTableLimitBalance();
            }
        }
    }


    /**
     * Returns early without a session. The mode comes from modeFromGameTypeId, which throws for
     * unmapped ids.
     */
    @Override
    public void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID typeId) {

        if (appContext().sessionState() == null) {
            return;
        }

        PokerGameMoneyType gameMoneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        AppConsts.GameMode mode = modeFromGameTypeId(typeId);
        if (mode != null) {
            switchLobby(mode, gameMoneyType, null);
        }


    }

    @Override
    public void onLoginButtonPressed() {
        // Opens the welcome state with START and no extra data.
        WelcomeActivityState.OpeningData openingData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.START, null);
        startActivityState(BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class), openingData);
    }

    /**
     * Routes each game type to its lobby delegate's more-info handler. Tournament variants differ
     * only in the flags passed, and types not listed do nothing.
     */
    @Override
    public void onMoreInfoClick(PokerAppConfig.GAME_TYPE_ID typeId) {
        switch (typeId) {
            case CASH:
                appContext().factoryClub().primitiveFactory().getRingLobbyDelegate().handleRingMoreInfoButtonPressed(this, null);
                break;
            case FF:
                appContext().factoryClub().primitiveFactory().getPoolLobbyDelegate().handlePoolMoreInfoButtonPressed(this, null);
                break;
            case TOURNAMENT:
                appContext().factoryClub().primitiveFactory().getTourneyLobbyDelegate().handleTourneyMoreInfoButtonPressed(this, null, false, false);
                break;
            case TOURNAMENT_LIVE:
                appContext().factoryClub().primitiveFactory().getTourneyLobbyDelegate().handleTourneyMoreInfoButtonPressed(this, null, true, false);
                break;
            case SIT_AND_GO:
                appContext().factoryClub().primitiveFactory().getSngLobbyDelegate().handleSngMoreInfoButtonPressed(this, null);
                break;
            case SPINS:
                appContext().factoryClub().primitiveFactory().getSngJpLobbyDelegate().handleSngJpMoreInfoButtonPressed(this, null, false);
                break;
            case SPINS_OVERDRIVE:
                appContext().factoryClub().primitiveFactory().getSngJpLobbyDelegate().handleSngJpMoreInfoButtonPressed(this, null, true);
                break;
            case FREE_PLAY:
                appContext().factoryClub().primitiveFactory().getTourneyLobbyDelegate().handleTourneyMoreInfoButtonPressed(this, null, false, true);
                break;
            case HOME_GAMES:
                appContext().factoryClub().primitiveFactory().getHomeGameLobbyDelegate().handleHomeGamesMoreInfoButtonPressed(this, null);
                break;
        }
    }

    /**
     * New lobby only, and as unsubscribing only with a session: a lobby started while none exists
     * (a disconnect just dropped it) has nothing to follow yet.
     */
    private void subscribeForSessionStateChangeListener() {
        if (isNewLobbyEnabled && appContext().sessionState() != null) {
            PreLoginSessionComponent component = (PreLoginSessionComponent)
                    appContext().sessionState().componentManager().getComponent(PreLoginSessionComponent.class.getSimpleName());
            if (component != null) {
                sessionStateChangeListener = component.subscribeForSessionConnectionUpdate(this);
            }
        }
    }

    /**
     * Acts only while subscribed and clears the handle even if the component is gone.
     */
    private void unsubscribeFromSessionStateChangeListener() {
        if (sessionStateChangeListener != null && appContext().sessionState() != null) {
            PreLoginSessionComponent component = (PreLoginSessionComponent)
                    appContext().sessionState().componentManager().getComponent(PreLoginSessionComponent.class.getSimpleName());
            if (component != null) {
                component.unsubscribeFromSessionConnectionUpdate();
            }
            sessionStateChangeListener = null;
        }
    }

    @Override
    public void onSessionStateChanged(PreLoginSessionComponent sourceComponent,
                                      IComponent.Notification change,
                                      AppConsts.DisconnectReason disconnectReason,
                                      String message) {
        // Any session change forces the portrait tiles to rebuild on the next attach.
        areTilesUpdated = false;
        // On login the container registers its lifecycle observer, user interaction is subscribed,
        // the PLP dialog is prepared unless a re-login is running, expo and RTMS start, and the
        // URL scheme manager is told the user logged in.
        if (IComponent.Notification.BACKEND_LOGGED_IN == change && container() != null) {
                container().registerForLifeCycleObserver();
                setUserInteractionUpdate();
            if (!PokerUtils.isRELoginTriggered()) {
                container().initPLPDialog();
            }
            container().initExpo();
            initiateRTMSConnection();
            appContext().factoryClub().primitiveFactory().getUrlSchemeManager().onUserLoggedIn(this);
        } else if (IComponent.Notification.BACKEND_DISCONNECTED == change && container() != null) {
            container().unRegisterLifeCycleObserver();
            container().closeRTMSConnection();
            LoggerD.d("Android35 Fix: MainMenuActivityState onSessionStateChanged");
            if (disconnectReason != AppConsts.DisconnectReason.BACKGROUND_CONNECTION_LOST) {
                handleUserDisconnectionLogout(disconnectReason, message);
            }
            container().cleanExpoWebviewObjects();
        }
    }

    /**
     * Restarts the handshake with a progress dialog before picking a dialog. LOGOUT, USER_KICKED
     * and IDLELOGOUT show an OK dialog with the message, or a default one when it is empty.
     * CONNECTION_LOST offers a reconnect only when the session can be restored and isNJBrand is
     * false, and HANDSHAKE_FAILED shows a generic OK dialog. Other reasons show nothing.
     */
    private void handleUserDisconnectionLogout(AppConsts.DisconnectReason disconnectReason, String message) {
        LoggerD.d("Android35 Fix: MainMenuActivityState AppConsts.DisconnectReason: " + disconnectReason + ", wasInBackground: " + message);
        refreshHandShakeConnection();
        BasicMessagePopupPresenter dialog = null;
        BaseBrandCustomizationConfig brandCustomizationConfig = appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
        if (disconnectReason == AppConsts.DisconnectReason.LOGOUT ||
                disconnectReason == AppConsts.DisconnectReason.USER_KICKED ||
                disconnectReason == AppConsts.DisconnectReason.IDLELOGOUT) {
            LoggerD.d("zxc : logout reason ->" + disconnectReason);
            if (message == null || message.isEmpty()) {
                message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out);
            }
            LoggerD.d("zxc : logout message ->" + message);
            dialog = BasicMessagePopupPresenter.okDialog(
                    ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected),
                    message);
        } else if (disconnectReason == AppConsts.DisconnectReason.CONNECTION_LOST) {
            if (container().canRestoreLoginSession() && !brandCustomizationConfig.isNJBrand()) {
                BasicMessagePopupPresenter.Listener listener = new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter sender, boolean result) {
                        if (result) {
                            // Accepting the reconnect runs the welcome-state auto-login.
                            autoLoginUserFromLobby();
                        }
                    }
                };
                dialog = BasicMessagePopupPresenter.yesNoDialog(
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_reconnect),
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected),
                        listener
                );
            }
        } else if (disconnectReason == AppConsts.DisconnectReason.HANDSHAKE_FAILED) {
            dialog = BasicMessagePopupPresenter.okDialog(
                    ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected),
                    ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected));
        }
        if (dialog != null) {
            showDialog(dialog);
        }
    }

    /**
     * Shows a progress dialog and opens a new PG connection with the last assigned UCID and the
     * app language.
     */
    private void refreshHandShakeConnection() {
        showProgressDialog(null);
        LoggerD.d("Android35 Fix: MainMenuActivityState refreshHandShakeConnection");
        PGConnectionOpener.connect(appContext(),
                appContext().appConfig(),
                appContext().appSettings().deviceSettings().getLastAssignedUCID(),
                AppUtils.getAppLanguageId(),
                new PGConnectionOpener.Listener() {
                    @Override
                    public void handshakeCompleted(PGConnectionOpener connection, final PGPokerBackend pgPokerBackend) {
                        // On success the application swaps in the new backend and the progress
                        // dialog is closed.
                        appContext().app().refreshPGBackend(pgPokerBackend);
                        hideProgressDialog();
                    }

                    @Override
                    public void handshakeFailed(PGConnectionOpener connection) {
                        // On failure an OK dialog appears, and a positive answer starts another
                        // handshake, so retries continue as long as the user keeps accepting.
                        hideProgressDialog();
                        BasicMessagePopupPresenter dialog = BasicMessagePopupPresenter.okDialog(
                                ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected),
                                ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected),
                                new BasicMessagePopupPresenter.Listener() {
                                    @Override
                                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter sender, boolean result) {
                                        if (result) {
                                            refreshHandShakeConnection();
                                        }
                                    }
                                });
                        showDialog(dialog);
                    }
                });
    }

    public void initiateRTMSConnection() {
        // RTMS starts only for an authenticated user and an attached container.
        if(container() != null && LoginManager.Companion.getInstance().isAuthenticated()) {
            container().startRTMSConnection();
        }
    }

    @Override
    protected void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // region DEElapsedTimerMessageHandlerComponent.ElapsedTimerListener
    @Override
    public void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent sourceComponent) {
        // Any elapsed-timer message recomputes visibility rather than just showing the view.
        updateElapsedTimerView();
    }
    // endregion

    // region MainMenuActivityState
    @Override
    public void subscribeElapsedTimerListener() {
        // if the client configuration toggles are set then we would be subscribing for elapsed time change message
        if (appContext() != null && appContext().appConfig() != null &&
                appContext().appConfig().isElapsedTimeEnabled()) {
            // The subscription itself lives in the base class; this override only adds the config
            // gate.
            super.subscribeElapsedTimerListener();
        }
    }

    /**
     * The elapsed timer shows only when all of these hold: elapsed time is enabled, the
     * players/tables counter is off, activation is on, and the response time is positive. For
     * example, a counter enabled in config always hides it.
     */
    public void updateElapsedTimerView() {
        if (appContext() != null &&
                appContext().appConfig() != null &&
                appContext().sessionState() != null &&
                appContext().sessionState().backendDataState() != null &&
                container() != null) {
            boolean canShow = appContext().appConfig().isElapsedTimeEnabled()
                    && !appContext().appConfig().showPlayersTablesCounter()
                    && appContext().sessionState().backendDataState().isElapsedTimeActivationStatus()
                    && appContext().sessionState().backendDataState().getResponseElapsedTime() > 0;
            container().showElapsedTimerView(canShow);
        }
    }
    // endregion

    private void setUserInteractionUpdate() {
        // The idle-time config selects the US component; otherwise the PG component supplies
        // interaction updates.
        if (appContext().appConfig().isIdleTimeEnabled()) {
            subscribeUserInteractionUpdateForUS();
        } else {
            subscribeUserInteractionUpdate();
        }
    }

    @Override
    public void checkUserInActivityStatus(boolean isAppInBackground, long latestActivityTimeStamp) {
        // Forwards the activity report to the US component, taken from the same manager choice as
        // subscribeUserInteractionUpdateForUS. It requires a server profile.
        if (appContext() != null && appContext().sessionState() != null && appContext().sessionState().serverUserProfile() != null) {
            USSessionMessageHandlerComponent component = (USSessionMessageHandlerComponent)
                    (isNewLobbyEnabled ? appContext().sessionState().componentManager() : appContext().appState().getComponentManager())
                            .getComponent(USSessionMessageHandlerComponent.class.getSimpleName());

            if (component != null) {
                component.checkUserInactivityTime(isAppInBackground, latestActivityTimeStamp);
            }
        }
    }
}
