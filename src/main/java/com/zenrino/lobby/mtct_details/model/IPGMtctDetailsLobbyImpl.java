/*
 * Receives the server replies of an open tournament details lobby, with one method per message:
 * full details, delta changes, the players and tables grid pages, participant names and the
 * heads-up tourney player sequence.
 */
package com.zenrino.lobby.mtct_details.model;

import messages.ItaliaAuthorizationCodes;
import messages.LSItaliaAuthorizationCodes;
import messages.ResponseLSHeadsUpTourenyPlayerSequence;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;

/**
 * The server replies a tournament details lobby handles, once it has sent RequestOpenMTCTLobby.
 */
public interface IPGMtctDetailsLobbyImpl {

    void responseTourneyLobbyDetails(ResponseTourneyLobbyDetails msg);

    void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDeltaChanges msg);

    void responseTourneyLobbyPlayersGrid(ResponseTourenyLobbyPlayersGrid msg);

    void responseTourneyLobbyTablesGrid(ResponseTourenyLobbyTablesGrid msg);

    void responseLsmtParticipantNames(ResponseLSMTCTParticipantNames msg);

    void responseLSHeadsUpTourneyPlayerSequence(ResponseLSHeadsUpTourenyPlayerSequence msg);

    /**
     * Overloaded for two authorization code message types, so the class of the message picks the
     * method.
     */
    void onItaliaAuthorizationCodes(ItaliaAuthorizationCodes msg);

    void onItaliaAuthorizationCodes(LSItaliaAuthorizationCodes msg);
}
