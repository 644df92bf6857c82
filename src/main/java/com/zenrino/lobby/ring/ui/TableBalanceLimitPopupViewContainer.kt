/*
 * A popup view that shows a table balance limit message with OK, close and "do not show again"
 * buttons. Once the layout is inflated, onFinishInflate binds the child views and registers this
 * view as the click listener for all three buttons. Callers fill the texts with updateView, then
 * call makeVisible, which shows the popup only while the global ClientConfig visibility flag is
 * true. Every button click hides the popup and then notifies the optional TableBalanceCallback.
 * Detaching from the window drops the callback and the listeners.
 */
package com.zenrino.lobby.ring.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.app.BaseApplicationController
import com.zenrino.components.PGCommonUserMessagesHandlerComponent
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.impl.DialogManager
import com.zenrino.ui.view.AutoResizeTextView
import com.zenrino.utils.AppConsts

class TableBalanceLimitPopupViewContainer(
    context: Context,
    attrs: AttributeSet?) :
ConstraintLayout(context, attrs),
    View.OnClickListener,
    IPokerActionView
{

    // Set by setListener and cleared in onDetachedFromWindow; notified after every handled click.
    private var tableBalanceCallback: TableBalanceCallback? = null

    private lateinit var table_balance_limit_header: TextView
    private lateinit var table_balance_limit_icon: ImageView
    // Nullable, unlike the other views, because onDetachedFromWindow nulls it; updateView then
    // skips the message.
    private var table_balance_limit_popup_description: AutoResizeTextView? = null
    private lateinit var table_balance_limit_ok_btn: Button
    private lateinit var table_balance_limit_dnt_show_again_btn: Button
    private lateinit var table_balance_limit_close_btn: ImageView

    fun setListener(tableBalanceCallback: TableBalanceCallback?) {
        this.tableBalanceCallback = tableBalanceCallback
    }

    interface TableBalanceCallback {
        fun checkAthPopupMessage()
    }

    // The lateinit fields are assigned only here, so calling updateView or onClick before
    // inflation finishes throws UninitializedPropertyAccessException.
    override fun onFinishInflate() {
        super.onFinishInflate()
        table_balance_limit_header = findViewById(R.id.table_balance_limit_header)
        table_balance_limit_icon = findViewById(R.id.table_balance_limit_icon)
        table_balance_limit_popup_description = findViewById<View>(R.id.table_balance_limit_description) as AutoResizeTextView
        table_balance_limit_ok_btn = findViewById(R.id.table_balance_limit_ok_btn)
        table_balance_limit_dnt_show_again_btn = findViewById(R.id.table_balance_limit_do_not_show_again_btn)
        table_balance_limit_close_btn = findViewById(R.id.table_balance_limit_close_btn)
        table_balance_limit_ok_btn.setOnClickListener(this)
        table_balance_limit_dnt_show_again_btn.setOnClickListener(this)
        table_balance_limit_close_btn.setOnClickListener(this)
    }

    // OK and close clear the global visibility flag, so a later makeVisible keeps the popup
    // hidden. "Do not show again" leaves that flag alone and instead asks the messages component
    // to store the preference. If the session, component manager or component is null, that call
    // is skipped but the popup still dismisses. The callback runs for any click, even an id
    // matching neither branch.
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.table_balance_limit_ok_btn || view?.id == R.id.table_balance_limit_close_btn -> {
                AppConsts.ClientConfig.isTableBalanceLimitPopupVisibility = false;
                dismiss()
            }
            view?.id == R.id.table_balance_limit_do_not_show_again_btn -> {
                val context =
                    BaseApplicationController.instance().appContext();
                var tablelalanceUpdater: PGCommonUserMessagesHandlerComponent? = null;
                val sessionState = context?.sessionState()
                if (sessionState != null) {
                    val componentManager =
                        sessionState.componentManager()
                    if (componentManager != null) {
                        tablelalanceUpdater =
                            componentManager.getComponent("PGCommonUserMessagesHandlerComponent") as PGCommonUserMessagesHandlerComponent?
                    }
                }
                tablelalanceUpdater?.updateDoNotShowTableBalancePopupEnabled(true);
                dismiss()
            }
        }
        tableBalanceCallback?.checkAthPopupMessage();
    }

    // A null title hides the header, and a null message leaves the previous description text in
    // place. The button labels are reloaded from ResourcesManager on each call.
    fun updateView(title: String?, message: String?) {
        table_balance_limit_header.apply {
            if (title != null) {
                visibility = View.VISIBLE
                text = title
            } else {
                visibility = View.GONE
            }
        }

        if (message != null) {
            table_balance_limit_popup_description?.apply {
                setTextColor(Color.WHITE)
                setText(message)

            }
        }

        table_balance_limit_ok_btn.setText(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MC_COMMON_OK))
        table_balance_limit_dnt_show_again_btn.setText(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_DONOTSHOW))

    }

    // Global presenters are removed before the flag is checked, so they are cleared even when the
    // flag keeps this popup hidden.
    fun makeVisible() {
        DialogManager.removeAllGlobalPresenters()

        if(AppConsts.ClientConfig.isTableBalanceLimitPopupVisibility == false) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
    }

    fun dismiss() {
        visibility = GONE
    }

    // Clearing the callback and listeners keeps a detached view from holding references to its
    // listener owner.
    override fun onDetachedFromWindow() {
        tableBalanceCallback = null
        table_balance_limit_ok_btn.setOnClickListener(null)
        table_balance_limit_dnt_show_again_btn.setOnClickListener(null)
        table_balance_limit_close_btn.setOnClickListener(null)
        table_balance_limit_popup_description = null
        super.onDetachedFromWindow()
    }
}
