/*
 * Holds the string ids of the app's dialogs, and each constant's value is the same text as its
 * field name. Presenter and container classes tag themselves with one of these ids through the
 * DialogIdTag annotation, as the classes below do.
 */
package com.zenrino.ui.dialog.shelf;

public class BaseAppDialogIds {

    public static final String BasicMessagePopup = "BasicMessagePopup";
    public static final String SettingsPopup = "SettingsPopup";
    public static final String EnvironmentSelectorPopup = "EnvironmentSelectorPopup";
    public static final String DevSettingsPopup = "DevSettingsPopup";
    public static final String SingleButtonMessagePopup = "SingleButtonMessagePopup";
    public static final String BasicMessagePopupV2 = "BasicMessagePopupV2";
    public static final String MaxNumberTableSelectorPopup = "MaxNumberTableSelectorPopup";
    public static final String RgStakesMessagePopup = "RgStakesMessagePopup";
    public static final String ScreenLockPopup = "ScreenLockPopup";
    public static final String RateUSPopup = "RateUSPopup";
    public static final String SpainSessionLimitPopup = "SpainSessionLimitPopup";
}
