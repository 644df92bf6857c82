package com.zenrino.poker.table.ui.factory.impl;

import com.zenrino.factories.impl.BaseDialogContainerFactory;

/**
 * Dialog container map of the poker screens, the base of the app's dialog factory. The table's
 * own dialogs (buy-in, rank, mystery bounty...) are views shown inside the table screen through
 * its dialog queue, so none of them is registered here.
 */
public class DialogContainerFactory extends BaseDialogContainerFactory {

    public DialogContainerFactory() {
    }
}
