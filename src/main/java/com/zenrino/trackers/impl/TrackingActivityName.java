/*
 * Holds the fixed string names under which screens, lobbies and the game table are reported to
 * tracking. Each field is a compile-time String constant, so Java copies its value into every
 * class that uses it, and a changed value reaches those classes only after they are recompiled.
 * The class has no state and no methods. It is the values, not the field names, that leave the
 * app, so renaming a field leaves reported data unchanged while editing a value changes what every
 * receiver sees.
 */
package com.zenrino.trackers.impl;

public class TrackingActivityName {

	public static final String TrackedHHPage = "hand_history_page";
	public static final String TrackedTheDeckPage = "the_deck_page";
	public static final String TrackedLoginWorkflowPage = "login_workflow_page";
	public static final String TrackedCashInfoPage = "cash_info_page";
	public static final String TrackedSNGJPInfoPage = "sngjp_info_page";
	public static final String TrackedFFInfoPage = "ff_info_page";
	public static final String TrackedInfoPage = "info_page";
	public static final String TrackedDashboard = "dashboard_page";
	public static final String TrackedPreviewPage = "preview_page";
	public static final String TrackedRGPage = "responsible_gaming_page";
	public static final String TrackedDocumentUploadPage = "document_upload_page";
	public static final String TrackedCompanyPage = "company_page";
	public static final String TrackedPromotionsPage = "promotions_page";
	public static final String TrackedMyTournamentsPage = "my_tournaments_page";
	public static final String TrackedTransactionHistoryPage = "transaction_history_page";
	public static final String TrackedMyPokerPage = "my_poker_page";
	public static final String TrackedBonusesPage = "bonuses_page";
	/**
	 * The cashier screen has several constants here and further down. They share the cashier_page
	 * prefix and differ only in suffix, so visits to one screen can be told apart by where it was
	 * opened.
	 */
	public static final String TrackedCashierPageLobby = "cashier_page_lobby";
	public static final String TrackedCashierPageLobbyDetails = "cashier_page_lobby_details";
	public static final String TrackedCashierPageNativeMenu = "cashier_page_native_menu";
	public static final String TrackedAccountPage = "account_page";
	public static final String TrackedHelpPage = "help_page";
	public static final String TrackedLeaderBoardPage = "leaderboard_page";
	public static final String TrackedInviteFriends = "invite_friends_page";
	public static final String TrackedImprintPage = "imprint_page";
	/**
	 * This value has no _page suffix, unlike its neighbours, and is reported exactly as written.
	 */
	public static final String TrackedCasinoRulesPage = "casino_rules";
	public static final String TrackedContactPage = "contact_page";
	public static final String TrackedTermsAndConditionsPage = "terms_and_conditions_page";
	public static final String TrackedPrivacyPolicyPage = "privacy_policy_page";
	public static final String TrackedHowToPlayPage = "how_to_play_page";
	public static final String TrackedOffersPage = "offers_page";
	public static final String TrackedMarketPlacePage = "marketplace_page";
	public static final String TrackedMyTicketsPage = "my_tickets_page";
	public static final String TrackedMLifePage = "mlife_page";
	public static final String TrackedGameRulesPage = "game_rules_page";
	public static final String TrackedMainMenuPage = "main_menu_page";
	public static final String TrackedWebPage = "web_page";
	/**
	 * The value is kept exactly as written, capital letter included. Comparisons of Java strings
	 * are case-sensitive, so changing the case would change the name that receivers match on.
	 */
	public static final String TrackedMissionsPage = "Missions_page";
	public static final String TrackedCashierPageTopPanel = "cashier_page_top_panel";
	public static final String TrackedCashierPageMainMenu = "cashier_page_main_menu";
	/**
	 * The cashback screen likewise has two constants that differ only by the suffix naming the
	 * place it was opened from.
	 */
	public static final String TrackedCashbackPageMainMenu = "cashback_page_main_menu";
	public static final String TrackedCashbackPageCashBackPopup = "cashback_page_cashback_popup";
	public static final String TrackedRegistrationPage = "registration_page";
	public static final String TrackedGamingDeclarationPage = "gaming_declaration_page";
	public static final String TrackedLoginPage = "login_page";
	public static final String TrackedMaintenancePage = "maintenance_page";
	public static final String TrackedFastForwardLobby = "ff_lobby";
	/**
	 * The value does not echo the field name. Any consumer that counts free-play lobby visits has
	 * to match this string, not a name built from the field.
	 */
	public static final String TrackedFreePlayLobby = "mtt_free_tile";
	public static final String TrackedSNGJPLobby = "sngjp_lobby";
	public static final String TrackedSNGLobby = "sng_lobby";
	public static final String TrackedCashGameLobby = "cg_lobby";
	public static final String TrackedMTTLobby = "mtt_lobby";
	public static final String TrackedMTTLiveLobby = "mtt_live_lobby";
	public static final String TrackedMTTPowerfestLobby = "mtt_powerfest_lobby";
	/**
	 * Detail pages get one value per tournament kind, so the kind is carried in the name itself
	 * rather than in a separate field.
	 */
	public static final String TrackedTournamentDetailsMTT = "tournament_details_mtt";
	public static final String TrackedTournamentDetailsSNG = "tournament_details_sng";
	public static final String TrackedGameTable = "table";

}
