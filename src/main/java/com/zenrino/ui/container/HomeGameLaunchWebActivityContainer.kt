/*
 * Hosts a home-game launch screen on top of HomeGameWebActivityContainer, adding top-panel hiding
 * through topPanelContainer and muting or unmuting the music stream when web content is paused or
 * resumed. containerOnCreate and showBottomBar only forward to the parent class.
 */
package com.zenrino.ui.container

import android.content.Context
import android.media.AudioManager
import android.os.Bundle

import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.core.ui.state.ActivityOrientationTag
import com.zenrino.lobby.home_games.ui.view.IHomeGameLaunchActivityContainer
import com.zenrino.utils.LoggerD

@ActivityOrientationTag(ActivityOrientationTag.O.Native)
@ActivityIdTag("HomeGameLaunchWebActivityId")
class HomeGameLaunchWebActivityContainer : HomeGameWebActivityContainer(),
    IHomeGameLaunchActivityContainer {

    /**
     * Tagged with the runtime class's simple name; errors are written only when isLoggableE()
     * allows it.
     */
    private val log = LoggerD.getLogger(this.javaClass.simpleName)

    override fun containerOnCreate(savedInstanceState: Bundle?) {
        super.containerOnCreate(savedInstanceState)
    }

    override fun showBottomBar(show: Boolean) {
        super.showBottomBar(show)
    }

    override fun hideTopPanelContainer() {
        // Same effect as hideTopPanel(true), with no way to show the panel again from this method.
        topPanelContainer.hideTopPanelView(true)
    }

    override fun hideTopPanel(hide: Boolean) {
        topPanelContainer.hideTopPanelView(hide)
    }

    // Mutes the music stream while paused and unmutes it on resume
    override fun pauseWebViewContent(pause: Boolean) {
        if (pause) {
            // The lookup and mute are wrapped so that any failure is logged instead of thrown out
            // of the pause callback; flags 0 asks for no volume UI.
            try {
                val audioManager: AudioManager =
                    this@HomeGameLaunchWebActivityContainer.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_MUTE,
                    0
                );
            } catch (e: Exception) {
                if (log.isLoggableE()) log.e("audioManager error: " + e.message)
            }
        } else {
            // Resuming mirrors the pause branch, and each call fetches the AudioManager again
            // rather than keeping one.
            try {
                val audioManager: AudioManager =
                    this@HomeGameLaunchWebActivityContainer.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_UNMUTE,
                    0
                );
            } catch (e: Exception) {
                if (log.isLoggableE()) log.e("audioManager error: " + e.message)
            }
        }

    }
}
