/*
 * Adds linked-tournament selection to the detail sections of its parent. It registers itself as
 * the container's row listener and passes a selected row's entry to the listener it was built
 * with.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsMttDetailContainer;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.utils.NumberFormatter;

/**
 * The detail sections of a multi-table tournament: as a sit-and-go's, plus the linked
 * tournaments (satellites and target events); a selected row opens that tournament.
 */
public class LobbyDetailsMttDetailState extends LobbyDetailsSngDetailState implements ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener {

    /**
     * Of its two methods, rowSelected here calls only selectedItem.
     */
    public interface LinkedTournamentsSelectListener {
        void selectedItem(PGMtctLobbyEntry pgMtctLobbyEntry);

        void onTargetEventSelected(PGMtctLobbyEntry pgMtctLobbyEntry);
    }

    private final LinkedTournamentsSelectListener linkedTournamentsSelectListener;

    public LobbyDetailsMttDetailState(AppContext appContext, NumberFormatter numberFormatter, LinkedTournamentsSelectListener listener) {
        super(appContext, numberFormatter);
        this.linkedTournamentsSelectListener = listener;
    }

    @Override
    public void onAttachToContainer(ILobbyDetailsMttDetailContainer container) {
        // Registered before the parent's attach, which attaches the state to the container and
        // fills the sections.
        container.setLinkedTournamentRowSelectedListener(this);
        super.onAttachToContainer(container);
    }

    @Override
    public void rowSelected(LobbyDetailsLinkedTournamentsCellVo linkedTournamentsCellVo) {
        // A null row is ignored.
        if (linkedTournamentsCellVo != null) {
            linkedTournamentsSelectListener.selectedItem(linkedTournamentsCellVo.entry);
        }
    }
}
