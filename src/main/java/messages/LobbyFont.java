/*
 * Message bean for one lobby colour, holding a short id and three int colour parts that are set
 * only through the constructor and read through getters.
 */
package messages;

import common.Message;

/**
 * One lobby colour of a TableColorDetailsList: its id and its red, green and blue parts (0-255).
 */
public class LobbyFont extends Message {
	private static final String MESSAGE_NAME = "LobbyFont";

	/**
	 * Held as a short, so ids run from -32768 to 32767.
	 */
	private short colorID;
	private int red;
	private int green;
	private int blue;

	public LobbyFont() {
	}

	public LobbyFont(short colorID, int red, int green, int blue) {
		this.colorID = colorID;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public short getColorID() {
		return colorID;
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	/**
	 * Tagged one-line form; a bean built with (3, 255, 128, 0) and no message number set prints
	 * |MN-LobbyFont|mN-0|cID-3|r-255|g-128|b-0.
	 */
	@Override
	public String toString() {
		return "|MN-" + MESSAGE_NAME + "|mN-" + msgNumber + "|cID-" + colorID + "|r-" + red + "|g-" + green + "|b-" + blue;
	}
}
