package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton;

/**
 * A radio button showing a card style.
 */
public class CardStyleRadioButton extends BaseCustomRadioButton {

    public CardStyleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
