/*
 * Part of the stand-in for the quiz app's server, which can't be had (see BackendServer).
 * The app's cipher (app/crypto/AesCipher.kt, CryptoHelper.getKey), done again with javax.crypto.
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5 with a 16-char text key and a 16-char text IV; ciphertext is "base64(data):base64(iv)". */
final class Aes {
    private static final String IV_CHARS = "abcdefghijklmnopqrstuvwxyz1234567890!@#$%^&*()";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Aes() {
    }

    /** The key the app derives from a login key: characters 0, 2, 4, … at most 16 of them. */
    static String keyOf(String loginKey) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < loginKey.length() && key.length() < 16; i += 2) {
            key.append(loginKey.charAt(i));
        }
        return key.toString();
    }

    static String encrypt(String key, String data) {
        StringBuilder iv = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            iv.append(IV_CHARS.charAt(RANDOM.nextInt(45)));
        }
        try {
            byte[] ivBytes = iv.toString().getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(ivBytes));
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            Base64.Encoder b64 = Base64.getEncoder();
            return b64.encodeToString(out) + ":" + b64.encodeToString(ivBytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the plain text, or null when the value is not a ciphertext made with this key. */
    static String decrypt(String key, String data) {
        try {
            String[] parts = data.split(":");
            Base64.Decoder b64 = Base64.getDecoder();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(b64.decode(parts[1].trim())));
            return new String(cipher.doFinal(b64.decode(parts[0].trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Pads the key with '0' to 16 characters or cuts it to 16, as the app does. */
    private static SecretKeySpec secret(String key) {
        StringBuilder k = new StringBuilder(key);
        while (k.length() < 16) {
            k.append('0');
        }
        return new SecretKeySpec(k.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES");
    }
}
