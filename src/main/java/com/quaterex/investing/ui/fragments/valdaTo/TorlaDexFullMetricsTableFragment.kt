/*
 * Shows a table of metrics in a RecyclerView driven by a view model state. The fragment inflates
 * its layout, builds an adapter once the view exists, then observes the table state. Each state
 * maps to a list for the adapter: loaded items, a single placeholder row, or no change.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listadapters.TorlaDexMetricsAdapter
import app.monitoring.DataState
import app.search.UiMetricItem
import app.styles.FragmentViewBindingDelegate
import app.viewmodels.TorlaDexFullMetricsTableViewModel
import common.experiments.StringResourceProvider
import com.quaterex.investing.databinding.TorlaDexFullMetricsTableFragmentBinding
import localization.Localizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TorlaDexFullMetricsTableFragment : Fragment() {

    companion object {
        fun newInstance() = TorlaDexFullMetricsTableFragment()
    }

    private val binding by FragmentViewBindingDelegate(TorlaDexFullMetricsTableFragmentBinding::class.java, this)
    /**
     * sharedViewModel takes the view model from the host activity's scope, so this table state is
     * shared with other fragments of that activity.
     */
    private val viewModel by sharedViewModel<TorlaDexFullMetricsTableViewModel>()
    private val localizer by inject<Localizer>()
    private val meta by inject<StringResourceProvider>()

    /**
     * Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
     * recreated view never feeds an old adapter.
     */
    private fun screenObserver(adapter: TorlaDexMetricsAdapter) {
        viewModel.tableState.observe(viewLifecycleOwner) {
            when (it) {
                // keeps the current list
                is DataState.EmptyState -> {}
                is DataState.LoadError -> adapter.submitList(listOf(UiMetricItem.NoResults()))
                is DataState.LoadedState -> adapter.submitList(it.value)
                is DataState.LoadingState -> adapter.submitList(listOf(UiMetricItem.Loading()))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TorlaDexFullMetricsTableFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each created view, and LiveData hands the observer the latest
        // state once active, so the table refills without a new load.
        val adapter = TorlaDexMetricsAdapter(meta, localizer, LayoutInflater.from(context))
        binding.metricsRecycler.adapter = adapter
        screenObserver(adapter)
    }
}
