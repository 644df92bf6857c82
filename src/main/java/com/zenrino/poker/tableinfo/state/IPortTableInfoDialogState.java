package com.zenrino.poker.tableinfo.state;

/**
 * The state behind the portrait table info dialog, which the dialog's view is attached to
 * (attachToState2). The lobby details dialog state extends it.
 */
public interface IPortTableInfoDialogState {
}
