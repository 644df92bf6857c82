package com.zenrino;

/**
 * Google Pay on Android. The wallet library is not part of this build, so payment by Google Pay
 * is reported as not available and the cashier offers its other methods.
 */
public class DroidGpayImpl {

	public boolean isReadyToPay() {
		return false;
	}
}
