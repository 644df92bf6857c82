package com.zenrino.mainlobby.common.lhn

import com.zenrino.drawermenu.BaseDrawerMenuItems
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

// Caption plus normal and selected icon for each drawer menu item; a repeated key keeps the later entry.
internal val menuResourceMap = hashMapOf<BaseDrawerMenuItems, LHNItemData>(
    BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.ic_lobby_my_tournament,
        selectedIcon = R.drawable.ic_lobby_my_tournament_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_MY_POKER to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_my_poker),
        normalIcon = R.drawable.drawer_mypoker_icon_1,
        selectedIcon = R.drawable.drawer_mypoker_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_tutorial),
        normalIcon = R.drawable.ic_tutorial,
        selectedIcon = R.drawable.ic_tutorial_selected
    ),

    BaseDrawerMenuItems.DRAWER_MENU_BONUSES to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_bonuses),
        normalIcon = R.drawable.drawer_bonuses_icon_1,
        selectedIcon = R.drawable.drawer_bonuses_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_OFFERS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers),
        normalIcon = R.drawable.ic_lobby_offers,
        selectedIcon = R.drawable.ic_lobby_offers_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_BETMGM_REWORDS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.rewards_key),
        normalIcon = R.drawable.drawer_mlife_0,
        selectedIcon = R.drawable.drawer_mlife_0_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_responsible_gaming),
        normalIcon = R.drawable.responsible_gaming_0,
        selectedIcon = R.drawable.ic_lobby_responsible_gaming_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING to LHNItemData(
        text = "Dev Settings",
        normalIcon = R.drawable.drawer_settings_icon_1,
        selectedIcon = R.drawable.drawer_settings_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_CASHIER to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn),
        normalIcon = R.drawable.drawer_cashier_icon_1,
        selectedIcon = R.drawable.drawer_cashier_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_PROMOTION to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions),
        normalIcon = R.drawable.drawer_promotions_icon_1,
        selectedIcon = R.drawable.drawer_promotions_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_CASINO to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn),
        normalIcon = R.drawable.ic_lobby_game_rules,
        selectedIcon = R.drawable.ic_lobby_game_rules
    ),

    BaseDrawerMenuItems.DRAWER_MENU_SETTINGS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_settings),
        normalIcon = R.drawable.drawer_settings_icon_1,
        selectedIcon = R.drawable.drawer_settings_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_account_btn),
        normalIcon = R.drawable.ic_lobby_account,
        selectedIcon = R.drawable.ic_lobby_account_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_SCREENLOCK to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_TITLE),
        normalIcon = R.drawable.ic_screenlock_icon,
        selectedIcon = R.drawable.ic_screenlock_icon_selected
    ),

    BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_history),
        normalIcon = R.drawable.drawer_transactionhistory_icon_1,
        selectedIcon = R.drawable.drawer_transactionhistory_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_HELP to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_help),
        normalIcon = R.drawable.ic_lobby_help,
        selectedIcon = R.drawable.ic_lobby_help_selected
    ),


    BaseDrawerMenuItems.DRAWER_MENU_INFO to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_info_icon_1,
        selectedIcon = R.drawable.drawer_info_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_poker_session_limits_icon,
        selectedIcon = R.drawable.drawer_poker_session_limits_icon
    ),

    BaseDrawerMenuItems.DRAWER_MENU_GAMERULES to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.ic_lobby_game_rules,
        selectedIcon = R.drawable.ic_lobby_game_rules_selected
    ),

    BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS to LHNItemData(
        text = com.zenrino.resources.ResourcesManager.getString(com.zenrino.resources.RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.ic_terms_and_conditions,
        selectedIcon = R.drawable.ic_terms_and_conditions
    ),

    BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_contact),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming),
        normalIcon = R.drawable.ic_lobby_responsible_gaming,
        selectedIcon = R.drawable.ic_lobby_responsible_gaming_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_M2_TAC to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_terms_and_conditions),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_imprint),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),

    BaseDrawerMenuItems.DRAWER_MENU_RATE_APP to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_rateapp_btn),
        normalIcon = R.drawable.ic_lobby_rate_our_app,
        selectedIcon = R.drawable.ic_lobby_rate_our_app_selected
    ),

    BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_btn),
        normalIcon = R.drawable.ic_lobby_exit_icon,
        selectedIcon = R.drawable.ic_lobby_exit_icon_selected
    ),

    BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_CONTACT to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_contact_icon_1,
        selectedIcon = R.drawable.drawer_contact_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_livechat_icon_1,
        selectedIcon = R.drawable.drawer_livechat_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_invite_friends),
        normalIcon = R.drawable.drawer_invite_friends_icon_1,
        selectedIcon = R.drawable.drawer_invite_friends_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_RAF to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf),
        normalIcon = R.drawable.drawer_raf_1,
        selectedIcon = R.drawable.drawer_raf_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_THE_DECK to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions),
        normalIcon = R.drawable.ic_lobby_missions,
        selectedIcon = R.drawable.ic_lobby_missions
    ),

    BaseDrawerMenuItems.DRAWER_MENU_MISSIONS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions),
        normalIcon = R.drawable.ic_lobby_missions,
        selectedIcon = R.drawable.ic_lobby_missions_selected
    ),

    BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_hand_history),
        normalIcon = R.drawable.ic_lobby_hand_history,
        selectedIcon = R.drawable.ic_lobby_hand_history_selected
    ),

    BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_drawer_menu_tickets),
        normalIcon = R.drawable.ic_lobby_my_ticket,
        selectedIcon = R.drawable.ic_lobby_my_ticket_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_leaderboards),
        normalIcon = R.drawable.ic_lobby_leader_boards,
        selectedIcon = R.drawable.ic_lobby_leader_boards_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn),
        normalIcon = R.drawable.drawer_cashbacks_icon_0,
        selectedIcon = R.drawable.drawer_cashbacks_icon_0
    ),
    BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_game_rules),
        normalIcon = R.drawable.ic_lobby_game_rules,
        selectedIcon = R.drawable.ic_lobby_game_rules_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn),
        normalIcon = R.drawable.sports_1,
        selectedIcon = R.drawable.sports_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_ROFUS to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_MLIFE to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_mlife),
        normalIcon = R.drawable.drawer_mlife_1,
        selectedIcon = R.drawable.drawer_mlife_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption),
        normalIcon = R.drawable.drawer_pokerlinks_icon_1,
        selectedIcon = R.drawable.drawer_pokerlinks_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_privacy_polocy),
        normalIcon = R.drawable.ic_privacy_policy,
        selectedIcon = R.drawable.ic_privacy_policy
    ),
    BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn),
        normalIcon = R.drawable.ic_lobby_deposit_icon,
        selectedIcon = R.drawable.ic_lobby_deposit_icon
    ),

    BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_withdraw),
        normalIcon = R.drawable.drawer_cashier_icon_1,
        selectedIcon = R.drawable.drawer_cashier_icon_1
    ),
    BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn),
        normalIcon = R.drawable.ic_lobby_casino_icon,
        selectedIcon = R.drawable.ic_lobby_casino_icon_selected
    ),
    BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP to LHNItemData(
        text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn),
        normalIcon = R.drawable.ic_lobby_sports_icon,
        selectedIcon = R.drawable.ic_lobby_sports_icon
    ),
)
