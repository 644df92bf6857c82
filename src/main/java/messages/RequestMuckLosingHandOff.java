/*
 * Carries a request with no payload; toString prints only the fixed name tag and the inherited
 * message number.
 */
package messages;

import common.Message;

public class RequestMuckLosingHandOff extends Message {
   private final static String MESSAGE_NAME    = "RequestMuckLosingHandOff";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMuckLosingHandOff() {
   }
   /**
    * Passes the number up to Message; the no-argument form leaves it to Message.
    */
   public RequestMuckLosingHandOff(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestMuckLosingHandOff|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
}
