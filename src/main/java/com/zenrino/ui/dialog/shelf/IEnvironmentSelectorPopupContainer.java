package com.zenrino.ui.dialog.shelf;

import java.util.List;

/**
 * A list of environments to choose from.
 */
public interface IEnvironmentSelectorPopupContainer {

	interface Listener {
		void onEnvironmentSelected(IEnvironmentSelectorPopupContainer container, int selectedIndex);
	}

	void setup(List<String> environmentNames);
}
