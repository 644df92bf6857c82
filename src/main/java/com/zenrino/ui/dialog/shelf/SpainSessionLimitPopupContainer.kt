/*
 * Drives a dialog with a title, up to two messages, either a summary block or two separate
 * configuration rows, up to two buttons and a close icon, and reports user actions to a presenter.
 * onAttachedToView binds every view and click handler and then notifies the presenter. setup fills
 * the views and hides each part whose text is null or empty. The bottom message becomes a
 * spannable in which text between <sg> markers links to a URL resolved from the
 * "portal:safer-gambling-url" key. The first button reports true and the second false through
 * onButtonClick. The close icon, cancelling and the back button all report through onCloseClick.
 */
package com.zenrino.ui.dialog.shelf

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.zenrino.app.BaseApplication
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.utils.ToolBox
import com.zenrino.ui.dialog.AppDialogContainer
import com.zenrino.ui.dialog.impl.DialogIdTag

@DialogIdTag("SpainSessionLimitPopup")
class SpainSessionLimitPopupContainer : AppDialogContainer(), ISpainSessionLimitPopupContainer,
    View.OnClickListener {
    private var bottomMessageTextview: TextView? = null
    private var button1: Button? = null
    private var button2: Button? = null
    private var closeImageview: ImageView? = null
    private var config1TitleTextview: TextView? = null
    private var config1ValueTextview: TextView? = null
    private var config2TitleTextview: TextView? = null
    private var config2ValueTextview: TextView? = null
    private var headerView: TextView? = null
    /**
     * Set only when the presenter implements the Listener interface; while it is null, clicks,
     * cancel and back do nothing.
     */
    private var listener: ISpainSessionLimitPopupContainer.Listener? = null
    /**
     * sessionGroup and lossLimitGroup hold the separate config rows and are changed only when
     * setup runs without a summary title; summaryGroup replaces them when a summary title is
     * given.
     */
    private var lossLimitGroup: Group? = null
    private var sessionGroup: Group? = null
    private var summaryGroup: Group? = null
    private var summaryLabel1Textview: TextView? = null
    private var summaryLabel2Textview: TextView? = null
    private var summaryTitleValueTextview: TextView? = null
    private var summaryValue1Textview: TextView? = null
    private var summaryValue2Textview: TextView? = null
    private var titleTextview: TextView? = null
    private var topMessageTextview: TextView? = null
    override fun onPresenterAttached() {
        val presenter = presenter
        if (presenter is ISpainSessionLimitPopupContainer.Listener) {
            listener = presenter
        }
    }

    /**
     * Unhooks both buttons and drops the listener and the view references assigned here.
     */
    override fun onViewDestroyed() {
        if (button1 != null) {
            button1!!.setOnClickListener(null)
            button1 = null
        }
        if (button2 != null) {
            button2!!.setOnClickListener(null)
            button2 = null
        }
        headerView = null
        titleTextview = null
        closeImageview = null
        topMessageTextview = null
        bottomMessageTextview = null
        config2ValueTextview = null
        config2TitleTextview = null
        config1ValueTextview = null
        config1TitleTextview = null
        listener = null
    }

    override fun setup(
        title: String?,
        showCloseButton: Boolean,
        topMessage: String?,
        bottomMessage: String?,
        summaryTitle: String?,
        config1Title: String?,
        config1Value: String?,
        config2Title: String?,
        config2Value: String?,
        button1Title: String?,
        button2Title: String?
    ) {
        val button2Visibility: Int
        val button1Visibility: Int
        var groupVisibility: Int
        val sessionGroupVisibility: Int
        val topMessageVisibility: Int
        val titleVisibility: Int
        // The header hides only when there is no title and no close button. For example, a null
        // title with showCloseButton false gives GONE, while an empty title with showCloseButton
        // true stays VISIBLE.
        if (headerView != null) {
            headerView!!.visibility =
                if ((title == null || title.length <= 0) && !showCloseButton) View.GONE else View.VISIBLE
        }
        if (titleTextview != null) {
            // A null or empty title hides the view without changing its text; new text is written
            // only when the view is shown.
            if (title == null || title.length <= 0) {
                titleVisibility = View.GONE
            } else {
                if (titleTextview != null) {
                    titleTextview!!.text = title
                }
                titleVisibility = View.VISIBLE
            }
            titleTextview!!.visibility = titleVisibility
        }
        if (closeImageview != null) {
            closeImageview!!.visibility =
                if (showCloseButton) View.VISIBLE else View.GONE
        }
        if (topMessageTextview != null) {
            if (topMessage == null || topMessage.length <= 0) {
                topMessageVisibility = View.GONE
            } else {
                if (topMessageTextview != null) {
                    topMessageTextview!!.text = topMessage
                }
                topMessageVisibility = View.VISIBLE
            }
            topMessageTextview!!.visibility = topMessageVisibility
        }
        if (bottomMessageTextview != null) {
            // A null or empty bottom message hides the view. Otherwise the <sg> markers are turned
            // into spans, and LinkMovementMethod is needed so the ClickableSpans receive taps.
            if (bottomMessage == null || bottomMessage.length == 0) {
                bottomMessageTextview!!.visibility = View.GONE
            } else {
                bottomMessageTextview!!.text = getSpannableString(bottomMessage)
                bottomMessageTextview!!.movementMethod = LinkMovementMethod.getInstance()
                bottomMessageTextview!!.visibility = View.VISIBLE
            }
        }
        // A non-null summaryTitle, even an empty one, selects summary mode. The four config
        // strings then go into the summary labels, with null shown as an empty string. In this
        // branch the visibility of the two separate config groups is left as it was.
        if (summaryGroup != null) {
            if (summaryTitle != null) {
                if (summaryTitleValueTextview != null) {
                    summaryTitleValueTextview!!.text = summaryTitle
                }
                if (summaryLabel1Textview != null) {
                    summaryLabel1Textview!!.text = config1Title ?: ""
                }
                if (summaryValue1Textview != null) {
                    summaryValue1Textview!!.text = config1Value ?: ""
                }
                if (summaryLabel2Textview != null) {
                    summaryLabel2Textview!!.text = config2Title ?: ""
                }
                if (summaryValue2Textview != null) {
                    summaryValue2Textview!!.text = config2Value ?: ""
                }
                groupVisibility = View.VISIBLE
            } else {
                // Without a summary title, each config row shows only when its value is non-empty,
                // and its label is set together with the value.
                if (sessionGroup != null) {
                    if (config1Value == null || config1Value.length <= 0) {
                        sessionGroupVisibility = View.GONE
                    } else {
                        if (config1ValueTextview != null) {
                            config1ValueTextview!!.text = config1Value
                        }
                        if (config1TitleTextview != null) {
                            config1TitleTextview!!.text = config1Title
                        }
                        sessionGroupVisibility = View.VISIBLE
                    }
                    sessionGroup!!.visibility = sessionGroupVisibility
                }
                if (lossLimitGroup != null) {
                    // groupVisibility is reused here for the loss-limit row before it is reset for
                    // the summary group below.
                    if (config2Value == null || config2Value.length <= 0) {
                        groupVisibility = View.GONE
                    } else {
                        if (config2ValueTextview != null) {
                            config2ValueTextview!!.text = config2Value
                        }
                        if (config2TitleTextview != null) {
                            config2TitleTextview!!.text = config2Title
                        }
                        groupVisibility = View.VISIBLE
                    }
                    lossLimitGroup!!.visibility = groupVisibility
                }
                // Resetting to GONE hides the summary group in this mode. Example: summaryTitle
                // null, config1Value "30 min" and config2Value "" give a visible session row, a
                // hidden loss-limit row and a hidden summary group.
                groupVisibility = View.GONE
            }
            summaryGroup!!.visibility = groupVisibility
        }
        if (button1 != null) {
            // Each button shows only when its title is non-empty, so passing null or "" for both
            // hides the whole button row.
            if (button1Title == null || button1Title.length <= 0) {
                button1Visibility = View.GONE
            } else {
                if (button1 != null) {
                    button1!!.text = button1Title
                }
                button1Visibility = View.VISIBLE
            }
            button1!!.visibility = button1Visibility
        }
        if (button2 != null) {
            if (button2Title == null || button2Title.length <= 0) {
                button2Visibility = View.GONE
            } else {
                if (button2 != null) {
                    button2!!.text = button2Title
                }
                button2Visibility = View.VISIBLE
            }
            button2!!.visibility = button2Visibility
        }
    }

    override fun onAttachedToView(view: View) {
        headerView = view.findViewById(R.id.header_bg)
        titleTextview = view.findViewById(R.id.spain_session_limit_title_textview)
        closeImageview = view.findViewById(R.id.spain_session_limit_close)
        topMessageTextview = view.findViewById(R.id.spain_session_limit_top_message)
        bottomMessageTextview = view.findViewById(R.id.spain_session_limit_bottom_message)
        config1ValueTextview = view.findViewById(R.id.spain_session_limit_config1_value)
        config1TitleTextview = view.findViewById(R.id.spain_session_limit_config1_label)
        config2ValueTextview = view.findViewById(R.id.spain_loss_limit_config2_value)
        config2TitleTextview = view.findViewById(R.id.spain_loss_limit_config2_label)
        summaryTitleValueTextview = view.findViewById(R.id.spain_session_limit_summary_title)
        summaryLabel1Textview = view.findViewById(R.id.spain_session_limit_summary_label1)
        summaryValue1Textview = view.findViewById(R.id.spain_session_limit_summary_value1)
        summaryLabel2Textview = view.findViewById(R.id.spain_session_limit_summary_label2)
        summaryValue2Textview = view.findViewById(R.id.spain_session_limit_summary_value2)
        sessionGroup = view.findViewById(R.id.config1Group)
        lossLimitGroup = view.findViewById(R.id.config2Group)
        summaryGroup = view.findViewById(R.id.summaryGroup)
        button1 = view.findViewById(R.id.spain_session_limit_first_button)
        button2 = view.findViewById(R.id.spain_session_limit_second_button)
        if (button1 != null) {
            button1!!.setOnClickListener(this)
        }
        if (button2 != null) {
            button2!!.setOnClickListener(this)
        }
        if (closeImageview != null) {
            closeImageview!!.setOnClickListener(this)
        }
        // The presenter is told last, so any setup call it makes finds every view and click
        // handler already bound.
        presenter.onAttachedToView(this)
    }

    /**
     * Sizes the window on each resume to 80% of the display width, so a 1080 px display gives 864.
     * Height is WRAP_CONTENT. Assigning the attributes back is what applies the change.
     */
    override fun onResume() {
        super.onResume()
        // Requires the dialog and its window to exist when resumed; the !! operators throw
        // otherwise.
        dialog!!.window!!.attributes = dialog!!.window!!.attributes
            .apply { width = (dialog!!.window!!.windowManager.defaultDisplay.width * 0.8).toInt() }
            .apply { height = WindowManager.LayoutParams.WRAP_CONTENT }
    }

    /**
     * button1 maps to true and button2 to false in onButtonClick; the close icon maps to
     * onCloseClick. Clicks from any other view are ignored.
     */
    override fun onClick(view: View) {
        if (listener != null && listener != null) {
            if (view === button1) {
                if (listener != null) {
                    listener!!.onButtonClick(this, true)
                }
            } else if (view === button2) {
                if (listener != null) {
                    listener!!.onButtonClick(this, false)
                }
            } else if (view === closeImageview && listener != null) {
                listener!!.onCloseClick(this)
            }
        }
    }

    /**
     * A cancelled dialog runs the base handling first and then reports the same result as the
     * close icon.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (listener != null) {
            listener!!.onCloseClick(this)
        }
    }

    /**
     * Reports a close to the listener and does not call the base implementation, so the listener
     * decides what follows.
     */
    override fun onBackButtonPressed() {
        if (listener != null) {
            listener!!.onCloseClick(this)
        }
    }

    // Each pair of <sg> markers: the first becomes a clickable icon, the text up to the
    // second becomes a link and the second marker is hidden.
    private fun getSpannableString(bottomMessage: String): SpannableString {
        // If the icon drawable cannot be loaded, the first marker of each pair stays as visible
        // text, and only the link and the hidden second marker are applied.
        val drawable = ContextCompat.getDrawable(
            BaseApplication.instance(),
            R.drawable.rgtext_drawable_left
        )
        val spannableString = SpannableString(bottomMessage)
        val color = ContextCompat.getColor(
            BaseApplication.instance(),
            R.color.rg_safer_gambling_text_color
        )
        // Search position for the next opening marker; it moves past each closing marker that has
        // been handled.
        var start = 0
        try {
            // Spans never change the characters, so the markers stay in the string and all indexes
            // remain valid. Example: in "Read <sg>more<sg>" the markers sit at 5 and 13. The icon
            // covers 5 to 9, the link 9 to 13 and the hidden span 13 to 17. start then becomes 14
            // and the loop ends.
            while (spannableString.indexOf("<sg>", start, false) >= 0) {
                val indexOf = spannableString.indexOf("<sg>", start, false)
                val indexOf2 = spannableString.indexOf("<sg>", indexOf + 1, false)
                // A marker with no partner stays in the text as plain characters, and processing
                // stops.
                if (indexOf2 == -1) {
                    break
                }
                if (drawable != null) {
                    // ImageSpan sizes and draws from the drawable's bounds, so they are set to its
                    // intrinsic size before use.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // 1 is ImageSpan.ALIGN_BASELINE, which places the icon on the text baseline.
                    val imageSpan = ImageSpan(drawable, 1)
                    val clickable: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            this@SpainSessionLimitPopupContainer.navigateToSaferGamblingWebview()
                        }
                    }
                    // The icon replaces the four characters of the opening marker. 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableString.setSpan(
                        imageSpan,
                        spannableString.indexOf("<sg>", indexOf, false),
                        spannableString.indexOf(
                            "<sg>",
                            indexOf,
                            false
                        ) + "<sg>".length,
                        33
                    )
                    // A ClickableSpan over the same range makes the icon itself open the page too.
                    spannableString.setSpan(
                        clickable,
                        spannableString.indexOf("<sg>", indexOf, false),
                        spannableString.indexOf(
                            "<sg>",
                            indexOf,
                            false
                        ) + "<sg>".length,
                        33
                    )
                }

                // The text between the two markers becomes the link.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            this@SpainSessionLimitPopupContainer.navigateToSaferGamblingWebview()
                        }

                        // Replaces the default link colour with the resource colour and keeps the
                        // underline.
                        override fun updateDrawState(textPaint: TextPaint) {
                            textPaint.color = color
                            textPaint.isUnderlineText = true
                        }
                    },
                    spannableString.indexOf("<sg>", indexOf, false) + "<sg>".length,
                    spannableString.indexOf("<sg>", indexOf2, false),
                    33
                )
                // Hides the closing marker by laying it out with zero width and drawing nothing.
                spannableString.setSpan(
                    EmptyReplacementSpan(),
                    spannableString.indexOf("<sg>", indexOf2, false),
                    spannableString.indexOf(
                        "<sg>",
                        indexOf2,
                        false
                    ) + "<sg>".length,
                    33
                )
                // Starting one character after the closing marker keeps it from being taken as the
                // next opening marker.
                start = indexOf2 + 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableString
    }

    private fun navigateToSaferGamblingWebview() {
        // The URL is resolved from a portal key; a null result means nothing is opened.
        var resolvesUrl: String? =
            ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:safer-gambling-url")
        if (resolvesUrl != null) {
            NativeUtilityFactory.instance().openExternalUrl(resolvesUrl)
        }
    }

    /**
     * Covered characters stay in the text but take no width and are not drawn, so they disappear
     * from the layout.
     */
    private class EmptyReplacementSpan : ReplacementSpan() {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fontMetricsInt: Paint.FontMetricsInt?
        ): Int {
            // A width of 0 means the span takes no horizontal space in the line.
            return 0
        }
    }
}
