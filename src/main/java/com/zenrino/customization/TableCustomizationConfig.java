package com.zenrino.customization;

import com.zenrino.customization.delegates.TableMoneyTransferDelegate;

/**
 * The brand's table customizations. The default offers no money transfer action, so a buy-in
 * without enough funds shows a plain error.
 */
public class TableCustomizationConfig {

    public TableMoneyTransferDelegate getMoneyTransferDelegate() {
        return null;
    }
}
