/*
 * Builds the drawer menu item list when the config's Vanilla 6 flag is set, and otherwise defers
 * to the parent's list. Items are appended in display order. Portrait mode, frontend ID, brand and
 * store checks decide which optional entries are included.
 */
package com.zenrino.ui.state;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.DrawerMenuItem;

import java.util.ArrayList;

public class WhiteLabelBwinV6DrawerMenuState extends WhiteLabelM2DrawerMenuState {

    public WhiteLabelBwinV6DrawerMenuState(AppContext appContext) {
        super(appContext);
    }

    @Override
    protected ArrayList<DrawerMenuItem> createItems() {

        // A null app context or config falls back to the parent list.
        if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isVanilla6Enabled()) {
            ArrayList<DrawerMenuItem>  items = new ArrayList();


            addMyTournaments(items);
            // In portrait mode the casino, sports and settings entries are left out.
            if (!appContext.appConfig().isPortraitEnabled()) {
                addCasinoItem(items);
                addSportsItem(items);
            }

            addOffersItem(items);

            addCashBackItem(items);

            // Invite friends needs one of three frontend IDs, compared ignoring case, and its
            // config flag. getPgFrontendId must not return null here, because equalsIgnoreCase is
            // called on it.
            if ((appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bz") || appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bg") || appContext.appConfig().getPgFrontendId().equalsIgnoreCase("gd")) && appContext.appConfig().IsIviteFriendsEnabled()) {
                addInviteFriends(items);
            }
            // One brand gets separate deposit and withdraw entries; every other brand gets a
            // single cashier entry.
            if (appContext.appConfig().isBrand("EUROBETBE")) {
                addDepositItem(items);
                addWithdrawItem(items);
            } else {
                addCashierItem(items);
            }


            addAccountSettingsItem(items);
            if (appContext.appConfig() != null && appContext.appConfig().isBrand("CRYSTALBET")) {
                addHistoryItem(items);
            }

            addHandHistory(items);

            addMyTickets(items);

            if (!appContext.appConfig().isPortraitEnabled()) {
                addSettingsItem(items);
            }

            addHelpItem(items);
            addCasinoRuleItem(items);
            // The rate-app entry needs both the config flag and a store build.
            if(appContext.appConfig().isRmaEnabled()) {
                if(NativeUtilityFactory.instance().isPlayStoreBuild()) {
                    addRatMyAppItem(items);
                }
            }

            // Items built by createOptionalItems from the configured poker links are placed after
            // the help entries and before responsible gaming.
            items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
            addResponsibleGamingItem(items);

            addDashboardItem(items);


            addRFAItem(items);




            addContactItem(items);

            addTACItem(items);

            addImprintItem(items);
            addLogoutItem(items);

            return items;

        } else {
            return super.createItems();
        }

    }

}
