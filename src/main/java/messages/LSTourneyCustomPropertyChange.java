/*
 * Carries changed custom properties of a tournament: buy-in text as a StringEx, a partyPoints
 * count and allowed country codes packed into one String. The message only stores and returns
 * these values. It neither parses the country-code string nor checks partyPoints, so their formats
 * are set by whoever builds and reads the message.
 */
package messages;

import common.Message;
import common.StringEx;

public class LSTourneyCustomPropertyChange extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyCustomPropertyChange";
  /**
   * StringEx comes from common and is appended in toString through its own toString, so its
   * printed form depends on that class.
   */
  private StringEx buyInInfo;
  private int      partyPoints;
  private String   allowedCountryCodes;

  public final String _getMessageName()
  {
    return "LSTourneyCustomPropertyChange";
  }

  public LSTourneyCustomPropertyChange()
  {
  }  // constructor

  public LSTourneyCustomPropertyChange(int msgNumber, StringEx buyInInfo, int partyPoints, String allowedCountryCodes)
  {
    super(msgNumber);
    this.buyInInfo = buyInInfo;
    this.partyPoints = partyPoints;
    this.allowedCountryCodes = allowedCountryCodes;
  }  // constructor

  public LSTourneyCustomPropertyChange(StringEx buyInInfo, int partyPoints, String allowedCountryCodes)
  {
    this.buyInInfo = buyInInfo;
    this.partyPoints = partyPoints;
    this.allowedCountryCodes = allowedCountryCodes;
  }  // constructor

  public StringEx getBuyInInfo()
  {
    return this.buyInInfo;
  }

  public void setBuyInInfo(StringEx buyInInfo)
  {
    this.buyInInfo = buyInInfo;
  }

  public int getPartyPoints()
  {
    return this.partyPoints;
  }

  public void setPartyPoints(int partyPoints)
  {
    this.partyPoints = partyPoints;
  }

  public String getAllowedCountryCodes()
  {
    return this.allowedCountryCodes;
  }

  public void setAllowedCountryCodes(String allowedCountryCodes)
  {
    this.allowedCountryCodes = allowedCountryCodes;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyCustomPropertyChange|mN-");
    buffer.append(msgNumber);
    buffer.append("|bII-"); buffer.append(buyInInfo);
    buffer.append("|pP-"); buffer.append(partyPoints);
    // The country codes print exactly as stored, so any separators inside the string appear
    // unchanged after |aCC-.
    buffer.append("|aCC-"); buffer.append(allowedCountryCodes);
    return(buffer.toString());
  }
}  // end of LSTourneyCustomPropertyChange
