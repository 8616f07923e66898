/*
 * Hosts a Compose analysis screen inside a fragment, sending UI actions to the view model and
 * turning its one-off effects into navigation. The id parsed from the fragment arguments goes to
 * the view model as a load event each time the view is created. After that, the body and the
 * toolbar both render from the same view model state flow. Effects are collected only while the
 * view lifecycle is at least STARTED, and each one is handed to the injected navigator.
 */
package app.watchlist.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fairvalue.StateContent
import app.theme.ThemedPreview
import app.topbar.TopAppBar
import app.topbar.setToolbarContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.watchlist.analysis3.WatchlistAnalysisViewModel
import common.experiments.StringResourceProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import watchlist.analysis2.FairValueNavigator
import watchlist.analysis2.WatchlistNavigationDataParser

class WatchlistAnalysisFragment : Fragment() {
    private val viewModel by viewModel<WatchlistAnalysisViewModel>()

    private val argumentsResolver by inject<WatchlistNavigationDataParser>()

    private val meta by inject<StringResourceProvider>()
    private val actionSource by inject<FairValueNavigator>()

    /**
     * Parsed from the arguments on first access and kept for the life of this fragment instance,
     * so a recreated view reuses it; a null result is still passed on in the load event.
     */
    private val argumentId: Long? by lazy { resolveArgumentId() }

    private fun resolveArgumentId(): Long? {
        return argumentsResolver.fromBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            ThemedPreview {
                StateContent(
                    viewModel.state.collectAsStateWithLifecycle().value,
                    viewModel::onAction
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs in every onViewCreated, including when the fragment returns from the back
        // stack with a new view, so the load can be requested again for the same id.
        viewModel.onAction(ScreenEvent.ScreenLoad(argumentId))

        setupContent()
        setupObservers()
    }

    private fun setupContent() {
        // The toolbar collects the state flow on its own, apart from the body's collection, so its
        // actions follow the same state the content shows.
        setToolbarContent {
            val state by viewModel.state.collectAsStateWithLifecycle()

            TopAppBar(
                title = meta.getStringByKey("analysis"),
                navigationIcon = Icons.Filled.ArrowBack,
                onNavigationButtonClick = { viewModel.onAction(ScreenEvent.GoBack) },
                actions = { ToolbarActions(state, viewModel::onAction) }
            )
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start, so no navigation is triggered while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each effect is a one-off command: it is mapped straight to one navigator
                    // call and not stored in state.
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            NavigationEffect.GoBack -> {
                                actionSource.close()
                            }

                            NavigationEffect.OpenProLp -> {
                                actionSource.openProLanding()

                            }

                            // region OpenInstrument
                            is NavigationEffect.OpenInstrument -> {
                                actionSource.openInstrument(effect.id)

                            }
                            // endregion OpenInstrument

                            // region OpenFairValue
                            is NavigationEffect.OpenFairValue -> {
                                actionSource.openFairValue(effect.data)
                            }

                            // endregion OpenFairValue
                        }
                    }
                }
            }

        }
    }
}
