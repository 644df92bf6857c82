/*
 * Describes a dialog to show at the table (title, body, button titles, optional checkbox and link
 * map) and builds the responses that report which button was pressed. The constructor is private,
 * so every instance comes from a static factory that fixes the BasicDialogType and sets whatever
 * optional fields that variant needs to null. The checkbox factories set the checkbox title after
 * construction, since the constructor has no parameter for it. A DialogTypes value, when given,
 * tags the dialog, and makeResponse can repeat it so the receiver knows which dialog was answered.
 * Responses link back to the proposal through originalProposal().
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.state.BasicDialogType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.Map;

public class TableActionGenericMessageProposal implements ITableActionProposal {

    /**
     * Only the two checkbox factories set this; every other instance leaves it null.
     */
    private String checkBoxTitle;
    private boolean isOkDialogWithCheckbox;
	
	/**
	 * Null unless the dialog was built by a factory that takes a DialogTypes argument.
	 */
	public DialogTypes getDialogTypes() {
		return dialogTypes;
	}

	/**
	 * Names specific dialogs, so one listener can tell apart answers to different dialogs built
	 * from the same proposal class.
	 */
	public enum DialogTypes {
		showPostDealPopUp,
		showCustomErrorPopup,
		submitDealPopup,
		postDealPayoutError,
		cancelPostDealPayout,
		exitDealPopUp,
		showPostDealResetPopUp,
		showCustomResetPopUp,
		showChipCountPopUp,
		showExitDealPopUp,
		showRejectDealPopUp
	}

    private final String proposalId;
    /**
     * Unlike the other proposal classes, the type is chosen by the caller rather than fixed by the
     * class.
     */
    private final TableActionProposalType type;
    private final String title;
    private final String body;
    private BasicDialogType basicDialogType;
    private final String yesOrOkButtonTitle;
    private final String noButtonTitle;
	private final ITableActionResponse.Listener responseListener;
	private final DialogTypes dialogTypes;
	/**
	 * Link data for the body text; null unless an okMessage overload with spannableLinks was used.
	 */
	private final Map<String, String> spannableLinks;

    /**
     * Private so that each instance is built with a dialog style that matches its filled fields.
     */
    private TableActionGenericMessageProposal(String proposalId,
            TableActionProposalType type,
            String title,
            String body,
            BasicDialogType basicDialogType,
            String yesOrOkButtonTitle,
			String noButtonTitle,
			ITableActionResponse.Listener responseListener,
										  DialogTypes dialogTypes,
										  Map<String,String> spannableLinks) {
        this.proposalId = proposalId;
        this.type = type;
        this.title = title;
        this.body = body;
        this.basicDialogType = basicDialogType;
        this.yesOrOkButtonTitle = yesOrOkButtonTitle;
		this.noButtonTitle = noButtonTitle;
		this.responseListener = responseListener;
		this.dialogTypes = dialogTypes;
		this.spannableLinks = spannableLinks;
    }
    
    /**
     * Plain OK dialog; button titles, dialog tag and links are all null.
     */
    public static TableActionGenericMessageProposal okMessage(String proposalId,
            TableActionProposalType type,
            String title,
            String body,
			ITableActionResponse.Listener responseListener) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, null, null, responseListener, null,null);
    }

	public static TableActionGenericMessageProposal okMessage(String proposalId,
															  TableActionProposalType type,
															  String title,
															  String body,
															  Map<String, String> spannableLinks,
															  ITableActionResponse.Listener responseListener) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, null, null, responseListener, null,spannableLinks);
	}

	public static TableActionGenericMessageProposal okMessage(String proposalId,
															  TableActionProposalType type,
															  String title,
															  String body,
															  ITableActionResponse.Listener responseListener,
														  	  DialogTypes dialogTypes) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, null, null,responseListener, dialogTypes, null);
	}

	/**
	 * Gives a custom title for the OK button; the no-button title stays null because an OK dialog
	 * has one button.
	 */
	public static TableActionGenericMessageProposal okMessage(String proposalId,
															  TableActionProposalType type,
															  String title,
															  String body,
															  String yesOrOkButtonTitle,
															  ITableActionResponse.Listener responseListener) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, yesOrOkButtonTitle, null,responseListener, null, null);
	}

	public static TableActionGenericMessageProposal okMessage(String proposalId,
															  TableActionProposalType type,
															  String title,
															  String body,
															  String yesOrOkButtonTitle,
															  Map<String,String> spannableLinks,
															  ITableActionResponse.Listener responseListener) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.OK_MESSAGE, yesOrOkButtonTitle, null,responseListener, null, spannableLinks);
	}

	/**
	 * Yes/no dialog with null button titles and no dialog tag.
	 */
	public static TableActionGenericMessageProposal yesNoMessage(String proposalId,
            TableActionProposalType type,
            String title,
            String body,
			ITableActionResponse.Listener responseListener) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE, null, null, responseListener, null, null);
	}

	public static TableActionGenericMessageProposal yesNoMessage(String proposalId,
																 TableActionProposalType type,
																 String title,
																 String body,
																 ITableActionResponse.Listener responseListener,
															 DialogTypes dialogTypes) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE, null, null, responseListener, dialogTypes, null);
	}

	/**
	 * Yes/no dialog with custom titles for both buttons.
	 */
	public static TableActionGenericMessageProposal yesNoMessage(String proposalId,
            TableActionProposalType type,
            String title,
            String body,
            String yesOrOkButtonTitle,
			String noButtonTitle,
			ITableActionResponse.Listener responseListener) {
		return new TableActionGenericMessageProposal(proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE, yesOrOkButtonTitle, noButtonTitle, responseListener, null, null);
	}
    
    /**
     * Yes/no dialog with a checkbox, built through the constructor and then given its checkbox
     * label.
     */
    public static TableActionGenericMessageProposal yesNoMessageWithCheckBox(String proposalId,
            TableActionProposalType type,
            String title,
            String body,
            String yesOrOkButtonTitle,
            String noButtonTitle,
            String checkBoxTitle,
			ITableActionResponse.Listener responseListener) {
		TableActionGenericMessageProposal proposal = new TableActionGenericMessageProposal( proposalId, type, title, body, BasicDialogType.YES_NO_MESSAGE_WITH_CHECKBOX, yesOrOkButtonTitle, noButtonTitle, responseListener, null, null);
        proposal.checkBoxTitle = checkBoxTitle;
    	
        return proposal;
    }

	/**
	 * OK dialog with a checkbox; the okTitle fills the yes/ok title slot.
	 */
	public static TableActionGenericMessageProposal okMessageWithCheckBox(String proposalId,
                                                                          TableActionProposalType type,
                                                                          String title,
                                                                          String body,
                                                                          String okTitle,
                                                                          String checkboxTitle,
                                                                          String checkboxLeftTitle,
                                                                          ITableActionResponse.Listener responseListener
    ) {
        TableActionGenericMessageProposal proposal = new TableActionGenericMessageProposal( proposalId, type, title, body, BasicDialogType.OK_MESSAGE_WITH_CHECKBOX, okTitle, null, responseListener, null, null);
        // The checkbox label comes from checkboxLeftTitle.
        proposal.checkBoxTitle = checkboxLeftTitle;

        return proposal;
    }

    /**
     * Stakes-limit dialog with two buttons; okTitle and cancelTitle fill the yes/ok and no title
     * slots.
     */
    public static TableActionGenericMessageProposal rgStakesDialog(String proposalId,
                                                                   TableActionProposalType type,
                                                                   String title,
                                                                   String body,
                                                                   String okTitle,
                                                                   String cancelTitle,
                                                                   ITableActionResponse.Listener responseListener
        ) {
        return new TableActionGenericMessageProposal( proposalId, type, title, body, BasicDialogType.RG_STAKES_LIMIT, okTitle, cancelTitle,responseListener, null, null);
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return type;
    }

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return responseListener;
	}

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

	public Map<String, String> getSpannableLinks() {
		return spannableLinks;
	}

	public String getCheckBoxTitle() {
        return checkBoxTitle;
    }

    public String getYesOrOkButtonTitle() {
        return yesOrOkButtonTitle;
    }

    public String getNoButtonTitle() {
        return noButtonTitle;
    }
    
    /**
     * Plain answer whose dialog tag stays null.
     */
    public ITableActionResponse makeResponse( boolean yesOrOkClicked ) {
        return new Response( this, yesOrOkClicked );
    }

    /**
     * Returns a ResponseWithCheckBox, which is also a Response, so code reading Response still
     * sees the button result.
     */
    public ITableActionResponse makeResponse( boolean yesOrOkClicked, boolean checked ) {
        return new ResponseWithCheckBox( this, yesOrOkClicked, checked );
    }

	/**
	 * Puts the given dialog tag on the answer, which may differ from the tag on the proposal.
	 */
	public ITableActionResponse makeResponse( boolean yesOrOkClicked, DialogTypes dialogTypes  ) {
		return new Response( this, yesOrOkClicked, dialogTypes );
	}
    public BasicDialogType getBasicDialogType() {
        return basicDialogType;
    }

    /**
     * Answer to a dialog: whether the yes/ok button was pressed, and an optional dialog tag.
     */
    public static class Response implements ITableActionResponse {

        private final ITableActionProposal originalProposal;
        private final boolean yesOrOkClicked;
        /**
         * Not final because the two-argument constructor leaves it null.
         */
        private DialogTypes dialogTypes;

        public Response(ITableActionProposal originalProposal, boolean yesOrOkClicked) {
            this.originalProposal = originalProposal;
            this.yesOrOkClicked = yesOrOkClicked;
        }

		public Response(ITableActionProposal originalProposal, boolean yesOrOkClicked, DialogTypes dialogTypes) {
			this.originalProposal = originalProposal;
			this.yesOrOkClicked = yesOrOkClicked;
			this.dialogTypes = dialogTypes;
		}

		@Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }

        public boolean isYesOrOkClicked() {
            return yesOrOkClicked;
        }

		public DialogTypes getDialogTypes() {
			return dialogTypes;
		}
    }


    /**
     * Adds the checkbox state; it uses the two-argument parent constructor, so its dialog tag is
     * always null.
     */
    public static class ResponseWithCheckBox extends Response {

        private boolean checked;

        public ResponseWithCheckBox(ITableActionProposal originalProposal, boolean yesOrOkClicked, boolean checked) {
            super(originalProposal, yesOrOkClicked);
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
