/*
 * Carries a request with no payload; toString prints the name tag and message number, and
 * isPrivileged reports true.
 */
package messages;

import common.Message;

public class RequestNoBuddiesList extends Message {
   private final static String MESSAGE_NAME    = "RequestNoBuddiesList";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestNoBuddiesList() {
   }
   public RequestNoBuddiesList(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestNoBuddiesList|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
   /**
    * Returns true for every instance, whatever its message number.
    */
   public boolean isPrivileged() {
      return true;
   }
}
