/*
 * Carries a request with no payload; toString prints only the fixed name tag and the inherited
 * message number.
 */
package messages;

import common.Message;

public class RequestMuckLosingHandOn extends Message {
   private final static String MESSAGE_NAME    = "RequestMuckLosingHandOn";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMuckLosingHandOn() {
   }
   /**
    * Passes the number up to Message; the no-argument form leaves it to Message.
    */
   public RequestMuckLosingHandOn(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestMuckLosingHandOn|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
}
