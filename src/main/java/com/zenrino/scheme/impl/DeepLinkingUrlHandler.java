/*
 * Routes deep-link URLs to screens of the poker app. process checks the URL, reads the MoneyType,
 * GameMode (or ScreenMode) and GameId query values, and validates them by source tag. It may run a
 * login route first, then either opens a lobby or web page through openLobbyActivity, or asks for
 * one tournament's details through requestLobbyDetailsData. Details requests are asynchronous: the
 * returned handle is kept in a shared field under a lock, and processTournamentInfo acts only on
 * the reply to the latest request, opening the details screen on the main thread. The context
 * field is set only by process, and the casino and sports URL helpers read it, so process must
 * have run before they are used.
 */
package com.zenrino.scheme.impl;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.Promotion;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyFreePlayActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.sngjp.ui.state.LobbySngJpActivityState;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.routing.core.RouteManager;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.WelcomeActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DeepLinkingUrlHandler implements IUrlSchemeHandler {
	/**
	 * Guards tournyDetailsReq, which is written in the login callback and read in the
	 * tournament-info callback.
	 */
	private final Object lock = new Object();

	/**
	 * Assigned at the start of every process call and read by getCasinoURL, getSportsURL and
	 * isAllowedCasinoGames.
	 */
	private AppContext context;
	/**
	 * Handle returned by the latest requestInfoBroadcast call; a reply counts only if its sender
	 * is this same object, and the field is reset to null once a reply is taken.
	 */
	private Object tournyDetailsReq;

	/**
	 * The only non-empty path accepted for lobby links; it selects the tournament details flow
	 * instead of a lobby.
	 */
	private final String PATH_DETAILS = "/Details";

	@Override
	public Result process(final PokerActivityState state, final UrlSchemeVo urlSchemeVo) {
		// Refreshed on every call, so the URL helpers below use the current application context.
		context = BaseApplicationController.instance().appContext();
		boolean newLobbyEnabled;
		final PokerGameMoneyType moneyType;

		AppConsts.GameMode gameMode;
		final Integer gameId;
		String customScheme = ResourcesManager.getString(RR_basepokerapp.string.custom_url_scheme);

		// A URL outside the custom scheme that starts with "ext_url:" is handed to the external
		// opener minus that prefix. If nothing follows the prefix, control falls through and the
		// scheme check below returns null.
		if (!urlSchemeVo.getUrl().startsWith(customScheme) && urlSchemeVo.getUrl().startsWith("ext_url:")) {
			String urlParts[] = urlSchemeVo.getUrl().split("ext_url:");
			if (!urlParts[1].isEmpty()) {
				NativeUtilityFactory.instance().openExternalDeepLinkUrl(urlParts[1]);
				return Result.DONE;
			}
		}

		// A null result means this handler does not take the URL; only the custom scheme with host
		// "Lobby" is handled past this point.
		if (!urlSchemeVo.getUrl().startsWith(customScheme)) {
			return null;
		}

		if (!customScheme.equals(urlSchemeVo.getScheme())) {
			return null;
		}

		if (!"Lobby".equals(urlSchemeVo.getHost())) {
			return null;
		}

		// Only "RM" and "PM" map to a money type; any other value or a missing one gives null.
		moneyType = moneyTypeFromString(urlSchemeVo.getQueryParams().get("MoneyType"));

		// GameMode is tried first, and ScreenMode is used when GameMode is missing or
		// unrecognised. For example, GameMode=XYZ&ScreenMode=CG gives CASH_GAME.
		if (urlSchemeVo.getQueryParams().get("GameMode") != null) {
			gameMode = gameModeFromString(urlSchemeVo.getQueryParams().get("GameMode"));
		} else {
			gameMode = null;
		}

		if (gameMode == null) {
			gameMode = gameModeFromString(urlSchemeVo.getQueryParams().get("ScreenMode"));
		}

		// A GameId that is not an integer, such as "12a", rejects the whole link; a missing or
		// empty one leaves gameId null.
		if (!StringUtils.isNullOrEmpty(urlSchemeVo.getQueryParams().get("GameId"))) {
			try {
				gameId = Integer.valueOf(urlSchemeVo.getQueryParams().get("GameId"));
			} catch (NumberFormatException e) {
				return null;
			}
		} else {
			gameId = null;
		}

		// Decides whether an anonymous user on the main menu is sent through the login route
		// instead of getting NOT_LOGGED.
		newLobbyEnabled = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();

		// Links with the AF source tag skip sanityLobby and use their own rule below; every other
		// source is checked by sanityLobby.
		if (urlSchemeVo.getSourceTag().equals(UrlSchemeBaseSourceTags.AF_DEEP_LINK)) {
			// Without a game id every mode passes; with one, only tournament and spins modes do
			if (gameMode == null) {
				// An AF link with no recognisable mode is not handled.
				return null;
			} else if (gameMode != AppConsts.GameMode.TOURNAMENTS && gameMode != AppConsts.GameMode.TOURNAMENTS_LIVE
					&& gameMode != AppConsts.GameMode.SIT_AND_GO && gameMode != AppConsts.GameMode.SNG_JP
					&& gameMode != AppConsts.GameMode.FREE_PLAY && gameId != null
					&& gameMode != AppConsts.GameMode.SPINS_OVERDRIVE) {
				return null;
			}

			//  User is not logged in
			if (!UrlSchemeManager.isUserLoggedIn(state)) {
				// If it is new lobby -> trigger login action and move
				if (newLobbyEnabled && state instanceof MainMenuActivityState) {
					// The login detour is taken only when the mode came from ScreenMode, meaning
					// no GameMode parameter was given.
					if (urlSchemeVo.getQueryParams().get("GameMode") == null) {
						HashMap<String, Object> args = new HashMap<>();
						args.put("LOGIN_INPUT_ACTION", InternalActionItems.DEEPLINK_SCREEN_MODE);
						// gameMode is reassigned above, so it is not effectively final; the lambda
						// needs this final copy.
						final AppConsts.GameMode loginGameMode = gameMode;
						// Navigation is deferred until the login route reports SUCCESS. Any other
						// outcome drops the link, and the callback returns null as its value.
						RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, args, success -> {
							if (success instanceof SUCCESS) {
								proceedToScreenFromAF(urlSchemeVo, state, moneyType, loginGameMode, gameId);
							}

							return null;
						});
						// DONE is returned at once, although the screen opens only later from the
						// callback.
						return Result.DONE;
					}
				}
				// Else -> Return not logged
				else {
					// Reached when the new lobby is off or the current state is not the main menu.
					return Result.NOT_LOGGED;
				}
			}

			// Reached when the user is already logged in, or when the new-lobby main menu link
			// carries a GameMode parameter.
			proceedToScreenFromAF(urlSchemeVo, state, moneyType, gameMode, gameId);
			return Result.DONE;
		} else {
			// Deep links from Indigo or PM are validated by sanityLobby
			if (!sanityLobby(urlSchemeVo.getPath(), moneyType, gameMode, gameId)) {
				return null;
			}

			// User is not logged in
			if (!UrlSchemeManager.isUserLoggedIn(state)) {
				// If it is new lobby -> trigger login action and move
				if (newLobbyEnabled && state instanceof MainMenuActivityState) {
					if (urlSchemeVo.getQueryParams().get("GameMode") == null) {
						HashMap<String, Object> args = new HashMap<>();
						args.put("LOGIN_INPUT_ACTION", InternalActionItems.DEEPLINK_SCREEN_MODE);
						final AppConsts.GameMode loginGameMode = gameMode;
						RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, args, success -> {
							if (success instanceof SUCCESS) {
								proceedToScreenFromIndigoAndPM(urlSchemeVo, state, moneyType, loginGameMode, gameId);
							}
							return null;
						});
						return Result.DONE;
					}
				}
				// else -> Return not logged
				else {
					return Result.NOT_LOGGED;
				}
			}

			proceedToScreenFromIndigoAndPM(urlSchemeVo, state, moneyType, gameMode, gameId);
			return Result.DONE;
		}
	}

	/**
	 * sanityLobby has already rejected every path other than empty and "/Details", and has ensured
	 * gameId is non-null for "/Details", so one of the two branches always applies.
	 */
	private void proceedToScreenFromIndigoAndPM(UrlSchemeVo urlSchemeVo, PokerActivityState state, PokerGameMoneyType moneyType, AppConsts.GameMode gameMode, Integer gameId) {
		if (urlSchemeVo.getPath() == null || urlSchemeVo.getPath().length() == 0) {
			openLobbyActivity(state, moneyType, gameMode, urlSchemeVo, 0);
		} else if (PATH_DETAILS.equals(urlSchemeVo.getPath())) {
			requestLobbyDetailsData(state, gameId);
		}
	}

	/**
	 * The choice is made by game id and mode. GameMode=SNG_JP&GameId=55 opens the Spins lobby with
	 * game 55 preselected, GameMode=SNG&GameId=55 requests tournament 55's details, and a link
	 * without GameId opens the plain lobby.
	 */
	private void proceedToScreenFromAF(UrlSchemeVo urlSchemeVo, PokerActivityState state, PokerGameMoneyType moneyType, AppConsts.GameMode gameMode, Integer gameId) {
		if (gameId == null) {
			openLobbyActivity(state, moneyType, gameMode, urlSchemeVo, 0);
		} else if ((gameMode == AppConsts.GameMode.SNG_JP || gameMode == AppConsts.GameMode.SPINS_OVERDRIVE) && gameId != null) {
			openLobbyActivity(state, moneyType, gameMode, urlSchemeVo, gameId);
		} else {
			requestLobbyDetailsData(state, gameId);
		}
	}

	@Override
	public Result processMessageToNavigate(final PokerActivityState activityState, final AppConsts.GameMode gameMode,
										   final UrlSchemeVo urlSchemeVo, final String path, final PokerGameMoneyType moneyType) {
		// Opens the lobby with no preselected game, because 0 is the "no game id" value in
		// openLobbyActivity.
		openLobbyActivity(activityState, moneyType, gameMode, urlSchemeVo, 0);
		return Result.DONE;
	}

	@Override
	public Result processPromohubTicketMessageToNavigate(final PokerActivityState activityState, final int gameId) {
		// The int is autoboxed into the Integer that requestLobbyDetailsData expects.
		requestLobbyDetailsData(activityState, gameId);
		return Result.DONE;

	}

	@Override
	public Result processSngjpPromohubTicketMessageToNavigate(final PokerActivityState activityState,
															  final AppConsts.GameMode gameMode, final UrlSchemeVo urlSchemeVo, final String path,
															  final PokerGameMoneyType moneyType, final int gameId) {
		// A non-zero gameId makes openLobbyActivity build OpeningData that carries the game id.
		openLobbyActivity(activityState, moneyType, gameMode, urlSchemeVo, gameId);
		return Result.DONE;

	}

	private boolean sanityLobby(final String path, final PokerGameMoneyType moneyType, final AppConsts.GameMode gameMode, final Integer gameId) {
		// Every mode except my tournaments requires a money type; a path is only allowed for tournament details
		if (gameMode == null) {
			return false;
		}

		// With a path, all three checks must pass: the path must be "/Details", a game id must be
		// present, and the mode must be tournaments, live tournaments, sit-and-go or free play.
		// For example, path "/Details" with GameMode=CG is rejected.
		if (!StringUtils.isNullOrEmpty(path)) {
			if (!PATH_DETAILS.equals(path)) {
				return false;
			}
			if (gameId == null) {
				return false;
			}
			if (!(gameMode == AppConsts.GameMode.TOURNAMENTS || gameMode == AppConsts.GameMode.TOURNAMENTS_LIVE
					|| gameMode == AppConsts.GameMode.SIT_AND_GO || gameMode == AppConsts.GameMode.FREE_PLAY)) {
				return false;
			}
		}
		// MY_TOURNAMENTS is the only mode accepted without MoneyType.
		if (moneyType == null && gameMode != AppConsts.GameMode.MY_TOURNAMENTS) {
			return false;
		}
		return true;
	}

	private void openLobbyActivity(PokerActivityState state, PokerGameMoneyType moneyType, AppConsts.GameMode gameMode, UrlSchemeVo urlSchemeVo, int gameId) {
		// The real-money flag is true only for REAL; PLAY and a null money type both store false.
		state.appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(moneyType == PokerGameMoneyType.REAL);
		state.appContext().sessionState().userSettings().save();
		// These stay empty for lobby modes. For web modes they become the page address, title and
		// analytics name, and url becomes null when sports or casino is unavailable.
		String gameTitle = "";
		String analyticsPage = "";
		Class stateClass = null;
		String url = "";
		// gameMode must be non-null, because a switch on a null enum throws NullPointerException;
		// both process paths reject a null mode before reaching here.
		switch (gameMode) {
			case CASH_GAME: {
				stateClass = LobbyRingActivityState.class;
				break;
			}
			case FF: {
				stateClass = LobbyPoolActivityState.class;
				break;
			}
			case TOURNAMENTS: {
				stateClass = LobbyMtctActivityState.class;
				break;
			}
			case TOURNAMENTS_LIVE: {
				stateClass = LobbyMtctLiveActivityState.class;
				break;
			}
			case SIT_AND_GO: {
				stateClass = LobbySngActivityState.class;
				break;
			}
			case FREE_PLAY: {
				stateClass = LobbyFreePlayActivityState.class;
				break;
			}
			case SNG_JP: {
				stateClass = LobbySngJpActivityState.class;
				break;
			}
			// Spins Overdrive reuses the Spins lobby state; the two are told apart later by
			// spinsRequestType.
			case SPINS_OVERDRIVE: {
				stateClass = LobbySngJpActivityState.class;
				break;
			}
			case MY_TOURNAMENTS: {
				stateClass = LobbyMyRegistrationsActivityState.class;
				break;
			}
			case SPORTS: {
				url = getSportsURL();
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn);
				analyticsPage = "sports_page";
				break;
			}
			case CASHIER:
				url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
				break;
			case MY_ACCOUNTS:
				url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:user-account-url");
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_account_settings);
				analyticsPage = "account_page";
				break;
			case MY_TICKETS:
				url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:myTickets");
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_my_tickets);
				analyticsPage = "my_tickets_page";
				break;
			// ptype, pid and ppath are saved together as a Promotion in the app settings. The page
			// address is chosen in this order: a purl value, a pattern URL when ptype is
			// non-empty, or the default promotions URL.
			case PROMOTIONS:
				String type = null;
				String value = null;
				String path = null;

				if (urlSchemeVo.getQueryParams().containsKey("ptype")) {
					type = urlSchemeVo.getQueryParams().get("ptype");
				}

				if (urlSchemeVo.getQueryParams().containsKey("pid")) {
					value = urlSchemeVo.getQueryParams().get("pid");
				}

				if (urlSchemeVo.getQueryParams().containsKey("ppath")) {
					path = urlSchemeVo.getQueryParams().get("ppath");
				}

				String promoUrl = null;
				if (urlSchemeVo.getQueryParams().containsKey("purl")) {
					promoUrl = urlSchemeVo.getQueryParams().get("purl");
				}

				AppContext context = BaseApplicationController.instance().appContext();
				Promotion promotion = new Promotion(type, value, path);
				context.appSettings().setPromotion(promotion);

				if (promoUrl != null) {
					try {
						// purl arrives percent-encoded, so "a%20b" decodes to "a b". If decoding
						// fails, url stays "".
						url = URLDecoder.decode(promoUrl, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				} else if (type != null && !type.isEmpty()) {
					url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:dl_promotions_pat_promoid_url");
				} else {
					url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:dl_promotions_def_promoid_url");
				}
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions);
				analyticsPage = "promotions_page";
				break;
			case M_LIFE:
				url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:mlife");
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_mlife);
				analyticsPage = "mlife_page";
				break;
			case MISSIONS:
				url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:missions");
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions);
				analyticsPage = "Missions_page";
				break;
			case LEADERSHIP_BOARD:
				url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "static:leaderboards");
				gameTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_leaderboards);
				analyticsPage = "leaderboard_page";
				break;
			case CASINO:
				url = getCasinoURL();
				break;
		}
		// Tablets and phones route lobby modes differently: a tablet without a game id opens the
		// main menu with lobby opening data, while a phone always opens the lobby state itself.
		if (NativeUtilityFactory.instance().isTablet()) {
			if (isGameLobbyMode(gameMode)) {
				if (gameId != 0) {
					LobbyBaseActivityState.OpeningData data;
					if (gameId != 0) {
						data = new LobbyBaseActivityState.OpeningData(moneyType, null, gameId);
					} else {
						data = new LobbyBaseActivityState.OpeningData(moneyType);
					}
					if (gameMode == AppConsts.GameMode.SPINS_OVERDRIVE) {
						// Tells the shared Spins lobby which request type to load, since both
						// Spins modes map to the same state class.
						data.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
					} else if (gameMode == AppConsts.GameMode.SNG_JP) {
						data.spinsRequestType = SpinsType.SPINS.getRequestType();
					}
					state.startActivityState(BaseActivityStateFactory.stateForBaseClass(stateClass), data);
				} else {
					// The main menu receives the mode and money type through OPEN_LOBBY and
					// handles the lobby itself on tablets.
					MainMenuActivityState.OpeningLobbyData data = new MainMenuActivityState.OpeningLobbyData(MainMenuActivityState.OpenReason.OPEN_LOBBY, gameMode, moneyType, null);
					state.startActivityState(ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class), data);
				}
			} else if (gameMode == AppConsts.GameMode.CASINO) {
				// url is null when getCasinoURL refuses casino for this country, and then nothing
				// opens.
				if (url != null) {
					openExternalUrl(url);
				}
			} else {
				// Non-lobby, non-casino modes open in the in-app web screen; an empty url is
				// ignored there.
				if (url != null) {
					openInternalUrl(url, gameTitle, analyticsPage);
				}
			}
		} else {
			// On phones a non-null stateClass marks a lobby mode, in place of the isGameLobbyMode
			// test used on tablets.
			if (stateClass != null) {
				LobbyBaseActivityState.OpeningData data;
				if (gameId != 0) {
					data = new LobbyBaseActivityState.OpeningData(moneyType, null, gameId);
				} else {
					data = new LobbyBaseActivityState.OpeningData(moneyType);
				}
				if (gameMode == AppConsts.GameMode.SPINS_OVERDRIVE) {
					data.spinsRequestType = SpinsType.SPINS_OVERDRIVE.getRequestType();
				} else if (gameMode == AppConsts.GameMode.SNG_JP) {
					data.spinsRequestType = SpinsType.SPINS.getRequestType();
				}
				state.startActivityState(BaseActivityStateFactory.stateForBaseClass(stateClass), data);
			} else if (gameMode == AppConsts.GameMode.CASINO) {
				if (url != null) {
					openExternalUrl(url);
				}
			} else {
				if (url != null) {
					openInternalUrl(url, gameTitle, analyticsPage);
				}
			}
		}
	}

	/**
	 * The LOGIN route action runs even for a user who is already logged in, and the details are
	 * requested only after it reports SUCCESS.
	 */
	private void requestLobbyDetailsData(final PokerActivityState activityState, final Integer gameId) {
		HashMap<String, Object> args = new HashMap<>();
		args.put("LOGIN_INPUT_ACTION", InternalActionItems.DEEPLINK_SCREEN_MODE);

		RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, args, success -> {
			if (success instanceof SUCCESS) {
				// The progress dialog stays up until processTournamentInfo hides it, and only when
				// the requesting state is still the one on top.
				activityState.showProgressDialog(null);

				// The lock is held across both the request and the assignment, so a reply on
				// another thread cannot compare its sender before the handle is stored.
				synchronized (lock) {
					Set<Integer> tournaments = new HashSet<>();
					tournaments.add(gameId);
					tournyDetailsReq = activityState.appContext().sessionState().tournamentsManager().getTournamentInfoGetter().requestInfoBroadcast(tournaments, null, new PGTournamentInfoGetter.Listener() {
						@Override
						public void onTournamentInfoFetched(Object sender, Map<Integer, PGMtctLobbyEntry> mttMap, Map<Integer, PGSngJpLobbyEntry> sngJPMap) {
							// Only the MTT map is used. A game id missing from it, or a null map,
							// yields null, and then no details screen opens.
							processTournamentInfo(sender, activityState, mttMap != null ? mttMap.get(gameId) : null);
						}
					});
				}

			}
			return null;
		});
	}

	private void processTournamentInfo(final Object sender, final PokerActivityState activityState, final PGMtctLobbyEntry lobbyEntry) {
		synchronized (lock) {
			// A reply from an earlier request, or a second reply to the same request, is ignored
			// because the stored handle no longer matches or was already cleared.
			if (tournyDetailsReq != sender) {
				return;
			}

			tournyDetailsReq = null;
		}

		// Screen changes are posted to the main thread because this callback may arrive on another
		// thread.
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				// a login in between puts the logged-in lobby in place of the lobby that asked, once
				// the login screen has closed
				BaseActivityState top = (BaseActivityState) ActivityStateStack.getTopState();
				if (activityState instanceof MainMenuActivityState && top instanceof WelcomeActivityState) {
					// While the welcome screen is on top of a main-menu request, the same runnable
					// is posted again every 100 ms until that screen is gone.
					ThreadUtils.performOnMainThreadWithDelay(this, 100);
					return;
				}
				if (top == activityState || activityState instanceof MainMenuActivityState && top instanceof MainMenuActivityState) {
					activityState.hideProgressDialog();
					// The details screen is started from the current top state rather than from
					// activityState, which may have been replaced by a newer main menu instance.
					openMttLobbyDetailsActivity(top, lobbyEntry);
				}
			}
		});
	}

	private void openMttLobbyDetailsActivity(final BaseActivityState activityState, final PGMtctLobbyEntry lobbyEntry) {
		// A null entry means the tournament was not found in the reply, so nothing opens.
		if (lobbyEntry == null) {
			return;
		}

		activityState.startActivityState(BaseActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class),
				new LobbyDetailsActivityState.LobbyDetailsOpeningData(lobbyEntry, lobbyEntry.getMoneyType(), false));
	}

	private PokerGameMoneyType moneyTypeFromString(String moneyType) {
		if (moneyType == null) {
			return null;
		}
		switch (moneyType) {
			case "PM":
				return PokerGameMoneyType.PLAY;
			case "RM":
				return PokerGameMoneyType.REAL;
		}

		return null;
	}

	/**
	 * Several aliases map to one mode: "MTT" and "MTCT" both give TOURNAMENTS, and "SNG_JP",
	 * "SNGJP" and "SNGJP_ULTRA" all give SNG_JP. Matching is case-sensitive, and unknown strings
	 * give null.
	 */
	private AppConsts.GameMode gameModeFromString(String mode) {
		if (mode == null) {
			return null;
		}
		switch (mode) {
			case "CG":
				return AppConsts.GameMode.CASH_GAME;
			case "FF":
				return AppConsts.GameMode.FF;
			case "MTT":
			case "MTCT":
				return AppConsts.GameMode.TOURNAMENTS;
			case "MTCT_LIVE":
			case "MTT_LIVE":
				return AppConsts.GameMode.TOURNAMENTS_LIVE;
			case "SNG":
				return AppConsts.GameMode.SIT_AND_GO;
			case "SNG_JP":
			case "SNGJP":
			case "SNGJP_ULTRA":
				return AppConsts.GameMode.SNG_JP;
			case "SNGJP_OVERDRIVE":
				return AppConsts.GameMode.SPINS_OVERDRIVE;
			case "M_T":
				return AppConsts.GameMode.MY_TOURNAMENTS;
			case "CASHIER":
				return AppConsts.GameMode.CASHIER;
			case "MY_ACCOUNTS":
				return AppConsts.GameMode.MY_ACCOUNTS;
			case "MY_TICKETS":
				return AppConsts.GameMode.MY_TICKETS;
			case "PROMOTIONS":
				return AppConsts.GameMode.PROMOTIONS;
			case "MISSIONS":
				return AppConsts.GameMode.MISSIONS;
			case "MTCT_FREE_TILE":
				return AppConsts.GameMode.FREE_PLAY;
			case "M_LIFE":
				return AppConsts.GameMode.M_LIFE;
			case "Leadership_Boards":
				return AppConsts.GameMode.LEADERSHIP_BOARD;
			case "SPORTS":
				return AppConsts.GameMode.SPORTS;
			case "CASINO":
				return AppConsts.GameMode.CASINO;
			default:
				return null;
		}
	}

	/**
	 * Public entry for opening a URL in the in-app web screen; a null or empty url does nothing.
	 */
	public void openInternalUrl(String url, String gameTitle, String analyticsPage) {
		if (Strings.isNullOrEmpty(url)) {
			return;
		}

		GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, gameTitle, analyticsPage);
		FragmentStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
	}

	/**
	 * A missing country list allows casino everywhere. Otherwise the flag decides how the list is
	 * read. With the whitelist flag true and the country listed, true == true allows casino. With
	 * the flag false and the country listed, false == true blocks it. With the flag false and the
	 * country not listed, false == false allows it.
	 */
	protected boolean isAllowedCasinoGames() {
		PokerAppConfig appConfig = context.appConfig();
		ArrayList<String> list = appConfig.getAllowedCountriesCasino();
		if (list == null) {
			return true;
		}

		return appConfig.isAllowedCountriesCasinoWhiteList() == list.contains(context.appState().getLocationCountryCode());
	}

	/**
	 * Returns null when casino is not allowed; otherwise the app config chooses between the
	 * external URL and the lobby URL.
	 */
	public String getCasinoURL() {
		if (isAllowedCasinoGames()) {
			if (context.appConfig().shouldOpenCasinoExternal()) {
				return ToolBox.resolveUrl(context, "casino:external-url");
			} else {
				return ToolBox.resolveUrl(context, "casino:lobby-url");
			}
		}
		return null;
	}

	/**
	 * Returns null when sports is disabled, and openLobbyActivity then opens nothing for SPORTS.
	 */
	public String getSportsURL() {
		PokerAppConfig appConfig = context.appConfig();
		if (appConfig.isSportsEnabled()) {
			return ToolBox.resolveUrl(context, "sports:lobby-url-new");
		}
		return null;
	}

	private void openExternalUrl(String url) {
		NativeUtilityFactory.instance().openExternalUrl(url);
	}

	/**
	 * Returns null, so payment data is not handled here.
	 */
	@Override
	public Result processGpayData(final PokerActivityState activityState, final Object json) {
		return null;
	}

	/**
	 * Lists the eight modes that open a native lobby; on tablets every other mode goes to the
	 * casino or web branch.
	 */
	private boolean isGameLobbyMode(final AppConsts.GameMode mode) {
		return mode == AppConsts.GameMode.CASH_GAME || mode == AppConsts.GameMode.FF
				|| mode == AppConsts.GameMode.TOURNAMENTS || mode == AppConsts.GameMode.TOURNAMENTS_LIVE
				|| mode == AppConsts.GameMode.SIT_AND_GO || mode == AppConsts.GameMode.SNG_JP
				|| mode == AppConsts.GameMode.FREE_PLAY || mode == AppConsts.GameMode.SPINS_OVERDRIVE;
	}

	/**
	 * Returns null, so messages sent to native are not handled here.
	 */
	@Override
	public Result processMessageToNative(final PokerActivityState activityState, final String path) {
		return null;
	}
}
