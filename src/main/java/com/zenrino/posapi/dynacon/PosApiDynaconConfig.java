package com.zenrino.posapi.dynacon;

/**
 * Where the remote configuration comes from: the POS API base URLs, the configuration environment
 * and whether the anti-blocking hosts are added. Read from the start-up settings (or an alternative
 * environment) and stamped when the app installs it.
 */
public class PosApiDynaconConfig {

    public String[] posApiUrls;
    public String envName;
    public boolean ebEnabled;
    protected long generatedTs;

    public String[] getPosApiUrls() {
        return posApiUrls;
    }

    public String getEnvName() {
        return envName;
    }

    public long getGeneratedTs() {
        return generatedTs;
    }

    public void setGeneratedTs(long generatedTs) {
        this.generatedTs = generatedTs;
    }

    /**
     * Usable when it names at least one POS API URL.
     */
    public boolean sanityCheck() {
        if (posApiUrls == null || posApiUrls.length == 0) {
            return false;
        }
        for (String url : posApiUrls) {
            if (url == null || url.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
