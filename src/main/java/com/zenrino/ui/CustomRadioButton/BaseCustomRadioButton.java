package com.zenrino.ui.CustomRadioButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A radio button made of any content. Checking it unchecks the other buttons of its
 * ConstraintRadioGroup; its checked state shows as the selected state of its views.
 */
public class BaseCustomRadioButton extends FrameLayout {

	private boolean checked;

	public BaseCustomRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(v -> {
			ViewParent parent = getParent();
			if (parent instanceof ConstraintRadioGroup) {
				((ConstraintRadioGroup) parent).onButtonClicked(this);
			} else {
				setChecked(true);
			}
		});
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		setSelected(checked);
		if (checked && getParent() instanceof ConstraintRadioGroup) {
			((ConstraintRadioGroup) getParent()).uncheckOthers(this);
		}
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setSelected(selected);
		}
	}
}
