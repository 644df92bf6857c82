package com.zenrino.ui.dialog.impl;

import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * A state's queue joined with pluggable queues (the dialogs of the tables on screen): the entry
 * shown is the highest-priority top of all of them, the state's own queue winning ties.
 */
public class DialogProxyQueue implements IDialogQueue {

	private final IDialogQueue baseQueue;
	private final List<IDialogQueue> pluggableQueues = new ArrayList<IDialogQueue>();

	public DialogProxyQueue(IDialogQueue baseQueue) {
		this.baseQueue = baseQueue;
	}

	/** Makes the given queue the only pluggable one (none when null). */
	public void replacePlugableQueue(IDialogQueue queue) {
		pluggableQueues.clear();
		if (queue != null) {
			pluggableQueues.add(queue);
		}
	}

	public void addPluggableQueue(IDialogQueue queue) {
		if (queue != null && !pluggableQueues.contains(queue)) {
			pluggableQueues.add(queue);
		}
	}

	public void clearPluggableQueueList() {
		pluggableQueues.clear();
	}

	@Override
	public IDialogPresenter push(IDialogPresenter presenter) {
		baseQueue.push(presenter);
		return peekTopEntry();
	}

	@Override
	public IDialogPresenter peekTopEntry() {
		IDialogPresenter top = baseQueue.peekTopEntry();
		for (IDialogQueue queue : pluggableQueues) {
			IDialogPresenter candidate = queue.peekTopEntry();
			if (candidate != null && (top == null || candidate.getPresenterPriority() > top.getPresenterPriority())) {
				top = candidate;
			}
		}
		return top;
	}

	@Override
	public void remove(IDialogPresenter presenter) {
		baseQueue.remove(presenter);
		for (IDialogQueue queue : pluggableQueues) {
			queue.remove(presenter);
		}
	}

	@Override
	public void clear() {
		baseQueue.clear();
	}
}
