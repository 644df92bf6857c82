/*
 * Draws the main lobby in Compose from a CpMainLobbyViewDataState. CpMainLobbyCoreView picks the
 * sub-header by login state, then walks the state's item list and draws each item as a banner, a
 * tile grid or a section, and finally lays the info and screen-lock dialogs over everything. The
 * caller's callbacks are passed down unchanged, and taps reach them as coroutines launched in a
 * scope each composable remembers, mostly through small helper functions. Each such composable
 * also registers a DisposableEffect keyed on that scope, so the effect starts once when the
 * composable enters the composition and is disposed when it leaves. The dialogs are shown only
 * through state fields read here, and they are closed through closeInfoDialog and
 * closeScreenLockDialog.
 */
@file:JvmName("CpMainLobbyCoreViewKt")

package com.zenrino.mainlobby.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zenrino.config.MainMenuItems
import com.zenrino.config.PokerAppConfig.GAME_TYPE_ID
import com.zenrino.mainlobby.util.DynaconLobbyConstants
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.view.SubHeaderBalance
import kotlinx.coroutines.launch

/**
 * Built once from the bundled Roboto resource. LobbyText sets it on every label it draws, so
 * changing it restyles all the text here that goes through LobbyText.
 */
private val lobbyFont = FontFamily(Font(R.font.roboto))

/**
 * Maps a game tile's configured type to the game it opens; unknown types get no tile.
 */
fun gameTypeIdOf(tileType: String): GAME_TYPE_ID? = when (tileType) {
    // Types are matched against the configured constants by string equality. A type outside this
    // list gives null, which gameTilesOf drops, so a misspelled type in the config hides its tile.
    DynaconLobbyConstants.CASHGAMES -> GAME_TYPE_ID.CASH
    DynaconLobbyConstants.FF -> GAME_TYPE_ID.FF
    DynaconLobbyConstants.TOURNY -> GAME_TYPE_ID.TOURNAMENT
    DynaconLobbyConstants.TOURNAMENT_LIVE -> GAME_TYPE_ID.TOURNAMENT_LIVE
    DynaconLobbyConstants.SNG -> GAME_TYPE_ID.SIT_AND_GO
    DynaconLobbyConstants.SPINS -> GAME_TYPE_ID.SPINS
    DynaconLobbyConstants.SPINS_OVERDRIVE -> GAME_TYPE_ID.SPINS_OVERDRIVE
    DynaconLobbyConstants.FREE_PLAY -> GAME_TYPE_ID.FREE_PLAY
    // HOME_GAMES gets a tile, but tileTitle has no case for it, so that tile shows the generic
    // game-mode string.
    DynaconLobbyConstants.HOME_GAMES -> GAME_TYPE_ID.HOME_GAMES
    else -> null
}

/**
 * The game tiles of a GAME_TILES section: its enabled sub-items of a known game type, in order.
 */
fun gameTilesOf(item: MainMenuItems): List<TileItem> =
    item.items.filter { it.enabled }.mapNotNull { sub ->
        gameTypeIdOf(sub.type)?.let { TileItem(0, it, sub.type) }
    }

/**
 * Labels both the tile and the info dialog's main button. Any type without a case here, HOME_GAMES
 * among them, falls through to the generic game-mode string.
 */
private fun tileTitle(tag: GAME_TYPE_ID): String = ResourcesManager.getString(
    when (tag) {
        GAME_TYPE_ID.CASH -> RR_basepokerapp.string.main_menu_cashgame_btn
        GAME_TYPE_ID.FF -> RR_basepokerapp.string.main_menu_fastforward_btn
        GAME_TYPE_ID.TOURNAMENT -> RR_basepokerapp.string.main_menu_tournaments_btn
        GAME_TYPE_ID.TOURNAMENT_LIVE -> RR_basepokerapp.string.main_menu_poker_LIVE_btn
        GAME_TYPE_ID.SIT_AND_GO -> RR_basepokerapp.string.main_menu_sng_btn
        GAME_TYPE_ID.SPINS -> RR_basepokerapp.string.lobby_sng_jp_play_spins
        GAME_TYPE_ID.SPINS_OVERDRIVE -> RR_basepokerapp.string.spins_overdrive_title
        GAME_TYPE_ID.FREE_PLAY -> RR_basepokerapp.string.ptm_lobby_free_play_title
        else -> RR_basepokerapp.string.main_menu_item_game_mode
    }
)

