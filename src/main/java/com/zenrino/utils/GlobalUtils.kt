/*
 * Top-level helpers answer feature-flag and user-data questions by walking from the application
 * controller's current app context into one of three sources: the app config, the client config
 * settings in the session's backend data state, or the brand customization config from the
 * factory. Combined checks such as G-Dollar, cash-out and Expo Spins need both a server flag and
 * an app-config flag. Cash-out and Expo Spins are also gated on portrait mode. Each lookup turns a
 * missing link in its null-safe chain into its own default, true for some flags and false for
 * others, so callers get a value without checking the context themselves.
 */
package com.zenrino.utils

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.DynamicFooterItems
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.customization.BaseBrandCustomizationConfig
import com.zenrino.poker.session.spain.SpainSessionRouteCompanion

const val OVERDRIVE: String = "Overdrive"

/**
 * Defaults to true when the controller, context or config is unavailable, so portrait-gated
 * features stay eligible unless the config turns portrait off.
 */
fun isPortraitEnabled() = BaseApplicationController.instance()?.appContext()?.appConfig()?.isPortraitEnabled ?: true

/**
 * False while session or backend data is not loaded, so G-Dollar stays off until server settings
 * arrive.
 */
fun isGDollarEnabledFromServer(): Boolean {
    return BaseApplicationController.instance()
        .appContext()
        ?.sessionState()
        ?.backendDataState()
        ?.clientConfigSettings
        ?.isEnableGdollarFeature ?: false
}

fun isGDollarEnabledFromDynacon(): Boolean = BaseApplicationController.instance().appContext().appConfig().isGDollarEnabled

/**
 * G-Dollar feature is enabled if it is turned on in server and dynacon
 */
fun isGDollarEnabled() = isGDollarEnabledFromDynacon() && isGDollarEnabledFromServer()

fun isGDollarLiteralsEnabled(): Boolean = BaseApplicationController.instance().appContext().appConfig().isGDollarLiteralsEnabled

/**
 * Reports 0 when the backend data state or its balance is absent, which looks the same as a real
 * zero balance.
 */
fun getGDollarBalance(): Long {
    return BaseApplicationController.instance()
            .appContext()
            ?.sessionState()
            ?.backendDataState()
            ?.gDollarBalance ?: 0
}

fun isClickOnPDollarBalanceComponentEnabled(): Boolean = BaseApplicationController.instance().appContext().appConfig().isClickOnPDollarBalanceComponentEnabled

/**
 * The server flag is read first. If it is false or unreadable, the result is false whatever the
 * app config says. If it is true, a missing app config yields true.
 */
private fun isCashOutEnabledFromServerAndDynacon(): Boolean {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    val enabledInServer: Boolean = appContext?.sessionState()?.backendDataState()?.clientConfigSettings?.isEnableCashoutEquityFeature ?: false
    if (enabledInServer) {
        val enabledInDynacon = appContext?.appConfig()?.isCashoutEquityEnabledFromDynacon ?: true
        return enabledInDynacon
    }
    return false
}

/**
 * Example: with portrait true, server true and app config missing, the result is true. With
 * portrait false, && short-circuits and the server flag is never read.
 */
fun isCashOutEnabled(): Boolean {
    return isPortraitEnabled() && isCashOutEnabledFromServerAndDynacon()
}

fun canShowPlpAnimation() = BaseApplicationController.instance().appContext().appConfig().showPlpAnimation()

/**
 * The server side is delegated to showSngJackpotExpoTab, which already applies the same app-config
 * Expo Spins flag. This function then applies that flag again, with a default of true.
 */
private fun isExpoSpinsEnabledFromServerAndDynacon(): Boolean {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    if (showSngJackpotExpoTab()) {
        val enabledInDynacon = appContext?.appConfig()?.isExpoSpinsEnabledFromDynacon ?: true
        return enabledInDynacon
    }
    return false
}

fun isExpoSpinsEnabled(): Boolean {
    return isPortraitEnabled() && isExpoSpinsEnabledFromServerAndDynacon()
}

/**
 * Unlike most server lookups here, a broken chain defaults to true, so the new buy-in is enabled.
 */
fun isNewSpinsBuyInEnabled(): Boolean {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    return appContext?.sessionState()
            ?.backendDataState()
            ?.clientConfigSettings
            ?.isEnableNewSpinsBuyIn ?: true
}

fun isShowSNGJackpotTab(): Boolean {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    return appContext?.sessionState()
        ?.backendDataState()
        ?.clientConfigSettings
        ?.isShowSNGJackpotTab ?: false
}

/**
 * The !! throws a NullPointerException if the context, session, backend data or setting is null,
 * so callers need client config settings loaded.
 */
fun getSngJackpotTabMode(): Int {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    return appContext?.sessionState()
            ?.backendDataState()
            ?.clientConfigSettings
            ?.sngJackpotTabMode!!
}

/**
 * Falls back to mode 1 when no setting is available.
 */
