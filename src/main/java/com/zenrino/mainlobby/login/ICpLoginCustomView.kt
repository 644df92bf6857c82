/*
 * Contract between a login view and its host: the view reports user actions through the on*
 * callbacks and reads credentials and fingerprint state through the getters.
 */
package com.zenrino.mainlobby.login

import com.zenrino.ui.state.SocialLoginEnum

interface ICpLoginCustomView {
    fun onLoginClick(username: String, password: String, isChecked: Boolean)
    fun onSocialLoginClick(loginEnum: SocialLoginEnum)
    fun onRegisterClick()
    fun onFingerPrintButtonClick()
    fun onGamblingUrlClick()
    fun onForgotPasswordClicked()
    fun onCloseClicked()
    fun onNewRegulationIconClick(data: Any?)
    val username: String?
    val password: String?
    fun isChecked(): Boolean?
    fun isFingerPrintOn(): Boolean?
    fun isDeviceSupportFingerPrint(): Boolean?
    fun onFingerPrintSwitchChanged(checked: Boolean)
    fun onRGLogoClick()
    fun hasSavedCredentials(): Boolean?
}
