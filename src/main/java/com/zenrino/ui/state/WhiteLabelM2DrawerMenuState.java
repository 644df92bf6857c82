/*
 * Builds the ordered drawer menu for this white-label variant and defines the portal link entries
 * it uses. createItems appends entries to a single list, and the order of its add calls is the
 * display order. Some entries are added only when the frontend id, config flags, casino permission
 * or build type allow them. Each link helper adds its entry only when its URL template key exists.
 * When the entry is tapped, it resolves the URL through the application controller's context,
 * firing a tracker event first where one is coded.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;

import java.util.ArrayList;

public class WhiteLabelM2DrawerMenuState extends WhiteLabelDrawerMenuState {

	public WhiteLabelM2DrawerMenuState(AppContext appContext) {
		super(appContext);
	}
	
	@Override
	protected ArrayList<DrawerMenuItem> createItems() {
		final ArrayList<DrawerMenuItem> items = new ArrayList<DrawerMenuItem>();
		addMyTournaments(items);
		addOffersItem(items);
		addBonusesItem(items);
		addPromotionItem(items);
		addCashBackItem(items);
		// Invite-friends needs a frontend id matching one of three codes, ignoring case, plus the
		// enabled flag. For example, "BG" with the flag on adds it, while "bg" with the flag off
		// does not. The id is read three times and must be non-null.
		if ((appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bz") ||
			 appContext.appConfig().getPgFrontendId().equalsIgnoreCase("bg") ||
			 appContext.appConfig().getPgFrontendId().equalsIgnoreCase("gd")) &&
			appContext.appConfig().IsIviteFriendsEnabled())
			addInviteFriends(items);
		addCashierItem(items);
		// The casino entry depends on isAllowedCasinoGames, so it may be absent while cashier and
		// account settings around it stay.
		if (isAllowedCasinoGames())
			addCasinoItem(items);
		addAccountSettingsItem(items);
		addHandHistory(items);
		addMyTickets(items);
		// The settings entry appears only when portrait mode is disabled.
		if(!appContext.appConfig().isPortraitEnabled())
			addSettingsItem(items);
		addHelpItem(items);
		// Optional poker-link entries sit between help and contact, keeping the order
		// createOptionalItems returns.
		items.addAll(createOptionalItems(appContext.appConfig().getPokerLinks()));
		addContactItem(items);
		addResponsibleGamingItem(items);
		addTACItem(items);
		addImprintItem(items);
		// Rate-my-app needs both the config flag and a Play Store build; either one false leaves
		// it out.
		if (appContext.appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild()) {
			addRatMyAppItem(items);
		}

		// Logout and dev settings are appended after everything else, so they stay at the bottom.
		addLogoutItem(items);
		addDevSettingsItem(items);

		return items;
	}

	protected void addContactItem(ArrayList<DrawerMenuItem> items) {
		// With no contact-url template, no entry is added rather than one pointing at an
		// unresolved link.
		if(ToolBox.urlExistsInTemplates(appContext, "portal:contact-url")) {
			items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT.getId(), ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_contact)) {
				@Override
				public void executeAction(MainMenuActivityState activityState) {
					Tracker.trackAccessContactUs();
					// The URL is resolved at tap time from the controller's context, not from the
					// appContext field used in the existence check.
					activityState.openInternalUrl(
							ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:contact-url"),
							ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_contact), "contact_page");
				};
			});
		}
	}

	protected void addTACItem(ArrayList<DrawerMenuItem> items) {
		if(ToolBox.urlExistsInTemplates(appContext, "portal:tac-url")) {
			items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_M2_TAC.getId(), ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_terms_and_conditions)) {
				@Override
				public void executeAction(MainMenuActivityState activityState) {
					Tracker.trackAccessTermsAndConditionsPage();
					// The third argument is a page tag, distinct for each entry, passed along with
					// the resolved URL and title.
					activityState.openInternalUrl(
							ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:tac-url"),
							ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_terms_and_conditions),
							"terms_and_conditions_page");
				};
			});
		}
	}

	protected void addImprintItem(ArrayList<DrawerMenuItem> items) {
		if(ToolBox.urlExistsInTemplates(appContext, "portal:imprint-url")) {
			items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT.getId(), ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_imprint)) {
				@Override
				public void executeAction(MainMenuActivityState activityState) {
					Tracker.trackAccessImprintPage();
					activityState.openInternalUrl(
							ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:imprint-url"),
							ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_imprint),
							"imprint_page");
				};
			});
		}
	}

	protected void addSportsItem(ArrayList<DrawerMenuItem> items) {
		// Unlike the portal entries, the sports link is checked under the sports template key.
		if(ToolBox.urlExistsInTemplates(appContext, "sports:drawer-url")) {
			items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS.getId(), ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn)) {
				@Override
				public void executeAction(MainMenuActivityState activityState) {
					// Sports opens with openExternalUrl rather than openInternalUrl and records no
					// tracker event.
					activityState.openExternalUrl(ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "sports:drawer-url"));
				};
			});
		}
	}

	protected void addPrivacyPolicy(ArrayList<DrawerMenuItem> items) {
		if(ToolBox.urlExistsInTemplates(appContext, "portal:privacy-policy-url")) {
			items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY.getId(), ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_privacy_polocy)) {
				@Override
				public void executeAction(MainMenuActivityState activityState) {
					// This entry opens its page without any tracker call.
					activityState.openInternalUrl(
							ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:privacy-policy-url"),
							ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_privacy_polocy),
							"privacy_policy_page");
				};
			});
		}
	}
}
