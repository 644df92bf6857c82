package com.zenrino.core.app;

/**
 * Link to a host (player account management) application that embeds the poker client: it takes
 * over deposits and is told of balance changes and logouts.
 */
public interface PAMApplicationHelper {

	void deposit(Object sourceState);

	void updateBalance(String balance);

	void clearData();
}
