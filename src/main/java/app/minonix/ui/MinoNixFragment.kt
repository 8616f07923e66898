/*
 * Shows a Compose screen that renders the view model's state inside a themed scaffold, and
 * installs shared toolbar content. onCreateView builds the composition. onViewCreated then sets
 * the toolbar, reads the navigation arguments and tells the view model the view exists. The
 * arguments lead either to opening one section or to a data load, never both, and each resume is
 * forwarded to the view model.
 */
package app.minonix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemedPreview
import app.theme.resolveTheme
import app.topbar.setToolbarContent
import app.minonix.parser.NavigationDataMapper
import app.search.viewmodel.MinoNixViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import searchui.ScreenContent

@Suppress("unused")
class MinoNixFragment : Fragment() {
    private val viewModel: MinoNixViewModel by viewModel()
    private val navigationMapper: NavigationDataMapper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Tying disposal to the view lifecycle tears the composition down when the view is
        // destroyed, even if the fragment instance is kept.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            ThemedPreview {
                // Collection stops while the lifecycle is below started and resumes afterwards, so
                // state is not observed in the background.
                val state = viewModel.state.collectAsStateWithLifecycle()
                val scaffoldState = rememberScaffoldState()
                Scaffold(
                    backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.color,
                    scaffoldState = scaffoldState
                ) {
                    ScreenContent(state.value)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeContent()
        applyArguments()
        viewModel.onViewCreated()
    }

    private fun applyArguments() {
        val data = navigationMapper.fromBundle(arguments)
        val section = data?.section
        // If the mapper returns null or no section, nothing is opened and loadData runs; the
        // return stops an opened section from also loading data.
        if (data != null && section != null) {
            // Clear the section so it is not opened again on recreation
            arguments = navigationMapper.toBundle(data.copy(section = null))
            viewModel.openSection(section)
            return
        }
        viewModel.loadData()
    }

    private fun setupComposeContent() = setToolbarContent(MinoNixSingletons.content)
}
