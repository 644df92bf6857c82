/*
 * Two-value marker for whether an expo animation has started or ended.
 */
package com.zenrino.lobby.vo

enum class ExpoAnimationState {
    ANIMATION_STARTED,
    ANIMATION_ENDED
}
