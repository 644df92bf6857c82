/*
 * Central table of string ids for URL templates, grouped into nested classes by feature or market,
 * so callers write names such as portal.cashier instead of literals. Each constant is only an id,
 * and it is resolved to a real URL wherever these strings are looked up. Most ids carry a
 * namespace prefix such as portal:, rg:, casino:, app:, sports: or static:, but some have none.
 * Several constants in different groups share one value, so changing a literal can affect more
 * than one name.
 */
package com.zenrino.config;

public class WhiteLabelUrlTemplateIds {
	public static class iTLoginRestriction{
		public static final String contactUS = "portal:it-contact-them-url";
		/**
		 * The field name says customer support, but the value is the national self-exclusion id,
		 * so callers using this name get that template.
		 */
		public static final String customerSupportUrl = "portal:it-national-self-exclusion-url";
	}
	public static class bulgariaLoginRestriction{
		public static final String contactThemUrl = "portal:bulgaria-contact-them-url";
		public static final String customerSupportUrl = "portal:bulgaria-customer-support-url";
	}
	public static class frRegulations{
    	/**
    	 * Same value as m2regulations.reg18plus, so both names resolve to one template, and
    	 * editing only one literal would split them.
    	 */
    	public static final String reg18plus = "rg:regulation-18plus-url";
    	/**
    	 * Unlike most ids in this class, these two carry no namespace prefix, so a lookup must use
    	 * the string exactly as written.
    	 */
    	public static final String regArjel = "arjel-url-key";
    	public static final String regInterdiction = "interdiction_url_key";
    }
	public static class GrRegulations {
		public static final String gambling_commission = "gamblingcommission-license-url-key";
		public static final String kethea_link = "kethea-url-key";
	}
	public static class m2regulations{

		public static final String reg18plus = "rg:regulation-18plus-url";
		public static final String reg21plus = "rg:regulation-21plus-url";
		public static final String regMdhhs = "rg:mdhhs-url";
		public static final String stopSpillet = "stop-spillet-url";
	}
	public static class regulations{
        public static final String gambling_url = "rg:responsible-gaming-gamesense-url";
		public static final String responsibleGaming = "rg:responsible-gaming-url";
		/**
		 * dge_link, RGE_LINK and the two licencing ids below have no prefix, unlike the rg: ids
		 * above them in this group.
		 */
		public static final String dge_link = "dge-url";
		public static final String RGE_LINK = "rge-url";
		public static final String licencingInfoUrl = "licencing-info-url";
		public static final String licencingInfoUrlKey = "licencing-info-url-key";

	}
	/**
	 * Holds no ids; the sports drawer id lives in m2drawer.sports.
	 */
	public static class sports{
	}

	public static class casino {
		public static final String casinoExternal = "casino:external-url";
		public static final String casinoLobby = "casino:lobby-url";
	}

	public static class action{
        public static final String loginContactUs = "app:blocked-contact-us-url";

		public static final String portalLogout = "portal:logout-url";
	}

	public static class portal{
		// URL for redirection of MGM post login
		public static final String MGM_POST_LOGIN_URL = "portal:postlogin-url";
		public static final String NJ_POST_LOGIN_PENDING_ACTIONS_URL = "portal:pending-actions-url";

    	public static final String dashboard = "portal:dashboard-url";

		/**
		 * Same value as MGM_POST_LOGIN_URL, so both names refer to one template.
		 */
		public static final String postlogin = "portal:postlogin-url";

		public static final String cashier = "portal:cashier-url-new";

        public static final String transactionSummary = "portal:transaction_summary_url";

        /**
         * Two deposit ids exist: deposit uses the -new variant, while deposite further down uses
         * the plain deposit-url id, and they are distinct templates.
         */
        public static final String deposit = "portal:deposit-url-new";
        public static final String mLife = "portal:mlife";
        /**
         * crystal_bet_login and portal_login both hold portal:cblogin, so either name yields the
         * same template.
         */
        public static final String crystal_bet_login = "portal:cblogin";
		public static final String portal_login = "portal:cblogin";
        public static final String myBalance = "portal:myBalance";

        public static final String account = "portal:user-account-url";

        public static final String registraion = "portal:user-registration-url";

        public static final String identification = "portal:identification";


        public static final String deposite = "portal:deposit-url";

        public static final String withdraw = "portal:withdraw-url";

        public static final String inbox = "portal:inbox-url";


        public static final String loginWorkflow = "portal:login-workflow-url";

