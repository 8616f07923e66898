package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.callbacks3.ToggleListener
import app.theme.AppTheme
import org.koin.compose.koinInject

/**
 * The instrument pager's contracts screen: shows the contracts content (the ToggleListener that Koin holds) for the instrument in the arguments.
 */
class SelbeRelFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val instrumentId = arguments?.getLong(INSTRUMENT_ID) ?: 0L
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The app's theme, as its other Compose screens have: the tab's texts read its palette.
            setContent { AppTheme { koinInject<ToggleListener>().onToggle(instrumentId, true) } }
        }
    }

    companion object {
        private const val INSTRUMENT_ID = "instrumentId"

        fun newInstance(instrumentId: Long): SelbeRelFragment = SelbeRelFragment().apply {
            arguments = Bundle().apply { putLong(INSTRUMENT_ID, instrumentId) }
        }
    }
}
