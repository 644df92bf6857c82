/*
 * Shows the anti-hopping message dialog and reports the user's answer to its presenter. The
 * container takes the presenter as its listener when the presenter is attached. Once the layout is
 * inflated, it finds its views, wires the four buttons, and hands itself to the presenter, which
 * fills it through setup. Each click, cancel or back press ends in one result call to the
 * listener, if there is one.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The anti-hopping dialog (AthGenericDialogPresenter, layout mapped to AntiHoppingDialogView):
 * title, message, warning and note (the presenters' texts may hold simple HTML), and the yes/no or
 * OK buttons of the titles given. Yes and OK answer true; no, close and back answer false.
 */
@DialogIdTag("AntiHoppingDialogView")
public class AntiHoppingPopupContainer extends AppDialogContainer implements IAntiHoppingPopupContainer, View.OnClickListener {

	private TextView title;
	private TextView message;
	private TextView warning;
	private TextView note;
	private Button yesButton;
	private Button noButton;
	private Button okButton;
	private View closeButton;
	private IAntiHoppingPopupContainer.Listener listener;

	@Override
	protected void onPresenterAttached() {
		// Called from setPresenter before any view exists; a presenter that is not a Listener
		// leaves listener null, and answers are then dropped.
		IDialogPresenter presenter = getPresenter();
		if (presenter instanceof IAntiHoppingPopupContainer.Listener) {
			listener = (IAntiHoppingPopupContainer.Listener) presenter;
		}
	}

	@Override
	protected void onAttachedToView(View contentView) {
		title = (TextView) contentView.findViewById(R.id.ath_dialog_title);
		message = (TextView) contentView.findViewById(R.id.ath_dialog_message);
		warning = (TextView) contentView.findViewById(R.id.ath_dialog_warning);
		note = (TextView) contentView.findViewById(R.id.ath_dialog_note);
		yesButton = (Button) contentView.findViewById(R.id.ath_dialog_yes_button);
		noButton = (Button) contentView.findViewById(R.id.ath_dialog_no_button);
		okButton = (Button) contentView.findViewById(R.id.ath_dialog_ok_button);
		closeButton = contentView.findViewById(R.id.ath_dialog_close_button);
		// The layout must contain all eight views: a missing button would be null here and the
		// call would throw.
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		// Comes last so the presenter's setup runs with every view already found.
		getPresenter().onAttachedToView(this);
	}

	@Override
	public void setup(String title, String messageBody, String warningMessage, String warningNote, String yesButtonTitle,
					  String noButtonTitle, String okButtonTitle, boolean showCrossButton, boolean alignCenter,
					  TableActionProposalType type) {
		// The title is always centred; only message, warning and note follow alignCenter, while
		// the buttons stay centred either way.
		int gravity = alignCenter ? Gravity.CENTER_HORIZONTAL : Gravity.START;
		setText(this.title, title, Gravity.CENTER_HORIZONTAL);
		setText(message, messageBody, gravity);
		setText(warning, warningMessage, gravity);
		setText(note, warningNote, gravity);
		setText(yesButton, yesButtonTitle, Gravity.CENTER);
		setText(noButton, noButtonTitle, Gravity.CENTER);
		setText(okButton, okButtonTitle, Gravity.CENTER);
		closeButton.setVisibility(showCrossButton ? View.VISIBLE : View.GONE);
	}

	private static void setText(TextView view, String text, int gravity) {
		// Null or empty text hides the view. Text with a '<' is parsed as legacy HTML, so "Stay
		// <b>here</b>" shows "here" in bold; other text is set as is.
		boolean shown = text != null && !text.isEmpty();
		view.setVisibility(shown ? View.VISIBLE : View.GONE);
		view.setGravity(gravity);
		view.setText(shown && text.indexOf('<') >= 0 ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : text);
	}

	@Override
	public void onClick(View view) {
		// Any other clicked view, that is no or close, answers false; the third argument is always
		// false here.
		answer(view == yesButton || view == okButton);
	}

	private void answer(boolean result) {
		if (listener != null) {
			listener.onAthMessagePopupResult(this, result, false);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		answer(false);
	}

	@Override
	protected void onBackButtonPressed() {
		answer(false);
	}
}
