package messages;

import common.Message;

import java.util.Map;

/**
 * The server's names of its domains (key to host or name), sent at session start; the client only
 * logs them.
 */
public class DomainMapping extends Message {
	private static final String MESSAGE_NAME = "DomainMapping";

	private Map<String, String> domainMap;

	public DomainMapping() {
	}

	public DomainMapping(Map<String, String> domainMap) {
		this.domainMap = domainMap;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public Map<String, String> getDomainMap() {
		return domainMap;
	}

	@Override
	public String toString() {
		return "|MN-" + MESSAGE_NAME + "|mN-" + msgNumber + "|dM-" + domainMap;
	}
}
