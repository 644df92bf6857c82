package com.zenrino.app;

import com.zenrino.auth.WhiteLabelAuthStateMachine;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.core.manager.UserInteractionManager;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.factories.IConfigClassFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.factories.impl.FactoryClubContainer;
import com.zenrino.factories.impl.WhiteLabelActivityStateFactory;
import com.zenrino.factory.DroidAnimationFactory;
import com.zenrino.factory.DroidResourceIdFactory;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.factory.impl.WhiteLabelActivityContainerFactory;
import com.zenrino.factory.impl.WhiteLabelDialogContainerFactory;
import com.zenrino.factory.impl.WhiteLabelViewFactory;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.LoggerD;

/**
 * Base application that assembles the white-label factories and reacts to foreground and
 * background changes. Subclasses choose the configuration through createFactoryClub().
 */
public abstract class WhiteLabelPokerApplication extends BaseApplication {
  /**
   * Starts false, so the first foreground event never starts a reconnect. It is updated at the end
   * of each appForegrounded call that gets past the inactivity check.
   */
  private boolean wasInBackground = false;

  @Override
  public void onApplicationCreated() {
    IFactoryClub factoryClub_ = createFactoryClub();
    new WhiteLabelApplicationController().initialize(factoryClub_);
  }

  /**
   * Builds the fixed white-label factory set around the three factories the caller supplies. The
   * portrait and new-lobby flags are read only once here, so a later brand config change does not
   * reach the container or view factories.
   */
  protected IFactoryClub createFactoryClub(IConfigClassFactory configClassFactory_,
                                           BaseActivityOptionsFactory baseActivityOptionsFactory_,
                                           BaseAppPrimitiveFactory baseAppPrimitiveFactory_) {
    DroidNativeUtilityFactory nativeUtilityFactory = new DroidNativeUtilityFactory(this);
    WhiteLabelActivityStateFactory applicationStateFactory_ = new WhiteLabelActivityStateFactory(null);
    WhiteLabelActivityContainerFactory activityContainerFactory_ = new WhiteLabelActivityContainerFactory(null,isPortraitModeEnabled(baseAppPrimitiveFactory_),isNewLobbyEnabled(baseAppPrimitiveFactory_));
    WhiteLabelViewFactory viewFactory_ = new WhiteLabelViewFactory(null,isPortraitModeEnabled(baseAppPrimitiveFactory_),isNewLobbyEnabled(baseAppPrimitiveFactory_));
    WhiteLabelDialogContainerFactory dialogContainerFactory_ = new WhiteLabelDialogContainerFactory();
    DroidResourceIdFactory resourceIdFactory_ = new DroidResourceIdFactory();
    DroidAnimationFactory animationFactory_ = new DroidAnimationFactory();
    return new FactoryClubContainer(configClassFactory_,
        applicationStateFactory_,
        activityContainerFactory_,
        baseActivityOptionsFactory_,
        viewFactory_,
        dialogContainerFactory_,
        nativeUtilityFactory,
        baseAppPrimitiveFactory_,
        resourceIdFactory_,
        animationFactory_);
  }


  protected abstract IFactoryClub createFactoryClub();

  /**
   * A null factory or a null brand config counts as the feature being off.
   */
  public boolean isPortraitModeEnabled(BaseAppPrimitiveFactory baseAppPrimitiveFactory_) {
    return
        baseAppPrimitiveFactory_!= null &&
            baseAppPrimitiveFactory_.getBrandCustomizationConfig() != null &&
            baseAppPrimitiveFactory_.getBrandCustomizationConfig().isPortraitDialogEnabled();
  }

  public boolean isNewLobbyEnabled(BaseAppPrimitiveFactory baseAppPrimitiveFactory_) {
    return
            baseAppPrimitiveFactory_!= null &&
                    baseAppPrimitiveFactory_.getBrandCustomizationConfig() != null &&
                    baseAppPrimitiveFactory_.getBrandCustomizationConfig().isNewLobbyEnabled();
  }

