package com.zenrino.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.view.PlpNavEvents;

import org.json.JSONObject;

/**
 * The real-time message toaster laid over an activity: a title and a text; a tap leads where the
 * message points, the close button or the dismiss time removes it.
 */
public class PortRtmsBaseViewActivityContainer extends LinearLayout implements View.OnClickListener {

	public interface IDeeplink {
		void handleRtmsDeeplink(PlpNavEvents plpNavEvents, String eventName);

		void dismissOverlayToaster();
	}

	private IDeeplink listener;
	private long delayTime;
	private long dismissTime;
	private JSONObject message;
	private String eventName;
	private TextView titleView;
	private TextView bodyView;

	private final Runnable dismiss = new Runnable() {
		@Override
		public void run() {
			if (listener != null) {
				listener.dismissOverlayToaster();
			}
		}
	};

	public PortRtmsBaseViewActivityContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleView = findViewById(R.id.rtms_title_text);
		bodyView = findViewById(R.id.rtms_body_text);
		View close = findViewById(R.id.rtms_close_button);
		if (close != null) {
			close.setOnClickListener(v -> dismiss.run());
		}
		setOnClickListener(this);
	}

	/** A toaster: as tall as its message, at the top or bottom that its holder's gravity gives. */
	@Override
	public void setLayoutParams(android.view.ViewGroup.LayoutParams params) {
		params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		super.setLayoutParams(params);
	}

	public void setListener(IDeeplink listener) {
		this.listener = listener;
	}

	/** delay: before the message shows; dismiss: how long it stays (ms, 0 = until closed). */
	public void setTimers(long delayTime, long dismissTime) {
		this.delayTime = delayTime;
		this.dismissTime = dismissTime;
	}

	public void updateUI(JSONObject message, String eventName, boolean blockTap) {
		this.message = message;
		this.eventName = eventName;
		setClickable(!blockTap);
		updateUI();
	}

	/** Shows the current message again, restarting its timers. */
	public void updateUI() {
		removeCallbacks(dismiss);
		if (message == null) {
			return;
		}
		if (titleView != null) {
			titleView.setText(message.optString("title", message.optString("notificationType")));
		}
		if (bodyView != null) {
			bodyView.setText(message.optString("message", message.optString("body")));
		}
		setVisibility(View.INVISIBLE);
		postDelayed(() -> setVisibility(View.VISIBLE), delayTime);
		if (dismissTime > 0) {
			postDelayed(dismiss, delayTime + dismissTime);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener == null || message == null) {
			return;
		}
		PlpNavEvents event = PlpNavEvents.getEvent(message.optString("positionEvent", message.optString("locationEvent")));
		listener.handleRtmsDeeplink(event, eventName);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(dismiss);
		super.onDetachedFromWindow();
	}
}