fun getSngJackpotExpoTabMode(): Int {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    return appContext?.sessionState()
            ?.backendDataState()
            ?.clientConfigSettings
            ?.sngJackpotExpoTabMode?: 1
}

/**
 * The server value is a string. The tab shows only if that string contains the substring AN, and
 * then the app-config Expo Spins flag decides, defaulting to true. A null value, or one without
 * AN, returns false.
 */
fun showSngJackpotExpoTab(): Boolean {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    val showSngJackpotExpoTabConfig = appContext?.sessionState()?.backendDataState()?.clientConfigSettings?.showSngJackpotExpoTab
    val showSngJackpotExpoTabConfigFlag = showSngJackpotExpoTabConfig?.contains("AN")?: false
    if (showSngJackpotExpoTabConfigFlag) {
        return appContext?.appConfig()?.isExpoSpinsEnabledFromDynacon ?: true
    }
    return false
}

fun isNewLobbyEnabled(): Boolean {
    val appContext = BaseApplicationController.instance()?.appContext()
    val brandCustomizationConfig = appContext?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig
    return brandCustomizationConfig?.isNewLobbyEnabled ?: false
}

/**
 * Non-ES brands and an unknown brand config return false. For ES, a missing user setting counts as
 * real-money mode, so the result then rests on spainSessionEnabled alone.
 */
fun isSessionAndLossLimitsEnabledForES(): Boolean {
    val appContext: AppContext? =  BaseApplicationController.instance()?.appContext()
    val brandCustomizationConfig = appContext?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig
    if (brandCustomizationConfig?.isESBrand == true) {
        val settings =  appContext?.sessionState()?.userSettings()?.isMainMenuInRealMoneyMode ?: true
        return settings && SpainSessionRouteCompanion.spainSessionEnabled
    }
    return false
}

fun isPostClosurePopupEnabled(): Boolean {
    return BaseApplicationController.instance()?.appContext()?.appConfig()?.isPostClosurePopupEnabled ?: false
}

fun getBaseBrandConfig() : BaseBrandCustomizationConfig? {
    val appContext = BaseApplicationController.instance()?.appContext()
    return appContext?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig
}

fun isCtaButtonsCapsEnabled(): Boolean {
    val appContext =  BaseApplicationController.instance()?.appContext()
    val brandCustomizationConfig =appContext?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig
    return brandCustomizationConfig?.ctaButtonsCapsEnabled() ?: false
}

fun isMysteryBountyEnabled(): Boolean {
    return BaseApplicationController.instance()?.appContext()?.appConfig()?.isMysteryBountyEnabled ?: true
}

fun isOntarioBrand(): Boolean {
    return BaseApplicationController.instance()?.appContext()?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig?.isOntarioBrand ?: false
}

/**
 * Returns null when any link, including the footer data, is missing.
 */
fun getDynamicFooterList(): List<DynamicFooterItems>? {
    return BaseApplicationController.instance()?.appContext()
                ?.appConfig()
                ?.dynamicFooterData
                ?.list ?: null
}

/**
 * Empty string when no profile or country is known. isCasinoAllowedWithUserBio compares this value
 * against its list.
 */
fun getUserProfileCountry(): String {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    return appContext?.sessionState()?.serverUserProfile()?.userCountry ?: ""
}

/**
 * With no casino country list, including when the app config is missing, every user is allowed.
 * Otherwise the list acts as a whitelist or blacklist depending on
 * isAllowedCountriesCasinoWhiteList. Comparing that flag with list membership lets a listed
 * country pass under a whitelist and an unlisted one pass under a blacklist. An unknown country is
 * checked as the empty string.
 */
fun isCasinoAllowedWithUserBio(): Boolean {
    val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
    val appConfig = appContext?.appConfig()
    val allowedCountriesCasino = appConfig?.allowedCountriesCasino

    return if (allowedCountriesCasino == null) {
        true
    } else {
        val userCountry = getUserProfileCountry()
        //Checking if current country is in whitelist or in blacklist
        appConfig?.isAllowedCountriesCasinoWhiteList == allowedCountriesCasino.contains(userCountry)
    }
}

/**
 * Returns false when both the blocked list and the user profile are missing. Otherwise the country
 * is allowed only if the blocked list does not contain it. If the blocked list is missing but a
 * profile exists, !! throws, and the catch turns that into false.
 */
fun isSportsAllowedWithUserBio(): Boolean {
    try {
        val appConfig : PokerAppConfig? = BaseApplicationController.instance()?.appContext()?.appConfig()
        val blockedCountriesSports = appConfig?.blockedCountriesSports
        val appContext: AppContext? = BaseApplicationController.instance()?.appContext()
        val serverUserProfile = appContext?.sessionState()?.serverUserProfile()
        return if (blockedCountriesSports == null  &&  serverUserProfile == null) {
            false
        } else {
            val userCountry =
                BaseApplicationController.instance()?.appContext()?.sessionState()
                    ?.serverUserProfile()?.userCountry
            //Checking if current country is in blacklist
            !blockedCountriesSports!!.contains(userCountry)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
