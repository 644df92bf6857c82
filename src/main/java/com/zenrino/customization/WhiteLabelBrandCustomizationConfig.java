package com.zenrino.customization;

/**
 * The white-label brands' switches: the base defaults, which each brand overrides where it
 * differs.
 */
public class WhiteLabelBrandCustomizationConfig extends BaseBrandCustomizationConfig {
}
