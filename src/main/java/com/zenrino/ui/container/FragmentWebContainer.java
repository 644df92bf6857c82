package com.zenrino.ui.container;

import android.os.Bundle;

import com.zenrino.core.ui.BaseFragmentContainer;

/**
 * The web page screen shown as a fragment inside the main lobby (the lobby's header and footer
 * stay around it). Same views and behaviour as GeneralWebActivityContainer, from WebPageContainer.
 */
public class FragmentWebContainer extends BaseFragmentContainer implements WebPageContainer {

	protected final Views page = new Views();

	@Override
	protected void containerOnCreate(Bundle savedInstanceState) {
		super.containerOnCreate(savedInstanceState);
		page.bind(this, this::findViewById, requireActivity());
	}

	@Override
	protected void containerOnDestroy() {
		destroyView();
		page.state = null;
		super.containerOnDestroy();
	}

	@Override
	public Views webPage() {
		return page;
	}
}
