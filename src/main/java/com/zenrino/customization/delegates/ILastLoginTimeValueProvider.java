/*
 * Turns the server's last login time into the text the main menu shows after its label.
 */
package com.zenrino.customization.delegates;

public interface ILastLoginTimeValueProvider {
    String format(long lastLoginTime);
}
