package com.zenrino.core.auth;

import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.zenrino.app.BaseApplication;
import com.zenrino.utils.LoggerD;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * The cipher that guards the saved login credentials ("UserCredentials" in the default
 * preferences): an AES key kept in the Android key store, its IV beside the credentials. A
 * fingerprint or biometric prompt unlocks the decrypting cipher; encode stores new credentials.
 */
public class CryptoUtils {

    private static final LoggerD.Log log = LoggerD.getLogger(CryptoUtils.class.getSimpleName());

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "UserCredentialsKey";
    private static final String PREF_IV = "UserCredentialsIV";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private static KeyStore keyStore;
    private static Cipher cipher;

    /** Loads the key store and creates the key on first use; false when the device has none. */
    public static boolean prepare() {
        try {
            if (keyStore == null) {
                keyStore = KeyStore.getInstance(KEY_STORE);
                keyStore.load(null);
            }
            if (!keyStore.containsAlias(KEY_NAME)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
                generator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                generator.generateKey();
            }
            cipher = Cipher.getInstance(TRANSFORMATION);
            return true;
        } catch (Exception e) {
            if (log.isLoggableE()) {
                log.e("key store not available: " + e);
            }
            keyStore = null;
            return false;
        }
    }

    /**
     * Sets the cipher up for Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE; decrypting needs the IV
     * saved with the credentials, so it fails while none are saved.
     */
    public static boolean initCipher(int mode) {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (mode == Cipher.DECRYPT_MODE) {
                String iv = preferences().getString(PREF_IV, null);
                if (iv == null) {
                    return false;
                }
                cipher.init(mode, key, new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)));
            } else {
                cipher.init(mode, key);
            }
            return true;
        } catch (Exception e) {
            if (log.isLoggableE()) {
                log.e("cannot init cipher: " + e);
            }
            return false;
        }
    }

    public static Cipher getCipherContent() {
        return cipher;
    }

    /** The decrypting cipher for the fingerprint dialog, or null when it cannot be set up. */
    public static FingerprintManager.CryptoObject getCryptoObject() {
        if (!prepare() || !initCipher(Cipher.DECRYPT_MODE)) {
            return null;
        }
        return new FingerprintManager.CryptoObject(cipher);
    }

    /**
     * The text of data decrypted with the unlocked cipher; data is Base64 when base64 is true. Null
     * when it cannot be decrypted.
     */
    public static String decode(String data, Cipher cipher, boolean base64) {
        if (data == null || data.isEmpty() || cipher == null) {
            return null;
        }
        try {
            byte[] bytes = base64 ? Base64.decode(data, Base64.NO_WRAP) : data.getBytes(StandardCharsets.ISO_8859_1);
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            if (log.isLoggableE()) {
                log.e("cannot decode credentials: " + e);
            }
            return null;
        }
    }

    /** Encrypts text, keeps the IV for decoding and gives the Base64 result, or null. */
    public static String encode(String text) {
        if (!prepare() || !initCipher(Cipher.ENCRYPT_MODE)) {
            return null;
        }
        try {
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            preferences().edit().putString(PREF_IV, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP)).apply();
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            if (log.isLoggableE()) {
                log.e("cannot encode credentials: " + e);
            }
            return null;
        }
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance());
    }
}
