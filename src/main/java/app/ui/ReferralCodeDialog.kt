/*
 * Shows the code from UserPrefs with two buttons. Apply queues an anonymous StringRequest whose
 * getParams returns CryptoHelper's base params plus the code, and toasts the reply's msg; dismiss
 * sends nothing. Both then call savePref with an empty string and close the dialog.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import org.json.JSONObject
import app.crypto.CryptoHelper
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.MySingleton

/**
 * Offers to apply the referral code a referral link stored. Applying sends it to the server,
 * dismissing drops it; either way the stored code is cleared, so MainActivity stops showing this.
 */
class ReferralCodeDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_referral_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userPrefs = UserPrefs.getInstance(requireContext())
        // Read once when the view is made, so both buttons act on this value even if the stored
        // code changes while the dialog is open.
        val code = userPrefs.referralCode
        view.findViewById<TextView>(R.id.referralCode).text = code

        view.findViewById<View>(R.id.applyBtn).setOnClickListener {
            applyCode(code)
            // The code is already in the request's params, so clearing it right after applyCode
            // does not change what is sent.
            userPrefs.savePref("")
            dismiss()
        }
        view.findViewById<View>(R.id.dismissBtn).setOnClickListener {
            userPrefs.savePref("")
            dismiss()
        }
    }

    private fun applyCode(code: String) {
        // The application context outlives this dialog, which is dismissed before the reply comes,
        // so the toast can still be shown.
        val context = requireContext().applicationContext
        val params = CryptoHelper.buildParams(context)
        params["code"] = code
        val request = object : StringRequest(
            Request.Method.POST, "https://backend.example/ajax/user/applyReferral.php",
            Response.Listener { response ->
                try {
                    val msg = JSONObject(response).getString("msg")
                    // An empty msg shows no toast. A reply that is not JSON or has no msg only
                    // prints a stack trace.
                    if (msg.isNotEmpty()) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            LogErrorListener.INSTANCE
        ) {
            override fun getParams(): MutableMap<String, String> {
                return params
            }
        }
        MySingleton.getInstance(context).addToRequestQueue(request)
    }
}
