/*
 * Request carrying an active flag, two raw lists (tab snapshot times and an ff tab snapshot list)
 * and an int requestType. Both populated constructors copy all four values into fields and differ
 * only in whether msgNumber is handed to Message. toString emits the fields in a fixed order after
 * the name and msgNumber.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestGroupLobbyUpdate extends Message {
    private static final String MESSAGE_NAME = "RequestGroupLobbyUpdate";

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private boolean active;
    private List tabSnapshotTimeInNanosList;
    /**
     * Plain int with no range check here; any value, including a negative one, is stored and
     * printed as given.
     */
    private int requestType;
    private List ffTabSnapShotList;

    /**
     * Constructs a new RequestGroupLobbyUpdate message object to be sent to
     * the server
     */
    public RequestGroupLobbyUpdate() {
        // Both lists stay null and requestType stays 0 until the setters are called.
        super();
    }

    public RequestGroupLobbyUpdate(int msgNumber, boolean active,
            List tabSnapshotTimeInNanosList, int requestType,
            List ffTabSnapShotList) {
        super(msgNumber);

        this.active = active;
        this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
        this.requestType = requestType;
        // Both lists are kept by reference, so later changes the caller makes to them show through
        // the getters and toString.
        this.ffTabSnapShotList = ffTabSnapShotList;

    }

    public RequestGroupLobbyUpdate(boolean active,
            List tabSnapshotTimeInNanosList, int requestType,
            List ffTabSnapShotList) {
        super();

        this.active = active;
        this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
        this.requestType = requestType;
        this.ffTabSnapShotList = ffTabSnapShotList;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List getTabSnapshotTimeInNanosList() {
        return tabSnapshotTimeInNanosList;
    }

    public void setTabSnapshotTimeInNanosList(List tabSnapshotTimeInNanosList) {
        this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public List getFfTabSnapShotList() {
        return ffTabSnapShotList;
    }

    public void setFfTabSnapShotList(List ffTabSnapShotList) {
        this.ffTabSnapShotList = ffTabSnapShotList;
    }

    /**
     * Worked example with ArrayList lists: msgNumber 4, active true, lists [1] and [], and
     * requestType 2 give |MN-RequestGroupLobbyUpdate|mN-4|a-true|tSTINL-[1]|rT-2|fTSSL-[].
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|");
        buffer.append("mN-");
        buffer.append(msgNumber);
        buffer.append("|");
        buffer.append("a-");
        buffer.append(active);
        buffer.append("|");
        buffer.append("tSTINL-");
        buffer.append(tabSnapshotTimeInNanosList);
        buffer.append("|");
        buffer.append("rT-");
        buffer.append(requestType);
        buffer.append("|");
        buffer.append("fTSSL-");
        buffer.append(ffTabSnapShotList);

        return buffer.toString();
    }

}
