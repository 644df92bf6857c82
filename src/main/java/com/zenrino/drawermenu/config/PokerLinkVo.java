package com.zenrino.drawermenu.config;

/**
 * A link the remote config adds to the drawer menu: its name (also the key of its title) and URL.
 */
public class PokerLinkVo {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
