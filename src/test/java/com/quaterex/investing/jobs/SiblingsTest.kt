package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import instrument.overview.InstrumentOverviewFragment
import instrument.ui2.InstrumentPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import run.AppHost

/**
 * The header of a stock listed on two exchanges opens the market picker, which lists both
 * (from get_pair_attr.php); picking the other exchange switches the page to that listing.
 */
@RunWith(RobolectricTestRunner::class)
class SiblingsTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun text(n: SemanticsNode): String = nodes(n).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.joinToString(" ")
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theHeaderSwitchesToTheOtherExchange() {
        InstrumentLink.open(host, 21, "overview")
        val main = host.top as LiveActivity
        val bar = main.supportActionBar!!.customView
        val arrow = bar.findViewById<View>(R.id.siblingsArrow) // the sign that the header opens the picker, where it shows
        assertTrue("${arrow.width}x${arrow.height}", arrow.isShown && arrow.width > 0 && arrow.height > 0)
        host.touch(bar.findViewById(R.id.navBarSiblingsRoot)) // the header's name and exchange, where the chip shows
        // The picker lists the siblings once they have come.
        val rows = host.waitFor({
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { picker -> views(picker).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) } }.orEmpty()
                .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }) { it.isNotEmpty() }
        assertEquals(listOf("ACME Stub Exchange", "ACME Stub Europe Exchange"), rows.map { text(it) })
        rows[1].config[SemanticsActions.OnClick].action!!.invoke()

        // The header shows the other listing once its page's data has come.
        val page = host.waitFor({ (main.tabManager.currentFragment as Container).currentFragment }) {
            (it as? InstrumentFragment)?.instrumentId == 23L && bar.findViewById<TextView>(R.id.instrumentExchangeName).text.toString() == "Stub Europe Exchange"
        } as InstrumentFragment
        assertEquals(23L, page.instrumentId)
        assertEquals("Stub Europe Exchange", bar.findViewById<TextView>(R.id.instrumentExchangeName).text.toString())
        // ... and its country's flag (exchange_flag_ci 17: drawable d17)
        val flag = bar.findViewById<ImageView>(R.id.instrumentExchangeFlag).drawable as? BitmapDrawable
        assertTrue(flag?.bitmap?.sameAs((main.getDrawable(R.drawable.d17) as BitmapDrawable).bitmap) == true)
        // The overview shows the European listing's figures (its previous close), not the US one's kept from before.
        val overview = { page.childFragmentManager.fragments.filterIsInstance<InstrumentPagerFragment>().single().childFragmentManager.fragments.filterIsInstance<InstrumentOverviewFragment>().singleOrNull { it.isResumed } }
        val texts = host.waitFor({ overview()?.view?.let { ScreenText.texts(it) }.orEmpty() }) { "166.90" in it }
        assertTrue(texts.toString(), "166.90" in texts && "180.10" !in texts)
    }
}
