/*
 * Carries a request for one page of an MTCT lobby's tables, with a tournament category and a flag
 * for keeping the player subscription. The values pass in through a constructor or the setters,
 * and toString prints them as tagged pipe-separated fields.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyTablesOnPageNumber extends Message {
   private final static String MESSAGE_NAME    = "RequestMTCTLobbyTablesOnPageNumber";
   private int mtctId;
   private int pageNumber;
   private int tournamentCategory;
   private boolean keepPlayerSubscription;                      //Subscribe or un-subscribe the player

   public final String _getMessageName() { return MESSAGE_NAME; }
   /**
    * Leaves pageNumber, mtctId and tournamentCategory at 0 and keepPlayerSubscription false.
    */
   public RequestMTCTLobbyTablesOnPageNumber() {
   }
   /**
    * RequestMTCTLobbyTablesOnPageNumber(int, int, int, int, boolean) Constructor
    */
   public RequestMTCTLobbyTablesOnPageNumber(int messageNumber, int mtctId, int pageNumber, int tournamentCategory, boolean keepPlayerSubscription) {
      // Values are stored as given; no check bounds pageNumber or the other ints.
      super(messageNumber);
      this.mtctId = mtctId;
      this.pageNumber = pageNumber;
      this.tournamentCategory = tournamentCategory;
      this.keepPlayerSubscription = keepPlayerSubscription;
   }
   /**
    * RequestMTCTLobbyTablesOnPageNumber(int, int, int, boolean) Constructor
    */
   public RequestMTCTLobbyTablesOnPageNumber(int mtctId, int pageNumber, int tournamentCategory, boolean keepPlayerSubscription) {
      // Omits the message number, so msgNumber is whatever the Message no-argument constructor
      // sets.
      this.mtctId = mtctId;
      this.pageNumber = pageNumber;
      this.tournamentCategory = tournamentCategory;
      this.keepPlayerSubscription = keepPlayerSubscription;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public int getPageNumber() { return pageNumber; }
   public void setPageNumber(int pageNumber) { this.pageNumber = pageNumber; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }
   public boolean getKeepPlayerSubscription() { return keepPlayerSubscription; }
   public void setKeepPlayerSubscription(boolean keepPlayerSubscription) { this.keepPlayerSubscription = keepPlayerSubscription; }

   public String toString() {
      // For example, msgNumber 3, mtctId 42, page 4, category 1 and false print
      // "|MN-RequestMTCTLobbyTablesOnPageNumber|mN-3|mI-42|pN-4|tC-1|kPS-false".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMTCTLobbyTablesOnPageNumber|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|pN-").append(pageNumber);
      buffer.append("|tC-").append(tournamentCategory);
      buffer.append("|kPS-").append(keepPlayerSubscription);
      return buffer.toString();
   }
}
