/*
 * Runs when Firebase Dynamic Links finishes resolving the link that opened the app. It ends by
 * calling SplashScreen.openNextScreen, so startup continues whether or not a link was found.
 */
package app.quiz.callbacks

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import app.prefs.LoginPrefs
import app.prefs.UserPrefs
import quiz.game.show.earn.money.online.SplashScreen

class DynamicLinkListener<TResult>(private val screen: SplashScreen) : OnSuccessListener<PendingDynamicLinkData?> {
    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        var deepLink: Uri? = null
        if (pendingDynamicLinkData != null) {
            deepLink = pendingDynamicLinkData.getLink()
            // Referral links carry the referral code as the path segment after /r/
            if (deepLink.toString().startsWith("https://appserver.example/r/")) {
                // For a path of /r/<code>, segment 0 is "r" and segment 1 is the code. getOrNull
                // gives null when the path stops after /r/, and a null or empty code is neither
                // saved nor logged.
                val referralCode = deepLink!!.pathSegments.getOrNull(1)
                if (!referralCode.isNullOrEmpty()) {
                    // The code is stored before the analytics event, which also records the
                    // current userId from LoginPrefs.
                    UserPrefs.getInstance(screen.applicationContext).savePref(referralCode)
                    screen.firebaseAnalytics.logEvent("AppOpenWithReferLink", Bundle().apply {
                        putString("referCode", referralCode)
                        putString("userId", LoginPrefs.getInstance(screen.applicationContext).getUserId())
                    })
                }
            }
        }
        SplashScreen.openNextScreen(screen)
    }
}
