/*
 * Pairs a screen name with the list of tables found for it in a SearchResultForPlayer message over
 * Message. Constructors and setters store both values as given, and toString prints them.
 */
package messages;

import common.Message;

import java.util.List;

public class SearchResultForPlayer extends Message {

    private static final String MESSAGE_NAME = "SearchResultForPlayer";
    private String screenName;
    /**
     * Raw List, so the element type is unchecked; the caller's list is kept by reference, so
     * adding to it later changes this message, and an empty list prints as [].
     */
    private List foundTables;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SearchResultForPlayer() {
    }

    public SearchResultForPlayer(int msgNumber, String screenName, List foundTables) {
        super(msgNumber);
        this.screenName = screenName;
        this.foundTables = foundTables;
    }

    public SearchResultForPlayer(String screenName, List foundTables) {
        this.screenName = screenName;
        this.foundTables = foundTables;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public List getFoundTables() {
        return foundTables;
    }

    public void setFoundTables(List foundTables) {
        this.foundTables = foundTables;
    }

    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-SearchResultForPlayer|mN-");
        retval.append(msgNumber);
        retval.append("|sN-").append(this.screenName);
        retval.append("|fT-").append(this.foundTables);
        return retval.toString();
    }

}
