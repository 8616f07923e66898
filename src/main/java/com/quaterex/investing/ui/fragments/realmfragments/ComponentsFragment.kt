/*
 * Fragment whose view is a ComposeView that renders the ResultListener resolved from Koin inside
 * composition. It passes the instrument id from its arguments and true. newInstance builds those
 * arguments.
 */
package com.quaterex.investing.ui.fragments.realmfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.listener.ResultListener
import org.koin.compose.koinInject

/**
 * The instrument pager's components screen: shows the components content (the ResultListener that Koin
 * holds) for the instrument in the arguments.
 */
class ComponentsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        // Missing arguments or a missing key give 0L.
        val instrumentId = arguments?.getLong(INSTRUMENT_ID) ?: 0L
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which here
            // is the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { koinInject<ResultListener>().onResult(instrumentId, true) }
        }
    }

    companion object {
        private const val INSTRUMENT_ID = "instrumentId"
        private const val AD_DFP_SECTION = "adDfpSection"

        /**
         * Stores the id under the key onCreateView reads. The section string goes under a second
         * key.
         */
        fun newInstance(instrumentId: Long, adDfpSection: String?): ComponentsFragment = ComponentsFragment().apply {
            arguments = Bundle().apply {
                putLong(INSTRUMENT_ID, instrumentId)
                putString(AD_DFP_SECTION, adDfpSection)
            }
        }
    }
}
