/*
 * Message describing text to place on a table: a StringEx body, integer x and y coordinates, a
 * PPFont, a url string, a tableInfoId and a status code. The two full constructors assign the same
 * seven fields and differ only in whether msgNumber is passed to the Message superclass, and the
 * setters change each field afterwards. toString writes all of the fields into one pipe-delimited
 * line for logs.
 */
package messages;

import common.Message;
import common.StringEx;

public class MessageOnTable extends Message
{
    private static final String MESSAGE_NAME = "MessageOnTable";
    /**
     * The object fields msgText, font and url keep whatever reference is passed in, including
     * null; nothing in this class copies or checks them.
     */
    private StringEx msgText;
    private int x_coord;
    private int y_coord;
    private PPFont font;
    private String url;
    private int tableInfoId;
    private int status;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MessageOnTable()
    {
    }


    public MessageOnTable(int msgNumber, StringEx msgText, int x_coord, int y_coord, PPFont font,
						  String url, int tableInfoId, int status)
    {
        super(msgNumber);
        this.msgText = msgText;
        this.x_coord = x_coord;
        this.y_coord = y_coord;
        this.font = font;
        this.url = url;
        this.tableInfoId = tableInfoId;
        this.status = status;
    }


    public MessageOnTable(StringEx msgText, int x_coord, int y_coord, PPFont font, String url,
                          int tableInfoId, int status)
    {
        this.msgText = msgText;
        this.x_coord = x_coord;
        this.y_coord = y_coord;
        this.font = font;
        this.url = url;
        this.tableInfoId = tableInfoId;
        this.status = status;
    }


    public StringEx getMsgText()
    {
        return msgText;
    }


    public void setMsgText(StringEx msgText)
    {
        this.msgText = msgText;
    }


    public int getX_coord()
    {
        return x_coord;
    }


    public void setX_coord(int x_coord)
    {
        this.x_coord = x_coord;
    }


    public int getY_coord()
    {
        return y_coord;
    }


    public void setY_coord(int y_coord)
    {
        this.y_coord = y_coord;
    }


    public PPFont getFont()
    {
        return font;
    }


    public void setFont(PPFont font)
    {
        this.font = font;
    }


    public String getUrl()
    {
        return url;
    }


    public void setUrl(String url)
    {
        this.url = url;
    }


    public int getTableInfoId()
    {
        return tableInfoId;
    }


    public void setTableInfoId(int tableInfoId)
    {
        this.tableInfoId = tableInfoId;
    }


    public int getStatus()
    {
        return status;
    }


    public void setStatus(int status)
    {
        this.status = status;
    }


    /**
     * Each field follows a short tag, in declaration order. Object fields go through
     * String.valueOf, so a null msgText, font or url prints as null, and otherwise msgText and
     * font print via their own toString. Example: x_coord 10, y_coord 20 and status 1 give
     * ...|x-10|y-20|...|s-1.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MessageOnTable");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|mT-");
        buffer.append(msgText);
        buffer.append("|x-");
        buffer.append(x_coord);
        buffer.append("|y-");
        buffer.append(y_coord);
        buffer.append("|f-");
        buffer.append(font);
        buffer.append("|u-");
        buffer.append(url);
        buffer.append("|tII-");
        buffer.append(tableInfoId);
        buffer.append("|s-");
        buffer.append(status);
        return buffer.toString();
    }
}
