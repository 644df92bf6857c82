/*
 * Describes one tournament level as six int values: levelId, gamesCount, duration, minBet, maxBet
 * and levelStructId. Values are set through a constructor or setters and read back unchanged.
 * Nothing here checks that minBet is at most maxBet or that counts are positive. toString renders
 * the six values in that order after the name and message number.
 */
package messages;

import common.Message;

public class CasinoTrnyLevelInfo extends Message
{
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "CasinoTrnyLevelInfo";

	public CasinoTrnyLevelInfo()
	{

	}

	/**
	 * Six ints in a row means the compiler cannot catch swapped arguments; passing maxBet before
	 * minBet, for example, stores the two reversed.
	 */
	public CasinoTrnyLevelInfo(int mN, int levelId, int gamesCount, int duration, int minBet, int maxBet, int levelStructId)
	{
		super(mN);
		this.levelId = levelId;
		this.gamesCount = gamesCount;
		this.duration = duration;
		this.minBet = minBet;
		this.maxBet = maxBet;
		this.levelStructId = levelStructId;
	}

	public CasinoTrnyLevelInfo(int levelId, int gamesCount, int duration, int minBet, int maxBet, int levelStructId)
	{
		this.levelId = levelId;
		this.gamesCount = gamesCount;
		this.duration = duration;
		this.minBet = minBet;
		this.maxBet = maxBet;
		this.levelStructId = levelStructId;
	}

	public int getLevelId()
	{
		return levelId;
	}

	public void setLevelId(int levelId)
	{
		this.levelId = levelId;
	}

	public int getGamesCount()
	{
		return gamesCount;
	}

	public void setGamesCount(int gamesCount)
	{
		this.gamesCount = gamesCount;
	}

	public int getDuration()
	{
		return duration;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}

	public int getMinBet()
	{
		return minBet;
	}

	public void setMinBet(int minBet)
	{
		this.minBet = minBet;
	}

	public int getMaxBet()
	{
		return maxBet;
	}

	public void setMaxBet(int maxBet)
	{
		this.maxBet = maxBet;
	}

	public int getLevelStructId()
	{
		return levelStructId;
	}

	public void setLevelStructId(int levelStructId)
	{
		this.levelStructId = levelStructId;
	}

	/**
	 * For msgNumber 4, levelId 2, gamesCount 10, duration 300, minBet 5, maxBet 50 and
	 * levelStructId 7, the output is
	 * |MN-CasinoTrnyLevelInfo|mN-4|lI-2|gC-10|d-300|mB-5|mB-50|lSI-7. The two bet values are told
	 * apart only by their position.
	 */
	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|");
		strBuff.append("MN");
		strBuff.append("-");
		strBuff.append(MESSAGE_NAME);
		strBuff.append("|");
		strBuff.append("mN");
		strBuff.append("-");
		strBuff.append(msgNumber);
		strBuff.append("|");
		strBuff.append("lI");
		strBuff.append("-");
		strBuff.append(levelId);
		strBuff.append("|");
		strBuff.append("gC");
		strBuff.append("-");
		strBuff.append(gamesCount);
		strBuff.append("|");
		strBuff.append("d");
		strBuff.append("-");
		strBuff.append(duration);
		strBuff.append("|");
		strBuff.append("mB");
		strBuff.append("-");
		strBuff.append(minBet);
		strBuff.append("|");
		strBuff.append("mB");
		strBuff.append("-");
		strBuff.append(maxBet);
		strBuff.append("|");
		strBuff.append("lSI");
		strBuff.append("-");
		strBuff.append(levelStructId);
		return strBuff.toString();
	}

	private int levelId;
	private int gamesCount;
	private int duration;
	private int minBet;
	private int maxBet;
	private int levelStructId;
}
