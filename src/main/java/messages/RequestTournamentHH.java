/*
 * A request message identifying a tournament by a long id, so ids beyond the int range fit, and
 * printing that id in a pipe-delimited form.
 */
package messages;

import common.Message;

public class RequestTournamentHH extends Message
{
    private final static String MESSAGE_NAME = "RequestTournamentHH";

    private long trnyId;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestTournamentHH()
    {
    }

    public RequestTournamentHH(int msgNumber, long trnyId)
    {
        super(msgNumber);
        this.trnyId = trnyId;
    }

    public RequestTournamentHH(long trnyId)
    {
        this.trnyId = trnyId;
    }

    public long getTrnyId()
    {
        return trnyId;
    }

    public void setTrnyId(long trnyId)
    {
        this.trnyId = trnyId;
    }

    public String toString()
    {
        // Example: message 6 with trnyId 3000000000 gives
        // |MN-RequestTournamentHH|mN-6|tI-3000000000, a value an int field could not hold.
        StringBuffer b = new StringBuffer("|MN-RequestTournamentHH|mN-");
        //append members
        b.append(msgNumber);
        b.append("|tI-").append(trnyId);
        return b.toString();
    }
}
