package quiz.game.show.earn.money.online

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import com.yariksoffice.lingver.Lingver

import app.crypto.list.LanguageAdapter
import app.callback.LanguageListener
import quiz.game.show.earn.money.online.inc.model.UserLanguage
import app.prefs.LoginPrefs as LoginPref
import app.prefs.UserPrefs as User

/*
 * This activity presents list of languages supported by app
 * */
class ChangeLanguage : AppCompatActivity() {

    private lateinit var adapter: LanguageAdapter
    private lateinit var languageList: ArrayList<UserLanguage>

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val mLanguageList get() = findViewById<RecyclerView>(R.id.mLanguageList)!!
    private val skipBtn get() = findViewById<View>(R.id.skipBtn)!!

    /**
     * Inner class so it can reach languageList and adapter, which are only set once onCreate has
     * run.
     */
    private val itemListener = LanguageSelectListener()

    /*
     * Called when activity is starting
     * Presenting languages supported by app
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_language)

        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

        languageList = ArrayList()
        languageList.add(UserLanguage("en", getString(R.string.prompt_english)))
        languageList.add(UserLanguage("hi", getString(R.string.prompt_hindi)))

        adapter = LanguageAdapter(languageList, itemListener)

        // List order is display order: English first, then Hindi.
        mLanguageList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mLanguageList.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        mLanguageList.setAdapter(adapter)
    }

    /*
    * Called when user opt to skip selecting language
    * It starts main activity when user is logged in, login activity otherwise
    * */
    fun skip(v: View) {

        firebaseAnalytics.logEvent("ChangeLanguageSkip") {
            param("userId", LoginPref.getInstance(applicationContext).userId)
        }

        // A missing "isLoggedIn" value counts as logged out and leads to the login screen.
        val isLoggedIn = LoginPref.getInstance(applicationContext).prefs.getBoolean("isLoggedIn", false)
        startActivity(
            if (isLoggedIn) Intent(this, MainActivity::class.java)
            else Intent(this, LoginActivity::class.java)
        )
        // Finishing this screen keeps Back from returning to the language list after moving on.
        finish()
    }

    /*
     * Listener for selecting item in recyclerView
     * It stores and applies the language of the clicked item
     * And finally continues the same way as skipping
     * */
    private inner class LanguageSelectListener : LanguageListener {
        override fun onLanguageSelected(item: UserLanguage) {

            // Checking selected item and un-selecting previous selected
            for (i in languageList) {
                // Clears every row so only one language is ever marked as selected.
                i.isSelected = false
            }

            item.isSelected = true
            // A full refresh is used because both the old and the new selection rows change.
            adapter.notifyDataSetChanged()

            firebaseAnalytics.logEvent("ChangeLanguageSelect") {
                param("userId", LoginPref.getInstance(applicationContext).userId)
                param("language", item.text)
            }

            // The chosen locale code is saved under "locale" before it is applied.
            User.getInstance(applicationContext).prefs.edit().putString("locale", item.locale).apply()

            // Change locale
            Lingver.getInstance().setLocale(applicationContext, item.locale)

            // Continue after a short delay so the selection is visible
            skipBtn.postDelayed({ skip(skipBtn) }, 500)

        }
    }
}
