package com.zenrino.core.notifications;

/**
 * Posted when the copyright text was downloaded.
 */
public class CopyrightLiteralUpdateNotification implements NotificationMessageCenter.MessageInterface {

	private final String content;

	public CopyrightLiteralUpdateNotification(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
