package com.zenrino.context.settings.vo.app;

/**
 * Whether the next login may use the fingerprint with the saved credentials.
 */
public class TouchIdSettings {

    private boolean useTouchIdAtNextLoginEnabled;

    public boolean isUseTouchIdAtNextLoginEnabled() {
        return useTouchIdAtNextLoginEnabled;
    }

    public void setUseTouchIdAtNextLoginEnabled(boolean useTouchIdAtNextLoginEnabled) {
        this.useTouchIdAtNextLoginEnabled = useTouchIdAtNextLoginEnabled;
    }
}
