/*
 * Describes one challenge table template: game and table info ids, limit, seat count, speed, lower
 * and higher stake or blind limits, buy-in, fee and a maximum buy-in. All ten fields are set
 * together through a constructor or one at a time through setters. There are no cross-field
 * checks, so nothing here keeps the lower limit at or below the higher one or the seat count above
 * zero. toString lists the fields in declaration order under abbreviated tags.
 */
package messages;

import common.Message;
import common.messages.CurrencyAmount;

public class ChallengeTemplate extends Message
{
	private static final String MESSAGE_NAME 			= "ChallengeTemplate";
	private int					gameTypeId;
	private int					tableInfoId;
	private int					limitType;
	/**
	 * Any int is accepted; after the no-argument constructor it is 0 until setMaxSeats is called.
	 */
	private int					maxSeats;
	private int					speed;
	/**
	 * The same pair of limit fields serves whether the game uses stakes or blinds, and all
	 * CurrencyAmount fields keep the references passed in.
	 */
	private CurrencyAmount			caStakesOrBlindsLowerLimit;
	private CurrencyAmount			caStakesOrBlindsHigherLimit;
	private CurrencyAmount			caBuyIn;
	private CurrencyAmount			caFee;
	/**
	 * A plain int, unlike the CurrencyAmount buy-in and fee fields, and it is stored and printed
	 * as given.
	 */
	private int					maxBuyin;
		  

	public final String _getMessageName()
	{
		return MESSAGE_NAME; 
	}

	public ChallengeTemplate()
	{
	}

	/**
	 * msgNumber goes to Message first, and the arguments then map one to one onto the fields in
	 * declaration order.
	 */
	public ChallengeTemplate(int msgNumber, int gameTypeId, int tableInfoId, int limitType, int maxSeats, int speed, CurrencyAmount caStakesOrBlindsLowerLimit, CurrencyAmount caStakesOrBlindsHigherLimit, CurrencyAmount caBuyIn, CurrencyAmount caFee, int maxBuyin)
	{
		super(msgNumber);

		this.gameTypeId 	= gameTypeId;
		this.tableInfoId 	= tableInfoId;
		this.limitType 	= limitType;
		this.maxSeats 	= maxSeats;
		this.speed 	= speed;
		this.caStakesOrBlindsLowerLimit 	= caStakesOrBlindsLowerLimit;
		this.caStakesOrBlindsHigherLimit 	= caStakesOrBlindsHigherLimit;
		this.caBuyIn 	= caBuyIn;
		this.caFee 	= caFee;
		this.maxBuyin 	= maxBuyin;
	}

	/**
	 * Makes the same mapping with no message number.
	 */
	public ChallengeTemplate(int gameTypeId, int tableInfoId, int limitType, int maxSeats, int speed, CurrencyAmount caStakesOrBlindsLowerLimit, CurrencyAmount caStakesOrBlindsHigherLimit, CurrencyAmount caBuyIn, CurrencyAmount caFee, int maxBuyin)
	{

		this.gameTypeId 	= gameTypeId;
		this.tableInfoId 	= tableInfoId;
		this.limitType 	= limitType;
		this.maxSeats 	= maxSeats;
		this.speed 	= speed;
		this.caStakesOrBlindsLowerLimit 	= caStakesOrBlindsLowerLimit;
		this.caStakesOrBlindsHigherLimit 	= caStakesOrBlindsHigherLimit;
		this.caBuyIn 	= caBuyIn;
		this.caFee 	= caFee;
		this.maxBuyin 	= maxBuyin;
	}

  /* Getters and Setters */
  public int getGameTypeId()
  {
          return gameTypeId;
  }

  public void setGameTypeId(int gameTypeId)
  {
          this.gameTypeId = gameTypeId;
  }

  public int getTableInfoId()
  {
          return tableInfoId;
  }

  public void setTableInfoId(int tableInfoId)
  {
          this.tableInfoId = tableInfoId;
  }

  public int getLimitType()
  {
          return limitType;
  }

  public void setLimitType(int limitType)
  {
          this.limitType = limitType;
  }

  public int getMaxSeats()
  {
          return maxSeats;
  }

  public void setMaxSeats(int maxSeats)
  {
          this.maxSeats = maxSeats;
  }

  public int getSpeed()
  {
          return speed;
  }

  public void setSpeed(int speed)
  {
          this.speed = speed;
  }

  public CurrencyAmount getCaStakesOrBlindsLowerLimit()
  {
          return caStakesOrBlindsLowerLimit;
  }

  public void setCaStakesOrBlindsLowerLimit(CurrencyAmount caStakesOrBlindsLowerLimit)
  {
          this.caStakesOrBlindsLowerLimit = caStakesOrBlindsLowerLimit;
  }

  public CurrencyAmount getCaStakesOrBlindsHigherLimit()
  {
          return caStakesOrBlindsHigherLimit;
  }

  public void setCaStakesOrBlindsHigherLimit(CurrencyAmount caStakesOrBlindsHigherLimit)
  {
          this.caStakesOrBlindsHigherLimit = caStakesOrBlindsHigherLimit;
  }

  public CurrencyAmount getCaBuyIn()
  {
          return caBuyIn;
  }

  public void setCaBuyIn(CurrencyAmount caBuyIn)
  {
          this.caBuyIn = caBuyIn;
  }

  public CurrencyAmount getCaFee()
  {
          return caFee;
  }

  public void setCaFee(CurrencyAmount caFee)
  {
          this.caFee = caFee;
  }

  public int getMaxBuyin()
  {
          return maxBuyin;
  }

  public void setMaxBuyin(int maxBuyin)
  {
          this.maxBuyin = maxBuyin;
  }


	/**
	 * For example, maxSeats 2 and speed 1 produce |mS-2|s-1| in the output; amounts use
	 * CurrencyAmount's toString, and a null amount prints as null.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-ChallengeTemplate|");
		buffer.append("mN-").append(msgNumber);
		buffer.append("|gTI-").append(gameTypeId);
		buffer.append("|tII-").append(tableInfoId);
		buffer.append("|lT-").append(limitType);
		buffer.append("|mS-").append(maxSeats);
		buffer.append("|s-").append(speed);
		buffer.append("|cSOBLL-").append(caStakesOrBlindsLowerLimit);
		buffer.append("|cSOBHL-").append(caStakesOrBlindsHigherLimit);
		buffer.append("|cBI-").append(caBuyIn);
		buffer.append("|cF-").append(caFee);
		buffer.append("|mB-").append(maxBuyin);
		return buffer.toString();
	}
}
