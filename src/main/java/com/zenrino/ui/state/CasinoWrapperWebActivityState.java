package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The casino, shown as a web page inside the app.
 */
@ActivityIdTag("CasinoWrapperWebActivityId")
public class CasinoWrapperWebActivityState extends GeneralWebActivityState {
}
