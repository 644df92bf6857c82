package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;

/**
 * The state behind one item of the table info menu: it fills the item's view while attached and
 * names the item by its tag.
 */
public interface ITableInfoTabMenuState {

    boolean isAttachedToContainer();

    void attachToContainer(ITableInfoTabMenuContainer menuContainer);

    void detachFromContainer();

    int getTag();

    void setActive(boolean active);
}
