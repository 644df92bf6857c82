/*
 * Holds string identifiers for the app's activities and screens, so code can refer to a screen by
 * one shared constant instead of repeating a literal. Each value matches its constant name, except
 * DummyFragmentId, whose value lacks the "Id" suffix. Because the values are strings, they should
 * be compared with equals. Renaming a value changes every place that matches on it.
 */
package com.zenrino.ui.consts;

public class BaseAppActivityIds {
    /**
     * The value here is "DummyFragment", not "DummyFragmentId", so code matching on the literal
     * must use that exact text.
     */
    public static final String DummyFragmentId = "DummyFragment";
    public static final String SplashActivityId = "SplashActivityId";
    public static final String ScreenLockActivityId = "ScreenLockActivityId";
    public static final String WelcomeActivityId = "WelcomeActivityId";
    public static final String MainMenuActivityId = "MainMenuActivityId";
    public static final String GeneralWebActivityId = "GeneralWebActivityId";
    public static final String GeneralUrlOpenerActivityId = "GeneralUrlOpenerActivityId";

    public static final String HomeGameLaunchWebActivityId = "HomeGameLaunchWebActivityId";
    public static final String HomeGameRadiatorWebActivityId = "HomeGameRadiatorWebActivityId";
    public static final String GeneralRadiatorWebActivityId = "GeneralRadiatorWebActivityId";
    public static final String HelpActivityId = "HelpActivityId";
    public static final String HelpRadiatorActivityId = "HelpRadiatorActivityId";
    public static final String NewLobbyActivityId = "NewLobbyActivityId";
    public static final String MaintenanceActivityId = "MaintenanceActivityId";
    public static final String UploadDocumentActivityId = "UploadDocumentActivityId";
    public static final String BaseActivityId = "BaseActivityId";
    public static final String MigrationActivityId = "MigrationActivityId";
}
