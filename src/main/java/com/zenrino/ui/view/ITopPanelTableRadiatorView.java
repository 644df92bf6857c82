package com.zenrino.ui.view;

import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;

/**
 * A screen whose top area shows the radiator: the running tables.
 */
public interface ITopPanelTableRadiatorView {
    RadiatorTableContainerHolder.IRadiatorView getRadiatorView();
}
