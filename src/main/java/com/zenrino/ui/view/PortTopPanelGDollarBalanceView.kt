/*
 * Shows the lobby top panel's balance area, with a plain balance, a G-dollar balance drawn in a
 * gold gradient, a deposit button, an optional responsible-gaming logo and a title or icon.
 * onFinishInflate looks up the child views, sets texts and click listeners, and when the new lobby
 * is on, inflates a balance container from a stub that then replaces the older balance views.
 * updateBalance takes one of two paths: it fills that container, or it toggles and fills the older
 * views according to money type and the G-dollar flag. Deposit and balance clicks resolve a
 * deposit URL and either open it in an external browser or pass a button event to the panel
 * listener. Detach clears listeners and some view references, and attach looks them up again.
 */
package com.zenrino.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.zenrino.gone
import com.zenrino.visible
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.lobby.vo.SpinsType
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.routing.LoginManager
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.ui.utils.getNewLobbyTopPanelGDollarBG
import com.zenrino.utils.isClickOnPDollarBalanceComponentEnabled
import com.zenrino.utils.isGDollarEnabled

import java.util.Locale

/**
 * Subclasses can reach the protected label, value and layout views; the other views stay private
 * to this class.
 */
open class PortTopPanelGDollarBalanceView(context: Context, attrs: AttributeSet?) : PortTopPanelView(context, attrs), ITopPanelBalanceContainer {

    private var depositButton: AppCompatButton? = null

    protected var balanceLabelTV: TextView? = null
    protected var balanceValueTV: TextView? = null
    private var balanceValueTV2: TextView? = null
    private var gDollarBalanceValueTV: TextView? = null
    protected var balanceLayout: View? = null
    private var cpBalanceViewContainer: CpBalanceViewContainer? = null

    private var balanceClickView: View? = null
    private var balanceCurrencyCodeTV: TextView? = null
    private var logoIV: AppCompatImageView? = null
    private var rgRegulationLogo: ImageView? = null
    private var rightArrowIV: ImageView? = null
    private var fxTextView: TextView? = null
    /**
     * Only its background is used, and it is replaced only on the new-lobby path.
     */
    private var fullLayout: PortTopPanelGDollarBalanceView? = null
    /**
     * Read once in onFinishInflate, and false when any link in the config chain is null.
     */
    private var isNewLobbyEnabled: Boolean = false
    /**
     * Set through shouldHideButtonView; only the older balance path in updateBalance reads it.
     */
    private var shouldHideButton: Boolean = false
    private var spinsType: SpinsType? = null
    private var title: TextView? = null
    private var topIcon: ImageView? = null

    /**
     * A config key that ToolBox.resolveUrl turns into a URL, not a URL itself.
     */
    private val DEPOSIT_KEY = "portal:deposit-url-new"
    private val RESPONSIBLE_GAMING_KEY = "rg:responsible-gaming-url"

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Layout previews stop here, before the lookups that depend on application singletons.
        if (isInEditMode) {
            return
        }

        depositButton = findViewById(R.id.deposit_btn)

        balanceLabelTV = findViewById(R.id.ptm_top_panel_balance_label)
        balanceValueTV = findViewById(R.id.ptm_top_panel_balance_value)
        balanceValueTV2 = findViewById(R.id.ptm_top_panel_balance_value2)
        gDollarBalanceValueTV =  findViewById(R.id.ptm_top_panel_g_dollar_balance_value)
        balanceCurrencyCodeTV = findViewById(R.id.ptm_top_panel_balance_currency_code)
        balanceLayout = findViewById(R.id.balanceLayout)
        balanceClickView = findViewById(R.id.ptm_top_panel_balance_click_view)
        logoIV = findViewById(R.id.ptm_top_panel_balance_logo_iv)
        rgRegulationLogo = findViewById(R.id.ptm_top_panel_responsible_gaming)
        rightArrowIV = findViewById(R.id.rightArrowIV)
        fxTextView = findViewById(R.id.fxTV)
        fullLayout = findViewById(R.id.full_layout)

