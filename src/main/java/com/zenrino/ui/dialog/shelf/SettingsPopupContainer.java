/*
 * Builds the settings dialog's rows at the presenter's request and reports switch changes and
 * closing back to the presenter. Switch rows are numbered from zero in the order they are added.
 * The close button, back and cancel all report the same close event.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.SettingsDialogItemView;

/**
 * The settings dialog: a title, rows of switches and information, and a close button.
 */
@DialogIdTag(BaseAppDialogIds.SettingsPopup)
public class SettingsPopupContainer extends AppDialogContainer implements ISettingsPopupContainer {

	private TextView titleView;
	private LinearLayout rows;
	/**
	 * Counts switch rows only, because info rows don't advance it. It is reset on each attach,
	 * before the presenter adds rows.
	 */
	private int switchCount;

	@Override
	protected void onAttachedToView(View contentView) {
		titleView = (TextView) contentView.findViewById(R.id.settings_dialog_title);
		rows = (LinearLayout) contentView.findViewById(R.id.settings_dialog_rows);
		contentView.findViewById(R.id.settings_dialog_close).setOnClickListener(v -> closed());
		switchCount = 0;
		getPresenter().onAttachedToView(this);
	}

	@Override
	protected void onViewDestroyed() {
		titleView = null;
		rows = null;
	}

	@Override
	public void setTitle(String title) {
		titleView.setText(title);
	}

	@Override
	public void addSwitchRow(String title, boolean checked) {
		// The index is fixed per row for the listener, so the third switch added reports 2 even
		// when info rows sit between the switches.
		final int index = switchCount++;
		SettingsDialogItemView row = (SettingsDialogItemView) LayoutInflater.from(rows.getContext())
				.inflate(R.layout.framework_settings_item, rows, false);
		rows.addView(row);
		row.setup(title, checked, (view, isChecked) -> {
			if (getPresenter() instanceof ISettingsPopupContainer.Listener) {
				((ISettingsPopupContainer.Listener) getPresenter()).onSettingChanged(this, index, isChecked);
			}
		});
	}

	@Override
	public void addInfoRow(String text) {
		TextView line = new TextView(rows.getContext());
		line.setText(text);
		// Info lines copy the title's current color so they match the dialog's text.
		line.setTextColor(titleView.getCurrentTextColor());
		rows.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		closed();
	}

	@Override
	protected void onBackButtonPressed() {
		closed();
	}

	private void closed() {
		if (getPresenter() instanceof ISettingsPopupContainer.Listener) {
			((ISettingsPopupContainer.Listener) getPresenter()).onSettingsClosed(this);
		}
	}
}
