/*
 * Carries a request with no fields of its own; only the inherited message number follows the fixed
 * name tag in toString.
 */
package messages;

import common.Message;

public class RequestMigrationKeepOldCurrency extends Message {
   private final static String MESSAGE_NAME    = "RequestMigrationKeepOldCurrency";

   public final String _getMessageName() { return MESSAGE_NAME; }
   public RequestMigrationKeepOldCurrency() {
   }
   /**
    * The number-less constructor leaves msgNumber to Message's no-argument constructor.
    */
   public RequestMigrationKeepOldCurrency(int messageNumber) {
      super(messageNumber);
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer ("|MN-RequestMigrationKeepOldCurrency|mN-");
      buffer.append(msgNumber);
      return buffer.toString();
   }
}
