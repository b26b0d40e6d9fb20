/*
 * Saves the switch's checked state under the "darkMode" key of UserPrefs, then sets the app-wide
 * default night mode to match: checked forces night mode and unchecked forces day mode.
 */
package quiz.game.show.earn.money.online.ui

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.UserPrefs as User

class DarkModeListener(private val view: View) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {

        val prefs = User.getInstance(view.context)

        with(prefs) {

            prefs.prefs.edit().putBoolean("darkMode", isChecked).apply()
        }

        // setDefaultNightMode recreates started AppCompat activities when the mode actually
        // changes, so this screen is rebuilt after a toggle.
        if (isChecked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
