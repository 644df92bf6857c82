/*
 * Two test classes each start one shared app with the system property poker.posapi.splash set to a
 * mode, then check that launching it ends on the maintenance container with that mode's message.
 * SplashScreen keeps that app in one lateinit field, so start must run before check or stop. stop
 * clears the property after stopping the app, so a later class starts without the mode.
 */
package com.zenrino.ui

import android.widget.TextView
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.droid.lib.R
import com.zenrino.testing.AppRun
import com.zenrino.testing.AppTestRunner
import com.zenrino.ui.container.MaintenanceActivityContainer
import com.zenrino.ui.state.MaintenanceActivityState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The splash's screens when the configuration says so. The app asks for its configuration as it
 * starts, before a test's body runs, so the stand-in's setting is made per class.
 */
private object SplashScreen {
    /**
     * Set only by start; reading it before start throws UninitializedPropertyAccessException.
     */
    lateinit var app: AppRun

    fun start(mode: String) {
        // The property has to be in place before AppRun() is constructed, or the app starts
        // without the mode.
        System.setProperty("poker.posapi.splash", mode)
        app = AppRun()
    }

    fun stop() {
        app.stop()
        // Cleared only after the app has stopped, so the app never sees the property vanish while
        // it runs.
        System.clearProperty("poker.posapi.splash")
    }

    fun check(text: String) {
        app.launch { app.top() is MaintenanceActivityContainer }
        assertTrue(ActivityStateStack.getTopState() is MaintenanceActivityState)
        // An exact text match, so the expected message must equal the shown string, punctuation
        // included.
        assertEquals(text, app.top().findViewById<TextView>(R.id.maintenance_message).text.toString())
        app.close()
    }
}

@RunWith(AppTestRunner::class)
class MaintenanceScreenTest {
    companion object {
        /**
         * Runs once per class, so every test in the class shares this one app and mode.
         */
        @BeforeClass @JvmStatic fun startServers() = SplashScreen.start("maintenance")
        @AfterClass @JvmStatic fun stopServers() = SplashScreen.stop()
    }

    @Test
    fun maintenanceConfigShowsItsScreen() = SplashScreen.check("The poker room is down for maintenance. Please try again later.")
}

@RunWith(AppTestRunner::class)
class ForcedUpdateScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun startServers() = SplashScreen.start("update")
        @AfterClass @JvmStatic fun stopServers() = SplashScreen.stop()
    }

    @Test
    fun forcedUpdateConfigShowsItsScreen() = SplashScreen.check("A new version of the app is required to continue.")
}
