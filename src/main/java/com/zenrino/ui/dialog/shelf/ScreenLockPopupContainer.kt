/*
 * Binds a dialog layout holding a title, an HTML body and yes, no and cross buttons, and reports
 * clicks to the dialog's presenter. onAttachedToView looks up the views and makes this object
 * their click handler before notifying the presenter. onPresenterAttached keeps the presenter as
 * the listener only if it implements the Listener interface. setup writes only into views that are
 * already bound, so before onAttachedToView it changes nothing. onViewDestroyed removes the click
 * handlers and drops every view and listener reference.
 */
package com.zenrino.ui.dialog.shelf

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.dialog.AppDialogContainer
import com.zenrino.ui.dialog.impl.DialogIdTag
import com.zenrino.ui.view.AutoResizeTextView

@DialogIdTag("ScreenLockPopup")
class ScreenLockPopupContainer : AppDialogContainer(), IScreenLockPopupContainer, View.OnClickListener {
    /**
     * Stays null when the presenter does not implement Listener, and in that case clicks are
     * ignored.
     */
    private var listener: IScreenLockPopupContainer.Listener? = null
    private var screenLockPopupBody: AutoResizeTextView? = null
    private var screenLockPopupCrossButton: ImageButton? = null
    private var screenLockPopupNoButton: Button? = null
    private var screenLockPopupTitle: AutoResizeTextView? = null
    private var screenLockPopupYesButton: Button? = null
    override fun onPresenterAttached() {
        val presenter = presenter
        if (presenter is IScreenLockPopupContainer.Listener) {
            listener = presenter
        }
    }

    override fun onViewDestroyed() {
        if (screenLockPopupNoButton != null) {
            screenLockPopupNoButton!!.setOnClickListener(null)
        }
        if (screenLockPopupYesButton != null) {
            screenLockPopupYesButton!!.setOnClickListener(null)
        }
        if (screenLockPopupCrossButton != null) {
            screenLockPopupCrossButton!!.setOnClickListener(null)
        }
        screenLockPopupTitle = null
        screenLockPopupBody = null
        screenLockPopupNoButton = null
        screenLockPopupYesButton = null
        screenLockPopupCrossButton = null
        listener = null
    }

    override fun setup(title: String?, body: String?, yesButtonTitle: String?, noButtonTitle: String?) {
        if (screenLockPopupTitle != null) {
            screenLockPopupTitle!!.text = title
        }
        // The two-argument fromHtml overload with FROM_HTML_MODE_COMPACT needs API 24 (N), so
        // older devices use the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (screenLockPopupBody != null) {
                screenLockPopupBody!!.text = Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT)
            }
        } else if (screenLockPopupBody != null) {
            screenLockPopupBody!!.text = Html.fromHtml(body)
        }
        if (screenLockPopupYesButton != null) {
            screenLockPopupYesButton!!.text = yesButtonTitle
        }
        if (screenLockPopupNoButton != null) {
            screenLockPopupNoButton!!.text = noButtonTitle
        }
    }

    override fun onAttachedToView(view: View) {
        screenLockPopupTitle = view.findViewById(R.id.screenlock_dialog_header_text)
        screenLockPopupBody = view.findViewById(R.id.screeenlock_dialog_body_text)
        screenLockPopupNoButton = view.findViewById(R.id.screenlock_dialog_no_button)
        if (screenLockPopupNoButton != null) {
            screenLockPopupNoButton!!.setOnClickListener(this)
        }
        screenLockPopupYesButton = view.findViewById(R.id.screenlock_dialog_yes_button)
        if (screenLockPopupYesButton != null) {
            screenLockPopupYesButton!!.setOnClickListener(this)
        }
        screenLockPopupCrossButton = view.findViewById(R.id.screenlock_dialog_cross_btn)
        if (screenLockPopupCrossButton != null) {
            screenLockPopupCrossButton!!.setOnClickListener(this)
        }
        // The presenter is notified last, so if it calls setup from there, the views and click
        // handlers are already in place.
        presenter.onAttachedToView(this)
    }

    /**
     * The result is an identity check against the yes button, so the no button and the cross
     * button both report false.
     */
    override fun onClick(view: View) {
        if (listener != null && listener != null) {
            listener!!.onScreenLockPopupResult(
                this,
                view === screenLockPopupYesButton
            )
        }
    }
}
