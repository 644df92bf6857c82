package com.zenrino.ui.CustomRadioButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose BaseCustomRadioButton children act as one radio group: at most one is
 * checked, and a tap is reported to the listener (which checks the button it accepts).
 */
public class ConstraintRadioGroup extends ConstraintLayout {

	public interface OnSelectionChangeListener {
		void onSelectionChange(BaseCustomRadioButton button);
	}

	private OnSelectionChangeListener listener;

	public ConstraintRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
		this.listener = listener;
	}

	void onButtonClicked(BaseCustomRadioButton button) {
		if (listener != null) {
			listener.onSelectionChange(button);
		} else {
			button.setChecked(true);
		}
	}

	void uncheckOthers(BaseCustomRadioButton checkedButton) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != checkedButton && child instanceof BaseCustomRadioButton && ((BaseCustomRadioButton) child).isChecked()) {
				((BaseCustomRadioButton) child).setChecked(false);
			}
		}
	}
}
