package com.zenrino.core.notifications;

/**
 * Posted with the raw response of the weekly cashback points request.
 */
public class CashbackWeeklyPointsResponseUpdate implements NotificationMessageCenter.MessageInterface {

	private final String response;

	public CashbackWeeklyPointsResponseUpdate(String response) {
		this.response = response;
	}

	public String getResponse() {
		return response;
	}
}
