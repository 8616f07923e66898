/*
 * Shows a Compose editing screen inside a Fragment. It takes a TermResolver and a
 * NavigationDataParser from the Koin scope and builds the screen from the fragment's arguments.
 * The top app bar is set up in onViewCreated, after the view exists. Clicking the bar's arrow
 * forwards to the activity's back press.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.content.TermResolver
import app.form.fields.EditPositionRoot
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.ui.labels.Labels
import org.koin.android.ext.android.getKoinScope
import position.NavigationDataParser

internal class LandingSettingsFragment : Fragment() {
    /**
     * Looked up lazily, so the Koin scope is first queried when onCreateView or onViewCreated uses
     * it, not when the fragment is constructed.
     */
    private val navigator by lazy { getKoinScope().get<TermResolver>() }

    private val viewModel by lazy { getKoinScope().get<NavigationDataParser>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so it follows the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ThemedPreview {
                    EditPositionRoot(
                        navigator,
                        viewModel.fromBundle(arguments)
                    )
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpBackHandler()
    }

    /**
     * Despite its name, this sets the bar's title from the resolved edit-position label and routes
     * the arrow click to navigateBack.
     */
    private fun setUpBackHandler() =
        setTopAppBar(
            navigator.resolve(Labels.editPositionLabel),
            navigationIcon = Icons.Filled.ArrowBack,
            onNavigationButtonClick = { navigateBack() }
        )

    /**
     * If the fragment has no activity, the safe call makes this a no-op.
     */
    private fun navigateBack() = activity?.onBackPressed()
}
