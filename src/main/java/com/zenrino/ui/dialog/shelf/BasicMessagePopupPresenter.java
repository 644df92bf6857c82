/*
 * Builds and runs a modal message dialog with either an OK button or Yes/No buttons, plus an
 * optional checkbox, cross button and extra text. Static factories and nested builders collect
 * settings and fill in defaults: replace flag 0, priority 1000 and button labels from string
 * resources. All builders except the two V2 ones report the title and body to Tracker, then
 * construct a presenter or one of its subtypes. When the view attaches, the presenter pushes its
 * fields into the container. The container's result callback records the checkbox, forwards the
 * choice at most once to the Listener, and then dismisses the dialog.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.common.proposals.dialog.ui.PlayAnotherTableDialogPresenter;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Presenter for the dialog. The text fields are final. checkBoxState changes when a result
 * arrives, listener is cleared once it has been used, and spannableLinks can be reassigned after
 * construction, as the links-taking okDialog factory does.
 */
@DialogIdTag("BasicMessagePopup")
public class BasicMessagePopupPresenter extends DialogPresenter implements IBasicMessagePopupContainer.Listener {

    public interface Listener {
        /**
         * It is called from onResult with the presenter itself as sender, so one Listener can tell
         * dialogs apart and can read isChecked() for the checkbox value stored just before the
         * call.
         */
        void onBasicMessagePopupResult(BasicMessagePopupPresenter sender, boolean okBtnPressed);
    }

    /**
     * Not final because onResult sets it to null before invoking it, which keeps a second result
     * from reaching the handler.
     */
    private Listener listener;
    protected final String title;
    protected final String body;
    /**
     * When non-null, this text wins over body in attachedToView. The container is then set up
     * through setupWithCharSequence, which is not given conditionBody, spannableLinks,
     * isOkButtonEnabled, isSessionLimit or boldString.
     */
    protected final CharSequence bodyString;
    protected final String okBtnTitle;
    /**
     * The builders in this file fill either okBtnTitle alone or both yesBtnTitle and noBtnTitle,
     * passing null for the other set.
     */
    protected final String yesBtnTitle;
    protected final String noBtnTitle;
    protected final String checkBoxTitle;
    /**
     * Starts from the builder's checked value and is overwritten with the container's value on
     * each result callback, before the Listener runs.
     */
    protected boolean checkBoxState;
    protected boolean showCrossButton;
    /**
     * Every builder that constructs this class directly passes true here, except
     * BuilderOkDialogInDisabledMode, which passes whatever setOkButtonDisabled received (false
     * when that setter is never called).
     */
    protected boolean isOkButtonEnabled;
    protected boolean isSessionLimit;
    protected final String conditionBody;
    protected Map<String, String> spannableLinks = new LinkedHashMap<String, String>();
    protected String boldString;
    /**
     * When true, a callback with okBtnPressed false is ignored entirely. Among the builders here,
     * only BuilderDisableBackButtonOkDialog passes anything other than false.
     */
    protected boolean disableBackButton;


