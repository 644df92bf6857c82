/*
 * A response message reporting an int result code together with the favorite id it concerns; both
 * fields come from a constructor or the setters, and toString appends them after the name and
 * number.
 */
package messages;

import common.Message;

/**
 * ResponseDeleteFavoriteCard
 */
public class ResponseDeleteFavoriteCard extends Message
{
    private static final String MESSAGE_NAME = "ResponseDeleteFavoriteCard";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
    /**
     * Result code of the delete request
     */
    private int responseCode;
    /**
     * This is the favoriteid which the user wants to delete
     */
    private String favoriteId;

    // Getters
    public int getResponseCode()
    {
        return responseCode;
    }

    public String getFavoriteId()
    {
        return favoriteId;
    }

    // Setters
    public void setResponseCode(int responseCode)
    {
        this.responseCode = responseCode;
    }

    public void setFavoriteId(String favoriteId)
    {
        this.favoriteId = favoriteId;
    }

    /**
     * Leaves responseCode at 0 and favoriteId null until the setters run.
     */
    public ResponseDeleteFavoriteCard()
    {
    }

    public ResponseDeleteFavoriteCard(int msgNumber, int responseCode, String favoriteId)
    {
        super(msgNumber);

        this.responseCode = responseCode;
        this.favoriteId = favoriteId;
    }

    /**
     * Sets both fields but leaves the number to Message's no-argument constructor.
     */
    public ResponseDeleteFavoriteCard(int responseCode, String favoriteId)
    {
        this.responseCode = responseCode;
        this.favoriteId = favoriteId;
    }

    @Override
    public String toString()
    {
        // With msgNumber 11, responseCode 0 and favoriteId "f1" this builds
        // "|MN-ResponseDeleteFavoriteCard|mN-11|rC-0|fI-f1".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        buffer.append("|rC-");
        buffer.append(responseCode);
        buffer.append("|fI-");
        // A null favoriteId is written as "null" rather than left empty.
        buffer.append(favoriteId);

        return buffer.toString();
    }
}
