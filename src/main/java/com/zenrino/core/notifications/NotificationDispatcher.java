/*
 * Generic per-key listener registry that queues dispatched notifications and delivers them in FIFO
 * order, on the main thread by default or on the caller's thread. The listener map and queue are
 * guarded by one lock object, which is also handed to each DynamicList; listener calls themselves
 * run outside the lock. The dispatch that fills an empty queue starts the delivery loop, and later
 * dispatches only append, leaving the running loop to pick them up after the current head.
 * Notifications for keys without a listener list are dropped, not queued.
 */
package com.zenrino.core.notifications;

import com.zenrino.utils.DynamicList;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.Tuple;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class NotificationDispatcher<N>
{
	/**
	 * Holds the notification key in a and the optional argument in b.
	 */
	private static class PendingNotification<N> extends Tuple.T2<N, Object>
	{
		private PendingNotification(N a, Object b)
		{
			super(a, b);
		}
	}
	
	private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	private final boolean dispatchOnMainThread;
	
	private final Map<N, DynamicList<NotificationListener<N>>> listeners;
	private final ArrayDeque<PendingNotification<N>> notifications;

	private Runnable doDispatchRunnable;

	private final Object lock = new Object();
	
	public NotificationDispatcher()
	{
		this.dispatchOnMainThread = true;	
		this.listeners = new HashMap<N, DynamicList<NotificationListener<N>>>();
		this.notifications = new ArrayDeque<PendingNotification<N>>();
	}
	
	public NotificationDispatcher(boolean dispatchOnMainThread)
	{
		this.dispatchOnMainThread = dispatchOnMainThread;	
		this.listeners = new HashMap<N, DynamicList<NotificationListener<N>>>();
		this.notifications = new ArrayDeque<PendingNotification<N>>();
	}

	public void addListener(N type, NotificationListener<N> listener)
	{
		synchronized (lock)
		{
			DynamicList<NotificationListener<N>> typedListeners = listeners.get(type);
			if (typedListeners==null)
			{
				// The list shares the dispatcher's lock, so its changes and the map's changes are
				// serialized together.
				typedListeners = new DynamicList<NotificationListener<N>>(lock);
				listeners.put(type, typedListeners);
			}
			typedListeners.addEntry(listener);
		}
	}

	public void removeListener(N type, NotificationListener<N> listener)
	{
		synchronized (lock)
		{
			DynamicList<NotificationListener<N>> typedListeners = listeners.get(type);
			if (typedListeners!=null)
			{
				typedListeners.removeEntry(listener);
			}
		}
	}

	/**
	 * Removes the listener under every key; lists that become empty stay in the map.
	 */
	public void removeListener(NotificationListener<N> listener)
	{
		synchronized (lock)
		{
			for (DynamicList<NotificationListener<N>> list : listeners.values())
			{
				list.removeEntry(listener);
			}
		}
	}

	public void dispatchNotification(N type, Object args)
	{
		boolean needToStart;
		synchronized (lock)
		{
			// Read before the listener check, but it only matters if the notification is actually
			// queued below.
			needToStart = notifications.isEmpty();
			DynamicList<NotificationListener<N>> typedListeners = listeners.get(type);
			// With no list for this key nothing is queued, so a listener added later never sees
			// this notification.
			if (typedListeners==null)
				return;
			
			PendingNotification<N> notification = new PendingNotification<N>(type, args);
			notifications.add(notification);
		}
		
		// Only the call that fills an empty queue starts the dispatch loop
		if (needToStart)
		{
			if (dispatchOnMainThread)
			{
				// Created once and reused for every loop start on the main thread.
				if (doDispatchRunnable == null)
				doDispatchRunnable = new Runnable()
				{
					@Override
					public void run()
					{
						doDispatch();
					}
				};
				
				ThreadUtils.performOnMainThread(doDispatchRunnable);
			}
			else
			{
				// The loop runs synchronously here; a dispatch made from inside a listener only
				// enqueues, since the queue is then non-empty.
				doDispatch();
			}
		}
	}

	public void dispatchNotification(N type)
	{
		dispatchNotification(type, null);
	}
	
	private void doDispatch()
	{
		PendingNotification<N> notification;
		DynamicList.It<NotificationListener<N>> listenersIt;
		synchronized (lock)
		{
			if (notifications.isEmpty())
				throw new IllegalStateException("Dispatch while list is empty");
			// element() peeks without removing, so the head stays queued while it is delivered and
			// concurrent dispatches see a non-empty queue and don't start a second loop.
			notification = notifications.element();
			DynamicList<NotificationListener<N>> typedListeners = listeners.get(notification.a);
			if (typedListeners != null)
				listenersIt = typedListeners.iterator();
			else
				listenersIt = null;
		}
		do
		{
			if (listenersIt != null)
			{
				while (listenersIt.hasNext())
				{
					NotificationListener<N> listener = listenersIt.next();
					if (listener != null)
					{
						try
						{
							listener.onNotification(notification.a, notification.b);
						}
						catch(Exception e)
						{
							if (log.isLoggableE())
								log.e("While dispatching", e);
							// Logged only, so the other listeners and the rest of the queue are still
							// delivered.
						}
					}
				}
				listenersIt.recycle();
			}
			
			synchronized (lock)
			{
				// The head is removed only after delivery; it must still be the notification just
				// delivered.
				if (notifications.remove() != notification)
					throw new IllegalStateException("Queue was corrupted during delivering notification");
				if (!notifications.isEmpty())
				{
					// Picks up notifications enqueued while the previous one was being delivered,
					// with a fresh iterator of that key's current listeners.
					notification = notifications.element();
					DynamicList<NotificationListener<N>> typedListeners = listeners.get(notification.a);
					if (typedListeners != null)
						listenersIt = typedListeners.iterator();
					else
						listenersIt = null;
				}
				else
				{
					notification = null;
				}
			}
		}
		while (notification != null);
	}
}
