/*
 * Carries an unsubscribe request for player tables in an MTCT lobby, keyed by MTCT id and
 * tournament category. It is built by a constructor or the setters, and it is logged through
 * toString as tagged fields.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyPlayerTablesUnSubscribe extends Message {
   private final static String MESSAGE_NAME    = "RequestMTCTLobbyPlayerTablesUnSubscribe";
   private int mtctId;
   private int tournamentCategory;

   public final String _getMessageName() { return MESSAGE_NAME; }
   /**
    * Both ints stay 0 until set.
    */
   public RequestMTCTLobbyPlayerTablesUnSubscribe() {
   }
   /**
    * RequestMTCTLobbyPlayerTablesUnSubscribe(int, int, int) Constructor
    */
   public RequestMTCTLobbyPlayerTablesUnSubscribe(int messageNumber, int mtctId, int tournamentCategory) {
      super(messageNumber);
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }
   /**
    * RequestMTCTLobbyPlayerTablesUnSubscribe(int, int) Constructor
    */
   public RequestMTCTLobbyPlayerTablesUnSubscribe(int mtctId, int tournamentCategory) {
      // Skips super(messageNumber), so msgNumber is left to the Message no-argument constructor.
      this.mtctId = mtctId;
      this.tournamentCategory = tournamentCategory;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }

   public String toString() {
      // For example, msgNumber 5, mtctId 10 and category 2 give
      // "|MN-RequestMTCTLobbyPlayerTablesUnSubscribe|mN-5|mI-10|tC-2".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMTCTLobbyPlayerTablesUnSubscribe|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|tC-").append(tournamentCategory);
      return buffer.toString();
   }
}
