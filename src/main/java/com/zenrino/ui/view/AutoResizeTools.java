/*
 * Shrinks a TextView's text size until the text fits a given width and height, and ellipsizes it
 * when even the minimum size does not fit. The TextView must implement Item, since the final size
 * is applied through superSetTextSize. Params carries the size limits, spacing and a needs-resize
 * flag that resizeText clears. setAutoSizeText sets the text and requests a layout when the first
 * line is ellipsized, so a resize can run on the new layout.
 */
package com.zenrino.ui.view;

import android.text.Layout;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTools {

    private static final String mEllipsis = "\u2026";

    public interface Item {
        void setAutoSizeText(String text);
        void superSetTextSize(int unit, float size);
    }

    static class Params {
        /**
         * Cleared by resizeText after each run; an mMaxTextSize of 0 means no upper limit.
         */
        boolean mNeedsResize = false;
        float mTextSize;
        float mMaxTextSize = 0.0f;
        float mMinTextSize;
        float mSpacingMult = 1.0f;
        float mSpacingAdd = 0.0f;
    }

    /**
     * Appends a zero-width space to the text; if no layout is pending and the first line shows an
     * ellipsis, it requests one so the size is recomputed.
     */
    static void setAutoSizeText(TextView textView, String text) {
        // keep calling setText()
        textView.setText(text + "\u200B");
        // if request the layout, then it waits for the layout to be run, then resize based on the new size

        if (!textView.isLayoutRequested()) {
            final Layout layout = textView.getLayout();
            if (layout != null && layout.getEllipsisCount(0) > 0)
                textView.requestLayout();
        }
    }

    static void resizeText(int width, int height, TextView textView, Params mParams) {
        CharSequence text = textView.getText();
        // There is nothing to measure with empty text, a zero or negative box, or no base text
        // size.
        if (text == null
                || text.length() == 0
                || height <= 0
                || width <= 0
                || mParams.mTextSize == 0) {
            return;
        }

        // Measures the transformed text, such as a password mask, since that is what is drawn.
        TransformationMethod transformation = textView.getTransformationMethod();
        if (transformation != null)
            text = transformation.getTransformation(text, textView);

        TextPaint paint = textView.getPaint();

        float targetTextSize = mParams.mMaxTextSize > 0 ? Math.min(mParams.mTextSize, mParams.mMaxTextSize) : mParams.mTextSize;
        int textHeight = getTextHeight(textView, text, paint, width, targetTextSize, mParams);
        // A height of -1 means more lines than the view now shows, which also counts as not
        // fitting.
        while ((textHeight > height || textHeight < 0) && targetTextSize > mParams.mMinTextSize) {

            // Casting to int truncates, so starting from 20.7 the sizes go 20, 19, 18 and so on
            // down to the minimum, in whole pixels.
            targetTextSize = (int) Math.max(targetTextSize - 0.5f, mParams.mMinTextSize);
            textHeight = getTextHeight(textView, text, paint, width, targetTextSize, mParams);
        }

        if (targetTextSize == mParams.mMinTextSize
                && (textHeight < 0 || textHeight > height)) {

            TextPaint textPaint = new TextPaint(paint);
            StaticLayout layout = new StaticLayout(text, textPaint, width,
                    Alignment.ALIGN_NORMAL, mParams.mSpacingMult,
                    mParams.mSpacingAdd, false);

            if (layout.getLineCount() > 0) {

                // The line before the one at the bottom edge is the last line kept; a negative
                // index means nothing fits, and the text is cleared.
                int lastLine = layout.getLineForVertical(height) - 1;
                int start, end;
                float lineWidth;
                float ellipseWidth;
                float totalWidth;

                if (lastLine < 0) {
                    textView.setText("");
                } else {
                    start = layout.getLineStart(lastLine);
                    end = layout.getLineEnd(lastLine);
                    lineWidth = layout.getLineWidth(lastLine);
                    ellipseWidth = paint.measureText(mEllipsis);
                    totalWidth = width;

                    // Trims characters from the end of that line until the line plus the ellipsis
                    // fits the width.
                    while (totalWidth < lineWidth + ellipseWidth && end > 0) {
                        lineWidth = paint.measureText(text.subSequence(start, end)
                                .toString());

                        end--;
                    }

                    if (end > 0)
                        textView.setText(text.subSequence(0, end) + mEllipsis);
                }
            }
        }

        ((Item)textView).superSetTextSize(TypedValue.COMPLEX_UNIT_PX, (int) targetTextSize);

        textView.setLineSpacing(mParams.mSpacingAdd, mParams.mSpacingMult);

        mParams.mNeedsResize = false;
    }

    static int getTextHeight(TextView source, CharSequence text, TextPaint paint, int width, float targetTextSize, Params mParams) {

        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(targetTextSize);
        StaticLayout layout = new StaticLayout(text, textPaint, width,
                Alignment.ALIGN_NORMAL, mParams.mSpacingMult,
                mParams.mSpacingAdd, true);

        // Returns -1 when the trial layout needs more lines than the view currently has, provided
        // the view has any lines.
        if (source.getLineCount() != 0 && layout.getLineCount() > source.getLineCount())
            return -1;

        return layout.getHeight();
    }
}
