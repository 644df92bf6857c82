/*
 * Lets a container pause its web view content and hide its top panel.
 */
package com.zenrino.lobby.home_games.ui.view

interface IHomeGameLaunchActivityContainer {
    fun pauseWebViewContent(pause: Boolean)
    fun hideTopPanel(hide: Boolean)
}
