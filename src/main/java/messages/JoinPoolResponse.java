/*
 * Carries the outcome of a pool join back as a Message: balance, rejected-entry count, lists of
 * entry and tracker ids, player status, a client message, a currency conversion factor and a join
 * status code. Both constructors take all eight values in the same order, and only the longer one
 * also passes a message number to Message. The list, status and text fields hold the references
 * handed in, not copies. toString renders each field after a short tag.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

public class JoinPoolResponse extends Message
{
    private static final String MESSAGE_NAME = "JoinPoolResponse";
    /**
     * Balance is stored as a long with no unit or scale applied by this class.
     */
    private long userBalance;
    private int noOfEntriesRejected;
    /**
     * The element type is not declared, so this raw List accepts any objects and the class itself
     * places no limit on what it holds.
     */
    private java.util.List entryIds;
    private PlayerStatus playerStatus;
    private StringEx messageToClient;
    private FXConversionFactor fXConversionFactor;
    /**
     * An int code whose values are not interpreted here; it is stored and printed exactly as
     * given.
     */
    private int poolJoinStatus;
    private java.util.List trackerIdList;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinPoolResponse()
    {
    }

    public JoinPoolResponse(int  msgNumber , long  userBalance , int  noOfEntriesRejected , java.util.List  entryIds , PlayerStatus  playerStatus , StringEx  messageToClient , FXConversionFactor  fXConversionFactor , int  poolJoinStatus , java.util.List  trackerIdList)
    {
        super(msgNumber);
        this.userBalance = userBalance;
        this.noOfEntriesRejected = noOfEntriesRejected;
        this.entryIds = entryIds;
        this.playerStatus = playerStatus;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.poolJoinStatus = poolJoinStatus;
        this.trackerIdList = trackerIdList;
    }

    /**
     * Leaves msgNumber as set by Message's no-argument constructor, since super(int) is not
     * called.
     */
    public JoinPoolResponse(long  userBalance , int  noOfEntriesRejected , java.util.List  entryIds , PlayerStatus  playerStatus , StringEx  messageToClient , FXConversionFactor  fXConversionFactor , int  poolJoinStatus , java.util.List  trackerIdList)
    {
        this.userBalance = userBalance;
        this.noOfEntriesRejected = noOfEntriesRejected;
        this.entryIds = entryIds;
        this.playerStatus = playerStatus;
        this.messageToClient = messageToClient;
        this.fXConversionFactor = fXConversionFactor;
        this.poolJoinStatus = poolJoinStatus;
        this.trackerIdList = trackerIdList;
    }

    public long getUserBalance()
    {
        return userBalance;
    }

    public void setUserBalance(long userBalance_)
    {
        userBalance = userBalance_;
    }

    public int getNoOfEntriesRejected()
    {
        return noOfEntriesRejected;
    }

    public void setNoOfEntriesRejected(int noOfEntriesRejected_)
    {
        noOfEntriesRejected = noOfEntriesRejected_;
    }

    public java.util.List getEntryIds()
    {
        return entryIds;
    }

    public void setEntryIds(java.util.List entryIds_)
    {
        entryIds = entryIds_;
    }

    public PlayerStatus getPlayerStatus()
    {
        return playerStatus;
    }

    public void setPlayerStatus(PlayerStatus playerStatus_)
    {
        playerStatus = playerStatus_;
    }

    public StringEx getMessageToClient()
    {
        return messageToClient;
    }

    public void setMessageToClient(StringEx messageToClient_)
    {
        messageToClient = messageToClient_;
    }

    public FXConversionFactor getFXConversionFactor()
    {
        return fXConversionFactor;
    }

    public void setFXConversionFactor(FXConversionFactor fXConversionFactor_)
    {
        fXConversionFactor = fXConversionFactor_;
    }

    public int getPoolJoinStatus()
    {
        return poolJoinStatus;
    }

    public void setPoolJoinStatus(int poolJoinStatus_)
    {
        poolJoinStatus = poolJoinStatus_;
    }

    public java.util.List getTrackerIdList()
    {
        return trackerIdList;
    }

    public void setTrackerIdList(java.util.List trackerIdList_)
    {
        trackerIdList = trackerIdList_;
    }

    @Override
    public String toString()
    {
        // Null reference fields such as playerStatus or messageToClient print as null. Lists and
        // objects print through their own toString, so an ArrayList entryIds holding 11 and 12
        // appears as |eI-[11, 12].
        StringBuffer sBuffer = new StringBuffer("|MN-JoinPoolResponse");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|uB-").append(userBalance);
        sBuffer.append("|nOER-").append(noOfEntriesRejected);
        sBuffer.append("|eI-").append(entryIds);
        sBuffer.append("|pS-").append(playerStatus);
        sBuffer.append("|mTC-").append(messageToClient);
        sBuffer.append("|fXCF-").append(fXConversionFactor);
        sBuffer.append("|pJS-").append(poolJoinStatus);
        sBuffer.append("|tIL-").append(trackerIdList);
        return sBuffer.toString();
    }

}
