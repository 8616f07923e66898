package com.quaterex.investing.jobs

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost

/** The More menu's Help Center row opens the help centre of the app's Zendesk account. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun helpCenterRowOpensTheHelpCentre() {
        host.touch(main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4))
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { it?.currentFragment?.view != null }!!
        val row = more.currentFragment!!.requireView().findViewById<View>(R.id.help_center_container)
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)  // scrolled to, as a finger would
        host.touch(row)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(R.string.zendesk_url) + "/hc", opened.dataString)
        // a web address a browser takes (one with no scheme has no activity to open it on a device)
        assertEquals("https", opened.data?.scheme)
    }
}
