/*
 * Opens the settings screen through a link, scrolls the settings list to the Restore Purchases row
 * and clicks it, then waits for the no-subscription message in the window's text. The row's
 * position comes from the adapter's current list, and the row view is then found by its tag among
 * the attached children. For that reason the scroll and a short idle must come before the lookup.
 */
package com.quaterex.investing.jobs

import account.delete.AccountSettingsFragment
import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import watchlist.list.WatchlistAdapter
import java.time.Duration

/**
 * The settings list's Restore Purchases row asks the store for the user's active
 * subscriptions; the store here answers unpaid, so the screen tells that no subscription was found and the user
 * is not restarted as a subscriber.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePurchasesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun restorePurchasesFindsNoSubscription() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=settings")) {
            // Waits until the settings fragment is the inner fragment of the current tab
            // container, not merely until the activity exists.
            it is LiveActivity && (it.tabManager?.currentFragment as? Container)?.currentFragment is AccountSettingsFragment
        } as LiveActivity
        // Allows a second for the list to fill before its adapter is read.
        host.idle(Duration.ofMillis(1000))
        val settings = (main.tabManager.currentFragment as Container).currentFragment as AccountSettingsFragment
        // The list is taken as the first child of the fragment's root view.
        val list = (settings.requireView() as android.view.ViewGroup).getChildAt(0) as RecyclerView
        // The row may be off screen, so the list first scrolls to the adapter position whose key
        // is the restore purchases string id.
        list.scrollToPosition((list.adapter as WatchlistAdapter).currentList.indexOfFirst { it.key == R.string.restore_purchases_key })
        host.idle(Duration.ofMillis(200))
        // Row views carry their key as a tag; single fails unless exactly one attached child has
        // it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { it.tag == R.string.restore_purchases_key }
        row.performClick()

        // Polls the text of the whole window, because the message may show outside the list.
        val shown = host.waitFor({ ScreenText.texts(main.window.decorView) }) { "No active subscription found" in it }
        assertTrue(shown.toString(), "No active subscription found" in shown)
    }
}
