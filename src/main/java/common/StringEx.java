package common;

import java.util.Vector;

/**
 * A server text: a template id (a literal of the client or of the literal pack) and the values
 * that fill its placeholders (Integer, Long, String, LSCurrencyAmount or CurrencyAmount).
 */
public class StringEx extends Message {
	private static final String MESSAGE_NAME = "StringEx";
	private int templateID;
	private Vector<?> parameterValues;
	private boolean isLPElement;

	public StringEx() {
	}

	public StringEx(int templateID, Vector<?> parameterValues, boolean isLPElement) {
		this.templateID = templateID;
		this.parameterValues = parameterValues;
		this.isLPElement = isLPElement;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public int getTemplateID() {
		return templateID;
	}

	public void setTemplateID(int templateID) {
		this.templateID = templateID;
	}

	public Vector<?> getParameterValues() {
		return parameterValues;
	}

	public void setParameterValues(Vector<?> parameterValues) {
		this.parameterValues = parameterValues;
	}

	public boolean getIsLPElement() {
		return isLPElement;
	}

	public void setIsLPElement(boolean isLPElement) {
		this.isLPElement = isLPElement;
	}

	@Override
	public String toString() {
		return "StringEx[templateID=" + templateID + ", parameterValues=" + parameterValues + ", isLPElement=" + isLPElement + "]";
	}
}
