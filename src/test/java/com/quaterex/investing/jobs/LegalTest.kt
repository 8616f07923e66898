package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LegalActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/** Job 128 (plan/jobs.md): the More menu's Legal row opens the legal pages on the privacy notice the server gives. */
@RunWith(RobolectricTestRunner::class)
class LegalTest {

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
    fun legalRowOpensThePrivacyNotice() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.legal_menu_container).performClick()

        val legal = host.run(null, Duration.ofSeconds(20)) { it is LegalActivity } as LegalActivity
        host.idle(Duration.ofMillis(1000))
        val pages = legal.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val shown = pages.getChildAt(pages.currentItem).findViewById<TextView>(R.id.privacyText)
        assertEquals("Made-up privacy notice.", shown.text.toString().trim())
        // the pages' tab strip stands above the pager: a finger on the second tab turns to its page
        val tabs = legal.findViewById<com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator>(R.id.indicator)
        assertTrue(tabs.isShown && tabs.top < pages.top)
        host.touch(tabs.getTabAtIndex(1))
        assertEquals(1, pages.currentItem)
    }
}
