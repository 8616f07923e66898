/*
 * Hosts a Compose screen backed by WebinarsViewModel: state flows from the view model into
 * TermScreen, and user intents flow back through onAction. Each resume sends a screen-load intent.
 * Once the view exists, the fragment sets the top bar and collects one-off effects while the view
 * is started. Effects go to the navigation handler, or errors appear as a snackbar with a resolved
 * message.
 */
package webinars.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.content.TermResolver
import app.snackbar.SnackbarHost
import app.terminal.ui2.TermScreen
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.webinars.WebinarStrings
import app.webinars.viewmodel.WebinarsViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import webinar.navigation.WebinarEventHandler
import webinar2.WebinarEffect
import webinar2.WebinarIntent

class WebinarsFragment : Fragment() {
    /**
     * Each collaborator is fetched from the fragment's Koin scope on first access, not at
     * construction.
     */
    private val investingSnackbar by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<SnackbarHost>() }
    private val viewModel by viewModel<WebinarsViewModel>()
    private val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<WebinarEventHandler>() }
    /**
     * In this class it is used only to resolve display strings for the top bar and the error
     * snackbar.
     */
    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<TermResolver>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    // Collection pauses below STARTED, and each new state recomposes TermScreen.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    TermScreen(state = state, onIntent = viewModel::onAction)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to the screen requests a
        // fresh load each time.
        viewModel.onAction(WebinarIntent.ScreenLoadIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPrompt()
        setupObservers()
    }

    private fun showPrompt() {
        setTopAppBar(
            title = analytics.resolve(WebinarStrings.webinarsTitle),
            onNavigationButtonClick = { confirmExit() },
        )
    }

    private fun confirmExit() {
        navigator.closeContainer()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tying this to the view lifecycle ends collection when the view is destroyed, which
            // avoids duplicate collectors after the view is recreated. Effects are handled only
            // while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect {
                    handleState(it)
                } }
            }
        }
    }

    private fun handleState(loadState: WebinarEffect) {
        when (loadState) {
            is WebinarEffect.OpenSignInEffect -> navigator.onEnrollClicked(loadState)

            is WebinarEffect.OpenConsentEffect -> navigator.onConsentRequested(loadState)

            is WebinarEffect.OpenWebinarDetailsEffect -> navigator.onSideMenuDetails(loadState)

            // This is a single object matched by equality, so every failure shows the same generic
            // message.
            WebinarEffect.ShowErrorEffect -> investingSnackbar.show(
                message = analytics.resolve(WebinarStrings.generalUpdateFailure),
            )
        }
    }
}
