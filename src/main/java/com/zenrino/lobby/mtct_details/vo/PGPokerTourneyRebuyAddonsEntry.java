/*
 * Holds a tournament's rebuy and add-on rules together with how many rebuys and add-ons have been
 * taken. The two counts are the only fields that can change after construction; every other field
 * is final. The copy constructor builds a separate instance with the same values, so a holder can
 * pass on a copy whose counts may be set without touching the original.
 */
package com.zenrino.lobby.mtct_details.vo;

/**
 * Rebuy and add-on terms of a tournament and the counts taken so far.
 */
public class PGPokerTourneyRebuyAddonsEntry {

    private final int rebuyChips;
    private final int addonChips;
    /**
     * These two counts are not final and are changed only through setRebuys and setAddons.
     */
    private int rebuys;
    private int addons;
    private final int addonBuyIn;
    private final int addonFee;
    private final int rebuyBuyIn;
    private final int rebuyFee;
    private final int rebuyEndBreakNumber;
    private final int maxAddonCount;
    private final int maxRebuyCount;
    private final int rebuyEndMode;
    private final int rebuyEndValue;

    /**
     * The parameters follow the field order, and the copy constructor passes them in that order.
     * Adding a field means updating both constructors the same way.
     */
    public PGPokerTourneyRebuyAddonsEntry(int rebuyChips, int addonChips, int rebuys, int addons, int addonBuyIn, int addonFee,
                                          int rebuyBuyIn, int rebuyFee, int rebuyEndBreakNumber, int maxAddonCount, int maxRebuyCount,
                                          int rebuyEndMode, int rebuyEndValue) {
        this.rebuyChips = rebuyChips;
        this.addonChips = addonChips;
        this.rebuys = rebuys;
        this.addons = addons;
        this.addonBuyIn = addonBuyIn;
        this.addonFee = addonFee;
        this.rebuyBuyIn = rebuyBuyIn;
        this.rebuyFee = rebuyFee;
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
        this.maxAddonCount = maxAddonCount;
        this.maxRebuyCount = maxRebuyCount;
        this.rebuyEndMode = rebuyEndMode;
        this.rebuyEndValue = rebuyEndValue;
    }

    public PGPokerTourneyRebuyAddonsEntry(PGPokerTourneyRebuyAddonsEntry o) {
        // Every field is a primitive, so the copy shares nothing with o, and setting rebuys or
        // addons on one leaves the other as it was.
        this(o.rebuyChips, o.addonChips, o.rebuys, o.addons, o.addonBuyIn, o.addonFee, o.rebuyBuyIn, o.rebuyFee,
                o.rebuyEndBreakNumber, o.maxAddonCount, o.maxRebuyCount, o.rebuyEndMode, o.rebuyEndValue);
    }

    public int getRebuyChips() { return rebuyChips; }
    public int getAddonChips() { return addonChips; }
    public int getRebuys() { return rebuys; }
    public void setRebuys(int rebuys) { this.rebuys = rebuys; }
    public int getAddons() { return addons; }
    public void setAddons(int addons) { this.addons = addons; }
    public int getAddonBuyIn() { return addonBuyIn; }
    public int getAddonFee() { return addonFee; }
    public int getRebuyBuyIn() { return rebuyBuyIn; }
    public int getRebuyFee() { return rebuyFee; }
    public int getRebuyEndBreakNumber() { return rebuyEndBreakNumber; }
    public int getMaxAddonCount() { return maxAddonCount; }
    public int getMaxRebuyCount() { return maxRebuyCount; }
    public int getRebuyEndMode() { return rebuyEndMode; }
    public int getRebuyEndValue() { return rebuyEndValue; }
}
