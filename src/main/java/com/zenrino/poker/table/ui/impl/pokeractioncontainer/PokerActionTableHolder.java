/*
 * Creates and swaps PokerActionTableContainer instances for the poker action screen, sharing one
 * view provider among them. Each allocate call returns a new container, selecting a table detaches
 * the old container and attaches the new one, and returning a table detaches it.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;

import java.util.List;

public class PokerActionTableHolder extends TableContainerHolderAdapter {

	private final IPokerActionTableViewProvider provider;

	ITableContainerHolder.Listener listener;

	/**
	 * This provider is the one handed to every container this holder attaches.
	 */
	public PokerActionTableHolder(IPokerActionTableViewProvider provider) {
		super();
		this.provider = provider;
	}

	@Override
	public String getHolderId() {
		return "tableActivity_PokerActions";
	}

	@Override
	public void setListener(ITableContainerHolder.Listener listener) {
		this.listener = listener;
	}

	/**
	 * A fresh container per call; tag, entry and index are not used.
	 */
	@Override
	public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index) {
		return new PokerActionTableContainer();
	}

	@Override
	public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
		return new PokerActionTableContainer();
	}

	/**
	 * The cast throws for any other container type; a null container passes the cast and is
	 * skipped.
	 */
	@Override
	public void returnTable(ITableViewContainer tableContainer, IGameTableEntry entryData) {
		PokerActionTableContainer pokerActionTable = (PokerActionTableContainer) tableContainer;
		if (pokerActionTable != null) {
			pokerActionTable.detach();
		}
	}

	@Override
	public void setTableSelected(int index, ITableViewContainer newPokerActionTableContainer, int previousIndex, ITableViewContainer oldPokerActionTableContainer, boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entryData) {
		// Selecting the container already shown does nothing, so it is not detached and then
		// attached again.
		if (newPokerActionTableContainer == oldPokerActionTableContainer)
			return;
		PokerActionTableContainer newPokerActionTable = (PokerActionTableContainer) newPokerActionTableContainer;
		PokerActionTableContainer oldPokerActionTable = (PokerActionTableContainer) oldPokerActionTableContainer;

		// Detach runs before attach, so the old container's handlers are released before the new
		// ones bind to the same provider.
		if (oldPokerActionTable != null) {
			oldPokerActionTable.detach();
		}
		if (newPokerActionTable != null) {
			newPokerActionTable.attach(provider);
		}
	}

	@Override
	public boolean supportOneTableOnly() {
		return false;
	}

	/**
	 * These holder callbacks and the two below have no effect here.
	 */
	@Override
	public void changeMiniTableIcon(int visibility, ITableViewContainer container) {
	}

	@Override
	public void showAddSameTableButton(int tableCount, boolean show) {
	}

	@Override
	public void onDetached() {
	}

	@Override
	public void isTileViewSelected(boolean isTileView, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex,
			boolean populateNewTable) {
	}

}
