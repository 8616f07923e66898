package app.welbevio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.crypto.CryptoScreen
import app.milezo.WelbeVioViewModel
import app.theme.ThemedPreview
import common.experiments.StringResourceProvider
import instrument.navigation3.InstrumentNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The crypto screener (the coins table with its search, currency and filters), drawn by
 * CryptoScreen; a row opens its instrument.
 */
class WelbeVioFragment : Fragment() {

    private val viewModel: WelbeVioViewModel by viewModel()
    private val metaData: StringResourceProvider by inject()
    private val instrumentNavigator: InstrumentNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initData()
    }

    override fun onResume() {
        super.onResume()
        // With no rows yet this loads the first page; otherwise it refreshes the shown coins.
        viewModel.onFragmentResume()
    }

    override fun onPause() {
        viewModel.stopListeningSocketEvents()
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    CryptoScreen(viewModel, metaData) { id -> id?.let { instrumentNavigator.showInstrument(it.toLong()) } }
                }
            }
        }
}
