/*
 * Sends SNG jackpot play-now (proposal), registration and unregistration requests to the backend,
 * and routes each reply or timeout back to the caller. Every send builds a RequestHolder with a
 * 10-second timeout timer and stores it in requestInAction under the jackpot id, or under the
 * ultra id when ultra was clicked. An earlier pending holder for the same id is moved into
 * requestInActionExtras. The @MessageHandlerTag methods take the matching holder out under the
 * shared lock, cancel its timer and post the listener call to the main thread. The timeout
 * handlers do the same with a timeout message. Registration and unregistration results are also
 * passed to TournamentsManager. The constructor registers this handler with the backend, and
 * shutdown removes it.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import common.messages.FXRateDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.SNGJPPlayNowRequest;
import messages.SNGJPPlayNowResponse;
import messages.SNGJPRegistrationInfo;
import messages.SNGJPRegistrationRequest;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPUnRegistrationRequest;
import messages.SNGJPUnRegistrationResponse;

public class PGSngJpRegistrationHelper extends BaseMessagesHandler {
	private final AppContext appContext;
	private final TournamentsManager tournamentsManager;
	/**
	 * Lock supplied by the caller; every read or write of the two request maps happens inside
	 * synchronized(lock).
	 */
	private final Object lock;

	private PGMtctResponseErrorMessageBuilder messageBuilder;
	/**
	 * Newest pending request per jackpot id; a response or timeout removes its entry.
	 */
	private Map<Integer, RequestHolder> requestInAction;
	/**
	 * Created lazily; for each id it holds older pending holders that a newer request displaced.
	 * Only the registration response reads from it.
	 */
	private Map<Integer, List<RequestHolder>> requestInActionExtras;

	public interface SngJpProposalListener {
		void onRegistrationProposal(Object holder, int sngJpId,
				MtctRegisterProposalVo proposal,
				PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage);
	}

	public interface SngJpRegistrationListener {
		void onSngJpRegistered(Object holder, int sngJpId, int sngJPInstanceID,
				int tableId, int participantNo,
				PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage);
	}

	public interface SngJpUnregistrationListener {
		void onSngJpUnregistered(Object holder, int sngJpId, boolean success,
				PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage);
	}

	public PGSngJpRegistrationHelper(AppContext appContext,
			TournamentsManager tournamentsManager, Object lock) {
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appContext;
		this.tournamentsManager = tournamentsManager;
		this.lock = lock;

		messageBuilder = appContext.factoryClub().primitiveFactory()
				.createMtctErrorMessageBuilder(appContext);

		requestInAction = new HashMap<Integer, RequestHolder>();

		// Registering makes the backend deliver responses to the @MessageHandlerTag methods;
		// shutdown must undo it.
		appContext.sessionState().backend().registerMessageHandler(this);
	}

	public void shutdown() {
		appContext.sessionState().backend().unregisterMessageHandler(this);
	}

	// Get Proposal SNGJP messages
	Object sendCanPlayerRegister(PGSngJpLobbyEntry lobbyData,
			final SngJpProposalListener listener) {
		// The returned holder is an opaque token that is passed back as the first listener
		// argument, so the caller can match the callback to its request.
		synchronized (lock) {
			int reqType = RequestHolder.GET_PROPOSAL;
			final RequestHolder requestHolder = setupRequest(lobbyData,
					reqType, listener);
			SNGJPPlayNowRequest request = new SNGJPPlayNowRequest();
			// The ultra id replaces the regular id as both jackpot id and peer id; setupRequest
			// keys the holder by the same choice, so the id in the response finds it.
			if (lobbyData.getUltraClicked()) {
				request.setSngJackpotID(lobbyData.getUltraId());
				request.setReqServerPeerId(lobbyData.getUltraId());
			} else {
				request.setSngJackpotID(lobbyData.getSngJpId());
				request.setReqServerPeerId(lobbyData.getSngJpId());
			}
			// Default to 1 entry
			request.setEntries(1);
			send(request, ToolBox.toDomain(lobbyData.getMoneyType()));
			return requestHolder;
		}
	}

	@MessageHandlerTag
	protected void onSNGJPPlayNowResponse(SNGJPPlayNowResponse response) {
		RequestHolder requestHolder;
		final SngJpProposalListener listener;
		MtctRegisterProposalVo proposalVo;
		PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle;

		final int sngJpId = response.getSngJackpotID();

		synchronized (lock) {
			// Removing the holder here means that whichever of response or timeout comes second
			// finds nothing and returns, so the listener is called once.
			requestHolder = requestInAction.get(sngJpId);

			if (requestHolder == null || requestHolder.optType != RequestHolder.GET_PROPOSAL) {
				return;
			}
			requestInAction.remove(sngJpId);

			requestHolder.ref.cancel();
			listener = (SngJpProposalListener) requestHolder.listener;

			// Code 0 builds a proposal with proposalAccepted false and code 1 builds one with it
			// true; any other code gives a null proposal and an error bundle built from the
			// response.
			if (response.getResponseCode() == 0) {
				proposalVo = getMtctRegisterProposalVo(response, requestHolder,
						false);
				messageBundle = null;

			} else if (response.getResponseCode() == 1) {
				proposalVo = getMtctRegisterProposalVo(response, requestHolder,
						true);
				messageBundle = null;

			} else {
				proposalVo = null;
				messageBundle = messageBuilder
						.messageForSngJpRegistrationProposal(response);
			}
		}
		final MtctRegisterProposalVo finalProposalVo = proposalVo;
		final PGMtctResponseErrorMessageBuilder.MessageBundle finalMessageBundle = messageBundle;
		final RequestHolder holder = requestHolder;
		// Values are copied into finals for the Runnable, and the listener runs on the main thread
		// outside the lock.
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onRegistrationProposal(holder, sngJpId,
						finalProposalVo, finalMessageBundle);
			}
		});
	}

	private MtctRegisterProposalVo getMtctRegisterProposalVo(
			SNGJPPlayNowResponse response, RequestHolder requestHolder,
			boolean proposalAccepted) {
		CurrencyConverter converter;
		PokerGameMoneyType moneyType;

		// Real money uses a converter built from the response FX details when present, otherwise
		// the user-currency formatter; play money uses CurrencyConverter.EMPTY and gets no
		// auto-post-blind warning.
		if (requestHolder.lobbyData.getMoneyType() == PokerGameMoneyType.REAL) {
			moneyType = PokerGameMoneyType.REAL;

			FXRateDetails fxRateDetails = response.getFxDetails();
			if (fxRateDetails != null) {
				CurrencyRate rate = new CurrencyRate(
						fxRateDetails.getConversionFactor4Client(),
						fxRateDetails.getReverseConversionFactor4Client());
				converter = ToolBox.converterForGame(appContext,
						PokerGameMoneyType.REAL,
						fxRateDetails.getFromCurrencyCode(), rate);
			} else {
				converter = new CurrencyConverter(ToolBox
						.userCurrencyNumberFormatter(appContext));
			}
		} else {
			moneyType = PokerGameMoneyType.PLAY;
			converter = CurrencyConverter.EMPTY;
		}

		String autoPostBlindWarning = null;
		if (moneyType == PokerGameMoneyType.REAL) {
			autoPostBlindWarning = appContext.factoryClub().primitiveFactory()
					.getRegulationConfig().getBuyinAutoPostBlindWarning();
		}

		// The type is appended only when a config exists and showSpinsUltraTitle is false; for
		// example, name "A" with type "B" gives "AB", and otherwise just "A".
		String name = "";
		if (requestHolder.lobbyData.getUltraClicked()) {
			if (appContext.appConfig() != null
					&& !appContext.appConfig().showSpinsUltraTitle()) {

				name = requestHolder.lobbyData.getUltraName()
						+ requestHolder.lobbyData.getType();
			} else {
				name = requestHolder.lobbyData.getUltraName();
			}

		} else {
			if (appContext.appConfig() != null
					&& !appContext.appConfig().showSpinsUltraTitle()) {

				name = requestHolder.lobbyData.getName()
						+ requestHolder.lobbyData.getType();
			} else {
				name = requestHolder.lobbyData.getName();
			}
		}

		MtctRegisterProposalVo proposalVo = new MtctRegisterProposalVo(
				requestHolder.lobbyData.getBuyInType(), moneyType, converter,
				requestHolder.lobbyData.getBuyIn(),
				requestHolder.lobbyData.getTourneyFee(), 0,
				response.getAccountBalance(), response.getAvailableTickets(),
				0, 0, proposalAccepted, false, 0,
				response.getFxSnapshotID(), name, autoPostBlindWarning,
				null, -1, 0, 0, response.getTdBalance(), 0, false,
				MtctCategory.SNG_JP);
		return proposalVo;
	}

	private void onCanPlayerRegisterResponseTimeout(final int sngJpId,
			TimerUtils.Cancelable cancelable) {
		RequestHolder requestHolder;
		final SngJpProposalListener listener;

		synchronized (lock) {
			// A get is followed by an identity check rather than a plain remove, so the timer of a
			// displaced older request cannot remove the newer holder stored under the same id.
			requestHolder = requestInAction.get(sngJpId);

			if (requestHolder == null || requestHolder.ref != cancelable) {
				return;
			}

			requestInAction.remove(sngJpId);

			listener = (SngJpProposalListener) requestHolder.listener;
		}

		// The message is built after the lock is released; only the map update needs the lock.
		final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle = messageBuilder
				.messageForSngJpRegisterTimeout();

		final RequestHolder holder = requestHolder;
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onRegistrationProposal(holder, sngJpId, null,
						messageBundle);
			}
		});
	}

	// Register SNGJP messages
	Object sendRegister(PGSngJpLobbyEntry lobbyData,
			MtctRegisterProposalVo selectedProposal,
			MtctBuyInType selectedBuyInType, long buyInAmount,
			boolean buyInPaymentCash, final boolean fromTable, int entries,
			int tickets, final SngJpRegistrationListener listener) {
		synchronized (lock) {
			int reqType = RequestHolder.REGISTER;
			// fromTable is kept in the holder; the response uses it to decide whether the
			// registration counts as coming from the tournament lobby.
			final RequestHolder requestHolder = setupRequest(lobbyData,
					reqType, fromTable, listener);

			SNGJPRegistrationRequest request = new SNGJPRegistrationRequest();
			if (lobbyData.getUltraClicked()) {
				request.setSngJackpotID(lobbyData.getUltraId());
				request.setReqServerPeerId(lobbyData.getUltraId());
			} else {
				request.setSngJackpotID(lobbyData.getSngJpId());
				request.setReqServerPeerId(lobbyData.getSngJpId());
			}

			// An entries value of -1 means one entry, plus one ticket for TICKET or TICKET_ONLY
			// buy-ins; any other value sends the caller's entries and tickets unchanged.
			if (entries == -1) {
				// Always 1 entry
				request.setEntries(1);
				// Always tickets required = 1 for Tickets
				if (selectedBuyInType == MtctBuyInType.TICKET
						|| selectedBuyInType == MtctBuyInType.TICKET_ONLY) {
					request.setTicketsToUse(1);
				}
			} else {
				request.setEntries(entries);
				request.setTicketsToUse(tickets);
			}

			int serverPeerType;
			// Do we purchase ticket with cash?
			if (!buyInPaymentCash) {
				serverPeerType = 1;
			} else {
				serverPeerType = 0;
			}
			request.setSourceType((byte) serverPeerType);

			send(request, ToolBox.toDomain(lobbyData.getMoneyType()));
			return requestHolder;
		}
	}

	@MessageHandlerTag
	protected void onSNGJPRegistrationResponse(
			SNGJPRegistrationResponse response) {
		RequestHolder requestHolder;
		final SngJpRegistrationListener listener;
		PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle;

		final int sngJpId = response.getSngJackpotID();
		synchronized (lock) {
			// Displaced holders are served first, oldest first. Example for id 7 with requests A,
			// B and C: the extras hold [A, B] and the map holds C, so the three responses match A,
			// B and then C. An emptied list is removed.
			if (requestInActionExtras != null
					&& requestInActionExtras.containsKey(sngJpId)
					&& requestInActionExtras.get(sngJpId).size() > 0) {
				List<RequestHolder> requestList = requestInActionExtras
						.get(sngJpId);

				requestHolder = null;
				for (int i = 0; i < requestList.size(); i++) {
					if (requestList.get(i).optType == RequestHolder.REGISTER) {
						requestHolder = requestList.remove(i);
						break;
					}
				}

				if (requestList.size() == 0) {
					requestInActionExtras.remove(sngJpId);
				}
			} else {
				requestHolder = null;
			}
			if (requestHolder == null && requestInAction.containsKey(sngJpId)
					&& requestInAction.get(sngJpId).optType == RequestHolder.REGISTER) {
				requestHolder = requestInAction.remove(sngJpId);
			}

			if (requestHolder == null) {
				return;
			}

			requestHolder.ref.cancel();
			listener = (SngJpRegistrationListener) requestHolder.listener;

			// On status 0 each registration info (one per entry) is reported to
			// tournamentsManager. With the new spins buy-in enabled, every info after the first
			// counts as coming from the tournament lobby, whatever fromTable says.
			if (response.getStatus() == 0) {
				for (int i = 0; i < response.getSngJPRegistrationInfos()
						.size(); i++) {
					SNGJPRegistrationInfo registrationInfo = (SNGJPRegistrationInfo) response
							.getSngJPRegistrationInfos().get(i);

					final int finalSngJpInstanceId = registrationInfo
							.getSngJPInstanceID();
					final int finalSngJpTable = registrationInfo.getTableId();
					final int finalSngJpParticipantNo = registrationInfo
							.getParticipantNo();

					boolean isFromTournamentLobby = !requestHolder.fromTable;
					if (GlobalUtilsKt.isNewSpinsBuyInEnabled() && i > 0) {
						isFromTournamentLobby = true;
					}

					tournamentsManager.tournamentRegisteredSngJp(sngJpId,
							finalSngJpInstanceId, finalSngJpTable,
							requestHolder.lobbyData, finalSngJpParticipantNo,
							isFromTournamentLobby);
				}
				messageBundle = null;
			} else {
				messageBundle = messageBuilder
						.messageForSngJpRegisterResponse(response);

				// On failure the listener is posted once to the main thread with -1 for instance,
				// table and participant, and no per-info callbacks follow.
				final PGMtctResponseErrorMessageBuilder.MessageBundle failureBundle = messageBundle;
				final RequestHolder failedHolder = requestHolder;
				ThreadUtils.performOnMainThread(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onSngJpRegistered(failedHolder, sngJpId, -1,
									-1, -1, failureBundle);
						}
					}
				});
				return;
			}
		}

		final PGMtctResponseErrorMessageBuilder.MessageBundle finalMessageBundle = messageBundle;
		final RequestHolder holder = requestHolder;
		// Posts one main-thread callback per registration info, all sharing the same bundle, which
		// is null on success.
		for (int i = 0; i < response.getSngJPRegistrationInfos().size(); i++) {
			SNGJPRegistrationInfo registrationInfo = (SNGJPRegistrationInfo) response
					.getSngJPRegistrationInfos().get(i);

			final int finalSngJpInstanceId = registrationInfo
					.getSngJPInstanceID();
			final int finalSngJpTable = registrationInfo.getTableId();
			final int finalSngJpParticipantNo = registrationInfo
					.getParticipantNo();

			ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onSngJpRegistered(holder, sngJpId,
								finalSngJpInstanceId, finalSngJpTable,
								finalSngJpParticipantNo, finalMessageBundle);
					}
				}
			});
		}
	}

	private void onRegisterTimeout(final int sngJpId,
			TimerUtils.Cancelable cancelable) {
		RequestHolder requestHolder;
		final SngJpRegistrationListener listener;

		synchronized (lock) {
			// Same identity check as the proposal timeout, so the timer of a displaced request is
			// ignored.
			requestHolder = requestInAction.get(sngJpId);

			if (requestHolder == null || requestHolder.ref != cancelable) {
				return;
			}

			listener = (SngJpRegistrationListener) requestHolder.listener;
			requestInAction.remove(sngJpId);
		}

		final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle = messageBuilder
				.messageForSngJpRegisterTimeout();
		final RequestHolder finalRequestHolder = requestHolder;
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onSngJpRegistered(finalRequestHolder, sngJpId,
							-1, -1, -1, messageBundle);
				}
			}
		});
	}

	// Unregister SNGJP messages
	Object sendUnregister(PGSngJpLobbyEntry lobbyData, int sngJPInstanceId,
			int tableId, int participantNo, SngJpUnregistrationListener listener) {
		synchronized (lock) {
			int reqType = RequestHolder.UNREGISTER;
			RequestHolder requestHolder = setupRequest(lobbyData, reqType,
					listener);

			SNGJPUnRegistrationRequest request = new SNGJPUnRegistrationRequest();
			if (lobbyData.getUltraClicked()) {
				request.setSngJackpotID(lobbyData.getUltraId());
				request.setReqServerPeerId(lobbyData.getUltraId());
			} else {
				request.setSngJackpotID(lobbyData.getSngJpId());
				request.setReqServerPeerId(lobbyData.getSngJpId());
			}

			request.setTableId(tableId);
			request.setSngJPInstanceID(sngJPInstanceId);
			request.setParticipantNo(participantNo);

			send(request, ToolBox.toDomain(lobbyData.getMoneyType()));
			return requestHolder;
		}
	}

	@MessageHandlerTag
	protected void onSNGJPUnRegistrationResponse(
			SNGJPUnRegistrationResponse response) {
		RequestHolder requestHolder;
		final SngJpUnregistrationListener listener;
		final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle;
		final boolean success;

		final int sngJpId = response.getSngJackpotID();
		synchronized (lock) {
			// Like the proposal path, removing first makes response and timeout mutually
			// exclusive.
			requestHolder = requestInAction.get(sngJpId);

			if (requestHolder == null || requestHolder.ref == null
					|| requestHolder.optType != RequestHolder.UNREGISTER) {
				return;
			}
			requestInAction.remove(sngJpId);

			requestHolder.ref.cancel();
			listener = (SngJpUnregistrationListener) requestHolder.listener;
			messageBundle = messageBuilder
					.messageForSngJpUnregisterResponse(response);

			// Response codes 269 and 16 are treated as success and drop the instance from
			// tournamentsManager; the bundle is built from the response in every case.
			if (response.getResponseCode() == 269
					|| response.getResponseCode() == 16) {
				success = true;

				tournamentsManager.tournamentUnregisteredSngJp(response
						.getSngJPInstanceID());
			} else {
				success = false;
			}
		}

		final boolean finalSuccess = success;
		final PGMtctResponseErrorMessageBuilder.MessageBundle finalMessageBundle = messageBundle;
		final RequestHolder holder = requestHolder;
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onSngJpUnregistered(holder, sngJpId, finalSuccess,
						finalMessageBundle);
			}
		});
	}

	private void onUnregisterTimeout(final int sngJpId,
			TimerUtils.Cancelable cancelable) {
		RequestHolder requestHolder;
		final SngJpUnregistrationListener listener;

		synchronized (lock) {
			requestHolder = requestInAction.get(sngJpId);

			if (requestHolder == null || requestHolder.ref != cancelable) {
				return;
			}

			requestInAction.remove(sngJpId);

			listener = (SngJpUnregistrationListener) requestHolder.listener;
		}

		final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle = messageBuilder
				.messageForSngJpUnregisterTimeout();

		final RequestHolder holder = requestHolder;
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onSngJpUnregistered(holder, sngJpId, false,
						messageBundle);
			}
		});
	}

	// Register/Deregister SNGJP common methods
	private RequestHolder setupRequest(PGSngJpLobbyEntry lobbyData,
			int optType, final boolean fromTable, Object listener) {
		// The key is the ultra id when ultra was clicked, matching the id each send method puts in
		// its request and therefore the id the response carries.
		int sngJpId = lobbyData.getSngJpId();
		if (lobbyData.getUltraClicked()) {
			sngJpId = lobbyData.getUltraId();
		}

		final int finalJpSngId = sngJpId;
		// The callback picks the timeout handler by request kind and passes its own cancelable, so
		// the handler can tell whether it still belongs to the current holder.
		final TimerUtils.Cancelable ref = TimerUtils.delayMS(
				10L * TimerUtils.SECOND, false, new TimerUtils.Callback() {
					@Override
					public void onTimer(TimerUtils.Cancelable cancelable) {
						if (optType == RequestHolder.GET_PROPOSAL) {
							onCanPlayerRegisterResponseTimeout(finalJpSngId,
									cancelable);
						} else if (optType == RequestHolder.REGISTER) {
							onRegisterTimeout(finalJpSngId, cancelable);
						} else {
							onUnregisterTimeout(finalJpSngId, cancelable);
						}
					}
				});

		RequestHolder requestHolder = new RequestHolder(ref, lobbyData,
				fromTable, listener);
		requestHolder.optType = optType;

		// put replaces any pending holder for this id. The old one goes to the end of its extras
		// list and its timer keeps running.
		RequestHolder existingRequest = requestInAction.put(sngJpId,
				requestHolder);
		if (existingRequest != null) {
			if (requestInActionExtras == null) {
				requestInActionExtras = new HashMap<Integer, List<RequestHolder>>();
			}

			List<RequestHolder> requestList;
			if (requestInActionExtras.containsKey(sngJpId)) {
				requestList = requestInActionExtras.get(sngJpId);
			} else {
				requestList = new ArrayList<RequestHolder>();
			}

			requestList.add(existingRequest);
			// The put is needed when the list was just created; for an existing list it rewrites
			// the same reference.
			requestInActionExtras.put(sngJpId, requestList);
		}
		return requestHolder;
	}

	private RequestHolder setupRequest(PGSngJpLobbyEntry lobbyData,
			int optType, Object listener) {
		return setupRequest(lobbyData, optType, false, listener);
	}

	/**
	 * Bundles a request's timeout handle, lobby entry, listener and origin. Each handler casts the
	 * listener to the interface that matches its request kind.
	 */
	private static class RequestHolder {
		/**
		 * Request kinds; setupRequest uses them to choose which timeout handler the timer calls.
		 */
		private static final int GET_PROPOSAL = 0x01;
		private static final int REGISTER = 0x02;
		private static final int UNREGISTER = 0x03;

		final TimerUtils.Cancelable ref;
		final PGSngJpLobbyEntry lobbyData;
		final Object listener;
		final boolean fromTable;
		int optType;

		public RequestHolder(TimerUtils.Cancelable ref,
				PGSngJpLobbyEntry lobbyData, Object listener) {
			this.ref = ref;
			this.lobbyData = lobbyData;
			this.listener = listener;
			this.fromTable = false;
		}

		public RequestHolder(TimerUtils.Cancelable ref,
				PGSngJpLobbyEntry lobbyData, boolean fromTable, Object listener) {
			this.ref = ref;
			this.lobbyData = lobbyData;
			this.listener = listener;
			this.fromTable = fromTable;
		}
	}
}
