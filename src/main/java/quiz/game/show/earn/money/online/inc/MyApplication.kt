package quiz.game.show.earn.money.online.inc

import android.app.Application
import com.yariksoffice.lingver.Lingver
import app.prefs.UserPrefs as User

class MyApplication : Application() {
    override fun onCreate() {
        // The saved locale is read before super.onCreate.
        val user: User = User.getInstance(this.applicationContext)
        val localeLang: String? = user.locale
        super.onCreate()
        // Falls back to English when no locale was saved or it is empty.
        Lingver.init(this, if (localeLang.isNullOrEmpty()) "en" else localeLang)
    }
}
