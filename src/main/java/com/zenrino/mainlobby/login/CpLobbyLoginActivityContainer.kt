/*
 * Lobby login screen container that connects a CpLoginCustomView's callbacks to the inherited
 * login listener and feeds the view its saved username, password, remember-me and fingerprint
 * flags. containerOnPostCreate must run first: it builds the LobbyLoginActivityState, reads the
 * connection settings, gets the touch-id helper and sets up window dimming and blur. Until then
 * the getters fall back to empty strings or their defaults. Biometric login goes from
 * biometricLoginPrompt to a strong-biometric prompt bound to a decrypt cipher, and on success
 * decodes the stored "UserCredentials" preference and hands the parsed credentials to the
 * listener. On Android S and later, a cross-window blur listener tied to the decor view's attach
 * state keeps the dim amount in step with whether blur is available.
 */
package com.zenrino.mainlobby.login

import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.zenrino.app.BaseApplicationController
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo
import com.zenrino.core.auth.CryptoUtils
import com.zenrino.core.auth.LoginCredentialsVO
import com.zenrino.core.auth.TouchIdAuthHelper
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.core.ui.state.ActivityOrientationTag
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.login.LobbyLoginActivityState
import com.zenrino.mainlobby.common.footer.SubFooterData
import com.zenrino.poker.lobby.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.container.WhiteLabelLoginActivityContainer
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.ui.state.SocialLoginEnum
import com.zenrino.utils.StringUtils
import java.util.function.Consumer
import javax.crypto.Cipher

