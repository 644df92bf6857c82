package com.zenrino.config.antiblocking;

/**
 * What the last config download left for anti-blocking: the POS API hosts it listed and the host
 * that answered.
 */
public class AntiBlockingAppSettingsVo {

    private String[] downloadedHosts;
    private String lastValidHost;

    public AntiBlockingAppSettingsVo(String[] downloadedHosts, String lastValidHost) {
        this.downloadedHosts = downloadedHosts;
        this.lastValidHost = lastValidHost;
    }

    public String[] getDownloadedHosts() {
        return downloadedHosts;
    }

    public String getLastValidHost() {
        return lastValidHost;
    }

    @Override
    public String toString() {
        return "AntiBlockingAppSettingsVo{lastValidHost=" + lastValidHost + ", downloadedHosts="
                + java.util.Arrays.toString(downloadedHosts) + "}";
    }
}
