/*
 * Brand configuration that turns on thirteen features by returning true from their flag methods,
 * among them lobby variants, the portrait dialog, poker live and the common menu header. Every
 * setting it does not override comes from WhiteLabelBrandCustomizationConfig and, above that,
 * BaseBrandCustomizationConfig.
 */
package com.zenrino.customization;

public class PartyPokerBrandCustomizationConfig extends WhiteLabelBrandCustomizationConfig {
    public PartyPokerBrandCustomizationConfig() {
    }

    @Override
    public boolean shouldMoveSplashScreenLogoToCenter() {
        return true;
    }

    @Override
    public boolean canRegisterToWhiteLabelSessionComponent() {
        // BaseBrandCustomizationConfig returns false here, so this brand opts in to the
        // white-label session component.
        return true;
    }

    @Override
    public boolean isAnonymousSnGPlayerName() {
        return true;
    }

    @Override
    public boolean pokerLiveSupported() {
        return true;
    }

    @Override
    public boolean shouldPreventSleepMode() {
        // Turns on sleep prevention, which the base config leaves off.
        return true;
    }

    @Override
    public boolean isDotComLabel() {
        return true;
    }

    @Override
    public boolean isNewLobbyEnabled() {
        return true;
    }

    @Override
    public boolean isPortraitDialogEnabled() {
        return true;
    }

    @Override
    public boolean isNewAnimationSngjpEnabled() {
        return true;
    }

    @Override
    public boolean isPortRingLobbyEnabled() {
        return true;
    }

    @Override
    public boolean isPoolLobbyEnabled() {
        return true;
    }

    @Override
    public boolean isSpinsLobbyEnabled() {
        return true;
    }

    @Override
    public boolean isCommonMenuHeaderEnabled() {
        return true;
    }


}
