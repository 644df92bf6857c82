package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The casino page.
 */
@ActivityIdTag("CasinoWrapperWebActivityId")
public class CasinoWrapperWebActivityContainer extends GeneralWebActivityContainer {
}
