package com.zenrino.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrino.app.BaseApplication;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * The settings the app starts with, before any remote config: where the POS API is (the dynacon
 * config the remote config is fetched through), the game server, and an optional alternative
 * (developer) config URL, and the literals service the language packs come from. They come from the
 * raw resource startup_config.json that ships with the app; the Java system properties
 * poker.gameserver.host, poker.gameserver.port, poker.posapi.url and poker.literals.url take
 * precedence over the file.
 */
public class StartUpConfig {

    public static final String GAME_SERVER_HOST_PROPERTY = "poker.gameserver.host";
    public static final String GAME_SERVER_PORT_PROPERTY = "poker.gameserver.port";
    public static final String POS_API_URL_PROPERTY = "poker.posapi.url";
    public static final String LITERALS_URL_PROPERTY = "poker.literals.url";

    static final String CONFIG_RESOURCE = "startup_config";

    protected String alternativeConfig;
    protected PosApiDynaconConfig dynaconConfig;
    protected JsonObject abConfig;
    protected String gameServerHost;
    protected String gameServerPort;
    protected String literalsUrl;

    /**
     * Reads the shipped file into the given StartUpConfig class, then applies the system
     * properties. A file that is missing or unreadable fails the start.
     */
    @SuppressWarnings("unchecked")
    public static <T extends StartUpConfig> T readConfig(Type configType) {
        Context context = BaseApplication.instance();
        int resId = context.getResources().getIdentifier(CONFIG_RESOURCE, "raw", context.getPackageName());
        T config;
        try (InputStream in = context.getResources().openRawResource(resId);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            config = new Gson().fromJson(reader, configType);
        } catch (IOException e) {
            throw new RuntimeException("Cannot read the start-up config", e);
        }
        config.applySystemProperties();
        return config;
    }

    protected void applySystemProperties() {
        String host = System.getProperty(GAME_SERVER_HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            gameServerHost = host;
        }
        String port = System.getProperty(GAME_SERVER_PORT_PROPERTY);
        if (port != null && !port.isEmpty()) {
            gameServerPort = port;
        }
        String posApiUrl = System.getProperty(POS_API_URL_PROPERTY);
        if (posApiUrl != null && !posApiUrl.isEmpty()) {
            if (dynaconConfig == null) {
                dynaconConfig = new PosApiDynaconConfig();
            }
            dynaconConfig.posApiUrls = new String[]{posApiUrl};
        }
        String literals = System.getProperty(LITERALS_URL_PROPERTY);
        if (literals != null && !literals.isEmpty()) {
            literalsUrl = literals;
        }
    }

    public String getAlternativeConfig() {
        return alternativeConfig;
    }

    public PosApiDynaconConfig getDynaconConfig() {
        return dynaconConfig;
    }

    public JsonObject getAbConfig() {
        return abConfig;
    }

    public String getGameServerHost() {
        return gameServerHost;
    }

    public String getGameServerPort() {
        return gameServerPort;
    }

    /** The first POS API URL, or null when none is set. */
    public String getPosApiUrl() {
        return (dynaconConfig != null && dynaconConfig.posApiUrls != null && dynaconConfig.posApiUrls.length > 0)
                ? dynaconConfig.posApiUrls[0] : null;
    }

    /**
     * The base URL of the literals service (language packs), ending in "/" as the request path is
     * appended to it; without a setting of its own it is served beside the POS API.
     */
    public String getLiteralsUrl() {
        String url = (literalsUrl != null && !literalsUrl.isEmpty()) ? literalsUrl : getPosApiUrl();
        return (url == null || url.endsWith("/")) ? url : url + "/";
    }
}