    /**
     * Arguments are positional, and many neighbouring parameters share type String or boolean, so
     * swapping two of them still compiles. The builders below fill every slot and supply defaults
     * where a value was not set.
     */
    protected BasicMessagePopupPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String body,
                                         CharSequence bodyString, String okBtnTitle, String yesBtnTitle, String noBtnTitle, String checkBoxTitle,
                                         boolean checkBoxState, boolean showCrossButton, String conditionBody, boolean isOkButtonEnabled, boolean isSessionLimit, String boldString, boolean disableBackButton,
                                         Listener listener) {
        // Builders pass 0 for the replace flag and 1000 for the priority when those are unset,
        // while presenterId can arrive as null.
        super(presenterReplaceFlag, presenterPriority, presenterId);
        this.title = title;
        this.body = body;
        this.bodyString = bodyString;
        this.okBtnTitle = okBtnTitle;
        this.yesBtnTitle = yesBtnTitle;
        this.noBtnTitle = noBtnTitle;
        this.checkBoxTitle = checkBoxTitle;
        this.checkBoxState = checkBoxState;
        this.showCrossButton = showCrossButton;
        this.isOkButtonEnabled = isOkButtonEnabled;
        this.isSessionLimit = isSessionLimit;
        this.listener = listener;
        this.conditionBody = conditionBody;
        // This overrides the field initializer, so spannableLinks is null after construction
        // unless a subclass or factory method assigns it. The constructor has no links parameter.
        this.spannableLinks = null;
        this.boldString = boldString;
        this.disableBackButton = disableBackButton;
    }

    @Override
    protected void attachedToView() {
        // The cast requires the bound view to implement IBasicMessagePopupContainer. Any other
        // container type fails here with ClassCastException.
        IBasicMessagePopupContainer container = (IBasicMessagePopupContainer) getContainer();

        // For example, a builder given both setBodyString(text) and setBody("x") displays text
        // through setupWithCharSequence. In that case "x" reaches only the Tracker call in build.
        if (bodyString != null) {
            container.setupWithCharSequence(title, bodyString, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton);
        } else {
            // spannableLinks is null here unless it was assigned after construction. Because
            // boldString and isSessionLimit travel only on this branch, they have effect only when
            // bodyString is null.
            container.setup(title, body, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton, conditionBody, spannableLinks,  isOkButtonEnabled, isSessionLimit, boldString);
        }
    }
    // With the back button disabled, only a positive result dismisses the dialog.
    @Override
    public final void onBasicMessagePopupResult(IBasicMessagePopupContainer container, boolean okBtnPressed, boolean checkBoxState) {
        // Stored first so that isChecked() already returns the user's choice when onResult calls
        // the Listener.
        this.checkBoxState = checkBoxState;

        // If the dialog stays open because the back button is disabled and the result was
        // negative, the listener is not notified, so the result that closes it is still delivered.
        if(!disableBackButton || okBtnPressed){
            onResult(okBtnPressed);
            // The Listener is notified before dismiss is called.
            dismiss();
        }
    }

    /**
     * Reads and clears listener before calling it, so a repeated call, including one made from
     * inside the handler, finds null and does nothing. An override that skips super does not
     * notify the Listener.
     */
    protected void onResult(boolean okBtnPressed) {
        Listener localL = listener;
        listener = null;
        if( localL != null) {
            localL.onBasicMessagePopupResult(this, okBtnPressed);
        }
    }

    /**
     * Returns the builder's initial checked value until a result arrives, then the value the
     * container reported.
     */
    public boolean isChecked() {
        return checkBoxState;
    }

    /**
     * Produces an OK dialog whose button label comes from common_ok, with the cross hidden, no
     * listener, replace flag 0 and priority 1000.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body) {
        return builderOkDialog().setTitle(title).setBody(body).build();
    }

    /**
     * Every setter in this chain is declared on BuilderDisableBackButtonOkDialog and returns that
     * type, so the values land in the fields its build reads. setButtonPressed is the call that
     * stores disableBackButton. With it true, a negative callback leaves the dialog open and
     * silent, while OK calls the listener with true and then dismisses.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body,String okBtnTitle, boolean showCrossButton, String conditionBody, boolean disableBackButton, BasicMessagePopupPresenter.Listener listener) {
        return builderDisableBackButtonOkDialog().setTitle(title).setBody(body).setOkBtnTitle(okBtnTitle).showCrossButton(showCrossButton).setConditionBody(conditionBody).setListener(listener).setButtonPressed(disableBackButton).build();
    }

    /**
     * setTitle returns the static type BuilderYesNoDialog, so build() is declared to return
     * BasicMessagePopupPresenter. Dynamic dispatch reaches BuilderRgStakesDialog.build, which is
     * why the cast succeeds. Button labels come from RGStakeLimitViolationState instead of the yes
     * and no resources.
     */
    public static BasicMessagePopupV2Presenter rgStakesLimitDialog(String title, String body, Listener listener) {
        return (RgStakesMessagePopupPresenter) builderRgStakesDialog().setTitle(title).setBody(body)
                .setYesBtnTitle(RGStakeLimitViolationState.getChangeLimitBtnLabel())
                .setNoBtnTitle(RGStakeLimitViolationState.getDismissDialogBtnLabel())
                .setListener(listener).build();
    }

    /**
     * okButtonDisabled is stored as given into the builder's isOkButtonEnabled. For example,
     * okDialogInDisabledMode("T", "B", false, true) yields a presenter with isOkButtonEnabled
     * false and isSessionLimit true, both delivered through setup because this builder never sets
     * bodyString.
     */
    public static BasicMessagePopupPresenter okDialogInDisabledMode(String title, String body, boolean okButtonDisabled, boolean isSessionLimit) {
        return builderOkDialogInDisabledMode().setTitle(title).setBody(body).setOkButtonDisabled(okButtonDisabled).isSessionLimit(isSessionLimit).build();
    }

    public static BasicMessagePopupPresenter okDialog(String title, String body, String okBtnTitle) {
        return builderOkDialog().setTitle(title).setBody(body).setOkBtnTitle(okBtnTitle).build();
    }

    public static BasicMessagePopupPresenter okDialog(String title, String body, Listener listener) {
        return builderOkDialog().setTitle(title).setBody(body).setListener(listener).build();
    }

    public static BasicMessagePopupPresenter okDialog(String title, String body, String okBtnTitle, Listener listener) {
        return builderOkDialog().setTitle(title).setBody(body).setOkBtnTitle(okBtnTitle).setListener(listener).build();
    }

    public static BasicMessagePopupPresenter okDialog(String title, String body, String okBtnTitle, Map<String, String> spannableLinks, Listener listener) {
        // Handing the links to the builder alone does not deliver them, because
        // BuilderOkDialog.build does not pass spannableLinks to the constructor. The assignment on
        // the next line puts the same map reference in place before attachedToView reads it.
        BasicMessagePopupPresenter presenter = builderOkDialog().setTitle(title).setBody(body).setSpannableLinks(spannableLinks).setOkBtnTitle(okBtnTitle).setListener(listener).build();
        presenter.spannableLinks = spannableLinks;
        return presenter;
    }

    /**
     * The labels default to common_yes and common_no. The cross button is shown because
     * BuilderYesNoDialog defaults showCrossButton to true.
     */
    public static BasicMessagePopupPresenter yesNoDialog(String title, String body, Listener listener) {
        return builderYesNoDialog().setTitle(title).setBody(body).setListener(listener).build();
    }

    public static BasicMessagePopupPresenter yesNoDialog(String title, String body, String yesBtnTitle, String noBtnTitle, Listener listener) {
        return builderYesNoDialog().setTitle(title).setBody(body).setYesBtnTitle(yesBtnTitle).setNoBtnTitle(noBtnTitle).setListener(listener).build();
    }

    /**
     * The bold text reaches the container through setup. That branch always runs for this factory,
     * since it never sets bodyString.
     */
    public static BasicMessagePopupPresenter yesNoDialogWithBold(String title, String body, String yesBtnTitle, String noBtnTitle, String boldString, Listener listener) {
        return builderYesNoDialog().setTitle(title).setBody(body).setYesBtnTitle(yesBtnTitle).setNoBtnTitle(noBtnTitle).setBold(boldString).setListener(listener).build();
    }

    /**
     * Each factory call returns a new builder, so settings never carry over between dialogs.
     */
    public static BuilderOkDialog builderOkDialog() {
        return new BuilderOkDialog();
    }

    public static BuilderDisableBackButtonOkDialog builderDisableBackButtonOkDialog() {
        return new BuilderDisableBackButtonOkDialog();
    }

    public static BuilderOkDialogInDisabledMode builderOkDialogInDisabledMode() {
        return new BuilderOkDialogInDisabledMode();
    }

    public static BuilderYesNoDialog builderYesNoDialog() {
        return new BuilderYesNoDialog();
    }

    /**
     * The resulting build creates a BasicMessagePopupV2Presenter and, unlike
     * BuilderYesNoDialog.build, does not call Tracker.
     */
    public static BuilderYesNoDialogV2 builderYesNoDialogV2() {
        return new BuilderYesNoDialogV2();
    }

    public static BuilderRgStakesDialog builderRgStakesDialog() {
        return new BuilderRgStakesDialog();
    }

    /**
     * Redeclares title, body, okBtnTitle, showCrossButton, conditionBody and listener, hiding
     * BuilderOkDialog's fields of the same names. Its same-signature setters override the
     * parent's, so calls through a BuilderOkDialog reference still reach these fields. Only
     * setButtonPressed needs the subclass type, so call it before any inherited setter in a chain,
     * or keep a subclass-typed reference.
     */
    public static class BuilderDisableBackButtonOkDialog extends BuilderOkDialog {
        private String title;
        private String body;
        private String okBtnTitle;
        private boolean showCrossButton;
        public String conditionBody;
        public BasicMessagePopupPresenter.Listener listener;
        public boolean disableBackButton;

        public BuilderDisableBackButtonOkDialog setTitle(String title){
            this.title = title;
            return this;
        }
        public BuilderDisableBackButtonOkDialog setBody(String body){
            this.body = body;
            return this;
        }
        public BuilderDisableBackButtonOkDialog setOkBtnTitle(String btn){
            this.okBtnTitle = btn;
            return this;
        }

        public BuilderDisableBackButtonOkDialog showCrossButton(boolean showCrossButton){
            this.showCrossButton = showCrossButton;
            return this;
        }
        public BuilderDisableBackButtonOkDialog setConditionBody(String conditionBody){
            this.conditionBody = conditionBody;
            return this;
        }

        /**
         * Despite its name, this stores the disableBackButton flag that the presenter checks on
         * each result.
         */
        public BuilderDisableBackButtonOkDialog setButtonPressed(boolean disableBackButton){
            this.disableBackButton = disableBackButton;
            return this;
        }

        public BuilderDisableBackButtonOkDialog setListener(BasicMessagePopupPresenter.Listener listener){
            this.listener = listener;
            return this;
        }

        /**
         * Reads this class's own fields for title, body, okBtnTitle, showCrossButton,
         * conditionBody and listener. It reads the inherited fields for presenterId, flag,
         * priority, bodyString and the checkbox, which only the inherited setters fill. It differs
         * from BuilderOkDialog.build by passing disableBackButton instead of false.
         */
        public BasicMessagePopupPresenter build() {
            // A null title or body is replaced by an empty string before tracking, so Tracker
            // never receives null from here.
            Tracker.TrackPopupEvent(title != null ? title : "", body != null ? body : "");
            return new BasicMessagePopupPresenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    bodyString,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null,
                    null,
                    checkBoxTitle,
                    checkBoxValue,
                    showCrossButton,
                    conditionBody,
                    true,
                    false,
                    null,
                    disableBackButton,
                    listener);
        }
    }

    /**
     * Its fields are public so subclass builders can read them directly in their own build
     * methods. Unset values mean no checkbox title, unchecked, cross hidden and no listener.
     */
    public static class BuilderOkDialog {
        public String title;
        public String body;
        public String okBtnTitle;
        public String checkBoxTitle;
        public boolean checkBoxValue;
        public boolean showCrossButton;
        public String conditionBody;
        /**
         * Read only by BuilderOkDialogV2.build. The base build leaves it out, which is why the
         * links-taking okDialog factory assigns it after building.
         */
        public Map<String, String> spannableLinks;
        public String presenterId;
        /**
         * Integer rather than int so that null can mean unset; build then substitutes 0 for the
         * flag and 1000 for the priority.
         */
        public Integer presenterReplaceFlag;
        public Integer presenterPriority;
        public CharSequence bodyString;
        public Listener listener;

        public BuilderOkDialog setTitle(String title){
            this.title = title;
            return this;
        }
        public BuilderOkDialog setBody(String body){
            this.body = body;
            return this;
        }
        public BuilderOkDialog setBodyString(CharSequence bodyString) {
            this.bodyString = bodyString;
            return this;
        }
        public BuilderOkDialog setOkBtnTitle(String btn){
            this.okBtnTitle = btn;
            return this;
        }
        public BuilderOkDialog setCheckBoxTitle(String title){
            this.checkBoxTitle = title;
            return this;
        }
        public BuilderOkDialog setChecked(boolean checked){
            this.checkBoxValue = checked;
            return this;
        }

        public BuilderOkDialog showCrossButton(boolean showCrossButton){
            this.showCrossButton = showCrossButton;
            return this;
        }
        public BuilderOkDialog setConditionBody(String conditionBody){
            this.conditionBody = conditionBody;
            return this;
        }
        public BuilderOkDialog setPresenterId(String presenterId){
            this.presenterId = presenterId;
            return this;
        }
        public BuilderOkDialog setPresenterReplaceFlag(Integer presenterReplaceFlag){
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }
        public BuilderOkDialog setPresenterPriority(Integer presenterPriority){
            this.presenterPriority = presenterPriority;
            return this;
        }
        public BuilderOkDialog setListener(Listener listener){
            this.listener = listener;
            return this;
        }
        public BuilderOkDialog setSpannableLinks(Map<String, String> spannableLinks){
            this.spannableLinks = spannableLinks;
            return this;
        }
        /**
         * Calling build twice tracks twice and yields two separate presenters holding the same
         * Listener, each able to notify it once.
         */
        public BasicMessagePopupPresenter build() {
            Tracker.TrackPopupEvent(title != null ? title : "", body != null ? body : "");
            return new BasicMessagePopupPresenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    bodyString,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null,
                    null,
                    checkBoxTitle,
                    checkBoxValue,
                    showCrossButton,
                    conditionBody,
                    true,
                    false,
                    null,
                    false,
                    listener);
        }
    }

    /**
     * Stands alone rather than extending BuilderOkDialog, and keeps all fields private. It has no
     * setters for bodyString, conditionBody, links or bold text, and build passes null for them.
     */
    public static class BuilderOkDialogInDisabledMode {
        private String title;
        private String body;
        private String okBtnTitle;
        private String checkBoxTitle;
        private boolean checkBoxValue;
        private boolean showCrossButton;
        /**
         * False unless setOkButtonDisabled is called, so by default this builder yields
         * isOkButtonEnabled false.
         */
        private boolean isOkButtonEnabled;
        private boolean isSessionLimit;
        private String presenterId;
        private Integer presenterReplaceFlag;
        private Integer presenterPriority;
        private Listener listener;

        public BuilderOkDialogInDisabledMode setTitle(String title){
            this.title = title;
            return this;
        }
        public BuilderOkDialogInDisabledMode setBody(String body){
            this.body = body;
            return this;
        }
        public BuilderOkDialogInDisabledMode setOkBtnTitle(String btn){
            this.okBtnTitle = btn;
            return this;
        }
        public BuilderOkDialogInDisabledMode setCheckBoxTitle(String title){
            this.checkBoxTitle = title;
            return this;
        }
        public BuilderOkDialogInDisabledMode setChecked(boolean checked){
            this.checkBoxValue = checked;
            return this;
        }

        public BuilderOkDialogInDisabledMode showCrossButton(boolean showCrossButton){
            this.showCrossButton = showCrossButton;
            return this;
        }
        /**
         * The argument is stored unchanged in isOkButtonEnabled.
         */
        public BuilderOkDialogInDisabledMode setOkButtonDisabled(boolean isOkButtonEnabled){
            this.isOkButtonEnabled = isOkButtonEnabled;
            return this;
        }
        public BuilderOkDialogInDisabledMode isSessionLimit(boolean isSessionLimit){
            this.isSessionLimit = isSessionLimit;
            return this;
        }
        public BuilderOkDialogInDisabledMode setPresenterId(String presenterId){
            this.presenterId = presenterId;
            return this;
        }
        public BuilderOkDialogInDisabledMode setPresenterReplaceFlag(Integer presenterReplaceFlag){
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }
        public BuilderOkDialogInDisabledMode setPresenterPriority(Integer presenterPriority){
            this.presenterPriority = presenterPriority;
            return this;
        }
        public BuilderOkDialogInDisabledMode setListener(Listener listener){
            this.listener = listener;
            return this;
        }

        public BasicMessagePopupPresenter build() {
            // As in the other builders, a null title or body is tracked as an empty string.
            Tracker.TrackPopupEvent(title != null ? title : "", body != null ? body : "");
            return new BasicMessagePopupPresenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    null,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null,
                    null,
                    checkBoxTitle,
                    checkBoxValue,
                    showCrossButton,
                    null,
                    isOkButtonEnabled,
                    isSessionLimit,
                    null,
                    false,
                    listener);
        }
    }

    /**
     * The private constructor means BuilderYesNoDialog itself is created only inside the enclosing
     * class, as builderYesNoDialog does. The nested subclasses can still call it because they
     * share that enclosing class.
     */
    public static class BuilderYesNoDialog {
        public String title;
        public String body;
        public CharSequence bodyString;
        public String yesBtnTitle;
        public String noBtnTitle;
        public String checkBoxTitle;
        public boolean checkBoxValue;
        /**
         * Defaults to true here, whereas BuilderOkDialog leaves the cross hidden unless asked.
         */
        public boolean showCrossButton = true;
        public String conditionBody;
        public boolean isOkButtonEnabled;
        public String presenterId;
        public Integer presenterReplaceFlag;
        public Integer presenterPriority;
        public Listener listener;
        /**
         * Passed through to the presenter and used only on the setup branch of attachedToView.
         * getBoldString reads it back.
         */
        public String boldString;

        private BuilderYesNoDialog() {
        }

        public BuilderYesNoDialog setTitle(String title){
            this.title = title;
            return this;
        }
        public BuilderYesNoDialog setBody(String body){
            this.body = body;
            return this;
        }
        public BuilderYesNoDialog setBodyString(CharSequence bodyString) {
            this.bodyString = bodyString;
            return this;
        }
        public BuilderYesNoDialog setYesBtnTitle(String btn){
            this.yesBtnTitle = btn;
            return this;
        }
        public BuilderYesNoDialog setNoBtnTitle(String btn){
            this.noBtnTitle = btn;
            return this;
        }
        public BuilderYesNoDialog setCheckBoxTitle(String title){
            this.checkBoxTitle = title;
            return this;
        }
        public BuilderYesNoDialog setChecked(boolean checked){
            this.checkBoxValue = checked;
            return this;
        }

        public BuilderYesNoDialog showCrossButton(boolean showCrossButton){
            this.showCrossButton = showCrossButton;
            return this;
        }
        public BuilderYesNoDialog setConditionBody(String conditionBody){
            this.conditionBody = conditionBody;
            return this;
        }

        public BuilderYesNoDialog setOkButtonDisabled(boolean isOkButtonEnabled){
            this.isOkButtonEnabled = isOkButtonEnabled;
            return this;
        }

        public BuilderYesNoDialog setPresenterId(String presenterId){
            this.presenterId = presenterId;
            return this;
        }
        public BuilderYesNoDialog setPresenterReplaceFlag(Integer flag) {
            this.presenterReplaceFlag = flag;
            return this;
        }
        public BuilderYesNoDialog setPresenterPriority(Integer priority){
            this.presenterPriority = priority;
            return this;
        }
        public String getBoldString() {
            return boldString;
        }

        public BuilderYesNoDialog setBold(String boldString) {
            this.boldString = boldString;
            return this;
        }
        public BuilderYesNoDialog setListener(Listener listener){
            this.listener = listener;
            return this;
        }
        /**
         * okBtnTitle is passed as null. The yes and no titles fall back to common_yes and
         * common_no only when unset, so an empty string given by the caller is kept.
         */
        public BasicMessagePopupPresenter build() {
            Tracker.TrackPopupEvent(title != null ? title : "", body != null ? body : "");
            return new BasicMessagePopupPresenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    bodyString,
                    null,
                    yesBtnTitle != null ? yesBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_yes),
                    noBtnTitle != null ? noBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_no),
                    checkBoxTitle,
                    checkBoxValue,
                    showCrossButton,
                    conditionBody,
                    true,
                    false,
                    boldString,
                    false,
                    listener);
        }
    }

    /**
     * Hides BuilderOkDialog's fields with private ones. Its setters keep the parent's return type
     * but override, so chained calls still land here. setOkButtonDisabled is not an override, so
     * it must be called on a reference of this type, for example first in a chain.
     */
    public static class BuilderOkDialogForPlayAnotherTable extends BuilderOkDialog {
        private String title;
        private String body;
        private String okBtnTitle;
        private String checkBoxTitle;
        private boolean checkBoxValue;
        private boolean isOkButtonDisabled;
        private String presenterId;
        private Integer presenterReplaceFlag;
        private Integer presenterPriority;
        private Listener listener;

        @Override
        public BuilderOkDialog setTitle(String title){
            this.title = title;
            return this;
        }
        @Override
        public BuilderOkDialog setBody(String body){
            this.body = body;
            return this;
        }
        @Override
        public BuilderOkDialog setOkBtnTitle(String btn){
            this.okBtnTitle = btn;
            return this;
        }
        @Override
        public BuilderOkDialog setCheckBoxTitle(String title){
            this.checkBoxTitle = title;
            return this;
        }
        @Override
        public BuilderOkDialog setChecked(boolean checked){
            this.checkBoxValue = checked;
            return this;
        }
        public BuilderOkDialog setOkButtonDisabled(boolean isOkButtonDisabled){
            this.isOkButtonDisabled = isOkButtonDisabled;
            return this;
        }
        @Override
        public BuilderOkDialog setPresenterId(String presenterId){
            this.presenterId = presenterId;
            return this;
        }
        @Override
        public BuilderOkDialog setPresenterReplaceFlag(Integer presenterReplaceFlag){
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }
        @Override
        public BuilderOkDialog setPresenterPriority(Integer presenterPriority){
            this.presenterPriority = presenterPriority;
            return this;
        }
        @Override
        public BuilderOkDialog setListener(Listener listener){
            this.listener = listener;
            return this;
        }

        @Override
        public PlayAnotherTableDialogPresenter build() {
            Tracker.TrackPopupEvent(title != null ? title : "", body != null ? body : "");
            return new PlayAnotherTableDialogPresenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null,
                    null,
                    checkBoxTitle,
                    checkBoxValue,
                    null,
                    isOkButtonDisabled,
                    listener);
        }
    }

    /**
     * Inherits every BuilderYesNoDialog setter and default, including the visible cross. Its build
     * skips Tracker and passes neither boldString nor disableBackButton.
     */
    public static class BuilderYesNoDialogV2 extends BuilderYesNoDialog {
        public BasicMessagePopupV2Presenter build() {
            return new BasicMessagePopupV2Presenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    bodyString,
                    null,
                    yesBtnTitle != null ? yesBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_yes),
                    noBtnTitle != null ? noBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_no),
                    checkBoxTitle,
                    checkBoxValue,
                    showCrossButton,
                    conditionBody,
                    listener);
        }
    }

    public static class BuilderRgStakesDialog extends BuilderYesNoDialogV2 {

        @Override
        public RgStakesMessagePopupPresenter build() {
            Tracker.TrackPopupEvent(title != null ? title : "", body != null ? body : "");
            return new RgStakesMessagePopupPresenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    bodyString,
                    null,
                    yesBtnTitle != null ? yesBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_yes),
                    noBtnTitle != null ? noBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_no),
                    checkBoxTitle,
                    checkBoxValue,
                    showCrossButton,
                    conditionBody,
                    listener);
        }
    }

    /**
     * The only builder here that hands spannableLinks to a constructor, so no assignment after
     * building is needed. Like BuilderYesNoDialogV2, it does not call Tracker.
     */
    public static class BuilderOkDialogV2 extends BuilderOkDialog {
        public BasicMessagePopupV2Presenter build() {
            return new BasicMessagePopupV2Presenter(
                    (presenterReplaceFlag != null ? presenterReplaceFlag.intValue() : 0),
                    (presenterPriority != null ? presenterPriority.intValue() : 1000),
                    presenterId,
                    title,
                    body,
                    bodyString,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),
                    null,
                    null,
                    checkBoxTitle,
                    checkBoxValue,
                    showCrossButton,
                    conditionBody,
                    spannableLinks,
                    listener);
        }
    }
}
