/*
 * Describes one calendar day with a date string, an int of extra starting chips and two flags,
 * selected and disable. The fields are set through a constructor or the setters and read back
 * unchanged. toString writes the message name, the number, then each field in declaration order.
 */
package messages;

import common.Message;

public class SemiFinalDay extends Message
{

    public SemiFinalDay()
    {
    }

    /**
     * The date is kept as a plain String, so no date format is parsed or checked here.
     */
    public SemiFinalDay(int msgNumber, String date, int extraStartingChips, boolean selected, boolean disable)
    {
        super(msgNumber);
        this.date = date;
        // extraStartingChips accepts any int, including zero or negative values; nothing here
        // bounds it.
        this.extraStartingChips = extraStartingChips;
        this.selected = selected;
        this.disable = disable;
    }

    public SemiFinalDay(String date, int extraStartingChips, boolean selected, boolean disable)
    {
        this.date = date;
        this.extraStartingChips = extraStartingChips;
        this.selected = selected;
        this.disable = disable;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public int getExtraStartingChips()
    {
        return extraStartingChips;
    }

    public void setExtraStartingChips(int extraStartingChips)
    {
        this.extraStartingChips = extraStartingChips;
    }

    public boolean getSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public boolean getDisable()
    {
        return disable;
    }

    public void setDisable(boolean disable)
    {
        this.disable = disable;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SemiFinalDay|mN-");
        text.append(msgNumber);
        text.append("|d-").append(date);
        text.append("|eSC-").append(extraStartingChips);
        // Boolean fields print as "true" or "false"; a null date prints "null".
        text.append("|s-").append(selected);
        text.append("|d-").append(disable);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SemiFinalDay";
    }

    private static final String MESSAGE_NAME = "SemiFinalDay";
    private String date;
    private int extraStartingChips;
    private boolean selected;
    private boolean disable;
}
