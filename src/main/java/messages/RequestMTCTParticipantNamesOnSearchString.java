/*
 * Carries a request for MTCT participant names that match a search string within one MTCT id. It
 * is filled by a constructor or the setters and logged through toString.
 */
package messages;

import common.Message;

public class RequestMTCTParticipantNamesOnSearchString extends Message {
   private final static String MESSAGE_NAME    = "RequestMTCTParticipantNamesOnSearchString";
   private int mtctId;
   private String searchString;

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMTCTParticipantNamesOnSearchString() {
   }
   public RequestMTCTParticipantNamesOnSearchString(int messageNumber, int mtctId, String searchString) {
      super(messageNumber);
      this.mtctId = mtctId;
      this.searchString = searchString;
   }
   /**
    * msgNumber is not set here, so it holds whatever the Message no-argument constructor assigns.
    */
   public RequestMTCTParticipantNamesOnSearchString(int mtctId, String searchString) {
      this.mtctId = mtctId;
      this.searchString = searchString;
   }

   public int getMtctId() { return mtctId; }
   public void setMtctId(int mtctId) { this.mtctId = mtctId; }
   public String getSearchString() { return searchString; }
   public void setSearchString(String searchString) { this.searchString = searchString; }

   public String toString() {
      // The search string is appended as is, null as "null"; mtctId 8, "ab" and msgNumber 2 give
      // "|MN-RequestMTCTParticipantNamesOnSearchString|mN-2|mI-8|sS-ab".
      StringBuffer buffer = new StringBuffer ("|MN-RequestMTCTParticipantNamesOnSearchString|mN-");
      buffer.append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|sS-").append(searchString);
      return buffer.toString();
   }
}
