/*
 * Hosts one child fragment per SearchType in a ViewPager and keeps a map from position to
 * fragment, filled as the adapter instantiates pages. A search goes through SearchController: the
 * page at the current item gets the query through whichever of three interfaces it implements, and
 * every other known page is told to hide. Selecting a page later hands it the stored query field,
 * which search() does not set, so callers must store it first. Every page stays alive, since the
 * offscreen limit equals the page count.
 */
package searchfragments

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.alerts.ui.AlertSearchFragment
import app.alerts.ui.AnalysisSearchFragment
import app.alerts.ui.AuthorSearchFragment
import app.alerts.ui.EconomicEventsFragment
import app.alerts.ui.NewsSearchFragment
import app.content.Term
import app.content.TermResolver
import app.search6.SearchType
import com.quaterex.investing.R
import com.quaterex.investing.data.enums.SearchOrigin
import com.quaterex.investing.databinding.MultiSearchFragmentBinding
import com.quaterex.investing.ui.fragments.base.BaseFragment
import org.koin.android.ext.android.inject
import search.tab.SearchTab

/**
 * The search screen's pager: one page per SearchType, in its position order (quotes, news,
 * analysis, economic events, authors). The activity's query goes to the page on screen; the other
 * pages hide their lists, and a page gets the latest query when it is selected.
 */
open class MultiSearchFragment : BaseFragment() {

    /** The hooks of the instruments page. */
    interface SearchPageListener {
        /**
         * Called instead of onSearchQueryChanged when the query is null or empty.
         */
        fun onSearchCleared()
        /**
         * Gets only non-empty queries.
         */
        fun onSearchQueryChanged(query: String?)
        fun getSearchScope(): String
    }

    /** The hooks of the economic events and authors pages. */
    interface Callbacks {
        /**
         * Called when a search runs while another page is on screen.
         */
        fun hideListView()
        fun getSearchSection(): String
        /**
         * Gets null as empty text.
         */
        fun onSearchQueryChanged(newQuery: String)
    }

    private val termResolver: TermResolver by inject()

    /**
     * Set only between onCreateView and onDestroyView; while it is null, search does nothing.
     */
    private var binding: MultiSearchFragmentBinding? = null
    /**
     * Keyed by pager position, not by SearchType. Entries are only added or replaced, in
     * instantiateItem.
     */
    private val pages = SparseArray<Fragment>()

    /** The last query the activity typed; null before the first one. */
    var query: String? = null

    /** Runs a query on the page on screen. */
    val searchController = SearchController()

    inner class SearchController {
        fun search(query: String?) {
            // Without a view the query is dropped, not queued. A page sees it later only if it was
            // stored in query and the page is then selected.
            val current = binding?.viewPager?.currentItem ?: return
            // Pages not yet instantiated are skipped here; they get the stored query when they are
            // selected.
            for (i in 0 until pages.size()) {
                val position = pages.keyAt(i)
                if (position == current) deliver(pages.valueAt(i), query) else hide(pages.valueAt(i))
            }
        }
    }

    override fun getFragmentLayout(): Int = R.layout.multi_search_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = MultiSearchFragmentBinding.inflateWithParent(inflater, container, false)
        binding = viewBinding
        viewBinding.viewPager.adapter = PagesAdapter()
        // Keeps every page created and retained, so hidden pages keep their state and their entry
        // in the map.
        viewBinding.viewPager.offscreenPageLimit = SearchType.values().size
        // The first page to show, as an index into SearchType.values(); 0 when there are no
        // arguments.
        val initial = arguments?.getInt(ARG_POSITION, 0) ?: 0
        viewBinding.tabIndicator.setViewPager(viewBinding.viewPager, initial)
        // Selecting a page only delivers the query to it. The other pages are not hidden here and
        // keep their current state.
        viewBinding.tabIndicator.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A page not yet in the map gets nothing here.
                pages.get(position)?.let { deliver(it, query) }
            }
        })
        return viewBinding.root
    }

    override fun onDestroyView() {
        // With the binding gone, later search calls return early instead of reaching a destroyed
        // pager.
        binding = null
        super.onDestroyView()
    }

    private fun deliver(page: Fragment, query: String?) {
        // The first matching interface wins, in this order. A page that implements none of them
        // gets nothing.
        when (page) {
            is SearchPageListener -> if (query.isNullOrEmpty()) page.onSearchCleared() else page.onSearchQueryChanged(query)
            is Callbacks -> page.onSearchQueryChanged(query.orEmpty())
            is SearchTab -> page.onQueryChanged(query.orEmpty())
        }
    }

    private fun hide(page: Fragment) {
        // SearchPageListener pages have no hide hook and keep their list shown.
        when (page) {
            is Callbacks -> page.hideListView()
            is SearchTab -> page.hideContent()
        }
    }

    /**
     * Only the page on screen is resumed; the others stay started.
     */
    private inner class PagesAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = SearchType.values().size

        /**
         * Returns a new fragment each time. FragmentPagerAdapter calls it only when the child
         * manager holds no fragment for that position.
         */
        override fun getItem(position: Int): Fragment = when (SearchType.values()[position]) {
            SearchType.QUOTES -> AlertSearchFragment.newInstance(SearchOrigin.REGULAR, -1L)
            SearchType.NEWS -> NewsSearchFragment()
            SearchType.ANALYSIS -> AnalysisSearchFragment()
            SearchType.ECONOMIC -> EconomicEventsFragment.newInstance(false)
            SearchType.AUTHOR -> AuthorSearchFragment.newInstance(false)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Restored pages come back through here too, so the map always holds the live ones.
            val page = super.instantiateItem(container, position) as Fragment
            pages.put(position, page)
            return page
        }

        /**
         * TITLES is indexed by position, so it needs one entry per SearchType in the same order.
         */
        override fun getPageTitle(position: Int): CharSequence = termResolver.resolve(TITLES[position])
    }

    companion object {
        /**
         * Argument key for the starting page.
         */
        private const val ARG_POSITION = "TAB_TAG"

        /** Tab titles, in SearchType position order. */
        private val TITLES = listOf(
            Term("quotes", "Quotes"),
            Term("news", "News"),
            Term("analysis", "Analysis"),
            Term("economic_calendar", "Economic Calendar"),
            Term("authors", "Authors"),
        )

        @JvmStatic
        fun newInstance(position: Int): MultiSearchFragment = MultiSearchFragment().apply {
            // The position is the pager index read back in onCreateView.
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
