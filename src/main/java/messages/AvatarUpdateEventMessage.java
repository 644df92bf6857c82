/*
 * Carries a user id and a UserAvatarInfo as a named Message, filled by constructor or setters and
 * printed by toString.
 */
package messages;

import common.Message;
import common.messages.UserAvatarInfo;

public class AvatarUpdateEventMessage  extends Message {
	    private static final String MESSAGE_NAME = "AvatarUpdateEventMessage";
	    private String userId;
	    private UserAvatarInfo userAvatarInfo;

	    @Override
	    public final String _getMessageName()
	    {
	        return MESSAGE_NAME;
	    }

	    /**
	     * Default Constructor.
	     * This is required by the framework
	     */
	    public AvatarUpdateEventMessage(){};

	    public AvatarUpdateEventMessage(int msgNumber, String userId, UserAvatarInfo userAvatarInfo )
	    {
	        // Passes the number to Message, which toString later reads as msgNumber.
	        super(msgNumber);
	        this.userId = userId;
	        this.userAvatarInfo = userAvatarInfo;
	    }

	    /**
	     * There is no explicit super() call, so Java runs Message's no-argument constructor here,
	     * just as the other unnumbered constructors do.
	     */
	    public AvatarUpdateEventMessage(String userId, UserAvatarInfo userAvatarInfo)
	    {
	        this.userId = userId;
	        this.userAvatarInfo = userAvatarInfo;
	    }

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public UserAvatarInfo getUserAvatarInfo() {
			return userAvatarInfo;
		}

		public void setUserAvatarInfo(UserAvatarInfo userAvatarInfo) {
			this.userAvatarInfo = userAvatarInfo;
		}

		@Override
	    public String toString()
	    {

	        StringBuffer outputBuf = new StringBuffer("|MN-");
	        outputBuf.append(MESSAGE_NAME);
	        outputBuf.append("|mN-").append(msgNumber);
	        outputBuf.append("|uI-").append(userId);
	        // Prints the avatar object through its own toString, or null when none is set.
	        outputBuf.append("|uAI-").append(userAvatarInfo);
	        return outputBuf.toString();
	    }
}
