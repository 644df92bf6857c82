/*
 * Declares what an implementation must supply to the poker action container code. That is a getter
 * for each action-area panel, strip and dialog view, plus table facts such as game mode, table id,
 * orientation, blind and ante sizes, and the show-in-big-blinds flag. It also exposes the activity
 * state and the container holder manager. The interface itself imposes no call order, and
 * clearViews is the only member that returns nothing.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

import com.zenrino.poker.common.proposals.dialog.handlers.IPokerActionGenericBuyInView;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogMysteryBountyInfoView;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView;
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.IPokerActionAutoOptionsPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.IPokerActionPostBlindPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerTableActionAreaInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPortPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionMuckShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionShowDontShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.IBigTablePlayAnotherTablePanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionCashOutInfoView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPortPokerActionRaiseButtonFunctionality;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerActionRankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerSnGRematchView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPortRabbitHunt;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IShowPlayNow;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

/**
 * There are no default methods, so an implementing class must provide every member.
 */
public interface IPokerActionTableViewProvider {

    /**
     * The only void member; what it releases or resets is up to the implementation.
     */
    void clearViews();

    /**
     * Despite the method name, this returns an ITableContainerHolder.Listener, not a holder.
     */
    ITableContainerHolder.Listener getContainerHolder();

    IPokerTableInfoPanelView getTableInfoPanelView();

    ITableDialogMysteryBountyInfoView getMysteryBountyInfoView();

    IPokerActionToasterView getTableToasterView();

    IPortPokerTableInfoPanelView getPortTableInfoPanelView();

    /**
     * A primitive boolean, so an implementation must always answer true or false and has no unset
     * state.
     */
    boolean getShowInBB();

    /**
     * The same type the dialog holder calls showPendingDialogs on.
     */
    PokerActivityState getActivityState();

    IPortRabbitHunt getPortRabbitHuntView();

    IPortTableActionMtctCommonRankDialogView getMTCTRankView();

    IPokerSnGRematchView getSnGRematchView();

    IShowPlayNow getIShowPlayNowView();

    IPokerActionIamBackPanelView getIamBackPanelView();

    ITableDialogRatholeBuyInView getCashRatholeBuyInView();

    IPokerActionShowDontShowButtonPanelView getShowDontShowPanelView();

    IPokerActionMuckShowButtonPanelView getMuckShowPanelView();

    IPokerActionPostBlindPanelView getPostBlindPanelView();

    /**
     * This and the next two getters return types from the infoontable handler package, so
     * implementations serve three separate views for that area.
     */
    IPokerActionInfoOnTableView getInfoOnTableView();

    IPortPokerActionInfoOnTableView getPortTableTournamentInfoStrip();

    IPokerTableActionAreaInfoPanelView getActionAreaInfoPanelView();

    IPortTableInfoDialogTournamentView getTableMttInfoDialogView();

    /**
     * The return type comes from the common dialog handlers package, the same package as the
     * generic buy-in handler used by the dialog container.
     */
    IPokerActionGenericBuyInView getpoolBuyInView();

    /**
     * This getter and the next four return views from the turn handler package.
     */
    IPokerActionTurnOptionPanelView getTurnActionView();

    IPortPokerActionRaiseButtonFunctionality getRaiseButtonView();

    IPortPokerUnRegisterText getUnRegisterTextView();

    IPokerActionTimeBankView getTimeBankView();

    IPokerActionCashOutInfoView getCashOutInfoView();

    IPokerActionAutoOptionsPanelView getAutoOptionsPanelView();

    IBigTablePlayAnotherTablePanelView getPlayAnotherTablePanelView();

    /**
     * Has the same return type as getRankView, so an implementation can hand out two distinct rank
     * views.
     */
    IPokerActionRankView getExpoSpinsRankView();

    IPokerActionRankView getRankView();

    AppConsts.GameMode getGameMode();

    String getTableId();

    boolean isTablePortraitType();

    boolean isTableBoosterAnimationINProgress();

    /**
     * The manager whose GameTableEntryVo entries the dialog holder walks in tile view.
     */
    TableContainerHolderManager getTableContainerHolderManager();

    boolean isCashoutInfoViewVisible();

    /**
     * Returns a long, as does getAntes, so values are not limited to the int range.
     */
    long getBigBlinds();

    long getAntes();
}
