/*
 * Binds the buy-in layout's views once on attach, then lets the presenter fill them through the
 * interface setters, and reports taps, password edits, option changes and cancels to the listener.
 * Optional text lines go through show, which hides a view when it has nothing to display. Some
 * views are shared, so the last call wins: setConvRate and setConvertedValue both write the
 * converted line, and setWarningLabelText and showExpoSpinsErrorMessage both write the warning
 * line. The tax titles are held in the tax view's tag until the amounts arrive.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The tournament buy-in dialog (layout ptm_lobby_mtt_buyin_dialog): one radio button per way to
 * pay, the amounts and balance the presenter formats, an optional password, and the register and
 * cancel buttons, whose choices go to the listener.
 */
@DialogIdTag("MtctRegisterDialogView")
public class RegisterToMtctDialogContainer extends AppDialogContainer implements IRegisterToMtctDialogContainer {

	/**
	 * Null until the presenter calls setListener; every callback checks it, so events that happen
	 * before then are dropped.
	 */
	private Listener listener;
	private TextView tournamentName, headerText, realNameText, usingTitle, amountTitle, amount, converted, balanceTitle, balance, tax, warning, firstWarning;
	private RadioGroup options;
	private EditText password;
	private Button registerButton;
	/**
	 * Starts at 1 and lasts only as long as this dialog instance; saveNumOfExpoGames writes it and
	 * getNumOfSavedExpoGames reads it.
	 */
	private int numOfExpoGames = 1;

