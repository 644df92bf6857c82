/*
 * Carries a request for the MTCT lobby grid found by screen name, with a tournament category and a
 * flag for keeping the table subscription. Callers fill it through a constructor or the setters,
 * and toString renders every field as a tagged, pipe-separated trace line.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyGridOnScreenName extends Message {
   /**
    * _getMessageName returns this constant, so every instance reports the same name whatever its
    * fields hold.
    */
   private final static String MESSAGE_NAME    = "RequestMTCTLobbyGridOnScreenName";
   private int mtctId;
   private String screenName;
   private int tournamentCategory;
   private boolean keepTableSubscription;                    //Subscribe or un-subscribe the table

   public final String _getMessageName() { return MESSAGE_NAME; }
   /**
    * Leaves mtctId and tournamentCategory at 0, screenName null and keepTableSubscription false
    * until the setters fill them.
    */
   public RequestMTCTLobbyGridOnScreenName() {
   }
   /**
    * RequestMTCTLobbyGridOnScreenName(int, int, String, int, boolean) Constructor
    */
   public RequestMTCTLobbyGridOnScreenName(int messageNumber, int mtctId, String screenName, int tournamentCategory, boolean keepTableSubscription) {
      super(messageNumber);
      this.mtctId = mtctId;
      this.screenName = screenName;
      this.tournamentCategory = tournamentCategory;
      this.keepTableSubscription = keepTableSubscription;
   }
   /**
    * RequestMTCTLobbyGridOnScreenName(int, String, int, boolean) Constructor
    */
   public RequestMTCTLobbyGridOnScreenName(int mtctId, String screenName, int tournamentCategory, boolean keepTableSubscription) {
      // Without super(messageNumber), Java runs the Message no-argument constructor, so msgNumber
      // holds whatever that sets.
      this.mtctId = mtctId;
      this.screenName = screenName;
      this.tournamentCategory = tournamentCategory;
      this.keepTableSubscription = keepTableSubscription;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public String getScreenName() { return screenName; }
   public void setScreenName(String screenName) { this.screenName = screenName; }
   public int getTournamentCategory() { return tournamentCategory; }
   public void setTournamentCategory(int tournamentCategory) { this.tournamentCategory = tournamentCategory; }
   public boolean getKeepTableSubscription() { return keepTableSubscription; }
   public void setKeepTableSubscription(boolean keepTableSubscription) { this.keepTableSubscription = keepTableSubscription; }

   public String toString() {
      // Fields follow their tags in declaration order; msgNumber 7, mtctId 42, screenName "abc",
      // category 3 and true give
      // "|MN-RequestMTCTLobbyGridOnScreenName|mN-7|mI-42|sN-abc|tC-3|kTS-true", and a null
      // screenName prints as "null".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMTCTLobbyGridOnScreenName|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|sN-").append(screenName);
      buffer.append("|tC-").append(tournamentCategory);
      buffer.append("|kTS-").append(keepTableSubscription);
      return buffer.toString();
   }
}
