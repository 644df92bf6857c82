/*
 * Handles one kind of request from the cashier web page. When the activity's container is a web
 * container, it sends the page whether Google Pay is ready and reports the request done. Every
 * other entry point returns null.
 */
package com.zenrino;

import android.app.Application;

import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.IGeneralWebActivityContainer;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

/**
 * Answers the cashier page's Google Pay requests: it tells the page whether Google Pay can be
 * used on this device. Every other URL scheme is left to the other handlers.
 */
public class GpayUrlHandler implements IUrlSchemeHandler {

	private final DroidGpayImpl gpay;
	private final Application application;

	public GpayUrlHandler(DroidGpayImpl gpay, Application application) {
		this.gpay = gpay;
		this.application = application;
	}

	@Override
	public Result processGpayData(PokerActivityState state, Object data) {
		Object container = state.getContainer();
		// A container that cannot reach the cashier page gets null, the same answer the other
		// entry points give.
		if (!(container instanceof IGeneralWebActivityContainer)) {
			return null;
		}
		((IGeneralWebActivityContainer) container).sendGpayAvailtoCashier(gpay.isReadyToPay());
		return Result.DONE;
	}

	@Override
	public Result process(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
		return null;
	}

	@Override
	public Result processMessageToNative(PokerActivityState state, String path) {
		return null;
	}

	@Override
	public Result processMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode, UrlSchemeVo urlSchemeVo,
										   String path, PokerGameMoneyType moneyType) {
		return null;
	}

	@Override
	public Result processPromohubTicketMessageToNavigate(PokerActivityState state, int gameId) {
		return null;
	}

	@Override
	public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode,
															 UrlSchemeVo urlSchemeVo, String path, PokerGameMoneyType moneyType,
															 int gameId) {
		return null;
	}
}
