package com.zenrino.ui.view;

/**
 * Screens a real-time message (or the player's lobby page) can send the user to, by the name the
 * message carries.
 */
public enum PlpNavEvents {
	CASH_GAMES("cashgames"),
	FAST_FORWARD("fastforward"),
	TOURNAMENTS("tournaments"),
	SIT_AND_GO("sitandgo"),
	SPINS("spins"),
	CASHIER("cashier"),
	PROMOTIONS("promotions");

	private final String event;

	PlpNavEvents(String event) {
		this.event = event;
	}

	/** The event for a name, ignoring case, or null. */
	public static PlpNavEvents getEvent(String name) {
		if (name == null) {
			return null;
		}
		for (PlpNavEvents e : values()) {
			if (e.event.equalsIgnoreCase(name) || e.name().equalsIgnoreCase(name)) {
				return e;
			}
		}
		return null;
	}
}