/**
 * The main lobby body: the pre-login or logged-in sub-header, then one section per configured
 * main menu item (promo banner, game tiles, web sections), with the game info dialog and the
 * screen-lock dialog on top.
 */
@Composable
fun CpMainLobbyCoreView(
    d: CpMainLobbyViewDataState,
    scrollStateVertical: ScrollState,
    onCardClick: (GAME_TYPE_ID) -> Unit,
    onTourneyCardClick: (GAME_TYPE_ID) -> Unit,
    onMoreInfoClick: (GAME_TYPE_ID) -> Unit,
    onSeeMoreClick: (String) -> Unit,
    onBannerClick: () -> Unit,
    onPrimaryButtonClick: (GAME_TYPE_ID) -> Unit,
    onLoginButtonClicked: () -> Unit,
    onRegisterButtonClicked: () -> Unit,
    onMessageBoxClick: () -> Unit,
    onTourneyButtonClick: () -> Unit,
    onBalanceButtonClick: () -> Unit,
    onScreenLockManageClick: () -> Unit,
) {
    // rememberCoroutineScope keeps the same scope across recompositions and cancels it when this
    // view leaves the composition, so coroutines started from taps here do not outlive the lobby
    // body.
    val scope = rememberCoroutineScope()
    // Because the key is this stable scope, the effect runs once on entry, and the result its
    // helper returns runs on disposal.
    DisposableEffect(scope) { CpMainLobbyCoreViewDisposable(scope) }
    // Read so that a replaced item list recomposes the lobby.
    d.listChanges.value
    // The dialogs are later children than the scrolling column, so they draw over it, and their
    // full-size frame takes the taps meant for the column.
    Box(modifier = Modifier.fillMaxSize()) {
        // Scrolls by the caller's ScrollState, so the scroll position belongs to whoever holds
        // that state and is not reset when this view recomposes.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollStateVertical)
        ) {
            // Reading isLoggedIn.value here makes a login or logout swap the sub-header on the
            // next recomposition.
            if (d.isLoggedIn.value) {
                SubHeader(d, onBalanceButtonClick, onMessageBoxClick, onTourneyButtonClick)
            } else {
                PreLoginSubHeader(onLoginButtonClicked, onRegisterButtonClicked)
            }
            // Sections appear in list order. Any type that is neither PROMO_BANNER nor GAME_TILES,
            // an unknown one included, goes to MainLobbySection.
            d.items.forEach { item ->
                when (item.type) {
                    DynaconLobbyConstants.PROMO_BANNER -> Banner(d, item, onBannerClick)
                    DynaconLobbyConstants.GAME_TILES -> TileGrid(item, onCardClick, onTourneyCardClick)
                    else -> MainLobbySection(d, item, onSeeMoreClick)
                }
            }
        }
        // The dialog needs both the flag and a tag: a pair of (true, null) draws nothing.
        val (showDialog, dialogTag) = d.showDialogInfo.value
        if (showDialog && dialogTag != null) {
            InfoIconDialog(d, dialogTag, onPrimaryButtonClick, onMoreInfoClick)
        }
        // Drawn after the info dialog, so when both are up the screen-lock dialog lies on top.
        if (d.showScreenLockDialogInfo.value) {
            ScreenLockDialog(d, onScreenLockManageClick)
        }
    }
}

/**
 * The one text style used here: 14 sp, white, regular weight and centered, unless the caller
 * passes otherwise.
 */
