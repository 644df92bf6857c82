package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zenrino.poker.droid.lib.R;

/**
 * A settings row: a title and an on/off switch; the listener hears each change the user makes.
 */
public class SettingsDialogItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

	public interface Listener {
		void onDataChange(SettingsDialogItemView view, boolean checked);
	}

	private TextView titleView;
	private SwitchCompat switchView;
	private Listener listener;

	public SettingsDialogItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleView = findViewById(R.id.settings_item_title);
		switchView = findViewById(R.id.settings_item_switch);
		switchView.setOnCheckedChangeListener(this);
	}

	public void setup(String title, boolean checked, Listener listener) {
		this.listener = null;
		titleView.setText(title);
		switchView.setChecked(checked);
		this.listener = listener;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (listener != null) {
			listener.onDataChange(this, isChecked);
		}
	}
}
