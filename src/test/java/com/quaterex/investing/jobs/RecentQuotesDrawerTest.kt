package com.quaterex.investing.jobs

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.components.CustomSlidingDrawer
import com.quaterex.investing.ui.fragments.DrawerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * An instrument the user viewed shows in the bottom drawer of recently viewed quotes when a
 * finger drags the drawer's handle up; a tap on the handle opens and closes the drawer too.
 */
@RunWith(RobolectricTestRunner::class)
class RecentQuotesDrawerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aViewedInstrumentShowsInTheOpenedDrawer() {
        InstrumentLink.open(host, 21, "overview")
        val main = host.top as LiveActivity
        val drawerFragment = main.tabManager.childFragmentManager.findFragmentByTag("BOTTOM_DRAWER") as DrawerFragment
        val drawer = drawerFragment.requireView().findViewById<CustomSlidingDrawer>(R.id.drawer)
        // the handle shows at the foot of the screen; a finger's tap on it opens the drawer, and another closes it
        assertTrue(drawer.handle.isShown && drawer.handle.height > 0)
        host.touch(drawer.handle)
        host.idle(Duration.ofSeconds(2))
        assertTrue(drawerFragment.isDrawerOpened)
        host.touch(drawer.handle)
        host.idle(Duration.ofSeconds(2))
        assertFalse(drawerFragment.isDrawerOpened)
        // a finger drags the handle up the screen
        val at = IntArray(2).also { drawer.handle.getLocationInWindow(it) }
        host.dragUp(drawer.handle, (at[1] + drawer.handle.height / 2f) * 10 / 12)
        host.idle(Duration.ofSeconds(2))
        assertTrue(drawerFragment.isDrawerOpened)

        val list = drawerFragment.childFragmentManager.findFragmentByTag("RecentQuotesListFragment")!!.requireView() as RecyclerView
        assertEquals(1, host.waitFor({ list.adapter!!.itemCount }) { it == 1 })
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val texts = ScreenText.texts(list)
        assertTrue(texts.toString(), texts.any { it.contains("ACME") })
    }
}
