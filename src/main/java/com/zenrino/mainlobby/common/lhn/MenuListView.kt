/*
 * Renders a left-hand navigation menu in Jetpack Compose. MenuListView stacks one SectionMenuView
 * per SectionMenu, and each SectionMenuView draws a section title followed by one clickable row
 * per visible menu item. Each row's pressed and hovered state drives its background gradient, text
 * color and icon together, and the file-level isMultiTouch flag suppresses both that highlight and
 * the click callback. Raw touch events on every row are first handed to a BlockMultiTouchListener
 * together with the hosting Android View. A preview builds sample sections by parsing a JSON
 * string with Gson, and customBg is a separate touch-coloring modifier.
 */
package com.zenrino.mainlobby.common.lhn

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenrino.config.DynamicLHNData
import com.zenrino.config.SectionMenu
import com.zenrino.config.SectionMenuItem
import com.zenrino.drawermenu.BaseDrawerMenuItems
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.google.gson.GsonBuilder
import org.json.JSONObject

/**
 * Shared by every row in every section: it is read while composing the highlight and again inside
 * the click handler. Because it is a plain top-level var rather than Compose state, changing it
 * does not trigger recomposition by itself; a row only picks up a new value when it recomposes for
 * another reason, such as a change in its pressed or hovered state.
 */
var isMultiTouch: Boolean = false;

/**
 * Draws the sections in list order inside one column; an empty list yields only the styled, empty
 * column. onActionClick receives the tapped item and its pre_login_enabled flag, and when it is
 * null, taps do nothing. isLoggedIn is forwarded unchanged to every section.
 */
