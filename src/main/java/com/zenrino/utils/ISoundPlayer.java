package com.zenrino.utils;

/**
 * Plays the app's sounds, found by name, and vibrates.
 */
public interface ISoundPlayer {

	void preloadSounds(String[] sounds);

	void unloadSound(String[] sounds);

	void playSound(String sound);

	void stopSound(String sound);

	void vibrate();
}
