/*
 * Presenter for a two-button prompt whose default labels are the rate_us and not_now strings. The
 * builder collects texts and presenter settings and fills defaults in build, and the constructor
 * stores them. attachedToView later hands the texts to an IRateUsPopupContainer. When the
 * container reports a choice, the presenter notifies its own listener once and then dismisses
 * itself.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

@DialogIdTag(BaseAppDialogIds.RateUSPopup)
public class RateUSPopupPresenter extends DialogPresenter implements IRateUsPopupContainer.Listener {


    public interface Listener {
        void onRateUsPopupPopupResult(RateUSPopupPresenter presenter, boolean result);
    }

    private final String title;
    private final String body;
    private final String yesBtnTitle;
    private final String noBtnTitle;
    /**
     * Not final because onResult clears it after the first delivery.
     */
    private Listener listener;

    /**
     * The listener hears the result before dismiss runs.
     */
    @Override
    public void onRateUsPopupPopupResult(IRateUsPopupContainer container, boolean result) {
        onResult(result);
        dismiss();
    }

    public RateUSPopupPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId,
                                String title, String body, String yesBtnTitle, String noBtnTitle, Listener listener) {
        super(presenterReplaceFlag, presenterPriority, presenterId);
        this.title = title;
        this.body = body;
        this.yesBtnTitle = yesBtnTitle;
        this.noBtnTitle = noBtnTitle;
        this.listener = listener;
    }

    /**
     * Casts the container without a null check; a container that is not an IRateUsPopupContainer
     * throws ClassCastException.
     */
    @Override
    protected void attachedToView() {
        ((IRateUsPopupContainer) getContainer()).setup(title, body, yesBtnTitle, noBtnTitle);
    }

    /**
     * Copies the listener and clears the field before calling it, so a second result, such as a
     * repeat tap or a call made from inside the listener, reaches nobody.
     */
    protected void onResult(boolean result) {
        Listener listener = this.listener;
        this.listener = null;
        if (listener != null) {
            listener.onRateUsPopupPopupResult(RateUSPopupPresenter.this, result);
        }
    }

    /**
     * Shortcut over the builder; passing null for a button title selects its default label in
     * build.
     */
    public static RateUSPopupPresenter yesNoDialog(String title, String body, String yesBtnTitle, String noBtnTitle, Listener listener) {
        return builderYesNoDialog()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setListener(listener)
                .build();
    }

    public static class BuilderYesNoDialog {

        private String presenterId;
        /**
         * Boxed so that null means not set; build then substitutes a default.
         */
        private Integer presenterReplaceFlag;
        private Integer presenterPriority;

        private String title;
        private String body;
        private String yesBtnTitle;
        private String noBtnTitle;

        private Listener listener;

        /**
         * Private, so instances come only from builderYesNoDialog.
         */
        private BuilderYesNoDialog() {
        }

        public BuilderYesNoDialog setTitle(String title) {
            this.title = title;
            return BuilderYesNoDialog.this;
        }

        public BuilderYesNoDialog setBody(String body) {
            this.body = body;
            return BuilderYesNoDialog.this;
        }

        public BuilderYesNoDialog setYesBtnTitle(String yesBtnTitle) {
            this.yesBtnTitle = yesBtnTitle;
            return BuilderYesNoDialog.this;
        }

        public BuilderYesNoDialog setNoBtnTitle(String noBtnTitle) {
            this.noBtnTitle = noBtnTitle;
            return BuilderYesNoDialog.this;
        }

        public BuilderYesNoDialog setPresenterId(String presenterId) {
            this.presenterId = presenterId;
            return BuilderYesNoDialog.this;
        }

        public BuilderYesNoDialog setPresenterReplaceFlag(Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return BuilderYesNoDialog.this;
        }

        public BuilderYesNoDialog setPresenterPriority(Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return BuilderYesNoDialog.this;
        }

        public BuilderYesNoDialog setListener(Listener listener) {
            this.listener = listener;
            return BuilderYesNoDialog.this;
        }

        /**
         * An unset replace flag becomes 0 and an unset priority becomes 1000, and missing button
         * titles fall back to localized strings; title, body and presenterId have no default and
         * may stay null. Example: setTitle("t").build() gives flag 0, priority 1000, the yes label
         * rate_us and the no label not_now.
         */
        public RateUSPopupPresenter build() {
            return new RateUSPopupPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId,
                    title,
                    body,
                    yesBtnTitle != null ? yesBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.rate_us),
                    noBtnTitle != null ? noBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.not_now),
                    listener
            );
        }
    }

    public static BuilderYesNoDialog builderYesNoDialog() {
        return new BuilderYesNoDialog();
    }
}
