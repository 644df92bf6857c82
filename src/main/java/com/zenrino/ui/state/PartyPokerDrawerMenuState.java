/*
 * Builds the ordered drawer menu for this brand, extending the white-label menu. createItems lays
 * out the fixed entries and adds gated ones according to app config and build type. The missions
 * and marketplace entries are added only when their URL key exists in the templates, and their
 * actions resolve that URL again when tapped before opening an internal web screen.
 */
package com.zenrino.ui.state;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;

public class PartyPokerDrawerMenuState extends WhiteLabelDrawerMenuState {

    public PartyPokerDrawerMenuState(AppContext appContext) {
        super(appContext);
    }

    @Override
    protected ArrayList<DrawerMenuItem> createItems() {
        // List order is the on-screen order, so new entries must go in at the wanted position.
        ArrayList<DrawerMenuItem> items = new ArrayList<DrawerMenuItem>();
        addMyTournaments(items);
        if( appContext.appConfig().isMarketPlcEnabled() )
        {
            addMarketPlaceItem(items);
        }
        addOffersItem(items);
        addInboxItem(items);
        addCashBackItem(items);
        addTutorialItem(items);
        addPromotionItem(items);
        addBonusesItem(items);
        addMissions(items );
        addLeaderBoards(items);
        addCashierItem(items);
        addRFAItem(items);
        addAccountSettingsItem(items);
        addHandHistory(items);
        addMyTickets( items );
        // The settings entry is left out when portrait mode is enabled.
        if (!appContext.appConfig().isPortraitEnabled()) {
            addSettingsItem(items);
        }

        addHelpItem(items);
        // Configured poker links are placed between help and casino rules.
        items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
        addCasinoRuleItem(items);
        // The rate-my-app entry needs both the config flag and a store build.
        if( appContext.appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild() )
        {
            addRatMyAppItem( items );
        }
        addLogoutItem(items);

        addDevSettingsItem( items );

        return items;
    }
    @Override
    protected void addMissions(final ArrayList<DrawerMenuItem> items )
    {
        // The entry is skipped entirely when the missions URL key is not in the templates, so no
        // dead menu item is created.
        if ( ToolBox.urlExistsInTemplates(appContext, "portal:missions"))
        {
            items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_THE_DECK.getId(), ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions)) {
                @Override
                public void executeAction(MainMenuActivityState menuActivityState) {
                    // The URL is resolved when tapped, from the menu state's context, not when the
                    // list is built.
                    String url = ToolBox.resolveUrl( menuActivityState.appContext(), "portal:missions" );
                    menuActivityState.openInternalUrl( url
                            , ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions)
                            , "Missions_page");
                }
            });
        }
    }
    protected void addMarketPlaceItem(final ArrayList<DrawerMenuItem> items )
    {
        // Only reached when marketplace is enabled in createItems; it is also skipped when the
        // template has no marketplace URL.
        if ( ToolBox.urlExistsInTemplates(appContext, "portal:drawer-marketplace-url"))
        {
            items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE.getId(), ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_marketplace)) {
                @Override
                public void executeAction(MainMenuActivityState menuActivityState) {
                    String url = ToolBox.resolveUrl(menuActivityState.appContext(), "portal:drawer-marketplace-url");
                    // Opens the marketplace in a dedicated web state, with the menu title as the
                    // screen title.
                    menuActivityState.startActivityState(HomeGameRadiatorWebActivityState.class,
                            new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_marketplace), true));
                }
            });
        }
    }
}
