/*
 * Shows a dialog hosting a Compose filter screen whose state lives in GalroZaFiltersViewModel.
 * newInstance stores the entry point in the arguments bundle, so it survives fragment recreation,
 * and the apply callback reads it back. Each control forwards its range or selection change
 * straight to the view model. The screen recomposes from the collected filters state.
 */
package watchlist.analysis.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.resources.strings.StringResources
import app.screener.filter.filterGalroZaScreen
import app.watchlist9.GalroZaFilterData
import common.experiments.StringResourceProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import watchlist.ideas.viewmodel.GalroZaFiltersViewModel

class EntryPointBottomSheet : DialogFragment() {

    private val meta: StringResourceProvider by inject()
    private val viewModel: GalroZaFiltersViewModel by viewModel()

    companion object Factory {
        // A null entry point is stored as is and later reaches applyFilters as null.
        fun newInstance(entryPoint: String?) : EntryPointBottomSheet {
            return EntryPointBottomSheet().apply {
                arguments = bundleOf(
                    "ENTRY_POINT" to entryPoint
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {

        // Runs on every onCreateView, including after recreation, before any content is set.
        viewModel.trackResetFilters()

        setContent {
            // Yields the current value at once and recomposes on each new emission.
            val filters = viewModel.filters.collectAsState()
            filterGalroZaScreen(
                meta,
                GalroZaFilterData(filters.value),
                { dismiss() },
                {
                    // The argument is read at click time, and filters are applied before the
                    // dialog closes.
                    viewModel.applyFilters(arguments?.getString("ENTRY_POINT"))
                    dismiss()
                },
                { viewModel.resetFilters() },
                { start, end -> viewModel.updateOneMonthReturn(start, end) },
                { start, end -> viewModel.updateThreeMonthReturn(start, end) },
                { start, end -> viewModel.updateOneYearReturn(start, end) },
                { start, end -> viewModel.updateHoldingsCount(start, end) },
                { viewModel.updateInvestor(it) },
                { viewModel.updateSector(it) }
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, StringResources.stringMain)
    }
}
