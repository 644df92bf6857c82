/*
 * Drives the side drawer menu: it builds the list of menu items, and pushes items, the user name
 * and a formatted balance into an attached view container. When the container reports a click by
 * position, it runs that item's action. Subclasses supply the list through createItems, composing
 * it from the add helpers and createOptionalItems; the base class returns no list. Balance updates
 * come through an observer that is registered on resume and removed on pause. Each update is
 * formatted for the current money type and posted to the main thread.
 */
package com.zenrino.drawermenu.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGUserBalanceHandlerComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.config.PokerLinkVo;
import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DrawerMenuState implements IDrawerMenuState {

    /**
     * Prefix for the resource key of a configured link's title: a link named blog is looked up as
     * drawer_dynamic_item_blog.
     */
    public static final String DRAWER_DYNAMIC_ITEM_PREFIX = "drawer_dynamic_item_";

    /**
     * Set by attachToContainer and cleared by detachFromContainer. showDrawerMenu and
     * onItemClicked use it without a null check, so they rely on an attached container.
     */
    private IDrawerMenuContainer container = null;
    /**
     * Built once by getItems and then cached. Click positions and getPositionFromDrawerItemId both
     * index into this list, so its order must match the order the container was given.
     */
    private List<DrawerMenuItem> drawerItems = null;
    /**
     * Receives every item action; until it is set, clicks only close the drawer.
     */
    private MainMenuActivityState mainMenuActivityState = null;
    /**
     * Held weakly; onPause reads through it to unregister the observer and does nothing once the
     * referent is gone.
     */
    private WeakReference<PGUserBalanceHandlerComponent.UserBalanceObservable> userBalanceObservable;
    /**
     * Selects which balance updateUserBalance shows; starts as real money.
     */
    private PokerGameMoneyType gameMoneyType = PokerGameMoneyType.REAL;

    protected final AppContext appContext;

    public DrawerMenuState(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Links both directions first so the container can call back, then fills it. Items are pushed
     * only when the new lobby is off, and the user name only when a server profile exists. The
     * drawer always ends up closed.
     */
    @Override
    public void attachToContainer(IDrawerMenuContainer container) {
        this.container = container;
        this.container.attachToState(this);

        if (!appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {
            this.container.setItems(getItems());
        }

        if (appContext != null && appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null) {
            this.container.setUserName(appContext.sessionState().serverUserProfile().getScreenName());
        }

        this.container.showDrawerMenu(false);
    }

    /**
     * Every resume asks for a fresh balance and registers userBalanceObserver; onPause is its
     * counterpart.
     */
    @Override
    public void onResume() {
        requestUserBalance();
    }

    @Override
    public void onPause() {
        // Removes the same observer instance that requestUserBalance added. The call is skipped
        // when the observable has been collected or has no observers.
        if (userBalanceObservable != null && userBalanceObservable.get() != null && userBalanceObservable.get().countObservers() > 0) {
            userBalanceObservable.get().deleteObserver(userBalanceObserver);
        }
    }

    /**
     * Stores the type first because updateUserBalance reads it. It then redraws at once from the
     * balances cached in the session's BackendDataState, without waiting for the next balance
     * push.
     */
    @Override
    public void setGameMoneyType(PokerGameMoneyType gameMoneyType) {
        this.gameMoneyType = gameMoneyType;

        BackendDataState userBalanceState = appContext.sessionState().backendDataState();
        updateUserBalance(userBalanceState.getRealMoneyBalance(), userBalanceState.getPlayMoneyBalance(), userBalanceState.getGDollarBalance());
    }

    /**
     * Balance updates can still arrive after this. The runnable posted by updateUserBalance checks
     * for null, so those updates are dropped.
     */
    @Override
    public void detachFromContainer() {
        this.container = null;
    }

    /**
     * The drawer is closed first, so a click always dismisses it even when no action runs. The
     * position must fall within drawerItems: with three items, position 2 runs the third item's
     * action, while 3 or -1 is ignored.
     */
    @Override
    public void onItemClicked(int position) {
        container.showDrawerMenu(false);

        if (mainMenuActivityState != null && drawerItems != null && position >= 0 && position < drawerItems.size()) {
            DrawerMenuItem itemAt = drawerItems.get(position);
            if (itemAt != null) {
                itemAt.executeAction(mainMenuActivityState);
            }
        }
    }

    @Override
    public void setMainMenuActivityState(MainMenuActivityState mainMenuActivityState) {
        this.mainMenuActivityState = mainMenuActivityState;
    }

    @Override
    public void showDrawerMenu(boolean show) {
        container.showDrawerMenu(show);
    }

    /**
     * Linear search that returns the first position whose getItemResId equals the argument. It
     * returns -1 when nothing matches or the list was never built. All configured links carry
     * DRAWER_MENU_EXTERNAL_LINK's id of 18, so a lookup by that id finds only the first of them.
     */
    @Override
    public int getPositionFromDrawerItemId(int itemResId) {
        if (drawerItems != null) {
            for (int i = 0; i < drawerItems.size(); ++i) {
                DrawerMenuItem item = drawerItems.get(i);
                if (item != null && item.getItemResId() == itemResId) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Builds the list on the first call. The base createItems returns null, so for the base class
     * nothing is cached and each call asks again. A subclass result is kept for the life of this
     * object.
     */
    public List<DrawerMenuItem> getItems() {
        if (drawerItems == null) {
            drawerItems = createItems();
        }

        return drawerItems;
    }

    /**
     * Subclasses override this to assemble the menu, calling the add helpers below in display
     * order, because the order of adding becomes the click position.
     */
    protected ArrayList<DrawerMenuItem> createItems()
    {
        return null;
    }

    /**
     * Turns configured links into external link items, skipping any entry whose name or URL is
     * null or empty. A fresh list is always returned, and it is empty for null or empty input. For
     * a link named blog with no translation, the key drawer_dynamic_item_blog comes back
     * unchanged, so the title falls back to blog.
     */
    protected List<DrawerMenuItem> createOptionalItems(List<PokerLinkVo> links)
    {
        ArrayList<DrawerMenuItem> linkItems = new ArrayList<DrawerMenuItem>();
        if(links != null && !links.isEmpty())
        {
            Iterator iterator = links.iterator();

            while(iterator.hasNext())
            {
                PokerLinkVo pokerLinkVo = (PokerLinkVo)iterator.next();
                if(!Strings.isNullOrEmpty(pokerLinkVo.getName()) && !Strings.isNullOrEmpty(pokerLinkVo.getUrl()))
                {
                    String key = DRAWER_DYNAMIC_ITEM_PREFIX + pokerLinkVo.getName();
                    String linkTitle = getStringFromResByKeyName(key);
                    // Equality with the key is how a missing translation is detected. This relies
                    // on getStringFromResByKeyName echoing the key when it finds nothing.
                    if (linkTitle.equals(key))
                    {
                        linkTitle = pokerLinkVo.getName();
                    }
                    // Every link item shares DRAWER_MENU_EXTERNAL_LINK's id; only the title and
                    // URL tell them apart.
                    linkItems.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK.getId(), linkTitle, pokerLinkVo.getUrl()) {
                        @Override
                        public void executeAction(MainMenuActivityState mainMenuActivityState) {
                            mainMenuActivityState.openInternalUrl(this.getItemUrl(), this.getItemName(), "web_page");
                        }
                    });
                }
            }

            return linkItems;
        }
        else
        {
            return linkItems;
        }
    }

    /**
     * Returns keyName whenever no non-empty string was found for it. Subclasses that can resolve
     * resources override this. createOptionalItems depends on the echoed key to choose its
     * fallback title.
     */
    protected String getStringFromResByKeyName(final String keyName) {
        String strResource = "";
        if(!Strings.isNullOrEmpty(strResource))
        {
            return strResource;
        }
        else
        {
            return keyName;
        }
    }

    /**
     * Appends a rate-app item whose action ignores the activity state and calls the native factory
     * directly.
     */
    protected void addRatMyAppItem(ArrayList<DrawerMenuItem> menuItems)
    {
        menuItems.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_RATE_APP.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_rateapp_btn))
        {
            @Override
            public void executeAction(MainMenuActivityState mainMenuActivityState)
            {
                NativeUtilityFactory.instance().openPlayStoreForRateApp();
            }
        });
    }

    /**
     * Appends a My Tournaments item. The action goes through openMyTournaments, so the money mode
     * is read at click time, not when the menu is built.
     */
    protected void addMyTournaments(ArrayList<DrawerMenuItem> menuItems)
    {
        menuItems.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS.getId(), ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption))
        {
            @Override
            public void executeAction(MainMenuActivityState mainMenuActivityState)
            {
                DrawerMenuState.this.openMyTournaments(mainMenuActivityState);
            }
        });
    }

    /**
     * Opens the concrete state that the factory picks for LobbyMyRegistrationsActivityState, in
     * real or play money according to the user's main menu mode. Without a session or user
     * settings, nothing opens and no error is shown.
     */
    private void openMyTournaments(MainMenuActivityState mainMenuActivityState) {
        Class clazz = ActivityStateFactory.stateForBaseClass(LobbyMyRegistrationsActivityState.class);
        PokerGameMoneyType gameMoneyType = null;
        if (appContext != null && appContext.sessionState() != null && appContext.sessionState().userSettings() != null) {
            if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()) {
                gameMoneyType = PokerGameMoneyType.REAL;
            } else {
                gameMoneyType = PokerGameMoneyType.PLAY;
            }

            LobbyBaseActivityState.OpeningData openingData = null;
            if (gameMoneyType != null) {
                openingData = new LobbyBaseActivityState.OpeningData(gameMoneyType, null);
            }
            mainMenuActivityState.startActivityState(clazz, openingData);
        }
    }

    /**
     * Appends the log-out item. NJ brands get a yes/no confirmation and disconnect only when the
     * user confirms. Other brands disconnect at once, passing the logged-out message only when the
     * app config asks for it and null otherwise.
     */
    protected void addLogoutItem(ArrayList<DrawerMenuItem> menuItems)
    {
        menuItems.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_btn))
        {
            @Override
            public void executeAction(final MainMenuActivityState mainMenuActivityState)
            {
                if (BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNJBrand())
                {

                    BasicMessagePopupPresenter.Listener listener = new BasicMessagePopupPresenter.Listener()
                    {
                        @Override
                        public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean good)
                        {
                            if (good)
                            {
                                String logoutMessage = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out);
                                mainMenuActivityState.appContext().app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, logoutMessage);
                            }
                        }
                    };

                    final BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.yesNoDialog("Log out", ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_popup_message), "OK", "CANCEL", listener);
                    mainMenuActivityState.showDialog(presenter);
                }
                else
                {
                    String logoutMessage = null;
                    if (mainMenuActivityState.appConfig().shouldShowLogoutMessage())
                    {
                        logoutMessage = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out);
                    }
                    mainMenuActivityState.appContext().app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, logoutMessage);

                }

                // Runs straight after the dialog is shown or the disconnect starts, before any
                // answer to the NJ confirmation. Because && binds tighter than ||, the flags are
                // reset when RMA, a Play Store build and player profit all hold, or whenever
                // isPlayerStatus() is true on its own.
                if (DrawerMenuState.this.appContext.appConfig().isRmaEnabled() &&
                        NativeUtilityFactory.instance().isPlayStoreBuild() && NativeUtilityFactory.instance().isPlayerProfit() || NativeUtilityFactory.instance().isPlayerStatus())
                {
                    NativeUtilityFactory.instance().setPlayerProfit(false);
                    NativeUtilityFactory.instance().setPlayerStatus(-1, false);
                }
            }
        });
    }

    /**
     * Appends the cashier item, which delegates to the activity state's openCashier.
     */
    protected void addCashierItem(ArrayList<DrawerMenuItem> menuItems)
    {
        menuItems.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_CASHIER.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn))
        {
            @Override
            public void executeAction(MainMenuActivityState mainMenuActivityState)
            {
                mainMenuActivityState.openCashier();
            }
        });
    }

    /**
     * A null country list means no restriction. Otherwise the white-list flag is compared with
     * list membership. A white list containing the user's location code gives true == true, so
     * allowed. A black list containing it gives false == true, so refused. A black list without it
     * gives false == false, so allowed.
     */
    protected boolean isAllowedCasinoGames()
    {
        PokerAppConfig pokerAppConfig = this.appContext.appConfig();
        ArrayList<String> countryList = pokerAppConfig.getAllowedCountriesCasino();

        if (countryList == null)
        {
            return true;
        }

        // Allowed when the country is in a white list or missing from a black list
        return pokerAppConfig.isAllowedCountriesCasinoWhiteList() == countryList.contains(this.appContext.appState().getLocationCountryCode());
    }

    /**
     * Reads the session from the application singleton rather than this.appContext. If the
     * session, server profile, component manager or balance component is missing, the request ends
     * silently with no observer registered. requestBalanceUpdate returns a weak reference, so the
     * observer is added only while its referent is alive.
     */
    private void requestUserBalance()
    {
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState == null)
        {
            return;
        }
        else if (sessionState.serverUserProfile() == null)
        {
            return;
        }
        else
        {
            ComponentManager componentManager = sessionState.componentManager();
            if (componentManager == null)
            {
                return;
            }
            else
            {
                PGUserBalanceHandlerComponent userBalanceComponent = (PGUserBalanceHandlerComponent)componentManager.getComponent("PGUserBalanceHandlerComponent");
                if (userBalanceComponent != null)
                {
                    this.userBalanceObservable = userBalanceComponent.requestBalanceUpdate();
                    if (this.userBalanceObservable.get() != null)
                    {
                        this.userBalanceObservable.get().addUserBalanceObserver(userBalanceObserver);
                    }
                }
            }
        }
    }

    /**
     * Kept in one final field so that onPause can remove the exact instance requestUserBalance
     * added. Its third balance comes from getTdBalance.
     */
    private final PGUserBalanceHandlerComponent.UserBalanceObserver userBalanceObserver = new PGUserBalanceHandlerComponent.UserBalanceObserver()
    {
        @Override
        public void onUserBalanceInfo(PGUserBalanceHandlerComponent.UserBalance userBalance)
        {
            updateUserBalance(userBalance.getRealMoneyBalance(), userBalance.getPlayMoneyBalance(), userBalance.getTdBalance());
        }
    };

    /**
     * Can run on the observer's thread. The string is formatted and handed to the PAM helper on
     * the calling thread, and only the container update is posted to the main thread. Real money
     * uses the user's currency formatter; every other type formats the play balance with
     * NumberFormatter.EMPTY.
     */
    protected void updateUserBalance(long realMoneyBalance, long playMoneyBalance, long gDollarBalance)
    {

        final PAMApplicationHelper phApplicationHelper = appContext.factoryClub().primitiveFactory().getPAMApplicationHelper();
        NumberFormatter userCurrencyNumberFormatterWithType = ToolBox.userCurrencyNumberFormatterWithType(BaseApplicationController.instance().appContext());
        final String balanceToShow;
        if (gameMoneyType == PokerGameMoneyType.REAL)
        {
            balanceToShow = userCurrencyNumberFormatterWithType.format(realMoneyBalance, true);
        }
        else
        {
            balanceToShow = NumberFormatter.EMPTY.format(playMoneyBalance, true);
        }
        LoggerD.d("ACCOUNT BALANCE - " + balanceToShow);
        if (phApplicationHelper != null)
        {
            phApplicationHelper.updateBalance(balanceToShow);
        }
        ThreadUtils.performOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Checked inside the runnable because the container may be detached between
                // posting and running.
                if (container != null) {
                    container.setUserBalance(balanceToShow);
                }
            }
        });
    }
}
