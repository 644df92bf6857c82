/*
 * String constants that name the table's dialog views, each holding exactly its own field name as
 * its value, so the field and the literal are interchangeable as keys.
 */
package com.zenrino.poker.table.ui.consts;

public class TableDialogViewIds {
    public static final String InitialCashBuyInView = "InitialCashBuyInView";
    public static final String CashRatholeBuyInPopup = "CashRatholeBuyInPopup";
    /**
     * This key and the Port-prefixed one below are distinct strings, so each reduce-funds view is
     * registered and looked up on its own.
     */
    public static final String IntialCashReduceFundsView = "IntialCashReduceFundsView";
    public static final String PortIntialCashReduceFundsView = "PortIntialCashReduceFundsView";
    public static final String PlayAnotherTableView = "PlayAnotherTableView";
    public static final String MtctRebuyAddonDialogView = "MtctRebuyAddonDialogView";
    public static final String MtctCommonRankDialogView = "MtctCommonRankDialogView";
    public static final String BalanceBreakdownView = "BalanceBreakdownView";
    public static final String AntiHoppingDialogView = "AntiHoppingDialogView";
    public static final String MysteryBountyInfoPopup = "MysteryBountyInfoPopup";
}