@ActivityIdTag(value = "WelcomeActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.Random)
class CpLobbyLoginActivityContainer : WhiteLabelLoginActivityContainer(),
    ICpLoginCustomView {
    /**
     * Created in containerOnPostCreate; while it is null the fingerprint getters return their
     * fallback values.
     */
    private var lobbyLoginActivityState: LobbyLoginActivityState? = null
    /**
     * Copy of the connection settings taken at post-create, or null when there are none; username,
     * password and isChecked read from it.
     */
    private var vo: SavedConnectionSettingsVo? = null
    private var cpLoginView: CpLoginCustomView? = null

    private val isCheckBoxChecked = mutableStateOf(false)
    /**
     * Both flags are taken once in containerOnPostCreate and are not refreshed later in this
     * class.
     */
    private val isDeviceSupportFingerPrint = mutableStateOf(false)
    private val hasSavedCredentials = mutableStateOf(false)
    /**
     * Stays 0 in this class, so the background blur radius written in updateWindowForBlurs is 0.
     */
    private var mBackgroundBlurRadius = 0
    /**
     * Because this is 9, and so above 0, enabled blur picks the lighter 0.1 dim; otherwise the 0.4
     * dim applies.
     */
    private val mBlurBehindRadius = 9
    private val mDimAmountWithBlur = 0.1f
    private val mDimAmountNoBlur = 0.4f
    private var touchIdAuthHelper: TouchIdAuthHelper? = null
    /**
     * Assigned only inside createBiometricPrompt, and only after the device reports strong
     * biometrics as available.
     */
    private lateinit var biometricPrompt:BiometricPrompt
    private var attachStateChangeListener: View.OnAttachStateChangeListener? = null
    /**
     * Set only on Android S and later, in setupWindowBlurListener; the same instance is passed to
     * both add and remove on the window manager.
     */
    lateinit var windowBlurEnabledListener: Consumer<Boolean>

    override fun containerOnPostCreate() {
        super.containerOnPostCreate()
        lobbyLoginActivityState = LobbyLoginActivityState()
        // Without a state object both flags default to false.
        isDeviceSupportFingerPrint.value = lobbyLoginActivityState?.showOrHideNewLoginFingerPrint ?: false
        hasSavedCredentials.value = lobbyLoginActivityState?.hasNewLoginSavedCredential() ?: false
        (findViewById<CpLoginCustomView>(R.id.loginCoreView))?.let {
            cpLoginView = it
            cpLoginView?.setLoginListener(this)
        }
        // The whole login layout stays hidden until changeScreenVisibility(true) is called.
        changeScreenVisibility(false)
        vo = if(BaseApplicationController.instance().appContext().appSettings().connectionSettings()!=null)
            BaseApplicationController.instance().appContext().appSettings().connectionSettings()
        else
            null

        touchIdAuthHelper = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper()

        // On S and later, blur-behind is requested and the dim amount then follows the
        // cross-window blur setting; on older versions the fixed 0.4 dim is applied once.
        if (buildIsAtLeastS()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            setupWindowBlurListener()
        } else {
            // For S- we don't have window blurs at all
            updateWindowForBlurs(false /* blursEnabled */)
        }

        // The dim amount set in updateWindowForBlurs only has a visible effect while
        // FLAG_DIM_BEHIND is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    /**
     * Only the username is trimmed, so "  bob " is sent as "bob" while the password is passed as
     * typed; the fourth argument is always an empty string.
     */
    override fun onLoginClick(username: String, password: String, isChecked: Boolean) {
        listener.onLoginButtonPressed(this, username.trim(), password, "", isChecked)
        isCheckBoxChecked.value = isChecked
    }

    override fun onCloseClicked() {
        listener.closeLoginActivity()
    }

    /**
     * The key is resolved to a URL through ToolBox; a null result opens nothing.
     */
    override fun onRGLogoClick() {
        ToolBox.resolveUrl(BaseApplicationController.instance().appContext(),"rg:responsible-gaming-url")?.let {
            NativeUtilityFactory.instance().openExternalUrl(it)
        }
    }

    override fun onRegisterClick() {
        listener.onRegisterButtonPressed(this, true)
    }

    override fun onSocialLoginClick(socialLoginEnum: SocialLoginEnum) {
        listener.onSocialLoginButtonPressed(this, socialLoginEnum)
    }

    override fun onGamblingUrlClick() {
        ToolBox.resolveUrl(BaseApplicationController.instance().appContext(),"rg:responsible-gaming-gamesense-url")?.let {
            NativeUtilityFactory.instance().openExternalUrl(it)
        }
    }

    /**
     * Returns the saved user name, or "" when there are no settings or the saved value is null or
     * empty; password below follows the same rule.
     */
    override val username: String get() {
        vo?.apply {
            if (!StringUtils.isNullOrEmpty(userName)) {
                return userName
            }
        }
        return ""
    }

    override val password: String get() {
        vo?.apply {
            if (!StringUtils.isNullOrEmpty(password)) {
                return password
            }
        }
        return ""
    }

    override fun onForgotPasswordClicked() {
        listener.onForgotPasswordButtonPressed(this)
    }

    override fun onFingerPrintButtonClick() {
        listener.onFingerprintButtonPressed(this)
    }

    /**
     * With no saved settings the remember-password box reports unchecked.
     */
    override fun isChecked(): Boolean {
        return vo != null && vo!!.isRememberMyPassword
    }

    /**
     * Reports on when the state or its touch-id settings are missing.
     */
    override fun isFingerPrintOn(): Boolean {
        val touchIdSettings =
            lobbyLoginActivityState?.touchIdSettings
        return touchIdSettings?.isUseTouchIdAtNextLoginEnabled ?: true
    }

    override fun hasSavedCredentials(): Boolean {
        return hasSavedCredentials.value
    }

    override fun isDeviceSupportFingerPrint(): Boolean {
        return isDeviceSupportFingerPrint.value
    }

    /**
     * The listener is told first, then the touch-id settings are reloaded from app settings into
     * the state, the next-login flag is set and the settings are stored back.
     */
    override fun onFingerPrintSwitchChanged(on: Boolean) {
        listener.onTouchIdSwitcherSelectedChanged(this, on)
        lobbyLoginActivityState?.apply {
            touchIdSettings = appContext().appSettings().touchIdSettings()
            val touchIdSettings =
                touchIdSettings
            touchIdSettings?.isUseTouchIdAtNextLoginEnabled = on
            appContext().appSettings().replaceTouchIdSettings(touchIdSettings)
        }
    }

    fun getAttachStateChangeListener(): View.OnAttachStateChangeListener? {
        return attachStateChangeListener
    }

    fun setAttachStateChangeListener(attachStateChangeListener: View.OnAttachStateChangeListener?) {
        this.attachStateChangeListener = attachStateChangeListener
    }

    /**
     * Only SubFooterData is handled. The "LICENSE_logo" icon toggles the licence view, and any
     * other icon opens its URL either in the external browser or in an in-app web state, as
     * openExternalBrowser decides.
     */
    override fun onNewRegulationIconClick(data: Any?) {
        if (data is SubFooterData) {
            if (data.icon == "LICENSE_logo") {
                toggleLicenceViewVisibility()
            } else {
                if (data.openExternalBrowser) {
                    NativeUtilityFactory.instance().openExternalUrl(data.url)
                } else
                    openInternalUrl(data.url, data.title)
            }
        }

    }

    /**
     * Starts a GeneralWebActivityState with its header and footer shown, asking for the previous
     * state to be retained.
     */
    private fun openInternalUrl(url: String, activityTitle: String) {
        val bundle = GeneralWebActivityState.DataBundle(url, activityTitle)
        bundle.isShowHeaderFooterEnable = true
        bundle.shouldRetainPreviousState = RetainStatus.RETAIN
        ActivityStateStack.startActivityState(
            ActivityStateFactory.stateForBaseClass(
                GeneralWebActivityState::class.java
            ), bundle
        )
    }

    /**
     * Hides only the custom login view; the surrounding loginview layout keeps its visibility.
     */
    override fun setLoaderScreen() {
        cpLoginView?.visibility = View.GONE
    }

    override fun changeScreenVisibility(makeVisible: Boolean) {
        val rlBaseParentContainer = findViewById<View>(R.id.loginview) as RelativeLayout?
        rlBaseParentContainer?.visibility = if (makeVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only BIOMETRIC_STRONG counts; any other status shows the fault dialog instead of a prompt.
     */
    private fun createBiometricPrompt() {
        val biometricManager = BiometricManager.from(this)
        val biometricStatus =
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

        if (biometricStatus == BiometricManager.BIOMETRIC_SUCCESS) {
            val executor = ContextCompat.getMainExecutor(this)
            // Callbacks are delivered on the main executor; errors are logged and shown as a short
            // toast with code and message.
            val callback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.d("Biometric", java.lang.String.valueOf(errorCode) + " :: " + errString)
                    runOnUiThread { Toast.makeText(applicationContext, "$errorCode :: $errString", Toast.LENGTH_SHORT).show() }

                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Log.d("Biometric", "Authentication failed for an unknown reason")

                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    Log.d("Biometric", "Authentication was successful")
                    onSuccessBiometric(result.cryptoObject)
                }
            }
            biometricPrompt = BiometricPrompt(this, executor, callback)
            val promptInfo = createPromptInfo()
            val cryptoObject = getCryptoObject()
            // If the cipher cannot be prepared, no prompt is shown and no message is given.
            if (cryptoObject != null)
                biometricPrompt.authenticate(promptInfo, cryptoObject)
        } else {
            val faultDialog: BasicMessagePopupPresenter =
                BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.fingerprint_authentication_error), "Weak Biometric Authentication")
            showDialog(faultDialog)
        }
    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Login using Biometric")
            .setNegativeButtonText("Cancel")
            .build()
        return promptInfo
    }

    /**
     * Returns null when CryptoUtils cannot prepare or cannot initialise the cipher for decryption;
     * otherwise the cipher is wrapped so that a successful authentication unlocks it for decoding.
     */
    private fun getCryptoObject(): BiometricPrompt.CryptoObject? {
        val cryptoObject: BiometricPrompt.CryptoObject? =
            if (!CryptoUtils.prepare() || !CryptoUtils.initCipher(Cipher.DECRYPT_MODE)) {
                null
            } else
                BiometricPrompt.CryptoObject(CryptoUtils.getCipherContent())

        return cryptoObject
    }

    /**
     * An empty decode result erases the saved credentials through the helper and shows an error
     * dialog; otherwise the helper parses the decoded string into username, password and optional
     * parameters, which go to the listener.
     */
    private fun onSuccessBiometric(cryptoObject: BiometricPrompt.CryptoObject?) {
        val credentials = getDecodedData(cryptoObject)
        if (StringUtils.isNullOrEmpty(credentials)) {
            touchIdAuthHelper?.eraseSavedCredentials()
            val faultDialog: BasicMessagePopupPresenter =
                BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.fingerprint_authentication_error), ResourcesManager.getString(
                    RR_basepokerapp.string.fingerprint_authentication_error_description))
            showDialog(faultDialog)
        } else {
            val vo: LoginCredentialsVO = touchIdAuthHelper!!.prepareResult(credentials)
            listener.loginSuccessFromBiometric(vo.username, vo.password, vo.optionalParams)
        }

    }

    /**
     * Without a crypto object this returns "", which sends onSuccessBiometric into its error
     * branch.
     */
    private fun getDecodedData(cryptoObject: BiometricPrompt.CryptoObject?): String? {
        return if(cryptoObject!=null)CryptoUtils.decode(
            readCredentials(),
            cryptoObject.cipher, true
        ) else ""
    }

    /**
     * Reads the default shared preferences and returns "" when nothing is stored under
     * "UserCredentials".
     */
    private fun readCredentials(): String? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return sharedPreferences.getString("UserCredentials", "")
    }

    /**
     * With no stored credentials the call does nothing, so no prompt appears.
     */
    override fun biometricLoginPrompt() {
        if (!StringUtils.isNullOrEmpty(readCredentials())) {
            createBiometricPrompt()
        }
    }

    /**
     * The blur listener is registered when the decor view attaches. On detach it is removed again,
     * and then the attach listener itself is removed.
     */
    private fun setupWindowBlurListener() {
        windowBlurEnabledListener =
            Consumer { enabled: Boolean -> updateWindowForBlurs(enabled) }

        attachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Register cross-window blur listener
                windowManager.addCrossWindowBlurEnabledListener(windowBlurEnabledListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Remove cross-window blur listener
                windowManager.removeCrossWindowBlurEnabledListener(windowBlurEnabledListener)
                detachStateChangeListener()
            }

        }
        window.decorView.addOnAttachStateChangeListener(attachStateChangeListener)
    }

    /**
     * Safe to call when no attach listener exists; it then does nothing.
     */
    fun detachStateChangeListener() {
        attachStateChangeListener?.apply {
            window.decorView.removeOnAttachStateChangeListener(attachStateChangeListener)
        }

    }

    /**
     * With blur enabled the radius is 9, so the dim becomes 0.1; with blur disabled it becomes
     * 0.4. On S and later, assigning window.attributes back to itself applies the changed
     * blurBehindRadius to the window.
     */
    private fun updateWindowForBlurs(blursEnabled: Boolean) {
        window.setDimAmount(if (blursEnabled && mBlurBehindRadius > 0) {
            mDimAmountWithBlur
        } else {
            mDimAmountNoBlur
        })

        if (buildIsAtLeastS()) {
            window.setBackgroundBlurRadius(mBackgroundBlurRadius)
            window.attributes.blurBehindRadius = mBlurBehindRadius
            window.attributes = window.attributes
        }
    }

    private fun buildIsAtLeastS(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * Only delegates to the base container; the blur listeners are removed through the detach
     * callback, not here.
     */
    override fun containerOnDestroy() {
        super.containerOnDestroy();
    }

}
