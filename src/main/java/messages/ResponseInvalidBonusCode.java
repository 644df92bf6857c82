/*
 * Holds nothing beyond the inherited message number; the name from _getMessageName and the text
 * from toString both identify the response.
 */
package messages;

import common.Message;

/**
 * Unfavourable response reporting an invalid bonus code
 */
public class ResponseInvalidBonusCode extends Message
{
private static final String MESSAGE_NAME = "ResponseInvalidBonusCode";

public final String _getMessageName()
{
return MESSAGE_NAME;
}

  
  /* Default Constructor */
  public ResponseInvalidBonusCode() {}
   
  public ResponseInvalidBonusCode(int msgNumber) {
    super(msgNumber);
  }
  
  public String toString()
  {   
    // For message number 12 this yields |MN-ResponseInvalidBonusCode|mN-12.
    return  new StringBuffer("|MN-ResponseInvalidBonusCode|")
                  .append("mN-").append(msgNumber)
                  .toString();
  }
}
