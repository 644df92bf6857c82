package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The Spins buy-in dialog (layout ptm_lobby_expo_spins_mtt_buyin_dialog): the tournament buy-in
 * dialog under the Spins presenter's id.
 */
@DialogIdTag("MtctExpoSpinsRegisterDialogView")
public class RegisterToExpoSpinsMtctDialogContainer extends RegisterToMtctDialogContainer {
}
