/*
 * Turns session-level server messages into client state, callbacks and popups for the real-money
 * backend domain. The constructor registers the component with the session backend, and each
 * method tagged MessageHandlerTag takes one message type. Most handlers write into the session's
 * BackendDataState: client config flags, currency and FX maps, time zone, free rolls, clubs,
 * seating mode and limits. One listener of each kind can subscribe, and callbacks to it are posted
 * to the main thread. Geolocation, session-limit and restriction notices become global dialogs,
 * and each dialog first removes all other global presenters.
 */
package com.zenrino.components;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.TimeZoneInfo;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.VersionAndDeviceVo;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.data.ClientConfigSettings;
import com.zenrino.context.state.data.ConversionRateMap;
import com.zenrino.context.state.data.CurrencyCodeMap;
import com.zenrino.context.state.data.GeoComplyDomainConfigSettings;
import com.zenrino.context.state.data.LobbyFontDetails;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.location.GeoLocationMessageHandler;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.session.spain.SpainSessionRouteCompanion;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import common.StringEx;
import common.messages.FXConversionFactor;
import common.messages.FXRateData;
import common.messages.FXRateSnapshot;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import messages.ATHStrikeHandCountConfiguration;
import messages.AddedFreeRoll;
import messages.ClientConfig;
import messages.ClubNameApproved;
import messages.CurrencyDetails;
import messages.CurrencyDetailsList;
import messages.CurrencyDetailsRequest;
import messages.DomainMapping;
import messages.DynamicStringEx;
import messages.FRSessionTimer;
import messages.ForceLogOutRequest;
import messages.HUPairTableSelectStatus;
import messages.LobbyFont;
import messages.LobbyPlayerTableCounts;
import messages.PopUpInfo;
import messages.ReadLatestRandomSeatingFlag;
import messages.RemovedFreeRoll;
import messages.RequestLSPlayerTableCounts;
import messages.RequestTableLimitBalance;
import messages.ResponseUserClubDetails;
import messages.ServerParamUpdateToClient;
import messages.SessionLimitLogout;
import messages.ShowPopup;
import messages.TableColorDetailsList;
import messages.TableReduceBalanceLimit;
import messages.TimeZoneDetails;
import messages.UCID;
import messages.UserClubDetails;
import messages.UserClubMemeberShipApproved;
import messages.UserClubRemoved;
import messages.UserFreeRollList;

public class PGCommonSessionMessagesHandlerComponent extends BaseMessagesHandler implements IComponent {

	public static final String NAME = "PGCommonSessionMessagesHandlerComponent";
	/**
	 * Debug output is guarded by isLoggable checks, so message strings are only built when that
	 * level is on.
	 */
	LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

	/**
	 * Holds at most one listener, and a new subscribe overwrites it. The posted runnables read it
	 * again on the main thread, so counts that arrive after it is cleared are dropped.
	 */
	private PlayerTableCountsListener playerTableCountsListener;

	/**
	 * There is no separate unsubscribe for this listener; passing null stops callbacks, because
	 * onFRSessionTimer checks for null before posting and again when the runnable runs.
	 */
	public void setRemainingSessionTimeListener(
			RemainingSessionTimeListener remainingSessionTimeListener) {
		LoggerD.d("FrSessionTimer--> setSessionTimeListener");
		this.remainingSessionTimeListener = remainingSessionTimeListener;
	}
	private RemainingSessionTimeListener remainingSessionTimeListener;
	/**
	 * appContext is assigned before registering, because the backend may deliver messages to the
	 * handlers as soon as registration is done.
	 */
	public PGCommonSessionMessagesHandlerComponent(AppContext appContext) {
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appContext;

		appContext.sessionState().backend().registerMessageHandler(this);
	}

	/**
	 * Receives the lobby-wide player and table totals on the main thread.
	 */
	public interface PlayerTableCountsListener {
		void onPlayersTablesCount(PGCommonSessionMessagesHandlerComponent component, int playersCount, int tablesCount);
	}
	
	/**
	 * Receives the remaining session time in milliseconds on the main thread.
	 */
	public interface RemainingSessionTimeListener {
		void onRemainingSessionTime(PGCommonSessionMessagesHandlerComponent component, long millis);
	}
	
	/**
	 * The listener is stored before the subscribe request is sent, so the first count reply
	 * already finds it. Returns this so calls can be chained.
	 */
	public PGCommonSessionMessagesHandlerComponent subscribeForPlayerTableCounts(PlayerTableCountsListener playerTableCountsListener) {
		LoggerD.d("Android35 Fix: PGCommonSessionMessagesHandlerComponent subscribeForPlayerTableCounts isBackendConnected :");

		this.playerTableCountsListener = playerTableCountsListener;

		RequestLSPlayerTableCounts message = new RequestLSPlayerTableCounts();
		message.setSubscribed(true);
		send(message);

		return this;
	}

