/*
 * Drives the app from launch to the pre-market screen, then checks what it lists and how its index
 * chooser behaves. setUp starts the launcher intent and waits for a LiveActivity that has a
 * current tab fragment. The test then taps a bottom-navigation entry, opens the pre-market entry
 * of the More menu and waits for the index row. It binds every adapter position to read the rows'
 * texts, then touches the index row and picks the S&P 500 row of the dialog. The host is closed
 * after each test.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drawer.MoreMenuFragment
import app.premarket.PremarketFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.adapters.IndexSelectionHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import run.AppHost

/**
 * Pre-market, from the More menu: the stub server's pre-market lists (most active, gainers,
 * losers) of US shares, one row per stock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PreMarketTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        // Waiting for a current tab fragment means the bottom navigation the test taps already
        // exists when setUp returns.
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Gathers the text of every TextView under the view, depth-first in child order; views that
     * are neither TextView nor ViewGroup add nothing, so an image-only row gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMoreMenuItemListsThePreMarketMovers() {
        // Child index 4 is the fifth entry of the bottom navigation; the wait below accepts it
        // only if a MoreMenuFragment then shows in the general container.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.premarket_menu_container).performClick()
        // The list shows its index row, then the movers once the server's have come.
        val premarket = host.waitFor({ more.currentFragment }) {
            // Waiting for an attached IndexSelectionHolder, not just for the fragment, ensures the
            // list has laid out rows before its adapter is read.
            it is PremarketFragment && it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { l -> (0 until l.childCount).any { i -> l.getChildViewHolder(l.getChildAt(i)) is IndexSelectionHolder } } == true
        }
        assertTrue(premarket is PremarketFragment)
        val list = premarket!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Each row as the list binds it.
        val shown = host.waitFor({
            // Each pass binds every position into a fresh holder, so rows that are not attached
            // (for example below the screen) count too; the cast lets the holders be passed back
            // to the adapter.
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            (0 until adapter.itemCount).flatMap { position ->
                val holder = adapter.createViewHolder(android.widget.FrameLayout(list.context), adapter.getItemViewType(position))
                adapter.bindViewHolder(holder, position)
                texts(holder.itemView)
            }
        }) { it.containsAll(listOf("Acme Corporation", "Globex Motors")) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Acme Corporation", "Globex Motors")))

        // the index row opens the chooser where it shows; a finger on the S&P 500 row picks it
        val selector = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.first { it is IndexSelectionHolder }
        host.touch(selector.itemView)
        // The index row is picked among attached children only, so first throws if none is
        // attached; the dialog read here is the last one Robolectric saw shown.
        val dialog = ShadowDialog.getLatestDialog()
        // the index shown now (all US shares, the default) is checked
        assertTrue(dialog.findViewById<View>(R.id.sixthIcon).isShown)
        val sp500 = dialog.findViewById<View>(R.id.thirdSeparator)
        assertTrue(texts(sp500).toString(), texts(sp500).any { it.isNotBlank() })
        host.touch(sp500)
        // Picking a row must close the chooser at once, before any idling.
        assertFalse(dialog.isShowing)
        val title = app.getString(R.string._top_selection_sp500)
        // The row passes on the string resource's title or on any text that holds "S&P 500".
        host.waitFor({ (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } }) { title in it || "S&P 500" in it.toString() }
    }
}
