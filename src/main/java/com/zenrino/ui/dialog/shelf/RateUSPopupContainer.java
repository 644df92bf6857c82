/*
 * Binds the rate-the-app layout's title, body and two buttons, lets the presenter fill them, and
 * reports the user's answer to the presenter as a boolean.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The rate-the-app prompt; yes reports true, no, back and cancel report false.
 */
@DialogIdTag(BaseAppDialogIds.RateUSPopup)
public class RateUSPopupContainer extends AppDialogContainer implements IRateUsPopupContainer, View.OnClickListener {

	private TextView titleView;
	private TextView bodyView;
	private Button yesButton;
	private Button noButton;

	@Override
	protected void onAttachedToView(View contentView) {
		titleView = (TextView) contentView.findViewById(R.id.dialog_header_text);
		bodyView = (TextView) contentView.findViewById(R.id.dialog_body_text);
		yesButton = (Button) contentView.findViewById(R.id.dialog_yes_button);
		noButton = (Button) contentView.findViewById(R.id.dialog_no_button);
		// Both buttons share this class's onClick, which tells them apart by identity.
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		// The presenter is told only after every view is found, so its setup call can fill them; a
		// setup call before this attach would hit null views.
		getPresenter().onAttachedToView(this);
	}

	@Override
	protected void onViewDestroyed() {
		titleView = null;
		bodyView = null;
		yesButton = null;
		noButton = null;
	}

	@Override
	public void setup(String title, String body, String yesBtnTitle, String noBtnTitle) {
		titleView.setText(title);
		bodyView.setText(body);
		yesButton.setText(yesBtnTitle);
		noButton.setText(noBtnTitle);
	}

	@Override
	public void onClick(View view) {
		// Only the two buttons are registered, so a click gives true for yes and false for no.
		report(view == yesButton);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		report(false);
	}

	@Override
	protected void onBackButtonPressed() {
		report(false);
	}

	private void report(boolean result) {
		// The answer is dropped when the presenter is not a listener.
		if (getPresenter() instanceof IRateUsPopupContainer.Listener) {
			((IRateUsPopupContainer.Listener) getPresenter()).onRateUsPopupPopupResult(this, result);
		}
	}
}
