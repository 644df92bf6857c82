package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * This Message is the response of the clients request for seat interest.
 */
public class SitResponse extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SitResponse";
    /**
     * The reponse to client.
     */
    private int responseId;
    /**
     * conversation Id.
     */
    private long conversationId;
    /**
     * String object containing server messages.
     */
    private StringEx sitResponseToClient;

    /**
     * This is a raw List, so element types are not enforced. It holds the caller's reference, not
     * a copy, so later changes to that list show up in this message.
     */
    private List trackerIdList;

    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * After this constructor, the references are null and responseId and conversationId are 0
     * until setters run.
     */
    public SitResponse() {
    }

    /**
     * Parameterized Constructor
     * @param msgNumber
     * @param responseId
     * @param conversationId
     * @param sitResponseToClient
     * @param trackerIdList
     */
    public SitResponse(int msgNumber, int responseId, long conversationId, StringEx sitResponseToClient, List trackerIdList) {
        super(msgNumber);
        this.responseId = responseId;
        this.conversationId = conversationId;
        this.sitResponseToClient = sitResponseToClient;
        // Both the StringEx and the list are kept by reference, not copied.
        this.trackerIdList = trackerIdList;
    }

    /**
     * Parameterized Constructor
     * @param responseId
     * @param conversationId
     * @param sitResponseToClient
     * @param trackerIdList
     */
    public SitResponse(int responseId, long conversationId, StringEx sitResponseToClient, List trackerIdList) {
        this.responseId = responseId;
        this.conversationId = conversationId;
        this.sitResponseToClient = sitResponseToClient;
        // No message number is passed, so msgNumber keeps Message's default.
        this.trackerIdList = trackerIdList;
    }

    /**
     * @return responseId
     */
    public int getResponseId() {
        return responseId;
    }

    /**
     * @param responseId
     */
    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    /**
     * @return conversationId
     */
    public long getConversationId() {
        return conversationId;
    }

    /**
     * @param conversationId
     */
    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * @return sitResponseToClient
     */
    public StringEx getSitResponseToClient() {
        return sitResponseToClient;
    }

    /**
     * @param sitResponseToClient
     */
    public void setSitResponseToClient(StringEx sitResponseToClient) {
        this.sitResponseToClient = sitResponseToClient;
    }

    /**
     * @return trackerIdList
     */
    public List getTrackerIdList() {
        return trackerIdList;
    }

    /**
     * @param trackerIdList
     */
    public void setTrackerIdList(List trackerIdList) {
        // This replaces the reference with no copy and no null check.
        this.trackerIdList = trackerIdList;
    }

    /**
     * This function returns message in String format.
     * @return MessageString
     */
    public String toString() {

        StringBuffer messageStringBuffer = new StringBuffer("|MN-SitResponse|");

        messageStringBuffer.append("mN-").append(msgNumber);
        messageStringBuffer.append("|rI-").append(responseId);
        messageStringBuffer.append("|cI-").append(conversationId);
        // append(Object) goes through String.valueOf. A null field prints "null", and a list
        // prints through List.toString, e.g. "[a, b]".
        messageStringBuffer.append("|sRTC-").append(sitResponseToClient);
        messageStringBuffer.append("|tIL-").append(trackerIdList);

        return messageStringBuffer.toString();
    }
}
