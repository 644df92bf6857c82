/*
 * Plays a bundled HTML and JavaScript spins animation inside a WebView, driving it by calling the
 * page function NativeCallEntryProc with a command name and an optional JSON argument. The
 * one-context constructor configures the view and loads the page. playSpinsAnim then shows the
 * view and starts the animation, and the other methods end it, stop it, or mute, unmute or drop
 * its audio.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenrino.utils.LoggerD;

public class PortExpoSpinsWebview extends WebView
{
	private static final long SerialVersionUID = 10L;
	public transient Context context;
	public boolean  animationInProgress = false;
	public String gameUniqueId = "" ;
	
	public PortExpoSpinsWebview(final Context context)
	{
		super(context);
		this.context = context;
		init();
	}

	/**
	 * Unlike the one-context constructor, the constructors that take attributes neither store the
	 * context nor call init, so no page is loaded.
	 */
	public PortExpoSpinsWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PortExpoSpinsWebview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public PortExpoSpinsWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void init()
	{
		this.setWebChromeClient(new WebChromeClient());
		this.getSettings().setJavaScriptEnabled(true);// enable javascript
		// Lets the page play sound without a user tap.
		this.getSettings().setMediaPlaybackRequiresUserGesture(false);
		this.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

		// The renderer priority policy exists from API 26 only; false keeps the renderer's
		// priority important even while the view is not visible.
		if (Build.VERSION.SDK_INT >= 26) {
			this.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
		}
		this.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        this.loadUrl("file:///android_asset/sequences/expo_spins/index.html");
	}

	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
	}

	public void playSpinsAnim(long durationMilliSeconds, int multiplierRaw,  String PrizePoolAmount, int nMaxMultiplier, boolean isAnimationEnabled, boolean isAudioEnabled, String prizepoolText)
	{
	    setVisibility(VISIBLE);
		// JSON text written with escaped quotes so the whole object can sit inside a double-quoted
		// script string literal, whose parser turns each escaped quote back into a plain quote.
		// The multiplier is the raw value over 100 as a decimal, so 250 becomes 2.5 and 100
		// becomes 1.0.
		String vJsonObj = "{" +
				"\\\"TimeDurationInMillis\\\": " + durationMilliSeconds + "," +
				"\\\"PrizePoolValueText\\\": \\\"" + escapeForScript(PrizePoolAmount) + "\\\"," +
				"\\\"prizepoolText\\\": \\\"" + escapeForScript(prizepoolText) + "\\\"," +
				"\\\"MultiplierText\\\": \\\"" + ((double)multiplierRaw)/100 + "\\\"," +
				"\\\"nMaxMultiplierConfigured\\\": " + nMaxMultiplier + "," +
				"\\\"shouldStartAnimation\\\": " + isAnimationEnabled + "," +
				"\\\"isSoundsEnabled\\\": " + isAudioEnabled +
		"}";

		LoggerD.d("EXPO Animation info : " +vJsonObj);
		LoggerD.d("GKEXPO start "+vJsonObj);
		animationInProgress = true;
		this.evaluateJavascript("javascript: NativeCallEntryProc('startAnimation',\""+ vJsonObj+"\")", null);
	}

	// Escapes a text value so it stays a JSON string value inside the double-quoted script literal.
	private static String escapeForScript(String value)
	{
		if (value == null)
			return null;
		// Escapes for two parsing stages: a backslash becomes four, which the script literal
		// reduces to two and JSON to one, and a quote becomes three backslashes and a quote, which
		// JSON reads as an escaped quote. A null value passes through and appears as the text null
		// inside the quotes.
		return value.replace("\\", "\\\\\\\\")
				.replace("\"", "\\\\\\\"")
				.replace("\n", "\\\\n")
				.replace("\r", "\\\\r");
	}

	public void playEndAnimation()
	{
		LoggerD.d("GKEXPO PLAY END");
		setVisibility(VISIBLE);
		this.evaluateJavascript("javascript: NativeCallEntryProc('playEndAnimation',null)", null);
	}

	public void stopSpinsAnim()
	{
		LoggerD.d("GKEXPO STOP");
        setVisibility(GONE);
		this.evaluateJavascript("javascript: NativeCallEntryProc('stopAnimation',null)", null);
	}

	public void muteSounds()
	{
		LoggerD.d("GKEXPO MUTE");
		this.evaluateJavascript("javascript: NativeCallEntryProc('muteAudio',null)", null);
	}

	public void unMuteSounds()
	{
		LoggerD.d("GKEXPO UNMUTE");
		this.evaluateJavascript("javascript: NativeCallEntryProc('unMuteAudio',null)", null);
	}

	public void removeAudio()
	{
		LoggerD.d("GKEXPO REMOVE AUDIO");
		this.evaluateJavascript("javascript: NativeCallEntryProc('removeAudio',null)", null);
	}

}
