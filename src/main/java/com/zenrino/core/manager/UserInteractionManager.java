/*
 * Tracks how long the user has gone without interacting and posts re-activity and inactivity
 * messages through NotificationMessageCenter. Setup stores a threshold and a reminder period, and
 * each interaction stamps the time and restarts a one-shot java.util.Timer countdown of the
 * threshold. When the countdown fires, the callback moves onto the main looper, checks the elapsed
 * time again, posts an inactivity message and, if a reminder period is set, schedules the next
 * countdown with that period. A threshold of zero switches tracking off.
 */
package com.zenrino.core.manager;

import android.os.Handler;
import android.os.Looper;

import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.UserInterfaceBecameActiveNotification;
import com.zenrino.core.notifications.UserInterfaceInactivityNotification;
import com.zenrino.utils.LoggerD;

import java.util.Timer;
import java.util.TimerTask;

public class UserInteractionManager
{
	/**
	 * Created lazily by getInstance, and every static entry point routes through it.
	 */
	private static UserInteractionManager instance;
	
	private Handler uiHandler = new Handler(Looper.getMainLooper());
	
	/**
	 * Zero disables tracking: interactions are ignored and no countdown is started.
	 */
	protected int inactivityThresholdMs;
	/**
	 * Zero means only one inactivity message is posted per idle stretch, with no reminders after
	 * it.
	 */
	protected int inactivityNotifyPeriodMs;
	
	protected Timer inactivityTimer;
	protected TimerTask inactivityTimerTask;
	
	/**
	 * Wall-clock milliseconds of the last interaction or setup call; every elapsed-time check
	 * measures from it.
	 */
	protected long inactivityLastActionsTs;
	
    public static synchronized UserInteractionManager getInstance()
    {
        if(instance==null)
            instance = new UserInteractionManager();
        return instance;
    }
    
    protected UserInteractionManager() 
    {
    }

    public static void setupInactivityNotifications(int ms, int ms_remind)
    {
    	getInstance().implSetupInactivityNotifications(ms, ms_remind);
    }
    
    /**
     * Example: ms=60000 and ms_remind=30000 give a first inactivity message after 60 s idle, then
     * one every 30 s until the next interaction.
     */
    protected void implSetupInactivityNotifications(int ms, int ms_remind)
    {
    	    LoggerD.d("USSession UserInteractionManager Threshhold NotifyPeriod -> " + ms + "::" + ms_remind);
    		inactivityThresholdMs = ms;
    		inactivityNotifyPeriodMs = ms_remind;
    	  
    		if (inactivityThresholdMs != 0) {
			inactivityLastActionsTs = System.currentTimeMillis();
			implStartInactivityTimer(inactivityThresholdMs);
		} else {
			// Cancels only the pending task; the Timer object is kept and reused if tracking is
			// switched back on.
			if (inactivityTimerTask != null) {
				inactivityTimerTask.cancel();
				inactivityTimerTask = null;
			}
		}
    }

    public static void onUserInteraction()
    {
    	getInstance().implOnUserInteraction();
    }

    protected void implOnUserInteraction()
    {
    	LoggerD.d("USSession UserInteractionManager UserActive");
    	
    	if (inactivityThresholdMs == 0)
    		return;
    	
    	long tm = System.currentTimeMillis();
    	long inactivityDuration = tm - inactivityLastActionsTs;
    	
    	// Example: threshold 60000, last action at t=0 and an interaction at t=75000 give a
    	// duration of 75000, so BecameActive(75000) is posted.
    	if ( inactivityDuration > inactivityThresholdMs) {
			NotificationMessageCenter.post(new UserInterfaceBecameActiveNotification(inactivityDuration));
		}
    	
    	inactivityLastActionsTs = System.currentTimeMillis();
			
		implStartInactivityTimer(inactivityThresholdMs);
    }

    protected void implStartInactivityTimer(long ms)
    {
    	LoggerD.d("USSession UserInteractionManager implStartInactivityTimer " + ms);
    	
    	// Cancelling first keeps at most one countdown pending, so each restart replaces the old
    	// deadline instead of adding another.
    	if ( inactivityTimerTask != null )
    		inactivityTimerTask.cancel();
    	
    	if ( inactivityTimer == null )
    		inactivityTimer = new Timer();
    	
    	inactivityTimerTask = new TimerTask ()
    	{
			@Override
			public void run()
			{
				impOnInactivityTimerTimeout();
			}
		};
		
		inactivityTimer.schedule(inactivityTimerTask, ms);
    }

	/**
	 * Runs twice per timeout: first on the Timer thread, which only re-posts itself, then on the
	 * main thread, which does the work.
	 */
	protected void impOnInactivityTimerTimeout()
	{
		LoggerD.d("USSession UserInteractionManager impOnInactivityTimerTimeout");
		
		// Timer fires on a background thread; hop to the main thread before notifying
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			uiHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					impOnInactivityTimerTimeout();
				}
			});
			return;
		}
		long inactivityDuration =  System.currentTimeMillis() - inactivityLastActionsTs;
		
		// An interaction after the timer fired has already restarted the countdown
		if ( inactivityDuration < inactivityThresholdMs )
			return;
		
		NotificationMessageCenter.post(new UserInterfaceInactivityNotification(inactivityDuration));
		
		// A zero threshold here means tracking was switched off while the message was in flight,
		// so no reminder is scheduled.
		if ( inactivityThresholdMs == 0 || inactivityNotifyPeriodMs == 0 )
			return;
		
		implStartInactivityTimer(inactivityNotifyPeriodMs);
		
	}

	/**
	 * Returns the time of the last interaction or setup, not the moment inactivity began.
	 */
	public long getLatestInactivityTimeStamp() {
		return inactivityLastActionsTs;
	}
}
