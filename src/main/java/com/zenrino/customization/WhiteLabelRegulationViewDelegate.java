/*
 * Handles taps on regulation icons: each known item id is mapped to a URL, taken from the app
 * config's external URL map or, for responsible gaming, resolved through ToolBox. Some ids also
 * send a tracking event. The licence-info id instead toggles a licence view on lobby states. A
 * resolved interdiction URL opens inside the app as a GeneralWebActivityState, and any other
 * resolved URL goes to the external URL opener.
 */
package com.zenrino.customization;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;

public class WhiteLabelRegulationViewDelegate implements IRegulationIconsViewDelegate {

    private static WhiteLabelRegulationViewDelegate instance;

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static WhiteLabelRegulationViewDelegate instance() {
        if (instance == null) {
            instance = new WhiteLabelRegulationViewDelegate();
        }
        return instance;
    }

	@Override
	public void handleTableRegViewIconClick(PokerActivityState activityState,
			Object itemId) {
		String resolvedURL = null;
		// Ids are compared with ==, so itemId must be the same constant object from
		// WhiteLabelRegulationItemIds, not an equal copy.
		if (itemId == WhiteLabelRegulationItemIds.RESPONSIBLE_GAMING) {
			resolvedURL = ToolBox.resolveUrl(activityState.appContext(), "rg:responsible-gaming-url");
			Tracker.trackAccessResponsibleGamingPage();
		} else if (itemId == WhiteLabelRegulationItemIds.GAMCARE) {
			resolvedURL = activityState.appContext().appConfig().getExternalUrls().get("gamecare-url-key");
			Tracker.trackAccessGameCarePage();
		} else if (itemId == WhiteLabelRegulationItemIds.GOVERNMENT) {
			resolvedURL = activityState.appContext().appConfig().getExternalUrls().get("government-of-gibraltar-url-key");
			Tracker.trackAccessGovernmentPage();
		} else if (itemId == WhiteLabelRegulationItemIds.ARJEL) {
			resolvedURL = activityState.appContext().appConfig().getExternalUrls().get("arjel-url-key");
			Tracker.trackArjelPage();
		} else if (itemId == WhiteLabelRegulationItemIds.PLUS18) {
			// This id and the two that follow open a URL without sending a tracking event.
			resolvedURL = activityState.appContext().appConfig().getExternalUrls().get("rg:regulation-18plus-url");
		} else if (itemId == WhiteLabelRegulationItemIds.LICENCING_INFO) {
			resolvedURL = activityState.appContext().appConfig().getExternalUrls().get("licencing-info-url-key");
		} else if (itemId == WhiteLabelRegulationItemIds.INTERDICTION) {
			resolvedURL = activityState.appContext().appConfig().getExternalUrls().get("interdiction_url_key");
        } else if(itemId == WhiteLabelRegulationItemIds.LICENCE_INFO) {
			// Licence info leaves resolvedURL null, so nothing opens; states other than the two
			// lobby types are ignored.
			if (activityState instanceof LobbyBaseActivityState){
				((LobbyBaseActivityState)activityState).toggleLicenceViewVisibility();
			}else if (activityState instanceof LobbyDetailsActivityState){
				((LobbyDetailsActivityState)activityState).toggleLicenceViewVisibility();
			}
        }

        // The URL stays null when no id matched or the config has no entry for the key, and then
        // the tap has no further effect.
        if(resolvedURL != null) {
        	if(itemId == WhiteLabelRegulationItemIds.INTERDICTION) {
        		GeneralWebActivityState.DataBundle messageData = new GeneralWebActivityState.DataBundle(resolvedURL);
        		// Interdiction pages open through the app's state machinery, with the URL carried
        		// in a DataBundle.
        		activityState.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralWebActivityState.class), messageData);
        	} else {
        		NativeUtilityFactory.instance().openExternalUrl(resolvedURL);
        	}
        }
	}
}
