/*
 * Configures the concrete Android application. createFactoryClub builds a config factory, an
 * activity options factory with a light background, and a primitive factory holding the brand
 * settings and URL scheme handlers, then passes them to the parent's three-argument
 * createFactoryClub. The parent's onApplicationCreated uses that club to initialize the
 * controller; the override here runs it first and only then registers usage trackers, the system
 * language and the tracker portal on the app state. That order matters because each registration
 * reads BaseApplicationController.instance(), which is set only once the controller has been
 * initialized.
 */
package com.zenrino.app;

import android.content.res.Resources;

import com.zenrino.DroidGpayImpl;
import com.zenrino.GpayUrlHandler;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.factories.IConfigClassFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.factories.impl.PartyPokerPrimitiveFactory;
import com.zenrino.factory.impl.WhiteLabelDroidConfigFactory;
import com.zenrino.impl.WhiteLabelBwinExShemeUrlHandler;
import com.zenrino.impl.WhiteLabelBwinShemeUrlHandler;
import com.zenrino.impl.WhiteLabelDepositUrlHandler;
import com.zenrino.impl.WhiteLabelDocumentUploadUrlHandler;
import com.zenrino.impl.WhiteLabelPromotionsUrlHandler;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.impl.DeepLinkingUrlHandler;
import com.zenrino.scheme.impl.RAFUrlHandler;
import com.zenrino.scheme.impl.UtilityUrlHandler;
import com.zenrino.snowplow.SnowplowTracker;
import com.zenrino.trackers.DroidAppsFlyerTracker;
import com.zenrino.trackers.DroidFirebaseCustomCrashTracker;
import com.zenrino.trackers.DroidGoogleTagManagerTracker;
import com.zenrino.trackers.DroidPlayerMetricTracker;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.ActivityOption;

import java.util.HashMap;

public class PartyPokerApplication extends PartyPokerWhiteLabelApplication {

   @Override
   public void onApplicationCreated() {

       super.onApplicationCreated();

       // Five usage trackers; three of them take the application and the app context, two take
       // nothing.
       IAppUsageTracker[] trackers = new IAppUsageTracker[]{new DroidAppsFlyerTracker(this,
              BaseApplicationController.instance().appContext()),
              new DroidPlayerMetricTracker(),
              new DroidGoogleTagManagerTracker(this, BaseApplicationController.instance().appContext()),
              new DroidFirebaseCustomCrashTracker(),
              new SnowplowTracker(this, BaseApplicationController.instance().appContext())
                                                                    };
       BaseApplicationController.instance().appContext().appState().registerTrackers(trackers);
       // The language comes from the system Resources configuration, e.g. "en" for an English
       // device locale.
       BaseApplicationController.instance().appContext().appState().setUserLanguage(Resources.getSystem().getConfiguration().locale.getLanguage());

       // A single Tracker instance is registered as the only portal.
       ITrackerPortal[] trackerPortals = {new Tracker()};
       BaseApplicationController.instance().appContext().appState().registerTrackerPortalsList(trackerPortals);
   }

  @Override
  protected IFactoryClub createFactoryClub() {

      final IConfigClassFactory configFactory = new WhiteLabelDroidConfigFactory();

      // The light-background transition is the default option set, and the options factory starts
      // with an empty map.
      ActivityOption activityStateTransition = ActivityOption.make(ActivityOption.Background.LIGHT);
      final BaseActivityOptionsFactory activityOptionsFactory = new BaseActivityOptionsFactory(new HashMap<>(),
              activityStateTransition);

      // Brand settings and the URL scheme handlers are handed to the primitive factory; the
      // payment handler is the only one given the application itself.
      final BaseAppPrimitiveFactory primitiveFactory = new PartyPokerPrimitiveFactory(
              new BrandConfig(),new UrlSchemeManager(new IUrlSchemeHandler[]{new DeepLinkingUrlHandler(),
                                                                             new WhiteLabelPromotionsUrlHandler(),
                                                                             new WhiteLabelDepositUrlHandler(),
                                                                             new WhiteLabelDocumentUploadUrlHandler(),
                                                                             new WhiteLabelBwinExShemeUrlHandler(),
                                                                             new WhiteLabelBwinShemeUrlHandler(),
                                                                             new UtilityUrlHandler(),
                                                                             new RAFUrlHandler(),
                                                                             new GpayUrlHandler(new DroidGpayImpl(), this)}));

      // The parent fills in the Android-side factories around these three.
      return createFactoryClub(configFactory,
              activityOptionsFactory,
              primitiveFactory);
  }

  /**
   * Turns off three display flags inherited from WhiteLabelBrandConfiguration: the UK licence at
   * login, help on the portrait login screen, and the blurred welcome background.
   */
  private static class BrandConfig extends WhiteLabelBrandConfiguration
  {
    BrandConfig()
    {
      displayUKLicenseAtLogin = false;
      displayHelpOnLoginPotraitMode = false;
      blurBackgroundOnWelcome = false;
    }
  }
}
