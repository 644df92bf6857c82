/*
 * A plain holder of per-event switches, returned by
 * ISnowplowConfig.getSnowplowTrackingEventsConfig beside the global isSnowplowAnalyticsEnabled
 * flag. It has no constructor logic, accessors or checks. Every field is a public mutable boolean,
 * so any code holding the instance can flip an event. A freshly constructed instance has all of
 * them false, because Java starts boolean fields that way.
 */
package com.zenrino.snowplow.core.config;

/**
 * Which events the Snowplow tracker sends, one switch per event, as the remote config gives them.
 * A switch left out of the config is off.
 */
public class SnowplowTrackingEventsConfig {

    /**
     * Names mix plain forms, an Event suffix and an EventEnabled suffix, as in accessCGLobby,
     * depositEvent and buyInSuccessEventEnabled; each switch is known only by its exact field
     * name.
     */
    public boolean accessCGLobby;
    public boolean accessFFLobby;
    public boolean accessForgotPassswordPage;
    public boolean accessFreePlayLobby;
    public boolean accessSNGJPLobby;
    public boolean accessSNGLobby;
    public boolean accessScreenLockPage;
    public boolean accessTournamentLiveLobby;
    public boolean accessTournamentLobby;
    public boolean backendLoginFailedEvent;
    public boolean buyInSuccessEventEnabled;
    public boolean cashGameBuyInSuccessEvent;
    public boolean cashSitHereClickedEvent;
    public boolean danskespilLoginEvent;
    public boolean depositEvent;
    public boolean failedToJoinPoolEvent;
    public boolean failedToJoinTableEvent;
    public boolean lobbyMoneyTypeChangeEvent;
    public boolean logRegistrationEvent;
    public boolean loginFailedEvent;
    public boolean loginSuccessEvent;
    public boolean loginWorkflowEvent;
    public boolean logoutEvent;
    public boolean mtctBuyInClickedEvent;
    public boolean poolBuyInSuccessEvent;
    public boolean poolSitHereClickedEvent;
    public boolean popupEvent;
    public boolean postLoginEvent;
    public boolean preSelectionButtonsSelected;
    public boolean reEntryConfirmEvent;
    public boolean reEntryDeclineEvent;
    public boolean registrationCompleteEvent;
    public boolean registrationStartEvent;
    public boolean rematchConfirmEvent;
    public boolean rematchDeclineEvent;
    public boolean replayDeclineEvent;
    public boolean replyConfirmEvent;
    public boolean screenLockToggleClickedEvent;
    public boolean seatedAtTableEventEnabled;
    public boolean setAutoMuckEvent;
    public boolean setAutoPostBlindsEvent;
    public boolean setBetSliderTapToIncrementEvent;
    public boolean setFourColorDeckEvent;
    public boolean setSoundEvent;
    public boolean setTableAutoFocusEvent;
    public boolean setVibrateEvent;
    public boolean sngJpPlayNowClickedEvent;
    public boolean sngJpRegisteredEvent;
    public boolean sngJpReplayDeclineEvent;
    public boolean sngJpReplyConfirmEvent;
    public boolean sngJpUnregisteredEvent;
    public boolean touchIdLoginSuccessEvent;
    public boolean tournamentFinishedEvent;
    public boolean tournamentRegisteredEvent;
    public boolean tournamentUnregisteredEvent;
    /**
     * trackBadConnectionStatus, trackConnectionRestored, trackDisconnected and
     * trackPlayMoneyConnectionEstablished share their names with ISnowplowTracker methods; that
     * interface's trackLoggedIn and trackLoggedOut have no switch of the same name.
     */
    public boolean trackBadConnectionStatus;
    public boolean trackConnectionRestored;
    public boolean trackDisconnected;
    public boolean trackLifeCycleEventsEnabled;
    public boolean trackPlayMoneyConnectionEstablished;
    public boolean trackSitFailed;
}
