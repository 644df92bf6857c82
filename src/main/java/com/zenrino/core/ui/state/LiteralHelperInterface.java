package com.zenrino.core.ui.state;

/**
 * Looks up a literal by key in the downloaded literal packs.
 */
public interface LiteralHelperInterface {
	String fetchLiteralPacks(String key);
}
