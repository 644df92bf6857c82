/*
 * Registers popup and dialog names against their container classes, extending
 * DialogContainerFactory's map after its own setup. The names are the same strings
 * WhiteLabelViewFactory keys its layouts by. The containers here are registered in every mode, but
 * several of the matching layouts, such as the buy-in view and the max-table selector, are added
 * only when port mode is enabled.
 */
package com.zenrino.factory.impl;

import com.zenrino.lobby.mtct.ui.dialog.RegisterToExpoSpinsMtctDialogContainer;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToMtctDialogContainer;
import com.zenrino.poker.table.ui.factory.impl.DialogContainerFactory;
import com.zenrino.ui.dialog.shelf.AntiHoppingPopupContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Container;
import com.zenrino.ui.dialog.shelf.DevSettingsPopupContainer;
import com.zenrino.ui.dialog.shelf.EnvironmentSelectorPopupContainer;
import com.zenrino.ui.dialog.shelf.MaxNumberTableSelectorContainer;
import com.zenrino.ui.dialog.shelf.PlayAnotherTablePopupContainer;
import com.zenrino.ui.dialog.shelf.RateUSPopupContainer;
import com.zenrino.ui.dialog.shelf.RgStakesMessagePopupContainer;
import com.zenrino.ui.dialog.shelf.ScreenLockPopupContainer;
import com.zenrino.ui.dialog.shelf.SettingsPopupContainer;
import com.zenrino.ui.dialog.shelf.SingleButtonPopupContainer;
import com.zenrino.ui.dialog.shelf.SpainSessionLimitPopupContainer;

public class WhiteLabelDialogContainerFactory extends DialogContainerFactory {

    public WhiteLabelDialogContainerFactory() {}

    @Override
    public void setup() {
        super.setup();
        map.put("BasicMessagePopup", BasicMessagePopupContainer.class);
        map.put("BasicMessagePopupV2", BasicMessagePopupV2Container.class);
        map.put("EnvironmentSelectorPopup", EnvironmentSelectorPopupContainer.class);
        map.put("SettingsPopup", SettingsPopupContainer.class);
        map.put("DevSettingsPopup", DevSettingsPopupContainer.class);
        map.put("MaxNumberTableSelectorPopup", MaxNumberTableSelectorContainer.class);
        map.put("RateUSPopup", RateUSPopupContainer.class);
        map.put("RgStakesMessagePopup", RgStakesMessagePopupContainer.class);
        // SingleButtonMessagePopup is the key WhiteLabelViewFactory maps to se_error_dialog in
        // every mode, so this popup has both a container and a layout in landscape too.
        map.put("SingleButtonMessagePopup", SingleButtonPopupContainer.class);
        map.put("SpainSessionLimitPopup", SpainSessionLimitPopupContainer.class);
        map.put("ScreenLockPopup", ScreenLockPopupContainer.class);
        map.put("MtctRegisterDialogView", RegisterToMtctDialogContainer.class);
        map.put("MtctExpoSpinsRegisterDialogView", RegisterToExpoSpinsMtctDialogContainer.class);
        // Both portrait table containers are written with fully qualified names instead of
        // imports. They are registered even when port mode is off, though their layouts are added
        // only in port mode.
        map.put("InitialCashBuyInView", com.zenrino.poker.table.ui.view.portrait.PortTableDialogGenericBuyInContainer.class);
        // Keep this key spelled exactly as in WhiteLabelViewFactory, since the container and
        // layout are paired only through this string.
        map.put("PortIntialCashReduceFundsView", com.zenrino.poker.table.ui.view.portrait.PortTableDialogReduceFundsContainer.class);
        map.put("PlayAnotherTableView", PlayAnotherTablePopupContainer.class);
        map.put("AntiHoppingDialogView", AntiHoppingPopupContainer.class);
    }
}
