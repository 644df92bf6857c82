/*
 * Runs the club games menu screen: a top panel with back and deposit buttons, an optional radiator
 * view, and a sub-menu whose clicks this class handles. onAttached must receive
 * LobbyBaseActivityState.OpeningData; it stores the money type, wires the top panel and registers
 * this object as the sub-menu listener. Each sub-menu click first runs the HOMEGAME_BUYIN route.
 * Only on SUCCESS does it open the club lobby list (when the user has at least one club) or the
 * join-club web page. Resume and pause are forwarded to the top panel and, when present, the
 * radiator.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.lobby.home_games.ui.view.ISubMenuClickListener;
import com.zenrino.lobby.home_games.vo.HomeGameMenuSubType;
import com.zenrino.lobby.home_games.vo.SubMenuType;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.routing.core.RouteManager;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.HomeGameRadiatorWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;

@ActivityIdTag("LobbyHomeGamesMenuActivityId")
public class LobbyHomeGamesMenuActivityState extends PokerActivityState implements ITopPanelEventListener,ISubMenuClickListener {

    protected ITopPanelBalanceState topPanelState;
    protected RadiatorViewState radiatorViewState;
    private PokerGameMoneyType moneyType;
    private GamesManager.UpdateNotification lastSeenGamesNotification;


    /**
     * The top panel is created here, so topPanelState is non-null before onAttached, onResume and
     * onPause use it without a null check.
     */
    public LobbyHomeGamesMenuActivityState() {
        super();
       createTopPanel();
    }

    /**
     * Subclasses may override this to supply another top panel state. It runs from the superclass
     * constructor, before any subclass field initializers.
     */
    protected void createTopPanel() {
        topPanelState = new TopPanelBalanceState(this, this);
    }

    @Override
    public String activityTitle() {
        return "Club Games";
    }

    protected IHomeGameMenuActivityContainer container() {
        return (IHomeGameMenuActivityContainer)getContainer();
    }

    @Override
    protected void onAttached() {
        super.onAttached();

        // The radiator view is optional. Without it radiatorViewState stays null, which is why
        // onResume and onPause check it.
        if(container().getRadiatorView() != null) {
            radiatorViewState = new RadiatorViewState(this, container().getRadiatorView());
        }

        // The cast throws ClassCastException if the activity was started with a different opening
        // data type, and a null opening data fails on the next line.
        LobbyBaseActivityState.OpeningData opningData = (LobbyBaseActivityState.OpeningData) getOpeningData();
        moneyType = opningData.moneyType;
        // This stored money type drives only the top panel. onMenuButtonPressed derives its own
        // money type from user settings at click time.
        setupTopPanel(moneyType);

        container().setMenuSubStateListener(this);
    }

    protected void setupTopPanel(PokerGameMoneyType moneyType) {
        topPanelState.attachToContainer(container().getTopPanelContainer());
        topPanelState.showBackButton(true);
        topPanelState.showDepositButton(true);
        topPanelState.setGameMoneyType(moneyType);
    }

    @Override
    protected void onDetached() {
        if (topPanelState != null) {
            topPanelState.detachFromContainer();
        }
        super.onDetached();
    }

    @Override
    protected void onResume() {
        topPanelState.onResume();

        if (radiatorViewState != null) {
            radiatorViewState.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        topPanelState.onPause();

        if (radiatorViewState != null) {
            radiatorViewState.onPause();
        }
    }


    @Override
    protected void onBackPressed() {
        // Back simply ends this activity state.
        finish();
    }

    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId buttonId) {

        // Only the back button acts, yet true is returned for every button, so all of them count
        // as handled here.
        if(buttonId == TopPanelButtonId.BACK_BUTTON) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId buttonId) {
        // Returning false leaves common menu buttons unhandled by this screen.
        return false;
    }

    @Override
    public void onMenuButtonPressed(SubMenuType subMenuType) {
        // This local shadows the moneyType field and follows the main menu's real-money setting at
        // the moment of the click, not the opening data.
        final PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL
                : PokerGameMoneyType.PLAY;

        HashMap<String, Object> inputs = new HashMap();
        inputs.put("LOGIN_INPUT_ACTION", InternalActionItems.LOBBY_ITEM);

        // The callback runs when the route completes. Any result other than SUCCESS does nothing,
        // and the lambda returns null as its value.
        RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.HOMEGAME_BUYIN, inputs, (result) ->{

            if(result instanceof SUCCESS) {

                if(subMenuType.gameMenuSubType == HomeGameMenuSubType.VIEW_HOME_GAMES) {

                    // A map size of 0 means the user belongs to no club, so an alert is shown
                    // instead of opening an empty lobby.
                    Map<Integer,UserClubs> userClubsMap = appContext().sessionState().backendDataState().getClubDetailsMap();
                    int clubSize = userClubsMap.size();

                    if (clubSize > 0) {
                        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData(moneyType, null);
                        // Opens the club lobby list for the chosen money type with no preselected
                        // table entry.
                        startActivityState(ActivityStateFactory.stateForBaseClass(LobbyHomeGamesActivityState.class),openingData);
                    }else{
                        DialogManager.showGlobalPresenter(BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.ptm_home_game_club_game_text),
                                ResourcesManager.getString(RR_basepokerapp.string.ptm_home_game_view_all_games_alert)));
                    }

                }else{

                    // Sub-menu types other than VIEW_HOME_GAMES and JOIN_NEW_CLUB are ignored.
                    if(subMenuType.gameMenuSubType == HomeGameMenuSubType.JOIN_NEW_CLUB){

                        // If the portal:joinClub key resolves to null or empty, nothing opens and
                        // no message is shown.
                        final String url = ToolBox.resolveUrl(appContext(), "portal:joinClub");
                        if (!Strings.isNullOrEmpty(url)) {
                            GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url,ResourcesManager.getString(RR_basepokerapp.string.join_new_club),false);
                            startActivityState(ActivityStateFactory.stateForBaseClass(HomeGameRadiatorWebActivityState.class),dataBundle);
                        }

                    }
                }

            }
            return null;
        });
    }
}
