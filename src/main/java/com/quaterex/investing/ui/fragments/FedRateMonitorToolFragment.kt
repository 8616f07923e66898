package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics14.InsightsInteractor
import com.quaterex.investing.R
import com.quaterex.investing.databinding.FedRateMonitorToolFragmentBinding
import com.quaterex.investing.ui.fragments.base.BaseFragment
import org.koin.android.ext.android.inject

/**
 * The Fed rate monitor tool screen: its layout, reported as a screen view when shown.
 */
class FedRateMonitorToolFragment : BaseFragment() {

    private val insightsInteractor: InsightsInteractor by inject()

    override fun getFragmentLayout(): Int = R.layout.fed_rate_monitor_tool_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FedRateMonitorToolFragmentBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insightsInteractor.trackScreenView()
    }
}
