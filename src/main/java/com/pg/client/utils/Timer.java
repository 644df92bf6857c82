package com.pg.client.utils;

import com.pg.client.connection.ConnectionManager;
import com.pg.client.connection.PGConnector;

import java.util.Iterator;
import java.util.Vector;

/**
 * A single thread that fires one-shot timer events to listeners once their
 * delay (in milliseconds) has passed. Due events are handed to the
 * JobManager as jobs.
 */
public class Timer extends Thread {
	/** pending events, sorted by ascending fire time */
	Vector<Data> queue = new Vector<Data>();

	public Timer() {
		super("Timer Thread");
	}

	/** removeAllTimers - remove all events from queue */
	void removeAllTimers() {
		synchronized (queue) {
			queue.removeAllElements();
			queue.notifyAll();
		}
	}

	public void setTimer(
		long timeout,
		final ITimer listener,
		final Object obj) {
		if (listener == null)
			return;
		// A zero timeout calls the listener at once on the caller's thread; a negative one is
		// queued and fires straight away.
		if (timeout == 0) {
			listener.timerEvent(obj);
			return;

		}
		Data entry = new Data();
		entry.time = System.currentTimeMillis() + timeout;
		entry.listener = listener;
		entry.obj = obj;

		synchronized (queue) {
			int s = queue.size();
			int i;
			// find the insert position that keeps the queue sorted by time
			for (i = queue.size() - 1; i >= 0; i--) {
				Data temp = queue.elementAt(i);
				// Strict less-than puts a new event after existing ones with the same fire time,
				// so equal times fire in insertion order.
				if (temp.time < entry.time)
					break;
			}
			i++;
			if (i == queue.size())
				queue.addElement(entry);
			else
				queue.insertElementAt(entry, i);
			queue.notifyAll();
		}
	}

	@Override
	public void run() {
		for (;;) {
			// Stays -1 when the queue is empty, so run waits until setTimer notifies.
			long time = -1;
			for (;;) {
				Data entry = null;
				synchronized (queue) {
					if (queue.size() != 0) {
						Data first = queue.firstElement();
						time = first.time - System.currentTimeMillis();
						if (time <= 0) {
							queue.removeElementAt(0);
							entry = first;
						}
					}
				}
				if (entry == null) {
					// nothing due yet: sleep until the first event or a change of the queue
					synchronized (queue) {
						try {
							if (queue.size() != 0)
								time = queue.firstElement().time - System.currentTimeMillis();
							if (time > 0)
								queue.wait(time);
							else if (queue.size() == 0)
								queue.wait();
						} catch (InterruptedException e) {
							PGConnector.appendToDelegateLog("Exception in Timer::run() ",
									e);
						}
					}
					// Recheck after waking, since an earlier event may have been inserted.
					break;
				}
				// Listeners run as jobs, so a slow one does not delay later events.
				JobManager.addJob(new MyJob(entry));
			}
		}
	}

	static class Data {
		long time;
		ITimer listener;
		Object obj;

	}

	public static class MyJob implements Job {
		public MyJob(Data entry) {
			super();
			this.entry = entry;
		}
		Data entry;
		@Override
		public void doJob() {
			entry.listener.timerEvent(entry.obj);
		}
	}

	/**
	 * Removed packets never fire; returns an empty vector if none match.
	 */
	public Vector<ConnectionManager.PrivilegedPacket> removePrivilegedPacketsByIds(int domainId, int uid){
		Vector<ConnectionManager.PrivilegedPacket> res = new Vector<>();
		synchronized (queue){
			Iterator<Data> iter = queue.iterator();
			while (iter.hasNext()){
				Data data = iter.next();
				if (data.obj instanceof ConnectionManager.PrivilegedPacket){
					ConnectionManager.PrivilegedPacket packet = (ConnectionManager.PrivilegedPacket)data.obj;
					if (packet.getDomain() == domainId
							&& packet.getMessage().getReqServerPeerId() == uid){
						iter.remove();
						res.add(packet);
					}
				}
			}
		}
		return res;
	}
}
