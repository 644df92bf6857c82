/*
 * Defines brand identifier strings and checks them against the brand id from the app config.
 * shouldShowBalance and isITBrand answer fixed yes/no questions for a brand, and getLiquidityType
 * maps a few brand ids to a liquidity pool. Brand ids outside that mapping make getLiquidityType
 * throw an unchecked LabelNotFoundException.
 */
package com.zenrino.config;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.state.PayPalStateHelper;

public class LocalBrandConfig {
    /**
     * The string values, not the constant names, are compared against getPgBrandId with equals or
     * switch. Matching is exact and case-sensitive, so BWIN_BE matches only "BGGAMES".
     */
    public static final String PP_MX = "PPMX";
    public static final String PPIT = "PPIT";
    public static final String PPNJ = "PPNJ";
    public static final String PPPA = "PPPA";
    public static final String BOR_POKER = "BORPOKER";
    public static final String BORGATA_PA = "BORGATAPA";
    public static final String CRYSTALBET = "CRYSTALBET";

    public static final String PARTY_ES = "PARTYES";
    public static final String PARTY_FR = "PARTYFR";
    public static final String PARTY_SE = "PARTYSE";
    public static final String PARTY_POKER = "PARTYPOKER";
    public static final String PARTY_ONCA = "PARTYONCA";

    public static final String PARTY_DE = "PPDE";
    public static final String PRTY_PREM = "PRTYPREM";
    public static final String PREMIUM_DE = "PREMIUMDE";
    public static final String PREMIUM = "PREMIUM";
    public static final String DANSKESPIL = "DANSKESPIL";
    public static final String GIOCOD = "GIOCOD";

    public static final String BWIN_COM = "BWINCOM";
    public static final String BWIN_DK = "BWINDK";
    public static final String BWIN_FR = "BWINFR";
    public static final String BWIN_DE = "BWINDE";
    public static final String BWIN_ES = "BWINES";
    public static final String BWIN_ONCA = "BWINONCA";
    public static final String BWIN_BE = "BGGAMES";
    public static final String BWIN_IT = "BWINIT";
    public static final String LADBROKES_COM = "LADBROKEUK";
    public static final String LADBROKES_BE = "EUROBETBE";
    public static final String BWIN_GR = "BWINGR";

    public static final String PLAY_MGM = "PLAYMGM";
    public static final String PMU = "PMU";
    public static final String CORAL_UK = "CORAL";
    public static final String OPTIBET_LT = "OPTIBETLT";
    public static final String OPTIBET_LV = "OPTIBETLV";
    public static final String OPTIBET_EE = "OPTIBETEE";
    public static final String BETMGM_MI = "BETMGMMI";
    public static final String BETMGM_PA = "BETMGMPA";
    public static final String BETMGM_ONCA = "BETMGMONCA";
    public static final String SB_COM = "SBCOM";

    /**
     * Returns true when PayPalStateHelper reports a PayPal transfer brand, or when the brand id is
     * BWINGR. The brand id must be non-null unless the PayPal check already returned true, since
     * equals is called on it.
     */
    public static boolean shouldShowBalance(AppContext context) {
        String pgBrandId = context.appConfig().getPgBrandId();

        return PayPalStateHelper.isPayPalTransferBrand() || pgBrandId.equals(LocalBrandConfig.BWIN_GR);
    }

    public static boolean isITBrand(AppContext context) {
        return isITBrand(context.appConfig().getPgBrandId());
    }

    /**
     * True only for BWINIT, GIOCOD and PPIT. A switch on a null String throws
     * NullPointerException.
     */
    public static boolean isITBrand(String brandId) {
        switch (brandId) {
            case LocalBrandConfig.BWIN_IT:
            case LocalBrandConfig.GIOCOD:
            case LocalBrandConfig.PPIT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps five brand ids: BWINIT, PPIT and GIOCOD go to DOT_IT_LIQUIDITY, PARTYPOKER goes to
     * DOT_COM_LIQUIDITY, and PPNJ goes to DOT_NJ_LIQUIDITY. Any other id, including BWINDE,
     * throws.
     */
    public LiquidityType getLiquidityType(String brandId) {
        switch (brandId) {
            case BWIN_IT:
            case PPIT:
            case GIOCOD:
                return LiquidityType.DOT_IT_LIQUIDITY;
            case PARTY_POKER:
                return LiquidityType.DOT_COM_LIQUIDITY;
            case PPNJ:
                return LiquidityType.DOT_NJ_LIQUIDITY;
            default:
                throw new LabelNotFoundException("Label not found. Please check brand configuration");
        }
    }

    /**
     * Unchecked, so callers of getLiquidityType are not forced to catch it; an unmapped brand
     * propagates up the stack.
     */
    static class LabelNotFoundException extends RuntimeException {
        public LabelNotFoundException(String detailMessage) {
            super(detailMessage);
        }
    }

    public enum LiquidityType {
        DOT_COM_LIQUIDITY,
        DOT_IT_LIQUIDITY,
        DOT_EUROPE_SINGLE_LIQUIDITY,
        DOT_NJ_LIQUIDITY,
        DOT_PA_LIQUIDITY
    }
}
