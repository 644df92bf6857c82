package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.ui.consts.BaseAppActivityIds;

/**
 * The empty fragment state over the main lobby's tiles: the fragment stack's bottom, so that the
 * lobby can tell when its web pages and lobbies are all closed.
 */
@ActivityIdTag(BaseAppActivityIds.DummyFragmentId)
public class DummyFragmentState extends BaseActivityState {
}
