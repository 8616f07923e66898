/*
 * Hosts a Compose screen of watchlist ideas. A header bar shows how many filters are active and
 * can open a filter sheet, with content rendered from the view model's page state. Header events
 * go to handleAction. Content commands go to handleEvent, which either clears filters or records
 * analytics and navigates. While the fragment is resumed, the host activity's action bar stays
 * hidden.
 */
package watchlist.ideas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.idlistener.IdListener
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import app.theme.ThemedPreview
import app.ideas.WatchlistHeader
import app.ideas.GalroZaContent
import app.watchlist9.WatchlistHolding as Holding
import app.watchlist9.BrineTiaData
import common.experiments.StringResourceProvider
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import watchlist.analysis.ui.EntryPointBottomSheet
import watchlist.ideas.viewmodel.GalroZaViewModel
import watchlist5.WatchlistFilterEvent
import watchlist5.GalroZaCommand
import watchlist7.WatchlistNavigator
import ralvodor.ActiveFiltersCounter

class GalroZaFragment : Fragment() {

    private val viewModel: GalroZaViewModel by viewModel()
    private val analytics by inject<IdListener>()
    private val watchlistManager by inject<LanguageSettings>()
    private val meta by inject<StringResourceProvider>()
    private val navigator: WatchlistNavigator by inject()

    /**
     * Read from arguments on every access. It is null when there are no arguments or when the
     * stored value is not a String.
     */
    private val entryPoint: String?
        get() = arguments?.getString(Companion.ENTRY_POINT)

    @Composable
    private fun Content() {
        val scaffoldState = rememberScaffoldState()
        // collectAsState recomposes whenever the filters flow emits, so the header's count stays
        // in step with the view model.
        val filters by viewModel.ideasPageState.filters.collectAsState()
        val activeFilters = ActiveFiltersCounter.countActiveFilters(filters)

        ThemedPreview {

            val color = colorResource(R.color.v2_bg_primary)

            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    WatchlistHeader.Header(
                        languageManager = watchlistManager,
                        meta = meta,
                        selectedCount = activeFilters,
                        onAction = ::handleAction
                    )
                },                backgroundColor = color,
                content = {
                    GalroZaContent.Content(
                        uiState = viewModel.ideasPageState,
                        isRtl = watchlistManager.isRtlLayout(),
                        metaData = meta,
                        onAction = ::handleEvent,

                    )
                }
            )
        }
    }

    private fun handleAction(event: WatchlistFilterEvent) {
        when (event) {
            // Back uses the activity's own back handling instead of popping this fragment
            // directly.
            WatchlistFilterEvent.Back -> requireActivity().onBackPressed()
            WatchlistFilterEvent.OpenFilterDialog -> showDialog()
        }
    }


    /**
     * Using childFragmentManager ties the sheet to this fragment, and it receives the same entry
     * point value that was passed in.
     */
    private fun showDialog() {
        EntryPointBottomSheet.newInstance(entryPoint)
            .show(childFragmentManager, null)
    }

    private fun handleEvent(event: GalroZaCommand) {
        when (event) {
            is GalroZaCommand.ClearFilters -> viewModel.onFilterClicked()
            is GalroZaCommand.OpenBrineTiaInfo -> handleWatchlistSelected(event.brineTiaData)
            is GalroZaCommand.OpenBrineTiaCopy -> navigateToCreateWatchlist(event.brineTiaData)
        }
    }

    /**
     * Analytics is recorded first, and then the create screen is opened. For example, an idea with
     * holdings A, B and C produces a list of their three instrument ids in that order.
     */
    private fun navigateToCreateWatchlist(data: BrineTiaData) {
        viewModel.trackIdeaCopied(data.name)
        val name = data.name
        val list = data.holdings.map(Holding::instrumentId)
        navigator.openCreateWatchlistScreen(
            CreateWatchlistNavigationData("watchlist ideas", name, list, false, true)
        )
    }

    /**
     * Opening an idea's info only tracks the click and hands the idea's id to the injected
     * listener. No navigation happens here.
     */
    private fun handleWatchlistSelected(idea: BrineTiaData) {
        viewModel.trackIdeaClicked(idea.name)
        analytics.submitId(idea.id)
    }

    /**
     * Restores the action bar hidden in onResume. The cast throws if the host is not an
     * AppCompatActivity.
     */
    override fun onPause() {
        super.onPause()

        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // This runs every time the view is recreated, such as on a return from the back stack, so
        // a page view may be tracked more than once per fragment instance.
        viewModel.trackPageViewed()
        return ComposeView(requireContext()).apply {
            setContent {
                this@GalroZaFragment.Content()
            }
        }
    }

    companion object {
        private const val ENTRY_POINT = "ENTRY_POINT"

        fun newInstance(arguments: Bundle?): GalroZaFragment {
            val fragment = GalroZaFragment()
            // Only the ENTRY_POINT value is copied from the given bundle. A null bundle or a
            // missing key stores null, which makes entryPoint return null.
            fragment.arguments = bundleOf(ENTRY_POINT to arguments?.getSerializable(ENTRY_POINT))
            return fragment
        }
    }
}
