/*
 * Takes a string response, decrypts it with a key derived from the login key, and reports success
 * or failure through ResultCallback. The key comes from the same even-index extraction that
 * CryptoHelper.getKey uses.
 */
package app.crypto

import android.content.Context
import com.android.volley.Response
import app.prefs.LoginPrefs as LoginPref

class TokenVerifier(private val context:Context,private val callback: CryptoHelper.Companion.ResultCallback) : Response.Listener<Any?> {
    override fun onResponse(result: Any?) {
        val resp = result as String
        try {
            // decrypt
            val k1 = LoginPref.getInstance(context).loginKey
            /*
            * extract 16 main chars
            * */
            var key = ""
            var i = 0
            while (i in (0..k1.length - 1).step(2)){
                if(key.length == 16){
                    break
                }
                key += k1[i]
                i+=2
            }
            val decrypt = AesCipher.decrypt(key, resp).split(":")
            val debugText = "Decrypted: $decrypt"
            // The decrypted text must have the form "1:<seconds>", and the timestamp must be less
            // than 5 seconds old. For example, a timestamp of 1000 passes at 1004 and fails at
            // 1005.
            if (decrypt[0] != "1" || ((decrypt[1]).toInt())+5 <= System.currentTimeMillis()/1000) {
                callback.onFailure()
            } else {
                callback.onSuccess()
            }
        }catch (e:Exception){
            // Decryption errors, a non-numeric timestamp and a missing field all end up here as
            // failures.
            callback.onFailure()
        }
    }
}
