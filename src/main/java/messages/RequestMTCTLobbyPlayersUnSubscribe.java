/*
 * Carries an unsubscribe request for an MTCT lobby's player list, keyed by MTCT id and tournament
 * category. It is filled by a constructor or the setters and printed by toString.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyPlayersUnSubscribe extends Message {
   private final static String MESSAGE_NAME    = "RequestMTCTLobbyPlayersUnSubscribe";
   private int mtctId;
   private int tournamentCategory;

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMTCTLobbyPlayersUnSubscribe() {
   }
   public RequestMTCTLobbyPlayersUnSubscribe(int messageNumber, int mtctId, int tournamentCategory) {
      super(messageNumber);
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }
   /**
    * msgNumber is not passed here, so its value comes from the Message no-argument constructor.
    */
   public RequestMTCTLobbyPlayersUnSubscribe(int mtctId, int tournamentCategory) {
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }

   public String toString() {
      // mtctId 10, category 2 and msgNumber 5 yield
      // "|MN-RequestMTCTLobbyPlayersUnSubscribe|mN-5|mI-10|tC-2".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMTCTLobbyPlayersUnSubscribe|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|tC-").append(tournamentCategory);
      return buffer.toString();
   }
}
