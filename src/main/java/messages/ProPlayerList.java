package messages;

import common.Message;

import java.util.List;

/**
 * Holds screen names and full names in two separate raw lists. Nothing here checks that they have
 * the same length or that entries at the same index belong together.
 */
public class ProPlayerList extends Message {
    private static final String MESSAGE_NAME = "ProPlayerList";
    private List proPlayerScreenNames;
    private List proPlayerFullNames;

    /**
     *
     *
     * @return the message name
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Default constructor
     */
    public ProPlayerList() {
    }

    /**
     * Both lists are stored by reference, not copied, so the caller's later changes show here.
     */
    public ProPlayerList(int msgNumber, List proPlayerScreenNames, List proPlayerFullNames) {
        super(msgNumber);
        this.proPlayerScreenNames = proPlayerScreenNames;
        this.proPlayerFullNames = proPlayerFullNames;
    }

    public ProPlayerList(List proPlayerScreenNames, List proPlayerFullNames) {
        this.proPlayerScreenNames = proPlayerScreenNames;
        this.proPlayerFullNames = proPlayerFullNames;
    }

    /**
     * 
     *
     * @return the proPlayerScreenNames
     */
    public List getProPlayerScreenNames() {
        return proPlayerScreenNames;
    }

    /**
     * Set the proPlayerScreenNames. 
     *
     * @param proPlayerScreenNames The proPlayerScreenNames to set.
     */
    public void setProPlayerScreenNames(List proPlayerScreenNames) {
        this.proPlayerScreenNames = proPlayerScreenNames;
    }

    /**
     * 
     *
     * @return the proPlayerFullNames
     */
    public List getProPlayerFullNames() {
        return proPlayerFullNames;
    }

    /**
     * Set the proPlayerFullNames. 
     *
     * @param proPlayerFullNames The proPlayerFullNames to set.
     */
    public void setProPlayerFullNames(List proPlayerFullNames) {
        this.proPlayerFullNames = proPlayerFullNames;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-ProPlayerList|mN-");
        sb.append(msgNumber);
        // Each list prints via its own toString, screen names first, e.g.
        // "|pPSN-[...]|pPFN-[...]".
        sb.append("|pPSN-").append(proPlayerScreenNames);
        sb.append("|pPFN-").append(proPlayerFullNames);
        return sb.toString();
    }

}
