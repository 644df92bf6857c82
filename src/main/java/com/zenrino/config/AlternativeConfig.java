package com.zenrino.config;

import com.zenrino.posapi.dynacon.PosApiDynaconConfig;

/**
 * The developer config an alternative-config URL points at: named environments to choose from,
 * each with its dynacon settings, and the common settings an environment's values are laid over.
 */
public class AlternativeConfig {

    public static class EnvEntry {
        private String name;
        private PosApiDynaconConfig config;

        public String getName() {
            return name;
        }

        public PosApiDynaconConfig getConfig() {
            return config;
        }
    }

    private PosApiDynaconConfig common;
    private EnvEntry[] environments;

    public PosApiDynaconConfig getCommon() {
        return common;
    }

    public EnvEntry[] getEnvironments() {
        return environments;
    }
}
