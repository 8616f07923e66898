/*
 * Hosts a Compose close-position form inside a fragment. The view is a ComposeView that renders
 * the form from the injected term resolver and from navigation data parsed out of the fragment
 * arguments. Once the view exists, the top bar is set up with a resolved title and a close icon
 * that goes back.
 */
package app.screen3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.closeposition.CloseMessages
import app.content.TermResolver
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.Icons
import app.ui.form.renderClosePosition
import org.koin.android.ext.android.inject
import position.close.navigation.PositionNavigationDataParser

class ComposeHostFragment : Fragment() {

    private val primary: TermResolver by inject()
    private val secondary: PositionNavigationDataParser by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, not on detach, so
        // the content survives re-attachment while the fragment view lives.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent { ThemedPreview { renderClosePosition(primary, secondary.fromBundle(arguments)) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
    }

    private fun setupNavigation() = setTopAppBar(
        title = primary.resolve(CloseMessages.closePositionMessage),
        onNavigationButtonClick = { goBack() },
        navigationIcon = Icons.Filled.Close,
    )

    private fun goBack() {
        activity?.onBackPressed()
    }
}
