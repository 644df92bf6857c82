package com.zenrino.utils;

/**
 * A request done by loading a page in a web view; the listener gets the HTTP status.
 */
public interface WebViewHttpRequest {

	interface Listener {
		void onWebHttpRequestComplete(int statusCode);
	}

	void start();
}
