/*
 * Fills an LHNMenuViewDataState with a fixed menu and reads nothing from configuration. A JSON
 * literal is parsed, bound to DynamicLHNData with Gson, and then turned into menu sections and
 * try-our-apps entries through the inherited getSections, getApps, setMenuSections and
 * setTryOurApps, so every instance holds the same data.
 */
package com.zenrino.mainlobby.common.lhn

import com.zenrino.config.DynamicLHNData
import com.google.gson.GsonBuilder
import org.json.JSONObject

/**
 * Test double whose menu comes from a fixed JSON payload rather than configuration. These
 * assignments run after the LHNMenuViewDataState constructor, so the superclass's own
 * initialisation still sees its default sections and tryOurApps.
 */
class MockLHNMenuViewDataState : LHNMenuViewDataState(){
    /**
     * Runs once per instance, and any exception here, such as malformed JSON or a null Gson
     * result, aborts construction of the object.
     */
    init {
        // Holds three enabled sections with ids 1 to 3 and eleven items linked to them by
        // section_id: five in section 1, two in section 2 and four in section 3. It also holds two
        // TryOthers_Apps entries. Several items in one section share position 0, and
        // pre_login_enabled is false on three items: offers, help and doLogOut.
        val testJson = JSONObject(
            "{\"sections\":[{\"id\":1,\"title\":\"My Game Play\",\"enabled\":true},{\"id\":2,\"title\":\"My Finances\",\"enabled\":true},{\"id\":3,\"title\":\"Settings\",\"enabled\":true}],\"items\":[{\"section_id\":1,\"image\":\"my_tournament_0\",\"lhnType\":\"myTournament\",\"title\":\"PARTY_POKER_MOBILE_TOURNAMENTS_MY_TOURNEYS\",\"action\":\"openMyTournament\",\"enabled\":true,\"is_webpage\":false,\"pre_login_enabled\":true,\"position\":0},{\"section_id\":1,\"image\":\"drawer_tickets_0\",\"lhnType\":\"mytickets\",\"title\":\"PARTY_POKER_GC_GAMELOBBY_MYTICKETS\",\"urlKey\":\"portal:myTickets\",\"action\":\"openMyTicketsPage\",\"enabled\":true,\"is_webpage\":true,\"pre_login_enabled\":true,\"position\":1},{\"section_id\":1,\"urlKey\":\"portal:drawer-offers-url\",\"action\":\"openOffersPage\",\"title\":\"PARTY_POKER_MC_LHN_OFFERS\",\"image\":\"offers_0\",\"lhnType\":\"offers\",\"enabled\":true,\"is_webpage\":true,\"pre_login_enabled\":false,\"position\":0},{\"section_id\":1,\"lhnType\":\"missions\",\"image\":\"drawer_missions_0\",\"title\":\"PARTY_POKER_GC_MISSIONS\",\"urlKey\":\"portal:missions\",\"enabled\":true,\"is_webpage\":true,\"is_new\":false,\"action\":\"openOffersPage\",\"pre_login_enabled\":true,\"position\":0},{\"section_id\":1,\"action\":\"openLeaderBoardsPage\",\"lhnType\":\"leaderboards\",\"image\":\"drawer_leaderboards_0\",\"title\":\"PARTY_POKER_AN_GEN_ANMISSING_Leaderboards\",\"urlKey\":\"static:leaderboards\",\"enabled\":true,\"is_webpage\":true,\"pre_login_enabled\":true,\"is_new\":false,\"position\":0},{\"section_id\":2,\"image\":\"drawer_account_settings_icon_0\",\"lhnType\":\"account\",\"title\":\"PARTY_POKER_MC_LHN_ACCOUNTSETTINGS\",\"urlKey\":\"portal:user-account-url\",\"action\":\"accountSettingsPressed\",\"enabled\":true,\"is_webpage\":true,\"pre_login_enabled\":true,\"position\":0},{\"section_id\":2,\"image\":\"drawer_hand_history_0\",\"lhnType\":\"handhistory\",\"title\":\"PARTY_POKER_GC_GAMETABLEDLG_HANDHISTORY\",\"urlKey\":\"portal:hand_history\",\"action\":\"openHandHistoryPage\",\"enabled\":true,\"is_webpage\":true,\"pre_login_enabled\":true,\"position\":0},{\"section_id\":3,\"image\":\"rate_our_app_0\",\"lhnType\":\"rateourapp\",\"title\":\"PARTY_POKER_MOBILE_COMMON_RATE_OUR_APP\",\"action\":\"openRateMyAppPage\",\"enabled\":true,\"is_webpage\":false,\"pre_login_enabled\":true,\"position\":0},{\"section_id\":3,\"urlKey\":\"portal:help-url\",\"action\":\"helpPressed\",\"title\":\"PARTY_ARA_GC_MAINMENU_CASHIER_HELP\",\"image\":\"drawer_help_icon_0\",\"lhnType\":\"help\",\"enabled\":true,\"is_webpage\":true,\"pre_login_enabled\":false,\"position\":0},{\"section_id\":3,\"image\":\"drawer_responsible_icon_0\",\"lhnType\":\"responsibleGaming\",\"title\":\"PARTY_POKER_GC_GAMETABLE_RESPONSIBLEGAMING\",\"urlKey\":\"rg:responsible-gaming-url\",\"action\":\"openGamingPage\",\"enabled\":true,\"is_webpage\":true,\"pre_login_enabled\":true,\"position\":0},{\"section_id\":3,\"image\":\"drawer_logout_icon_0\",\"lhnType\":\"doLogOut\",\"title\":\"PARTY_POKER_MC_COMMON_LOGOUT\",\"action\":\"logoutPressed\",\"enabled\":true,\"is_webpage\":false,\"pre_login_enabled\":false,\"position\":0}],\"TryOthers_Apps\":[{\"app_url\":\"https://applink.example/open\",\"urlScehma\":\"\",\"enabled\":true,\"title\":\"Casino\",\"logo\":\"casino_LHN\",\"action\":\"openCasinoApp\"},{\"app_url\":\"https://applink.example/open\",\"urlScehma\":\"\",\"enabled\":true,\"title\":\"Sports\",\"logo\":\"sportsLHN\",\"action\":\"openSportsApp\"}]}"
        )
        // The JSONObject is turned back into a string for Gson, so the literal is checked twice.
        // JSONObject throws JSONException on bad syntax, and Gson maps keys onto DynamicLHNData
        // fields, ignoring keys that have no matching field. The non-null assertion throws
        // NullPointerException if fromJson yields null.
        val mockData = GsonBuilder().create().fromJson(testJson.toString(), DynamicLHNData::class.java)!!
        // getSections receives the whole parsed object, since items refer to their section only
        // through section_id.
        setMenuSections(getSections(mockData))
        // Only the parsed TryOthers_Apps list goes to getApps, and its converted entries are
        // handed to setTryOurApps after the sections are set.
        setTryOurApps(getApps(mockData.tryOthers_Apps))
    }
}
