/*
 * Plays sounds named after raw resources in the app package, through one lazily created instance.
 * Preloaded names go into a SoundPool that plays up to three streams at once, with name-to-pool-id
 * entries cached. Names that were not preloaded fall back to one MediaPlayer per name, created on
 * first play and kept for reuse. All map access runs under a single lock object, and a 50 ms
 * window per name drops repeated plays.
 */
package com.zenrino.utlis;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import com.zenrino.app.BaseApplication;
import com.zenrino.utils.ISoundPlayer;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.HashMap;
import java.util.Map;

public class DroidSoundPlayer implements ISoundPlayer {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private static DroidSoundPlayer instance;
    private static final int MAX_STREAMS = 3;
    /**
     * Milliseconds; passed to TimerUtils.isExpired as the timeout.
     */
    private static final long SOUND_CALMDOWN_TIME = 50;
    /**
     * Vibration length in milliseconds.
     */
    private static final int VIBRATE_TIME = 300;

    private final Context context;
    private final SoundPool soundPool;
    private final AudioManager audioManager;
    private final Object lock = new Object();
    /**
     * A value of -1 marks a name whose resource was not found, so play returns quietly instead of
     * falling back to MediaPlayer.
     */
    private Map<String, Integer> cachedSounds;
    /**
     * A null value is stored for a missing resource, so the lookup and error log are not repeated
     * on every play.
     */
    private Map<String, MediaPlayer> slowPlayers;
    /**
     * Time of the last accepted play for each name.
     */
    private Map<String, Long> lastSoundPlayerTimeStamps;
    private final Vibrator vibrator;

    private DroidSoundPlayer() {
        cachedSounds = new HashMap<String, Integer>();
        slowPlayers = new HashMap<String, MediaPlayer>();
        lastSoundPlayerTimeStamps = new HashMap<String, Long>();
        context = BaseApplication.instance();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(MAX_STREAMS)
                .build();

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static DroidSoundPlayer instance() {
        // The class lock ensures only one instance is built even when first calls overlap.
        // Building it needs BaseApplication.instance() to return a context.
        synchronized (DroidSoundPlayer.class) {
            if (instance == null)
                instance = new DroidSoundPlayer();

            return instance;
        }
    }

    @Override
    public void preloadSounds(String[] sounds) {
        synchronized (lock) {
            for (String sound : sounds) {
                // Skipping duplicates keeps the same sound from being loaded into the pool twice.
                if (cachedSounds.containsKey(sound)) {
                    if (log.isLoggableW())
                        log.w("Sound resource already preloaded " + sound);
                    continue;
                }

                int resourceId = findResourceIdForSound(sound);
                int soundPoolId;
                if (resourceId <= 0) {
                    if (log.isLoggableE())
                        log.e("Sound resource not found " + sound);
                    soundPoolId = -1;
                } else
                    soundPoolId = soundPool.load(context, resourceId, 1);

                // The entry is stored even on failure, with -1, so later plays of the name never
                // go to MediaPlayer.
                cachedSounds.put(sound, soundPoolId);
            }
        }
    }

    @Override
    public void unloadSound(String[] sounds) {
        synchronized (lock) {
            for (String sound : sounds) {
                if (!cachedSounds.containsKey(sound)) {
                    if (log.isLoggableW())
                        log.w("Attempt to unload not loaded sound " + sound);
                    continue;
                }

                int soundId = cachedSounds.get(sound);
                // Only positive ids came from the pool; -1 entries are just removed from the
                // cache.
                if (soundId > 0)
                    soundPool.unload(soundId);

                cachedSounds.remove(sound);
            }
        }
    }

    @Override
    public void playSound(String sound) {
        synchronized (lock) {
            Long lastSound = lastSoundPlayerTimeStamps.get(sound);
            // Example: a play at t=1000 is accepted, t=1030 is dropped (30 is not over 50), and
            // t=1060 plays. Dropped plays do not move the timestamp.
            if (lastSound != null && !TimerUtils.isExpired(lastSound, SOUND_CALMDOWN_TIME)) {
                return; //simple anti flood protection
            }

            // Recorded before the resource checks, so plays of a missing sound are throttled too.
            lastSoundPlayerTimeStamps.put(sound, TimerUtils.timeStamp());

            Integer fastSoundResId = cachedSounds.get(sound);

            if (fastSoundResId != null) {
                if (fastSoundResId <= 0)
                    return; //sound not found, logged in prepare

                float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // The current music-stream volume is used for both channels, with priority 1, loop
                // 0 (play once) and rate 1 (normal speed).
                soundPool.play(fastSoundResId, currentVolume, currentVolume, 1, 0, 1);
            } else { //if fast sound not found using slow one
                MediaPlayer slowPlayer;
                // containsKey rather than a get null-check, so a stored null for a missing
                // resource is not looked up again.
                if (slowPlayers.containsKey(sound)) {
                    slowPlayer = slowPlayers.get(sound);
                } else {
                    int resourceId = findResourceIdForSound(sound);
                    if (resourceId > 0) {
                        slowPlayer = MediaPlayer.create(context, resourceId);
                    }
                    else {
                        if (log.isLoggableE())
                            log.e("Sound resource not found " + sound);
                        slowPlayer = null;
                    }
                    slowPlayers.put(sound, slowPlayer);
                }

                // A player that is already playing is not restarted; one that has finished is
                // started again from the cached instance.
                if (slowPlayer != null && !slowPlayer.isPlaying()) {
                    slowPlayer.start();
                }
            }
        }
    }

    @Override
    public void stopSound(String sound) {
        synchronized (lock) {
            // Only MediaPlayer sounds can be stopped here; SoundPool sounds are not affected.
            if (slowPlayers != null) {
                MediaPlayer player = slowPlayers.get(sound);
                // Only a playing player is stopped, released and removed, so the next play of that
                // name creates a new one. An idle player stays cached.
                if (player != null && player.isPlaying()) {
                    player.stop();
                    player.release();
                    slowPlayers.remove(sound);
                }
            }
        }
    }

    @Override
    public void vibrate() {
        synchronized (lock) {
            vibrator.vibrate(VIBRATE_TIME);
        }
    }

    private int findResourceIdForSound(String resName) {
        // getIdentifier returns 0 when no raw resource has that name, which callers test with <= 0
        // or > 0.
        return context.getResources().getIdentifier(resName, "raw", context.getPackageName());
    }
}
