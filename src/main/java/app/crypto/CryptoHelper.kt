/*
 * Derives the AES key from the stored login key and uses it to encrypt values and build request
 * parameters. Both encrypt and buildParams get their key from getKey before calling AesCipher.
 * ResultCallback is the success and failure pair that response handlers report through.
 */
package app.crypto

import android.content.Context
import android.provider.Settings
import app.prefs.LoginPrefs as LoginPref
import java.util.HashMap

class CryptoHelper {
    companion object {
        interface ResultCallback {
            fun onSuccess()
            fun onFailure()
        }

        fun encrypt(context: Context, data: String): String {
            return AesCipher.encrypt(getKey(context), data)
        }
        fun getKey(context: Context): String {
            val loginPref = LoginPref.getInstance(context)
            val k1 = loginPref.loginKey
            /*
            * extract 16 main chars
            * */
            var key = ""
            var i = 0
            // Takes the characters at even indices until 16 are collected. For example, "a1b2c3"
            // gives "abc". An empty login key gives an empty key, and a login key shorter than 32
            // characters gives fewer than 16, which AesCipher.encrypt pads with '0'.
            while (i in (0..k1.length - 1).step(2)){
                if(key.length == 16){
                    break
                }
                key += k1[i]
                i+=2
            }
            return key
        }
        fun buildParams(context: Context): HashMap<String, String> {
            val params = HashMap<String, String>()
            val key = getKey(context)
            // "k" carries the encrypted text "loginKey##seconds", where seconds is the current
            // Unix time in seconds.
            params["k"] = AesCipher.encrypt(key, LoginPref.getInstance(context).loginKey + "##" + (System.currentTimeMillis()/1000L))
            params["dId"] = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            params["u"] = LoginPref.getInstance(context).userId
            return params
        }
    }
}
