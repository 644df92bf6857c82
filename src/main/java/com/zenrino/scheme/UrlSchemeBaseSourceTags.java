package com.zenrino.scheme;

/**
 * Where a link handed to UrlSchemeManager came from.
 */
public enum UrlSchemeBaseSourceTags {
    DEEP_LINK,
    AF_DEEP_LINK,
    VANILLA_PORTAL
}
