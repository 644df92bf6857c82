/*
 * Tests how the tab state turns prize data into row visibility and values, through a proxy view
 * that records the first argument of the latest call to each view method.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import static org.junit.Assert.assertEquals;

import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuSngJpTabContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class TableInfoMenuSngJpTabStateTest {

    @Test
    public void prizeRowsShowOnlyTheFilledPlacesAndEmptyTotalIsHidden() {
        final Map<String, Object> last = new HashMap<>();
        ITableInfoMenuSngJpTabContainer view = (ITableInfoMenuSngJpTabContainer) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ITableInfoMenuSngJpTabContainer.class},
                (proxy, method, args) -> {
                    // Only the last call per method name is kept, and a call with no arguments
                    // stores null; every call returns null.
                    last.put(method.getName(), args == null ? null : args[0]);
                    return null;
                });

        TableInfoMenuSngJpTabState state = new TableInfoMenuSngJpTabState();
        // Set directly (same package): attachToContainer also sets the resource titles, which
        // needs the app's resources; the rows here are only the data rule.
        state.container = view;
        // The prize list has an empty second entry and no fourth, so the second- and fourth-place
        // rows are expected hidden while the first and third show.
        state.setData(1234, "Spins", "", "5.00", Arrays.asList("100.00", "", "20.00"), "1 USD", null);

        // The number 1234 reaches the view with a leading "#".
        assertEquals("#1234", last.get("setTournamentNumber"));
        assertEquals(false, last.get("showTotalPrizeRow"));
        assertEquals(true, last.get("showBountyRow"));
        assertEquals(true, last.get("showFirstPlaceRow"));
        assertEquals("100.00", last.get("setFirstPlaceValue"));
        assertEquals(false, last.get("showSecondPlaceRow"));
        assertEquals(true, last.get("showThirdPlaceRow"));
        assertEquals(false, last.get("showFourthPlaceRow"));
    }
}
