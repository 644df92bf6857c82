package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * The prize pool label of a Spins table: the prize pool and, below, the payouts by place.
 */
public class PortPrizePoolView extends AppCompatTextView {

    public PortPrizePoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A null total (the table's data without its prizes) keeps what the label shows. */
    public void setPrizePoolValue(String totalPrizePool, List<String> payoutInfo, String currencySymbol) {
        if (totalPrizePool == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(currencySymbol != null ? currencySymbol : "").append(totalPrizePool);
        if (payoutInfo != null) {
            for (int i = 0; i < payoutInfo.size(); i++) {
                sb.append('\n').append(i + 1).append(". ").append(payoutInfo.get(i));
            }
        }
        setText(sb);
    }
}
