/*
 * The brand's table clock rules, handed by the regulation config to a table's info panel
 * proposal, which keeps it with the panel's entry.
 */
package com.zenrino.customization.delegates;

public interface TableClockDelegate {
}
