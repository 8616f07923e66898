/*
 * Activity that hosts the language preference fragment, loads resources through a locale-wrapped
 * context and reapplies the keep-screen-on setting on every resume.
 */
package com.quaterex.investing.editions_chooser.ui.activities

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.display.ScreenAwakeManager
import editions.chooser.ui.LanguagePreferenceFragment
import app.core.withAppLocale
import org.koin.android.ext.android.inject
import res.LayoutIds
import res.ViewIds

class LanguagePreferenceActivity : AppCompatActivity() {

    private val settings by inject<ScreenAwakeManager>()

    /**
     * The context is swapped before onCreate runs, so resources the activity loads come from the
     * context that withAppLocale returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.withAppLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.languagePreferenceActivity)
        // replace first removes any fragment already in the container, so a recreated activity
        // does not end up with two stacked copies.
        supportFragmentManager.beginTransaction()
            .replace(
                ViewIds.fragmentContainer,
                LanguagePreferenceFragment(),
                LanguagePreferenceFragment::class.java.simpleName
            )
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the setting is applied again after the user comes back to this
        // screen.
        settings.applyKeepScreenOn()
    }
}
