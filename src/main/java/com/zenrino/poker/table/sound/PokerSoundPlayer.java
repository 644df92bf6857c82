/*
 * Plays, stops and preloads sounds through one native player shared by all PokerSoundPlayer
 * instances, while each instance keeps its own enable flags and supervisor. The first constructor
 * call creates the shared InternalPlayer, and later instances reuse it. Preloads are
 * reference-counted: each sound-path array maps to the set of instances that requested it. A sound
 * is loaded natively on the first request and unloaded when its last owner releases it or shuts
 * down. Playback needs setSupervisor to have been called first.
 */
package com.zenrino.poker.table.sound;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.utils.ISoundPlayer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PokerSoundPlayer {

    /**
     * Ignores the path and source and reads the current user game settings on every call, so a
     * settings change applies to the next sound without rebuilding anything.
     */
    public static class SettingsSupervisor implements ISupervisor {
        private final SessionState sessionState;

        public SettingsSupervisor(AppContext appContext) {
            this.sessionState = appContext.sessionState();
        }

        @Override
        public boolean allowSoundPlayback(String soundPath, SoundSource source) {
            return sessionState.userSettings().gameSettings().isSoundEnabled();
        }

        @Override
        public boolean allowVibrate(String soundPath, SoundSource source) {
            return sessionState.userSettings().gameSettings().isVibrateEnabled();
        }
    }

    public interface ISupervisor {
        boolean allowSoundPlayback(String soundPath, SoundSource source);
        boolean allowVibrate(String soundPath, SoundSource source);
    }


    public enum SoundSource {
        OWN_PLAYER_EVENT,
        OWN_PLAYER_TIME_EVENT,
        NOTIFICATION,
        ;
    }

    /**
     * Only the preload bookkeeping is guarded by lock. play, stop and vibrate call the native
     * player directly.
     */
    private static class InternalPlayer {
        private final ISoundPlayer nativePlayer;
        /**
         * Arrays use identity equals and hashCode, so two arrays holding the same paths are
         * separate entries. Unloading must pass the same array instance that was preloaded.
         */
        private final Map<String[], Set<PokerSoundPlayer>> preCachedSoundOwners;
        private final Object lock;

        private InternalPlayer(AppContext appContext) {
            nativePlayer = appContext.factoryClub().nativeUtilityFactory().soundPlayer();
            preCachedSoundOwners = new HashMap<>();
            lock = new Object();
        }

        /**
         * Removes this player from every entry. Entries left with no owner are unloaded and
         * dropped through iterator.remove, which avoids the ConcurrentModificationException a
         * map.remove during iteration would raise.
         */
        private void onPlayerShutDown(PokerSoundPlayer player) {
            synchronized (lock) {
                Iterator<Map.Entry<String[], Set<PokerSoundPlayer>>> iterator =
                        preCachedSoundOwners.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String[], Set<PokerSoundPlayer>> entry = iterator.next();
                    entry.getValue().remove(player);

                    if (entry.getValue().isEmpty()) {
                        nativePlayer.unloadSound(entry.getKey());
                        iterator.remove();
                    }
                }
            }
        }

        /**
         * The native preload runs only when the first owner arrives. Because a set ignores
         * duplicates, preloading twice from one instance counts once, and a single unload releases
         * it.
         */
        private void preloadSounds(String[] soundPaths, PokerSoundPlayer directClient) {
            synchronized (lock) {
                Set<PokerSoundPlayer> active = preCachedSoundOwners.get(soundPaths);
                if (active == null) {
                    active = new HashSet<>();
                    preCachedSoundOwners.put(soundPaths, active);

                    nativePlayer.preloadSounds(soundPaths);
                }

                active.add(directClient);
            }
        }

        /**
         * An unknown array is ignored. Example: A and B preload the same array; A unloading leaves
         * {B} and keeps the sound loaded; B unloading empties the set, which unloads the sound and
         * removes the entry.
         */
        private void unloadSounds(String[] soundPaths, PokerSoundPlayer directClient) {
            synchronized (lock) {
                Set<PokerSoundPlayer> active = preCachedSoundOwners.get(soundPaths);
                if (active == null) {
                    return;
                }

                active.remove(directClient);

                if (active.isEmpty()) {
                    nativePlayer.unloadSound(soundPaths);
                    preCachedSoundOwners.remove(soundPaths);
                }
            }
        }

        private void play(String soundPath) {
            nativePlayer.playSound(soundPath);
        }

        private void stop(String soundPath) {
            nativePlayer.stopSound(soundPath);
        }

        private void vibrate() {
            nativePlayer.vibrate();
        }


    }

    /**
     * Created once under the InternalPlayer.class lock and never reset here, so it outlives
     * shutdown of every instance.
     */
    private static InternalPlayer internalPlayerInstance;

    /**
     * Stays null until setSupervisor is called. While it is null, playSound does nothing at all.
     */
    private ISupervisor supervisor;

    private boolean enabled;
    private boolean vibrateEnabled;

    public PokerSoundPlayer(AppContext appContext) {
        createInternalInstance(appContext);

        this.enabled = true;
        this.vibrateEnabled = true;
    }

    public void shutdown() {
        internalPlayerInstance.onPlayerShutDown(this);
    }

    public void preloadSounds(String[] soundPaths) {
        internalPlayerInstance.preloadSounds(soundPaths, this);
    }

    public void unloadSounds(String[] soundPaths) {
        internalPlayerInstance.unloadSounds(soundPaths, this);
    }

    /**
     * Example: with enabled true and the supervisor allowing playback, the sound plays and
     * doVibrate is ignored. With enabled false, doVibrate true, vibrateEnabled true and
     * allowVibrate true, the device only vibrates.
     */
    public void playSound(String soundPath, SoundSource soundSource, boolean doVibrate) {
        if (supervisor == null) {
            return;
        }

        if (enabled && supervisor.allowSoundPlayback(soundPath, soundSource)) {
            internalPlayerInstance.play(soundPath);
        }

        // vibration is used only as a substitute when sound is disabled
        if (!enabled && doVibrate && vibrateEnabled && supervisor.allowVibrate(soundPath, soundSource)) {
            internalPlayerInstance.vibrate();
        }
    }

    /**
     * Uses the NOTIFICATION source and never vibrates.
     */
    public void playSound(String soundPath) {
        playSound(soundPath, SoundSource.NOTIFICATION, false);
    }

    /**
     * Skips the enabled flag and the supervisor, so a sound can be stopped even while playback is
     * disabled.
     */
    public void stopSound(String soundPath) {
        internalPlayerInstance.stop(soundPath);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void setSupervisor(ISupervisor supervisor) {
        this.supervisor = supervisor;
    }

    /**
     * The first caller's AppContext supplies the native player. Any AppContext passed in a later
     * call is not used for it.
     */
    private void createInternalInstance(AppContext appContext) {
        synchronized (InternalPlayer.class) {
            if (internalPlayerInstance == null) {
                internalPlayerInstance = new InternalPlayer(appContext);
            }
        }
    }
}
