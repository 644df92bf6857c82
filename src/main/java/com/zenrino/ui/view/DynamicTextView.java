package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a list of texts one after the other, each for the update period (ms).
 */
public class DynamicTextView extends AppCompatTextView {

	private String[] texts;
	private int updatePeriod;
	private int index;

	private final Runnable rotation = new Runnable() {
		@Override
		public void run() {
			if (texts == null || texts.length == 0) {
				return;
			}
			index = (index + 1) % texts.length;
			setText(texts[index]);
			if (texts.length > 1 && updatePeriod > 0) {
				postDelayed(this, updatePeriod);
			}
		}
	};

	public DynamicTextView(Context context) {
		super(context);
	}

	public DynamicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DynamicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setTexts(String[] texts) {
		this.texts = texts;
		this.index = 0;
	}

	public void setUpdatePeriod(int updatePeriod) {
		this.updatePeriod = updatePeriod;
	}

	public void startTextsRotation() {
		removeCallbacks(rotation);
		if (texts == null || texts.length == 0) {
			return;
		}
		index = 0;
		setText(texts[0]);
		if (texts.length > 1 && updatePeriod > 0) {
			postDelayed(rotation, updatePeriod);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(rotation);
		super.onDetachedFromWindow();
	}
}
