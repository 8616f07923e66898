package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.news.actions.NewsActionCallback
import app.theme.AppTheme
import org.koin.compose.koinInject

/**
 * The instrument pager's profile screen: shows the profile content (the NewsActionCallback that Koin holds) for the instrument in the arguments.
 */
class FenmeViaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val instrumentId = arguments?.getLong(INSTRUMENT_ID) ?: 0L
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The app's theme, as its other Compose screens have: the profile's texts read its palette.
            setContent { AppTheme { koinInject<NewsActionCallback>().onNewsAction(instrumentId, true) } }
        }
    }

    companion object {
        private const val INSTRUMENT_ID = "instrumentId"

        fun newInstance(instrumentId: Long): FenmeViaFragment = FenmeViaFragment().apply {
            arguments = Bundle().apply { putLong(INSTRUMENT_ID, instrumentId) }
        }
    }
}
