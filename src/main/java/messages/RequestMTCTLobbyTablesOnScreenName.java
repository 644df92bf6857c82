/*
 * Carries a request for an MTCT lobby's tables, found by a screen name, with a tournament category
 * and a flag for keeping the player subscription. Callers fill it by a constructor or the setters,
 * and toString renders the fields for tracing.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyTablesOnScreenName extends Message {
   private final static String MESSAGE_NAME    = "RequestMTCTLobbyTablesOnScreenName";
   private int mtctId;
   private String screenName;
   private int tournamentCategory;
   private boolean keepPlayerSubscription;                      //Subscribe or un-subscribe the player

   public final String _getMessageName() { return MESSAGE_NAME; }
   /**
    * screenName stays null, the ints 0 and the flag false until set.
    */
   public RequestMTCTLobbyTablesOnScreenName() {
   }
   /**
    * RequestMTCTLobbyTablesOnScreenName(int, int, String, int, boolean) Constructor
    */
   public RequestMTCTLobbyTablesOnScreenName(int messageNumber, int mtctId, String screenName, int tournamentCategory, boolean keepPlayerSubscription) {
      super(messageNumber);
      this.mtctId = mtctId;
      this.screenName = screenName;
      this.tournamentCategory = tournamentCategory;
      this.keepPlayerSubscription = keepPlayerSubscription;
   }
   /**
    * RequestMTCTLobbyTablesOnScreenName(int, String, int, boolean) Constructor
    */
   public RequestMTCTLobbyTablesOnScreenName(int mtctId, String screenName, int tournamentCategory, boolean keepPlayerSubscription) {
      // No message number is given, so msgNumber comes from the Message no-argument constructor.
      this.mtctId = mtctId;
      this.screenName = screenName;
      this.tournamentCategory = tournamentCategory;
      this.keepPlayerSubscription = keepPlayerSubscription;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public String getScreenName() { return screenName; }
   public void setScreenName(String screenName) { this.screenName = screenName; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }
   public boolean getKeepPlayerSubscription() { return keepPlayerSubscription; }
   public void setKeepPlayerSubscription(boolean keepPlayerSubscription) { this.keepPlayerSubscription = keepPlayerSubscription; }

   public String toString() {
      // A null screenName appears as "null"; msgNumber 7, mtctId 42, "abc", category 3 and true
      // give "|MN-RequestMTCTLobbyTablesOnScreenName|mN-7|mI-42|sN-abc|tC-3|kPS-true".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMTCTLobbyTablesOnScreenName|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|sN-").append(screenName);
      buffer.append("|tC-").append(tournamentCategory);
      buffer.append("|kPS-").append(keepPlayerSubscription);
      return buffer.toString();
   }
}
