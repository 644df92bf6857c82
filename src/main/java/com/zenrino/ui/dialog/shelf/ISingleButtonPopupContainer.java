/*
 * Contract a single-button popup implements: setup fills its texts and link map, and Listener
 * receives the boolean result.
 */
package com.zenrino.ui.dialog.shelf;

import java.util.Map;

public interface ISingleButtonPopupContainer {
    public interface Listener {
        void onBasicMessagePopupResult(ISingleButtonPopupContainer container, boolean result);
    }

    void setup(String title, String body, String okBtnTitle, String subtitle, Map<String, String> spannableLinks);

}