        // The label becomes the localized balance word followed by " >".
        balanceLabelTV?.text = "%s >".format(ResourcesManager.getString(RR_basepokerapp.string.common_balance))
        depositButton?.text = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn)

        depositButton?.setOnClickListener { openDepositPage() }
        balanceClickView?.setOnClickListener {
            // The balance area opens the deposit page only when this flag allows it, while the
            // deposit button has no such check.
            if (isClickOnPDollarBalanceComponentEnabled()) {
                openDepositPage()
            }
        }

        val appConfig = BaseApplicationController.getAppConfig()
        // Without an app config or with the flag off, the logo keeps the visibility set in the
        // layout and gets no click listener.
        if (appConfig != null && appConfig.isRGLogoEnabled()) {
            rgRegulationLogo?.visibility = View.VISIBLE
            rgRegulationLogo?.setImageResource(R.drawable.regulations_rge)
            rgRegulationLogo?.setOnClickListener {  openRegulationsGamingPage() }
        }

        if (isInEditMode) {
            return
        }

        topIcon = findViewById(R.id.top_icon)

        title = findViewById(R.id.title)

        // Reads the icon's visibility as inflated from the layout, so the title starts as its
        // opposite.
        val isTopIconVisible = topIcon?.visibility == View.VISIBLE
        title?.visibility = if (isTopIconVisible) View.GONE else View.VISIBLE

        // A visible logo always hides the title
        val isLogoVisible = logoIV?.visibility == View.VISIBLE
        if (isLogoVisible) {
            title?.visibility = View.GONE
        }

        val baseApplicationController = BaseApplicationController.instance()
        isNewLobbyEnabled = baseApplicationController?.appContext()?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig?.isNewLobbyEnabled ?: false

        if (isNewLobbyEnabled) {
            // ViewStub removes itself from the hierarchy once inflated, so this lookup finds it
            // only once and the container is not inflated twice.
            if (findViewById<View>(R.id.cpBalanceViewStub) != null) {
                enableNewLobbybalanceView()
            }
        }
    }

    private fun enableNewLobbybalanceView() {
        val stub = findViewById<View>(R.id.cpBalanceViewStub)

        // The stub's layout root must be a CpBalanceViewContainer, or this cast throws.
        val inflatedView = (stub as ViewStub).inflate()
        cpBalanceViewContainer = inflatedView as CpBalanceViewContainer

        // The container now shows the balance, so the four older balance views are hidden.
        showBalanceButtonView(false)

        fullLayout?.background = getNewLobbyTopPanelGDollarBG()

        // Unlike balanceClickView, this click does not check
        // isClickOnPDollarBalanceComponentEnabled.
        cpBalanceViewContainer?.setBalanceClickListener { openDepositPage() }
    }

    private fun openDepositPage() {
        // With no listener set, nothing happens, even when the URL would open externally.
        if (listener != null) {
            // The !! throws if the key resolves to null.
            val resolvedUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), DEPOSIT_KEY)!!
            // A resolved URL such as one ending in "?externalbrowser=true" opens outside the app,
            // and any other URL only sends BALANCE_BUTTON to the listener; this view never loads
            // the URL itself.
            if (resolvedUrl.contains(EXTERNAL_BROWSER_PARAM)) {
                NativeUtilityFactory.instance().openExternalUrl(resolvedUrl)
            } else {
                listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.BALANCE_BUTTON)
            }
        }
    }

    private fun openRegulationsGamingPage() {
        // Needs a listener even though the listener is not called here, and the URL always opens
        // in the external browser.
        if (listener != null) {
            val appContext = BaseApplicationController.instance().appContext()
            if (appContext != null) {
                val resolvedUrl = ToolBox.resolveUrl(appContext, RESPONSIBLE_GAMING_KEY)
                NativeUtilityFactory.instance().openExternalUrl(resolvedUrl)
            }
        }
    }

    /**
     * Pushes a GeneralWebActivityState showing url under activityTitle, with header and footer
     * shown and the previous state kept on the stack.
     */
    open fun openInternalUrl(url: String?, activityTitle: String?, analyticName: String?) {
        val dataBundle = GeneralWebActivityState.DataBundle(url, activityTitle)
        dataBundle.isShowHeaderFooterEnable = true
        dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN)
        ActivityStateStack.startActivityState(
            ActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java),
            dataBundle
        )
    }

    /**
     * Does nothing until the new-lobby container has been inflated.
     */
    override fun onResumeContainer() {
        cpBalanceViewContainer?.setIsLoggedIn(LoginManager.instance.isAuthenticated())
    }

    /**
     * Makes the icon and title mutually exclusive; unlike onFinishInflate, this does not take
     * logoIV into account.
     */
    override fun showTopPanelLogo(show: Boolean) {
        topIcon?.visibility = if (show) View.VISIBLE else View.GONE
        title?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun setSpinsType(spinsType: SpinsType) {
        // SPINS_OVERDRIVE gets one icon, and every other spins type gets the other.
        if (spinsType == SpinsType.SPINS_OVERDRIVE) {
            topIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.expo_spins_top_icon))
        } else {
            topIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.spins_ultra_top_icon))
        }
        this.spinsType = spinsType
    }

    override fun showFxConversionButton(show: Boolean) {
        // INVISIBLE keeps the view's space in the layout, while the deposit button below uses GONE
        // and frees it.
        fxTextView?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showDepositButton(show: Boolean) {
        depositButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateBalance(balance: String, gDollarBalance: String, gameMoneyType: PokerGameMoneyType) {
        // For example, balance "12.50" with REAL money and account currency "usd" is passed as
        // "12.50 USD". PLAY gives "12.50 " with a trailing space and true as the third argument.
        if (isNewLobbyEnabled && cpBalanceViewContainer != null) {
            val walletCurrencyCode = BaseApplicationController.instance()?.appContext()?.sessionState()
                ?.serverUserProfile()?.accountCurrencyCode?.uppercase(Locale.getDefault()) ?: ""
            cpBalanceViewContainer?.setValues(
                "$balance ${if (gameMoneyType != PokerGameMoneyType.PLAY) walletCurrencyCode else ""}",
                gDollarBalance,
                gameMoneyType == PokerGameMoneyType.PLAY
            )
            // The ticket count is the number of map entries, not a sum of values; a null map
            // leaves the previous count shown.
            BaseApplicationController.instance()?.appContext()?.sessionState()?.backendDataState()?.freeRollCount?.let { map ->
                val count = map.size
                cpBalanceViewContainer?.setTicketsCount(count.toString())
            }
            // Returning here means shouldHideButton and the older views are never touched on this
            // path.
            return
        }

        // Hides the balance views and skips all text updates while the flag is set.
        if (shouldHideButton) {
            showBalanceButtonView(false)
            return
        }

        // With real money and G-dollars both on, the combined balanceLayout replaces the plain
        // label and value. Otherwise the plain pair shows and balanceLayout is hidden.
        if (gameMoneyType == PokerGameMoneyType.REAL && isGDollarEnabled()) {
            balanceLayout?.visible()
            balanceLabelTV?.gone()
            balanceValueTV?.gone()
        } else {
            balanceLayout?.gone()
            balanceLabelTV?.visible()
            balanceValueTV?.visible()
        }
        if (isClickOnPDollarBalanceComponentEnabled()) {
            rightArrowIV?.visible()
        } else {
            rightArrowIV?.gone()
        }
        // Set even when the view was just hidden, so it is current if shown later.
        balanceValueTV?.text = balance
        // The G-dollar views are filled whenever the flag is on, whatever the money type.
        if (isGDollarEnabled()) {
            gDollarBalanceValueTV?.text = gDollarBalance

            balanceValueTV2?.text = balance
            // Gold vertical gradient over the balance text
            balanceValueTV2?.apply {
                // The gradient runs vertically from y=0 to the text size in pixels, with the four
                // colors spaced evenly because positions is null. CLAMP repeats the end colors
                // past that span, and a new gradient is built on each update.
                val textSize = balanceValueTV2!!.getTextSize();
                val linearGradient = LinearGradient(
                    0F,
                    0F,
                    0F,
                    textSize,
                    intArrayOf(
                        Color.parseColor("#AE8625"),
                        Color.parseColor("#F7EF8A"),
                        Color.parseColor("#D2AC47"),
                        Color.parseColor("#EDC967")
                    ),
                    null, Shader.TileMode.CLAMP
                )

                // Paint draws glyphs with its shader once one is set; the solid color matches the
                // first gradient stop.
                setTextColor(Color.parseColor("#AE8625"))
                paint?.shader = linearGradient
            }
            // The code is uppercased with the default locale, and is empty when the profile or
            // code is missing.
            balanceCurrencyCodeTV?.text = BaseApplicationController.instance()?.appContext()?.sessionState()
                ?.serverUserProfile()?.accountCurrencyCode?.uppercase(Locale.getDefault()) ?: ""
        }
    }

    override fun showBalanceButtonView(show: Boolean) {
        // balanceValueTV2, the currency code and the arrow are not affected here.
        val viewList = arrayOf(balanceLayout, gDollarBalanceValueTV, balanceValueTV, balanceLabelTV)

        viewList.forEach {
            it?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun shouldHideButtonView(show: Boolean) {
        // Only stores the flag, which takes effect on the next updateBalance.
        shouldHideButton = show
    }

    /**
     * onFinishInflate does not run again on reattach, so the views and click listeners released on
     * detach are set again here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        balanceLayout = findViewById(R.id.balanceLayout)
        fullLayout = findViewById(R.id.full_layout)
        balanceClickView = findViewById(R.id.ptm_top_panel_balance_click_view)
        logoIV = findViewById(R.id.ptm_top_panel_balance_logo_iv)
        topIcon = findViewById(R.id.top_icon)
        rightArrowIV = findViewById(R.id.rightArrowIV)

        // depositButton is not cleared on detach, so the same instance gets its listener back. On
        // first attach this replaces the listeners set in onFinishInflate with equivalent ones.
        depositButton?.setOnClickListener { openDepositPage() }
        balanceClickView?.setOnClickListener {
            if (isClickOnPDollarBalanceComponentEnabled()) {
                openDepositPage()
            }
        }
        cpBalanceViewContainer?.setBalanceClickListener { openDepositPage() }
    }

    /**
     * Listeners and references are released so the detached views are no longer reachable from
     * this panel; onAttachedToWindow sets them again. The new-lobby balance container, inflated
     * from a stub that is gone, is kept so a reattach can find it.
     */
    override fun onDetachedFromWindow() {
        cpBalanceViewContainer?.setBalanceClickListener(null)
        depositButton?.setOnClickListener(null)
        balanceClickView?.setOnClickListener(null)

        // The text views, the deposit button and the RG logo keep their references across detach;
        // only the views looked up again on attach are cleared.
        balanceLayout = null
        fullLayout = null

        balanceClickView = null
        logoIV = null
        topIcon = null
        rightArrowIV = null
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Matched as a substring anywhere in the resolved deposit URL.
         */
        const val EXTERNAL_BROWSER_PARAM = "externalbrowser=true"
    }
}
