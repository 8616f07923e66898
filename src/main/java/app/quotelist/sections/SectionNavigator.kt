/*
 * Opens a markets list fragment through the host navigator, either for a stock list type chosen by
 * name or with caller-supplied arguments, and always marks the fragment as opened from a stock
 * inner section.
 */
package app.quotelist.sections

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import analysis.container.FragmentNavigator
import app.events.names.NameListener
import app.markets.MarketsListFragment
import quotes.list.StockListType

class SectionNavigator(private val host: FragmentNavigator): NameListener {
    override fun onNameSelected(name: String) {
        // The name must exactly match an enum entry name; any other name opens nothing.
        StockListType.entries.find { it.name == name }?.let { showSectionFragment(bundleOf("CATEGORY_TYPE" to it)) }
    }

    fun showSectionFragment(args: Bundle?) {
        val fragment: Fragment = MarketsListFragment()
        // A null bundle is replaced by a new one, while a given bundle is changed in place, so an
        // existing QUOTE_LIST_ORIGIN value is overwritten.
        fragment.arguments = (args ?: Bundle()).apply {
            putSerializable(
                "QUOTE_LIST_ORIGIN",
                MarketsListFragment.QuoteListOrigin.STOCK_INNER_SECTION,
            )
        }
        host.openFragment(fragment, true)
    }
}