	/**
	 * The unsubscribe request goes out first; counts that reach the main thread after the field is
	 * nulled are ignored by the null check in onLobbyPlayerTableCounts.
	 */
	public void unsubscribeForPlayerTableCounts() {
		RequestLSPlayerTableCounts message = new RequestLSPlayerTableCounts();
		message.setSubscribed(false);
		send(message);
		this.playerTableCountsListener = null;
	}

	private CurrencyDetailsUpdateListener currencyDetailsUpdateListener = null;
	public interface CurrencyDetailsUpdateListener {
		void onCurrencyDetailsUpdate(PGCommonSessionMessagesHandlerComponent component, NumberFormatterMap map);
	}
	
	public interface ClientConfigSettingsUpdateListener{
		void onClientConfigUpdated();
	}

	/**
	 * Subscribing sends nothing to the server. The listener only fires when a CurrencyDetailsList
	 * arrives, for example as the reply to updateCurrencyDetailsList.
	 */
	public PGCommonSessionMessagesHandlerComponent subscribeForCurrencyDetailsUpdate(CurrencyDetailsUpdateListener currencyDetailsUpdateListener) {
		this.currencyDetailsUpdateListener = currencyDetailsUpdateListener;
		return this;
	}

	public void unsubscribeForCurrencyDetailsUpdate() {
		this.currencyDetailsUpdateListener = null;
	}
	
	private ClientConfigSettingsUpdateListener clientConfigSettingsUpdateListener=null;
	/**
	 * Unlike the other listeners, this one is called directly on the thread that handles
	 * onClientConfig, not posted to the main thread.
	 */
	public void subscribeForClientConfigSettings(ClientConfigSettingsUpdateListener clientConfigSettingsUpdateListener){
		this.clientConfigSettingsUpdateListener=clientConfigSettingsUpdateListener;
	}
	
	public void unsubscribeForClientConfigSettings(){
		this.clientConfigSettingsUpdateListener=null;
	}

	public interface UserClubUpdateListener {
		void onUserClubUpdated(PGCommonSessionMessagesHandlerComponent component, boolean isJoined, UserClubs clubDetails );

		void onClubNameApproved(PGCommonSessionMessagesHandlerComponent component, UserClubs clubDetails);
	}

	private UserClubUpdateListener userClubUpdateListener;

	public PGCommonSessionMessagesHandlerComponent subscribeForUserClubUpdate(UserClubUpdateListener userClubUpdateListener) {
		this.userClubUpdateListener = userClubUpdateListener;
		return this;
	}

	public void unsubscribeForUserClubUpdate() {
		this.userClubUpdateListener = null;
	}


	/**
	 * Only logs the notification; the component keeps no connection state of its own.
	 */
	@Override
	public void onComponentNotification(Notification notification,
			AppConsts.DisconnectReason disconnectReason, String message) {
		LoggerD.d("Android35 Fix: PGCommonSessionMessagesHandlerComponent onComponentNotification isBackendConnected :" + notification);

	}

	@MessageHandlerTag
	protected void onUCID(UCID ucid) {
		String lastUCID = ucid.getId();
		VersionAndDeviceVo vo = appContext.appSettings().deviceSettings();

		// update ucid
		vo.setLastAssignedUCID(lastUCID);

		// replace old
		appContext.appSettings().replaceDeviceSettingsVo(vo);
	}


