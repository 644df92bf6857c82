/*
 * Decides whether the route may continue. If the session's userAccountType flag is true and the
 * user settings have isMainMenuInRealMoneyMode set, it shows a proceed/cancel popup and reports
 * the result from the user's answer; in every other case it reports SUCCESS at once.
 */
package com.zenrino.routing.routes

import com.zenrino.app.BaseApplicationController
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.routing.FAILED
import com.zenrino.routing.SUCCESS
import com.zenrino.ui.dialog.impl.DialogManager
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter

import java.util.HashMap

class TestAccountRoute private constructor() : BaseRoute() {

    companion object {
        /**
         * The Kotlin lazy delegate, synchronized by default, creates the single HOLDER instance on
         * first access, and every caller shares it.
         */
        val instance: TestAccountRoute by lazy { HOLDER.INSTANCE }
    }

    override fun execute(data: HashMap<String, Any?>?, listener: IRouteListener) {
        super.execute(data, listener)
        val sessionState = BaseApplicationController.instance().appContext().sessionState()
        // A null session, a false flag or null settings all fall through to an immediate SUCCESS.
        if (sessionState != null && sessionState.userAccountType) {
            val settings = sessionState.userSettings()
            if (settings != null && settings.isMainMenuInRealMoneyMode) {
                showpopup()
                // Returning here keeps onResult from firing now; the popup callback delivers the
                // only result later.
                return
            }
        }
        onResult(SUCCESS("Success"))
    }

    private object HOLDER {
        val INSTANCE = TestAccountRoute()
    }

    private fun showpopup() {
        DialogManager.showGlobalPresenter(BasicMessagePopupPresenter.yesNoDialog(
            ResourcesManager.getString(RR_basepokerapp.string.test_account_popup_title),
            ResourcesManager.getString(RR_basepokerapp.string.test_account_popup_body),
            ResourcesManager.getString(RR_basepokerapp.string.common_proceed),
            ResourcesManager.getString(RR_basepokerapp.string.common_cancel)) { _, isYesPressed ->
            if (isYesPressed) {
                // Proceed reports SUCCESS and cancel reports FAILED, so each popup produces
                // exactly one result.
                onResult(SUCCESS("Success"))
            } else {
                onResult(FAILED("Failure"))
            }
        })
    }

}
