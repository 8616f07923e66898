/*
 * Shows one instrument's metrics table below a child rating-cards fragment, driven by a
 * TorlaDexMetricsViewModel built from the id stored in the arguments. The binding, click listener
 * and observers are set up only on the first onCreateView and then reused. Loading emissions swap
 * the table for a progress bar, errors show a snackbar, and health-score data is turned into rows
 * and pushed into the table. Tapping the image asks the view model to close, and its
 * popupCloseEvent then opens the full metrics table activity.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.analytics3.PerfTrace
import app.viewmodels.TorlaDexMetricsViewModel
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.databinding.TorlaDexMetricsFragmentBinding
import com.quaterex.investing.ui.activities.valdaToPopups.TorlaDexFullMetricsTablePopupActivity
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import torladex.TorlaDexRow
import localization.Localizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TorlaDexMetricsFragment: BaseFragment(){
    /**
     * Created once and kept across view recreation, so a later onCreateView returns the same root
     * with its listeners still attached.
     */
    private lateinit var binding: TorlaDexMetricsFragmentBinding

    private val localizer: Localizer by inject()

    private val metaDataHelper: MetaDataHelper by inject()

    /**
     * The id comes from the arguments; Bundle.getLong gives 0 for a missing key, and the result is
     * null only when there are no arguments at all.
     */
    private val viewModel: TorlaDexMetricsViewModel by viewModel {
        parametersOf(
            arguments?.getLong("INSTRUMENT_ID_KEY"),
            null
        )
    }

    companion object {
        /**
         * Shown in the value column when a metric has an empty valueFormat.
         */
        private const val NOT_APPLICABLE = "NA"

        @JvmStatic
        fun newInstance(
            instrumentId: Long,
            selectedCardKey: String
        ) = TorlaDexMetricsFragment().apply {
            // These keys must match the literal keys read by viewModel, initUI and the
            // popupCloseEvent handler.
            arguments = bundleOf(
                "INSTRUMENT_ID_KEY" to instrumentId,
                "SELECTED_CARD_KEY" to selectedCardKey
            )
        }
    }

    override fun getFragmentLayout() = R.layout.financial_health_metrics_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val trace = PerfTrace(this, "onCreateView")
        trace.start()

        // Re-entry skips this block, so the click listener, the child fragment and the observers
        // are each added only once.
        if (!::binding.isInitialized) {
            binding = TorlaDexMetricsFragmentBinding.inflate(inflater, container, false)

            // The tap goes through the view model; the actual navigation happens in the
            // popupCloseEvent observer.
            binding.imageView.setOnClickListener {
                viewModel.notifyPopupClose()
            }

            initUI()
            initObservers()
        }

        trace.stop()

        return binding.root
    }

    private fun initObservers() {
        // All observers use the fragment itself as lifecycle owner, which matches a binding that
        // outlives single views.
        viewModel.loading.observe(this) { isLoading ->
            when (isLoading) {
                true -> {
                    binding.metricsTable.visibility = INVISIBLE
                    // The table is cleared and made INVISIBLE, keeping its space in the layout
                    // while the progress bar shows.
                    binding.metricsTable.reset()
                    binding.progressBar.visibility = VISIBLE
                }
                false -> {
                    binding.metricsTable.visibility = VISIBLE
                    binding.progressBar.visibility = INVISIBLE
                }
            }
        }

        // Each error emission shows a long snackbar with the localized general error term.
        viewModel.errorEvent.observe(this) {
            Snackbar.make(
                binding.container,
                metaDataHelper.getTerm(R.string.earnings_general_error),
                Snackbar.LENGTH_LONG
            )
                .show()
        }

        viewModel.healthScore.observe(this) { metricsData ->
            val torlaDexData = metricsData.metricWithHistory.map {
                TorlaDexRow(
                    it.metric.name,
                    if (it.metric.valueFormat.isEmpty()) NOT_APPLICABLE else "${it.metric.valueFormat}%",
                    "${localizer.formatPercent(it.metric.percentile)}%",
                    localizer.formatPercent(it.metric.rating)
                )
            }

            // Scrolls back to the start before new headers and rows replace the old content.
            binding.metricsTable
                .scrollToStart()
                .setHeaders(
                    listOf(
                        getString(R.string.financial_health_metric_title),
                        getString(R.string.value),
                        getString(R.string.sector_average),
                        getString(R.string.financial_health_rating)
                    )
                )
                .setRows(torlaDexData)
                .setMetaDataHelper(
                    meta
                )
                .setRtl(languageManager.value.isRtlLayout())
                .populate()
        }

        viewModel.popupCloseEvent.observe(this) {
            // Opens nothing when the fragment has no context.
            context?.let {
                TorlaDexFullMetricsTablePopupActivity.start(
                    it,
                    arguments?.getLong("INSTRUMENT_ID_KEY"),
                    viewModel.healthCheck.value?.rawType
                )
            }
        }
    }

    private fun initUI(){
        binding.contentFrame.let{

            // getLong and getString with a default never return null here, so the child fragment
            // is added whenever arguments exist, using 0 or an empty key if those values are
            // missing.
            arguments?.getLong("INSTRUMENT_ID_KEY")?.let { instrumentId ->
                arguments?.getString("SELECTED_CARD_KEY", "")?.let {  selectedCardKey ->

                    childFragmentManager
                        .beginTransaction()
                        .replace(
                            it.id,
                            TorlaDexRatingCardsFragment.newInstance(
                                instrumentId,
                                selectedCardKey
                            ),
                            TorlaDexRatingCardsFragment::class.java.simpleName
                        ).commit()
                }
            }
        }
    }

}
