/*
 * Android dialog container that shows a title, an optional subtitle and a body with one OK button,
 * and reports the user's action to its presenter. It binds its views when the layout attaches,
 * notifies the presenter, and fills the views in setup. Body text may carry paired marker strings,
 * taken from the link map keys, which become clickable spans that open the mapped URL in an in-app
 * web screen or an external browser.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

import java.text.Normalizer;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DialogIdTag(BaseAppDialogIds.SingleButtonMessagePopup)
public class SingleButtonPopupContainer extends AppDialogContainer implements ISingleButtonPopupContainer, View.OnClickListener {

    protected TextView dialogHeader;
    protected TextView dialogBodyText;
    protected TextView dialogSubtitleText;
    private Button okButton;
    protected ISingleButtonPopupContainer.Listener listener;

    /**
     * Empty means spans keep the default link color; it is read when setup builds the spans, so
     * set it before setup.
     */
    private String hyperLinkColor = "";
    private boolean isShowUnderLine = true;
    /**
     * Empty leaves the header background untouched.
     */
    private String headerBackgroundColor = "";

    public void setHyperLinkColor(String color){
        this.hyperLinkColor = color;
    }

    public void setShowUnderLine(boolean isShow){
        this.isShowUnderLine = isShow;
    }

    /**
     * If the presenter does not implement the Listener interface, listener stays null and every
     * user action below is ignored.
     */
    @Override
    public void onPresenterAttached() {
        IDialogPresenter presenter = this.getPresenter();
        if (presenter instanceof ISingleButtonPopupContainer.Listener) {
            this.listener = (ISingleButtonPopupContainer.Listener)presenter;
        }
    }

    @Override
    protected void onViewDestroyed() {
        this.dialogHeader = null;
        this.dialogBodyText = null;
        this.okButton = null;
        this.dialogSubtitleText = null;
    }

    @Override
    protected void onAttachedToView(View contentView) {
        this.dialogHeader = (TextView)contentView.findViewById(R.id.dialog_header_text);
        this.dialogBodyText = (TextView)contentView.findViewById(R.id.dialog_body_text);
        this.dialogSubtitleText = (TextView)contentView.findViewById(R.id.dialog_subtitle_text);
        this.dialogHeaderBackGround = contentView.findViewById(R.id.dialog_header_backGround);

        this.okButton = (Button)contentView.findViewById(R.id.dialog_ok_button);
        this.okButton.setOnClickListener(this);

        getPresenter().onAttachedToView(this);
    }

    /**
     * Only the OK button registers this handler, and it reports true.
     */
    @Override
    public void onClick(View view) {
        if(listener == null){
            return;
        }

        listener.onBasicMessagePopupResult(this, true);
    }

    /**
     * Without a listener the parent's onCancel is skipped too; a cancel reports true, the same as
     * OK.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if(listener == null){
            return;
        }
        super.onCancel(dialog);
        listener.onBasicMessagePopupResult(this, true);
    }

    /**
     * A back press reports false, the only path here that does.
     */
    @Override
    protected void onBackButtonPressed() {
        if(listener == null){
            return;
        }

        listener.onBasicMessagePopupResult(this, false);
    }

    private View dialogHeaderBackGround;
    /**
     * A null title falls back to the app name; the header is bold only when the title equals the
     * dm_Deal_submission_confirmation string.
     */
    @Override
    public void setup(String title, String body, String okBtnTitle, String subtitle, Map<String, String> spannableLinks) {
        if (title == null) {
            title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
        }
        if(title != null && title.equals(ResourcesManager.getString(RR_basepokerapp.string.dm_Deal_submission_confirmation))){
            this.dialogHeader.setTypeface(null, Typeface.BOLD);
        }else {
            this.dialogHeader.setTypeface(null, Typeface.NORMAL);
        }
        this.dialogHeader.setText(title);

        if(!StringUtils.isNullOrEmpty(headerBackgroundColor)) {
            dialogHeaderBackGround.setBackgroundColor(Color.parseColor(headerBackgroundColor));
        }

        // NFD splits accented letters into a base letter plus a combining mark before markers are
        // searched, so the offsets below refer to the decomposed text.
        body = body != null ? Normalizer.normalize(body, Normalizer.Form.NFD):body;

        final SpannableStringBuilder text = getSpannableStringBuilder(body, spannableLinks, hyperLinkColor, isShowUnderLine);

        // Post-closure popups: start-aligned body and no OK button
        if(GlobalUtilsKt.isPostClosurePopupEnabled() && spannableLinks != null && spannableLinks.containsKey("<gt>")) {
            dialogBodyText.setGravity(Gravity.START);
            // Clearing okBtnTitle routes into the branch below that hides the button and makes the
            // dialog non-cancelable.
            okBtnTitle = null;
        }

        this.dialogBodyText.setText(text);

        // The dialog is cancelable only while an OK button is visible.
        if (okBtnTitle != null) {
            this.okButton.setText(okBtnTitle);
            this.okButton.setVisibility(View.VISIBLE);
            this.setCancelable(true);

        } else {
            this.okButton.setVisibility(View.GONE);
            this.setCancelable(false);
        }
        // LinkMovementMethod lets the ClickableSpans receive taps.
        dialogBodyText.setMovementMethod(LinkMovementMethod.getInstance());

        if(!StringUtils.isNullOrEmpty(subtitle)) {
            this.dialogSubtitleText.setText(subtitle);
        }else{
            this.dialogSubtitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Each map entry is one marker (key) and its URL (value); if any link creation throws, the
     * result is the plain body with no spans and the markers left in place.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String body, Map<String, String> spannableLinks, String hyperLinkColor, boolean isShowUnderLine) {
        try {
            final SpannableStringBuilder text = new SpannableStringBuilder(body);
            if (spannableLinks != null) {
                for (Map.Entry<String, String> entry : spannableLinks.entrySet()) {
                    this.createClickableLink(entry.getKey(), text, entry.getValue(), hyperLinkColor, isShowUnderLine);
                }
            }
            return text;
        } catch (Exception e) {
            return new SpannableStringBuilder(body);
        }
    }

    public void setHeaderBackgroundColor(String headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    /**
     * Null or empty URLs are ignored; otherwise an in-app web activity state is started with the
     * URL, title and tracking source.
     */
    public void openInternalUrl(String url, String title, String trackingSource) {
        if (Strings.isNullOrEmpty(url)) {
            return;
        }

        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title, trackingSource);
        ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralWebActivityState.class), dataBundle);
    }

    /**
     * The unescaped marker wraps a lazy .*?, so each match is the shortest marker-to-marker run on
     * one line, and the text is rescanned after every edit because deletions shift positions.
     * Example with marker <gt>: "see <gt>terms<gt> now" matches 4..17, the span covers it, and
     * deleting 13..17 and then 4..8 leaves "see terms now" with the span shrunk onto "terms".
     */
    void createClickableLink(String sufix, SpannableStringBuilder finalString, String internalUrl,  String hyperLinkColor, boolean isShowUnderLine) {
        Pattern pattern = Pattern.compile(sufix + ".*?" + sufix);
        boolean isFinished = false;

        while (!isFinished) {
            Matcher matcherText = pattern.matcher(finalString.toString());
            isFinished = !matcherText.find();

            if (!isFinished) {

                finalString.setSpan(new CustomClickableSpan(internalUrl,hyperLinkColor,isShowUnderLine), matcherText.start(), matcherText.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                //Erasing the sufix from the text
                finalString.delete(matcherText.end()-4, matcherText.end());
                // The closing marker was removed first, so this start offset still points at the
                // opening marker; each delete removes exactly four characters.
                finalString.delete(matcherText.start(), matcherText.start()+4);
            }
        }
    }

    /**
     * Inner, non-static class so onClick can call the container's openInternalUrl.
     */
    class CustomClickableSpan extends ClickableSpan {
        String url;
        boolean showUnderline;
        String color;
        CustomClickableSpan(String url,  String color, boolean showUnderline){
            this.url = url;
            this.showUnderline = showUnderline;
            this.color = color;
        }

        /**
         * URLs containing externalbrowser=true go to the external opener; everything else, null
         * included, goes to openInternalUrl, which ignores null or empty URLs.
         */
        @Override
        public void onClick(View view) {
            if (url != null && url.contains("externalbrowser=true")) {
                NativeUtilityFactory.instance().openExternalUrl(url);
            } else {
                openInternalUrl(url,"","");
            }
        }

        /**
         * Color.parseColor throws IllegalArgumentException on text it cannot parse, so a non-empty
         * color must be in a form it accepts, such as #RRGGBB.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(showUnderline);
            if(!StringUtils.isNullOrEmpty(color)) {
                ds.setColor(Color.parseColor(color));
            }
        }
    }
}
