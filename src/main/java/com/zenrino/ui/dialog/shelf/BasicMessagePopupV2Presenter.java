/*
 * Presenter for the second variant of the basic message popup, which reuses the fields and
 * builders of BasicMessagePopupPresenter. Its constructors pin several trailing parent arguments
 * to fixed values. attachedToView pushes the inherited fields into an IBasicMessagePopupContainer
 * in one setup call. The static factories build yes/no or OK presenters, and they differ only in
 * which builder they start from and which setters they chain.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.util.Map;

@DialogIdTag(BaseAppDialogIds.BasicMessagePopupV2)
public class BasicMessagePopupV2Presenter extends BasicMessagePopupPresenter {

    protected BasicMessagePopupV2Presenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String subtitle, CharSequence body,
                                           String okBtnTitle, String yesBtnTitle, String noBtnTitle, String checkBoxTitle, boolean checkBoxState,boolean showCrossButton,
                                           String conditionBody, BasicMessagePopupPresenter.Listener listener) {
        // The literals true, false, null and false fill fixed slots of the parent constructor, so
        // callers of this class cannot change them.
        super(presenterReplaceFlag, presenterPriority, presenterId, title, subtitle, body, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState,showCrossButton,conditionBody,true,false,null,false, listener);
    }

    protected BasicMessagePopupV2Presenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String subtitle, CharSequence body,
                                           String okBtnTitle, String yesBtnTitle, String noBtnTitle, String checkBoxTitle, boolean checkBoxState,boolean showCrossButton,
                                           String conditionBody, Map<String, String> spannableLinks, BasicMessagePopupPresenter.Listener listener) {
        super(presenterReplaceFlag, presenterPriority, presenterId, title, subtitle, body, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState,showCrossButton,conditionBody,true,false,null,false, listener);
        // spannableLinks is an inherited field assigned after the parent constructor returns; the
        // other constructor leaves it at whatever the parent sets.
        this.spannableLinks = spannableLinks;
    }

    /**
     * Casts the container to IBasicMessagePopupContainer, so a container of any other type fails
     * with ClassCastException; the last setup argument is always null here.
     */
    @Override
    protected void attachedToView() {
        ((IBasicMessagePopupContainer) getContainer()).setup(title, body, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState,showCrossButton,conditionBody,spannableLinks, isOkButtonEnabled, isSessionLimit, null);
    }

    public static BuilderYesNoDialogV2 builderYesNoDialogV2() {
        return new BuilderYesNoDialogV2();
    }

    /**
     * The return type is the parent's BuilderOkDialog, so callers see only that builder's setters
     * even though the instance is a BuilderOkDialogV2.
     */
    public static BuilderOkDialog builderOkDialogV2() {
        return new BuilderOkDialogV2();
    }

    public static BasicMessagePopupPresenter yesNoDialogWithCheckbox(String title, String body, String yesBtnTitle, String noBtnTitle, String checkBoxTitle, Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .setCheckBoxTitle(checkBoxTitle)
                .setListener(listener)
                .build();
    }

    public static BasicMessagePopupPresenter yesNoDialogWithBoldSupport(String title, String body, String yesBtnTitle, String noBtnTitle,boolean showCrossButton, Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }

    /**
     * Builds with the yes/no builder but sets only the yes title; the no title is left to whatever
     * the builder does with an unset value.
     */
    public static BasicMessagePopupPresenter OkDialogWithBoldSupport(String title, String body, String yesBtnTitle ,boolean showCrossButton, Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }

    /**
     * Sets no button title, so the OK label comes from the builder's handling of an unset title;
     * conditionBody is handed on to the presenter.
     */
    public static BasicMessagePopupPresenter OkRCPUDialogWithBoldSupport(String title, String body, boolean showCrossButton,String conditionBody, Listener listener) {

        return builderOkDialogV2()
                .setTitle(title)
                .setBody(body)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .setConditionBody(conditionBody)
                .build();
    }

    /**
     * Overload of the method above that also sets a no title.
     */
    public static BasicMessagePopupPresenter OkDialogWithBoldSupport(String title, String body, String yesBtnTitle, String noBtnTitle, boolean showCrossButton, Listener listener) {
        return builderYesNoDialogV2()
                .setTitle(title)
                .setBody(body)
                .setYesBtnTitle(yesBtnTitle)
                .setNoBtnTitle(noBtnTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }

    /**
     * Only title, body and spannableLinks are set; the listener and OK title are left unset on the
     * builder.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body, Map<String, String> spannableLinks) {
        return builderOkDialogV2()
                .setTitle(title)
                .setBody(body)
                .setSpannableLinks(spannableLinks)
                .build();
    }

    /**
     * The yesBtnTitle argument becomes the OK button title.
     */
    public static BasicMessagePopupPresenter okDialogV2(String title, String body, String yesBtnTitle,
                                                       Map<String, String> spannableLinks, Listener listener) {
        return builderOkDialogV2()
                .setTitle(title)
                .setBody(body)
                .setSpannableLinks(spannableLinks)
                .setOkBtnTitle(yesBtnTitle)
                .setListener(listener)
                .build();
    }

    /**
     * Uses builderOkDialog, not builderOkDialogV2 as the other OK factories here do.
     */
    public static BasicMessagePopupPresenter okDialog(String title, String body, String okBtnTitle, boolean showCrossButton, Listener listener) {
        return builderOkDialog()
                .setTitle(title)
                .setBody(body)
                .setOkBtnTitle(okBtnTitle)
                .showCrossButton(showCrossButton)
                .setListener(listener)
                .build();
    }
}
