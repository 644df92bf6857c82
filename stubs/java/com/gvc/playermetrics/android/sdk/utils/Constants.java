// Stand-in for the player-metrics SDK's Constants (a vendor library no registry serves), written
// from the app's calls: the product and the poker event names an AppEvent carries.
package com.gvc.playermetrics.android.sdk.utils;

public class Constants {

    public enum Product {
        POKER
    }

    public static class PRODUCT_OFFERINGS {
        public static class POKER {
            public enum EVENTS {
                OPEN,
                INIT,
                LOG_IN,
                REGISTRATION,
                DEPOSIT,
                TOURNAMENT,
                CLICKED
            }
        }
    }
}
