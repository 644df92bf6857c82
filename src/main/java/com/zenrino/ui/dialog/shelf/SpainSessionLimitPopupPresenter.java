/*
 * Shows a session-limit popup with a title, two messages, a summary heading, two title/value
 * configuration rows, two buttons and an optional close button. Callers get a SessionBuilderDialog
 * from builderDialog(), set texts and flags, then call build(), which fills in defaults for the
 * replace flag and priority. Once a view is attached, attachedToView hands all texts to the
 * ISpainSessionLimitPopupContainer. The container calls back onCloseClick or onButtonClick, which
 * notify the listener first and then decide whether to dismiss. The close button and the first
 * button always dismiss; the second dismisses only when configured to.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

@DialogIdTag("SpainSessionLimitPopup")
public class SpainSessionLimitPopupPresenter extends DialogPresenter implements ISpainSessionLimitPopupContainer.Listener {

    /**
     * Every container click is forwarded here, so a listener must be set through the builder
     * before the popup can receive clicks.
     */
    private final Listener listener;
    private final String title;
    private final String topMessage;
    private final String bottomMessage;
    private final String summaryTitle;
    private final String config1Title;
    private final String config1Value;
    private final String config2Title;
    private final String config2Value;
    private final String button1Title;
    private final String button2Title;
    /**
     * When false, a click on the second button only notifies the listener and leaves the popup
     * open.
     */
    private final boolean button2DismissOnClick;
    private final boolean showCloseButton;

    /**
     * button1 is true for the first button and false for the second.
     */
    public static interface Listener {
        public void onCloseClick();
        public void onButtonClick(boolean button1);
    }

    /**
     * Always notifies and then dismisses. showCloseButton is used only in the setup call, so it
     * has no effect on this handling.
     */
    @Override
    public void onCloseClick(ISpainSessionLimitPopupContainer container) {
        listener.onCloseClick();
        dismiss();
    }

    /**
     * Example: with button2DismissOnClick false, button 2 calls listener.onButtonClick(false) and
     * the popup stays open. Button 1 calls onButtonClick(true) and the popup is dismissed. In both
     * cases the listener runs before dismiss().
     */
    @Override
    public void onButtonClick(ISpainSessionLimitPopupContainer container, boolean button1) {
        listener.onButtonClick(button1);
        if (button1 || button2DismissOnClick) {
            dismiss();
        }
    }

    /**
     * Public, but unlike build() it needs the caller to pass the replace flag and priority
     * explicitly.
     */
    public SpainSessionLimitPopupPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId,
                                           String title, boolean showCloseButton, String topMessage, String bottomMessage, String summaryTitle,
                                           String config1Title, String config1Value,
                                           String config2Title, String config2Value,
                                           String button1Title, String button2Title, boolean button2DismissOnClick,
                                           Listener listener) {
        // Only the three scheduling values go to DialogPresenter; all content stays in this class.
        super(presenterReplaceFlag, presenterPriority, presenterId);
        this.title = title;
        this.showCloseButton = showCloseButton;
        this.topMessage = topMessage;
        this.bottomMessage = bottomMessage;
        this.summaryTitle = summaryTitle;
        this.config1Title = config1Title;
        this.config1Value = config1Value;
        this.config2Title = config2Title;
        this.config2Value = config2Value;
        this.button1Title = button1Title;
        this.button2Title = button2Title;
        this.button2DismissOnClick = button2DismissOnClick;
        this.listener = listener;
    }

    /**
     * Sends every text plus the close-button flag. button2DismissOnClick is not sent, because
     * dismissal is decided in onButtonClick.
     */
    @Override
    protected void attachedToView() {
        ((ISpainSessionLimitPopupContainer)getContainer()).setup(title, showCloseButton, topMessage, bottomMessage, summaryTitle, config1Title, config1Value, config2Title, config2Value, button1Title, button2Title);
    }

    public static SessionBuilderDialog builderDialog() {
        return new SessionBuilderDialog();
    }
    /**
     * Collects values step by step; any field left unset stays null or false.
     */
    public static class SessionBuilderDialog {

        private String topMessage;
        private String bottomMessage;
        private String presenterId;
        private Listener listener;
        private Integer presenterPriority;
        private Integer presenterReplaceFlag;
        private String summaryTitle;
        private String title;
        private String config1Title;
        private String config1Value;
        private String config2Title;
        private String config2Value;
        private String button1Title;
        private String button2Title;
        private boolean button2DismissOnClick;
        private boolean showCloseButton;

        /**
         * Private, so builderDialog() is the only way to obtain a builder.
         */
        private SessionBuilderDialog() {
        }

        public SessionBuilderDialog setTitle(final String title) {
            this.title = title;
            return this;
        }
        /**
         * Stays false when this is never called.
         */
        public SessionBuilderDialog showCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public SessionBuilderDialog setTopMessage(final String topMessage) {
            this.topMessage = topMessage;
            return this;
        }

        public SessionBuilderDialog setBottomMessage(final String bottomMessage) {
            this.bottomMessage = bottomMessage;
            return this;
        }

        public SessionBuilderDialog setSummary(final String summaryTitle) {
            this.summaryTitle = summaryTitle;
            return this;
        }

        /**
         * Sets one configuration row, so its label and displayed value are always set together.
         */
        public SessionBuilderDialog setConfig1Values(String title, String message) {
            this.config1Title = title;
            this.config1Value = message;
            return this;
        }

        public SessionBuilderDialog setConfig2Values(String title, String message) {
            this.config2Title = title;
            this.config2Value = message;
            return this;
        }

        public SessionBuilderDialog setButton1Title(String button1Title) {
            this.button1Title = button1Title;
            return this;
        }

        /**
         * Sets the label and the dismiss behaviour together, so the second button keeps the popup
         * open unless this is called with true.
         */
        public SessionBuilderDialog setButton2Title(String button2Title, boolean dismissOnClick) {
            this.button2Title = button2Title;
            this.button2DismissOnClick = dismissOnClick;
            return this;
        }


        public SessionBuilderDialog setPresenterId(final String presenterId) {
            this.presenterId = presenterId;
            return this;
        }

        public SessionBuilderDialog setPresenterReplaceFlag(final Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }

        public SessionBuilderDialog setPresenterPriority(final Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return this;
        }

        public SessionBuilderDialog setListener(final Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Null boxed values become replace flag 0 and priority 1000, the same defaults as the
         * single-button builder. Nothing else is defaulted, so unset texts reach the container as
         * null.
         */
        public SpainSessionLimitPopupPresenter build() {
            return new SpainSessionLimitPopupPresenter(
                    presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId,
                    title,
                    showCloseButton,
                    topMessage,
                    bottomMessage,
                    summaryTitle,
                    config1Title,
                    config1Value,
                    config2Title,
                    config2Value,
                    button1Title,
                    button2Title,
                    button2DismissOnClick,
                    listener);
        }

    }
}
