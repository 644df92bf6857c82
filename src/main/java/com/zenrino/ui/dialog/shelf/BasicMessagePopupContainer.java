/*
 * Shows a general message dialog with a header, a body, optional condition text, either one OK
 * button or a yes/no pair, an optional checkbox and a close cross, and reports answers to its
 * presenter. The presenter becomes the listener when attached. Once the layout is inflated, the
 * views are found and the container hands itself to the presenter to be filled through setup.
 * Every answer carries the checkbox state.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.util.Map;

/**
 * The standard message dialog (layout mapped to BasicMessagePopup).
 */
@DialogIdTag(BaseAppDialogIds.BasicMessagePopup)
public class BasicMessagePopupContainer extends AppDialogContainer implements IBasicMessagePopupContainer, View.OnClickListener {

	/**
	 * Protected so subclasses with other layouts share them; they hold views only between
	 * onAttachedToView and onViewDestroyed.
	 */
	protected TextView headerText;
	protected TextView bodyText;
	protected TextView conditionText;
	protected Button okButton;
	protected Button yesButton;
	protected Button noButton;
	protected CheckBox checkBox;
	protected View closeButton;
	protected IBasicMessagePopupContainer.Listener listener;

	@Override
	protected void onPresenterAttached() {
		IDialogPresenter presenter = getPresenter();
		if (presenter instanceof IBasicMessagePopupContainer.Listener) {
			listener = (IBasicMessagePopupContainer.Listener) presenter;
		}
	}

	@Override
	protected void onAttachedToView(View contentView) {
		headerText = (TextView) contentView.findViewById(R.id.dialog_header_text);
		bodyText = (TextView) contentView.findViewById(R.id.dialog_body_text);
		conditionText = (TextView) contentView.findViewById(R.id.dialog_condition_text);
		okButton = (Button) contentView.findViewById(R.id.dialog_ok_button);
		yesButton = (Button) contentView.findViewById(R.id.dialog_yes_button);
		noButton = (Button) contentView.findViewById(R.id.dialog_no_button);
		checkBox = (CheckBox) contentView.findViewById(R.id.dialog_checkbox);
		closeButton = contentView.findViewById(R.id.dialog_close_button);
		okButton.setOnClickListener(this);
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		// Last, so the presenter's setup finds every view in place; the layout must hold all the
		// views looked up above.
		getPresenter().onAttachedToView(this);
	}

	@Override
	protected void onViewDestroyed() {
		// After this the checkbox reads as unchecked in any later answer, because the answer paths
		// check it for null.
		headerText = null;
		bodyText = null;
		conditionText = null;
		okButton = null;
		yesButton = null;
		noButton = null;
		checkBox = null;
		closeButton = null;
	}

	@Override
	public void setup(String title, String body, String okBtnTitle, String yesBtnTitle, String noBtnTitle,
					  String checkBoxTitle, boolean checkBoxState, boolean showCrossButton, String conditionBody,
					  Map<String, String> spannableLinks, boolean isOkButtonEnabled, boolean isSessionLimit, String boldString) {
		setupWithCharSequence(title, formatBody(body, spannableLinks, boldString), okBtnTitle, yesBtnTitle, noBtnTitle,
				checkBoxTitle, checkBoxState, showCrossButton);
		okButton.setEnabled(isOkButtonEnabled);
		// Null or empty condition text leaves the view as the layout set it; it is only ever shown
		// here, never hidden.
		if (conditionBody != null && !conditionBody.isEmpty()) {
			conditionText.setText(conditionBody);
			conditionText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setupWithCharSequence(String title, CharSequence body, String okBtnTitle, String yesBtnTitle, String noBtnTitle,
									  String checkBoxTitle, boolean checkBoxState, boolean showCrossButton) {
		headerText.setText(title);
		headerText.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
		bodyText.setText(body);
		// Any non-null OK title, even an empty one, chooses the single OK button and hides yes and
		// no; null shows the yes/no pair.
		boolean single = okBtnTitle != null;
		okButton.setVisibility(single ? View.VISIBLE : View.GONE);
		okButton.setText(okBtnTitle);
		yesButton.setVisibility(single ? View.GONE : View.VISIBLE);
		yesButton.setText(yesBtnTitle);
		noButton.setVisibility(single ? View.GONE : View.VISIBLE);
		noButton.setText(noBtnTitle);
		// The checkbox shows whenever its title is non-null; its checked state is set either way.
		checkBox.setVisibility(checkBoxTitle != null ? View.VISIBLE : View.GONE);
		checkBox.setText(checkBoxTitle);
		checkBox.setChecked(checkBoxState);
		closeButton.setVisibility(showCrossButton ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View view) {
		if (listener == null) {
			return;
		}
		// Close counts as negative, like no; the checkbox state is sent with every answer.
		boolean positive = view == okButton || view == yesButton;
		listener.onBasicMessagePopupResult(this, positive, checkBox != null && checkBox.isChecked());
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (listener != null) {
			listener.onBasicMessagePopupResult(this, false, checkBox != null && checkBox.isChecked());
		}
	}

	@Override
	protected void onBackButtonPressed() {
		if (listener != null) {
			listener.onBasicMessagePopupResult(this, false, checkBox != null && checkBox.isChecked());
		}
	}

	private CharSequence formatBody(String body, Map<String, String> spannableLinks, String boldString) {
		if (body == null) {
			return null;
		}
		// With nothing to style, the plain string is returned unchanged.
		if ((spannableLinks == null || spannableLinks.isEmpty()) && (boldString == null || boldString.isEmpty())) {
			return body;
		}
		SpannableString text = new SpannableString(body);
		if (boldString != null && !boldString.isEmpty()) {
			// Only the first occurrence is bolded: in "Limit 5 reached" with bold "5", start is 6
			// and the span covers 6 to 7.
			int start = body.indexOf(boldString);
			if (start >= 0) {
				text.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		if (spannableLinks != null) {
			for (Map.Entry<String, String> link : spannableLinks.entrySet()) {
				// Each key marks its own first occurrence as a link to the mapped URL; a key not
				// found in the body is skipped.
				int start = body.indexOf(link.getKey());
				if (start >= 0) {
					text.setSpan(new URLSpan(link.getValue()), start, start + link.getKey().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			// Without LinkMovementMethod the URL spans would show but not respond to taps.
			bodyText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		return text;
	}
}
