/*
 * Tracks tournament registration requests sent to the poker backend and turns server responses or
 * timeouts into listener callbacks on the main thread. Each send method stores a RequestHolder
 * keyed by tournament id, or by a negative quick-register id, and starts a timer. The response
 * handler or the timer callback, whichever runs first under the shared lock, removes that holder,
 * so the other one finds nothing and stays silent. Proposal responses become a
 * MtctRegisterProposalVo with currency converters and buy-in amounts. Successful register,
 * unregister and flighted responses update tournament registration state, and bet-limit errors are
 * shown as global dialogs.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.MtctResponseNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder.MessageBundle;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import common.messages.FXRateDetails;

import java.util.HashMap;
import java.util.Map;

import messages.BetLimitErrorMessage;
import messages.CanPlayerRegister;
import messages.CanPlayerRegisterResponse;
import messages.MTCTRegister;
import messages.MTCTResponse;
import messages.MTCTUnRegister;
import messages.RequestSNGQuickRegister;
import messages.ResponseSNGQuickRegister;

public class PGMtctRegistrationHelper extends BaseMessagesHandler {

    /**
     * Counters for quick-register request ids: real money ids are -2000, -2001, and so on, and
     * play money ids are -1000, -1001, and so on. They are read and incremented only under lock.
     */
    private int sngQuickRegisterCntRM = 2000;
    private int sngQuickRegisterCntPM = 1000;

    private final AppContext appContext;
    private final TournamentsManager tournamentsManager;
    /**
     * Shared monitor that guards requestInAction and the counters; every send method and handler
     * takes it before touching the map.
     */
    private final Object lock;

    private PGMtctResponseErrorMessageBuilder messageBuilder;
	/**
	 * Pending requests keyed by tournament id or quick-register id, so at most one request per key
	 * is pending. A new request for the same key replaces the old holder.
	 */
	private Map<Integer, RequestHolder> requestInAction;

    /**
     * Receives the outcome of a CanPlayerRegister request; on timeout both proposalVo and
     * messageBundle are null, and on a server error only proposalVo is null.
     */
    public interface ProposalListener {
        public void onRegistrationProposal(Object regHolder, int mtctId, MtctRegisterProposalVo proposalVo, MessageBundle messageBundle);
    }

    /**
     * Receives the outcome of register, unregister, flighted and quick-register requests;
     * regHolder is the object the matching send method returned.
     */
    public interface RegistrationListener {

		public abstract void onMtctResponse(Object regHolder, int mtctId,
				boolean success, MessageBundle messageBundle);

	}

	/**
	 * One pending request: its operation type, its timeout timer, the lobby entry it was made for
	 * (null for quick register) and a listener whose type depends on opp.
	 */
	private static class RequestHolder {
		private static final int GET_PROPOSAL = 1;
		private static final int REGISTER = 2;
		private static final int UNREGISTER = 3;
        private static final int QUICK_REGISTER = 4;
        private static final int FLIGHTED_CASH_BACK = 5;
        private static final int FLIGHTED_DIRECT_BUY_IN = 6;

		final int opp;
		final TimerUtils.Cancelable ref;
        final PGMtctLobbyEntry lobbyData;
        /**
         * Holds a ProposalListener for GET_PROPOSAL and a RegistrationListener for every other
         * operation; the handlers cast it accordingly.
         */
        final Object listener;
        /**
         * Set only for quick-register requests; the other send methods pass null and use the lobby
         * entry's money type instead.
         */
        final PokerGameMoneyType moneyType;


		public RequestHolder(int opp, TimerUtils.Cancelable ref, PGMtctLobbyEntry lobbyData, PokerGameMoneyType moneyType, Object listener) {
			this.opp = opp;
			this.ref = ref;
			this.lobbyData = lobbyData;
			this.moneyType = moneyType;
            this.listener = listener;
		}
	}

	/**
	 * Registers itself as a backend message handler right away, so responses can arrive as soon as
	 * construction finishes; shutdown undoes the registration.
	 */
	public PGMtctRegistrationHelper(AppContext appContext, TournamentsManager tournamentsManager, Object lock) {
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appContext;
		this.tournamentsManager = tournamentsManager;
        this.lock = lock;

        this.messageBuilder = appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
		this.requestInAction = new HashMap<>();

		appContext.sessionState().backend().registerMessageHandler(this);
	}

	public void shutdown() {
		appContext.sessionState().backend().unregisterMessageHandler(this);
	}

	/**
	 * Asks the server whether the player can register and returns the RequestHolder, which comes
	 * back as regHolder in the ProposalListener callback. Sit-and-go categories also address the
	 * request to the tournament's own peer id.
	 */
	Object sendCanPlayerRegister(PGMtctLobbyEntry mtctLobbyEntryData, ProposalListener listener) {

		synchronized (lock) {

			RequestHolder requestHolder = setupRequest(mtctLobbyEntryData.getMtctId(), RequestHolder.GET_PROPOSAL,
                    mtctLobbyEntryData, null, listener);

			CanPlayerRegister can = new CanPlayerRegister();
			can.setMtctId(mtctLobbyEntryData.getMtctId());

			if (mtctLobbyEntryData.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE ||
                    mtctLobbyEntryData.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE) {
				can.setReqServerPeerId(mtctLobbyEntryData.getMtctId());
				can.setTargetSNGId(mtctLobbyEntryData.getMtctId());
			}

			send(can, ToolBox.toDomain(mtctLobbyEntryData.getMoneyType()));
			return requestHolder;
		}
	}

    @MessageHandlerTag
	protected void onCanPlayerRegisterResponse(CanPlayerRegisterResponse msg) {
		final int id = msg.getMtctId();
		final ProposalListener listener;
		final MtctRegisterProposalVo proposalVo;
		final MessageBundle messageBundle;
        final RequestHolder holder;

		synchronized (lock) {
			// Only a pending proposal request is taken. It is removed before anything else, so a
			// timer that fires later finds nothing and stays silent.
			holder = requestInAction.get(id);
			if (holder == null || holder.opp != RequestHolder.GET_PROPOSAL)
				return;

			requestInAction.remove(id);
			holder.ref.cancel();
			listener = (ProposalListener) holder.listener;

			if (msg.getErrorMessage() != null) {
				proposalVo = null;
				messageBundle = messageBuilder.messageForRegistrationProposal(msg);
			} else {
				CurrencyConverter cConverter;
				PokerGameMoneyType gameMoneyType;

				// Real money with FX details uses a converter built from the quoted rate and
				// source currency; real money without them formats in the user's currency; play
				// money uses CurrencyConverter.EMPTY.
				if (msg.getIsRealMoney()) {
					gameMoneyType = PokerGameMoneyType.REAL;

					FXRateDetails fxRateDetails = msg.getFxRateDetails();
					if (fxRateDetails != null) {
						CurrencyRate rate = new CurrencyRate(fxRateDetails.getConversionFactor4Client(),
								fxRateDetails.getReverseConversionFactor4Client());

						cConverter = ToolBox.converterForGame(appContext, PokerGameMoneyType.REAL,
								fxRateDetails.getFromCurrencyCode(), rate);
					} else {
						cConverter = new CurrencyConverter(ToolBox.userCurrencyNumberFormatter(appContext));
					}

				} else {
					gameMoneyType = PokerGameMoneyType.PLAY;
					cConverter = CurrencyConverter.EMPTY;
				}

				String buyInAutoPostWarningMessage = null;
				if (gameMoneyType == PokerGameMoneyType.REAL) {
					buyInAutoPostWarningMessage = appContext.factoryClub().primitiveFactory().getRegulationConfig()
							.getBuyinAutoPostBlindWarning();
				}

                // regType comes from the session's tournaments manager and stays null when no
                // registration info exists for this tournament.
                MtctRegistrationVo regVo = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(msg.getMtctId());
                MtctRegType regType = regVo == null ? null : regVo.getRegType();
                MtctBuyInType buyInType = PGPokerData.fromServer(msg.getBuyInType(), MtctBuyInType.class);
                CurrencyConverter fixCurrencyCConverter = getFixedCurrencyConverter(msg.getFxRateDetails(), msg.getIsRealMoney());

				MtctRegistrationVo registrationInfoForMtctTournament = tournamentsManager.getRegistrationInfoForMtctTournament(id);
				MtctRegistrationVo registrationInfoForMtctRankedtournament = tournamentsManager.getRegistrationInfoForMtctRankedTournament(id);

				// The tournament counts as ranked if either the plain or the ranked registration
				// info has a rank above zero.
				boolean isRankedTourny = ((registrationInfoForMtctTournament != null && registrationInfoForMtctTournament.getRank() > 0) || (registrationInfoForMtctRankedtournament != null && registrationInfoForMtctRankedtournament.getRank() > 0));

				long buyIn = holder.lobbyData.getBuyIn();
				long fee = holder.lobbyData.getBuyInEntryFee();


				// Ranked re-entries price at the re-entry amounts. For example, a lobby buy-in of
				// 100 with fee 10 and re-entry info of 50 and 5 yields a proposal of 50 and 5; any
				// failed condition keeps 100 and 10.
				if (isRankedTourny && holder.lobbyData.getReentryNumberAllowed() >= 0 && holder.lobbyData.getParticipantEntryType() != null
						&& holder.lobbyData.getParticipantEntryType() == MtctEntryType.REENTRY && (holder.lobbyData.getReentryInfo() != null)) {
					buyIn = holder.lobbyData.getReentryInfo().getReentryBuyIn();
					fee = holder.lobbyData.getReentryInfo().getReentryFee();
				}

				proposalVo = new MtctRegisterProposalVo(buyInType, gameMoneyType, cConverter, fixCurrencyCConverter, appContext.appConfig().getFixCurrencyCode(), buyIn,
						fee, holder.lobbyData.getBountyAmount(), msg.getBalance(), msg.getFreeRollBalance(),
						msg.getFppBalance(), msg.getFppBuyIn(), msg.getIsFreerollOnlyTourny(), msg.getIsPasswordTrny(),
						msg.getNoOfEntriesUsed(), msg.getFxSnapshotId(), holder.lobbyData.getEntryName(),
						buyInAutoPostWarningMessage, regType, msg.getPrizeType(), holder.lobbyData.getMaxSeats(),
                        holder.lobbyData.getTournamentCatogory(), msg.getTdBalance(), msg.getAllowLateRegistrationTillLevel(),
                        msg.getConsiderLRCloseConfig(), holder.lobbyData.isRealNameGame(), holder.lobbyData.getMtctCategory());

				messageBundle = null;
			}
		}

		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
                ProposalListener lis = listener;
				if (lis != null) {
					lis.onRegistrationProposal(holder, id, proposalVo, messageBundle);
				}
			}
		});
	}

	/**
	 * Returns a converter from the account or quoted currency to the configured fixed currency, or
	 * null for play money, when no fixed currency is set, or when both match. For example, fixed
	 * EUR with source USD gives a converter, while fixed EUR with source EUR gives null.
	 */
	private CurrencyConverter getFixedCurrencyConverter(FXRateDetails fxRateDetails, boolean isRealMoney) {
		if (isRealMoney) {
			String fixCurrency = appContext.appConfig().getFixCurrencyCode();
			String fromCurrency;
			if (fxRateDetails != null) {
				fromCurrency = fxRateDetails.getFromCurrencyCode();
			} else {
				fromCurrency = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();
			}


			if (!StringUtils.isNullOrEmpty(fixCurrency)) {
				if (!fixCurrency.equals(fromCurrency)) {
					return ToolBox.converterToTarget(appContext, PokerGameMoneyType.REAL,
							fromCurrency, fixCurrency);
				}
			}
		}

		return null;
	}

    /**
     * Runs when the proposal timer fires. The ref check ignores timers belonging to a holder that
     * has since been replaced by a newer request for the same tournament.
     */
    private void onCanPlayerRegisterResponseTimeout(final int mtctId, TimerUtils.Cancelable cancelable) {
        final RequestHolder holder;
        final ProposalListener listener;

		synchronized (lock) {
			holder = requestInAction.get(mtctId);
			if ((holder == null) || (holder.ref != cancelable))
				return;

            requestInAction.remove(mtctId);
			listener = (ProposalListener) holder.listener;
		}

		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
				if (listener != null) {
					// Both nulls tell the listener that the request timed out rather than failed
					// on the server.
					listener.onRegistrationProposal(holder, mtctId, null, null);
				}
			}
		});
	}

	/**
	 * Sends MTCTRegister with the buy-in value narrowed to int; TICKET sets the free-roll flag and
	 * POINTS sets the FPP flag, while other types leave both false. proposalVo must not be null,
	 * because its FX snapshot id is copied into the request.
	 */
	Object sendRegister(PGMtctLobbyEntry mtctLobbyEntryData, MtctRegisterProposalVo proposalVo, MtctBuyInType selectedBuyInType, long selectedBuyInValue, String password, RegistrationListener listener) {

		synchronized (lock) {

			RequestHolder requestHolder = setupRequest(
                    mtctLobbyEntryData.getMtctId(), RequestHolder.REGISTER, mtctLobbyEntryData, null, listener);

			MTCTRegister can = new MTCTRegister();
			can.setPassword(password);
			can.setBuyIn((int) selectedBuyInValue);
			can.setUseFreeRolls(selectedBuyInType == MtctBuyInType.TICKET);
			can.setUseFPP(selectedBuyInType == MtctBuyInType.POINTS);
			can.setMtctId(mtctLobbyEntryData.getMtctId());


			if (mtctLobbyEntryData.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE ||
                    mtctLobbyEntryData.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE) {
				can.setReqServerPeerId(mtctLobbyEntryData.getMtctId());
				can.setTargetSNGId(mtctLobbyEntryData.getMtctId());
			}

			can.setFxSnapshotId(proposalVo.fxSnapshotId);
			can.setIsRealMessage(mtctLobbyEntryData.getMoneyType() == PokerGameMoneyType.REAL);

			send(can, ToolBox.toDomain(mtctLobbyEntryData.getMoneyType()));

			return requestHolder;
		}
	}

	/**
	 * Sends MTCTUnRegister; the outcome arrives through onMTCTResponse or, after the timeout,
	 * through onMTCTResponseTimeout with the unregister timeout message.
	 */
	Object sendUnregister(PGMtctLobbyEntry mtctLobbyEntryData, RegistrationListener listener) {

		synchronized (lock) {
			RequestHolder requestHolder = setupRequest(mtctLobbyEntryData.getMtctId(), RequestHolder.UNREGISTER,
                    mtctLobbyEntryData, null, listener);
			MTCTUnRegister can = new MTCTUnRegister();
			can.setMtctId(mtctLobbyEntryData.getMtctId());

			if (mtctLobbyEntryData.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE || mtctLobbyEntryData.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE) {
				can.setReqServerPeerId(mtctLobbyEntryData.getMtctId());
				can.setTargetSNGId(mtctLobbyEntryData.getMtctId());
			}

			can.setIsRealMessage(mtctLobbyEntryData.getMoneyType() == PokerGameMoneyType.REAL);

			send(can, ToolBox.toDomain(mtctLobbyEntryData.getMoneyType()));
			return requestHolder;
		}
	}

	/**
	 * Builds the same MTCTRegister as sendRegister but without the sit-and-go peer ids. It is
	 * tracked as FLIGHTED_DIRECT_BUY_IN, so success marks the registration QUALIFIED_WITH_BUYIN
	 * instead of recording a new registration.
	 */
	Object sendFlightedDirectBuyIn(PGMtctLobbyEntry mtctLobbyEntryData, MtctRegisterProposalVo proposalVo, MtctBuyInType selectedBuyInType, long selectedBuyInValue, String password, RegistrationListener listener) {

		synchronized (lock) {

			RequestHolder requestHolder = setupRequest(mtctLobbyEntryData.getMtctId(), RequestHolder.FLIGHTED_DIRECT_BUY_IN, mtctLobbyEntryData, null, listener);

			MTCTRegister can = new MTCTRegister();
			can.setPassword(password);
			can.setBuyIn((int) selectedBuyInValue);
			can.setUseFreeRolls(selectedBuyInType == MtctBuyInType.TICKET);
			can.setUseFPP(selectedBuyInType == MtctBuyInType.POINTS);
			can.setMtctId(mtctLobbyEntryData.getMtctId());

			can.setFxSnapshotId(proposalVo.fxSnapshotId);
			can.setIsRealMessage(mtctLobbyEntryData.getMoneyType() == PokerGameMoneyType.REAL);

			send(can, ToolBox.toDomain(mtctLobbyEntryData.getMoneyType()));

			return requestHolder;
		}
	}

    /**
     * Sends an unregister tracked as FLIGHTED_CASH_BACK; on success the registration is set back
     * to QUALIFIED rather than removed.
     */
    Object sendFlightedCashBack(PGMtctLobbyEntry mtctLobbyEntryData, RegistrationListener listener) {

        synchronized (lock) {
            RequestHolder requestHolder = setupRequest(mtctLobbyEntryData.getMtctId(), RequestHolder.FLIGHTED_CASH_BACK,
                    mtctLobbyEntryData, null, listener);
            MTCTUnRegister msg = new MTCTUnRegister();
            msg.setMtctId(mtctLobbyEntryData.getMtctId());
            msg.setIsRealMessage(mtctLobbyEntryData.getMoneyType() == PokerGameMoneyType.REAL);

            send(msg, ToolBox.toDomain(mtctLobbyEntryData.getMoneyType()));
            return requestHolder;
        }
    }

	/**
	 * Handles timeouts for every non-proposal request, quick register included. Unregister and
	 * cash-back requests get the unregister timeout message, and all others get the register
	 * timeout message.
	 */
	private void onMTCTResponseTimeout(int mtctId, TimerUtils.Cancelable cancelable) {
		final RequestHolder holder;
		final RegistrationListener listener;
		final MessageBundle messageBundle;

        synchronized (lock) {
			holder = requestInAction.get(mtctId);
			if ((holder == null) || (holder.ref != cancelable))
				return;

            requestInAction.remove(mtctId);
			listener = (RegistrationListener) holder.listener;
			if (holder.opp == RequestHolder.UNREGISTER || holder.opp == RequestHolder.FLIGHTED_CASH_BACK) {
				messageBundle = messageBuilder.messageForMtctUnregisterTimeout();
			} else {
				messageBundle = messageBuilder.messageForMtctRegisterTimeout();
			}
		}

		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
				if (listener != null) {
					listener.onMtctResponse(holder, mtctId, false, messageBundle);
				}
			}
		});
	}

    /**
     * Builds the dialog on the calling thread, then on the main thread clears every global
     * presenter so this OK dialog is the only one shown.
     */
    private void showPopup(String title, String body) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, body);
        ThreadUtils.performOnMainThread(new Runnable() {

            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    @MessageHandlerTag
	protected void onMTCTResponse(MTCTResponse msg) {

		final boolean success;

		final int mtctId = msg.getMtctID();
		final RegistrationListener listener;
		final MessageBundle finalMessageBundle;
		final RequestHolder holder;
        final int responseId = msg.getResponseId();

		synchronized (lock) {

			// The bundle is built before the lookup because unmatched responses are forwarded with
			// it as tournament notifications.
			finalMessageBundle = messageBuilder.messageForMtctResponse(msg);

			// Only one request per tournament can be matched. A response for a replaced request is
			// matched to the newer one, unless that one is a proposal request, which stays pending.
			holder = requestInAction.get(mtctId);
			if (holder == null || holder.opp == RequestHolder.GET_PROPOSAL) {
				/* no pending request: pass it on as a tournament notification */
				tournamentsManager.tournamentNotificationReceived(msg.getMtctID(), finalMessageBundle);
				return;
			} else {
				requestInAction.remove(mtctId);
				holder.ref.cancel();
			}

			// 267 / 271: registration results, 269 / 272: unregistration results
			success = (responseId == 267 ||
                    responseId == 271) ?
                    ((holder.opp == RequestHolder.REGISTER) ||
                    (holder.opp == RequestHolder.FLIGHTED_DIRECT_BUY_IN)) :

                    ((responseId == 269 ||
                    responseId == 272) ?
                    ((holder.opp == RequestHolder.UNREGISTER) ||
                    (holder.opp == RequestHolder.FLIGHTED_CASH_BACK)) : false);
			// For example, a registration result id paired with a REGISTER holder is a success;
			// the same id paired with an UNREGISTER holder, or any other id, is a failure.
			listener = (RegistrationListener) holder.listener;

			if (success) {
				if (holder.opp == RequestHolder.REGISTER) {
					Tracker.trackTournamentRegistered(holder.lobbyData);
					tournamentsManager.tournamentRegisteredMtct(mtctId, msg.getParticipantNo(), holder.lobbyData, null);
				} else if (holder.opp == RequestHolder.UNREGISTER) {
					Tracker.trackTournamentUnRegistered(mtctId, holder.lobbyData.getMtctCategory());
                    NotificationMessageCenter.post(new MtctResponseNotification(mtctId, msg.getFreeRollReturned()));
                    tournamentsManager.tournamentUnregistered(mtctId);
				} else if (holder.opp == RequestHolder.FLIGHTED_CASH_BACK) {
                    MtctRegistrationVo registrationInfoForMtctTournament = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
                    if (registrationInfoForMtctTournament != null) {
                        registrationInfoForMtctTournament.setRegType(MtctRegType.QUALIFIED);
                    }
                } else if (holder.opp == RequestHolder.FLIGHTED_DIRECT_BUY_IN) {
                    MtctRegistrationVo registrationInfoForMtctTournament = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
                    if (registrationInfoForMtctTournament != null) {
                        registrationInfoForMtctTournament.setRegType(MtctRegType.QUALIFIED_WITH_BUYIN);
                    }
                }
			}
		}  // synchronized (lock)

        // Titles are set only here, after the lock, so they apply only to matched responses;
        // unmatched ones returned earlier with the builder's bundle unchanged. Each case picks its
        // title from the string resource it names, and all other ids get the common error title.
        if (finalMessageBundle != null) {
            switch (responseId) {
                case -26:
                    finalMessageBundle.errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                    break;
                case 290:
                    finalMessageBundle.errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                    break;
                default:
                    finalMessageBundle.errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                    break;
            }
        }
		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
				if (listener != null) {
					listener.onMtctResponse(holder, mtctId, success, finalMessageBundle);
				}
			}
		});
	}

	/**
	 * Negates and post-increments the counter for the money type; the first real money call
	 * returns -2000 and leaves the counter at 2001. Reentering the lock from sendSngQuickRegister
	 * is allowed because Java monitors are reentrant.
	 */
	private int generateSngQuickRegisterId(PokerGameMoneyType moneyType) {
		synchronized (lock) {
			return (moneyType == PokerGameMoneyType.REAL) ? -(sngQuickRegisterCntRM++)
					: -(sngQuickRegisterCntPM++);
		}
	}

	/**
	 * Quick-register requests have no tournament yet, so they are keyed by a generated negative id
	 * that the server echoes back as the request id. On timeout the listener receives that
	 * negative id as mtctId.
	 */
	Object sendSngQuickRegister(PokerGameMoneyType moneyType, int sngTemplateId, MtctBuyInType selectedBuyInType,
			long selectedBuyInValue, RegistrationListener listener) {

		synchronized (lock) {

			int reqId = generateSngQuickRegisterId(moneyType);
			RequestHolder requestHolder = setupRequest(reqId, RequestHolder.QUICK_REGISTER, null, moneyType, listener);

			RequestSNGQuickRegister msg = new RequestSNGQuickRegister();
			msg.setSelectedBuyInType((byte) PGPokerData.toServer(selectedBuyInType));
			msg.setBuyInValue((int) selectedBuyInValue);
			msg.setSngTemplateId(sngTemplateId);
			msg.setRequestId(reqId);

			send(msg, ToolBox.toDomain(moneyType));

			return requestHolder;
		}
	}

    @MessageHandlerTag
    protected void onResponseSNGQuickRegister(ResponseSNGQuickRegister msg) {
        final boolean success;

        final int mtctId = msg.getMtctId();
        final RequestHolder holder;
        final RegistrationListener listener;
        final MessageBundle messageBundle;

        synchronized (lock) {

            // Removing before anything else means a timer firing later finds nothing and stays
            // silent.
            holder = requestInAction.remove(msg.getRequestId());
            if (holder == null) {
                // no pending request (e.g. already timed out)
                return;
            }

            holder.ref.cancel();
            listener = (RegistrationListener) holder.listener;

            if (msg.getResponseId() == 0 && mtctId > 0) {
                messageBundle = null;
                success = true;
                tournamentsManager.tournamentRegisteredMtct(mtctId, msg.getParticipantNo(), null, holder.moneyType);
            } else {
                success = false;
                messageBundle = messageBuilder.messageForSngQuickRegisterResponse(msg);
            }
        } // synchronized (lock)

        ThreadUtils.performOnMainThread(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    listener.onMtctResponse(holder, mtctId, success, messageBundle);
                }
            }
        });
    }


    /**
     * Starts a ten-second timer (SECOND * 10 ms) that routes to the proposal or the MTCT timeout
     * handler by operation type, then stores the holder. Callers must hold the lock. An older
     * holder for the same key is overwritten without cancelling its timer, but that timer is
     * ignored later because its cancelable no longer matches.
     */
    private RequestHolder setupRequest(final int mtctId, final int optType, PGMtctLobbyEntry mtctLobbyEntryData,
                                             PokerGameMoneyType moneyType, Object listener) {
		TimerUtils.Cancelable cancelable = TimerUtils.delayMS(TimerUtils.SECOND * 10L, false,
				new TimerUtils.Callback() {
					@Override
					public void onTimer(TimerUtils.Cancelable cancelable) {
						if (optType == RequestHolder.GET_PROPOSAL)
							onCanPlayerRegisterResponseTimeout(mtctId, cancelable);
						else
							onMTCTResponseTimeout(mtctId, cancelable);
					}
				});

        RequestHolder requestHolder = new RequestHolder(optType, cancelable, mtctLobbyEntryData, moneyType, listener);

		requestInAction.put(mtctId, requestHolder);

		return requestHolder;
	}

    @MessageHandlerTag
    protected void handleBetLimitErrorMessage(BetLimitErrorMessage msg) {
        final String errorMsg;
        if (appContext != null && appContext.sessionState() != null) {
            final StringExResolver stringExResolver =
                    appContext.sessionState().backendDataState().stringExResolver();

            if (appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isOntarioBrand()) {
                // Stake limit dialog that can lead to the responsible gaming limits page.
                errorMsg = StringExUtils.makeString(msg.getErrorMsg(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
                showStakeLimitPopup(errorMsg);
            } else {
                // Plain OK dialog with the server message.
                errorMsg = StringExUtils.makeString(msg.getErrorMsg(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
                showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), errorMsg);
            }
        }
    }

    /**
     * Confirming the dialog navigates to the responsible gaming limits page; dismissing it does
     * nothing. As in showPopup, all other global presenters are removed first on the main thread.
     */
    private void showStakeLimitPopup(String errorMsg) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter.rgStakesLimitDialog(
                ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title),
                errorMsg,
                new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean isOk) {
                        if (isOk) {
                            RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
                        }
                    }
                }
        );
        ThreadUtils.performOnMainThread(new Runnable() {

            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }
    }
