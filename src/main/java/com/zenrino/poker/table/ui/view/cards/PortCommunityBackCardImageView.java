package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A face-down card image, used as the size and place reference of the community cards.
 */
public class PortCommunityBackCardImageView extends AppCompatImageView {

    public PortCommunityBackCardImageView(Context context) {
        super(context);
    }

    public PortCommunityBackCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
