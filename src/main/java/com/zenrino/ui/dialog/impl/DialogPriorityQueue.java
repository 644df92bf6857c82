package com.zenrino.ui.dialog.impl;

import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenters ordered by priority (highest first, equal ones in arrival order). A presenter with a
 * replace flag takes the place of a queued one with the same id. A parent queue, when given, is
 * looked at as well: its top entry wins over ours when its priority is higher or equal.
 */
public class DialogPriorityQueue implements IDialogQueue {

	private final IDialogQueue parent;
	private final List<IDialogPresenter> entries = new ArrayList<IDialogPresenter>();

	public DialogPriorityQueue(IDialogQueue parent) {
		this.parent = parent;
	}

	@Override
	public IDialogPresenter push(IDialogPresenter presenter) {
		if (presenter.getPresenterReplaceFlag() != 0 && presenter.getPresenterId() != null) {
			for (int i = 0; i < entries.size(); i++) {
				if (presenter.getPresenterId().equals(entries.get(i).getPresenterId())) {
					entries.remove(i);
					break;
				}
			}
		}
		int index = entries.size();
		while (index > 0 && entries.get(index - 1).getPresenterPriority() < presenter.getPresenterPriority()) {
			index--;
		}
		entries.add(index, presenter);
		presenter.setQueue(this);
		return peekTopEntry();
	}

	@Override
	public IDialogPresenter peekTopEntry() {
		IDialogPresenter own = entries.isEmpty() ? null : entries.get(0);
		IDialogPresenter inherited = parent != null ? parent.peekTopEntry() : null;
		if (inherited == null) {
			return own;
		}
		if (own == null || inherited.getPresenterPriority() >= own.getPresenterPriority()) {
			return inherited;
		}
		return own;
	}

	@Override
	public void remove(IDialogPresenter presenter) {
		if (!entries.remove(presenter) && parent != null) {
			parent.remove(presenter);
		}
	}

	@Override
	public void clear() {
		entries.clear();
	}
}
