/*
 * Hosts the Compose login screen inside a classic Android view and sends every user action and
 * credential query to one listener. Content gets the sub-footer icons and the RG logo flag from
 * the shared footer state. It builds callbacks that call the listener only when an event fires,
 * while the username, password and the flags are read when the view composes. The view also
 * implements the interface it delegates to, so each override relays to the listener or yields null
 * when none is set. Detaching disposes the composition and clears the listener, so it must be set
 * again after the view is reattached.
 */
package com.zenrino.mainlobby.login

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zenrino.mainlobby.common.footer.CpFooterViewDataState
import com.zenrino.ui.state.SocialLoginEnum

class CpLoginCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AbstractComposeView(context, attrs, defStyleAttr), ICpLoginCustomView {

    /**
     * Set either directly or through setLoginListener. While it is null, every callback does
     * nothing and every query returns null.
     */
    var listener: ICpLoginCustomView? = null
    /**
     * Shared instance taken once at construction.
     */
    private var state: CpFooterViewDataState = CpFooterViewDataState.getInstance()


    @Composable
    @SuppressLint("UnusedColumnInRow")
    override fun Content() {
        // Ties disposal of the composition to window detachment, the same moment
        // onDetachedFromWindow drops the listener.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        val subIcons = state.subFooterIcons
        CpLoginView(
            { username, password, checked -> listener?.onLoginClick(username, password, checked) },
            { listener?.onRegisterClick() },
            { socialLoginEnum -> listener?.onSocialLoginClick(socialLoginEnum) },
            { listener?.onGamblingUrlClick() },
            { listener?.onCloseClicked() },
            { listener?.onRGLogoClick() },
            { listener?.onForgotPasswordClicked() },
            { listener?.onFingerPrintButtonClick() },
            listener?.username,
            listener?.password,
            listener?.isChecked(),
            listener?.isFingerPrintOn(),
            listener?.hasSavedCredentials(),
            listener?.isDeviceSupportFingerPrint(),
            { on -> listener?.onFingerPrintSwitchChanged(on) },
            subIcons.value,
            { resId -> listener?.onNewRegulationIconClick(resId) },
            state.isRGLogoEnabled,
            state.isRGLogoEnabled
        )
    }

    fun setLoginListener(loginListener: ICpLoginCustomView?) {
        listener = loginListener
    }

    override fun onLoginClick(username: String, password: String, isChecked: Boolean) {
        listener?.onLoginClick(username, password, isChecked)
    }

    override fun onCloseClicked() {
        listener?.onCloseClicked()
    }

    override fun onRGLogoClick() {
        listener?.onRGLogoClick()
    }

    override fun onRegisterClick() {
        listener?.onRegisterClick()
    }

    override fun onSocialLoginClick(loginEnum: SocialLoginEnum) {
        listener?.onSocialLoginClick(loginEnum)
    }

    override fun onGamblingUrlClick() {
        listener?.onGamblingUrlClick()
    }

    override val username: String?
        get() = listener?.username
    override val password: String?
        get() = listener?.password

    override fun onForgotPasswordClicked() {
        listener?.onForgotPasswordClicked()
    }

    override fun onFingerPrintButtonClick() {
        listener?.onFingerPrintButtonClick()
    }

    /**
     * Null means no listener is attached, which is distinct from false.
     */
    override fun isChecked(): Boolean? = listener?.isChecked()

    override fun isFingerPrintOn(): Boolean? = listener?.isFingerPrintOn()

    override fun hasSavedCredentials(): Boolean? = listener?.hasSavedCredentials()

    override fun isDeviceSupportFingerPrint(): Boolean? = listener?.isDeviceSupportFingerPrint()

    override fun onFingerPrintSwitchChanged(on: Boolean) {
        listener?.onFingerPrintSwitchChanged(on)
    }

    override fun onNewRegulationIconClick(data: Any?) {
    listener?.onNewRegulationIconClick(data)
    }

    /**
     * Clearing the listener before super runs means later callbacks do nothing and the view holds
     * no reference to its host.
     */
    override fun onDetachedFromWindow() {
        listener = null

        super.onDetachedFromWindow()
    }
}
