package com.zenrino.poker.table.ui.view.plate.portrait;

/**
 * A player plate of the portrait (Android) table.
 */
public interface IPortDroidPlayerPlateView {
}