	@MessageHandlerTag
	protected void onClientConfig(ClientConfig clientConfig) {

		// An empty or null config returns before any state is touched, so the earlier settings and
		// flags stay as they were.
		if (StringUtils.isNullOrEmpty(clientConfig.getConfig())) {
			return;
		}
		Properties properties = new Properties();
		try {
			// A read error also leaves all state unchanged.
			properties.load(new StringReader(clientConfig.getConfig()));
		} catch (IOException e) {
			return;
		}

		if (appContext != null && appContext.appSettings() != null) {
			GeoComplyDomainConfigSettings geoComplyDomainConfigSettings = appContext.appSettings().getGeoComplyDomainConfigSettings();
			if (geoComplyDomainConfigSettings == null) {
				// Built on first use, so a config received before any GeoComply settings exist
				// still updates a fresh object.
				geoComplyDomainConfigSettings = appContext.appSettings().buildGeoComplyDomainConfigSettings();
			}
			geoComplyDomainConfigSettings.updateConfig(properties);
		}

		// Built for every config, but stored only when the ini type matches below.
		ClientConfigSettings settings = appContext.factoryClub().primitiveFactory().buildClientConfigSettings(properties);


		// Only type 1 replaces the stored settings and fires the listener; for any other type the
		// flags below use the settings stored by an earlier type 1 config.
		if(clientConfig.getIniFileType()==GRA_INI_FILE_NAME) {
			appContext.sessionState().backendDataState().replaceClientConfigSettings(settings);
			if(clientConfigSettingsUpdateListener != null){
				clientConfigSettingsUpdateListener.onClientConfigUpdated();
			}
		}
		// Null if no type 1 config has been stored yet; both flags then evaluate to false.
		ClientConfigSettings clientConfigSettings = appContext.sessionState().backendDataState().getClientConfigSettings();
		String reduceFundsChannels = "";
		if(clientConfigSettings!=null) {
			reduceFundsChannels = appContext.sessionState().backendDataState().getClientConfigSettings().getReduceFundschannels();
		}
		// contains is a substring test on the channel list. For example, the list "3,17" with
		// channel id "17" gives true, and channel id "1" also gives true because "1" occurs inside
		// "17".
		boolean reduceFundsChannelExist = (reduceFundsChannels != null && reduceFundsChannels.contains(appContext.appConfig().getPgChannelId()));
		appContext.sessionState().backendDataState().setReduceFundsEnable(reduceFundsChannelExist);

		String winPercentageChannel = "";
		if(appContext.sessionState().backendDataState().getClientConfigSettings() != null) {
			winPercentageChannel = appContext.sessionState().backendDataState().getClientConfigSettings().getEnableWinPercentageOnAvatar();
		}
		// Same substring rule as the reduce-funds flag, applied to the win-percentage channel
		// list.
		boolean isenabled = (winPercentageChannel != null && winPercentageChannel.contains(appContext.appConfig().getPgChannelId()));
		appContext.sessionState().backendDataState().setWinPercentageOnAvatar(isenabled);
	}

	/**
	 * Requests details for a single currency code; the reply is merged by onCurrencyDetailsList.
	 */
	public void updateCurrencyDetailsList(String currencyCode) {
		Vector<String> vec = new Vector<String>();
		vec.add(currencyCode);
		send(new CurrencyDetailsRequest(vec));
	}


