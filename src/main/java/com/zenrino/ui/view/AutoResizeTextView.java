/*
 * Keeps its base text size in shared params and flags a resize whenever the text, the size setting
 * or the view's box changes. The fitting happens during layout, where AutoResizeTools.resizeText
 * gets the inner width and height along with the params. superSetTextSize changes the size without
 * touching the params, unlike setTextSize. That way a size applied while fitting is not taken as
 * the new base size.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text (down to a minimum size, then ellipsizes) to fit its box.
 */
public class AutoResizeTextView extends AppCompatTextView implements AutoResizeTools.Item {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    private final AutoResizeTools.Params params = new AutoResizeTools.Params();

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The base size comes from the style's text size, and the minimum is 8sp converted to
        // pixels for this display.
        params.mTextSize = getTextSize();
        params.mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void setAutoSizeText(String text) {
        AutoResizeTools.setAutoSizeText(this, text);
    }

    @Override
    public void superSetTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        params.mTextSize = getTextSize();
        params.mNeedsResize = true;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // params is still null when the super constructor sets the initial text and triggers this
        // callback, because field initializers run after it.
        if (params != null) {
            params.mNeedsResize = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            params.mNeedsResize = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || params.mNeedsResize) {
            // Limits subtract the compound padding, which includes drawables. For example, a view
            // 200 px wide with 10 px of padding on each side fits its text into 180 px.
            int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
            AutoResizeTools.resizeText(widthLimit, heightLimit, this, params);
        }
        // Fitting runs before super.onLayout, so the view lays out the already resized text.
        super.onLayout(changed, left, top, right, bottom);
    }
}