	@Override
	protected void onAttachedToView(View contentView) {
		tournamentName = contentView.findViewById(R.id.mtt_buyin_tournament_name);
		headerText = contentView.findViewById(R.id.mtt_buyin_header_text);
		realNameText = contentView.findViewById(R.id.mtt_buyin_real_name_text);
		usingTitle = contentView.findViewById(R.id.mtt_buyin_using_title);
		options = contentView.findViewById(R.id.mtt_buyin_options);
		amountTitle = contentView.findViewById(R.id.mtt_buyin_amount_title);
		amount = contentView.findViewById(R.id.mtt_buyin_amount);
		converted = contentView.findViewById(R.id.mtt_buyin_converted);
		balanceTitle = contentView.findViewById(R.id.mtt_buyin_balance_title);
		balance = contentView.findViewById(R.id.mtt_buyin_balance);
		tax = contentView.findViewById(R.id.mtt_buyin_tax);
		password = contentView.findViewById(R.id.mtt_buyin_password);
		warning = contentView.findViewById(R.id.mtt_buyin_warning);
		firstWarning = contentView.findViewById(R.id.mtt_buyin_first_warning);
		registerButton = contentView.findViewById(R.id.mtt_buyin_register_button);
		Button cancelButton = contentView.findViewById(R.id.mtt_buyin_cancel_button);
		cancelButton.setText(ResourcesManager.getString(RR_basepokerapp.string.common_cancel));
		registerButton.setOnClickListener(v -> {
			if (listener != null) {
				listener.onBuyInResult(this, password.getText().toString());
			}
		});
		// The cancel button, the back key and the dialog's own cancel all end in cancel(), so the
		// listener sees a single path for every dismissal.
		cancelButton.setOnClickListener(v -> cancel());
		password.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Fires after every edit with whether the field now has text; deleting the last
				// character, for example, reports false.
				if (listener != null) {
					listener.onPasswordEntered(s.length() > 0);
				}
			}
		});
		// Runs last so that the presenter's setter calls find every view bound and every click
		// handler already in place.
		getPresenter().onAttachedToView(this);
	}

	@Override
	protected void onBackButtonPressed() {
		cancel();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		cancel();
	}

	private void cancel() {
		if (listener != null) {
			listener.onBuyInCanceled(this, false);
		}
	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setTitles(String buyInUsingTitle, String buyInTitle, String balanceTitle) {
		usingTitle.setText(buyInUsingTitle);
		amountTitle.setText(buyInTitle);
		this.balanceTitle.setText(balanceTitle);
	}

	@Override
	public void setPasswordField(String passwordHint) {
		// A null hint hides the field; any non-null hint, even an empty one, shows it.
		password.setVisibility(passwordHint != null ? View.VISIBLE : View.GONE);
		password.setHint(passwordHint);
	}

	@Override
	public void setTournamentName(String name) {
		tournamentName.setText(name);
	}

	@Override
	public void setHeaderTextWithPrizeType(boolean show, String text, boolean isBrandSpecific) {
		// When show is false, null goes to show(), which hides the header whatever text was given.
		show(headerText, show ? text : null);
	}

	@Override
	public void setRealNameGameDisplayMsgText(boolean show, String text) {
		show(realNameText, show ? text : null);
	}

	@Override
	public void setConvRate(String convRate) {
		// Writes the same view as setConvertedValue, so whichever of the two is called last is
		// what the user sees.
		show(converted, convRate);
	}

	/** One radio button per option, the selected one checked; a change of choice goes to the listener by index. */
	@Override
	public void setBuyInOptions(int selectedOption, String[] optionTitles, MtctBuyInType[] optionsBuyInType, long freeRollBalance) {
		// The listener is detached first so that the setChecked call below is not reported to it
		// as a user choice; it is put back after the buttons are built.
		options.setOnCheckedChangeListener(null);
		options.removeAllViews();
		for (int i = 0; i < optionTitles.length; i++) {
			RadioButton button = new RadioButton(options.getContext());
			// Each button needs an id so that findViewById in the change handler can map the
			// checked id back to the button.
			button.setId(View.generateViewId());
			button.setText(optionTitles[i]);
			options.addView(button);
			// A selectedOption outside 0 to length-1 leaves no button checked.
			if (i == selectedOption) {
				button.setChecked(true);
			}
		}
		options.setOnCheckedChangeListener((group, checkedId) -> {
			// The child position matches the order of optionTitles, so checking the third button
			// reports 2. A cleared check gives -1, no child is found, and the resulting index of
			// -1 is skipped.
			int index = group.indexOfChild(group.findViewById(checkedId));
			if (listener != null && index >= 0) {
				listener.onBuyInTypeChanged(this, index);
			}
		});
	}

	@Override
	public void setWarningLabelText(String warningText) {
		show(warning, warningText);
	}

	@Override
	public void setFirstWarningBelowRegister(String warningText) {
		show(firstWarning, warningText);
	}

	@Override
	public void setBuyInAmount(String buyInAmount, String totalBuyInAmount) {
		amount.setText(buyInAmount);
	}

	@Override
	public void setBalance(String gDollarBalance, String tDollarBalance, String balanceText, MtctCategory mtctCategory, int maxSeats, PokerGameMoneyType moneyType) {
		balance.setText(balanceText);
	}

	@Override
	public void setConvertedValue(String convertedValue) {
		show(converted, convertedValue);
	}

	@Override
	public void showRegulatoryTaxationContainer(boolean show) {
		tax.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setRegulatoryTaxTitles(String breakdownTitle, String taxTitle, String totalTitle) {
		// Joins the two titles with '|' in the tag; setRegulatoryTax splits them apart again, so
		// this must be called first and neither title may contain '|'.
		tax.setTag(taxTitle + "|" + totalTitle);
	}

	@Override
	public void setRegulatoryTax(String taxAmount, String total) {
		// If no tag has been set, String.valueOf gives "null", and that text becomes the tax
		// title.
		String[] titles = String.valueOf(tax.getTag()).split("\\|");
		// For a tag of "Tax|Total" and amounts "1.50" and "11.50", the text is "Tax: 1.50\nTotal:
		// 11.50". A tag of "Tax|" splits into one element, because split drops trailing empty
		// strings, so only the tax line appears.
		tax.setText(titles[0] + ": " + taxAmount + (titles.length > 1 ? "\n" + titles[1] + ": " + total : ""));
	}

	@Override
	public void setupRegisterButtonTitle(String title) {
		registerButton.setText(title);
	}

	@Override
	public void setupRegisterButtonEnabled(boolean enabled) {
		registerButton.setEnabled(enabled);
	}

	@Override
	public int getNumOfSavedExpoGames() {
		return numOfExpoGames;
	}

	@Override
	public void saveNumOfExpoGames(int numOfGames) {
		numOfExpoGames = numOfGames;
	}

	@Override
	public void setNumberOfGames(int numOfGames) {
	}

	@Override
	public void setNumberOfTickets(int numOfTickets) {
	}

	@Override
	public void disableTicketsView() {
	}

	@Override
	public void setTotalTicketsAvailable(int totalTickets) {
	}

	@Override
	public void showExpoSpinsErrorMessage(boolean show, String message) {
		// Shares the warning view with setWarningLabelText, and hiding the message here also hides
		// any warning set there.
		show(warning, show ? message : null);
	}

	/**
	 * The view is visible only for non-null, non-empty text. The text is still set, so a hidden
	 * view holds null or an empty string.
	 */
	private static void show(TextView view, String text) {
		view.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
		view.setText(text);
	}
}
