/*
 * Runs the details screen for one multi-table or sit-and-go lobby entry. On attach it reads the
 * opening data, builds the number formatter and the category-specific view states, and sets up the
 * top panel. On resume it subscribes to live lobby updates and game-list notifications, and on
 * pause it drops them again. Each lobby update replaces the held entry and is pushed to the view
 * states. Register and unregister presses each run one helper at a time. When the games manager
 * reports a new table for this tournament, the screen opens that table and finishes itself.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsActivityContainer;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.lobby.mtct_details.model.PGMtctDetailsLobbyImpl;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.TournamentRegistrationHelper;
import com.zenrino.poker.pg.session.TournamentUnRegistrationHelper;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.routing.core.RouteManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.RetainStatus;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

import java.util.HashMap;

/**
 * Implements every listener its view states, top panel, registration helpers, games manager,
 * linked-tournament list and regulation icons call back into, so all of those callbacks land on
 * this one object and share its fields.
 */
@ActivityIdTag(value = "LobbyDetailsActivityId")
public class LobbyDetailsActivityState extends PokerActivityState implements PGMtctDetailsLobbyImpl.Listener,
        PortLobbyDetailsSngState.Listener,
        LobbyDetailsSngOverviewState.Listener,
        ITopPanelEventListener,
        TournamentRegistrationHelper.Listener,
        TournamentUnRegistrationHelper.Listener,
        GamesManager.Listener,
        LobbyDetailsMttDetailState.LinkedTournamentsSelectListener,
        IRegulationIconsView.Listener {

    /**
     * Named after the runtime class, so a subclass logs under its own simple name.
     */
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Built in the constructor before any container exists; it is bound to the container later in
     * setupTopPanel.
     */
    protected ITopPanelBalanceState topPanelState;
    /**
     * Stays null when the container offers no radiator view, which is why every use checks for
     * null first.
     */
    protected RadiatorViewState radiatorViewState;

    /**
     * Read once in onAttached and then used to choose the portrait or non-portrait branch in every
     * lifecycle, update and helper callback.
     */
    private boolean isPortraitModeEnabled;

    /**
     * REAL selects the Real backend domain for the lobby subscription; any other value, including
     * null, selects Play.
     */
    private PokerGameMoneyType moneyType;
    /**
     * MTCT picks the tournament state classes, title, tracking call and symbolic id; every other
     * category takes the sit-and-go path.
     */
    private MtctCategory category;
    /**
     * True only when opened through onTargetEventSelected; it switches the portrait back-button
     * label from the lobby label to a plain back label.
     */
    private boolean isEvent;
    /**
     * Built once in onAttached from the money type and the entry's currency code, then shared with
     * every view state and the update component.
     */
    private NumberFormatter numberFormatter;
    /**
     * Wraps the opening entry at attach and is replaced wholesale on each lobby update, so later
     * readers always see the latest server data.
     */
    private PGMtctDetailsLobbyEntry detailsLobbyEntry;

    /**
     * Non-null only while an unregistration is running; onUnRegistrationButtonPressed uses it as a
     * guard against starting a second one.
     */
    private TournamentUnRegistrationHelper unRegistrationHelper;
    private TournamentRegistrationHelper registrationHelper;
    /**
     * Holds the last game-list notification object, so a notification delivered twice is processed
     * only once.
     */
    private GamesManager.UpdateNotification lastSeenGamesNotification;

    /**
     * Created only in portrait mode, once the category and number formatter are known.
     */
    private IPortLobbyDetailsSngState portLobbyDetailsState;

    private ILobbyDetailsSngOverviewState overviewState;
    private ILobbyDetailsSngDetailState detailState;

    /**
     * The top panel is created here through an overridable method, so a subclass can supply a
     * different panel before onAttached configures it.
     */
    public LobbyDetailsActivityState() {
        createTopPanel();
    }

    protected void createTopPanel() {
        topPanelState = new TopPanelBalanceState(this, this);
    }

    @Override
    public String activityTitle() {
        // In portrait mode the title follows the category: MTCT gets the tournament-details string
        // and every other category gets the sit-and-go-details string.
        if(isPortraitModeEnabled) {
            return category == MtctCategory.MTCT ? ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_details)
                    : ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sit_and_go_details);
        }

        return ResourcesManager.getString(RR_basepokerapp.string.lobby_details_title);
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        // This must be read before the view states are created and before setupTopPanel runs,
        // because both branch on it.
        isPortraitModeEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();

        if(container().getRadiatorView() != null) {
            this.radiatorViewState = new RadiatorViewState(this, container().getRadiatorView());
        }

        // The cast requires the opening data to be a LobbyDetailsOpeningData; any other type
        // throws ClassCastException here.
        LobbyDetailsOpeningData openingData = (LobbyDetailsOpeningData)getOpeningData();
        detailsLobbyEntry = new PGMtctDetailsLobbyEntry();
        detailsLobbyEntry.setLobbyEntry(openingData.lobbyEntry);
        moneyType = openingData.moneyType;
        category = openingData.lobbyEntry.getMtctCategory();
        isEvent = openingData.isEvent;

        // The formatter has to exist before createPortState runs, because each state constructor
        // receives it.
        numberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext(), moneyType, detailsLobbyEntry.getLobbyEntry().getGameCurrencyCode());

        // Order matters here: the state is created, attached to the category-specific container,
        // and only then given the mystery-bounty flag and the category.
        if(isPortraitModeEnabled){
            portLobbyDetailsState = createPortState();
            portLobbyDetailsState.onAttachToContainer(container().getPortSngContainer(category));
            portLobbyDetailsState.setMysteryBounty(openingData.lobbyEntry.isMysteryBountyTourney());
            portLobbyDetailsState.setMtctCategory(category);
            container().setRegulationIconClickListener(this);
        } else {
            overviewState = createOverviewState();
            ((LobbyDetailsSngOverviewState) overviewState).onAttachToContainer(container().getSngOverviewContainer());
            detailState = createDetailState();
        }

        setupTopPanel(moneyType);

        // The page visit is tracked once per attach, with a tournament or sit-and-go event chosen
        // by category.
        int mtctId = openingData.lobbyEntry.getMtctId();
        if (category == MtctCategory.MTCT) {
            Tracker.trackAccessTournamentDetailsPage(mtctId);
        } else {
            Tracker.trackAccessSNGDetailsPage(mtctId);
        }
     }

    /**
     * Chooses the multi-table portrait state for MTCT and the sit-and-go portrait state for any
     * other category.
     */
    private IPortLobbyDetailsSngState createPortState() {
        IPortLobbyDetailsSngState res;
        if(category == MtctCategory.MTCT) {
            res = new PortLobbyDetailsMttState(appContext(), numberFormatter, this);
        } else {
            res = new PortLobbyDetailsSngState(appContext(), numberFormatter, this);
        }
        return res;
    }

    private ILobbyDetailsSngOverviewState createOverviewState() {
        ILobbyDetailsSngOverviewState res;
        if(category == MtctCategory.MTCT) {
            res = new LobbyDetailsMttOverviewState(appContext(), numberFormatter, this);
        } else {
            res = new LobbyDetailsSngOverviewState(appContext(), numberFormatter, this);
        }
        return res;
    }

    /**
     * Only the multi-table detail state receives this object as its listener, which is how
     * linked-tournament selections reach selectedItem and onTargetEventSelected.
     */
    private ILobbyDetailsSngDetailState createDetailState() {
        ILobbyDetailsSngDetailState res;
        if(category == MtctCategory.MTCT) {
            res = new LobbyDetailsMttDetailState(appContext(), numberFormatter, this);
        } else {
            res = new LobbyDetailsSngDetailState(appContext(), numberFormatter);
        }
        return res;
    }

    protected void setupTopPanel(PokerGameMoneyType moneyType) {
        // The panel is attached to its container before it is configured, so the button,
        // money-type and label calls have a view to act on.
        topPanelState.attachToContainer(container().getTopPanelContainer());

        topPanelState.showBackButton(true);
        topPanelState.showDepositButton(true);
        topPanelState.setGameMoneyType(moneyType);

        if(isPortraitModeEnabled) {
            topPanelState.updateBackgroundBlur();
            // For example, a screen opened with isEvent true shows the common back label, while
            // one opened from the lobby shows the lobby menu label.
            String backButtonLabel = isEvent ? ResourcesManager.getString(RR_basepokerapp.string.common_back) :
                    ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
            topPanelState.updateBackButtonLabel(backButtonLabel);
        }
    }

    @Override
    protected void onDetached() {
        // Guarded because a subclass's createTopPanel may leave the field null.
        if (topPanelState != null) {
            topPanelState.detachFromContainer();
        }

        if(isPortraitModeEnabled) {
            portLobbyDetailsState.onDetachFromContainer();
        } else {
            overviewState.onDetachFromContainer();
        }

        super.onDetached();
    }

    @Override
    protected void onResume() {
        super.onResume();
        topPanelState.onResume();
        // This re-subscribes on every resume because onPause unsubscribes through shutdown.
        subscribeForLobbyUpdate();

        if(isPortraitModeEnabled) {
            portLobbyDetailsState.onResume();
        } else {
            overviewState.onResume();
            detailState.onResume();
        }

        if(radiatorViewState != null) {
            radiatorViewState.onResume();
        }

        // There may be no games manager, and in that case no table-opening notifications arrive
        // for this screen.
        GamesManager gm = appContext().sessionState().gameManager();
        if (gm != null) {
            gm.addNotificationListener(this);
        }
    }

    @Override
    protected void onPause() {
        // The view states are paused first; shutdown then releases the subscription, helpers and
        // game listener, so a paused screen receives no updates.
        super.onPause();
        topPanelState.onPause();

        if(isPortraitModeEnabled) {
            portLobbyDetailsState.onPause();
        } else {
           overviewState.onPause();
        }

        if(radiatorViewState != null) {
            radiatorViewState.onPause();
        }
        shutdown();
    }

    /**
     * Releases everything acquired in onResume plus any running helper. Because the helper fields
     * are cleared, a helper that finishes later fails the identity check in its finished callback
     * and is ignored.
     */
    private void shutdown() {
        unSubscribeFromLobbyUpdate();
        if (registrationHelper != null) {
            registrationHelper = null;
        }
        if(unRegistrationHelper != null) {
            unRegistrationHelper = null;
        }
        GamesManager gm = appContext().sessionState().gameManager();
        if (gm != null) {
            gm.removeNotificationListener(this);
        }
        // Clearing the field lets the first notification after the next resume be processed even
        // if it is the same object.
        lastSeenGamesNotification = null;
    }

    protected ILobbyDetailsActivityContainer container() {
        return (ILobbyDetailsActivityContainer) getContainer();
    }

    @Override
    protected void onBackPressed() {
        // The first back press returns from the detail page to the overview page, and a second
        // press closes the screen.
        if (!container().isOverviewPageShowing()) {
            container().showOverviewPage();
        } else {
            finish();
        }
    }

    private void subscribeForLobbyUpdate() {
        // Unsubscribing first keeps repeated resumes from registering this listener twice for the
        // same tournament id.
        unSubscribeFromLobbyUpdate();

        IPGPokerBackend.Domain domain = moneyType == PokerGameMoneyType.REAL
                ? IPGPokerBackend.Domain.Real : IPGPokerBackend.Domain.Play;
        // The component is looked up by name; if it is absent, the screen gets no live updates and
        // keeps the opening data.
        PGLobbyDetailsMessageComponent comp = (PGLobbyDetailsMessageComponent) appContext().sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
        if (comp != null) {
            // The server-side category comes from PGPokerData.toServer, and this object receives
            // updates through mtctLobbyWasUpdated.
            comp.startUpdate(domain, this.detailsLobbyEntry.getLobbyEntry().getMtctId(), PGPokerData.toServer(category), this, numberFormatter);
        }
    }

    private void unSubscribeFromLobbyUpdate() {
        PGLobbyDetailsMessageComponent comp = (PGLobbyDetailsMessageComponent) appContext().sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
        if (comp != null) {
            comp.stopUpdate(this.detailsLobbyEntry.getLobbyEntry().getMtctId(), this);
        }
    }

    @Override
    public void lobbyDisconnected() {
        // Losing the lobby connection closes the screen, since it can no longer receive live data.
        finish();
    }

    @Override
    public void lobbyReconnected() {
    }

    public void toggleLicenceViewVisibility() {
        container().toggleLicenceViewVisibility();
    }

    @Override
    public void mtctLobbyWasUpdated(PGMtctDetailsLobbyEntry pgMtctDetailsLobbyEntry) {
        // The fresh entry is stored before the views are updated, so registration callbacks that
        // re-render later use this latest data.
        this.detailsLobbyEntry = pgMtctDetailsLobbyEntry;
        // The adjusted entry name is written back into the entry's template, so every state that
        // reads the template shows the adjusted name.
        this.detailsLobbyEntry.getLobbyEntry().getTemplate().entryName =
                StringUtils.getUpdatedEntryName(this.detailsLobbyEntry.getLobbyEntry().getEntryName());

        if(isPortraitModeEnabled) {
            portLobbyDetailsState.onDataUpdate(this.detailsLobbyEntry);
            container().setSessionInfo(this.detailsLobbyEntry.getSessionInfo());
            // In portrait mode each update also refreshes the session info and whether the
            // regulatory footer is shown, taking the footer flag from app config.
            container().showRegulatoryInBottomFooter(appContext().appConfig().showRegulatoryInLobbyDetails());
        } else {
            overviewState.onDataUpdate(this.detailsLobbyEntry);
            detailState.onDataUpdate(this.detailsLobbyEntry);
        }
    }

    @Override
    public void onDetailsButtonPressed() {
        container().showDetailPage();
    }

    @Override
    public void onRegistrationButtonPressed() {
        // Registration runs through the buy-in route with a login action, so a logged-out user is
        // asked to log in first.
        HashMap<String, Object> params = new HashMap<>();
        params.put("LOGIN_INPUT_ACTION", InternalActionItems.LOGIN);
        RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.TOURNEYS_BUYIN, params,
                isSuccessfullyLoggedIn -> {
                    // Only a SUCCESS result continues to registration; any other result ends the
                    // flow without a message.
                    if (isSuccessfullyLoggedIn instanceof SUCCESS) {
                        onPostloginRegister();
                    }
                    // The callback must return a value, and its result is not used.
                    return null;
                }
        );
    }

    private void onPostloginRegister() {
        SessionState session = appContext().sessionState();
        if (session == null) {
            if (log.isLoggableE()) log.e("SessionState not available : onRegistrationButtonPressed");
            return;
        }
        // The second argument is true for sit-and-go and false for multi-table tournaments.
        Tracker.trackMtctBuyInClicked(detailsLobbyEntry.getLobbyEntry(), category != MtctCategory.MTCT);

        GamesManager gm = session.gameManager();
        final PokerAppConfig pokerConfig = appContext().appConfig();
        final BaseUserSettings userSettings = appContext().sessionState().userSettings();
        // The warning check runs only while the user still wants warnings. It asks the games
        // manager whether one more tournament fits next to the current number of active
        // tournaments, and it goes straight to registration when the tournament fits or when
        // warnings are off.
        if (userSettings.shouldWarnUserTooMuchGamesForMtct()) {
            boolean canAddMtctTournament = gm.canAddMtctTournament(session.tournamentsManager().getNumberOfActiveTournaments());
            if (!canAddMtctTournament) {
                // When app config disables the checkbox, a plain yes/no dialog is shown, and yes
                // starts registration.
                if (pokerConfig != null && pokerConfig.isCheckBoxDisabled()) {
                    // remove checkbox title
                    showDialog(BasicMessagePopupPresenter.builderYesNoDialog()
                            .setTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title))
                            .setBody(ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_for_tournaments))
                            .setListener(new BasicMessagePopupPresenter.Listener() {
                                @Override
                                public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean value) {
                                    if (value) {
                                        startRegistration();
                                    }
                                }
                            })
                            .build());
                } else {  // Show custom message with CheckBox
                    showDialog(BasicMessagePopupPresenter.builderYesNoDialog()
                            .setTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title))
                            .setBody(ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_for_tournaments))
                            .setListener(new BasicMessagePopupPresenter.Listener() {
                                @Override
                                public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean value) {
                                    if (value) {
                                        startRegistration();
                                    }
                                    // Ticking the checkbox turns the warning off and saves the
                                    // setting whatever the yes/no answer, so later registrations
                                    // skip this dialog.
                                    if (presenter.isChecked()) {
                                        userSettings.setShouldWarnUserTooMuchGamesForMtct(false);
                                        userSettings.save();
                                    }
                                }
                            })
                            .setCheckBoxTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_multiple_tournaments_registrations_checkbox_title))
                            .build());
                }

            } else {
                startRegistration();
            }
        } else {
            startRegistration();
        }
    }

    protected void startRegistration() {
        // Only one registration runs at a time; a second press while the helper is active is
        // ignored.
        if(registrationHelper != null) {
            return;
        }
        // This object serves as both the owning screen and the listener, so the result arrives in
        // onRegistrationHelperFinished.
        registrationHelper = TournamentRegistrationHelper.forMtct(appContext(), this, detailsLobbyEntry.getLobbyEntry(), this);
        registrationHelper.start();
    }

    @Override
    public void onUnRegistrationButtonPressed() {
        if(unRegistrationHelper != null) {
            return;
        }
        final int tournamentId = detailsLobbyEntry.getLobbyEntry().getMtctId();

        SessionState sessionState = appContext().sessionState();
        MtctRegistrationVo registrationVo = sessionState.tournamentsManager().getRegistrationInfoForMtctTournament(tournamentId);
        // The registration type stays null when the tournaments manager holds no registration info
        // for this id, and unregistration is still attempted with it.
        MtctRegType regType = (null == registrationVo)? null : registrationVo.getRegType();

        unRegistrationHelper = new TournamentUnRegistrationHelper(appContext(), this,
                detailsLobbyEntry.getLobbyEntry(), regType, this);
        unRegistrationHelper.start();
    }

    @Override
    public void onDepositButtonPressed() {
        // The deposit URL is preferred. If it resolves to null or empty, the cashier URL and
        // cashier title are used instead, and if both are empty nothing opens.
        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:deposit-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        if (Strings.isNullOrEmpty(url)) {
            url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        }
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url, title, "cashier_page_lobby_details"));
    }

    @Override
    public boolean onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId button) {
        if (button == ITopPanelEventListener.TopPanelButtonId.BACK_BUTTON) {
            onBackPressed();
        }
        // Every button counts as handled, but only the back button triggers an action.
        return true;
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId button) {
        return false;
    }

    @Override
    public String symbolicId() {
        return category == MtctCategory.MTCT ? "tournament_details_mtt" : "tournament_details_sng";
    }

    // from TournamentRegistrationHelper.Listener
    @Override
    public void onRegistrationHelperFinished(TournamentRegistrationHelper helper, TournamentRegistrationHelper.Result result, int instanceId, int tableId) {
        // A callback from a helper other than the current one is ignored; this covers helpers
        // dropped by shutdown. On success the register button is disabled and the held entry is
        // re-rendered, on CANCELED_SHOW_CASHIER the cashier opens, and any other result only
        // clears the field.
        if(registrationHelper != helper) {
            return;
        }
        registrationHelper = null;
        if (result == TournamentRegistrationHelper.Result.SUCCESS) {
            if(isPortraitModeEnabled) {
                portLobbyDetailsState.setRegistrationButtonEnabled(false);
                portLobbyDetailsState.onDataUpdate(detailsLobbyEntry);
            } else {
                overviewState.setRegistrationButtonEnabled(false);
                overviewState.onDataUpdate(detailsLobbyEntry);
            }
        } else if (result == TournamentRegistrationHelper.Result.CANCELED_SHOW_CASHIER) {
            appContext().factoryClub().primitiveFactory().getTopPanelActionDelegate().openCashier(this);
        }
    }

    // from TournamentUnRegistrationHelper.Listener
    @Override
    public void onUnRegistrationHelperFinished(TournamentUnRegistrationHelper helper, TournamentUnRegistrationHelper.Result result) {
        // Same identity check as registration, and only SUCCESS changes the view, by disabling the
        // unregister button and re-rendering the held entry.
        if(unRegistrationHelper != helper) {
            return;
        }
        unRegistrationHelper = null;
        if (result == TournamentUnRegistrationHelper.Result.SUCCESS) {
            if(isPortraitModeEnabled) {
                portLobbyDetailsState.setUnRegistrationButtonEnabled(false);
                portLobbyDetailsState.onDataUpdate(detailsLobbyEntry);
            } else {
                overviewState.setUnRegistrationButtonEnabled(false);
                overviewState.onDataUpdate(detailsLobbyEntry);
            }
        }
    }

    @Override
    public void onNotification(GameManagerNotification type, Object data) {
        if (type == GameManagerNotification.GAME_LIST_CHANGED) {
            // Identity comparison skips a notification object already handled; the object is
            // recorded before the null check on added entries, so it counts as seen either way.
            if (data == lastSeenGamesNotification) return;
            GamesManager.UpdateNotification caseData = ((GamesManager.UpdateNotification)data);
            lastSeenGamesNotification = caseData;

            if (caseData.addedEntries == null) return;
            // Orientation is read fresh from app config here, not from the cached portrait flag,
            // to choose which table activity to open.
            boolean isPortrait = appContext().appConfig().isPortraitEnabled();
            String mtctGameId = GamesManager.buildUniqueMtctGameId(detailsLobbyEntry.getLobbyEntry().getMtctId());
            for (IGameTableEntry entry : caseData.addedEntries) {
                // A match means a table for this tournament has appeared, so the table screen
                // opens with that game id.
                if (entry.getUniqueId().equals(mtctGameId)) {
                    TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(mtctGameId);
                    Class activityClazz = isPortrait ? PortTableActivityState.class : TableActivityState.class;
                    startActivityState(BaseActivityStateFactory.stateForBaseClass(activityClazz), openingData);

                    // Shutdown runs before finish so no further lobby or game-list callbacks reach
                    // this closing screen, and the break ensures only one table opens.
                    shutdown();
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    public void selectedItem(PGMtctLobbyEntry pgMtctLobbyEntry) {
        // A null selection is ignored. Otherwise a new details screen opens for the linked
        // tournament with the same money type and isEvent false.
        if(pgMtctLobbyEntry == null) {
            return;
        }

        startActivityState(ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class),
                new LobbyDetailsOpeningData(pgMtctLobbyEntry, moneyType, false));
    }

    @Override
    public void onTargetEventSelected(PGMtctLobbyEntry pgMtctLobbyEntry) {
        // This works like selectedItem, except that isEvent is true, so the new screen's portrait
        // back button shows the plain back label.
        if(pgMtctLobbyEntry == null) {
            return;
        }

        startActivityState(ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class),
                new LobbyDetailsOpeningData(pgMtctLobbyEntry, moneyType, true));
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView regulationIconsView, Object clickData) {
        // Regulation icon clicks do nothing when the factory provides no delegate.
        IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if(delegate != null) {
            delegate.handleTableRegViewIconClick(this, clickData);
        }
    }

    /**
     * Carries the entry, money type and event flag read in onAttached, and asks for the previous
     * screen's state to be retained when this screen opens.
     */
    public static class LobbyDetailsOpeningData extends BaseActivityState.BaseOpeningData {
        private final PGMtctLobbyEntry lobbyEntry;
        private final PokerGameMoneyType moneyType;
        private final boolean isEvent;

        public LobbyDetailsOpeningData(PGMtctLobbyEntry lobbyEntry, PokerGameMoneyType moneyType, boolean isEvent) {
            this.lobbyEntry = lobbyEntry;
            this.moneyType = moneyType;
            this.isEvent = isEvent;
            setShouldRetainPreviousState(RetainStatus.RETAIN);
        }
    }
}
