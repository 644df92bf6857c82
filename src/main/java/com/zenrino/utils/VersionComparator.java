package com.zenrino.utils;

/**
 * Compares dotted version names ("3.12.1") part by part as numbers; a missing part counts as 0 and
 * the digits a part starts with are its number ("4-beta" is 4).
 */
public class VersionComparator {

    private VersionComparator() {
    }

    /** Whether version is older than other. A null or empty version is never older. */
    public static boolean isOlder(String version, String other) {
        if (StringUtils.isNullOrEmpty(version) || StringUtils.isNullOrEmpty(other)) {
            return false;
        }
        String[] parts = version.trim().split("\\.");
        String[] otherParts = other.trim().split("\\.");
        int length = Math.max(parts.length, otherParts.length);
        for (int i = 0; i < length; i++) {
            long part = i < parts.length ? number(parts[i]) : 0;
            long otherPart = i < otherParts.length ? number(otherParts[i]) : 0;
            if (part != otherPart) {
                return part < otherPart;
            }
        }
        return false;
    }

    private static long number(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
