/*
 * Describes one turn in which the player picks a betting action before a deadline, and builds the
 * responses that answer it. Timing (generated, expiry, timeout type, time bank) comes through the
 * timer interface, and fixed amounts, an optional fixed-currency variant and slider limits feed
 * the action controls. The shorter constructor leaves the fixed-currency options, currency code
 * and second formatter null, so callers must allow for null from those getters. Responses carry
 * the chosen action and amount, or a request for more time, each linked back to this proposal.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.Tuple;

import java.util.Arrays;

/**
 * Always reports POKER_ACTION as its type.
 */
public class TableActionGamePlayTurnOptionsProposal implements ITableActionProposal, ITableActionProposal.ITimerData {

	final String proposalId;
	final long generatedAt;
	final long expiredAt;
	final int timeOutType;
	/**
	 * Arrays are kept by reference, so changes made by the caller after construction show through
	 * the getters.
	 */
	final Long[] options;
	final Long[] fixedCurrencyOptions;
	final String fixedCurrencyCode;
	final SliderOptions sliderOptions;
	final NumberFormatter formatter;
	final NumberFormatter sekFormatter;
	final long timeBankAvailableTime;
	final ITableActionResponse.Listener listener;
	final PokerLong playerBalance;

	/**
	 * Constructor without fixed-currency data; the three fixed-currency fields are set to null.
	 */
	public TableActionGamePlayTurnOptionsProposal(String proposalId, long generatedAt, long expiredAt, int timeOutType,
			Long[] options, SliderOptions sliderOptions, NumberFormatter formatter, long timeBankAvailableTime,
			ITableActionResponse.Listener listener, PokerLong playerBalance) {
		this.proposalId = proposalId;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.timeOutType = timeOutType;
		this.options = options;
		this.fixedCurrencyOptions = null;
		this.fixedCurrencyCode = null;
		this.sliderOptions = sliderOptions;
		this.formatter = formatter;
		this.sekFormatter = null;
		this.timeBankAvailableTime = timeBankAvailableTime;
		this.listener = listener;
		this.playerBalance = playerBalance;
	}

	/**
	 * Full constructor; the fixed-currency options and code are parallel data to the main options,
	 * with sekFormatter for showing them.
	 */
	public TableActionGamePlayTurnOptionsProposal(String proposalId, long generatedAt, long expiredAt, int timeOutType,
			Long[] options, Long[] fixedCurrencyOptions, String fixedCurrencyCode, SliderOptions sliderOptions,
			  NumberFormatter formatter, NumberFormatter sekFormatter, long timeBankAvailableTime, ITableActionResponse.Listener listener, PokerLong playerBalance) {
		this.proposalId = proposalId;
		this.generatedAt = generatedAt;
		this.fixedCurrencyOptions = fixedCurrencyOptions;
		this.fixedCurrencyCode = fixedCurrencyCode;
		this.expiredAt = expiredAt;
		this.timeOutType = timeOutType;
		this.options = options;
		this.sliderOptions = sliderOptions;
		this.formatter = formatter;
		this.sekFormatter = sekFormatter;
		this.timeBankAvailableTime = timeBankAvailableTime;
		this.listener = listener;
		this.playerBalance = playerBalance;
	}

	public long getTimeBankAvailableTime() {
		return timeBankAvailableTime;
	}

	@Override
	public String getProposalId() {
		return this.proposalId;
	}

	@Override
	public TableActionProposalType getType() {
		return TableActionProposalType.POKER_ACTION;
	}

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return listener;
	}

	@Override
	public long getGeneratedAt() {
		return generatedAt;
	}

	@Override
	public long getExpiredAt() {
		return expiredAt;
	}

	@Override
	public int getTimeOutType() {
		return timeOutType;
	}

	@Override
	public boolean hasTimeBank() {
		// True only for positive time: 0 gives false and 15000 gives true; negative values also
		// give false.
		return timeBankAvailableTime > 0;
	}

	public Long[] getOptions() {
		return options;
	}
	
	/**
	 * Returns the fixed-currency options, which are null when the shorter constructor was used.
	 */
	public Long[] getSEKOptions() {
		return fixedCurrencyOptions;
	}

	public SliderOptions getSliderOptions() {
		return sliderOptions;
	}

	public NumberFormatter getFormatter() {
		return formatter;
	}

	public NumberFormatter getSEKFormatter() {
		return sekFormatter;
	}

	public String getFixedCurrencyCode() {
		return fixedCurrencyCode;
	}

	/**
	 * Shorthand that marks the action as not forced.
	 */
	public ITableActionResponse makeResponse(ActionType type, long amount) {
			return new Response(this, type, false, amount);
	}

	public ITableActionResponse makeResponse(ActionType type, boolean isforceAction, long amount) {
		return new Response(this, type, isforceAction, amount);
	}

	/**
	 * Answer asking to use the time bank; it carries no amount.
	 */
	public ITableActionResponse makeTimeResponse() {
		return new TimeResponse(this);
	}

	/**
	 * Chosen action with its amount and whether it was forced rather than picked by the player.
	 */
	public static class Response implements ITableActionResponse {

		private final ITableActionProposal originalProposal;
		private final ActionType actionType;
		private final boolean forced;
		private final long amount;


		public Response(ITableActionProposal originalProposal, ActionType actionType, boolean isForced, long amount) {
			this.originalProposal = originalProposal;
			this.actionType = actionType;
			this.forced = isForced;
			this.amount = amount;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}

		public ActionType getActionType() {
			return actionType;
		}

		public boolean isForced() {
			return forced;
		}

		public long getAmount() {
			return amount;
		}

	}

	/**
	 * Marks a request for extra time; it only links back to the proposal.
	 */
	public static class TimeResponse implements ITableActionResponse {

		private final ITableActionProposal originalProposal;

		public TimeResponse(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}
	
	public PokerLong getPlayerBalance() {
		return playerBalance;
	}

	/**
	 * Limits for a bet slider: range from minAmount to maxAmount in steps of step, plus labelled
	 * preset amounts and their fixed-currency counterparts.
	 */
	public static class SliderOptions {

		private final ActionType actionType;
		private final long minAmount;
		private final long maxAmount;
		private final long step;
		/**
		 * Each entry pairs a label with an amount.
		 */
		private final Tuple.T2<String, Long>[] options;
		private final Long[] sekOptions;

		public SliderOptions(ActionType actionType, long minAmount, long maxAmount, long step,
				Tuple.T2<String, Long>[] options, Long[] sekoptions) {
			this.actionType = actionType;
			this.minAmount = minAmount;
			this.maxAmount = maxAmount;
			this.step = step;
			this.options = options;
			this.sekOptions = sekoptions;
		}

		public ActionType getActionType() {
			return actionType;
		}

		public long getMinAmount() {
			return minAmount;
		}

		public long getMaxAmount() {
			return maxAmount;
		}

		public long getStep() {
			return step;
		}

		public Tuple.T2<String, Long>[] getOptions() {
			return options;
		}

		public Long[] getSekOptions() {
			return sekOptions;
		}

		@Override
		public String toString() {
			// Leaves out the action type and the fixed-currency options; the presets are printed
			// through Arrays.toString.
			return "SliderOptions{" + "minAmount=" + minAmount + ", maxAmount=" + maxAmount + ", step=" + step
					+ ", options=" + Arrays.toString(options) + '}';
		}

	}
}
