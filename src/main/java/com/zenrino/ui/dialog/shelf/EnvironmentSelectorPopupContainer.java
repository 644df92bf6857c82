/*
 * Shows the environment names as a tappable list and reports the outcome to its presenter. A tap
 * reports the row position, while cancel or back reports -1.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.util.List;

/**
 * The environment list dialog.
 */
@DialogIdTag(BaseAppDialogIds.EnvironmentSelectorPopup)
public class EnvironmentSelectorPopupContainer extends AppDialogContainer implements IEnvironmentSelectorPopupContainer {

	private ListView listView;

	@Override
	protected void onAttachedToView(View contentView) {
		// The list is looked up before the presenter is told of the attach, because the
		// presenter's setup call fills it.
		listView = (ListView) contentView.findViewById(R.id.environment_list);
		// The position is an index into the list passed to setup, since the adapter keeps that
		// order; tapping the third name reports 2.
		listView.setOnItemClickListener((parent, view, position, id) -> report(position));
		getPresenter().onAttachedToView(this);
	}

	@Override
	protected void onViewDestroyed() {
		listView = null;
	}

	@Override
	public void setup(List<String> environmentNames) {
		listView.setAdapter(new ArrayAdapter<String>(listView.getContext(), android.R.layout.simple_list_item_1, environmentNames));
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		report(-1);
	}

	@Override
	protected void onBackButtonPressed() {
		report(-1);
	}

	private void report(int index) {
		// The result is dropped when the presenter is not a listener.
		if (getPresenter() instanceof IEnvironmentSelectorPopupContainer.Listener) {
			((IEnvironmentSelectorPopupContainer.Listener) getPresenter()).onEnvironmentSelected(this, index);
		}
	}
}
