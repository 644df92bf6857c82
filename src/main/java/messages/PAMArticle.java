/*
 * Describes one article as a Message: an id, a byte priority, a category, four boolean flags,
 * start and end times held as long values, and a language id string. Both constructors copy all
 * ten fields in the same order, and one of them also passes a message number to Message. Each
 * field has a plain getter and setter with no checks, so nothing here keeps endTime after
 * startTime or limits the category. toString lists every field in declaration order behind short
 * keys.
 */
package messages;

import common.Message;

public class PAMArticle extends Message {

	private static final String MESSAGE_NAME = "PAMArticle";

	private int articleID;
	/**
	 * A byte, so priority runs from -128 to 127 and prints as a signed decimal.
	 */
	private byte priority;
	private int articleCategory;
	private boolean isPersonal;
	private boolean isCBTArticle;
	private long startTime;
	private long endTime;
	/**
	 * languageId is a String reference and may be null, in which case toString writes |lI-null.
	 */
	private String languageId;
	private boolean isBaseHtml;
	private boolean toBeShown;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	/**
	 * All ten fields start at Java defaults: zero, false, or null for languageId.
	 */
	public PAMArticle() {
	}

	public PAMArticle(int msgNumber, int articleID, byte priority, int articleCategory, boolean isPersonal, boolean isCBTArticle, long startTime, long endTime, String languageId, boolean isBaseHtml, boolean toBeShown) {
		super(msgNumber);
		this.articleID = articleID;
		this.priority = priority;
		this.articleCategory = articleCategory;
		this.isPersonal = isPersonal;
		this.isCBTArticle = isCBTArticle;
		this.startTime = startTime;
		this.endTime = endTime;
		this.languageId = languageId;
		this.isBaseHtml = isBaseHtml;
		this.toBeShown = toBeShown;
	}

	/**
	 * Without a message number, Message's no-argument constructor sets it.
	 */
	public PAMArticle(int articleID, byte priority, int articleCategory, boolean isPersonal, boolean isCBTArticle, long startTime, long endTime, String languageId, boolean isBaseHtml, boolean toBeShown) {
		this.articleID = articleID;
		this.priority = priority;
		this.articleCategory = articleCategory;
		this.isPersonal = isPersonal;
		this.isCBTArticle = isCBTArticle;
		this.startTime = startTime;
		this.endTime = endTime;
		this.languageId = languageId;
		this.isBaseHtml = isBaseHtml;
		this.toBeShown = toBeShown;
	}

	public int getArticleID() {
		return this.articleID;
	}

	public void setArticleID(int articleID) {
		this.articleID = articleID;
	}

	public byte getPriority() {
		return this.priority;
	}

	public void setPriority(byte priority) {
		this.priority = priority;
	}

	public int getArticleCategory() {
		return this.articleCategory;
	}

	public void setArticleCategory(int articleCategory) {
		this.articleCategory = articleCategory;
	}

	/**
	 * The boolean getters keep the getIs prefix of the field names rather than the usual isX form.
	 */
	public boolean getIsPersonal() {
		return this.isPersonal;
	}

	public void setIsPersonal(boolean isPersonal) {
		this.isPersonal = isPersonal;
	}

	public boolean getIsCBTArticle() {
		return this.isCBTArticle;
	}

	public void setIsCBTArticle(boolean isCBTArticle) {
		this.isCBTArticle = isCBTArticle;
	}

	public long getStartTime() {
		return this.startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return this.endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getLanguageId() {
		return this.languageId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public boolean getIsBaseHtml() {
		return this.isBaseHtml;
	}

	public void setIsBaseHtml(boolean isBaseHtml) {
		this.isBaseHtml = isBaseHtml;
	}

	public boolean getToBeShown() {
		return this.toBeShown;
	}

	public void setToBeShown(boolean toBeShown) {
		this.toBeShown = toBeShown;
	}

	/**
	 * Example: number 1, article 40 and priority 2 start the output
	 * |MN-PAMArticle|mN-1|aID-40|p-2|aC-..., and the booleans are written as true or false.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PAMArticle|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|aID-").append(this.articleID);
		sbuf.append("|p-").append(this.priority);
		sbuf.append("|aC-").append(this.articleCategory);
		sbuf.append("|iP-").append(this.isPersonal);
		sbuf.append("|iCBTA-").append(this.isCBTArticle);
		sbuf.append("|sT-").append(this.startTime);
		sbuf.append("|eT-").append(this.endTime);
		sbuf.append("|lI-").append(this.languageId);
		sbuf.append("|iBH-").append(this.isBaseHtml);
		sbuf.append("|tBS-").append(this.toBeShown);

		return sbuf.toString();
	}

}
