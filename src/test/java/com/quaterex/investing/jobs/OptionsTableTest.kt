package com.quaterex.investing.jobs

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.table.state.ScreenState
import app.ui.action.TableAction
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.components.pagerIndicator.TabView
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.CryptoNewsContainer
import features.instrument.InstrumentPagerLegacyApiImpl
import instrument.ui2.InstrumentPagerFragment
import kotlinx.coroutines.runBlocking
import options.reducer.ReLoadDataReducer
import options.table.OptionsTableFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import run.AppHost
import java.time.Duration

/**
 * A stock found by search opens its instrument page; its Options tab shows the option chain
 * the stub server holds for the nearest expiration: the strikes around the stock's price with their calls and puts.
 * The test waits for what each screen shows: the search's result row, the page's tabs, then the chain. It runs on a
 * phone's screen, as the start does: on Robolectric's default 320x470 the page's bars and the table's toolbar leave the
 * chain about one row.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class OptionsTableTest {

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

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun layOut() {
        val decor = main.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
    }

    @Test
    fun aStocksOptionsTabShowsItsChain() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(1).performClick()
        val tab = host.waitFor({ main.tabManager.currentFragment as? CryptoNewsContainer }) { it?.view != null }!!
        val bar = host.waitFor({ main.supportActionBar?.customView?.let { views(it).firstOrNull { v -> v is RootForTest } as RootForTest? } }) { it != null }!!
        bar.semanticsOwner.getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.waitFor({ main.supportActionBar!!.customView.findViewById<TextView>(R.id.searchText) }) { it != null }.text = "acme"
        val row = host.waitFor({ layOut(); views(tab.requireView()).firstOrNull { it.findViewById<TextView>(R.id.symbolText)?.text == "ACME" && it.parent is RecyclerView } }) { it != null }!!
        row.performClick()

        val optionsTab = host.waitFor({
            (tab.currentFragment as? InstrumentFragment)?.childFragmentManager?.fragments?.filterIsInstance<InstrumentPagerFragment>()?.singleOrNull()?.view
                ?.let { views(it).filterIsInstance<TabView>().singleOrNull { t -> t.text.toString() == "Options" } }
        }) { it != null }!!
        val pager = (tab.currentFragment as InstrumentFragment).childFragmentManager.fragments.filterIsInstance<InstrumentPagerFragment>().single()
        optionsTab.performClick()
        // The nearest expiration, the strikes around ACME's 182.35 (those the table's height shows) with a call and a
        // put each, the stock's price row, and the 180 call's and put's last price.
        val chain = listOf("Calls", "Puts", "JAN 15, 2027", "180.00", "185.00", "182.35", "7.66", "5.31")
        val texts = host.waitFor({
            layOut()
            pager.childFragmentManager.fragments.filterIsInstance<OptionsTableFragment>().singleOrNull { it.isVisible }?.let { ScreenText.texts(it.requireView()) }.orEmpty()
        }) { it.containsAll(chain) }
        assertTrue(texts.toString(), texts.containsAll(chain))
        // A reload (a filter applied, a date chosen) from the error state a failed load leaves loads ACME's (id 21) chain
        // into the table again.
        val reloaded = runBlocking {
            KoinJavaComponent.get<ReLoadDataReducer>(ReLoadDataReducer::class.java).process(TableAction.ReLoadDataAction, ScreenState.ErrorState(21))
        }.state
        assertTrue(reloaded.javaClass.name, (reloaded as? ScreenState.SuccessState)?.data?.options?.isNotEmpty() == true)

        // A finger's drag down on the strike column brings the table to its top; a drag down there, where its lists
        // can't scroll, still tells the page to open its bar (which a scroll on another tab may have closed). The
        // events go to the table's own view: the pager here does not draw, so its page does not settle on the screen.
        val table = pager.childFragmentManager.fragments.filterIsInstance<OptionsTableFragment>().single { it.isVisible }.requireView()
        fun dragDown(distance: Float) {
            val down = android.os.SystemClock.uptimeMillis()
            for (i in 0..10) {
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, table.width / 2f, table.height / 2f + distance * i / 10f, 0)
                table.dispatchTouchEvent(event)
                event.recycle()
                host.idle(Duration.ofMillis(40))
            }
        }
        val offsets = mutableListOf<Float>()
        KoinJavaComponent.get<InstrumentPagerLegacyApiImpl>(InstrumentPagerLegacyApiImpl::class.java).getScrollState().observeForever { offsets += it }
        dragDown(2000f)
        offsets.clear()
        dragDown(300f)
        assertTrue(offsets.toString(), offsets.any { it > 0f })
    }
}
