/*
 * Callbacks a web activity container makes into its state: page load start, finish and failure;
 * close, back and forward presses; URL override decisions; native messages from the page; and
 * limit settings.
 */
package com.zenrino.ui.state;

import com.zenrino.utils.AppConsts;

public interface IGeneralWebActivityState {

	void onCloseButtonPressed(IGeneralWebActivityContainer generalWebViewLayout);

	boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer generalWebViewLayout, String url);

	void webViewDidFinishLoad(IGeneralWebActivityContainer generalWebViewLayout, String url);

	void webViewDidStartLoad(IGeneralWebActivityContainer generalWebViewLayout, String url);

	void onWebBackPressed(IGeneralWebActivityContainer generalWebViewLayout);

	void onWebForwardPressed(IGeneralWebActivityContainer generalWebViewLayout);

	void openExternalUrl(String url);

	void openLoginPage();

	/**
	 * Arguments are positional; the states in this package read them as userName, sso, aff, pc,
	 * firstLogin, serverTime, statusCode, errorMsg and resultStatus.
	 */
	void onMessageToNative(String status, String aid, String vidm, String vausername, String vaabt, long vadab,
                           String amn, String amtid, int amid);

	/**
	 * Returns true when the action is consumed; overrides here otherwise defer to the superclass.
	 */
	boolean listenMessageToNative(IGeneralWebActivityContainer generalWebViewLayout,String data, String action);

	void onMessageToNavigate(AppConsts.NavEvents event, String url);

	void webViewDidFailLoadWithError(IGeneralWebActivityContainer generalWebViewLayout, int errorCode);

	void setLimits(final int periodId, final long amount, final int limitID);
}
