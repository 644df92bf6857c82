/*
 * Builds the sticky-footer pieces: regulation icons, a live clock and a session-time label.
 * Constructing an instance registers it with NotificationMessageCenter for
 * WhiteLabelNotificationUpdateTime. handleNotification writes sessionTime, and SessionTime reads
 * it, so the label recomposes on each update. The clock runs on a main-looper Handler that first
 * aligns to the minute boundary, then reposts itself and is cleared on dispose. Icon clicks show
 * no ripple and run their callbacks in a coroutine scope tied to the composable.
 */
package com.zenrino.mainlobby.common.footer

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zenrino.core.notifications.NotificationMessageCenter
import com.zenrino.core.notifications.WhiteLabelNotificationUpdateTime
import com.zenrino.poker.lobby.R
import com.zenrino.ui.utils.PortTimeDisplayHelper
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StickyFooterTimeAndRegulationView : NotificationMessageCenter.CommonHandlerInterface {

    /**
     * Compose state shared between the notification callback and SessionTime; an empty string
     * makes SessionTime render nothing.
     */
    var sessionTime: MutableState<String> = mutableStateOf("")

    init {
        // Registration happens in init, so each instance receives time updates from the moment it
        // is constructed.
        NotificationMessageCenter.register(WhiteLabelNotificationUpdateTime::class.java, this)
    }

    @Composable
    fun RegulationView(onClick: ((String) -> Unit)? = null) {
        val coroutineScope = rememberCoroutineScope()

        // Cancelling the remembered scope when the composable leaves composition stops any click
        // callback still running in it.
        DisposableEffect(coroutineScope) {
            onDispose {
                coroutineScope.cancel()
            }
        }

        // Remembered so the same source survives recomposition; with indication set to null, taps
        // give no visual feedback.
        val newInteractionSource = remember { MutableInteractionSource() }

        Image(
            painter = painterResource(id = R.drawable.ic_new_lisence), contentDescription = "Regulation icon",
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = newInteractionSource,
                    onClick = {
                        coroutineScope.launch {
                            // The callback gets a fixed string identifier, not a data item, so
                            // callers can tell this icon apart.
                            onClick?.invoke("REGULATION_VIEW")
                        }
                    }
                )
                .padding(
                    start = dimensionResource(R.dimen.license_start_padding),
                    end = dimensionResource(R.dimen.license_end_padding)
                )
                .size(
                    height = dimensionResource(R.dimen.subfooter_license_icon_height),
                    width = dimensionResource(R.dimen.subfooter_license_icon_width)
                ),
        )
    }

    @Composable
    fun USRegulationView(subFooterData: List<SubFooterData>, onClick: ((Any) -> Unit)? = null) {
        val coroutineScope = rememberCoroutineScope()

        DisposableEffect(coroutineScope) {
            onDispose {
                coroutineScope.cancel()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Draws one icon per item, in list order, packed to the right; an empty list leaves an
            // empty row.
            subFooterData.forEach { subFooterItem ->
                val newInteractionSource = remember { MutableInteractionSource() }
                val regulatoryIconResource = getRegulatoryIconResource(subFooterItem)
                Image(
                    painter = painterResource(id = regulatoryIconResource),
                    contentDescription = "Regulation icon",
                    modifier = Modifier
                        .clickable(
                            indication = null,
                            interactionSource = newInteractionSource,
                            onClick = {
                                coroutineScope.launch {
                                    // Passes the whole SubFooterData item, typed as Any, so the
                                    // caller decides what to open.
                                    onClick?.invoke(subFooterItem)
                                }
                            }
                        )
                        .padding(end = dimensionResource(id = R.dimen.license_end_padding))
                        .wrapContentWidth()
                        .height(height = dimensionResource(R.dimen.subfooter_license_icon_height))
                )
            }
        }
    }

    private fun getRegulatoryIconResource(subFooterItem: SubFooterData): Int {
        // Matching is exact and case-sensitive; for example "GCB_logo" maps to the gcb drawable,
        // while any other value, including "gcb_logo", falls back to the generic license icon.
        return when (subFooterItem.icon) {
            "STATE_logo" -> R.drawable.ic_new_lobby_sub_foot_state_logo
            "GCB_logo" -> R.drawable.ic_new_lobby_sub_foot_gcb
            "21plus_logo" -> R.drawable.ic_new_lobby_sub_foot_age
            else -> R.drawable.ic_new_lisence
        }
    }

    @Composable
    fun CurrentTimeView() {
        // Recomposes whenever the state returned by getTime changes.
        text(getTime(), R.dimen.sub_footer_text_size)
    }

    @Composable
    fun getTime(): String {
        var time: Date? = null

        // Seeded with the current time in English short form, for example "3:07 PM", so the first
        // frame already shows a time before the handler runs.
        val currentTime = remember {
            mutableStateOf(
                DateFormat.getTimeInstance(
                    DateFormat.SHORT,
                    Locale.ENGLISH
                ).format(getCurrentTime())
            )
        }

        // The Runnable captures the variable from the composition in which the effect first ran,
        // so the flag tracks that runnable's own first run.
        var isFirstLaunch = true
        DisposableEffect(Unit) {
            // Posting to the main looper keeps the state writes on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post(object : Runnable {
                override fun run() {
                    if (isFirstLaunch) {
                        isFirstLaunch = false

                        time = getCurrentTime()
                        // The medium format includes seconds, which the short display format
                        // lacks.
                        val formattedTimeSEC =
                            DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.ENGLISH)
                                .format(time!!)
                        currentTime.value =
                            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.ENGLISH)
                                .format(time!!)
                        // For example, "3:07:42 PM" gives sec = 42, so the delay is 60000 - 42000
                        // = 18000 ms and the next tick lands at 3:08:00.
                        val sec = extractSeconds(formattedTimeSEC)

                        // First refresh lands on the next full minute, later ones every minute
                        handler.postDelayed(this, 60000 - sec * 1000L)
                    } else {
                        time = getCurrentTime()
                        currentTime.value =
                            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.ENGLISH)
                                .format(time!!)
                        // Each later run reposts itself, which keeps the loop going until the
                        // effect is disposed.
                        handler.postDelayed(this, 60000L)
                    }
                }
            })
            onDispose {
                // Passing null removes every pending post on this handler, which stops the
                // self-reposting loop.
                handler.removeCallbacksAndMessages(null)
            }
        }
        // Reading the state here subscribes the calling composable to updates.
        return currentTime.value
    }

    fun getCurrentTime(): Date {
        return Calendar.getInstance().time
    }

    fun extractSeconds(time: String): Int {
        // Splits on every non-digit, so "3:07:42 PM" becomes "3", "07", "42" and trailing empty
        // parts; the third part is the seconds.
        val parts = time.split("[^\\d]".toRegex())
        // If there is no third part or it is not a number, the result is 0, and the first delay
        // becomes a full 60 s.
        return parts.getOrNull(2)?.toIntOrNull() ?: 0
    }

    @Composable
    fun SessionTime() {
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (sessionTime.value.isNotEmpty()) {
                // Keeps only the text before the first "|" and appends a separator; for example
                // "01:23|x" shows "01:23 | ". If there is no "|", the whole string is shown.
                text(sessionTime.value.substringBefore("|") + " | ", R.dimen.sub_footer_text_size)
            }
        }
    }

    @Composable
    fun lastLoginTime(text: String) = Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        text(text, R.dimen.sub_footer_text_size)
    }

    @Composable
    fun text(text: String, fontSize: Int = R.dimen.sub_footer_text_size) {
        Text(
            text,
            style = TextStyle(
                color = colorResource(id = R.color.main_menu_info_panel_text_color_ptm),
                fontSize = dimensionResource(fontSize).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.roboto))
            ),
        )
    }

    @Preview
    @Composable
    fun StickyFooterTimeAndRegulationPreview() {
        // Previews only the single regulation icon, with no click handler.
        RegulationView()
    }

    override fun handleNotification(message: NotificationMessageCenter.MessageInterface?) {
        // Messages of any other type are ignored.
        if (message is WhiteLabelNotificationUpdateTime) {
            message.updatedTime?.let { updatedTime ->
                updatedTime.toLong().let {
                    // The display model is built from the whole message, not from the converted
                    // number.
                    val portTimeDisplayModel = PortTimeDisplayHelper.handleTimeUpdate(message)
                    this.sessionTime.value = portTimeDisplayModel.time
                }
            } ?: run {
                // A null updatedTime clears the label, which hides the SessionTime row.
                this.sessionTime.value = ""
            }
        }
    }
}
