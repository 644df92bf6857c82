package com.zenrino.lobby.view.filter;

/**
 * The lobby's button that opens the filter panel and shows whether filters are active.
 */
public interface IFilterCompositeButtonView {

    interface Listener {
        void onFiltersCompositeButtonPressed();
    }

    void setListener(Listener listener);

    void setFilterActive(boolean active);
}
