package com.zenrino.ui.container;

import android.os.Bundle;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * A web page screen as an activity; its views and behaviour come from WebPageContainer.
 */
@ActivityIdTag("GeneralWebActivityId")
public class GeneralWebActivityContainer extends AppActivityContainer implements WebPageContainer {

	protected final Views page = new Views();

	@Override
	protected void containerOnCreate(Bundle savedInstanceState) {
		super.containerOnCreate(savedInstanceState);
		setContentView(getViewResId());
		page.bind(this, this::findViewById, this);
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
