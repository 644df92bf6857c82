/*
 * Pairs an MTCT id with a response id for a status reply; the values come from a constructor or
 * setters, and toString lists them after the message number.
 */
package messages;

import common.Message;

public class ResponseLSMTCTStatus extends Message
{

   private static final String MESSAGE_NAME = "ResponseLSMTCTStatus";

   public final String _getMessageName()
   {
      return MESSAGE_NAME;
   }
   /**
    * Both ids stay 0 until set when the no-argument constructor is used.
    */
   private int mtctId;
   private int responseId;

   public ResponseLSMTCTStatus()
   {
   }

   /**
    * The three-argument form also fixes the message number; the two-argument form below leaves it
    * to Message.
    */
   public ResponseLSMTCTStatus(int msgNumber, int id, int respId)
   {
      super(msgNumber);
      mtctId = id;
      responseId = respId;
   }

   public ResponseLSMTCTStatus(int id, int respId)
   {
      mtctId = id;
      responseId = respId;
   }

   public int getMtctId()
   {
      return mtctId;
   }

   public void setMtctId(int id)
   {
      mtctId = id;
   }

   public int getResponseId()
   {
      return responseId;
   }

   public void setResponseId(int respId)
   {
      responseId = respId;
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer("|MN-ResponseLSMTCTStatus|");
      sb.append("mN-").append(msgNumber);
      sb.append("|mI-").append(mtctId);
      // For message 4, id 100 and response 2 the text is
      // |MN-ResponseLSMTCTStatus|mN-4|mI-100|rI-2.
      sb.append("|rI-").append(responseId);
      return sb.toString();
   }
}
