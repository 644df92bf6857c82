/*
 * Describes the state behind the lobby details dialog of a tournament, which also receives
 * navigation control events. setData hands over all tournament data at once. Along with it come
 * tab captions, category, bounty type, multi-day and flighted tabs, extra info and a formatter for
 * money amounts.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPlayersTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTablesTabState;
import com.zenrino.utils.NumberFormatter;

public interface IPortLobbyDetailsTableInfoDialogState extends IPortTableInfoDialogState, 
															   INavigationControlContainer.NavigationControlEventListener {
	public void setData(LobbyDetailsTournamentDataVo data, String buyInTabCaption, 
			int viewCloseButtonBehavior, String phoneRemainingPlayersFHTabCaption,
			MtctCategory category, String prizePoolCredits, MtctBountyType bountyType,
			LobbyDetailsTournamentTabMultiDayVo multiDay, LobbyDetailsTournamentTabFlightedVo flighted, 
			TableExtraInfoDataVo extraInfo, PGMtctDetailsLobbyEntry additionalInfo, NumberFormatter moneyFormatter);

	/**
	 * Callbacks are set separately from setData: one to the enclosing menu state, and one each for
	 * players and tables paging.
	 */
	public void setStateListener(TableInfoMenuState.InfoMenuStateListener tableInfoMenuState);
	public void setPageListeners(TableInfoMenuPlayersTabState.PlayersUpdatePageListener actionListener, TableInfoMenuTablesTabState.TablesUpdatePageListener tablesUpdateActionListener);
	
	public void onMbViewMoreInfoButtonPressed();

	/**
	 * Rebuy and add-on status is set on its own, outside setData.
	 */
	public void setMtctStatus(MtctRebuyAddonStatus mtctStatus);
}
