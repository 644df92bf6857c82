package com.zenrino.core.auth;

/**
 * Decrypts the credentials that a brand's older app hands over through its content provider
 * during migration. The encrypting side and its key live in that provider app and are not part
 * of this project, so no value can be decrypted here: decrypt fails, and the login screen then
 * skips the import and keeps its own saved credentials.
 */
public class ProviderCrypto {

    public ProviderCrypto() {
    }

    public static String decrypt(String encrypted) throws Exception {
        throw new java.security.GeneralSecurityException("no key for the provider app's credentials");
    }
}
