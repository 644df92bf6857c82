/*
 * Wraps a raw, untyped Map as a Message payload. The map is stored and returned by reference, so
 * changes the caller makes after construction show through the getter and toString.
 */
package messages;

import common.Message;

import java.util.Map;

public class LSDynamicLanguagePackUpdate extends Message {
	
	private static final String MESSAGE_NAME = "LSDynamicLanguagePackUpdate";
	
	private Map literalsMap; //lM
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSDynamicLanguagePackUpdate() {
	}

	public LSDynamicLanguagePackUpdate(int msgNumber, Map literalsMap) {
		super(msgNumber);
		this.literalsMap = literalsMap;
	}

	public LSDynamicLanguagePackUpdate(Map literalsMap) {
		this.literalsMap = literalsMap;
	}

	public Map getLiteralsMap() {
		return literalsMap;
	}

	public void setLiteralsMap(Map literalsMap) {
		this.literalsMap = literalsMap;
	}
	
	/**
	 * The map is appended via its own toString, and a null map prints as the text null, e.g.
	 * |MN-LSDynamicLanguagePackUpdate|mN-1|lM-null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSDynamicLanguagePackUpdate|mN-");
		sb.append(msgNumber);
		sb.append("|lM-").append(literalsMap);
		return sb.toString();
	}
}
