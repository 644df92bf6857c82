package messages;

import common.Message;

/**
 * Reply to a challenge-creation request, carrying an mtctId, an errorCode and the challenge
 * details. Nothing here validates them.
 */
public class CreateChallengeHUSNGResponse extends Message {
    private static final String MESSAGE_NAME = "CreateChallengeHUSNGResponse";

    
    private int mtctId;

    
    private int errorCode;

    
    /**
     * Held by reference, so the getter returns the same object that was passed in or set.
     */
    private ChallengeDetails challengeDetails;

    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
    public CreateChallengeHUSNGResponse() {
        // do nothing...
    }

    // constructor for given field values

    /**
     * Create an instance of CreateChallengeHUSNGResponse with field values specified in the parameters.
     *
     * @param int msgNumber
     * @param int mtctId
     * @param int errorCode
     * @param ChallengeDetails challengeDetails
     */
    public CreateChallengeHUSNGResponse(int msgNumber, int mtctId, int errorCode,
                                        ChallengeDetails challengeDetails) {
        // Only this constructor sets msgNumber; the three-argument one relies on the implicit
        // super().
        super(msgNumber);

        this.mtctId = mtctId;

        this.errorCode = errorCode;

        this.challengeDetails = challengeDetails;
    }

    /**
     * Create an instance of CreateChallengeHUSNGResponse with field values specified in the parameters.
     *
     * @param int mtctId
     * @param int errorCode
     * @param ChallengeDetails challengeDetails
     */
    public CreateChallengeHUSNGResponse(int mtctId, int errorCode,
                                        ChallengeDetails challengeDetails) {

        this.mtctId = mtctId;

        this.errorCode = errorCode;

        this.challengeDetails = challengeDetails;
    }

    // accessor/mutator for mtctId

    /**
     * Get the mtctId value associated with the message instance.
     *
     * @return int mtctId
     */
    public int getMtctId() {
        return mtctId;
    }

    /**
     * Set the mtctId of the message instance.
     *
     * @param int mtctId
     */
    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    // accessor/mutator for errorCode

    /**
     * Get the errorCode value associated with the message instance.
     *
     * @return int errorCode
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Set the errorCode of the message instance.
     *
     * @param int errorCode
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    // accessor/mutator for challengeDetails

    /**
     * Get the challengeDetails value associated with the message instance.
     *
     * @return ChallengeDetails challengeDetails
     */
    public ChallengeDetails getChallengeDetails() {
        return challengeDetails;
    }

    /**
     * Set the challengeDetails of the message instance.
     *
     * @param ChallengeDetails challengeDetails
     */
    public void setChallengeDetails(ChallengeDetails challengeDetails) {
        this.challengeDetails = challengeDetails;
    }

    // custom toString method

    /**
     * Creates a string representation of this object.
     *
     * @return String
     */
    public String toString() {
        // With msgNumber 2, mtctId 7, errorCode 0 and no details, this gives
        // "|MN-CreateChallengeHUSNGResponse|mN-2|mI-7|eC-0|cD-null".
        StringBuffer strBuffer = new StringBuffer("|MN-");

        strBuffer.append("CreateChallengeHUSNGResponse");
        strBuffer.append("|mN-");
        strBuffer.append(msgNumber);

        strBuffer.append("|mI-");
        strBuffer.append(mtctId);

        strBuffer.append("|eC-");
        strBuffer.append(errorCode);

        strBuffer.append("|cD-");
        // Appends challengeDetails through its own toString, so a nested message's pipe-tagged
        // text runs on inside this one.
        strBuffer.append(challengeDetails);

        return strBuffer.toString();
    }

}
