/*
 * Holds the data behind a cash-game table-info action proposal: the base proposal fields, a table
 * info string and a flag recording whether the rules view was opened. Its make methods wrap this
 * proposal in small response objects. Each response carries only a back-reference to the proposal,
 * so whoever receives a response tells the chosen action apart by the response's class.
 * ReducenowDialogueButtonPressed and BuyInResponse have no factory method here and are built by
 * passing the proposal to their constructors.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.Collection;

public class TableActionInfoPokerProposal extends BaseTableInfoProposal {

	private String tableInfo;
	/**
	 * Stays false when the first constructor is used, and can be changed later through
	 * setViewRulesOpened.
	 */
	private boolean isViewRulesPressed;

	public TableActionInfoPokerProposal(String title,
                                        BaseTableInfoDataVo staticData,
                                        Collection<TableInfoMenuItem> items,
                                        String tableInfo,
                                        boolean isCancelable,
                                        ITableActionResponse.Listener responseListener) {
		super(title, staticData, items, isCancelable, responseListener);
		this.tableInfo = tableInfo;
	}
	
	/**
	 * Same as the first constructor except that it also sets the initial rules-view flag.
	 */
	public TableActionInfoPokerProposal(String title,
                                        BaseTableInfoDataVo staticData,
                                        Collection<TableInfoMenuItem> items,
                                        String tableInfo,
                                        boolean isCancelable,
                                        ITableActionResponse.Listener responseListener,
                                        boolean isViewRulesPressed) {
        super(title, staticData, items, isCancelable, responseListener);
        this.isViewRulesPressed = isViewRulesPressed;
        this.tableInfo = tableInfo;
    }

	/**
	 * The response holds nothing but this proposal; the cashier meaning comes only from the
	 * CashierResponse type.
	 */
	public ITableActionResponse makeCashierResponse() {
		return new CashierResponse(this);
	}
	
	public boolean getIsViewRulePressed(){
		return this.isViewRulesPressed;
	}
	
	/**
	 * The setter's name differs from the getter's, but both read and write the same
	 * isViewRulesPressed field. The proposal object therefore carries this mutable UI state
	 * between uses.
	 */
	public void setViewRulesOpened(boolean isViewRulesPressed){
		this.isViewRulesPressed = isViewRulesPressed;
	}

	/**
	 * Works like makeCashierResponse; only the response class differs.
	 */
	public ITableActionResponse makeReduceFundsmenuClikcedResponse() {
		return new ReduceFundsResponse(this);
	}

	public String getTableInfo() {
		return tableInfo;
	}

	/**
	 * All nested response classes share this shape: one final reference to the proposal they
	 * answer, returned unchanged by originalProposal().
	 */
	public static class CashierResponse implements ITableActionResponse {
		private final ITableActionProposal originalProposal;
		
		public CashierResponse(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}
		
		@Override public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

	public static class ReduceFundsResponse implements ITableActionResponse {
		private final ITableActionProposal originalProposal;

		public ReduceFundsResponse(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

	/**
	 * No factory method on this class creates it, so callers must pass the proposal themselves.
	 */
	public static class ReducenowDialogueButtonPressed implements ITableActionResponse {
		private final ITableActionProposal originalProposal;

		public ReducenowDialogueButtonPressed(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

	public static class BuyInResponse implements ITableActionResponse {
		private final ITableActionProposal originalProposal;

		public BuyInResponse(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}
}
