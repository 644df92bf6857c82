/*
 * Gives an empty fragment screen its layout; the activity id tag links this container to its
 * state.
 */
package com.zenrino.ui.container;

import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.consts.BaseAppActivityIds;

/**
 * The empty fragment shown for the DummyFragmentState.
 */
@ActivityIdTag(BaseAppActivityIds.DummyFragmentId)
public class DummyFragmentContainer extends BaseFragmentContainer {

	@Override
	public int layoutRes() {
		// The whole screen is this layout resource.
		return R.layout.framework_dummy_fragment;
	}
}
