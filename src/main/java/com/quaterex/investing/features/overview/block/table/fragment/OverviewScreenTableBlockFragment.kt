/*
 * Shows a table block in a fragment. While the view model's table state is loading, a skeleton
 * placeholder is shown; once it loads, a freshly built adapter is placed on a RecyclerView that
 * does not scroll on its own. onViewCreated runs initUi before initObservers, so the layout
 * manager, decoration and animator are in place before any adapter is attached. Each loaded state
 * also restarts a second collector that switches the newest adapter between its expanded and
 * collapsed forms. Row clicks go to the injected navigator, the page controller or the view model,
 * and outside callers supply rows through setTableData.
 */
package com.quaterex.investing.features.overview.block.table.fragment

import overviewtable.OverviewTableAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaterex.investing.R
import com.quaterex.investing.data.entities.OverviewTableValue
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.databinding.OverviewScreenTableBlockFragmentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import instrument.navigation3.InstrumentNavigator
import instrument.navigation3.InstrumentPageController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.overview.OverviewScreenTableBlockLoadedState
import app.overview.OverviewScreenTableBlockLoadingState
import app.styles.FragmentViewBindingDelegate
import ui4.TableDividerDecoration
import app.styles.hide
import app.styles.show
import app.overview.table.OverviewScreenTableBlockViewModel

class OverviewScreenTableBlockFragment : Fragment() {

    private val binding: OverviewScreenTableBlockFragmentBinding by FragmentViewBindingDelegate(OverviewScreenTableBlockFragmentBinding::class.java, this)

    private val viewModelLazy: OverviewScreenTableBlockViewModel by viewModel()
    private val dataProviderLazy: InstrumentNavigator by inject()
    private val repositoryLazy: InstrumentPageController by inject()
    /**
     * Holds the collector that applies the expand flag to the current adapter; it stays null until
     * the first loaded state arrives.
     */
    private var keyStatsJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.overview_screen_table_block_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the view drops below STARTED and runs it
            // again on return, so the flow is collected again from its current value each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModelLazy.tableState.collect { state ->
                        when (state) {
                            is OverviewScreenTableBlockLoadingState -> {
                                binding.skeleton.root.show()
                            }
                            is OverviewScreenTableBlockLoadedState -> {
                                binding.skeleton.root.hide()
                                // Every loaded state rebuilds the adapter and replaces the
                                // collector tied to the view lifecycle.
                                initListView(state.data)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initListView(adapterConfig: OverviewTableAdapter.AdapterConfig) {
        val tableActionListener = object : OverviewTableAdapter.TableActionListener {
            override fun onPairClick(pairId: Long) {
                dataProviderLazy.showInstrument(instrumentId = pairId)
            }

            override fun onAdditionalLinkClick() {
                repositoryLazy.selectScreen(ScreenType.INSTRUMENTS_FINANCIALS.screenId)
            }

            override fun onShowMoreClick() {
                // This only notifies the view model; the adapter changes later, when
                // isKeyStatsListCollapsed emits and the collector set up below applies the new
                // value.
                viewModelLazy.onToggleKeyStatsListStateClick()
            }

            override fun onScreenClick(byScreenId: ScreenType) {
                repositoryLazy.selectScreen(byScreenId.screenId)
            }
        }

        val overviewTableAdapter = OverviewTableAdapter(adapterConfig, tableActionListener, requireContext())
        // Cancelling the previous job first keeps a single collector alive. Without it, the
        // collectors of earlier adapters would keep running and calling show methods on adapters
        // that are no longer attached.
        keyStatsJob?.cancel()
        keyStatsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Through applyExpandedState, a true value calls showExpanded and a false
                    // value calls showCollapsed.
                    viewModelLazy.isKeyStatsListCollapsed.collect { isExpanded ->
                        applyExpandedState(isExpanded, overviewTableAdapter)
                    }
                }
            }
        }

        binding.recyclerView.adapter = overviewTableAdapter
        binding.tableLayout.show()
    }

    private fun initUi() {
        binding.recyclerView.isFocusable = false
        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(context) {

                // Returning false keeps the list from scrolling by itself, so it relies on
                // whatever scrolls the surrounding screen; nested scrolling is turned off below
                // for the same reason.
                override fun canScrollVertically(): Boolean = false
            }

        // The !! throws during setup if the divider drawable cannot be loaded.
        val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.table_blocks_with_divider)!!
        binding.recyclerView.addItemDecoration(TableDividerDecoration(drawable, viewModelLazy))

        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
            // With change animations off, DefaultItemAnimator no longer cross-fades rows that
            // change, such as when the expand state flips.
            supportsChangeAnimations = false
        }
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun applyExpandedState(isExpanded: Boolean, adapter: OverviewTableAdapter) {
        if (isExpanded) {
            adapter.showExpanded()
        } else {
            adapter.showCollapsed()
        }
    }

    /**
     * Forwards the rows and instrument id to the view model. The view-more control is shown only
     * when isKeyStatsCompact returns false; this method never hides it, so once shown it stays
     * visible for this view.
     */
    fun setTableData(tableData: List<OverviewTableValue>, instrumentId: Long) {
        viewModelLazy.setData(tableData, instrumentId)
        if (viewModelLazy.isKeyStatsCompact().not()) {
            binding.financialsViewMore.show()
        }
    }
}
