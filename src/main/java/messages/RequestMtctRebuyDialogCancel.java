/*
 * Carries a request with no payload; its only data is the inherited message number, which toString
 * shows after the fixed name tag.
 */
package messages;

import common.Message;

public class RequestMtctRebuyDialogCancel extends Message {
   private final static String MESSAGE_NAME    = "RequestMtctRebuyDialogCancel";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMtctRebuyDialogCancel() {
   }
   /**
    * Only this constructor passes a message number to Message.
    */
   public RequestMtctRebuyDialogCancel(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestMtctRebuyDialogCancel|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
}
