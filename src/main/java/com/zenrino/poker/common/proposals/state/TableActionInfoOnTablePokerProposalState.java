/*
 * Keeps a table's info-on-table proposal in step with hand starts. Each TABLE_START_HAND or
 * TABLE_IS_AVAILABLE event rebuilds the entry with the new hand id prefixed by "#" and publishes a
 * fresh proposal to the proposal center under its type. onAttached stores the center and
 * republishes any active proposal. onDetached withdraws it. makeProposal uses center directly, so
 * it relies on onAttached having run.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.customization.delegates.TableClockDelegate;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableGameVo;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;

public class TableActionInfoOnTablePokerProposalState extends BaseTableActionProposalState {

    /**
     * Last proposal published, kept so it can be republished on reattach or withdrawn; null when
     * none is active.
     */
    protected PokerTableActionInfoOnTableProposal activeProposal;
    protected BaseTableSpec baseTableSpec;
    protected InfoOnTableEntryVo entry;
    public TableActionInfoOnTablePokerProposalState(AppContext appContext, Object stateOwner, int index,
			TableActionProposalCenter proposalCenter, BaseTableSpec baseTableSpec) {
	super("TableActionInfoOnTableTournamentsProposalState" + index, appContext, stateOwner, proposalCenter);
	// Subscribes to just the two events that handleEvent acts on.
	this.eventMask = TableProposalEventType.mask(TableProposalEventType.TABLE_START_HAND,
		TableProposalEventType.TABLE_IS_AVAILABLE);
	this.baseTableSpec = baseTableSpec;
	// The starting entry holds only the table spec, with false and zero for the flag and counts,
	// so it has no hand id until an event arrives.
	this.entry = new InfoOnTableEntryVo(null, null, null, null, null,false, baseTableSpec, null, null, null, null,
		0, 0, 0, null,null);

    }
    

    @Override
    public void onAttached(TableActionProposalCenter center) {
		this.center = center;
		if(null != activeProposal) {
			this.center.putCookedProposal(activeProposal.getType(), activeProposal);
		}
    }

    @Override
    public void onDetached() {
		removeProposalIfAny();
    }

    @Override
    public void handleEvent(TableProposalEventType event, Object eventData) {
		if (log.isLoggableD()) {
			log.d("handleEvent " + event + ": " + eventData);
		}
		switch(event) {
		case TABLE_START_HAND:
			String handIdStart = (String)eventData;
			// A null hand id stays null rather than becoming "#null"; for example "123" becomes
			// "#123".
			handIdStart = null == handIdStart ? null : "#" + handIdStart;
			// Copies the other fields from the previous entry, nulls the two after the table spec
			// and takes baseTableSpec from this state, so mainly the hand id changes.
			entry = new InfoOnTableEntryVo(entry.getLevelVo(), entry.getSngJpVo(), entry.getPlayers(), handIdStart,
					entry.getTournamentInfo(), entry.isFinalTable(), baseTableSpec, null,
					null, entry.getPrizeAmount(), entry.getNextPrizeAmount(),
					entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(),
					entry.getPlayerPosition(), entry.getBountyValue(),
					entry.getMtctVo());
			makeProposal();
			break;
		case TABLE_IS_AVAILABLE:
			TableEventAvailableGameVo tableEventAvailableGameVo = (TableEventAvailableGameVo)eventData;
			// Same rebuild as on hand start, but the hand id comes from the event's handId field.
			handIdStart = tableEventAvailableGameVo.handId;
			handIdStart = null == handIdStart ? null : "#" + handIdStart;
			entry = new InfoOnTableEntryVo(entry.getLevelVo(), entry.getSngJpVo(), entry.getPlayers(), handIdStart,
					entry.getTournamentInfo(), entry.isFinalTable(), baseTableSpec, null,
					null, entry.getPrizeAmount(), entry.getNextPrizeAmount(),
					entry.getNextPrizeRank(), entry.getNumberOfPlayerRemaining(),
					entry.getPlayerPosition(), entry.getBountyValue(),
					entry.getMtctVo());
			makeProposal();
			break;
		default:
			return;
		}
    }

    protected void removeProposalIfAny() {
		if(null != activeProposal) {
			// Putting null under the proposal's type withdraws it from the center.
			center.putCookedProposal(activeProposal.getType(), null);
			activeProposal = null;
		}
    }

    protected void makeProposal() {
    	// The clock delegate is fetched on every call, so each new proposal uses the current
    	// regulation config.
    	TableClockDelegate tableClockDelegate = appContext.factoryClub().primitiveFactory().getRegulationConfig().getTableClockDelegate();
		activeProposal = new PokerTableActionInfoOnTableProposal(getStateId(), entry,tableClockDelegate);
		center.putCookedProposal(activeProposal.getType(), activeProposal);
    }

	@Override
	public void handleProposalResponse(ITableActionResponse response) {
	}
	/**
	 * Resets the entry to empty values, dropping even the table spec, yet still publishes a
	 * proposal instead of removing it.
	 */
	public void clear(){
		entry = new InfoOnTableEntryVo(null, null, null, null, null,false, null, null,
			null, null, null, 0, 0, 0, null, null);
		makeProposal();
	}
	
}
