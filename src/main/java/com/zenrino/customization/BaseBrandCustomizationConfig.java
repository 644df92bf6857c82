/*
 * Baseline brand settings: each method returns a fixed value, and brand subclasses override single
 * methods to switch features on or off. Callers ask the config object rather than checking brands
 * themselves, so a plain instance gives the defaults for every flag. EMPTY is an anonymous
 * subclass whose overrides match the base values in every case except isUniversalSitoutEnabled,
 * which it turns off.
 */
package com.zenrino.customization;

import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class BaseBrandCustomizationConfig {
    /**
     * Shared default instance; of its eight overrides, seven return exactly what the base methods
     * return.
     */
    public static BaseBrandCustomizationConfig EMPTY = new BaseBrandCustomizationConfig() {


        @Override
        public boolean sngJackpotsSupported() {
            return true;
        }

        @Override
        public NumberFormatter.FormatType currencyFormatType() {
            return NumberFormatter.FormatType.NORMAL;
        }

        @Override
        public boolean isAnonymousSnGPlayerName() {
            return false;
        }

        @Override
        public boolean shouldPreventSleepMode() {
            return false;
        }

        @Override
        public boolean shouldRequestBalanceInfo() {
            return false;
        }

        @Override
        public boolean pokerLiveSupported() {
            return false;
        }

        @Override
        public boolean inAppNotificationAllowedOnAnyState() {
            return true;
        }

        @Override
        public boolean isUniversalSitoutEnabled() {
            return false;
        }
    };

    /**
     * The base enables universal sit-out; EMPTY is the one shown config that returns false.
     */
    public boolean isUniversalSitoutEnabled(){return true;}

    public boolean inAppNotificationAllowedOnAnyState() {
        return true;
    }

    public boolean isOntarioBrand() {
        return false;
    }

    public boolean isNJBrand() {
        return false;
    }

    public boolean isDeBrand() {
        return false;
    }

    public boolean isM2Brand() {
        return false;
    }

    public boolean isESBrand() {
        return false;
    }

    public boolean isDsOrPMULabel() {
        return false;
    }

    public boolean isDotITLiquidity() {
        return false;
    }

    public boolean isDotComLabel() {
        return false;
    }

    public boolean isTabletPaddingEnabled() {
        return false;
    }

    public boolean shouldMoveSplashScreenLogoToCenter() {
        return false;
    }

    public boolean shouldPreventSleepMode() {
        return false;
    }

    public boolean pokerT$Supported() {
        return false;
    }

    public boolean pokerLiveSupported() {
        return false;
    }

    public boolean sngJackpotsSupported() {
        return true;
    }

    public boolean canRegisterToWhiteLabelSessionComponent() {
        return false;
    }

    /**
     * NORMAL is the currency format for every config unless a brand overrides it.
     */
    public NumberFormatter.FormatType currencyFormatType() {
        return NumberFormatter.FormatType.NORMAL;
    }

    public boolean isAnonymousSnGPlayerName() {
        return false;
    }

    public boolean isNewLobbyEnabled() {
        return false;
    }

    public boolean isPortraitDialogEnabled() {
        return false;
    }

    public boolean isNewAnimationSngjpEnabled() {
        return false;
    }

    public boolean isPortRingLobbyEnabled() {
        return false;
    }

    public boolean isPoolLobbyEnabled() {
        return false;
    }

    public boolean isSpinsLobbyEnabled() {
        return false;
    }

    public boolean shouldRequestBalanceInfo() {
        return false;
    }

    public boolean isBrowserStackEnabled() {
        return true;
    }

    public boolean ctaButtonsCapsEnabled() {
        return false;
    }

    public boolean isCommonMenuHeaderEnabled() {
        return false;
    }

    /**
     * Fixed frame count of 74 for every brand that does not override it.
     */
    public int getPLPTotalFrames() {
        return 74;
    }

    public boolean isInfoIconAtStartEnabled() {
        return false;
    }

    /**
     * Each call builds a new mutable list holding only the value 1, so a caller that changes the
     * list does not affect later calls.
     */
    public List<Integer> getCashFFBuyInInterceptors() {
        List<Integer> list = new ArrayList<Integer>();
        list.add(1);
        return list;
    }

    /**
     * Same single-entry default as getCashFFBuyInInterceptors, built fresh on each call.
     */
    public List<Integer> getSpinsBuyInInterceptors() {
        List<Integer> list = new ArrayList<Integer>();
        list.add(1);
        return list;
    }

    /**
     * Same fresh single-entry list holding 1.
     */
    public List<Integer> getTourneysBuyInInterceptors() {
        List<Integer> list = new ArrayList<Integer>();
        list.add(1);
        return list;
    }

    /**
     * Same fresh single-entry list holding 1.
     */
    public List<Integer> getHomeGameBuyInInterceptors() {
        List<Integer> list = new ArrayList<Integer>();
        list.add(1);
        return list;
    }
}
