/*
 * Turns the session's tournament registrations into lobby rows. An updater created on each resume
 * calls back with the registration list, which is cut down to tournament entries that carry lobby
 * data and passed to the shared lobby update path. With no filter state, every entry passes, and
 * the list is ordered by start time and then by tournament id. Pausing stops the updater and drops
 * it.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.lobby.mtct.model.MyTournamentsMtctLobbyImpl;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * "My tournaments": the tournaments the user is registered in, refreshed every second from the
 * session's registrations while the screen is shown, soonest start first. Registrations whose
 * lobby data is not known yet are left out until it is. A tap opens the tournament's details.
 */
public class LobbyMyRegistrationsViewState extends LobbyMtctViewState
{
	private MyTournamentsMtctLobbyImpl registrationsUpdater;

	public LobbyMyRegistrationsViewState(PokerActivityState activityState, PokerGameMoneyType moneyType)
	{
		// No filter state is passed, so this lobby has no filters and saveFilterSettings has
		// nothing to write.
		super(activityState, moneyType, null);
	}

	@Override
	public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> lobbyView)
	{
		super.attachToView(lobbyView);
		((IMtctLobbyViewContainer) lobbyView).setMtctSwitchButtonVisible(false);
	}

	@Override
	public void onResume()
	{
		// Stops any updater left from an earlier resume, so two resumes in a row never leave two
		// updaters running.
		onPause();
		registrationsUpdater = new MyTournamentsMtctLobbyImpl(activityState.appContext());
		registrationsUpdater.startUpdate(new MyTournamentsMtctLobbyImpl.Listener()
		{
			@Override
			public void mtctLobbyWasUpdated(List<TournamentRegistrationVo> registrationVoList)
			{
				registrationsWereUpdated(registrationVoList);
			}
		});
	}

	@Override
	public void onPause()
	{
		if (registrationsUpdater != null)
		{
			registrationsUpdater.stopUpdate();
			// Cleared so that a second pause does nothing.
			registrationsUpdater = null;
		}
	}

	private void registrationsWereUpdated(List<TournamentRegistrationVo> registrationVoList)
	{
		ArrayList<PGMtctLobbyEntry> entries = new ArrayList<PGMtctLobbyEntry>();
		for (TournamentRegistrationVo registration : registrationVoList)
		{
			MtctRegistrationVo mtct = registration.asMtct();
			// Registrations where asMtct returns null, and those that have no lobby data yet, are
			// skipped.
			if (mtct != null && mtct.hasLobbyData())
			{
				entries.add(mtct.getLobbyData());
			}
		}
		handleLobbyDataUpdate(entries);
	}

	/** Every registration is shown, whatever its status. */
	@Override
	protected Predicate<PGMtctLobbyEntry> getDiscardPredicate()
	{
		return Predicates.notNull();
	}

	@Override
	protected Predicate<PGMtctLobbyEntry> getFilterLessPredicate()
	{
		// With no filter in place, every entry is kept.
		return Predicates.alwaysTrue();
	}

	@Override
	protected Comparator<PGMtctLobbyEntry> getFilterLessSortingComparator()
	{
		return new Comparator<PGMtctLobbyEntry>()
		{
			@Override
			public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs)
			{
				// Earlier start comes first. Equal start times fall back to the tournament id: two
				// entries starting at 100 with ids 7 and 3 give 7 - 3 = 4, so id 3 comes first.
				int result = Long.compare(lhs.getTourneyStartTime(), rhs.getTourneyStartTime());
				return result != 0 ? result : lhs.getMtctId() - rhs.getMtctId();
			}
		};
	}

	@Override
	protected void saveFilterSettings()
	{
	}

	/** Opens the details in the money type of the tournament, which may differ from the lobby's. */
	@Override
	protected void internalHandleLobbyItemClick(int position, PGMtctLobbyEntry item)
	{
		PokerGameMoneyType itemMoneyType = item.getMoneyType() != null ? item.getMoneyType() : moneyType;
		// Looks up the concrete details state registered for the base class.
		Class clazz = ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class);
		activityState.startActivityState(clazz, new LobbyDetailsActivityState.LobbyDetailsOpeningData(item, itemMoneyType, false));
	}

	@Override
	public String activityTitle()
	{
		return ResourcesManager.getString(RR_basepokerapp.string.lobby_my_tournaments_title);
	}
}