@Composable
private fun LobbyText(text: String, modifier: Modifier = Modifier, size: Int = 14, bold: Boolean = false, color: Color = Color.White) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size.sp,
        fontFamily = lobbyFont,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun PreLoginSubHeader(onLoginButtonClicked: () -> Unit, onRegisterButtonClicked: () -> Unit) {
    // Same scope-and-effect pairing as in the lobby body; the register and login taps run in this
    // scope.
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { PreLoginSubHeaderDisposable(scope) }
    // Both buttons take weight 1f, so they split the width left after the padding and the gap
    // between them equally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.sub_header_height))
            .padding(horizontal = dimensionResource(R.dimen.common_generic_10)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_generic_10)),
    ) {
        // Register sits to the left of login. Each tap goes through its helper in a coroutine
        // instead of calling the callback directly.
        SubHeaderButton(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_register_now), Modifier.weight(1f)) {
            scope.launch { invokeRegisterButtonClick(onRegisterButtonClicked) }
        }
        SubHeaderButton(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn), Modifier.weight(1f)) {
            scope.launch { invokeLoginButtonClick(onLoginButtonClicked) }
        }
    }
}

/**
 * Modifier order matters here: clip comes before background and clickable, so both the fill and
 * the press ripple stay inside the rounded corners. The dialogs reuse this as their full-width
 * main button.
 */
@Composable
private fun SubHeaderButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .height(dimensionResource(R.dimen.drawer_registration_login_buttons))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.drawer_item__round_corner_min)))
            .background(colorResource(R.color.new_lobby_footer_highlighter))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        LobbyText(label, bold = true, color = colorResource(R.color.lobby_lhn_cashier_text_color))
    }
}

@Composable
private fun SubHeader(
    d: CpMainLobbyViewDataState,
    onBalanceButtonClick: () -> Unit,
    onMessageBoxClick: () -> Unit,
    onTourneyButtonClick: () -> Unit,
) {
    // The inbox and tournament buttons each get their own scope and effect, so each effect's setup
    // and disposal follow its own scope.
    val inboxScope = rememberCoroutineScope()
    DisposableEffect(inboxScope) { SubHeaderInboxDisposable(inboxScope) }
    val tourneyScope = rememberCoroutineScope()
    DisposableEffect(tourneyScope) { SubHeaderTourneyDisposable(tourneyScope) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.sub_header_height))
            .padding(horizontal = dimensionResource(R.dimen.common_generic_10)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the balance all the width the two count buttons leave, which pushes
        // them to the row's right end.
        Box(modifier = Modifier.weight(1f)) {
            SubHeaderBalance(onBalanceButtonClick, d.userbalance, d.pDollarbalance, d.ticketsCount, d.isPlayMoney, d.isLoggedIn)
        }
        // The count arrives as a String, so the badge shows whatever text the state holds, as it
        // is.
        CountButton(ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption), d.tournamentCount.value) {
            tourneyScope.launch { onTourneyButtonClick() }
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.common_generic_10)))
        CountButton(ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_inbox), d.inboxMessageCount.value) {
            inboxScope.launch { onMessageBoxClick() }
        }
    }
}

@Composable
private fun CountButton(label: String, count: String, onClick: () -> Unit) {
    // Padding comes after clickable, so the padded area around the text is part of what can be
    // pressed.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.drawer_item__round_corner_min)))
            .background(colorResource(R.color.new_lobby_lhn_menu_bar))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LobbyText(label, size = 12)
        Spacer(modifier = Modifier.width(4.dp))
        // RoundedCornerShape(50) rounds by 50 percent of the size, so the badge is a pill however
        // wide the count makes it.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(colorResource(R.color.new_lobby_footer_highlighter))
                .padding(horizontal = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            LobbyText(count, size = 11, bold = true, color = colorResource(R.color.black))
        }
    }
}

