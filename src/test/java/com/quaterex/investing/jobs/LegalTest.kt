package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.drawer.MoreMenuFragment
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.ui.activities.LegalActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import markets.MarketTabAdapter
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

/**
 * The More menu's Legal row opens the legal pages on the privacy notice the server gives; the
 * legal links open the terms, the disclaimer and the California notice (CCPA) pages.
 */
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
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.legal_menu_container).performClick()

        val legal = host.run(null, Duration.ofSeconds(20)) { it is LegalActivity } as LegalActivity
        val pages = legal.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        // The notice shows once the server's text has come.
        val shown = host.waitFor({ pages.getChildAt(pages.currentItem)?.findViewById<TextView>(R.id.privacyText) }) { it != null && it.text.isNotBlank() }!!
        assertEquals("Made-up privacy notice.", shown.text.toString().trim())
        // the pages' tab strip stands above the pager: a finger on the second tab turns to its page
        val tabs = legal.findViewById<com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator>(R.id.indicator)
        assertTrue(tabs.isShown && tabs.top < pages.top)
        host.touch(tabs.getTabAtIndex(1))
        assertEquals(1, pages.currentItem)
    }

    /** The page that the link's segment opens, as the pager shows it. */
    private fun pageOf(link: String): View {
        val legal = host.run(host.linkIntent("https://markets.example/apps?screen=legal&segment=$link"), Duration.ofSeconds(20)) { it is LegalActivity } as LegalActivity
        val pages = legal.findViewById<ViewPager>(R.id.view_pager)
        return host.waitFor({ (pages.adapter as MarketTabAdapter).getFragment(pages.currentItem)?.view }) { it != null && ScreenText.texts(it).isNotEmpty() }!!
    }

    @Test
    fun legalLinksOpenTheTermsTheDisclaimerAndTheCaliforniaNotice() {
        assertEquals(listOf("Made-up terms of use for the stand-in server."), ScreenText.texts(pageOf("terms")).map { it.trim() })
        assertEquals(listOf("Made-up disclaimer: figures here are not real."), ScreenText.texts(pageOf("disclaimer")).map { it.trim() })
        // The California notice ships with the app; below it the privacy link and the opt-out.
        val page = pageOf("selling")
        val ccpa = ScreenText.texts(page)
        assertTrue("$ccpa", ccpa.size == 3 && ccpa[0].startsWith("California privacy notice"))
        // A touch on the opt-out sends it to the server.
        host.touch(page.findViewById(R.id.link_text))
        val requests = (app as TestInvestingApplication).server.requestPaths()
        assertEquals(1, host.waitFor({ requests.count { it.startsWith("/ccpa_api.php") } }) { it == 1 })
    }
}
