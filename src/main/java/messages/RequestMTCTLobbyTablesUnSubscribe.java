/*
 * Carries an unsubscribe request for an MTCT lobby's tables, keyed by MTCT id and tournament
 * category. It is filled by a constructor or the setters and printed by toString.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyTablesUnSubscribe extends Message {
   private final static String MESSAGE_NAME    = "RequestMTCTLobbyTablesUnSubscribe";
   private int mtctId;
   private int tournamentCategory;

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMTCTLobbyTablesUnSubscribe() {
   }
   public RequestMTCTLobbyTablesUnSubscribe(int messageNumber, int mtctId, int tournamentCategory) {
      super(messageNumber);
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }
   /**
    * Without super(messageNumber), msgNumber is left to the Message no-argument constructor.
    */
   public RequestMTCTLobbyTablesUnSubscribe(int mtctId, int tournamentCategory) {
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }

   public String toString() {
      // msgNumber 5, mtctId 10 and category 2 give
      // "|MN-RequestMTCTLobbyTablesUnSubscribe|mN-5|mI-10|tC-2".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMTCTLobbyTablesUnSubscribe|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|tC-").append(tournamentCategory);
      return buffer.toString();
   }
}