/**
 * A WEBVIEW banner is the factory's banner page (its taps reach the container's
 * JavaScriptInterface); a native banner is the placeholder image, tapped through onBannerClick.
 */
@Composable
private fun Banner(d: CpMainLobbyViewDataState, item: MainMenuItems, onBannerClick: () -> Unit) {
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { BannerDisposable(scope) }
    // Read during composition, so a new banner URL recomposes this banner.
    val url = d.bannerUrl.value
    val modifier = Modifier
        .fillMaxWidth()
        .height(120.dp)
        .padding(dimensionResource(R.dimen.common_generic_10))
    // The web page needs both the WEBVIEW ui type and a non-empty URL; a WEBVIEW item whose URL is
    // still empty shows the placeholder image instead.
    if (item.ui_type == DynaconLobbyConstants.WEBVIEW && url.isNotEmpty()) {
        // The factory runs once, when this view first appears, and no update block is given. If
        // getMyWebView gives null, an empty View fills the slot. A page that still has a parent is
        // detached first, because Android allows one parent per view and adding an attached view
        // throws.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                val page = WebViewFactory.getInstance().getMyWebView(context, url, d.portMainMenuActivityContainer) ?: View(context)
                (page.parent as? ViewGroup)?.removeView(page)
                page
            },
        )
    } else {
        // FillBounds stretches the placeholder to the 120 dp slot without keeping its aspect
        // ratio; the section title serves as its accessibility text.
        Image(
            painter = painterResource(R.drawable.promo_banner),
            contentDescription = item.section_title,
            contentScale = ContentScale.FillBounds,
            modifier = modifier.clickable { scope.launch { runBannerTap(onBannerClick) } },
        )
    }
}

/**
 * Two tiles a row; with GRID2_EXPAND_ODD_FIRST_ROW an odd count stretches the first tile over the
 * whole first row.
 */
