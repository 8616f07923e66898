/*
 * Hosts a Compose view that renders only while the view model's visible state is true;
 * setInstrumentId just forwards the id to loadData. When visible, it shows ThemedPreview with a
 * content lambda that calls the injected pageZoomListener.onPageSelected.
 */
package app.instrument2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.overview.strategies2.StrategiesBlockViewModel as InstrumentViewModel2
import app.reader.zoom.PageZoomListener
import app.theme.ThemedPreview
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstrumentFragment2 : Fragment() {

    private val pageZoomListener: PageZoomListener by inject()

    private val viewModel: InstrumentViewModel2 by viewModel()

    fun setInstrumentId(instrumentId: Long) {
        viewModel.loadData(instrumentId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes this block whenever visible changes, so the preview
                // appears and disappears with it, and nothing is drawn while it is false.
                if (viewModel.visible.collectAsState().value) {
                    ThemedPreview {
                        pageZoomListener.onPageSelected()
                    }
                }
            }
        }
    }
}