        public static final String tutorial = "portal:tutorial-url";

		public static final String inviteFriends = "portal:invitefriends-url";


        public static final String sweden_regulatory_game_limits = "portal:regulatory_game_limits";
        public static final String cashbackPreOptIn = "portal:cashback-url-preoptin";
		public static final String cashback = "portal:cashback-url";

		public static final String privacyPolicy = "portal:privacy-policy-url";
        public static final String raf = "portal:raf-url";

		public static final String forgotPassword = "portal:forgot-password-url";

        /**
         * The more-info ids here share the pattern portal:<name>-more-info-url, and cashMoreInfo
         * further down follows it too.
         */
        public static final String sngMoreInfo = "portal:sng-more-info-url";
        public static final String sngJpMoreInfo = "portal:sng-jp-more-info-url";
        public static final String homeGamesMoreInfo = "portal:homeclubgames-more-info-url";
		public static final String tourneyMoreInfo = "portal:tourney-more-info-url";
		public static final String mysteryBountyMoreInfo = "portal:mysterybounty-more-info-url";
		public static final String ppLiveMoreInfo = "portal:pplive-more-info-url";
		public static final String spinsOverdriveMoreInfo = "portal:spinsoverdrive-more-info-url";
		public static final String freePlayMoreInfo = "portal:freeplay-more-info-url";
		public static final String ffMoreInfo = "portal:ff-more-info-url";

        public static final String documentUpload = "portal:document-upload-url";

        public static final String gamblingOverviewUrl = "portal:gambling_overview-url";

		public static final String cashMoreInfo = "portal:cash-more-info-url";

        public static String rofus = "portal:rofus";

        public static String germanMigrationUrl = "portal:german-migration-url";

		public static final String help = "portal:help-url";

		/**
		 * Kept in the portal group although its id uses the casino: prefix; the group a constant
		 * sits in does not set its namespace.
		 */
		public static final String casinoUrl = "casino:side-game-url";
		/**
		 * The two pwfs cashback ids have no namespace prefix, unlike the portal: cashback ids
		 * above.
		 */
		public static final String pwfsCashbackOptinApiUrl = "pwfs-cashback-optin-api-url";

		public static final String pwfsCashbackApiUrl = "pwfs-cashback-api-url";



	}
	/**
	 * Mixes namespaces: sports uses sports: while the others are portal: ids.
	 */
	public static class m2drawer {
        public static final String company = "portal:company-url";
        public static final String contact = "portal:contact-url";
        public static final String tac = "portal:tac-url";
        public static final String imprint = "portal:imprint-url";
		public static final String sports = "sports:drawer-url";

	}

	public static class self_exclusion {
		public static final String selfExclusionContactus = "portal:ukse-error-contactus-url";
		public static final String selfExclusionFAQ = "portal:ukse-error-clickhere-url";
	}

	//drawer url template
	public static class drawer
	{
		/**
		 * Spellings vary in this group: some ids use hyphens, some underscores, and the authada
		 * and idnow ids are camel-cased, so each must be copied exactly.
		 */
		public static final String bank_login_url = "portal:sweden_bank_login_id";
		public static final String offers = "portal:drawer-offers-url";

		public static final String authada_return_url = "portal:authadaUrl";

        public static final String id_now_return_url = "portal:idnowurl";

        public static final String transactionHistory = "portal:drawer-transaction-history-url";

        public static final String myPoker = "portal:drawer-my-poker-url";

		public static final String bonuses = "portal:drawer-bonuses-url";

		public static final String promotions = "portal:drawer-promotions-url";

		/**
		 * Two panic ids exist: this one and panic_url_generic below, which holds a separate
		 * template id.
		 */
		public static final String panic = "portal:sweden_panic_url";

		public static final String marketplace = "portal:drawer-marketplace-url";

		public static final String panic_url_generic = "portal:panic_url";

		/**
		 * Nested under drawer, so callers reach these as drawer.poker.handHistory and so on.
		 */
		public static class poker{
		    public static final String handHistory ="portal:hand_history";
            public static final String the_deck ="portal:the_deck";
            public static final String missions ="portal:missions";
            public static final String myTickets = "portal:myTickets";

            public static final String pokerSessionLimits = "portal:session-limits";
		}

		/**
		 * The only ids in the class with the static: prefix, reached as drawer.StaticUrls.
		 */
		public static class StaticUrls{
			public static final String leaderboards = "static:leaderboards";
            public static final String casinoRules = "static:casino_rules";
		}

	}

}
