/*
 * Invokes the banner click callback if present; a null callback does nothing.
 */
package com.zenrino.mainlobby.ui

suspend fun runBannerTap(onBannerClick: (() -> Unit)?) {
    onBannerClick?.invoke()
}
