/*
 * Draws a lobby's bottom tab bar in Jetpack Compose. CpFooterView takes the tab list and the
 * selected tab type from a state holder and passes them to StickyFooterView, which gives each tab
 * an equal-width column over a vertical gradient. Each column holds a FooterTabView, drawn as
 * selected when its tabType string equals the held selection. A tap only passes that tabType to
 * the optional callback; nothing here writes the selection, so the caller must update
 * footerTabSelected. footerText styles the labels, and highlightedTabWidth sizes the selection bar
 * from the number of tabs.
 */
package com.zenrino.mainlobby.common.footer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrino.poker.lobby.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Stacks four children spaced with SpaceBetween: a top row, the icon, the label and a bottom row.
 * Both branches use rows of the same height, so the icon and label sit in the same place whether
 * the tab is selected or not. Only the bottom row changes: it is a narrower, coloured highlighter
 * when selected and a transparent full-width spacer otherwise.
 */
@Composable
 fun FooterTabView(
     @DrawableRes tabImage: Int,
     @DrawableRes tabImageSelected: Int,
     tabTitle: String,
     tabType: String,
     tabSelected: Boolean,  //which tab is highlighted
     tabCount: Int,

     OnFooterTabClick: ((String) -> Unit)? = null
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the scope, this cancels it when the tab leaves composition, so a click launch that
    // is still pending does not run afterwards.
    DisposableEffect(coroutineScope) {
        onDispose { coroutineScope.cancel() }
    }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .clickable {
                // The callback runs in a coroutine on the tab's scope rather than inline in the
                // click handler. With a null callback a tap does nothing.
                coroutineScope.launch {
                    OnFooterTabClick?.invoke(tabType)
                }
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (tabSelected) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.footer_item_highlighter_height))
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

            }
            Image(
                painter = painterResource(id = tabImageSelected),
                contentDescription = tabTitle,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.footer_icon_size))
                    .padding(
                        top = dimensionResource(id = R.dimen.footer_tab_icon_top_padding)
                    )
            )

            // Selected label: highlighted text size, semibold, white, kept to one line.
            footerText(
                (tabTitle),
                R.dimen.footer_item_highlighted_text_size,
                maxLines = 1,
                FontWeight.SemiBold,
                color = colorResource(id = R.color.white)
            )
            //highlighter
            Row(
                modifier = Modifier
                    .fillMaxWidth(highlightedTabWidth(tabCount))
                    .height(dimensionResource(id = R.dimen.footer_item_highlighter_height))
                    .background(color = colorResource(id = R.color.new_lobby_footer_highlighter)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

            }
        } else {
            //spacer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.footer_item_highlighter_height))
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

            }
            Image(
                painter = painterResource(id = tabImage),
                contentDescription = tabTitle,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.footer_icon_size))
                    .padding(
                        top = dimensionResource(id = R.dimen.footer_tab_icon_top_padding),
                    )
            )

            // Unselected label: normal text size and weight in the footer text colour, one line.
            footerText(
                (tabTitle),
                R.dimen.footer_item_text_size,
                maxLines = 1,
                FontWeight.Normal,
                color = colorResource(id = R.color.new_lobby_footer_text_color)
            )
            //spacer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.footer_item_highlighter_height))
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

            }
        }
    }

}

/**
 * Lays out one column per entry in list order, each with weight 1, so the tabs share the width
 * evenly. The default empty list gives a bare gradient bar. The list size is passed on so each tab
 * can size its highlighter.
 */
@Composable
fun StickyFooterView(
    footerTabDataList: List<TabData> = ArrayList(),
    OnFooterTabClick: ((String) -> Unit)? = null,
    footerSelected: MutableState<String?>,
) {

    // The end offset has an infinite y, so the gradient runs top to bottom over the bar's full
    // height. Because the first stop is at 0.38, roughly the top 38% is the solid start colour
    // before it blends towards the end colour.
    val backgroundGradient = Brush.linearGradient(
        colorStops = arrayOf(
            0.38f to colorResource(id = R.color.new_lobby_footer_bgstart),
            1f to colorResource(id = R.color.new_lobby_footer_bgend)
        ),
        start = Offset.Zero,
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.footer_tab_height))
            .background(brush = backgroundGradient),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (tabData in footerTabDataList) {
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FooterTabView(
                    tabImage = tabData.image,
                    tabImageSelected = tabData.imageSelected,
                    tabTitle = tabData.title,
                    tabType = tabData.tabType,
                    tabSelected = footerSelected.value == tabData.tabType,
                    footerTabDataList.size,
                    OnFooterTabClick
                )
            }
        }
    }

}

/**
 * Reads the current tab list from footerTabs but passes the footerTabSelected holder itself, so
 * its value is read inside StickyFooterView.
 */
@Composable
fun CpFooterView(
    state: CpFooterViewDataState,
    OnFooterTabClick: ((String) -> Unit)? = null) {

    val footerTabs = state.footerTabs

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        //footer
        StickyFooterView(
            footerTabDataList = footerTabs.value,
            OnFooterTabClick = OnFooterTabClick,
            footerSelected = state.footerTabSelected
        )
    }
}

/**
 * fontSize is a dimension resource id, not a size. The resolved dimension's number is reused as
 * sp, so a 12dp resource gives 12sp text, which then follows the user's font scale. The default
 * colour is resolved in the caller's composition.
 */
@Composable
fun footerText(
    text: String,
    fontSize: Int = R.dimen.drawer_item_text_size,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight = FontWeight.Medium,
    color: Color = colorResource(id = R.color.white)
) {
    Text(
        text = text,
        style = TextStyle(
            color = color,
            fontSize = dimensionResource(id = fontSize).value.sp,
            fontWeight = fontWeight,
            fontFamily = FontFamily(
                Font(R.font.roboto)
            )
        ),
        maxLines = maxLines,
    )
}

/**
 * Returns the fraction of one tab column that the highlighter spans. For example, four tabs on a
 * 400px bar give 100px columns and a 60px highlighter. Any count not listed, including 0, 1 and 5
 * or more, falls back to 0.7.
 */
fun highlightedTabWidth(tabCount: Int): Float {
    return when (tabCount) {
        2 -> 0.4f
        3 -> 0.5f
        4 -> 0.6f
        else -> {
            0.7f
        }
    }
}

@Preview
@Composable
fun TabPreview() {
    // Preview of an unselected tab with a count of five and no click callback, centred in a fixed
    // 420 by 70 dp box.
    Box(
        modifier = Modifier.size(420.dp, 70.dp),
        contentAlignment = Alignment.Center
    ) {
        FooterTabView(
            R.drawable.ic_cashier,
            R.drawable.ic_lobby_casino_icon_selected,
            "Poker",
            "POKER",
            false,
            5
        )
    }
}