  /**
   * Handle app foreground/background status changes
   *
   * @param isForeground true if app is in foreground, false if in background
   */
  @Override
  public void appForegrounded(boolean isForeground) {
    LoggerD.d("Android35 Fix: App foreground status changed to: " + isForeground + ", wasInBackground: " + wasInBackground);
    LoggerD.d("Android35 Fix: App foreground status changed to: " + ((BaseApplicationController.instance()!=null)+", wasInBackground: " + wasInBackground+ ", appContext: "+((BaseApplicationController.instance()!=null && BaseApplicationController.instance().appContext()!=null)?"not null":"null") + ", sessionState: "+((BaseApplicationController.instance()!=null) ? ((BaseApplicationController.instance().appContext()!=null && BaseApplicationController.instance().appContext().sessionState()!=null)?"not null":"null") + ", sessionState: "+ ((BaseApplicationController.instance()!=null && BaseApplicationController.instance().appContext()!=null && BaseApplicationController.instance().appContext().sessionState() != null)
            ? (BaseApplicationController.instance().appContext().sessionState().serverUserProfile()!=null?"not null":"null")
            : "null" ):"null" )));

    // Runs on both transitions. When it reports a timeout, the method returns early, so
    // wasInBackground and the background status keep their previous values.
    if(checkForInactivityTimeout(!isForeground)) {
      LoggerD.d("Android35 Fix: App foreground checkForInactivityTimeout and its is reached logout user");
      return;
    }

    // Reconnects only on a real background-to-foreground transition. It also needs an app context
    // that has no session state, or a session with no server user profile.
    if (isForeground && wasInBackground) {
      if(BaseApplicationController.instance() != null
          && BaseApplicationController.instance().appContext() != null
          && ((BaseApplicationController.instance().appContext().sessionState() != null && BaseApplicationController.instance().appContext().sessionState().serverUserProfile() == null) || BaseApplicationController.instance().appContext().sessionState() == null)){
        // The flag is set before the attempt, so isRELoginTriggered can report true even when the
        // reconnection is skipped or fails.
        BaseApplicationController.instance().appContext().setReLoginTriggered(true);
        attemptReconnectionIfNeeded();
        LoggerD.d("Android35 Fix: App returning from background, initiating reconnection process");
      }
    }

    // Background stores true and foreground clears it, for use on the next call.
    wasInBackground = !isForeground;
    if (BaseApplicationController.instance() != null && BaseApplicationController.instance().appContext() != null) {
      BaseApplicationController.instance().appContext().setAppBackgroundStatus(!isForeground);
    }

  }

  /**
   * When the session can be restored and a PokerActivityState is on top, this shuts down the current
   * backend and connects straight to the backend with the saved user name and SSO value. Any
   * exception is logged and swallowed, so the lifecycle callback never throws from here.
   */
  private void attemptReconnectionIfNeeded() {
    try {
      AppContext appContext = BaseApplicationController.instance().appContext;
      
      // Check if the user was previously logged in
      if (WhiteLabelAuthStateMachine.canRestoreSession(appContext)) {
        LoggerD.d("Android35 Fix: Starting connection cleanup and reconnection process");

        // Shutting down first keeps the old connections and threads from running alongside the new
        // ones. Only the top state below can open the new ones, so without it nothing is shut down.
        if (ActivityStateStack.getTopState() instanceof PokerActivityState
            && appContext.sessionState() != null && appContext.sessionState().backend() != null) {
          LoggerD.d("Android35 Fix: Shutting down existing backend connections and threads");
          appContext.sessionState().backend().shutdown();
        }
        LoggerD.d("Android35 Fix: Backend shutdown completed");

        // Get the current active state and trigger reconnection
        BaseActivityState stateObject = (BaseActivityState) ActivityStateStack.getTopState();

        // Only a PokerActivityState on top gets a new connection. With any other top state, the
        // backend was left running above.
        if (stateObject instanceof PokerActivityState  ) {
          PokerActivityState currentState = (PokerActivityState) stateObject;
          
          // Get connection settings from the application context

          SavedConnectionSettingsVo stateData = appContext.appSettings().connectionSettings();
          String deviceIC = appContext.appSettings().deviceSettings().getLastAssignedUCID();
          
          LoggerD.d("Android35 Fix: Initiating direct backend connection, skipping POS login for user: " + stateData.getUserName());
          
          WhiteLabelAuthStateMachine.connectDirectToBackend(
            currentState,
            stateData.getUserName(),
            stateData.getSso(),
            deviceIC,
              null
          );
          
          LoggerD.d("Android35 Fix: Direct backend connection initiated successfully");
        }
      }
    } catch (Exception e) {
      LoggerD.e("Android35 Fix: Error in attemptReconnectionIfNeeded: " + e.getMessage(), e);
    }
  }

  /**
   * Checks user inactive state is more than configured inactivity timeout for client-side logout.
   *
   * @return true if user inactive state is more than configured inactivity timeout otherwise false.
   */
  private boolean checkForInactivityTimeout(boolean isAppInBackground) {
    AppContext appContext = BaseApplicationController.instance().appContext();
    if (appContext!= null && appContext.appConfig() != null && appContext.appConfig().isClientInactivityEnabled())
      return checkUserInActivityStatus(isAppInBackground,UserInteractionManager.getInstance().getLatestInactivityTimeStamp());
    return false;
  }

  /**
   * Check if User Inactive time is more than configured inactivity time than logout client
   *
   * @return true if user is inactive more than configured inactivity time otherwise false.
   */
  public boolean checkUserInActivityStatus(boolean isAppInBackground,long latestActivityTimeStamp) {
    AppContext appContext = BaseApplicationController.instance().appContext();
    if (appContext != null
        && appContext.sessionState() != null
        && appContext.factoryClub() != null && appContext.factoryClub().primitiveFactory() != null
        && appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig() != null) {
      USSessionMessageHandlerComponent obj = (USSessionMessageHandlerComponent) (appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled() ?
              appContext.sessionState().componentManager() : appContext.appState().getComponentManager())
              .getComponent("USSessionMessageHandlerComponent");
      if (obj != null) {
        return obj.checkUserInactivityTime(isAppInBackground,latestActivityTimeStamp);
      }
    }
    return false;
  }
}
