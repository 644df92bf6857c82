package com.zenrino.ui.view;

/**
 * A view showing the time of the player's last login.
 */
public interface ILastLoginTimeView {

    /** The label's two parts: the prefix ("Last login:") and the formatted time. */
    class LastLoginTimeLabelData {
        public final String prefix;
        public final String timeComponent;

        public LastLoginTimeLabelData(String prefix, String timeComponent) {
            this.prefix = prefix;
            this.timeComponent = timeComponent;
        }
    }
}