@Composable
private fun TileGrid(item: MainMenuItems, onCardClick: (GAME_TYPE_ID) -> Unit, onInfoClick: (GAME_TYPE_ID) -> Unit) {
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { TileGridDisposable(scope) }
    // Recomputed on every recomposition from the item's sub-items; only enabled ones with a known
    // game type remain.
    val tiles = gameTilesOf(item)
    // An empty title draws no title row, and the tiles start right away.
    if (item.section_title.isNotEmpty()) {
        SectionTitle(item.section_title)
    }
    var rest = tiles
    // Example: five tiles under GRID2_EXPAND_ODD_FIRST_ROW give one stretched tile, then two rows
    // of two. Four tiles, or any other layout type, skip this and keep every tile in pairs.
    if (item.layout_type == DynaconLobbyConstants.GRID2_EXPAND_ODD_FIRST_ROW && tiles.size % 2 == 1) {
        // tiles[0] exists here because an odd size is at least one.
        CpGameTileStretched(tiles[0], onCardClick, onInfoClick)
        rest = tiles.drop(1)
    }
    // chunked(2) pairs the remaining tiles; five tiles under another layout type give rows of 2, 2
    // and 1.
    rest.chunked(2).forEach { row ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.common_generic_10)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_generic_10)),
        ) {
            row.forEach { tile -> CpGameTile(tile, Modifier.weight(1f), onCardClick, onInfoClick) }
            // A lone last tile gets an empty weighted partner, so it keeps half the row instead of
            // stretching over all of it.
            if (row.size == 1) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun CpGameTile(tile: TileItem, modifier: Modifier, onCardClick: (GAME_TYPE_ID) -> Unit, onInfoClick: (GAME_TYPE_ID) -> Unit) {
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { CpGameTileDisposable(scope) }
    // A grid tile is 110 dp tall and takes its width from the row weight; the card tap and the
    // info tap each go through their own helper.
    TileBody(tile, modifier.height(110.dp), { scope.launch { notifyTileClick(onCardClick, tile.gameTypeId) } }) {
        scope.launch { notifyInfoClick(onInfoClick, tile.gameTypeId) }
    }
}

@Composable
private fun CpGameTileStretched(tile: TileItem, onCardClick: (GAME_TYPE_ID) -> Unit, onInfoClick: (GAME_TYPE_ID) -> Unit) {
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { CpGameTileStretchedDisposable(scope) }
    // Full width and 130 dp tall. It carries the horizontal padding itself because it does not sit
    // inside a grid Row.
    TileBody(
        tile,
        Modifier
            .fillMaxWidth()
            .height(130.dp)
            .padding(horizontal = dimensionResource(R.dimen.common_generic_10)),
        { scope.launch { notifyStretchedTileClick(onCardClick, tile.gameTypeId) } },
    ) {
        scope.launch { notifyStretchedInfoClick(onInfoClick, tile.gameTypeId) }
    }
}

@Composable
private fun TileBody(tile: TileItem, modifier: Modifier, onClick: () -> Unit, onInfo: () -> Unit) {
    // The whole tile is clickable. The info circle inside has its own clickable, which takes the
    // taps on it, so tapping the circle does not also open the game.
    Box(
        modifier = modifier
            .padding(vertical = dimensionResource(R.dimen.common_generic_3))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.drawer_item__round_corner_max)))
            .background(colorResource(R.color.new_lobby_lhn_menu_bar))
            .clickable(onClick = onClick),
    ) {
        LobbyText(tileTitle(tile.gameTypeId), Modifier.align(Alignment.Center), size = 16, bold = true)
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(dimensionResource(R.dimen.tile_inner_padding))
                .size(dimensionResource(R.dimen.footer_icon_size))
                .clip(RoundedCornerShape(50))
                .background(colorResource(R.color.new_lobby_info_button_bgstart))
                .clickable(onClick = onInfo),
            contentAlignment = Alignment.Center,
        ) {
            LobbyText("i", size = 12, bold = true)
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    LobbyText(
        title,
        Modifier.padding(horizontal = dimensionResource(R.dimen.common_generic_10), vertical = dimensionResource(R.dimen.common_generic_3)),
        size = 16,
        bold = true,
        color = colorResource(R.color.main_menu_info_panel_text_color_ptm),
    )
}

/**
 * Any other section (recent blogs, promotions, rewards): its title, a "see more" link when one is
 * configured, and its enabled web items.
 */
@Composable
private fun MainLobbySection(d: CpMainLobbyViewDataState, item: MainMenuItems, onSeeMoreClick: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { MainLobbySeeMoreTextDisposable(scope) }
    // SpaceBetween puts the title at the left edge and the see-more link at the right.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        SectionTitle(item.section_title)
        // The link shows only when both its text and its target are set; a tap passes more_link,
        // not the text.
        if (item.more_text.isNotEmpty() && item.more_link.isNotEmpty()) {
            LobbyText(
                item.more_text,
                Modifier
                    .padding(horizontal = dimensionResource(R.dimen.common_generic_10))
                    .clickable { scope.launch { onSeeMoreClick(item.more_link) } },
                size = 12,
                color = colorResource(R.color.new_lobby_footer_highlighter),
            )
        }
    }
    // Only WEBVIEW sections draw their items; any other ui type shows the title row alone.
    if (item.ui_type == DynaconLobbyConstants.WEBVIEW) {
        // Disabled items and items without a URL are skipped. Each remaining item gets its own 160
        // dp web view, stacked in list order.
        item.items.filter { it.enabled && it.url.isNotEmpty() }.forEach { sub ->
            CustomWebView(
                url = sub.url,
                container = d.portMainMenuActivityContainer,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .padding(horizontal = dimensionResource(R.dimen.common_generic_10)),
                isBanner = false,
            )
        }
    }
}

