/*
 * Holds preformatted rank dialog content and pushes it into a view when that view attaches, then
 * relays the view's button and cancel callbacks to its own Listener. setup splits the body text
 * into a congratulations part and a message part. It chooses a header from a numeric ticket code,
 * takes either the mystery-bounty layout or the standard one, and fills balances, buy-in and
 * optional tax lines. onAttachedToView has to run before makeVisible or dismiss, because both use
 * the attached view. The listener fires at most once, so a click and a later cancel cannot both be
 * reported.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

@DialogIdTag("MtctCommonRankDialogView")
public class PortTableActionMtctCommonRankDialogPresenter implements
		IPortTableActionMtctCommonRankDialogView.Presenter,
		IPortTableActionMtctCommonRankDialogView.Listener, IPokerActionView {
	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	private final long expiredAt;
	private final long generatedAt;
	private final String bodyText;
	private TextFormatterAttribute[] bodyTextFormatters;
	private final String[] buttonsTitles;
	private final boolean[] buttonsEnabled;
	private final String cancelButtonTitle;
	private final String myScreenName;
	private final String availableBalance;
	private final String questionText;
	private final String bountyAmountText;
	private final CurrencyConverter converter;
	private final String conversionRate;
	private final boolean showBuyInLayout;
	private final String buyInText;
	private final boolean showRegulatoryTaxationInfo;
	private final float taxRate;
	private final String taxOnBuyInValue;
	private final String totalBuyInValue;
	/**
	 * Cleared after the first click or cancel, so at most one callback ever reaches it.
	 */
	private Listener listener;
	/**
	 * Header code: 0 clears the header, 1 to 4 each choose a header string, and any other value
	 * makes no header call.
	 */
	private final byte ticketTypeonTable;
	/**
	 * Null until onAttachedToView; makeVisible and dismiss use it without checking.
	 */
	private IPortTableActionMtctCommonRankDialogView container;
	private final String tdBalance;
	private final String cashBalance;
	private final PokerGameMoneyType gameMoneyType;
	private boolean isDsLabel;
	private boolean mysteryBountyTourney;
	private final int rank;
	private final MtctBountyWinType bountyWinType;

	public interface Listener {
		void onRankDialogResult(PortTableActionMtctCommonRankDialogPresenter presenter, int buttonIndex);
		void onRankDialogCanceled(PortTableActionMtctCommonRankDialogPresenter presenter);
	}

	public PortTableActionMtctCommonRankDialogPresenter(String proposalId, String bodyText, TextFormatterAttribute[] bodyTextFormatters,
	                                                    String[] buttonsTitles, boolean[] buttonsEnabled, String cancelButtonTitle,
	                                                    long generatedAt, long expiredAt,
	                                                    Listener listener, byte ticketTypeonTable, String myScreenName, String questionText,
	                                                    CurrencyConverter converter, String availableBalance, String conversionRate,
	                                                    boolean showBuyInLayout, String buyInText, String bountyAmountText,
	                                                    boolean showRegulatoryTaxationInfo, float taxRate, String taxOnBuyInValue, String totalBuyInValue,
	                                                    String tdBalance, String cashBalance, PokerGameMoneyType gameMoneyType,
	                                                    boolean isDsLabel, boolean mysteryBountyTourney,
	                                                    int rank, MtctBountyWinType bountyWinType) {
		this.bodyText = bodyText;
		this.bodyTextFormatters = bodyTextFormatters;
		this.buttonsTitles = buttonsTitles;
		this.buttonsEnabled = buttonsEnabled;
		this.cancelButtonTitle = cancelButtonTitle;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.listener = listener;
		this.ticketTypeonTable = ticketTypeonTable;
		this.myScreenName = myScreenName;
		this.questionText = questionText;
		this.converter =  converter;
		this.availableBalance = availableBalance;
		this.conversionRate = conversionRate;
		this.showBuyInLayout = showBuyInLayout;
		this.buyInText = buyInText;
		this.bountyAmountText = bountyAmountText;
		this.showRegulatoryTaxationInfo = showRegulatoryTaxationInfo;
		this.taxRate = taxRate;
		this.taxOnBuyInValue = taxOnBuyInValue;
		this.totalBuyInValue = totalBuyInValue;
		this.tdBalance = tdBalance;
		this.cashBalance = cashBalance;
		this.gameMoneyType = gameMoneyType;
		this.isDsLabel = isDsLabel;
		this.mysteryBountyTourney = mysteryBountyTourney;
		this.rank = rank;
		this.bountyWinType = bountyWinType;
	}

	public void makeVisible() {
		container.makeVisible();
	}

	@Override
	public void onAttachedToView(IPortTableActionMtctCommonRankDialogView container) {
		this.container = container;
		setup();
	}

	protected void setup() {
		// Without an attached view there is nothing to fill; attaching later runs setup again.
		if (container == null) {
			return;
		}

		if (ticketTypeonTable == 0) {
			container.setHeaderTextWithPrizeType(false, "", false);
		} else if (ticketTypeonTable == 1) {
			container.setHeaderTextWithPrizeType(false, ResourcesManager.getString(RR_basepokerapp.string.won_generic_ticket), isDsLabel);
		} else if (ticketTypeonTable == 2) {
			container.setHeaderTextWithPrizeType(false, ResourcesManager.getString(RR_basepokerapp.string.won_ticket_package), isDsLabel);
		} else if (ticketTypeonTable == 3) {
			// Codes 3 and 4 give the same string, and they are the only codes that pass true as
			// the first argument.
			container.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_event), isDsLabel);
		} else if (ticketTypeonTable == 4) {
			container.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_event), isDsLabel);
		}

		String bodyMessageText = "";
		String congratsText = "";
		String paragraphs[] = new String[0];
		String lines[] = new String[0];
		// A blank line takes priority over a single newline when choosing how to split.
		if (bodyText.contains("\n\n")) {
			paragraphs = bodyText.split("\n\n");
		} else if (bodyText.contains("\n")) {
			lines = bodyText.split("\n");
		}

		// With single newlines, the first line is the congratulations and the second is the
		// message, and any further lines are dropped. For example, "A\nB\nC" gives congrats "A"
		// and body "B".
		if (lines.length > 1) {
			congratsText = lines[0];
			bodyMessageText = lines[1];
		} else if (paragraphs.length > 1) {
			congratsText = paragraphs[1];
			bodyMessageText = paragraphs[0];
		} else {
			congratsText = bodyText;
		}

		String availableBalanceTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_available_balance_title) + ":";
		String buyInTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);

		container.initViews(mysteryBountyTourney);
		// In a mystery bounty tourney, the bounty text replaces the body message, and no congrats
		// text is set.
		if (mysteryBountyTourney) {
			if (bountyAmountText != null) {
				bodyMessageText = bountyAmountText;
			}

			// Bounty is collected only with a non-null win type that reports a win. Bounty is
			// available whenever the body message is non-empty after the replacement above.
			container.updateBackground(true, rank, bountyWinType != null && bountyWinType.isBountyWon(),
					!StringUtils.isNullOrEmpty(bodyMessageText));
			container.showMbBigBountyWinner(bountyWinType);

			AppContext appContext = BaseApplicationController.instance().appContext();
			// The finished-position line is set only when an app context with session state
			// exists; otherwise the view gets no call for it.
			if (appContext != null && appContext.sessionState() != null) {
				StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
				String finishedPosText = StringExUtils.buildString(ResourcesManager.getString(
						RR_basepokerapp.string.table_rank_popup_mb_finished_position_text), appContext, stringExResolver, rank);
				container.setMbFinishedPosText(finishedPosText);
			}
		} else {
			// Outside mystery bounty, the bounty text is appended to the message on a new line.
			if (bountyAmountText != null) {
				bodyMessageText = bodyMessageText + "\n" + bountyAmountText;
			}
			container.setCongratsText(congratsText, bodyTextFormatters);
		}

		// The same formatter array goes to the congrats, body and question setters.
		container.setBodyText(bodyMessageText, bodyTextFormatters);
		container.setQuestionText(questionText, bodyTextFormatters);
		container.setActionButtons(buttonsTitles, buttonsEnabled, cancelButtonTitle);
		container.setTimeToAct(generatedAt, expiredAt);
		container.setPlayerScreenName(myScreenName);
		container.setBuyInLayout(showBuyInLayout);
		container.setTitles(buyInTitle, availableBalanceTitle);
		container.setBalance(availableBalance, tdBalance, cashBalance, gameMoneyType);
		container.setBuyInAmount(buyInText);
		container.setConversionRate(conversionRate);
		container.showRegulatoryTaxationContainer(showRegulatoryTaxationInfo);
		if (showRegulatoryTaxationInfo) {
			// The tax label appends the float's string form, so a taxRate of 0.19f reads
			// "(0.19%)".
			container.setRegulatoryTaxTitles(
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + taxRate + "%)",
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in)
			);
			container.setRegulatoryTax(taxOnBuyInValue, totalBuyInValue);
		}

		// The listener is registered last, so view callbacks are wired only after every value has
		// been pushed.
		container.setListener(this);
	}

	@Override
	public void onDetachedFromView() {
	}

	public void dismiss() {
		container.dismiss();
	}

	@Override
	public void onActionButtonClicked(IPortTableActionMtctCommonRankDialogView v, int buttonIndex) {
		// The listener is cleared after the first call, so repeated clicks or a later cancel are
		// ignored.
		if (listener != null) {
			listener.onRankDialogResult(this, buttonIndex);
			listener = null;
		}
	}

	@Override
	public void onCancel(IPortTableActionMtctCommonRankDialogView v) {
		if (listener != null) {
			listener.onRankDialogCanceled(this);
			listener = null;
		}
	}
}
