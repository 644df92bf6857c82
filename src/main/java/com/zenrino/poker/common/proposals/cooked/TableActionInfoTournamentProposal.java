/*
 * Carries tournament details for a tournament table-info proposal: the main tournament data, its
 * bounty type, multi-day and flighted tab data, and a details lobby entry, all fixed at
 * construction. The make methods wrap this proposal in response objects. Players and tables
 * responses also carry a page number, so a listener receiving one knows which list page to fetch
 * or show. The rebuy/addon response carries only the proposal.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.Collection;

public class TableActionInfoTournamentProposal extends BaseTableInfoProposal {

	/**
	 * These three fields are not final, but nothing in this class reassigns them after the
	 * constructor.
	 */
	private LobbyDetailsTournamentDataVo tournamentDataVo;
	private MtctBountyType mtctBountyType;
	private LobbyDetailsTournamentTabMultiDayVo multiDayVo;

	private final LobbyDetailsTournamentTabFlightedVo flightedDataVo;
	private final PGMtctDetailsLobbyEntry detailsEntry;

	public TableActionInfoTournamentProposal(String title,
											 BaseTableInfoDataVo staticData,
											 Collection<TableInfoMenuItem> items,
											 LobbyDetailsTournamentDataVo tournamentDataVo,
											 MtctBountyType mtctBountyType,
											 boolean isCancelable,
											 LobbyDetailsTournamentTabMultiDayVo multiDayVo,
											 LobbyDetailsTournamentTabFlightedVo flightedDataVo,
											 ITableActionResponse.Listener responseListener,
                                             PGMtctDetailsLobbyEntry detailsEntry) {
		// Stores each argument as given, without null checks, so any of the tournament objects may
		// be null if the caller passes null.
		super(title, staticData, items, isCancelable, responseListener);
		this.tournamentDataVo = tournamentDataVo;
		this.mtctBountyType = mtctBountyType;
		this.multiDayVo = multiDayVo;
		this.flightedDataVo = flightedDataVo;
		this.detailsEntry = detailsEntry;
	}

	public LobbyDetailsTournamentDataVo getTournamentDataVo() {
		return tournamentDataVo;
	}

	public MtctBountyType getMtctBountyType() {
		return mtctBountyType;
	}

	public LobbyDetailsTournamentTabMultiDayVo getMultiDayVo() {
		return multiDayVo;
	}

	/**
	 * Despite the getter's name, it returns the flighted data object stored as flightedDataVo.
	 */
	public LobbyDetailsTournamentTabFlightedVo getFlightedDayVo() {
		return flightedDataVo;
	}

	public PGMtctDetailsLobbyEntry getDetailsEntry() {
		return detailsEntry;
	}

	/**
	 * The page is passed through unchanged and not range-checked; interpreting it is left to
	 * whoever handles the PlayersResponse.
	 */
	public ITableActionResponse makePlayersResponse(int page) {
		return new PlayersResponse(this, page);
	}
	
	/**
	 * Same as makePlayersResponse, but the response type tells the receiver the page refers to the
	 * tables list.
	 */
	public ITableActionResponse makeTablesResponse(int page) {
		return new TablesResponse(this, page);
	}

	/**
	 * Immutable pair of the answering proposal and the requested page of the players list.
	 */
	public static class PlayersResponse implements ITableActionResponse {
		private final ITableActionProposal originalProposal;
		private final int page;

		public PlayersResponse(ITableActionProposal originalProposal, int page) {
			this.originalProposal = originalProposal;
			this.page = page;
		}

		public int getPage() {
			return page;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

	/**
	 * Mirrors PlayersResponse; only the class identity distinguishes a tables request from a
	 * players request.
	 */
	public static class TablesResponse implements ITableActionResponse {
		private final ITableActionProposal originalProposal;
		private final int page;

		public TablesResponse(ITableActionProposal originalProposal, int page) {
			this.originalProposal = originalProposal;
			this.page = page;
		}

		public int getPage() {
			return page;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

	/**
	 * Carries only the proposal; the rebuy/addon meaning comes from the class alone.
	 */
	public static class RebuyAddonResponse implements ITableActionResponse {
		private final ITableActionProposal originalProposal;

		public RebuyAddonResponse(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

	public ITableActionResponse makeRebuyAddonResponse() {
		return new RebuyAddonResponse(this);
	}
}
