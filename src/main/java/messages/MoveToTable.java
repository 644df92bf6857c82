/*
 * Message bundling a StringEx text, a GameTableStatus, an int timeOut and an int
 * oldTableToBeRemoved, built through one of three constructors or changed with the setters. Only
 * the five-argument constructor sets msgNumber through super; the others leave it to Message.
 * toString joins every field into a pipe-delimited trace string.
 */
package messages;

import common.Message;
import common.StringEx;

public class MoveToTable extends Message
{
    private static final String MESSAGE_NAME = "MoveToTable";
    private StringEx text;
    /**
     * Holds the reference passed in, so later changes to that GameTableStatus object show through
     * getGts and toString.
     */
    private GameTableStatus gts;
    private int timeOut;
    private int oldTableToBeRemoved;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MoveToTable()
    {
    }


    public MoveToTable(int msgNumber, StringEx text, GameTableStatus gts, int timeOut, 
					   int oldTableToBeRemoved)
    {
        super(msgNumber);
        this.text = text;
        this.gts = gts;
        this.timeOut = timeOut;
        this.oldTableToBeRemoved = oldTableToBeRemoved;
    }


    public MoveToTable(StringEx text, GameTableStatus gts, int timeOut, int oldTableToBeRemoved)
    {
        this.text = text;
        this.gts = gts;
        this.timeOut = timeOut;
        this.oldTableToBeRemoved = oldTableToBeRemoved;
    }


    public StringEx getText()
    {
        return text;
    }


    public void setText(StringEx text)
    {
        this.text = text;
    }


    public GameTableStatus getGts()
    {
        return gts;
    }


    public void setGts(GameTableStatus gts)
    {
        this.gts = gts;
    }


    public int getTimeOut()
    {
        return timeOut;
    }


    public void setTimeOut(int timeOut)
    {
        this.timeOut = timeOut;
    }


    public int getOldTableToBeRemoved()
    {
        return oldTableToBeRemoved;
    }


    public void setOldTableToBeRemoved(int oldTableToBeRemoved)
    {
        this.oldTableToBeRemoved = oldTableToBeRemoved;
    }


    /**
     * text and gts are written via their own toString, or as null when unset, and the two ints
     * follow as |tO- and |oTTBR-. For example, timeOut 30 with oldTableToBeRemoved 7 ends the line
     * with |tO-30|oTTBR-7.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MoveToTable");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|t-");
        buffer.append(text);
        buffer.append("|g-");
        buffer.append(gts);
        buffer.append("|tO-");
        buffer.append(timeOut);
        buffer.append("|oTTBR-");
        buffer.append(oldTableToBeRemoved);
        return buffer.toString();
    }
}
