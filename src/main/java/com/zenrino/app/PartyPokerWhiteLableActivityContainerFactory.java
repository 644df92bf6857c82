/*
 * Adds this app's activity ids to the lobby factory's table of activity containers, each string id
 * mapped to the container class that serves it. The constructor hands its three arguments to the
 * parent unchanged and keeps no state of its own. setup runs the parent's setup first and then
 * puts each entry into the inherited map.
 */
package com.zenrino.app;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.mainlobby.factory.CommonMainLobbyActivityContainerFactory;
import com.zenrino.ui.container.CasinoWrapperWebActivityContainer;
import com.zenrino.ui.container.GeneralRadiatorWebActivityContainer;
import com.zenrino.ui.container.GeneralUrlOpenerActivityContainer;
import com.zenrino.ui.container.GeneralWebActivityContainer;
import com.zenrino.ui.container.HelpActivityContainer;
import com.zenrino.ui.container.HelpRadiatorActivityContainer;
import com.zenrino.ui.container.HomeGameWebActivityContainer;
import com.zenrino.ui.container.MaintenanceActivityContainer;
import com.zenrino.ui.container.MigrationActivityContainer;
import com.zenrino.ui.container.SplashActivityContainer;
import com.zenrino.ui.container.UploadDocumentActivityContainer;

public class PartyPokerWhiteLableActivityContainerFactory extends CommonMainLobbyActivityContainerFactory {
	
	public PartyPokerWhiteLableActivityContainerFactory(BaseActivityContainerFactory factory, boolean isPortModeEnabled ,boolean isNewLobbyEnabled) {
		
		super( factory, isPortModeEnabled, isNewLobbyEnabled );
	}
	
	public void setup() {
		// The parent's entries go in first, so any key also set below is written after them and
		// takes the value given here.
		super.setup();

		map.put( "SplashActivityId", SplashActivityContainer.class );
		map.put( "MaintenanceActivityId", MaintenanceActivityContainer.class );
		map.put( "GeneralRadiatorWebActivityId", GeneralRadiatorWebActivityContainer.class );
		map.put( "HelpActivityId", HelpActivityContainer.class );
		
		
		map.put( "HelpRadiatorActivityId", HelpRadiatorActivityContainer.class );
		map.put( "UploadDocumentActivityId", UploadDocumentActivityContainer.class);


		map.put( "CasinoWrapperWebActivityId", CasinoWrapperWebActivityContainer.class );

		// Offline messages get no container of their own; that id is served by the general web
		// container.
		map.put( "OfflineMessagesWebActivityId", GeneralWebActivityContainer.class );

		map.put( "GeneralUrlOpenerActivityId", GeneralUrlOpenerActivityContainer.class );
		map.put( "HomeGameRadiatorWebActivityId", HomeGameWebActivityContainer.class );

		map.put( "MigrationActivityId", MigrationActivityContainer.class);

	}
}
