/*
 * Builds the drawer menu entries. Each add method appends at most one DrawerMenuItem to the end of
 * the list it is given, so the order of the calls sets the menu order. Portal entries go through
 * addPortalPageItem, which checks the template key when the menu is built and resolves the URL
 * only on tap. The other entries call the main menu state directly. Account and casino act only
 * when that state is the white-label parent main menu, and developer settings are added only in
 * testing builds.
 */
package com.zenrino.ui.state;

import com.zenrino.context.AppContext;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.state.DrawerMenuState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.dialog.shelf.DevSettingsPopupPresenter;
import com.zenrino.ui.dialog.shelf.SettingsPopupPresenter;

import java.util.ArrayList;

/**
 * The white-label drawer entries. Entries that open a portal page are added only when the brand's
 * URL templates have that page.
 */
public class WhiteLabelDrawerMenuState extends DrawerMenuState {

	/**
	 * The appContext used by the entries below is the inherited field, not this argument.
	 */
	public WhiteLabelDrawerMenuState(AppContext appContext) {
		super(appContext);
	}

	/** Adds an entry opening the portal page of urlKey, when the templates have it. */
	protected void addPortalPageItem(ArrayList<DrawerMenuItem> items, BaseDrawerMenuItems id, final String urlKey,
									 final String title, final String pageType) {
		// A missing key skips the entry entirely rather than showing it disabled, so the list can
		// end up shorter than the number of add calls.
		if (!ToolBox.urlExistsInTemplates(appContext, urlKey)) {
			return;
		}
		// The id comes from the menu enum and the label is fixed now, while the URL is read from
		// the templates again on each tap rather than stored.
		items.add(new DrawerMenuItem(id.getId(), title) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				// The entry's own name goes along as the page title, together with the pageType
				// string that tags the page.
				mainMenuActivityState.openInternalUrl(ToolBox.resolveUrl(appContext, urlKey), getItemName(), pageType);
			}
		});
	}

	/**
	 * Uses the drawer-specific offers key, so a brand that lacks that key gets no Offers entry.
	 */
	protected void addOffersItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_OFFERS, "portal:drawer-offers-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers), "offers_page");
	}

	protected void addInboxItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_INBOX, "portal:inbox-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_inbox), "inbox_page");
	}

	protected void addTutorialItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL, "portal:tutorial-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_tutorial), "tutorial_page");
	}

	protected void addPromotionItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_PROMOTION, "portal:drawer-promotions-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions), "promotions_page");
	}

	protected void addBonusesItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_BONUSES, "portal:drawer-bonuses-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_bonuses), "bonuses_page");
	}

	/**
	 * The missions key has no -url suffix, so the templates must define it under exactly that
	 * name.
	 */
	protected void addMissions(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_MISSIONS, "portal:missions",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions), "missions_page");
	}

	protected void addLeaderBoards(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS, "portal:leaderboards-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_leaderboards), "leaderboards_page");
	}

	/**
	 * Added under the DRAWER_MENU_RAF id with the portal:raf-url key.
	 */
	protected void addRFAItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_RAF, "portal:raf-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf), "raf_page");
	}

	protected void addHandHistory(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY, "portal:hand-history-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_hand_history), "hand_history_page");
	}

	protected void addMyTickets(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS, "portal:my-tickets-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_my_tickets), "my_tickets_page");
	}

	/**
	 * The label comes from the main menu's help string, not a drawer string.
	 */
	protected void addHelpItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_HELP, "portal:help-url",
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_help), "help_page");
	}

	protected void addCasinoRuleItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE, "portal:casino-rules-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_casinorules), "casino_rules_page");
	}

	/**
	 * Listed under the M2 responsible gaming id, but shown only when the safer-gambling key
	 * exists. Its label comes from the drawer's dynamic-item strings.
	 */
	protected void addResponsibleGamingItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING, "portal:safer-gambling-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming), "responsible_gaming_page");
	}

	/**
	 * Always added, with no template check. A tap is handed to the main menu state's cashback
	 * handler.
	 */
	protected void addCashBackItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				mainMenuActivityState.onCashbackButtonPressed();
			}
		});
	}

	/**
	 * Always listed. A tap does nothing unless the main menu state is the white-label parent main
	 * menu, since openAccount is reached only through that type.
	 */
	protected void addAccountSettingsItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_account_settings)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				if (mainMenuActivityState instanceof WhiteLabelParentActivityMainMenuActivityState) {
					((WhiteLabelParentActivityMainMenuActivityState) mainMenuActivityState).openAccount();
				}
			}
		});
	}

	/**
	 * Same type check as the account entry. The casino is opened with the native-menu tracking
	 * source, so the open is attributed to the drawer.
	 */
	protected void addCasinoItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_CASINO.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				if (mainMenuActivityState instanceof WhiteLabelParentActivityMainMenuActivityState) {
					((WhiteLabelParentActivityMainMenuActivityState) mainMenuActivityState).openCasino(TrackingEventSource.NATIVE_MENU);
				}
			}
		});
	}

	/**
	 * A fresh settings popup presenter is built on each tap and shown as a dialog by the main menu
	 * state.
	 */
	protected void addSettingsItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_SETTINGS.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_settings)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				mainMenuActivityState.showDialog(new SettingsPopupPresenter(appContext));
			}
		});
	}

	/** Developer settings are offered only in testing builds. */
	protected void addDevSettingsItem(ArrayList<DrawerMenuItem> items) {
		if (!appContext.inTesting()) {
			return;
		}
		// The label is a fixed English string rather than a resource.
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING.getId(), "Developer") {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				mainMenuActivityState.showDialog(new DevSettingsPopupPresenter(appContext));
			}
		});
	}

	protected void addInviteFriends(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, "portal:invitefriends-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_invite_friends), "invite_friends_page");
	}

	protected void addWithdrawItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW, "portal:withdraw-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_withdraw), "withdraw_page");
	}

	protected void addDashboardItem(ArrayList<DrawerMenuItem> items) {
		addPortalPageItem(items, BaseDrawerMenuItems.DRAWER_MENU_DASHBOARD, "portal:dashboard-url",
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_dashboard), "dashboard_page");
	}

	/**
	 * Sports, deposit and history are always listed and call the main menu state directly. Only
	 * sports passes a tracking source.
	 */
	protected void addSportsItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_SPORTS.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				mainMenuActivityState.openSports(TrackingEventSource.NATIVE_MENU);
			}
		});
	}

	protected void addDepositItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				mainMenuActivityState.openDeposit();
			}
		});
	}

	protected void addHistoryItem(ArrayList<DrawerMenuItem> items) {
		items.add(new DrawerMenuItem(BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY.getId(),
				ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_history)) {
			@Override
			public void executeAction(MainMenuActivityState mainMenuActivityState) {
				mainMenuActivityState.openTransactionSummary();
			}
		});
	}
}