	@MessageHandlerTag
	protected void onCurrencyDetailsList(CurrencyDetailsList currencyDetailsList) {
		Vector<CurrencyDetails> currencyDetailsVector = currencyDetailsList.getCurrencies();

		CurrencyCodeMap oldcur =  appContext.sessionState().backendDataState().currencyCodeMap();
		Map<String, String> currencyMap = null;
		if (oldcur != null) {
			currencyMap = oldcur.getCurrencies();
		}
		if (currencyMap == null) {
			// With no stored map yet, the merge starts from an empty map.
			currencyMap = new HashMap<>();
		}
        for (CurrencyDetails cd : currencyDetailsVector) {
                        currencyMap.put(cd.getCode(), cd.getSymbol());
        }

		CurrencyCodeMap currencyCodeMap = new CurrencyCodeMap(currencyMap);
		// The formatter map is built from the new code map, and both are replaced together so they
		// stay consistent.
		final NumberFormatterMap numberFormatterMap = new NumberFormatterMap(currencyCodeMap);

		appContext.sessionState().backendDataState().replaceCurrencyCodeMap(currencyCodeMap);
		appContext.sessionState().backendDataState().replaceNumberFormatterMap(numberFormatterMap);

		// The listener gets the same formatter map that was just stored, on the main thread.
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (currencyDetailsUpdateListener != null) {
					currencyDetailsUpdateListener.onCurrencyDetailsUpdate(PGCommonSessionMessagesHandlerComponent.this, numberFormatterMap);
				}
			}});
	}

	@MessageHandlerTag
	protected void onFXRateSnapshot(FXRateSnapshot fxRateSnapshot) {
		Map<String, CurrencyRate> currencies = new HashMap<>();
		Vector<FXRateData> snapshotFxRites = fxRateSnapshot.getFxRates();

		for (FXRateData fxRateData : snapshotFxRites){

			// A rate entry without factors contributes no pair.
			if(fxRateData.getFactors() == null) continue;
			for (FXConversionFactor factor : (Vector<FXConversionFactor>) fxRateData.getFactors()){
				// Factors with a null or empty markup type are skipped before the string
				// comparison.
				if(StringUtils.isNullOrEmpty(factor.getMarkupType())){
					continue;
				}
				// Only the "cashgames" markup is stored, as a forward and a reverse factor keyed
				// by from and to currency.
				if (factor.getMarkupType().equals("cashgames")) {
					CurrencyRate middleCurrencyRate = new CurrencyRate(factor.getConversionFactor4Client(), factor.getReverseConversionFactor4Client());
					String key  = ConversionRateMap.makeKey(fxRateData.getFromCurrencyCode(),fxRateData.getToCurrencyCode());//make key
					currencies.put(key,middleCurrencyRate);
					// The first cashgames factor wins; any later ones for the same pair are not
					// read.
					break;
				}
			}
		}

		appContext.sessionState().backendDataState().replaceConversionRateMap(new ConversionRateMap(currencies));
	}

	@MessageHandlerTag
	protected void onATHStrikeHandCountConfiguration(ATHStrikeHandCountConfiguration message) {
		if(appContext != null && appContext.sessionState() != null) {
			appContext.sessionState().backendDataState().setAthMinStepCount(message.getMinimumHandsCount());
		}
	}

	@MessageHandlerTag
	protected void onDynamicStringEx(DynamicStringEx message) {
		if (log.isLoggableI()){
			log.d("DynamicStringEx, tableMessage: " + message.getLiteralValue());
		}
		if (message.getLiteralValue()!=null && !message.getLiteralValue().isEmpty()){
			appContext.sessionState().backendDataState().stringExResolver().updateStringId(message.getLiteralId(),message.getLiteralValue());
		}
	}

	@MessageHandlerTag
	protected void onTimeZoneDetails(TimeZoneDetails message) {
		if (log.isLoggableD()){
			log.d("TimeZoneDetails, zoneID: " + message.getMetaZoneID());
		}

		// Built before the decision, so it is created even when the message is then discarded.
		TimeZoneInfo info = new TimeZoneInfo(message, appContext);

		if (appContext.sessionState().backendDataState().getServerTZ() != null && appContext.appConfig().isEnableSpecificTimeZone()){
			if (message.getMsgSTZ()){
				appContext.sessionState().backendDataState().setServerTZ(info);
			}
		}
		else {
			appContext.sessionState().backendDataState().setServerTZ(info);
		}
	}

	@MessageHandlerTag
	protected void onDomainMapping(DomainMapping message) {
		if (log.isLoggableD()){
			log.d("DomainMapping");
			Map<String,String> map = message.getDomainMap();
			for (String key : map.keySet()){
				log.d(key + " : " + map.get(key));
			}
		}
	}

	@MessageHandlerTag
	protected void onLobbyPlayerTableCounts(final LobbyPlayerTableCounts message) {
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (playerTableCountsListener != null) {
					playerTableCountsListener.onPlayersTablesCount(PGCommonSessionMessagesHandlerComponent.this, message.getPlayerCount(), message.getTableCount());
				}
			}});
	}

	@MessageHandlerTag
	protected void onReadLatestRandomSeatingFlag (ReadLatestRandomSeatingFlag msg) {
		// Both guards return quietly, so the flag stays at its previous value when there is no
		// context or session.
		if (appContext == null) {
			return;
		}
		if (appContext.sessionState() == null) {
            return;
        }

		// The message's own content is not used; the mode comes from the stored client config
		// and from whether it contains this app's channel id. With no stored config it is off.
		ClientConfigSettings clientConfigSettings = appContext.sessionState().backendDataState().getClientConfigSettings();
		String randomSeatingChannels = clientConfigSettings != null ? clientConfigSettings.getRgRandomSeatingChannels() : null;
		boolean randomSeatingMode = (randomSeatingChannels != null && randomSeatingChannels.contains(appContext.appConfig().getPgChannelId()));

		appContext.sessionState().backendDataState().setRandomSeatingMode(randomSeatingMode);
		// Logs the resulting mode together with the channel list it came from.
		log.d("message server_flag FE_RG_RANDOM_SEATING_ON_CHANNELS setRandomSeatingMode " + randomSeatingMode +" enabledChannels "+ randomSeatingChannels);
	}

	@MessageHandlerTag
	protected void onTableColorDetailsList(TableColorDetailsList message) {
		if (message.getTableColorDetailsList() != null) {
			Map<Integer, LobbyFontDetails> lobbyFontMap =  new HashMap<>();
			LobbyFontDetails colorDetails = null;
			for (LobbyFont details : (List<LobbyFont>) message.getTableColorDetailsList()) {
				colorDetails = new LobbyFontDetails();
				colorDetails.setColorID(details.getColorID());

				colorDetails.setRed( details.getRed());
				colorDetails.setGreen(details.getGreen());
				colorDetails.setBlue(details.getBlue());
				lobbyFontMap.put((int) details.getColorID(), colorDetails);
			}
			appContext.sessionState().backendDataState().setLobbyFontMap(lobbyFontMap);
		}
	}
	
	@MessageHandlerTag
	protected void onUserFreeRollList(UserFreeRollList message) {
		HashMap<Integer, Integer > freeRollIdCountHashMap = new HashMap<Integer, Integer>();

		// The list is only counted and stored when the message domain differs from the server
		// value of this handler's peer domain; otherwise nothing is stored.
		if (message.getDomain() != (byte) PGPokerData.toServer(getPeerDomain())) {
			List<Integer> freeRollIds = message.getFreeRollIds();

			for (Integer freeRollId : freeRollIds) {
				// A first occurrence stores 1, and each repeat adds one to the stored count.
				int val = 1;
				if (freeRollIdCountHashMap.containsKey(freeRollId)) {
					int count = freeRollIdCountHashMap.get(freeRollId);
					val = val + count;
				}
				freeRollIdCountHashMap.put(freeRollId, val);
			}

			appContext.sessionState().backendDataState().setFreeRollCount(freeRollIdCountHashMap);
		}
	}

	@MessageHandlerTag
	protected void onRemovedFreeRoll(RemovedFreeRoll message) {
		// Single removals and additions are applied to the stored free-roll data by
		// BackendDataState.
		appContext.sessionState().backendDataState().removeFreeRoll(message.getFreeRollId());
	}

	@MessageHandlerTag
	protected void onAddedFreeRoll(AddedFreeRoll message) {
		appContext.sessionState().backendDataState().addFreeRoll(message.getFreeRollId());
	}

	@MessageHandlerTag
	public void onHUPairTableSelectStatus(HUPairTableSelectStatus message) {
		if (LoggerD.isLoggableD()) {
			log.d("onHUPairTableSelectStatus " + message.getSelected() + "  ids = " + listToString(message.getTables()) );
		}

		TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo vo = new TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo(message.getTables(), message.getSelected());
		if (appContext.sessionState() != null && appContext.sessionState().gameManager() != null) {
			appContext.sessionState().gameManager().postPlayAnotherSelectedState(vo);
		}
	}

	/**
	 * Puts three spaces after each element, trailing one included. For example, [1, 2] gives "1
	 * 2   ".
	 */
	static String listToString(List<?> in) {
		StringBuilder b = new StringBuilder();
		for (Object o : in) {
			b.append(o);
			b.append("   ");
		}
		return  b.toString();
	}

	@MessageHandlerTag
	public void onResponseClubDetails(ResponseUserClubDetails msg) {
		List<UserClubDetails> userClubDetails = msg.getUserClubDetails();

		if (userClubDetails.size() > 0) {
			UserClubs clubDetailsVo = null;
			HashMap<Integer, UserClubs> clubIdMap = new HashMap<>();
			for (UserClubDetails clubDetails : userClubDetails) {
				clubDetailsVo = new UserClubs();
				clubDetailsVo.setClubId(clubDetails.getClubId());
				clubDetailsVo.setClubName(clubDetails.getClubName());
				clubDetailsVo.setMembershipStatus(clubDetails.getClubMememberShipStatus());
				clubDetailsVo.setStatus(clubDetails.getUserType());
				clubIdMap.put(clubDetails.getClubId(), clubDetailsVo);
			}
			appContext.sessionState().backendDataState().setClubDetailsMap(clubIdMap);
		}
	}

	@MessageHandlerTag
	public void onRemoveUserClub(UserClubRemoved message ) {
		BackendDataState backendDataState = appContext.sessionState().backendDataState();
		final UserClubs userClubs = backendDataState.getUserClub(message.getClubId());
		backendDataState.removeClubId(message.getClubId());

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (userClubUpdateListener != null) {
					userClubUpdateListener.onUserClubUpdated(PGCommonSessionMessagesHandlerComponent.this, false, userClubs );
				}
			}});
	}

	@MessageHandlerTag
	public void onUserJoinedClub(UserClubDetails details ) {
		UserClubs clubDetailsVo = new UserClubs();
		clubDetailsVo.setClubName(details.getClubName());
		clubDetailsVo.setClubId(details.getClubId());
		clubDetailsVo.setStatus(details.getUserType());
		clubDetailsVo.setMembershipStatus(details.getClubMememberShipStatus());
		appContext.sessionState().backendDataState().updateClubDetailsMap(clubDetailsVo);
	}

	@MessageHandlerTag
	public void onUserClubApproved(UserClubMemeberShipApproved message) {
		BackendDataState backendDataState = appContext.sessionState().backendDataState();
		final UserClubs userClubs = backendDataState.getUserClub(message.getClubId());
		backendDataState.updateClubDetailsMap(message.getClubId());

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (userClubUpdateListener != null) {
					userClubUpdateListener.onUserClubUpdated(PGCommonSessionMessagesHandlerComponent.this, true, userClubs );
				}
			}});
	}

	@MessageHandlerTag
	public void onUserClubNameApproved(ClubNameApproved message) {
		final UserClubs clubDetails = new UserClubs();
		clubDetails.setClubName(message.getClubName());
		clubDetails.setClubId(message.getClubId());
		appContext.sessionState().backendDataState().updateClubNameApprovedetailsMap(clubDetails);

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (userClubUpdateListener != null) {
					userClubUpdateListener.onClubNameApproved(PGCommonSessionMessagesHandlerComponent.this, clubDetails);
				}
			}});
	}

	@MessageHandlerTag
	private void handleShowPopup(ShowPopup msg) {
		int popId = msg.getPopupId();
		// Ids 1-5, 10 and 20 are geolocation events; the others are session and play restriction notices.

		switch(popId){
		case PGCommonSessionMessagesHandlerComponent.LOCATION_CHANGE_INVALID_TO_VALID:
		case PGCommonSessionMessagesHandlerComponent.LOCATION_CHANGE_UNKNOWN_TO_VALID:{
			String header = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_change_invalid_or_unknown_to_valid_header);
			String message = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_change_invalid_or_unknown_to_valid);
			// 0 is the status written for a valid location, distinct from LOCATION_INVALID (1) and
			// LOCATION_UNKNOWN (2) used below.
			GeoLocationMessageHandler.USER_LOCATION_STATUS = 0;
			NotificationMessageCenter.post(
					new DisableIAMButtonNotification(false));
			showPopUpForNJ(header,message);
		}
			break;
		case PGCommonSessionMessagesHandlerComponent.LOCATION_CHANGE_VALID_TO_INVALID:
		case PGCommonSessionMessagesHandlerComponent.LOCATION_CHANGE_VALID_TO_UNKNOWN:{
			String header = GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION);
			String message = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION);

			// Id 4 stores status 1 (invalid), and id 5 stores status 2 (unknown).
			GeoLocationMessageHandler.USER_LOCATION_STATUS = popId == LOCATION_CHANGE_VALID_TO_INVALID ? LOCATION_INVALID : LOCATION_UNKNOWN;
			NotificationMessageCenter.post(
					new DisableIAMButtonNotification(true));
			appContext.sessionState().gameManager().forcedSitOut(true);
			showPopUpForNJ(header,message);
		}
			break;
		case PGCommonSessionMessagesHandlerComponent.LM_GEOLOCATOIN_POP_VALUE_LOGIN:
		case PGCommonSessionMessagesHandlerComponent.LM_GEOLOCATOIN_POP_VALUE_SESSION_CHG:
		case PGCommonSessionMessagesHandlerComponent.LM_GEOLOCATOIN_POP_VALUE_RE_LATLONG:{
			String header = GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_LOGIN);
			String message = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_LOGIN);

			NotificationMessageCenter.post(
					new DisableIAMButtonNotification(true));
			
			appContext.sessionState().gameManager().forcedSitOut(true);
			showPopUpForNJ(header,message);
		}
			break;
		case PGCommonSessionMessagesHandlerComponent.SESSION_TIME_LIMIT_EXCEEDED : {
			String title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
			// The NJ brand shows the limit in whole hours by integer division: 9,000,000 ms
			// divided by 3,600,000 gives 2, shown as "2hr", and the half hour is dropped. Other
			// brands show a fixed message.
			if(BaseApplicationController.instance().appContext().appConfig().isNJBrand()) {
				title = ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_title);
				Long time = USSessionMessageHandlerComponent.getSessionLimit();
				long hours =  time/(60*60*1000);
				showPopUpForNJ(title, String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), hours+"hr"));
			}else{
				showPopup(title, String.format(ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg)), null);
			}
		}
			break;
		case PGCommonSessionMessagesHandlerComponent.MTT_MAX_ALLOWED_GAMES_REACHED:
		{
			String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
			String message = ResourcesManager.getString(RR_basepokerapp.string.german_mtt_game_max_limit_exceeded);
			message = String.format(message);
			showPopup(title, message, null);
		}
		break;
		case PGCommonSessionMessagesHandlerComponent.BZGA_CHALLENGE_CLASSES:{
			String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
			String message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cooldownlimitremaining);
			// The server-supplied description is filled into the cooldown text.
			message = String.format(message, msg.getDescription());
			// A LinkedHashMap keeps the link order for the dialog; here it holds one label with
			// its address.
			LinkedHashMap<String, String> urls = new LinkedHashMap<String, String>();
			urls.put("bzga.de", "https://www.bzga.de");
			showPopup(title, message, urls);
		}
		break;
		case PGCommonSessionMessagesHandlerComponent.PARALLEL_GAME_PLAY_RESTRICTED_ERROR:{
			String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
			String message = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
			message = String.format(message);
			showPopup(title, message, null);
		}
		break;
		case PGCommonSessionMessagesHandlerComponent.PARALLEL_GAME_PLAY_RESTRICTED_ERROR_CFR:{
			String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
			String message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
			message = String.format(message);
			showPopup(title, message, null);
		}
		break;
		case PGCommonSessionMessagesHandlerComponent.PLAYER_SELEXCLUDED_IN_OASIS:{
			String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
			String message = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
			message = String.format(message);
			showPopup(title, message, null);
		}
		break;
		case PGCommonSessionMessagesHandlerComponent.OASIS_DOWN:{
			String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
			String message = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
			message = String.format(message);
			showPopup(title, message, null);
		}
		break;
		default:
			// Unknown ids show nothing and re-enable the button.
			System.out.println("GeoLocationShowPopupHandler - unknown pop ID, don't know what to do. Just Return");
			NotificationMessageCenter.post(
					new DisableIAMButtonNotification(false));
			break;
		}
	}


	/**
	 * The presenter is built on the calling thread. On the main thread every global presenter is
	 * removed first, so only this popup stays visible.
	 */
	private void showPopup(String title, String message, Map<String, String> urls) {
		final IDialogPresenter popupPresenter = BasicMessagePopupV2Presenter.okDialog(title, message, urls);

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				DialogManager.removeAllGlobalPresenters();
				DialogManager.showGlobalPresenter(popupPresenter);
			}});
	}

	/**
	 * Two dialogs are built and one is chosen on the main thread: Ontario brands get a plain OK
	 * dialog, and the others get OK plus More Info.
	 */
	private void showPopUpForNJ(String header, String message) {
		final IDialogPresenter popupPresenterForOnterio = BasicMessagePopupPresenter.okDialog( header, message);
		final IDialogPresenter popupPresenter = BasicMessagePopupPresenter.yesNoDialog(
				header, message, "Ok", "More Info",
				new BasicMessagePopupPresenter.Listener() {
					@Override
					public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean confirmed) {
						// The second button, More Info, reports confirmed as false and opens a web
						// view with the URL stored under MORE_INFO_URL in the external URLs.
						if (!confirmed) {
							String url = appContext.appConfig().getExternalUrls().get(PGCommonSessionMessagesHandlerComponent.MORE_INFO_URL);
							String title = "Geo Location FAQ";
							GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title);

							ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
						}
					}
				}
		);

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				DialogManager.removeAllGlobalPresenters();

				if( BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isOntarioBrand())
					DialogManager.showGlobalPresenter(popupPresenterForOnterio);
				else
					DialogManager.showGlobalPresenter(popupPresenter);
			}});
	}

	/**
	 * Set once in the constructor and used by every handler; onForceLogOutRequest also locks on
	 * it.
	 */
	private final AppContext appContext;

	/**
	 * Values written to GeoLocationMessageHandler.USER_LOCATION_STATUS by handleShowPopup.
	 */
	public static final int LOCATION_INVALID = 1;
	public static final int LOCATION_UNKNOWN = 2;
	public static final int LOCATION_INVALID_DEFAULT = 3;
	/**
	 * Popup ids for the transitions that disable the button and force a sit-out.
	 */
	public static final int LOCATION_CHANGE_VALID_TO_INVALID = 4;
	public static final int LOCATION_CHANGE_VALID_TO_UNKNOWN = 5;

	/**
	 * Popup ids for the transitions back to valid, which set the status to 0.
	 */
	public static final int LOCATION_CHANGE_INVALID_TO_VALID = 10;
	public static final int LOCATION_CHANGE_UNKNOWN_TO_VALID = 20;
	/**
	 * Key into the app config's external URL map for the More Info link.
	 */
	public static final String MORE_INFO_URL = "portal-geolocation-info-url";
	public static final int SESSION_TIME_LIMIT_EXCEEDED = 22;

	private static final int MTT_MAX_ALLOWED_GAMES_REACHED = 24;
	private static final int BZGA_CHALLENGE_CLASSES = 25;
	private static final int PARALLEL_GAME_PLAY_RESTRICTED_ERROR = 26;
	private static final int PARALLEL_GAME_PLAY_RESTRICTED_ERROR_CFR = 27;
	private static final int PLAYER_SELEXCLUDED_IN_OASIS = 28;
	private static final int OASIS_DOWN = 29;

	/**
	 * Compared with the ini file type of ClientConfig; only this value stores the general
	 * settings.
	 */
	private final int GRA_INI_FILE_NAME = 1;
	private final int ARA_INI_FILE_NAME = 0;

	/**
	 * Popup ids for geolocation checks. They share values with LOCATION_INVALID and the others,
	 * but only these constants appear as switch cases.
	 */
	private static final int LM_GEOLOCATOIN_POP_VALUE_LOGIN = 1;
	private static final int LM_GEOLOCATOIN_POP_VALUE_SESSION_CHG = 2;
	private static final int LM_GEOLOCATOIN_POP_VALUE_RE_LATLONG = 3;

	@MessageHandlerTag
	protected void onPopUpInfo(PopUpInfo message) {
		StringEx popUpMsg = message.getPopUpMsg();
		handlePopUpInfo(popUpMsg);
	}

	private void handlePopUpInfo(StringEx popUpMsg) {
		if (popUpMsg!=null) {
			int templateID = popUpMsg.getTemplateID();
			// only these server templates are shown as a popup
			switch (templateID) {
				case 203983:
				case 203984:
				case 203985:
				case 203986:
				break;
				default:
					LoggerD.d("PopUpInfo: not handled message with code: " + templateID);
					return;
			}
			StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
			// Rendered with the session string resolver and an empty number formatter before being
			// shown with the app name as title.
			String convertedMessage = StringExUtils.makeString(popUpMsg, appContext, stringExResolver, NumberFormatter.EMPTY, false);
			String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
			showPopup(title, convertedMessage, null);
		}
	}

	/**
	 * Cached by stringExUtils() and reset in makeRankString.
	 */
	private StringExUtils stringExUtils = null;

	/**
	 * The cache is cleared first, so a new StringExUtils is built against the current resolver.
	 * Null lines are skipped, and one trailing newline is removed. For example, "A\n" and "B\n"
	 * give "A\nB".
	 */
	private String makeRankString(List<StringEx> rankLines) {
		this.stringExUtils = null;
		StringExUtils stringExUtils = stringExUtils();
		String rankString = "";
		for (StringEx rankLine : rankLines) {
			String lineString = stringExUtils.makeString(rankLine);
			if (lineString!=null)
				rankString += lineString;
		}

		// An empty result is returned as is, so charAt is never called on an empty string.
		if (rankString==null || Strings.isNullOrEmpty(rankString)) return rankString;
		else {
			return (rankString.charAt(rankString.length()-1) == '\n') ?
					rankString.substring(0,rankString.length()-1) :
					rankString;
		}
	}

	/**
	 * Built lazily against the MTCT string resolver with flag true, unlike the single-use
	 * conversion in handlePopUpInfo, which passes false.
	 */
	protected StringExUtils stringExUtils() {
		if (stringExUtils==null) stringExUtils = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolverMtct(), NumberFormatter.EMPTY, true);
		return stringExUtils;
	}

	@MessageHandlerTag
	private void onFRSessionTimer(FRSessionTimer message) {
		final long time = message.getSessionTimeRemaining();
		LoggerD.d("FrSessionTimer onFRSessionTimer1-->" + message);
		if(appContext != null && appContext.sessionState() != null) {
			appContext.sessionState().backendDataState().setRemainingSessionTime(time);
		}
		if (remainingSessionTimeListener != null) {
			ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					if (remainingSessionTimeListener != null) {
						remainingSessionTimeListener.onRemainingSessionTime(PGCommonSessionMessagesHandlerComponent.this, time);
					}
				}});
		}
	}

	@MessageHandlerTag
	private void onSessionLimitLogout(SessionLimitLogout message) {
		if (log.isLoggableD()) {
			log.d("SessionLimitLogout message " + message.toString());
		}
		ThreadUtils.performOnMainThread(() -> {
			String message1 = ResourcesManager.getString(RR_basepokerapp.string.session_limit_logout);
			appContext.app().performDisconnect(AppConsts.DisconnectReason.USER_KICKED, message1);
		});
	}

	@MessageHandlerTag
	private void onForceLogOutRequest(ForceLogOutRequest message) {
		LoggerD.d("ForceLogOutRequest onForceLogOutRequest-->" + message.toString());
		final IDialogPresenter popupPresenter = BasicMessagePopupPresenter.okDialog(
				"Self-Exclusion", "You have been logged out as you opted for Self-Exclusion",
				new BasicMessagePopupPresenter.Listener() {
					@Override
					public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean confirmed) {
					}
				});

		ThreadUtils.performOnMainThread(() -> {
			synchronized (appContext) {
				if (appContext.sessionState() != null) {
					appContext.sessionState().gameManager().forcedSitOut(true);
					appContext.sessionState().gameManager().quitInactiveTables();
					appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
					DialogManager.removeAllGlobalPresenters();
					DialogManager.showGlobalPresenter(popupPresenter);
				}
			}
		});
	}
	
	@MessageHandlerTag
	public void handleTableReduceBalanceLimit(TableReduceBalanceLimit message) { 
		LoggerD.d("tableReduceBalanceLimit CommonSession-->" + message);
		if(appContext != null && appContext.sessionState() != null) {
			appContext.sessionState().backendDataState().setTableReduceBalanceLimit(message);
		}
	}

	/**
	 * Sends an empty request; the message carries no parameters.
	 */
	public void requestTableLimitBalance() {
		send(new RequestTableLimitBalance());
	}

	@MessageHandlerTag
	protected void onServerParamUpdateToClient(ServerParamUpdateToClient message) {
		if (message == null || message.getServerParamConfigMap() == null || message.getServerParamConfigMap().isEmpty()) return;
		Map params = message.getServerParamConfigMap();
		if(params.containsKey("SPAIN_DECREE_ENABLED")){
			// The comparison is exact and case-sensitive: "TRUE" enables it, while "true" or any
			// other value disables it.
			boolean enabled = params.get("SPAIN_DECREE_ENABLED").equals("TRUE");
			SpainSessionRouteCompanion.Companion.setSpainSessionEnabled(enabled);
		}
	}

}
