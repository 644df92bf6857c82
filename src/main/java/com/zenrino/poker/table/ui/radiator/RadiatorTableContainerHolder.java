/*
 * Maps table-holder callbacks onto a slot indicator view: each table gets a
 * RadiatorTableViewContainer whose uniqueId picks a slot in the shared IRadiatorView. showTable
 * and moveTable bind a container to a slot and mark it used, and returnTable frees it. When a
 * container sees a new timed proposal, or moves to another slot, it shows or hides a time bar
 * spanning the proposal's generation and expiry times. Of the table data it receives, only the
 * proposal list is used.
 */
package com.zenrino.poker.table.ui.radiator;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.vo.Card;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadiatorTableContainerHolder extends TableContainerHolderAdapter {
	/**
	 * Shared by every container this holder allocates; all slot changes reach it through a slot
	 * index.
	 */
	private final IRadiatorView radiatorView;
	/**
	 * The container last placed on each slot.
	 */
	private final Map<Integer, ITableViewContainer> slotOwners = new HashMap<Integer, ITableViewContainer>();

	public interface Listener {
		void onRadiatorClick(IRadiatorView from);
	}
	
	public interface IRadiatorView {
		void radiatorSetActive(int uniqueId );
		void radiatorSetUsed(int uniqueId, boolean used );
		void reset();

		void radiatorActivateTimeBar(int uniqueId, long startTime, long endTime);
		void radiatorHideTimeBar(int uniqueId);

		void setListener(Listener listener);

		void enableNotificationPulse(boolean enable);
	}

	public RadiatorTableContainerHolder( IRadiatorView radiatorView ) {
		this.radiatorView = radiatorView;
	}

	@Override
	public String getHolderId() {
		return "tableActivity_RadiatorTables";
	}

	private class RadiatorTableViewContainer extends TableViewContainerAdapter {
		/**
		 * Slot index in the radiator view; stays 0 until showTable or moveTable assigns it.
		 */
		private int uniqueId;
		/**
		 * Last timed proposal seen, or null when none; compared by reference, not by content.
		 */
		private ITableActionProposal.ITimerData activeProposal;
		
		@Override
		public void proposeUserAction( ITableActionProposal[] proposals ) {
			// A null result means there is no timed proposal in the list, which hides the bar.
			ITableActionProposal.ITimerData found = (ITableActionProposal.ITimerData)TableProposalUtils.findProposalFromList( TableProposalUtils.PROPOSAL_WITH_TIMER, proposals );
			// Skipping an identical instance keeps a running bar from being restarted each time
			// the same proposal list arrives again, e.g. through bulkSetData.
			if( found != activeProposal ) {
				activeProposal = found;
				applyProposalIfAny();
			}
		}

		@Override
		public void bulkSetData( SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards, Card[] newRitCommunityCards, byte cardType, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, int activeSeat, HandStrength ownHandStrength,
				ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster, boolean showInBB, boolean ritTriggered) {
			// Every other table value is ignored; only the timer proposal affects the radiator.
			proposeUserAction( proposals );
		}
		
		/**
		 * Draws the current proposal state on the slot in uniqueId, so it must be called again
		 * whenever uniqueId changes.
		 */
		public void applyProposalIfAny() {
			if( activeProposal == null ) {
				radiatorView.radiatorHideTimeBar(uniqueId );
			} else {
				radiatorView.radiatorActivateTimeBar(uniqueId, activeProposal.getGeneratedAt(), activeProposal.getExpiredAt() );
			}
		}
	}

	/**
	 * Arguments are ignored; the fresh container has no slot until showTable or moveTable sets
	 * one.
	 */
	public ITableViewContainer allocateTable( Object tag, IGameTableEntry tableEntry, int tableIndex ) {
		return new RadiatorTableViewContainer();
	}
	
	public ITableViewContainer allocateWebView( Object tag, IGameTableEntry tableEntry, int tableIndex ) {
		return new RadiatorTableViewContainer();
	}

	public void changeMiniTableIcon( int visibility, ITableViewContainer container ) {
		
	}

	/**
	 * Order matters: the old slot is hidden and freed first, and in the view, marking a slot used
	 * also clears its timer. So applyProposalIfAny must come last to redraw the bar. For example,
	 * moving from slot 1 to 3 empties slot 1 and restarts any running bar on slot 3. A slot that
	 * another table has taken in the same update (a table opened or moved before it) stays used.
	 */
	public void moveTable( int fromIndex, int toIndex, ITableViewContainer container, IGameTableEntry tableEntry ) {
		RadiatorTableViewContainer casted = (RadiatorTableViewContainer)container;
		if( slotOwners.get( fromIndex ) == casted ) {
			radiatorView.radiatorHideTimeBar( fromIndex );
			radiatorView.radiatorSetUsed( fromIndex, false );
		}
		slotOwners.put( toIndex, casted );
		casted.uniqueId = toIndex;
		radiatorView.radiatorSetUsed( casted.uniqueId, true );
		casted.applyProposalIfAny();
	}

	public boolean supportOneTableOnly() {
		return false;
	}

	public void returnTable( ITableViewContainer table, IGameTableEntry tableEntry ) {
		// The cast assumes the container came from allocateTable or allocateWebView here.
		RadiatorTableViewContainer casted = (RadiatorTableViewContainer)table;
		radiatorView.radiatorHideTimeBar( casted.uniqueId );
		radiatorView.radiatorSetUsed( casted.uniqueId, false );
	}

	public void setTableSelected( int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer, boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entry ) {
		// Only index reaches the view; the remaining arguments are not read.
		radiatorView.radiatorSetActive( index );
	}

	public void showTable( int index, ITableViewContainer container ) {
		RadiatorTableViewContainer casted = (RadiatorTableViewContainer)container;
		// Later applyProposalIfAny calls draw on this slot.
		casted.uniqueId = index;
		slotOwners.put( index, casted );
		radiatorView.radiatorSetUsed( index, true );
		casted.applyProposalIfAny();
	}

	public void onDetached() {
	}

	public void isTileViewSelected( boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex, boolean populateNewTable ) {
	}

	public void showAddSameTableButton( int tableCount, boolean show ) {
	}
}
