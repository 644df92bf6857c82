/*
 * Shows a result-count label in which the filtered count is drawn in its own color.
 * onFinishInflate looks up the child TextView and blanks it, skipping this step in the layout
 * editor. updateValues must run after that: it formats the label template and colors the first
 * occurrence of the filtered number.
 */
package com.zenrino.lobby.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;

public class LobbyFilterResultCount extends RelativeLayout {
    
    private TextView tv;

    public LobbyFilterResultCount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        tv = (TextView)findViewById(R.id.result_value);
        tv.setText("");
    }

    public void updateValues(String labelTemplate, long filteredValue, long totalValue) {

        String filteredSection = String.valueOf(filteredValue);
        // The template receives the filtered count as a long and the total as a String. With
        // template "%d of %s", filtered 12 and total 340, the text is "12 of 340" and indexOf
        // colors characters 0 to 2.
        String fullString = String.format(labelTemplate, filteredValue, String.valueOf(totalValue));

        Spannable spannable = new SpannableString(fullString);

        // Highlight the filtered count inside the formatted label
        int filteredSectionStart = fullString.indexOf(filteredSection);
        int color = ContextCompat.getColor(getContext(), R.color.lobby_filter_result_count_view_part_text_color);
        // If the digits do not appear in the formatted text, indexOf gives -1 and the label is
        // shown with no color.
        if (filteredSectionStart >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), filteredSectionStart ,filteredSectionStart + filteredSection.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
