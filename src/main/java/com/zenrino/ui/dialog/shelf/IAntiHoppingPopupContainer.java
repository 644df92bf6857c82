package com.zenrino.ui.dialog.shelf;

import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The table's anti-hopping / sit-out dialog: a title, a message with a warning and a note, and
 * yes/no or OK buttons.
 */
public interface IAntiHoppingPopupContainer {

	/** The presenter's side: the answer and the checkbox state. */
	interface Listener {
		void onAthMessagePopupResult(IAntiHoppingPopupContainer container, boolean result, boolean checkboxIsChecked);
	}

	/** The table's side: which button was pressed, for which proposal. */
	interface AthListener {
		void onAthMessagePopupResult(boolean isYes, boolean isNo, TableActionProposalType proposalType);
	}

	void setup(String title, String messageBody, String warningMessage, String warningNote, String yesButtonTitle,
			   String noButtonTitle, String okButtonTitle, boolean showCrossButton, boolean alignCenter,
			   TableActionProposalType type);
}
