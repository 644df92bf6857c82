/*
 * Supplies PartyPoker-specific objects on top of WhiteLabelPrimitiveFactory. Each constructor
 * hands its arguments unchanged to the matching parent constructor. The two overrides swap in a
 * PartyPoker customization config and a PartyPoker drawer menu state.
 */
package com.zenrino.factories.impl;

import com.zenrino.context.AppContext;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.PartyPokerBrandCustomizationConfig;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.ui.state.PartyPokerDrawerMenuState;

public class PartyPokerPrimitiveFactory extends WhiteLabelPrimitiveFactory {

    public PartyPokerPrimitiveFactory() {}

    public PartyPokerPrimitiveFactory(final WhiteLabelBrandConfiguration brandConfig) {
        super(brandConfig);
    }

    public PartyPokerPrimitiveFactory(final WhiteLabelBrandConfiguration brandConfig,
                                      final UrlSchemeManager urlScheme) {
        super(brandConfig, urlScheme);
    }

    @Override
    public BaseBrandCustomizationConfig getBrandCustomizationConfig() {
        // A new config is created on every call.
        return new PartyPokerBrandCustomizationConfig();
    }

    @Override
    public <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext) {
        // The cast to T is unchecked. A caller must bind T to IDrawerMenuState or to a supertype
        // of PartyPokerDrawerMenuState. Otherwise the ClassCastException appears where the result
        // is assigned, not here.
        return (T) new PartyPokerDrawerMenuState(appContext);
    }
}
