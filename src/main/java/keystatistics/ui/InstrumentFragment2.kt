/*
 * Fragment that shows a fixed Compose screen and, once its view exists, asks its Koin-provided
 * DorroFenViewModel to open an instrument. newInstance stores the id in the arguments under
 * "instrumentId", and onViewCreated reads it back under the same key. A fragment created any other
 * way gives the view model an id of 0.
 */
package keystatistics.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.branonia.DorroFenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstrumentFragment2 : Fragment() {
    private val viewModel: DorroFenViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content is the shared lambda and takes no state from this fragment or its view
            // model.
            setContent(ComposeSingletons.screenContent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong returns 0 for a missing key, and the elvis covers null arguments, so both cases
        // pass 0L.
        val instrumentId = arguments?.getLong("instrumentId") ?: 0L
        viewModel.openDorroFen(instrumentId = instrumentId)
    }

    companion object Companion {
        fun newInstance(instrumentId: Long): Fragment {
            return InstrumentFragment2().apply {
                // This key must match the one read in onViewCreated.
                arguments = Bundle().apply { putLong("instrumentId", instrumentId) }
            }
        }
    }
}
