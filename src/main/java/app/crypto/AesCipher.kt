/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, passing ciphertext around
 * as text. encrypt makes a fresh 16-character IV, fits the key to 16 characters and returns
 * base64(ciphertext) and base64(IV) joined by a colon. decrypt splits that same format at the
 * colon to get both parts back. The SecureRandom used for IVs is shared by all calls.
 */
package app.crypto

import com.google.common.io.BaseEncoding
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.security.SecureRandom

object AesCipher {
    private val random = SecureRandom()
    /*
     * aes cipher uses 16 byte key
     * */
    @JvmStatic
    fun encrypt(key: String, data: String): String {

        // Generating IV.
        val iv = (1..16).map { random.nextInt(45) }
            .map { "abcdefghijklmnopqrstuvwxyz1234567890!@#\$%^&*()"[it] }
            .joinToString(separator = "")
        // Any failure, such as a bad key length or a missing algorithm, is rethrown wrapped in a
        // RuntimeException.
        return try {
            // The IV is 16 ASCII characters, so it encodes to 16 UTF-8 bytes, which is the AES
            // block size that CBC requires.
            val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset("UTF8")))
            /*
             * pad('0') to key if key.length is smaller than 16
             * */
            var keyReword = key
            // The key is fitted to 16 characters. For example, "abc" gets 13 '0' characters
            // appended, and a 20-character key keeps only its first 16.
            if (keyReword.length < 16) {
                val icnt = 16 - keyReword.length
                for (i in 0 until icnt) {
                    keyReword += "0";
                }
            } else if (keyReword.length > 16) {
                //trim key if key length is greater than 16
                keyReword = keyReword.substring(0, 16);
            }
            val skeySpec = SecretKeySpec(keyReword.toByteArray(charset("UTF8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
            val encryptedVal = cipher.doFinal(data.toByteArray(charset("UTF8")))
            // The result has the form "<base64 ciphertext>:<base64 IV>", which is the format
            // decrypt expects.
            val b64Data = BaseEncoding.base64().encode(encryptedVal).toString()
            val b64Iv = BaseEncoding.base64().encode(iv.toByteArray(charset("UTF8"))).toString()
            "$b64Data:$b64Iv"
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }
    }

    @JvmStatic
    fun decrypt(key: String, data: String): String {
        return try {
            // parts[0] is the ciphertext and parts[1] is the IV. If the input has no colon,
            // reading parts[1] throws, and the error is wrapped below.
            val parts = data.split(":")
            val iv = BaseEncoding.base64().decode(parts[1])
            val ivParameterSpec = IvParameterSpec(iv)
            // The key bytes are used as given, without padding, so they must already be 16, 24 or
            // 32 bytes long.
            val skeySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)
            val msg = cipher.doFinal(BaseEncoding.base64().decode(parts[0]))
            String(msg, kotlin.text.Charsets.UTF_8)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
