/*
 * Maps screen and dialog ID strings to Android layout resources in viewMap. Some entries are added
 * in every mode. Others are portrait ptm layouts added only when the inherited isPortModeEnabled
 * flag is true, so in landscape those IDs get no layout from this method. Unlike the container
 * factories, setup does not call super.setup, so the parent's setup entries are not added through
 * this path.
 */
package com.zenrino.factory.impl;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.whitelabel.lib.R;

public class WhiteLabelViewFactory extends BaseViewFactory {

    public WhiteLabelViewFactory(BaseViewFactory baseViewFactory) {
        super(baseViewFactory);
    }

    /**
     * hasPoker is only forwarded. The inherited isPortModeEnabled field is read by setup, so its
     * value when setup runs decides which layouts are added.
     */
    public WhiteLabelViewFactory(BaseViewFactory baseViewFactory, boolean hasPoker, boolean isPortModeEnabled) {
        super(baseViewFactory, hasPoker, isPortModeEnabled);
    }

    @Override
    public void setup() {
        // These two layouts are added regardless of mode.
        viewMap.put("MaintenanceActivityId", R.layout.maintenance);
        viewMap.put("SingleButtonMessagePopup", R.layout.se_error_dialog);

        // Outside port mode, these seven IDs get no layout here, even though
        // WhiteLabelActivityContainerFactory registers containers for all of them unconditionally.
        if (isPortModeEnabled) {
            viewMap.put("SplashActivityId", R.layout.ptm_splash);
            viewMap.put("WelcomeActivityId", R.layout.ptm_login);
            viewMap.put("MainMenuActivityId", R.layout.ptm_main_menu_drawer);
            viewMap.put("GeneralWebActivityId", R.layout.ptm_webpagex);
            viewMap.put("GeneralRadiatorWebActivityId", R.layout.ptm_webpagex_radiator);
            viewMap.put("HomeGameRadiatorWebActivityId", R.layout.ptm_webpagex_top_balance);
            viewMap.put("HomeGameLaunchWebActivityId", R.layout.ptm_webpagex_fullscreen);
        }
        
        viewMap.put("HelpActivityId", R.layout.help);
        // GeneralUrlOpenerActivityId reuses the help layout rather than a web layout.
        viewMap.put("GeneralUrlOpenerActivityId", R.layout.help);
        viewMap.put("HelpRadiatorActivityId", R.layout.help_radiator);
        viewMap.put("UploadDocumentActivityId", R.layout.upload_document);
        // The vanilla, offline-messages, interceptor and forgot-password IDs all share webpagex,
        // matching their shared GeneralWebActivityContainer. The casino wrapper gets its own
        // casino_webpagex.
        viewMap.put("VanillaGenericWebActivityId", R.layout.webpagex);
        viewMap.put("VanillaRegisterWebActivityId", R.layout.webpagex);
        viewMap.put("OfflineMessagesWebActivityId", R.layout.webpagex);
        viewMap.put("CasinoWrapperWebActivityId", R.layout.casino_webpagex);
        viewMap.put("M2InterceptorWebActivityId", R.layout.webpagex);
        viewMap.put("M1NJInterceptorWebActivityId", R.layout.webpagex);       
        viewMap.put("ForgotPasswordWebActivityId", R.layout.webpagex);
        viewMap.put("MigrationActivityId", R.layout.migration_page);


        // Lobby screens get layouts only in port mode. None of these IDs appears in
        // WhiteLabelActivityContainerFactory's setup.
        if (isPortModeEnabled) {
            
            viewMap.put("LobbyPoolActivityId", R.layout.ptm_lobby_pool_activity);
            viewMap.put("LobbyRingActivityId", R.layout.ptm_lobby_ring_activity);
            viewMap.put("LobbyMtctActivityId", R.layout.ptm_lobby_mtct_activity);
            viewMap.put("LobbyFreePlayActivityId", R.layout.ptm_lobby_free_play_activity);
            viewMap.put("LobbySngJpActivityId", R.layout.ptm_lobby_sng_jp_activity2);
            viewMap.put("LobbySngActivityId", R.layout.ptm_lobby_sng_activity);
            viewMap.put("LobbyMtctLiveActivityId", R.layout.ptm_lobby_mtct_live_activity);            
            viewMap.put("LobbyMyRegistrationsActivityId", R.layout.ptm_lobby_my_registrations_activity);
            viewMap.put("LobbyDetailsActivityId", R.layout.ptm_lobby_details_activity);
            viewMap.put("LobbyHomeGamesMenuActivityId", R.layout.ptm_home_game_menu_activity);
            viewMap.put("LobbyHomeGameActivityId", R.layout.ptm_homegame_activity);
        }

        // Outside port mode, dialog keys such as BasicMessagePopup and SettingsPopup still have
        // containers in WhiteLabelDialogContainerFactory but no layout from this block.
        if (isPortModeEnabled) {
            viewMap.put("PlayAnotherTableView", R.layout.ptm_play_another_table_dialog);
            viewMap.put("AntiHoppingDialogView", R.layout.ptm_play_anti_hopping_dialog);
            viewMap.put("InitialCashBuyInView", R.layout.ptm_table_buyin_view);
            viewMap.put("MtctCommonRankDialogView", R.layout.ptm_table_tournament_common_rank_dialog);
            viewMap.put("SnGRematchView", R.layout.port_sng_rematch_view);
            viewMap.put("MtctRebuyAddonDialogView", R.layout.ptm_table_mtt_rebuy_addon_dialog);
            viewMap.put("MtctRegisterDialogView", R.layout.ptm_lobby_mtt_buyin_dialog);
            // The register-on-table dialog reuses the same buy-in layout as
            // MtctRegisterDialogView.
            viewMap.put("MtctRegisterOnTableDialogView", R.layout.ptm_lobby_mtt_buyin_dialog);
            viewMap.put("MtctExpoSpinsRegisterDialogView", R.layout.ptm_lobby_expo_spins_mtt_buyin_dialog);
            viewMap.put("MaxNumberTableSelectorPopup", R.layout.ptm_lobby_max_number_table_selector_dialog);
            viewMap.put("PortIntialCashReduceFundsView", R.layout.ptm_table_reduce_funds_view);
            viewMap.put("BasicMessagePopup", R.layout.ptm_dialog);
            viewMap.put("BasicMessagePopupV2", R.layout.ptm_dialog_v2);
            viewMap.put("SettingsPopup", R.layout.ptm_settings_dialog_view);
            viewMap.put("RgStakesMessagePopup", R.layout.ptm_dialog_rg_stakes_limit);
            // ScreenLockPopup is added only in port mode even though its layout name lacks the
            // ptm_ prefix.
            viewMap.put("ScreenLockPopup", R.layout.screenlock_setting_popup);
        }

        // These are added in every mode, including these two ptm_ table layouts. The environment
        // selector and dev settings popups likewise get their layouts regardless of mode.
        viewMap.put("CashRatholeBuyInPopup", R.layout.ptm_table_rathole_buyin_view);
        viewMap.put("MysteryBountyInfoPopup", R.layout.ptm_table_mystery_bounty_info_popup);
        viewMap.put("EnvironmentSelectorPopup", R.layout.environment_dialog);
        viewMap.put("DevSettingsPopup", R.layout.dev_settings_dialog_view);
        viewMap.put("BaseInAppNotificationViewId", R.layout.simple_in_app_notification_view);
        viewMap.put("ClickableInAppNotificationViewId", R.layout.clickable_in_app_notification_view);
        viewMap.put("RateUSPopup", R.layout.rate_us_popup);
		viewMap.put("SpainSessionLimitPopup", R.layout.spain_session_limit_popup);
    }
}
