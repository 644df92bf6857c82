/*
 * Checks how StartUpConfig.readConfig sets the game-server host and port and the POS API URL,
 * either from the shipped file or from system properties set before the read, which win over the
 * file. Each test runs under BareApplication, so none of the app's own start-up code runs.
 */
package com.zenrino.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrino.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(application = StartUpConfigTest.BareApplication.class)
public class StartUpConfigTest {

    /** A BaseApplication that builds nothing, so only the start-up settings are read. */
    public static class BareApplication extends BaseApplication {
        @Override
        public void onApplicationCreated() {
        }

        @Override
        public void appForegrounded(boolean isForeground) {
        }
    }

    /**
     * System properties live for the whole JVM, so clearing these three after each test keeps the
     * override values from reaching shippedFilePointsAtThisMachine, whatever order JUnit runs the
     * tests in.
     */
    @After
    public void clearProperties() {
        System.clearProperty(StartUpConfig.GAME_SERVER_HOST_PROPERTY);
        System.clearProperty(StartUpConfig.GAME_SERVER_PORT_PROPERTY);
        System.clearProperty(StartUpConfig.POS_API_URL_PROPERTY);
    }

    @Test
    public void shippedFilePointsAtThisMachine() {
        StartUpConfig config = StartUpConfig.readConfig(StartUpConfig.class);

        assertEquals("127.0.0.1", config.getGameServerHost());
        // The port is read as a String, not a number.
        assertEquals("19443", config.getGameServerPort());
        assertEquals("http://127.0.0.1:19080/", config.getPosApiUrl());
        assertTrue(config.getDynaconConfig().sanityCheck());
        assertNull(config.getAlternativeConfig());
    }

    @Test
    public void systemPropertiesTakePrecedenceOverTheFile() {
        System.setProperty(StartUpConfig.GAME_SERVER_HOST_PROPERTY, "10.0.0.7");
        System.setProperty(StartUpConfig.GAME_SERVER_PORT_PROPERTY, "4242");
        System.setProperty(StartUpConfig.POS_API_URL_PROPERTY, "http://10.0.0.7:8080/");

        StartUpConfig config = StartUpConfig.readConfig(StartUpConfig.class);

        assertEquals("10.0.0.7", config.getGameServerHost());
        assertEquals("4242", config.getGameServerPort());
        // The URL property becomes the only entry of the POS API URL list, while the host and port
        // overrides come back exactly as set.
        assertArrayEquals(new String[]{"http://10.0.0.7:8080/"}, config.getDynaconConfig().getPosApiUrls());
        assertEquals("local", config.getDynaconConfig().getEnvName());
    }
}
