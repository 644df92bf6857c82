/*
 * Starts the login flow when needed and hands its outcome to one registered listener. The lazily
 * built single instance collects resultFlow on the main thread through ResultCollector, so results
 * pushed by updateResult from any thread reach the listener there. execute must store the listener
 * first, because the welcome screen reports its outcome later through updateResult.
 */
package com.zenrino.routing

import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.BaseActivityStateFactory
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.ui.state.WelcomeActivityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class LoginManager private constructor() {
    /**
     * Holds NONE until a result arrives; as a StateFlow it drops a result equal to the one it
     * already holds, so updateResult hands such a result to the collector directly.
     */
    private val resultFlow: MutableStateFlow<Result>
    private val collector = ResultCollector(this)

    var listener: Listener? = null

    companion object {
        val instance: LoginManager by lazy { HOLDER.INSTANCE }
    }

    private object HOLDER {
        val INSTANCE = LoginManager()
    }

    init {
        resultFlow = MutableStateFlow<Result>(NONE)
        // Forwards every emitted result to the current listener on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            resultFlow.collect(collector)
        }
    }

    fun updateResult(result: Result) {
        CoroutineScope(Dispatchers.Main).launch {
            if (resultFlow.value == result) collector.emit(result)
            else resultFlow.emit(result)
        }
    }

    fun clearPendingAction() {
        // Later results still go through the flow but reach no one.
        listener = null
    }

    fun isAuthenticated(): Boolean {
        return BaseApplicationController.instance()
            ?.appContext()?.sessionState()?.serverUserProfile() != null
    }

    fun execute(listener: Listener, isRegistration: Boolean = false) {
        this.listener = listener
        // Answers directly without going through resultFlow, and the listener stays stored
        // afterwards.
        if (isAuthenticated()) listener.onResponse(SUCCESS("Already Authenticated"))
        else onPerformLoginAction(isRegistration)
    }

    private fun onPerformLoginAction(isRegistration: Boolean) {
        val openReason = if (isRegistration) WelcomeActivityState.OpenReason.REGISTER else WelcomeActivityState.OpenReason.START
        val data = WelcomeActivityState.OpeningData(openReason, null)
        val welcomeStateClass = BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState::class.java)
        ActivityStateStack.startActivityState(welcomeStateClass, data)
    }

}
