/*
 * Carries a request with no payload; toString prints only the fixed name tag and the inherited
 * message number.
 */
package messages;

import common.Message;

public class RequestNetUserBalanceInfo extends Message {
   private final static String MESSAGE_NAME    = "RequestNetUserBalanceInfo";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestNetUserBalanceInfo() {
   }
   /**
    * Passes the number up to Message; the no-argument form leaves it to Message.
    */
   public RequestNetUserBalanceInfo(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestNetUserBalanceInfo|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
}
