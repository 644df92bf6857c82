/*
 * Carries a request with no fields of its own; toString shows just the fixed name tag and the
 * inherited message number.
 */
package messages;

import common.Message;

public class RequestMyAccountPanelHalf extends Message {
   private final static String MESSAGE_NAME    = "RequestMyAccountPanelHalf";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMyAccountPanelHalf() {
   }
   /**
    * Passes the number up to Message; the no-argument form leaves it to Message.
    */
   public RequestMyAccountPanelHalf(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestMyAccountPanelHalf|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
}
