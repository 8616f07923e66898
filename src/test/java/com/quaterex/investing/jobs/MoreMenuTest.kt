package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import app.drawer.MoreMenuFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 3 (plan/jobs.md): the More menu link (screen=more_menu) selects the More tab, whose menu shows the rows of the
 * app's sections (settings, alerts, calendars, ...).
 */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theMoreMenuLinkOpensTheMenu() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=more_menu")) {
            it is LiveActivity && it.tabManager?.currentFragment is GeneralContainer
        } as LiveActivity
        host.idle(Duration.ofSeconds(2))
        val menu = (main.tabManager.currentFragment as GeneralContainer).currentFragment as MoreMenuFragment
        for (row in listOf(R.id.settings_menu_container, R.id.alerts_menu_container, R.id.calendars_menu_container)) {
            assertEquals(View.VISIBLE, menu.requireView().findViewById<View>(row).visibility)
        }
    }
}