@Composable
private fun DialogFrame(onOutsideClick: () -> Unit, content: @Composable () -> Unit) {
    // A full-screen scrim: tapping anywhere outside the card runs onOutsideClick.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .clickable(onClick = onOutsideClick),
        contentAlignment = Alignment.Center,
    ) {
        // The first padding is the margin outside the card and the last is the space inside it.
        // The card's own no-op clickable takes the taps on it, so they never reach the scrim and
        // do not close the dialog.
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.generic_dialog_content_margin))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.drawer_item__round_corner_max)))
                .background(colorResource(R.color.new_lobby_lhn_bg))
                .clickable(onClick = InfoIconDialogNoOp)
                .padding(dimensionResource(R.dimen.common_generic_15)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}

/**
 * The game's header image and description, a button that opens the game's lobby, its more-info
 * link and a close button.
 */
@Composable
private fun InfoIconDialog(
    d: CpMainLobbyViewDataState,
    tag: GAME_TYPE_ID,
    onPrimaryButtonClick: (GAME_TYPE_ID) -> Unit,
    onMoreInfoClick: (GAME_TYPE_ID) -> Unit,
) {
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { InfoIconDialogDisposable(scope) }
    // infoDialogItems holds the header's drawable id and the description text. The image spans the
    // full width, and its height follows the picture.
    val (header, text) = d.infoDialogItems.value
    // Tapping outside the card closes the dialog through closeInfoDialog.
    DialogFrame({ closeInfoDialog(d) }) {
        Image(
            painter = painterResource(header),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(),
        )
        LobbyText(text, Modifier.padding(vertical = dimensionResource(R.dimen.common_generic_10)), size = 13)
        // Labelled with the game's tile title. It closes the dialog before handing the tag to the
        // caller, so the dialog is gone whatever the callback then shows.
        SubHeaderButton(tileTitle(tag), Modifier.fillMaxWidth()) {
            closeInfoDialog(d)
            scope.launch { notifyViewGameClick(onPrimaryButtonClick, tag) }
        }
        // More info keeps the dialog open and reports the tag through the same helper the tiles'
        // info buttons use.
        LobbyText(
            ResourcesManager.getString(RR_basepokerapp.string.common_more_info_button_text),
            Modifier
                .padding(top = dimensionResource(R.dimen.common_generic_10))
                .clickable { scope.launch { notifyInfoClick(onMoreInfoClick, tag) } },
            size = 12,
            color = colorResource(R.color.new_lobby_footer_highlighter),
        )
        LobbyText(
            ResourcesManager.getString(RR_basepokerapp.string.common_close),
            Modifier
                .padding(top = dimensionResource(R.dimen.common_generic_10))
                .clickable { closeInfoDialog(d) },
            size = 12,
        )
    }
}

/**
 * Tells of the screen-lock setting: Manage closes the dialog and opens the screen-lock page.
 */
@Composable
private fun ScreenLockDialog(d: CpMainLobbyViewDataState, onScreenLockManageClick: () -> Unit) {
    val scope = rememberCoroutineScope()
    DisposableEffect(scope) { ScreenLockDialogDisposable(scope) }
    // Outside taps, Manage and Close all end in closeScreenLockDialog; only Manage also calls
    // onScreenLockManageClick, and it does so after the dialog is closed.
    DialogFrame({ d.closeScreenLockDialog() }) {
        LobbyText(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_TITLE), size = 16, bold = true)
        LobbyText(
            ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_INFO),
            Modifier.padding(vertical = dimensionResource(R.dimen.common_generic_10)),
            size = 13,
        )
        SubHeaderButton(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_HEADING), Modifier.fillMaxWidth()) {
            d.closeScreenLockDialog()
            scope.launch { onScreenLockManageClick() }
        }
        LobbyText(
            ResourcesManager.getString(RR_basepokerapp.string.common_close),
            Modifier
                .padding(top = dimensionResource(R.dimen.common_generic_10))
                .clickable { d.closeScreenLockDialog() },
            size = 12,
        )
    }
}
