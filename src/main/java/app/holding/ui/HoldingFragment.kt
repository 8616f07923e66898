/*
 * Hosts the add-position Compose screen inside a fragment. Screen content is built from the
 * fragment arguments, parsed by the injected parser, and from labels given by the injected
 * resolver. The top bar's back button only pops the back stack. The screen's close callback first
 * posts an empty fragment result under a fixed key and then pops.
 */
package app.holding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.content.TermResolver
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.trade.TradeStrings
import app.trade.ui.AddPositionRoot
import org.koin.android.ext.android.inject
import position.navigation.PositionNavigationDataParser

internal class HoldingFragment : Fragment() {
    private val store: PositionNavigationDataParser by inject()
    private val service: TermResolver by inject()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(context = requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so the
            // composition follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    // The arguments are parsed inside the composable lambda, so the parse runs
                    // again whenever this scope recomposes.
                    AddPositionRoot(
                        termProvider = service,
                        navigationData = store.fromBundle(arguments),
                        onClose = { navigateBack() })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    /**
     * Only configures the top app bar, with a resolved title and a back arrow; it runs from
     * onViewCreated, after the view exists.
     */
    private fun observeEvents() {
        setTopAppBar(
            title = service.resolve(TradeStrings.addPositionButton),
            navigationIcon = Icons.Filled.ArrowBack,
            onNavigationButtonClick = { goBack() })
    }

    /**
     * Unlike navigateBack, posts no fragment result, so the caller gets no notice when the user
     * leaves through the top bar.
     */
    private fun goBack() {
        activity?.onBackPressed()
    }

    // Notifies the caller through the fragment result before closing.
    private fun navigateBack() {
        setFragmentResult(REQUEST_CODE, Bundle.EMPTY)
        activity?.onBackPressed()
    }

    companion object {
        /**
         * A listener must register under this same string to receive the close notification.
         */
        private const val REQUEST_CODE = "holding_request_key"
    }

}
