package com.zenrino.poker.table.ui.bigtable;

/**
 * The "sit here" buttons over the empty seats, indexed by view place (seat as shown).
 */
public interface IBigTableSitHereLayerView {

    interface Listener {
        void onSitHereButtonClicked(IBigTableSitHereLayerView sender, int viewPlaceHolder);

        void onDetached();
    }

    void setListener(Listener listener);

    /** Titles per view place; a null title means no button there. */
    void setButtonTitles(String[] titles, boolean[] enabled);

    void setLayerVisible(boolean visible);

    void setLayerEnabled(boolean enabled);
}
