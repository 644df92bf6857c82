/*
 * Bundles one notification's string fields pl, type, name and time with a long id and an int
 * toast, without parsing or checking any of them. The time is kept as text rather than as a date
 * type. Values come in through a constructor or the setters and are printed by toString in
 * declaration order.
 */
package messages;

import common.Message;

public class NotificationMessage extends Message {

    private static final String MESSAGE_NAME = "NotificationMessage";
    private String pl;
    private String type;
    private String name;
    /**
     * Stored as free text, and this class enforces no format on it.
     */
    private String time;
    private long id;
    /**
     * An int rather than a boolean, so any value passes through unchanged.
     */
    private int toast;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NotificationMessage() {
    }

    public NotificationMessage(int msgNumber, String pl, String type, String name, String time, long id, int toast) {
        super(msgNumber);

        this.pl = pl;
        this.type = type;
        this.name = name;
        this.time = time;
        this.id = id;
        this.toast = toast;

    }

    /**
     * Without msgNumber, the number is left to Message's no-argument constructor.
     */
    public NotificationMessage(String pl, String type, String name, String time, long id, int toast) {
        this.pl = pl;
        this.type = type;
        this.name = name;
        this.time = time;
        this.id = id;
        this.toast = toast;

    }

    public String getPl() {
        return (this.pl);
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getType() {
        return (this.type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return (this.name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return (this.time);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getId() {
        return (this.id);
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getToast() {
        return (this.toast);
    }

    public void setToast(int toast) {
        this.toast = toast;
    }

    /**
     * Example: msgNumber 9, pl "a", type "b", name "c", time "d", id 11 and toast 1 give
     * |MN-NotificationMessage|mN-9|p-a|t-b|n-c|t-d|i-11|t-1. Three segments share the t- label, so
     * read them by position.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("p-" + this.pl).append("|");
        dataBuffer.append("t-" + this.type).append("|");
        dataBuffer.append("n-" + this.name).append("|");
        dataBuffer.append("t-" + this.time).append("|");
        dataBuffer.append("i-" + this.id).append("|");
        dataBuffer.append("t-" + this.toast);

        return dataBuffer.toString();
    }
}
