/*
 * Declares the view side of a general web activity. The container is attached to its state and
 * then driven by it through these calls. They cover loading URLs and stopping loads, back and
 * forward navigation, cache and history clearing, the progress bar and other bars, messages to the
 * portal, and payment responses relayed to the cashier.
 */
package com.zenrino.ui.state;

import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainerProvider;

public interface IGeneralWebActivityContainer  extends ITopPanelContainerProvider {

	/**
	 * Receives the state whose IGeneralWebActivityState callbacks this container invokes.
	 */
	void attachToState(IGeneralWebActivityState state);

	void setRegulationIconClickListener(IRegulationIconsView.Listener listener);

	ITableContainerHolder getPortMiniTableContainerHolder();

	void loadUrl(String url);

	void loadUrlLocal(String urlStr);

	void webViewStopLoading();

	void clearWebViewCache(boolean b);

	void clearPreviousUrlHistory();

	void navigateToLoginScreen();

	void hideProgressBar();

	void openPhoneCallApp(String phoneNo);

	boolean isFileCameraOpen();

	void setFileCameraOpen(boolean b);

	void stopLoadingCurrentUrl();

	void showMitIdUrl(boolean b);

	String getCurrentUrl();

	void sendMessagetoPortal(String sportsMessage);

	void webViewGoForward();

	void webViewGoBack();

	boolean canWebViewGoForward();

	boolean canWebViewGoBack();

	void destroyView();

	Object getGpayResolver();

	void sendGpayResptoCashier(String jsonResp);

	void sendGpayAvailtoCashier(boolean b);

	void setForwardButtonEnabled(boolean b);

	void showBottomBar(boolean status);
	
	void showRegulationBar(boolean show);
	/**
	 * Controls the top panel's visibility, as its declaration shows.
	 */
	void showToPannel(boolean show);

	void showProgressBar();
}