@Composable
fun MenuListView(
    list: List<SectionMenu>, isLoggedIn: Boolean = false, onActionClick: ((Any, Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier.menuSectionModifier(corner = cornerSize),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { sectionMenu ->
            SectionMenuView(sectionMenu, isLoggedIn, onActionClick)
        }
    }
}

/**
 * The opt-in is required for pointerInteropFilter, which each item row uses to see raw
 * MotionEvents.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SectionMenuView(
    sectionMenu: SectionMenu, isLoggedIn: Boolean = false, onActionClick: ((Any, Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //  section title view
        Box(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.drawer_item_padding_min))
                .padding(start = dimensionResource(R.dimen.drawer_section_start_padding)),
            contentAlignment = Alignment.TopStart
        ) {
            // A non-null title_key is resolved through ResourcesManager, so localized text wins;
            // only when title_key is null does the raw title field appear.
            text(
                text = sectionMenu.title_key?.let { ResourcesManager.getString(it) } ?: kotlin.run { sectionMenu.title },
                fontSize = R.dimen.drawer_text_size2,
                fontWeight = FontWeight(700),
                color = colorResource(R.color.white),
                fontFamily = FontFamily(Font(R.font.roboto)),
            )
        }

        // This spacer separates the title from the first item, and the matching spacer at the end
        // of the column closes the section with the same gap.
        Spacer(modifier = Modifier.size(dimensionResource(space)))

        // The logout entry is kept only when isLoggedIn is true, and every other item type always
        // passes. For example, with isLoggedIn = false, a section holding a help item and a
        // DRAWER_MENU_LOG_OUT item shows only the help row.
        sectionMenu.menuList.filter { item -> item.baseDrawerMenuItemType != BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT || isLoggedIn}.forEach { item ->
            val loggedIn = remember { isLoggedIn }
            // Each row owns its interaction source, which both the clickable and the state
            // collectors below use. Because remember inside forEach is tied to call position,
            // reordering the list makes a remembered source follow the position rather than the
            // item.
            val interactionSource = remember { MutableInteractionSource() }
            // Collecting pressed and hovered as Compose state makes the row recompose, and so
            // re-evaluate its colors and icon, whenever either of them changes.
            val isPressed by interactionSource.collectIsPressedAsState()
            val isHovered by interactionSource.collectIsHoveredAsState()

            // The highlight appears only while the row is pressed or hovered and isMultiTouch is
            // false. Otherwise a transparent-to-transparent gradient is used, so bgColor is always
            // a Brush that can be passed straight to background().
            val bgColor = if ((isPressed || isHovered) && !isMultiTouch)
                Brush.linearGradient(
                    listOf(
                        colorResource(R.color.new_lobby_lhn_selector_start),
                        colorResource(R.color.new_lobby_lhn_selector_end)
                    )
                )
            else
                Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))

            // Same condition as the gradient, so the text color switches together with the
            // background.
            val textColor =
                if ((isPressed || isHovered) && !isMultiTouch) R.color.new_lobby_lhn_text_selected else R.color.new_lobby_lhn_text
            // `?:` binds inside each branch. Highlighted rows use selectedItemResId, and other
            // rows use itemResId; in either case a null id falls back to ic_lobby_game_rules, so
            // painterResource always receives an id.
            val resImage = if ((isPressed || isHovered) && !isMultiTouch) item.selectedItemResId
                ?: R.drawable.ic_lobby_game_rules else item.itemResId ?: R.drawable.ic_lobby_game_rules

            // multi-touch blocking listener
            val multiTouchUpListener = BlockMultiTouchListener()
            // The View hosting this composition is captured here and passed to the listener with
            // each MotionEvent.
            val localView = LocalView.current
            // pointerInteropFilter comes before clickable in the chain and forwards every raw
            // MotionEvent on the row to the listener. The clickable uses indication = null because
            // the pressed and hovered look is drawn manually through bgColor and textColor.
            Box(
                modifier = Modifier
                    .pointerInteropFilter { event ->
                        multiTouchUpListener.onTouch(localView, event)
                    }
                    .fillMaxWidth().clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // isMultiTouch is checked again when the click fires, so even a completed tap
                    // is dropped while the flag is set, not just its highlight.
                    if (isMultiTouch.not()) {
                        // The item is passed as Any, and its pre_login_enabled flag is passed
                        // alongside, so the caller can decide what to do for a user who is not
                        // logged in.
                        onActionClick?.invoke(
                            item,
                            item.pre_login_enabled
                        )
                    }
                }, contentAlignment = Alignment.TopStart,
            ) {
                // The background is applied before the paddings, so the highlight covers the full
                // row including its padded area, not just the icon and text.
                Row(
                    modifier = Modifier.fillMaxWidth().background(bgColor)
                        .padding(dimensionResource(R.dimen.drawer_menu_item_padding))
                        .padding(start = dimensionResource(R.dimen.drawer_item_start_padding)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // menu icon
                    Image(
                        painter = painterResource(resImage),
                        contentDescription = item.title,
                        modifier = Modifier.size(dimensionResource(R.dimen.drawer_item_icon_size))
                    )

                    Space(R.dimen.drawer_item_icon_text_space)

                    //  menu item title
                    text(
                        item.title,
                        fontSize = R.dimen.drawer_text_size2,
                        fontWeight = FontWeight(400),
                        color = colorResource(textColor),
                        fontFamily = FontFamily(Font(R.font.roboto)),
                        maxLines = 1
                    )

                    // is_new is nullable, so comparing with true treats both null and false as
                    // "not new".
                    if (item.is_new == true) {
                        Space(R.dimen.login_padding3)

                        // The badge text is localized through ResourcesManager. wrapContentWidth
                        // keeps its rounded background only as wide as the text, and the badge has
                        // horizontal padding only.
                        text(
                            ResourcesManager.getString(RR_basepokerapp.string.main_menu_item_new),
                            fontSize = R.dimen.drawer_text_size5,
                            fontWeight = FontWeight(400),
                            color = colorResource(R.color.white),
                            maxLines = 1,
                            modifier = Modifier.wrapContentWidth()
                                .background(
                                    colorResource(R.color.new_lobby_info_button_bgstart),
                                    RoundedCornerShape(dimensionResource(R.dimen.common_generic_constant_3))
                                )
                                .padding(
                                    horizontal = dimensionResource(R.dimen.common_generic_constant_3),
                                    vertical = 0.dp
                                ),
                        )
                    }
                }
            }
        }

        // The trailing spacer uses the same `space` dimension as the gap under the title.
        Spacer(modifier = Modifier.size(dimensionResource(space)))
    }
}

/**
 * Gives Android Studio preview sample data. It uses the default arguments, so isLoggedIn is false
 * and onActionClick is null.
 */
@Preview
@Composable
fun MenuListPreview() {
    // Sample configuration with three top-level arrays: sections, items that point to a section
    // through section_id, and TryOthers_Apps. Only the sections reach the menu below.
    val str = "{\n" +
            "      \"sections\": [\n" +
            "        {\n" +
            "          \"id\": 1,\n" +
            "          \"title\": \"My Game Play\",\n" +
            "          \"enabled\": true\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": 2,\n" +
            "          \"title\": \"My Finances\",\n" +
            "          \"enabled\": true\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": 3,\n" +
            "          \"title\": \"Settings\",\n" +
            "          \"enabled\": true\n" +
            "        }\n" +
            "      ],\n" +
            "      \"items\": [\n" +
            "        {\n" +
            "          \"section_id\": 1,\n" +
            "          \"image\": \"my_tournament_0\",\n" +
            "          \"lhnType\": \"myTournament\",\n" +
            "          \"title\": \"PARTY_POKER_MOBILE_TOURNAMENTS_MY_TOURNEYS\",\n" +
            "          \"action\": \"openMyTournament\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": false,\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 1,\n" +
            "          \"image\": \"drawer_tickets_0\",\n" +
            "          \"lhnType\": \"mytickets\",\n" +
            "          \"title\": \"PARTY_POKER_GC_GAMELOBBY_MYTICKETS\",\n" +
            "          \"urlKey\": \"portal:myTickets\",\n" +
            "          \"action\": \"openMyTicketsPage\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"position\": 1\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 1,\n" +
            "          \"urlKey\": \"portal:drawer-offers-url\",\n" +
            "          \"action\": \"openOffersPage\",\n" +
            "          \"title\": \"PARTY_POKER_MC_LHN_OFFERS\",\n" +
            "          \"image\": \"offers_0\",\n" +
            "          \"lhnType\": \"offers\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"pre_login_enabled\": false,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 1,\n" +
            "          \"lhnType\": \"missions\",\n" +
            "          \"image\": \"drawer_missions_0\",\n" +
            "          \"title\": \"PARTY_POKER_GC_MISSIONS\",\n" +
            "          \"urlKey\": \"portal:missions\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"is_new\": false,\n" +
            "          \"action\": \"openOffersPage\",\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 1,\n" +
            "          \"action\": \"openLeaderBoardsPage\",\n" +
            "          \"lhnType\": \"leaderboards\",\n" +
            "          \"image\": \"drawer_leaderboards_0\",\n" +
            "          \"title\": \"PARTY_POKER_AN_GEN_ANMISSING_Leaderboards\",\n" +
            "          \"urlKey\": \"static:leaderboards\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"is_new\": false,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 2,\n" +
            "          \"image\": \"drawer_account_settings_icon_0\",\n" +
            "          \"lhnType\": \"account\",\n" +
            "          \"title\": \"PARTY_POKER_MC_LHN_ACCOUNTSETTINGS\",\n" +
            "          \"urlKey\": \"portal:user-account-url\",\n" +
            "          \"action\": \"accountSettingsPressed\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 2,\n" +
            "          \"image\": \"drawer_hand_history_0\",\n" +
            "          \"lhnType\": \"handhistory\",\n" +
            "          \"title\": \"PARTY_POKER_GC_GAMETABLEDLG_HANDHISTORY\",\n" +
            "          \"urlKey\": \"portal:hand_history\",\n" +
            "          \"action\": \"openHandHistoryPage\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 3,\n" +
            "          \"image\": \"rate_our_app_0\",\n" +
            "          \"lhnType\": \"rateourapp\",\n" +
            "          \"title\": \"PARTY_POKER_MOBILE_COMMON_RATE_OUR_APP\",\n" +
            "          \"action\": \"openRateMyAppPage\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": false,\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 3,\n" +
            "          \"urlKey\": \"portal:help-url\",\n" +
            "          \"action\": \"helpPressed\",\n" +
            "          \"title\": \"PARTY_ARA_GC_MAINMENU_CASHIER_HELP\",\n" +
            "          \"image\": \"drawer_help_icon_0\",\n" +
            "          \"lhnType\": \"help\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"pre_login_enabled\": false,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 3,\n" +
            "          \"image\": \"drawer_responsible_icon_0\",\n" +
            "          \"lhnType\": \"responsibleGaming\",\n" +
            "          \"title\": \"PARTY_POKER_GC_GAMETABLE_RESPONSIBLEGAMING\",\n" +
            "          \"urlKey\": \"rg:responsible-gaming-url\",\n" +
            "          \"action\": \"openGamingPage\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": true,\n" +
            "          \"pre_login_enabled\": true,\n" +
            "          \"position\": 0\n" +
            "        },\n" +
            "        {\n" +
            "          \"section_id\": 3,\n" +
            "          \"image\": \"drawer_logout_icon_0\",\n" +
            "          \"lhnType\": \"doLogOut\",\n" +
            "          \"title\": \"PARTY_POKER_MC_COMMON_LOGOUT\",\n" +
            "          \"action\": \"logoutPressed\",\n" +
            "          \"enabled\": true,\n" +
            "          \"is_webpage\": false,\n" +
            "          \"pre_login_enabled\": false,\n" +
            "          \"position\": 0\n" +
            "        }\n" +
            "      ],\n" +
            "      \"TryOthers_Apps\": [\n" +
            "        {\n" +
            "          \"app_url\": \"https://links.example/app\",\n" +
            "          \"urlScehma\": \"\",\n" +
            "          \"enabled\": true,\n" +
            "          \"title\": \"Casino\",\n" +
            "          \"logo\": \"casino_LHN\",\n" +
            "          \"action\": \"openCasinoApp\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"app_url\": \"https://links.example/app\",\n" +
            "          \"urlScehma\": \"\",\n" +
            "          \"enabled\": true,\n" +
            "          \"title\": \"Sports\",\n" +
            "          \"logo\": \"sportsLHN\",\n" +
            "          \"action\": \"openSportsApp\"\n" +
            "        }\n" +
            "      ]\n" +
            "    }"

    // JSONObject throws JSONException on malformed text, and toString() re-serializes the parsed
    // object before Gson reads it.
    val jsonObject = JSONObject(str)
    // Gson maps the JSON fields onto DynamicLHNData by reflection; fields missing from the JSON
    // keep their default values or are left null.
    val lhnConfig =
        GsonBuilder().create().fromJson<DynamicLHNData>(jsonObject.toString(), DynamicLHNData::class.java)
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // With isLoggedIn left at false, any DRAWER_MENU_LOG_OUT item is filtered out of the
        // preview, and taps invoke nothing.
        MenuListView(lhnConfig.sections)
    }
}

