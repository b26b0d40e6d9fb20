/*
 * Applies the user's saved language and dark-mode choice when the application starts. Lingver gets
 * the saved locale, or "en" when it is null or empty. The night mode is set only if a darkMode
 * preference is stored.
 */
package quiz.game.show.earn.money.online.inc

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.yariksoffice.lingver.Lingver
import app.prefs.UserPrefs as User

class MyApplication : Application() {
    override fun onCreate() {
        val user: User = User.getInstance(this.applicationContext)
        val localeLang: String? = user.locale
        super.onCreate()
        Lingver.init(this, if (localeLang.isNullOrEmpty()) "en" else localeLang)
        // The menu's dark-mode switch, as the user last set it.
        if (user.prefs.contains("darkMode")) {
            AppCompatDelegate.setDefaultNightMode(
                if (user.prefs.getBoolean("darkMode", false)) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }
}
