/*
 * Shows the add-portfolio Compose screen inside a fragment, with a back-arrow top bar.
 * onCreateView builds a ComposeView whose content gets its model from the fragment arguments via
 * the injected parser, and its terms from the injected resolver. onViewCreated then sets the top
 * bar. Both the back arrow and the screen's onFinish callback go to the activity's back press.
 */
package fragment

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.addportfolio.ui.AddPortfolioRoot
import app.content.TermResolver
import app.portfolio.nav.NavigationDataParser
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.Icons
import org.koin.android.ext.android.inject
import portfolio.strings.PortfolioStrings

open class ComposeScreenFragment : Fragment() {

    private val viewModel: NavigationDataParser by inject()
    private val service:  TermResolver by inject()

    private fun setupBackHandler() {
        setTopAppBar(
            title = service.resolve(PortfolioStrings.createTitle),
            onNavigationButtonClick = { handleBackPress() },
            navigationIcon = Icons.Filled.ArrowBack
        )
    }

    private fun handleBackPress() {
        // If the fragment is not attached to an activity, this does nothing.
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not only
            // when the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ThemedPreview {
                    // The model is parsed from the current arguments each time this content is
                    // composed.
                    AddPortfolioRoot(
                        termProvider = service,
                        model = viewModel.fromBundle(arguments),
                        onFinish = { requireActivity().onBackPressed() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackHandler()
    }
}
