/*
 * Message carrying an updated time value and the colour in which a timer should be shown, posted
 * through NotificationMessageCenter; both fields are mutable after construction.
 */
package com.zenrino.core.notifications;

import com.zenrino.utils.LoggerD;

public class NotificationUpdateTime implements NotificationMessageCenter.MessageInterface {

	//Color in which the timer is shown
	public enum TimerColor {
		 NORMAL,
		 ORANGE,
		 RED
	}
	private TimerColor timerColor;
	
	public TimerColor getTimerColor() {
		return timerColor;
	}

	public void setTimerColor(TimerColor timerColor) {
		this.timerColor = timerColor;
	}

	public NotificationUpdateTime(Long updatedTime,TimerColor timerColor){
		this.updatedTime = updatedTime;		
		setTimerColor(timerColor);
	}
	private Long updatedTime;
	public Long getUpdatedTime() {
		// Every read of the value writes a debug log line.
		LoggerD.d("Android35 SessionLimitMessageHandlerComponent updatedTime :"+updatedTime);
		return updatedTime;
	}
	public void setUpdatedTime(Long updatedTime) {
		this.updatedTime = updatedTime;
	}

}
