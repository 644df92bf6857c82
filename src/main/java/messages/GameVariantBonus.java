/*
 * Holds four lists (allowed stakes, seats, pools and game types) together with a gameCategory
 * code, a gvb flag, a bonus amount and an account currency string. Every value passes straight
 * from the constructors or setters into a field and back out through a getter, with no validation
 * or copying. The four lists therefore stay shared with whoever supplied them. toString prints the
 * values in declaration order as pipe-delimited tag-value pairs.
 */
package messages;

import java.util.List;

public class GameVariantBonus extends common.Message
{
    private static final String MESSAGE_NAME = "GameVariantBonus";
    private int gameCategory; //this an integer
    /**
     * Raw List; nothing here converts or checks units, so the values are exactly what the sender
     * put in.
     */
    private List allowedStakesInCents;
    private List allowedSeats;
    private List allowedPools;
    private List allowedGameTypes;
    /**
     * Read through getGvb, not an is-prefixed getter; false after the no-arg constructor.
     */
    private boolean gvb;
    /**
     * A long, so amounts beyond the int range fit; no sign check stops a negative value.
     */
    private long bonusAmount;
    /**
     * Free-form String that stays null until set; toString then prints null.
     */
    private String accountCurrencyType;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GameVariantBonus()
    {
    }

    /**
     * Forwards the message number to common.Message, then assigns each argument as given.
     */
    public GameVariantBonus(int p_msgNumber, int p_gameCategory, List p_allowedStakesInCents, List p_allowedSeats, List p_allowedPools, List p_allowedGameTypes, boolean p_gvb, long p_bonusAmount, String p_accountCurrencyType)
    {
        super(p_msgNumber);
        this.gameCategory = p_gameCategory;
        this.allowedStakesInCents = p_allowedStakesInCents;
        this.allowedSeats = p_allowedSeats;
        this.allowedPools = p_allowedPools;
        this.allowedGameTypes = p_allowedGameTypes;
        this.gvb = p_gvb;
        this.bonusAmount = p_bonusAmount;
        this.accountCurrencyType = p_accountCurrencyType;
    }

    /**
     * Mirrors the constructor above without a message number; adding a field means updating both.
     */
    public GameVariantBonus(int p_gameCategory, List p_allowedStakesInCents, List p_allowedSeats, List p_allowedPools, List p_allowedGameTypes, boolean p_gvb, long p_bonusAmount, String p_accountCurrencyType)
    {
        this.gameCategory = p_gameCategory;
        this.allowedStakesInCents = p_allowedStakesInCents;
        this.allowedSeats = p_allowedSeats;
        this.allowedPools = p_allowedPools;
        this.allowedGameTypes = p_allowedGameTypes;
        this.gvb = p_gvb;
        this.bonusAmount = p_bonusAmount;
        this.accountCurrencyType = p_accountCurrencyType;
    }

    public int getGameCategory()
    {
        return gameCategory;
    }

    public void setGameCategory(int p_gameCategory)
    {
        this.gameCategory = p_gameCategory;
    }

    public List getAllowedStakesInCents()
    {
        return allowedStakesInCents;
    }

    public void setAllowedStakesInCents(List p_allowedStakesInCents)
    {
        this.allowedStakesInCents = p_allowedStakesInCents;
    }

    public List getAllowedSeats()
    {
        return allowedSeats;
    }

    public void setAllowedSeats(List p_allowedSeats)
    {
        this.allowedSeats = p_allowedSeats;
    }

    public List getAllowedPools()
    {
        return allowedPools;
    }

    public void setAllowedPools(List p_allowedPools)
    {
        this.allowedPools = p_allowedPools;
    }

    public List getAllowedGameTypes()
    {
        return allowedGameTypes;
    }

    public void setAllowedGameTypes(List p_allowedGameTypes)
    {
        this.allowedGameTypes = p_allowedGameTypes;
    }

    public boolean getGvb()
    {
        return gvb;
    }

    public void setGvb(boolean p_gvb)
    {
        this.gvb = p_gvb;
    }

    public long getBonusAmount()
    {
        return bonusAmount;
    }

    public void setBonusAmount(long p_bonusAmount)
    {
        this.bonusAmount = p_bonusAmount;
    }

    public String getAccountCurrencyType()
    {
        return accountCurrencyType;
    }

    public void setAccountCurrencyType(String p_accountCurrencyType)
    {
        this.accountCurrencyType = p_accountCurrencyType;
    }
    
	/**
	 * With gameCategory 1, gvb true and bonusAmount 500, the output contains |gC-1, |g-true and
	 * |bA-500. Each list prints through its own toString, for example [10, 20].
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("|MN-GameVariantBonus|");
		stringBuffer.append("mN-").append(this.msgNumber);
		stringBuffer.append("|gC-").append(this.gameCategory);
		stringBuffer.append("|aSIC-").append(this.allowedStakesInCents);
		stringBuffer.append("|aS-").append(this.allowedSeats);
		stringBuffer.append("|aP-").append(this.allowedPools);
		stringBuffer.append("|aGT-").append(this.allowedGameTypes);
		stringBuffer.append("|g-").append(this.gvb);
		stringBuffer.append("|bA-").append(this.bonusAmount);
		stringBuffer.append("|aCT-").append(this.accountCurrencyType);
		return stringBuffer.toString();
	}

}

// End of GameVariantBonus.java
