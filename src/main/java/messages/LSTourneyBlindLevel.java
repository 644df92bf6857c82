/*
 * Describes one tournament blind level: a level number, a blindLevelValue and the small blind, big
 * blind and ante amounts. The three amounts are longs while the two level fields are ints. Nothing
 * here relates them, so a big blind smaller than the small blind, for instance, is stored as
 * given. Values enter through a constructor or the setters and leave through the getters and
 * toString.
 */
package messages;

import common.Message;

public class LSTourneyBlindLevel extends Message
{
  private static final String MESSAGE_NAME = "LSTourneyBlindLevel";
  private int  level;
  private int  blindLevelValue;
  private long smallBlind;
  private long bigBlind;
  private long ante;

  public final String _getMessageName()
  {
    return "LSTourneyBlindLevel";
  }

  public LSTourneyBlindLevel()
  {
  }  // constructor

  public LSTourneyBlindLevel(int msgNumber, int level, int blindLevelValue, long smallBlind, long bigBlind, long ante)
  {
    super(msgNumber);
    this.level = level;
    this.blindLevelValue = blindLevelValue;
    this.smallBlind = smallBlind;
    this.bigBlind = bigBlind;
    this.ante = ante;
  }  // constructor

  /**
   * Sets every field except the message number, which stays as Message's no-arg constructor leaves
   * it.
   */
  public LSTourneyBlindLevel(int level, int blindLevelValue, long smallBlind, long bigBlind, long ante)
  {
    this.level = level;
    this.blindLevelValue = blindLevelValue;
    this.smallBlind = smallBlind;
    this.bigBlind = bigBlind;
    this.ante = ante;
  }  // constructor

  public int getLevel()
  {
    return this.level;
  }

  public void setLevel(int level)
  {
    this.level = level;
  }

  public int getBlindLevelValue()
  {
    return this.blindLevelValue;
  }

  public void setBlindLevelValue(int blindLevelValue)
  {
    this.blindLevelValue = blindLevelValue;
  }

  public long getSmallBlind()
  {
    return this.smallBlind;
  }

  public void setSmallBlind(long smallBlind)
  {
    this.smallBlind = smallBlind;
  }

  public long getBigBlind()
  {
    return this.bigBlind;
  }

  public void setBigBlind(long bigBlind)
  {
    this.bigBlind = bigBlind;
  }

  public long getAnte()
  {
    return this.ante;
  }

  public void setAnte(long ante)
  {
    this.ante = ante;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer("|MN-LSTourneyBlindLevel|mN-");
    buffer.append(msgNumber);
    buffer.append("|l-"); buffer.append(level);
    buffer.append("|bLV-"); buffer.append(blindLevelValue);
    // The three amounts print as plain decimal longs, for example |sB-50|bB-100|a-10, with no
    // currency or scaling applied.
    buffer.append("|sB-"); buffer.append(smallBlind);
    buffer.append("|bB-"); buffer.append(bigBlind);
    buffer.append("|a-"); buffer.append(ante);
    return(buffer.toString());
  }
}  // end of LSTourneyBlindLevel
