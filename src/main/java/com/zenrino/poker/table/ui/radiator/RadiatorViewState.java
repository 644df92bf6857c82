/*
 * Links the radiator view to the game manager across the activity lifecycle. onResume resets the
 * view, builds a TableContainerHolderManager around a radiator holder and a sound-only holder,
 * then subscribes to GamesManager; onPause undoes this. Game-list notifications set the pulse and
 * feed the holder manager. A radiator click opens a table activity state for the table that most
 * needs attention.
 */
package com.zenrino.poker.table.ui.radiator;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.ui.state.PokerActivityState;

public class RadiatorViewState implements GamesManager.Listener, RadiatorTableContainerHolder.Listener {
	/**
	 * Rebuilt on every onResume and null after onPause.
	 */
	public TableContainerHolderManager holderManager;

	private PokerActivityState activity;
	private RadiatorTableContainerHolder.IRadiatorView radiatorView;

	/**
	 * Latest GAME_LIST_CHANGED payload; onRadiatorClick reads it.
	 */
	private GamesManager.UpdateNotification lastSeenGamesNotification;

	public RadiatorViewState( PokerActivityState activity, RadiatorTableContainerHolder.IRadiatorView radiatorView ) {
		this.activity = activity;
		this.radiatorView = radiatorView;
		// The view reports clicks here from construction on.
		this.radiatorView.setListener( this );
	}

	public void onResume() {
		// Reset first so every slot starts empty before the new holder starts assigning slots.
		radiatorView.reset();

		RadiatorTableContainerHolder holder = new RadiatorTableContainerHolder( radiatorView );
		PokerActionSoundOnlyTableHolder soundHolder = new PokerActionSoundOnlyTableHolder( true );
		holderManager = new TableContainerHolderManager( new ITableContainerHolder[]{ holder, soundHolder }, null );
		// If there is no session or game manager, no notifications arrive and the pulse stays off.
		if( activity.appContext().sessionState() != null ) {
			GamesManager gamesManager = activity.appContext().sessionState().gameManager();
			if( gamesManager != null ) {
				gamesManager.addNotificationListener( this );
			}
		}
	}

	public void onPause() {
		radiatorView.enableNotificationPulse( false );

		if( holderManager != null ) {
			holderManager.shutdown();
			holderManager = null;
		}
		// Unsubscribing lets onNotification dereference holderManager without a null check: it is
		// subscribed only after holderManager is built, and unsubscribed after it is cleared.
		if( activity.appContext().sessionState() != null ) {
			GamesManager gamesManager = activity.appContext().sessionState().gameManager();
			if( gamesManager != null ) {
				gamesManager.removeNotificationListener( this );
			}
		}
	}

	@Override
	public void onNotification( GameManagerNotification gameManagerNotification, Object obj ) {
		// Other notification types are ignored.
		if( gameManagerNotification == GameManagerNotification.GAME_LIST_CHANGED ) {
			lastSeenGamesNotification = (GamesManager.UpdateNotification)obj;
			radiatorView.enableNotificationPulse( lastSeenGamesNotification.shallOpenTable );

			holderManager.tableListWasUpdate( lastSeenGamesNotification.allEntries );
		}
	}

	@Override
	public void onRadiatorClick( RadiatorTableContainerHolder.IRadiatorView from ) {
		// Clicks do nothing until a non-empty game list has been seen.
		if( lastSeenGamesNotification == null || lastSeenGamesNotification.allEntries.size() == 0 ) {
			return;
		}

		if( activity.appContext().sessionState() == null ) {
			return;
		}

		GamesManager gamesManager = activity.appContext().sessionState().gameManager();
		if( gamesManager == null ) {
			return;
		}

		// Priority: a table with a time-critical action, then the first added entry when
		// shallOpenTable is set, then the last opened table id, and otherwise null opening data.
		IGameTableEntry entry = gamesManager.findGameWithTimeCriticalAction();
		if( entry == null ) {
			if( lastSeenGamesNotification != null && lastSeenGamesNotification.shallOpenTable ) {
				if( lastSeenGamesNotification.addedEntries != null && !lastSeenGamesNotification.addedEntries.isEmpty() ) {
					entry = lastSeenGamesNotification.addedEntries.get( 0 );
				}
			}
		}

		TableActivityState.OpeningData openingData = null;
		if( entry != null ) {
			openingData = new TableActivityState.OpeningData( entry.getUniqueId() );
		} else if( gamesManager.getLastOpenedGameTableUniqueId() != null ) {
			openingData = new TableActivityState.OpeningData( gamesManager.getLastOpenedGameTableUniqueId() );
		}

		// The portrait setting picks which base state class the factory resolves.
		Class stateClass = BaseActivityStateFactory.stateForBaseClass( activity.appContext().appConfig().isPortraitEnabled() ? PortTableActivityState.class : TableActivityState.class );
		activity.startActivityState( stateClass, openingData );
	}

	public void onDetached() {
	}
}
