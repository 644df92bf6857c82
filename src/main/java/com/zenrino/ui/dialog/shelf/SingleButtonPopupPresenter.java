/*
 * Presents a one-button message popup. The static okDialog helpers and the builder collect a
 * title, subtitle, body, button label, link map and listener, and build() fills in defaults before
 * calling the protected constructor. When the view attaches, attachedToView pushes the stored
 * texts to the ISingleButtonPopupContainer. The container reports the click through
 * onBasicMessagePopupResult, which hands the result to the listener at most once and then
 * dismisses the popup. The superclass gets null or false for all its own message arguments, so
 * only this class's fields reach the view.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.util.Map;

@DialogIdTag("SingleButtonMessagePopup")
public class SingleButtonPopupPresenter extends BasicMessagePopupPresenter implements ISingleButtonPopupContainer.Listener {
    protected final String title;
    protected final String body;
    protected final String subTitle;
    protected final String okBtnTitle;
    /**
     * Not final because onResult clears it after the first delivery.
     */
    private SingleButtonPopupPresenter.Listener listener;
/**
 * Passed unchanged to the container's setup; the shown code never reads its keys or values.
 */
Map<String,String> spannableLinks;
    /**
     * Implemented by callers to receive the single true/false result of the popup.
     */
    public static interface Listener {
        public void onBasicMessagePopupResult(SingleButtonPopupPresenter presenter, boolean result);
    }

    /**
     * Called by the container when the button is used; the listener is notified before dismiss()
     * runs.
     */
    @Override
    public void onBasicMessagePopupResult(ISingleButtonPopupContainer container, boolean result) {
        onResult(result);
        dismiss();
    }

    /**
     * Protected, so instances normally come from the builder or the okDialog helpers, which supply
     * the replace flag, priority and default button label.
     */
    protected SingleButtonPopupPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String body,String subTitle, String okBtnTitle,Map<String ,String> spannableLinks, Listener listener) {
        // Every message-related argument of the base class is null or false; the texts live only
        // in this class's fields.
        super(presenterReplaceFlag, presenterPriority, presenterId, null, null, null, null, null, null, null, false, false, null, false, false, null, false, null);
        this.title = title;
        this.body = body;
        this.subTitle=subTitle;
        this.okBtnTitle = okBtnTitle;
        this.listener = listener;
        this.spannableLinks=spannableLinks;

    }

    /**
     * The container's setup takes the button label before the subtitle, an order that differs from
     * the constructor's parameters.
     */
    protected void attachedToView() {
        ((ISingleButtonPopupContainer)getContainer()).setup(title, body, okBtnTitle,subTitle,spannableLinks);
    }

    /**
     * Copies the listener and clears the field before calling it, so any later result finds null
     * and is dropped, even one raised from inside the callback. Each presenter therefore delivers
     * at most one result.
     */
    protected void onResult(boolean result) {
        Listener copy = listener;
        listener = null;
        if (copy != null) {
            copy.onBasicMessagePopupResult(this, result);
        }
    }

    /**
     * The only helper that sets a subtitle; the button label falls back to the common OK string.
     */
    public static SingleButtonPopupPresenter okDialog(String title, String body, Listener listener,String subTitle,Map<String ,String> spannableLinks) {
        return builderSingleButtonOkDialog()
                .setTitle(title)
                .setSubtitle(subTitle)
                .setBody(body)
                .setListener(listener)
                .setSpannableLinks(spannableLinks)
                .build();
    }
    /**
     * Wraps a BasicMessagePopupPresenter.Listener in a lambda, and the presenter it receives is
     * this SingleButtonPopupPresenter. No subtitle is set.
     */
    public static SingleButtonPopupPresenter okDialog(String title, String body, Map<String,String> spannableLinks, BasicMessagePopupPresenter.Listener setListener) {
        return builderSingleButtonOkDialog()
                .setTitle(title)
                .setBody(body)
                .setSpannableLinks(spannableLinks).setListener((presenter, result) -> setListener.onBasicMessagePopupResult(presenter, result))
                .build();
    }
    /**
     * Builds a popup with no listener, so onResult drops the result and the button only dismisses.
     */
    public static SingleButtonPopupPresenter okDialog(String title, String body, Map<String,String> spannableLinks) {
        return builderSingleButtonOkDialog()
                .setTitle(title)
                .setBody(body)
                .setSpannableLinks(spannableLinks)
                .build();
    }

    public static BuilderSingleButtonOkDialog builderSingleButtonOkDialog() {
        return new BuilderSingleButtonOkDialog();
    }

    /**
     * Mutable builder with public fields; a value that is never set stays null until build()
     * applies a default.
     */
    public static class BuilderSingleButtonOkDialog {
        public String title;
        public String body;
        public String okBtnTitle;
        public String presenterId;
        public SingleButtonPopupPresenter.Listener listener;
        /**
         * Boxed so build() can tell an unset value (null) from an explicit 0.
         */
        public Integer presenterReplaceFlag;
        public Integer presenterPriority;
        public String subTitle;
        public Map<String,String> spannableLinks;

        public BuilderSingleButtonOkDialog setTitle(final String title) {
            this.title = title;
            return this;
        }

        public BuilderSingleButtonOkDialog setSubtitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public BuilderSingleButtonOkDialog setBody(final String body) {
            this.body = body;
            return this;
        }

        public BuilderSingleButtonOkDialog setOkBtnTitle(final String okBtnTitle) {
            this.okBtnTitle = okBtnTitle;
            return this;
        }

        public BuilderSingleButtonOkDialog setPresenterId(final String presenterId) {
            this.presenterId = presenterId;
            return this;
        }

        public BuilderSingleButtonOkDialog setPresenterReplaceFlag(final Integer presenterReplaceFlag) {
            this.presenterReplaceFlag = presenterReplaceFlag;
            return this;
        }

        public BuilderSingleButtonOkDialog setPresenterPriority(final Integer presenterPriority) {
            this.presenterPriority = presenterPriority;
            return this;
        }

        public BuilderSingleButtonOkDialog setListener(final SingleButtonPopupPresenter.Listener listener) {
            this.listener = listener;
            return this;
        }

        public BuilderSingleButtonOkDialog setSpannableLinks(Map<String, String> spannableLinks) {
            this.spannableLinks = spannableLinks;
            return this;
        }

        /**
         * Defaults are replace flag 0, priority 1000 and the common OK resource as the button
         * label. For example, setTitle(t).build() gives flag 0, priority 1000, a null id, subtitle
         * and body, and the OK label. The builder can be reused, and each call creates a new
         * presenter from the current field values.
         */
        public SingleButtonPopupPresenter build() {
            return new SingleButtonPopupPresenter(presenterReplaceFlag != null ? presenterReplaceFlag : 0,
                    presenterPriority != null ? presenterPriority : 1000,
                    presenterId,
                    title,
                    body,
                    subTitle,
                    okBtnTitle != null ? okBtnTitle : ResourcesManager.getString(RR_basepokerapp.string.common_ok),spannableLinks,listener);
        }
    }
}
