/*
 * Holds the settings of one template as a message: a StringEx name, int amounts and counts, a
 * currency string and an order number, set by constructor or setters and rendered by toString.
 * Nothing checks the values, so negative or zero amounts and seat counts pass through unchanged.
 * Any rule on them must live in the code that builds or reads the message. The two argument
 * constructors differ only in whether msgNumber is handed to the parent.
 */
package messages;

import common.Message;
import common.StringEx;

public class PromoSNGTemplate extends Message
{
    private static final String MESSAGE_NAME = "PromoSNGTemplate";
    /**
     * sngName and gameCurrency may be null, and toString then prints null for them.
     */
    private StringEx sngName;
    /**
     * buyIn and tourneyFee are separate ints and are never combined here. For example, buyIn 1000
     * with tourneyFee 100 is stored as two values, not 1100, so a caller that needs the total must
     * add them itself.
     */
    private int buyIn;
    private int tourneyFee;
    private int maxSeats;
    private String gameCurrency;
    private int templateId;
    private int sngTemplateOrderNumber;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public PromoSNGTemplate()
    {
        super();
    }

    public PromoSNGTemplate(int msgNumber, StringEx sngName, int buyIn, int tourneyFee, int maxSeats, String gameCurrency, int templateId, int sngTemplateOrderNumber)
    {
        super(msgNumber);
        this.sngName = sngName;
        this.buyIn = buyIn;
        this.tourneyFee = tourneyFee;
        this.maxSeats = maxSeats;
        this.gameCurrency = gameCurrency;
        this.templateId = templateId;
        this.sngTemplateOrderNumber = sngTemplateOrderNumber;
    }

    /**
     * Leaves msgNumber to the parent's no-argument constructor. Use the eight-argument constructor
     * when the number is known at construction.
     */
    public PromoSNGTemplate(StringEx sngName, int buyIn, int tourneyFee, int maxSeats, String gameCurrency, int templateId, int sngTemplateOrderNumber)
    {
        super();
        this.sngName = sngName;
        this.buyIn = buyIn;
        this.tourneyFee = tourneyFee;
        this.maxSeats = maxSeats;
        this.gameCurrency = gameCurrency;
        this.templateId = templateId;
        this.sngTemplateOrderNumber = sngTemplateOrderNumber;
    }

    public StringEx getSngName()
    {
        return sngName;
    }

    public void setSngName(StringEx sngName)
    {
        this.sngName = sngName;
    }

    public int getBuyIn()
    {
        return buyIn;
    }

    public void setBuyIn(int buyIn)
    {
        this.buyIn = buyIn;
    }

    public int getTourneyFee()
    {
        return tourneyFee;
    }

    public void setTourneyFee(int tourneyFee)
    {
        this.tourneyFee = tourneyFee;
    }

    public int getMaxSeats()
    {
        return maxSeats;
    }

    public void setMaxSeats(int maxSeats)
    {
        this.maxSeats = maxSeats;
    }

    public String getGameCurrency()
    {
        return gameCurrency;
    }

    public void setGameCurrency(String gameCurrency)
    {
        this.gameCurrency = gameCurrency;
    }

    public int getTemplateId()
    {
        return templateId;
    }

    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    public int getSngTemplateOrderNumber()
    {
        return sngTemplateOrderNumber;
    }

    public void setSngTemplateOrderNumber(int sngTemplateOrderNumber)
    {
        this.sngTemplateOrderNumber = sngTemplateOrderNumber;
    }

    public String toString()
    {
        // Fields follow the name and msgNumber in declaration order. With buyIn 1000, tourneyFee
        // 100 and maxSeats 6, the middle of the string reads |bI-1000|tF-100|mS-6.
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("PromoSNGTemplate");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|sN-").append(sngName);
        returnString.append("|bI-").append(buyIn);
        returnString.append("|tF-").append(tourneyFee);
        returnString.append("|mS-").append(maxSeats);
        returnString.append("|gC-").append(gameCurrency);
        returnString.append("|tI-").append(templateId);
        returnString.append("|sTON-").append(sngTemplateOrderNumber);
        return returnString.toString();
    }
}