/**
 * Paints the element's background according to raw touch events: red after ACTION_DOWN and yellow
 * after ACTION_UP. The lint suppression covers handling touches without a performClick call.
 */
@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("ClickableViewAccessibility")
fun Modifier.customBg(): Modifier = composed {
    // composed gives each element that uses this modifier its own remembered color state, which
    // starts out transparent.
    var touchBg by remember { mutableStateOf(Color.Transparent) }
    // The handler is remembered with the Modifier receiver as its key. It writes touchBg through
    // the state delegate, so background() below recomposes with the new color.
    val onTouch = remember(this) {
        { event: MotionEvent ->
            when (event.action) {
                // Other actions, such as ACTION_MOVE or ACTION_CANCEL, match no branch and leave
                // the current color unchanged.
                MotionEvent.ACTION_DOWN -> {
                    touchBg = Color.Red
                }

                MotionEvent.ACTION_UP -> {
                    touchBg = Color.Yellow
                }
            }
            // Every event returns true, whatever its action, so the filter reports each one as
            // handled.
            true
        }
    }
    // The touch filter is chained ahead of the background, which reads touchBg; for example, after
    // ACTION_UP the element is drawn yellow until the next ACTION_DOWN.
    then(pointerInteropFilter(onTouchEvent = onTouch)).background(color = touchBg)
}
