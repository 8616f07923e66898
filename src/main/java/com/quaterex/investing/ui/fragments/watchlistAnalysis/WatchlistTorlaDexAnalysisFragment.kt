/*
 * Defines a fragment whose only behaviour is handing a fixed layout resource id to BaseFragment,
 * built through a companion factory that takes an instrument list.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import com.crypto.currency.R
import com.quaterex.investing.data.dataclasses.InstrumentImpl
import com.quaterex.investing.ui.fragments.base.BaseFragment

class WatchlistTorlaDexAnalysisFragment : BaseFragment() {

    override fun getFragmentLayout(): Int {
        return R.layout.empty_activity
    }

    companion object {
        fun newInstance(instruments: List<InstrumentImpl>): WatchlistTorlaDexAnalysisFragment {
            val fragment = WatchlistTorlaDexAnalysisFragment()

            return fragment
        }
    }
}
