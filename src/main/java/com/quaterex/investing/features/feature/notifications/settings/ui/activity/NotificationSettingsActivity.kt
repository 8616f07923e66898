/*
 * Hosts the notification settings screen. onCreate inflates the layout and installs a toolbar
 * whose title comes from a string key, onPostCreate puts a DorvoVoFragment into the container, and
 * onResume reapplies the keep-screen-on setting. Both the back press and the toolbar home button
 * simply finish the activity.
 */
package com.quaterex.investing.features.feature.notifications.settings.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.display.ScreenAwakeManager
import app.dorvovo.ui.DorvoVoFragment
import common.experiments.StringResourceProvider
import com.quaterex.investing.R.id as Ids
import com.quaterex.investing.R.layout as Layouts
import org.koin.android.ext.android.inject

class NotificationSettingsActivity : AppCompatActivity() {

    private val screenAwakeManager by inject<ScreenAwakeManager>()
    private val stringProvider by inject<StringResourceProvider>()

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Writes portrait into the current resources configuration before super.onCreate runs.
        resources.configuration.orientation = Configuration.ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        setContentView(Layouts.notification_settings)

        val toolbar = findViewById<Toolbar>(Ids.toolbar)
        // The title is looked up by text key through StringResourceProvider, not by a resource id.
        toolbar.title = stringProvider.getStringByKey("more_menu_push_settings")
        setSupportActionBar(toolbar)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs on every creation, including recreation, and replace swaps out whatever already
        // sits in the container.
        supportFragmentManager
            .beginTransaction()
            .replace(Ids.container, DorvoVoFragment(), "NotificationFragment")
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) button is handled here and consumed by returning true; every other
        // item falls through to super.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        screenAwakeManager.applyKeepScreenOn()
    }
}
