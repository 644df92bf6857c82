package messages;

import common.Message;

/**
 * message to request subscription.
 */
public class SubscriptionRequest extends Message {
    
    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SubscriptionRequest";

    /**
     * login or logoff
     */
    private int operationCode;
    
    /**
     * domain subscribed to
     */
    private int oldSubscribedDomain;
    
    /**
     * in process registration indicator
     */
    private boolean regInProgress;
    
    /**
     * in process login indicator
     */
    private boolean loginInProgress;
    
    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * Default constructor.
     */
    public SubscriptionRequest() {
    }
    
    /**
     * param constructor.
     * @param msgNumber, msg number.
     * @param operationCode, logoff/login.
     * @param oldSubscribedDomain, domain logging off.
     * @param regInProgress, reg in progress indicator.
     * @param loginInProgress, log in progress indicator.
     */
    public SubscriptionRequest(int msgNumber, int operationCode, int oldSubscribedDomain,
            boolean regInProgress, boolean loginInProgress) {
        super(msgNumber);
        // Order is operationCode, oldSubscribedDomain, regInProgress, loginInProgress. The two
        // ints and the two booleans can each be swapped without a compile error, silently
        // exchanging values.
        this.operationCode = operationCode;
        this.oldSubscribedDomain = oldSubscribedDomain;
        this.regInProgress = regInProgress;
        this.loginInProgress = loginInProgress;
    }

    /**
     * param constructor.
     * @param operationCode, logoff/login.
     * @param oldSubscribedDomain, domain logging off.
     * @param regInProgress, reg in progress indicator.
     * @param loginInProgress, log in progress indicator.
     */
    public SubscriptionRequest(int operationCode, int oldSubscribedDomain,
            boolean regInProgress, boolean loginInProgress) {
        // The same order rule applies. No message number is passed, so msgNumber stays at
        // Message's default.
        this.operationCode = operationCode;
        this.oldSubscribedDomain = oldSubscribedDomain;
        this.regInProgress = regInProgress;
        this.loginInProgress = loginInProgress;
    }
    
    /**
     * returns operation code.
     * @return 
     */    
    public int getOperationCode() {
        // The value is stored as given. Nothing here limits it to login or logoff codes.
        return operationCode;
    }
    
    /**
     * sets operation code.
     * @param operationCode 
     */    
    public void setOperationCode(int operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * returns old subscribed domain.
     * @return 
     */
    public int getOldSubscribedDomain() {
        return oldSubscribedDomain;
    }
    
    /**
     * sets old subscribed domain.
     * @param oldSubscribedDomain 
     */
    public void setOldSubscribedDomain(int oldSubscribedDomain) {
        this.oldSubscribedDomain = oldSubscribedDomain;
    }
    
    /**
     * returns reg in progress.
     * @return 
     */
    public boolean getRegInProgress() {
        // The boolean getters use the get prefix, not is. Callers look them up by these names.
        return regInProgress;
    }
    
    /**
     * sets reg in progress.
     * @param regInProgress 
     */
    public void setRegInProgress(boolean regInProgress) {
        this.regInProgress = regInProgress;
    }
    
    /**
     * returns login in progress
     * @return 
     */
    public boolean getLoginInProgress() {
        return loginInProgress;
    }
    
    /**
     * sets login in progress.
     * @param loginInProgress 
     */
    public void setLoginInProgress(boolean loginInProgress) {
        this.loginInProgress = loginInProgress;
    }

    /**
     * returns in String format.
     * @return 
     */    
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-SubscriptionRequest|");
        // For message 1, code 0, domain 3 and flags false and true, the result is
        // "|MN-SubscriptionRequest|mN-1|oC-0|oSD-3|rIP-false|lIP-true".
        messageStringBuffer.append("mN-").append(msgNumber);
        messageStringBuffer.append("|oC-").append(operationCode);
        messageStringBuffer.append("|oSD-").append(oldSubscribedDomain);
        messageStringBuffer.append("|rIP-").append(regInProgress);
        messageStringBuffer.append("|lIP-").append(loginInProgress);

        return messageStringBuffer.toString();
    }
    
    /**
     * @return boolean
     */
    public boolean isPrivileged() {
        // This always returns true, so every SubscriptionRequest reports itself privileged.
        return true;
    }
}
