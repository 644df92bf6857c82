/*
 * Routes the table's action proposals to a fixed set of UI handlers. Each update brings a proposal
 * array indexed by TableActionProposalType ordinal. Every handler in the first group always
 * receives its own slot, while the action-area group shows at most one handler at a time, chosen
 * by array order. attach hands the view provider to all handlers and detach releases them, so a
 * container must be attached before its handlers can reach the provider. Menu, sit-in/out,
 * hand-history and hand-count calls are forwarded by type check to the matching handler in the
 * first group.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

import com.zenrino.poker.common.proposals.dialog.handlers.PortTableDialogGenericBuyInHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogMysteryBountyInfoHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogRatholeBuyInHandler;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.mtct.proposals.dialog.handlers.PortTableActionMtctCommonRankDialogHandler;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.PokerActionAutoOptionHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.PokerActionPostBlindHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.PokerActionIamBackHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.PokerActionInfoOnTableHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.PokerTableActionAreaInfoPanelHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.PokerActionMuckShowhandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.PokerActionShowDontShowHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.PokerActionPlayAnotherTableHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.random_seating.PokerActionRandomSeatingTakeSeatHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.PokerActionSngJpUnregisterHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.PokerTableInfoPanelHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.PokerActionToasterHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.PokerActionTurnOptionHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.PortPokerActionRankHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.PortPokerSnGRematchHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.PortRabbitHuntHandler;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.ShowPlayNowHandler;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.vo.Card;
import com.zenrino.utils.LoggerD;

public class PokerActionTableContainer extends TableViewContainerAdapter {
	/**
	 * Handlers that run side by side: on every update each gets its own slot, which may be null,
	 * and a null call is how it learns it has nothing to show. Only the table info panel handler
	 * is given this container.
	 */
	private final IHandler[] handlers = new IHandler[] {
		new PokerTableInfoPanelHandler(this),
		new PokerActionToasterHandler(),
		new PokerActionInfoOnTableHandler(),
		new PortRabbitHuntHandler(),
		new PokerActionPlayAnotherTableHandler(TableActionProposalType.PLAY_ANOTHER_TABLE_WITH_OPPONENT),
		new TableDialogMysteryBountyInfoHandler(),
	};

	/**
	 * Action-area handlers share one area, and array position is their priority: if the
	 * turn-option and post-blind slots are both filled, the turn-option handler wins because it
	 * comes first. The two I-am-back handlers differ only in the proposal type they read.
	 */
	private final IHandler[] actionAreaHandlers = new IHandler[] {
		new PokerActionTurnOptionHandler(),
		new PokerActionPostBlindHandler(),
		new PokerActionAutoOptionHandler(),
		new PokerActionIamBackHandler(TableActionProposalType.POKER_SITOUT_IAM_BACK),
		new PokerActionIamBackHandler(TableActionProposalType.POOL_SITOUT_IAM_BACK),
		new PokerActionSngJpUnregisterHandler(),
		new PokerActionRandomSeatingTakeSeatHandler(),
		new PokerTableActionAreaInfoPanelHandler(),
		new PokerActionMuckShowhandler(TableActionProposalType.POKER_ACTION_MUCKSHOW),
		new PokerActionShowDontShowHandler(TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW),
		new PortPokerActionRankHandler(),
		new PortTableDialogGenericBuyInHandler(),
		new ShowPlayNowHandler(),
		new PortPokerSnGRematchHandler(),
		new PortTableActionMtctCommonRankDialogHandler(),
		new TableDialogRatholeBuyInHandler(),

	};



	/**
	 * Contract for one proposal consumer; type() picks which array slot it reads, so two handlers
	 * with the same type would see the same proposal.
	 */
	public interface IHandler {

		/**
		 * Called with the proposal for type(), or with null when there is none or when the handler
		 * loses the action area.
		 */
		void handleProposal(ITableActionProposal proposal);

		void attached(IPokerActionTableViewProvider provider);

		void detached();

		TableActionProposalType type();

	}


	private IPokerActionTableViewProvider provider;

	/**
	 * The action-area handler that last won the area, or null when no action-area slot was filled;
	 * kept across calls so the next update knows which handler to clear.
	 */
	private IHandler activeActionAreaHandler;

	/**
	 * Expects proposals to be non-null and long enough to index every handler's type ordinal;
	 * otherwise the array access throws.
	 */
	@Override
	public void proposeUserAction(ITableActionProposal[] proposals) {
		for (IHandler handler : handlers) {
			handler.handleProposal(proposals[handler.type().ordinal()]);
		}
		// the first action area handler that has a proposal becomes the active one
		IHandler nextHandler = null;
		for(IHandler handler : this.actionAreaHandlers) {
			if (proposals[handler.type().ordinal()] != null) {
				nextHandler = handler;
				break;
			}
		}

		// Same winner as last time: it simply gets the fresh proposal. If there was no winner
		// either time, nothing is called.
		if (activeActionAreaHandler == nextHandler) {
			if (this.activeActionAreaHandler != null) {
				activeActionAreaHandler.handleProposal(proposals[this.activeActionAreaHandler.type().ordinal()]);
			}
		}
		else {
			// The old handler is told null before the new one gets its proposal, so the area is
			// cleared first. Example: turn option is active and the next update carries only a
			// post-blind proposal, so the turn handler gets null, then the blind handler gets its
			// proposal.
			if (this.activeActionAreaHandler != null) {
				LoggerD.d("ShowRabbit activeActionAreaHandler is changed");
				activeActionAreaHandler.handleProposal(null);
			}
			activeActionAreaHandler = nextHandler;
			if (nextHandler != null) {
				nextHandler.handleProposal(proposals[nextHandler.type().ordinal()]);
			}
		}
	}

	@Override
	public void bulkSetData(SeatData[] seats, String handId,
			Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards,
			Card[] newRitCommunityCards, byte cardType, PokerLong currentPot,
			PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat,
			int dealerSeat, int activeSeat, HandStrength ownHandStrength,
			ITableActionProposal[] proposals, IGameTableEntry gameTableEntry,
			MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll,
			TableBooster tableBooster, boolean showInBB, boolean ritTriggered) {
		// Only the proposals are used; all other table data passed here is ignored by this
		// container.
		proposeUserAction(proposals);
	}

	/**
	 * Both groups get the same provider, the first group before the action-area group.
	 */
	public void attach(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		for (IHandler handler : this.handlers) {
			handler.attached(provider);
		}
		for (IHandler handler : this.actionAreaHandlers) {
			handler.attached(provider);
		}
	}

	/**
	 * Detaches both groups in the same order that attach used.
	 */
	public void detach() {
		for (IHandler handler : this.handlers) {
			handler.detached();
		}
		for (IHandler handler : this.actionAreaHandlers) {
			handler.detached();
		}
	}

	/**
	 * Forwards to each PokerTableInfoPanelHandler in the first group; with the current array that
	 * is only its first entry. The next three methods use the same type-check pattern.
	 */
	public void openAttachedTableMenu() {
		if (this.handlers == null) {
			return;
		}

		for (IHandler handler : this.handlers) {
			if (handler != null && (handler instanceof PokerTableInfoPanelHandler)) {
				((PokerTableInfoPanelHandler)handler).openActiveTableMenu();
			}
		}
	}

	public void closeAttachedTableMenu() {
		if (this.handlers == null) {
			return;
		}

		for (IHandler handler : this.handlers) {
			if (handler != null && (handler instanceof PokerTableInfoPanelHandler)) {
				((PokerTableInfoPanelHandler)handler).closeTileTableMenu();
			}
		}
	}

	public void invokeSitInOutForAttachedTableMenu(int tableId) {
		if (this.handlers == null) {
			return;
		}

		for (IHandler handler : this.handlers) {
			if (handler != null && (handler instanceof PokerTableInfoPanelHandler)) {
				((PokerTableInfoPanelHandler)handler).sitInOutActiveTable(tableId);
			}
		}
	}

	/**
	 * Passes the yes/no answer and proposal type through unchanged.
	 */
	public void athButtonClicked(boolean isYes, boolean isNo, TableActionProposalType proposalType) {
		if (this.handlers == null) {
			return;
		}

		for (IHandler handler : this.handlers) {
			if (handler != null && (handler instanceof PokerTableInfoPanelHandler)) {
				((PokerTableInfoPanelHandler)handler).athButtonClicked(isYes, isNo, proposalType);
			}
		}
	}

	/**
	 * Sends the hand number only to the on-table info handler; action-area handlers never receive
	 * it.
	 */
	@Override
	public void setHandCount(int handCount) {
		if (this.handlers == null) {
			return;
		}
		for (IHandler handler : this.handlers) {
			if (handler instanceof PokerActionInfoOnTableHandler)
				((PokerActionInfoOnTableHandler) handler).setHandCount(handCount);
		}
	}

}
