package com.zenrino.core.notifications;

/**
 * Posted when the server answered a tournament unregistration; the freeroll flag tells whether a
 * freeroll entry was given back.
 */
public class MtctResponseNotification implements NotificationMessageCenter.MessageInterface {

	private final int mtctId;
	private final boolean freeRollReturned;

	public MtctResponseNotification(int mtctId, boolean freeRollReturned) {
		this.mtctId = mtctId;
		this.freeRollReturned = freeRollReturned;
	}

	public int getMtctId() {
		return mtctId;
	}

	public boolean isFreeRollReturned() {
		return freeRollReturned;
	}
}
