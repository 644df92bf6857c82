/*
 * Presents the anti-table-hopping popup and also stands as a table action proposal identified by
 * its TableActionProposalType. Instances come from the builder, usually through yesNoDialog, which
 * fills in the replace flag and priority when they are not given. When the presenter is attached,
 * attachedToView hands every stored text and flag to the IAntiHoppingPopupContainer. The container
 * reports the button press and checkbox state back through onAthMessagePopupResult. That method
 * maps them to one boolean, passes it at most once to the Listener through onResult, and dismisses
 * the dialog.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.IAntiHoppingPopupContainer;

@DialogIdTag("AntiHoppingDialogView")
public class AthGenericDialogPresenter extends DialogPresenter implements IAntiHoppingPopupContainer.Listener, ITableActionProposal {
    /**
     * These display values are held only so attachedToView can pass them to the container.
     * Changing one after attachment does not update the view.
     */
    String title;
    String messageBody;
    String warningMessage;
    String yesButtonTitle;
    String noButtonTitle;
    String okButtonTitle;
    /**
     * Kept as a primitive, so the builder's Boolean must be non-null when build runs.
     */
    boolean showCrossButton;
    String warningNote;
    boolean alignCenter;
    /**
     * The type is also the proposal id and selects how a ticked checkbox affects the result, so it
     * must be set for getProposalId and onAthMessagePopupResult to work.
     */
    TableActionProposalType type;

    /**
     * Cleared by onResult before it is called. Only the first result reaches it.
     */
    private AthGenericDialogPresenter.Listener listener;
    String presenterID;

    // Maps an anti-table-hopping message id to its localized text; unknown ids give an empty string.
    public static String getAthMessage(int messageId) {
        String message;
        switch (messageId) {
            case 209960:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_leavetable_penalty);
                break;
            case 209961:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_leavetable_warning);
                break;
            case 209962:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_sitout_warning);
                break;
            case 209963:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_sitout_penalty);
                break;
            case 209965:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_inactive);
                break;
            case 209966:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_warning);
                break;
            case 209967:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_autositout_penalty);
                break;
            case 211672:
                message = ResourcesManager.getString(RR_basepokerapp.string.ath_alreadyblocked);
                break;
            default:
                message = "";
                break;
        }
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public String getWarningNote() {
        return warningNote;
    }

    public String getYesButtonTitle() {
        return yesButtonTitle;
    }

    public String getNoButtonTitle() {
        return noButtonTitle;
    }

    public String getOkButtonTitle() {
        return okButtonTitle;
    }

    public String getPresenterID() {
        return presenterID;
    }

    public TableActionProposalType getProposalType() {
        return type;
    }

    public Boolean alignCenter() {
        return alignCenter;
    }

    /**
     * With the box ticked, ATH_ADDSIMILAR_WARNING and ATH_USER_PENALISED always report true
     * whatever button was pressed. With the box ticked, the four types in the inner test report
     * the button's result. With the box unticked, every type reports the button's result.
     * dismiss() follows in every path.
     */
    @Override
    public void onAthMessagePopupResult(IAntiHoppingPopupContainer container, boolean result, boolean checkboxIsChecked) {
        if (checkboxIsChecked &&
                (getType() != TableActionProposalType.ATH_ADDSIMILAR_WARNING && getType() != TableActionProposalType.ATH_USER_PENALISED)) {
            if (getType() == TableActionProposalType.ATH_MIN_HANDCOUNT || getType() == TableActionProposalType.ATH_LEAVE_TABLE_WARNING || getType() == TableActionProposalType.ATH_SITOUT_CONFIRM || getType() == TableActionProposalType.ATH_AUTO_SITOUT) {
                onResult(result);
            }
        } else if (checkboxIsChecked && (getType() == TableActionProposalType.ATH_ADDSIMILAR_WARNING || getType() == TableActionProposalType.ATH_USER_PENALISED)) {
            onResult(true);
        } else {
            onResult(result);
        }
        dismiss();
    }

    /**
     * The listener is copied and the field cleared before the call. A re-entrant or repeated
     * result therefore finds null and is ignored.
     */
    protected void onResult(boolean aResult) {
        final AthGenericDialogPresenter.Listener temp = listener;
        listener = null;
        if (temp != null) {
            temp.onAthDialogPopupResult(this, aResult);
        }
    }

    /**
     * Uses the enum constant's name, so each type yields one fixed id. A null type throws here.
     */
    @Override
    public String getProposalId() {
        return type.name();
    }

    @Override
    public TableActionProposalType getType() {
        return type;
    }

    /**
     * aWarningMessage is stored as warningMessage and aWarningNote as warningNote. Keep that
     * mapping in step with the builder and with attachedToView.
     */
    public AthGenericDialogPresenter(int aPresenterReplaceFlag, int aPresenterPriority, String aPresenterID, String aTitle, String aMessageBody, String aWarningMessage,
                                     String aWarningNote, String aYesButtonTitle, String aNoButtonTitle, String aOkButtonTitle,
                                     AthGenericDialogPresenter.Listener aListener, boolean aShowCrossButton, boolean alignCenter, TableActionProposalType type) {
        super(aPresenterReplaceFlag, aPresenterPriority, aPresenterID);

        this.title = aTitle;
        this.messageBody = aMessageBody;
        this.warningMessage = aWarningMessage;
        this.yesButtonTitle = aYesButtonTitle;
        this.noButtonTitle = aNoButtonTitle;
        this.okButtonTitle = aOkButtonTitle;
        this.listener = aListener;
        this.showCrossButton = aShowCrossButton;
        this.warningNote = aWarningNote;
        this.alignCenter = alignCenter;
        this.type = type;
        this.presenterID = aPresenterID;
    }

    /**
     * The container is cast without a check, so this presenter must be shown in a view
     * implementing IAntiHoppingPopupContainer. The argument order must match setup's parameter
     * order.
     */
    @Override
    protected void attachedToView() {
        IAntiHoppingPopupContainer container = (IAntiHoppingPopupContainer) getContainer();
        container.setup(title, messageBody, warningMessage, warningNote, yesButtonTitle, noButtonTitle, okButtonTitle, showCrossButton, alignCenter, type);
    }

    /**
     * This convenience sets every builder field except the replace flag and priority, so those
     * take the build defaults of 0 and 1000.
     */
    public static AthGenericDialogPresenter yesNoDialog(String aTitle, String aMessageBody, String aWarningMessage, String aWarningNote,
                                                        String yesBtnTitle, String noBtnTitle, String okBtnTitle, AthGenericDialogPresenter.Listener aListener, boolean aShowCrossButton, boolean alignCenter, TableActionProposalType type, String presenterId) {
        return builderYesNoDialog()
                .setTitle(aTitle)
                .setMessageBody(aMessageBody)
                .setWarningMessage(aWarningMessage)
                .setWarningNote(aWarningNote)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setOkBtnTitle(okBtnTitle)
                .setPresenterId(presenterId)
                .setShowCrossButton(aShowCrossButton)
                .setListener(aListener)
                .setAlignCenter(alignCenter)
                .setType(type)
                .build();
    }

    /**
     * Receives the single mapped result of a popup, together with the presenter that produced it.
     */
    public interface Listener {
        void onAthDialogPopupResult(AthGenericDialogPresenter presenter, boolean result);
    }

    public enum PresenterID {
        TABLE_VIEW,
        LOBBY_DIALOG
    }

    public static BuilderYesNoDialog builderYesNoDialog() {
        return new BuilderYesNoDialog();
    }

    public static class BuilderYesNoDialog {
        private String title;
        private String messageBody;
        private String warningMessage;
        private String warningNote;
        private String yesBtnTitle;
        private String noBtnTitle;
        private String okBtnTitle;
        private String presenterId;
        /**
         * Boxed so that an unset value can be told apart and replaced by a default in build.
         */
        private Integer presenterReplaceFlag;
        private Integer presenterPriority;
        private AthGenericDialogPresenter.Listener listener;
        /**
         * These are unboxed in build. Leaving either unset makes build throw a
         * NullPointerException.
         */
        private Boolean showCrossButton;
        private Boolean alignCenter;
        private TableActionProposalType type;

        private BuilderYesNoDialog() {
        }

        /**
         * Unset replace flag and priority become 0 and 1000. For example, a builder with neither
         * set yields a presenter with flag 0 and priority 1000. All other fields pass through as
         * stored, null included.
         */
        public AthGenericDialogPresenter build() {
            return new AthGenericDialogPresenter((presenterReplaceFlag != null) ? presenterReplaceFlag : 0,
                    (presenterPriority != null) ? presenterPriority : 1000,
                    this.presenterId,
                    this.title,
                    this.messageBody,
                    this.warningMessage,
                    this.warningNote,
                    (yesBtnTitle != null) ? yesBtnTitle : null,
                    (noBtnTitle != null) ? noBtnTitle : null,
                    (okBtnTitle != null) ? okBtnTitle : null,
                    this.listener,
                    this.showCrossButton,
                    this.alignCenter,
                    this.type);
        }

        public BuilderYesNoDialog setTitle(String title) {
            this.title = title;
            return this;
        }

        public BuilderYesNoDialog setMessageBody(String messageBody) {
            this.messageBody = messageBody;
            return this;
        }

        public BuilderYesNoDialog setWarningMessage(String warningMessage) {
            this.warningMessage = warningMessage;
            return this;
        }

        public BuilderYesNoDialog setWarningNote(String warningNote) {
            this.warningNote = warningNote;
            return this;
        }

        public BuilderYesNoDialog setYesBtnTitle(String yesBtnTitle) {
            this.yesBtnTitle = yesBtnTitle;
            return this;
        }

        public BuilderYesNoDialog setNoBtnTitle(String noBtnTitle) {
            this.noBtnTitle = noBtnTitle;
            return this;
        }

        public BuilderYesNoDialog setOkBtnTitle(String okBtnTitle) {
            this.okBtnTitle = okBtnTitle;
            return this;
        }

        public BuilderYesNoDialog setPresenterId(String presenterId) {
            this.presenterId = presenterId;
            return this;
        }

        public BuilderYesNoDialog setPresenterReplaceFlag(Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }

        public BuilderYesNoDialog setPresenterPriority(Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return this;
        }

        public BuilderYesNoDialog setListener(AthGenericDialogPresenter.Listener listener) {
            this.listener = listener;
            return this;
        }

        public BuilderYesNoDialog setShowCrossButton(Boolean showCrossButton) {
            this.showCrossButton = showCrossButton;
            return this;
        }

        public BuilderYesNoDialog setAlignCenter(Boolean alignCenter) {
            this.alignCenter = alignCenter;
            return this;
        }

        public BuilderYesNoDialog setType(TableActionProposalType type) {
            this.type = type;
            return this;
        }
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return null;
    }
}
