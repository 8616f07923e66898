package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.login.model.AuthRepository
import com.commonsware.cwac.wakeful.WakefulIntentService
import com.quaterex.investing.R
import com.quaterex.investing.data.service.MainService
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.NotificationCenterFragment
import com.quaterex.investing.ui.fragments.NotificationsListFragment
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing_base.controller.content_provider.InvestingContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * A signed-in user's alerts feed (More menu, Alerts) has a bell that opens the alerts center,
 * whose first page lists the user's instrument alerts (one made as the instrument alert form sends it) with their
 * conditions, its spinner gone.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsCenterTest {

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

    /** Runs [block] on the main thread, as the sign-in screen calls it, while the looper goes on. */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        host.waitFor({ job.isCompleted }) { it }
        assertTrue(job.isCompleted)
    }

    @Test
    fun theFeedsBellOpensTheAlertsCenterOnInstruments() {
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        // An alert on EUR/USD, sent as the instrument alert form sends it.
        WakefulIntentService.sendWakefulWork(app, MainService.getIntent("com.quaterex.investing.ACTION_CREATE_ALERT").apply {
            putExtra("ALERT_ACTION", "add")
            putExtra("ALERT_PAIR_ID", "1")
            putExtra("ALERT_TRIGGER", "price")
            putExtra("ALERT_THRESHOLD", "over")
            putExtra("ALERT_VALUE", "1.2")
            putExtra("ALERT_FREQUENCY", "Once")
        })
        // Stored once the server has taken it.
        host.waitFor({ app.contentResolver.query(InvestingContract.AlertDirectoryDict.CONTENT_URI, null, null, null, null)!!.use { it.count } }) { it > 0 }
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.alerts_menu_container).performClick()
        host.idle(Duration.ofMillis(1000))
        main.findViewById<View>(R.id.alerts_button).performClick()
        host.idle(Duration.ofMillis(1500))

        val center = more.currentFragment as NotificationCenterFragment
        val page = center.childFragmentManager.fragments.filterIsInstance<NotificationsListFragment>().first { it.isResumed }
        // The list draws its rows when laid out: the user's alert, once its instrument is known, with its condition.
        fun shown(): List<String> {
            val decor = main.window.decorView
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, decor.width, decor.height)
            return ScreenText.texts(page.requireView().findViewById<ListView>(R.id.listView))
        }
        assertEquals(listOf("Euro US Dollar", "price 1.2"), host.waitFor({ shown() }) { "Euro US Dollar" in it })
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.spinnerLayout).visibility)

        // the segment tabs stand above the pager, and a finger on the second one turns the pager to its page
        val tabs = center.requireView().findViewById<com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator>(R.id.tab_indicator)
        val pager = center.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        assertTrue(tabs.isShown && tabs.top < pager.top)  // (its shadow overlaps the pager's top)
        host.touch(tabs.getTabAtIndex(1))
        assertEquals(1, pager.currentItem)
    }
}
