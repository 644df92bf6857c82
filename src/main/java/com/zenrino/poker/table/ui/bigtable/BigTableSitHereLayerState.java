package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Drives the "sit here" buttons from the active take-seat proposal. Buttons are indexed by view
 * placeholder, and the table seat is recovered through the rotator on click.
 */
public class BigTableSitHereLayerState implements IBigTableSitHereLayerView.Listener
{
	private final IBigTableSitHereLayerView layer;
	private int tableSize;
	private boolean proposalHandled;
	private ITableRotation rotator;
	private TableActionTakeSeatSitHereProposal activeProposal;

	public BigTableSitHereLayerState(IBigTableSitHereLayerView layer, int tableSize, ITableRotation rotator)
	{
		this.layer = layer;
		// The layer may be null; all view calls are then skipped, but the state is still tracked.
		if (layer != null)
		{
			layer.setListener(this);
		}
		this.tableSize = tableSize;
		this.rotator = rotator;

	}

	public void applyConfiguration(int tableSize, ITableRotation rotator)
	{
		this.tableSize = tableSize;
		this.rotator = rotator;
		// based on new rotation, buttons are different. set no button for now.
		activeProposal = null;
		// With no proposal the layer gets null titles and is hidden. The proposalHandled flag is
		// kept.
		applyActiveProposal();
	}

	public void handleProposal(TableActionTakeSeatSitHereProposal proposal)
	{
		// Compared by reference, so a re-sent identical proposal leaves the layer disabled after a
		// click; only a different instance re-enables it.
		if (proposal == activeProposal)
		{
			return;
		}

		// we use different proposal now, so clear out flag
		proposalHandled = false;

		activeProposal = proposal;
		applyActiveProposal();
	}

	private void applyActiveProposal()
	{
		boolean layerIsUseful = false;
		String[] viewStrings = null;
		boolean[] isEnabled = null;
		if (activeProposal != null)
		{
			boolean[] openSeats = activeProposal.getSeatsOpen();
			boolean[] reservedSeats = activeProposal.getSeatsReserved();

			// make things a bit easier as we don't know which seat is next to hero
			viewStrings = new String[10];
			isEnabled = new boolean[10];

			// openSeats and reservedSeats, when present, must hold at least tableSize entries, and
			// every placeholder must be below 10.
			for (int i = 0; i < tableSize; i++)
			{
				boolean isOpen = openSeats != null && openSeats[i];
				boolean isReserved = reservedSeats != null && reservedSeats[i];

				int viewPlaceHolder = rotator.getViewPlaceHolder(i);
				// Reserved wins over open. A seat flagged both shows the disabled reserved title.
				if (isReserved)
				{
					// special case, be informative
					viewStrings[viewPlaceHolder] = ResourcesManager.getString(RR_basepokerapp.string.table_seat_reserved);
					isEnabled[viewPlaceHolder] = false;
				}
				else if (isOpen)
				{
					viewStrings[viewPlaceHolder] = ResourcesManager.getString(RR_basepokerapp.string.table_action_sit_here);
					isEnabled[viewPlaceHolder] = true;
				}
				else
				{
					// not open, not visible
					continue;
				}

				// if we land here, layer makes some sense
				layerIsUseful = true;
			}
		}

		if (layer != null)
		{
			layer.setButtonTitles(viewStrings, isEnabled);
			layer.setLayerVisible(layerIsUseful);
			layer.setLayerEnabled(!proposalHandled);
		}
	}

	@Override
	public void onSitHereButtonClicked(IBigTableSitHereLayerView sender, int viewPlaceHolder)
	{
		int tableSeat = rotator.getSeatByPlaceholder(viewPlaceHolder);

		// A local copy is taken so the response is built from the proposal current at click time.
		TableActionTakeSeatSitHereProposal localProposal = activeProposal;
		if (localProposal != null)
		{
			ITableActionResponse response = localProposal.makeResponse(tableSeat);
			localProposal.getResponseListener().handleTableActionResponse(response);
		}

		// nice thing: we can ignore non-selected and handle global state!
		proposalHandled = true;

		if (layer != null)
		{
			layer.setLayerEnabled(false);
		}
	}

	@Override
	public void onDetached()
	{
	}
}
