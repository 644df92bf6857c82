/*
 * Presenter for a screen-lock notice with two buttons. Its builder fills every missing text from
 * localized strings and fixes the presenter id, replace flag and priority. attachedToView passes
 * the texts to an IScreenLockPopupContainer when one is attached. A reported choice is forwarded
 * once to the listener, and then the presenter dismisses itself.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

@DialogIdTag(BaseAppDialogIds.ScreenLockPopup)
public class ScreenLockPopupPresenter extends DialogPresenter implements IScreenLockPopupContainer.Listener {

    public interface Listener {
        void onScreenLockPopupResult(ScreenLockPopupPresenter presenter, boolean result);
    }

    private final String title;
    private final String body;
    private String yesBtnTitle;
    private String noBtnTitle;
    private Listener listener;

    /**
     * The result reaches the listener first, and then the popup is dismissed.
     */
    @Override
    public void onScreenLockPopupResult(IScreenLockPopupContainer container, boolean result) {
        onResult(result);
        dismiss();
    }

    public ScreenLockPopupPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId,
                                    String title, String body, String yesBtnTitle, String noBtnTitle,
                                    Listener listener) {

        super(presenterReplaceFlag, presenterPriority, presenterId);
        this.title = title;
        this.body = body;
        this.yesBtnTitle = yesBtnTitle;
        this.noBtnTitle = noBtnTitle;
        this.listener = listener;
    }

    @Override
    protected void attachedToView() {
        // With no container attached, setup is skipped instead of failing.
        IScreenLockPopupContainer container = (IScreenLockPopupContainer) getContainer();
        if (container != null) {
            container.setup(title, body, yesBtnTitle, noBtnTitle);
        }
    }

    /**
     * Takes and clears the listener before calling it, so the listener is called at most once and
     * any later result is dropped.
     */
    protected void onResult(boolean result) {
        Listener listener = this.listener;
        this.listener = null;
        if (listener != null) {
            listener.onScreenLockPopupResult(ScreenLockPopupPresenter.this, result);
        }
    }

    /**
     * Any null text argument is replaced by its localized default in build.
     */
    public static ScreenLockPopupPresenter screenLockDialog(String title, String body, String yesBtnTitle, String noBtnTitle, Listener listener) {
        return builderDialog()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setListener(listener)
                .build();
    }

    /**
     * Has no setters for presenter id, replace flag or priority, because build hard-codes them as
     * "ScreenLockPopupPresenter", 0 and 1000.
     */
    public static class BuilderYesNoDialog {

        private String title;
        private String body;
        private String yesBtnTitle;
        private String noBtnTitle;

        private Listener listener;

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

        public BuilderYesNoDialog setListener(Listener listener) {
            this.listener = listener;
            return BuilderYesNoDialog.this;
        }

        /**
         * Precedence matters in the body argument: string concatenation binds tighter than ?:, so
         * the whole info + "<b>" + bold part + "</b>" string is the fallback, and a caller's body
         * is used as given with no bold text appended.
         */
        public ScreenLockPopupPresenter build() {
            return new ScreenLockPopupPresenter(
                    0,
                    1000,
                    "ScreenLockPopupPresenter",
                    title != null ? title : ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_POPUP_TITLE),
                    body != null ? body : ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_POPUP_INFO)
                            +"<b>"+ ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_POPUP_INFO_BOLD)
                            +"</b>",
                    yesBtnTitle != null ? yesBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_POPUP_MANAGE_SCREENLOCK),
                    noBtnTitle != null ? noBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_POPUP_CLOSE),
                    listener);
        }
    }

    /**
     * Entry point for the builder, whose constructor is private.
     */
    public static BuilderYesNoDialog builderDialog(){
        return new BuilderYesNoDialog();
    }
}
