/*
 * Loads the Fed monitor data through the screen API and rebuilds the screen's rows from it on
 * every load. onViewCreated reports the screen view, makes pull-to-refresh call load, and loads
 * once. load runs on the view's lifecycle scope, and show clears and refills the meeting rows. The
 * binding is kept only between onCreateView and onDestroyView, so code that runs after the request
 * reads it through a null check.
 */
package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import api2.ApiProvider
import app.analytics14.InsightsInteractor
import com.quaterex.investing.R
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.databinding.FedRateMonitorToolExpItemBinding
import com.quaterex.investing.databinding.FedRateMonitorToolFragmentBinding
import com.quaterex.investing.databinding.FedRateMonitorToolLvexpChildChartItemBinding
import com.quaterex.investing.ui.fragments.base.BaseFragment
import fed.monitor.model.FedMonitorData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The Fed rate monitor tool screen: the server's screen 81, one row per Fed meeting (its time and
 * the futures price) with one line per rate range (the range and its probability now), reloaded on pull.
 * Reported as a screen view when shown.
 */
class FedRateMonitorToolFragment : BaseFragment() {

    private val insightsInteractor: InsightsInteractor by inject()
    private val apiProvider: ApiProvider by inject()
    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var binding: FedRateMonitorToolFragmentBinding? = null

    override fun getFragmentLayout(): Int = R.layout.fed_rate_monitor_tool_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FedRateMonitorToolFragmentBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insightsInteractor.trackScreenView()
        binding?.swipeRefreshLayout?.setOnRefreshListener { load() }
        load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A thrown failure becomes null, as do a missing data list, first item, screen data or
            // Fed monitor field.
            val data = runCatching {
                apiProvider.createScreenApi()
                    .getScreenData(mapOf("screen_ID" to ScreenType.FED_RATE_MONITOR.screenId.toString()))
                    .data?.firstOrNull()?.screen_data?.fedMonitorData
            }.getOrNull()
            binding?.let { views ->
                views.swipeRefreshLayout.isRefreshing = false
                if (data != null) show(views, data)
            }
        }
    }

    private fun show(views: FedRateMonitorToolFragmentBinding, data: FedMonitorData) {
        val inflater = LayoutInflater.from(views.root.context)
        // Clearing first keeps a reload from adding a second copy of every meeting row.
        views.layoutFifth.removeAllViews()
        for (meeting in data.fedInfo) {
            val row = FedRateMonitorToolExpItemBinding.inflate(inflater)
            row.textFirst.text = meeting.eventTime
            row.textSecond.text = meeting.futurePrice.toString()
            // A meeting with null hikesData still gets its row, just with no range lines.
            for (hike in meeting.hikesData.orEmpty()) {
                val line = FedRateMonitorToolLvexpChildChartItemBinding.inflate(inflater)
                // A range from 525 to 550 shows as "525 - 550".
                line.textFirst.text = "${hike.rangeFrom} - ${hike.rangeTo}"
                line.textSecond.text = hike.now
                row.layoutFifth.addView(line.root)
            }
            views.layoutFifth.addView(row.root)
        }
    }
}
