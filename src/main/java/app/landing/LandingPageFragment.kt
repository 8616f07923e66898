/*
 * Hosts a Compose landing page inside a fragment, feeding the view model's UI state into the
 * screen and turning its one-off navigation actions into platform calls. Navigation data parsed
 * from the fragment arguments is passed to the view model when it is built. User events from the
 * screen go to the view model, which answers with new state or with actions collected only while
 * the view is started. A reload is requested each time the view is created.
 */
package app.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.content.TermResolver
import app.deeplinks.DeepLinkNavigator
import app.landing.viewmodel.LandingPageViewModel
import app.snackbar.SnackbarHost
import app.webview.LandingPageContent
import app.subscription2.PageAction as LandingPageNavigationEvent
import app.subscription2.PageEvent
import com.quaterex.investing.landing.pages.router.LandingPageNavigationData
import kotlinx.coroutines.launch
import landing.tracking.NavigationDataMapper
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LandingPageFragment : Fragment() {

    /**
     * Lazy, so the arguments are parsed on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val navigationData: LandingPageNavigationData by lazy {
        getKoinScope().get<NavigationDataMapper>()
            .parseBundle(requireArguments())
    }

    /**
     * The parsed navigation data is a construction parameter, so first access to the view model
     * also triggers argument parsing.
     */
    private val viewModel: LandingPageViewModel by viewModel {
        parametersOf(navigationData)
    }
    private val dependency: TermResolver by inject()
    private val investingSnackbar: SnackbarHost by inject()
    private val navigator: DeepLinkNavigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Ties disposal to the view's lifecycle rather than the fragment's, so a view recreated
        // after a back-stack return gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val uiState by viewModel.uiState.collectAsState()

            LandingPageContent(
                term = dependency,
                uiState = uiState,
                handleUiAction = ::handleUiAction,
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including returns from the back stack, so content reloads
        // each time.
        viewModel.onReload()
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // actions run only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigationEvents.collect { handleNavigationActions(it) }
                }
            }
        }
    }

    private fun handleNavigationActions(action: LandingPageNavigationEvent) {
        when (action) {
            is LandingPageNavigationEvent.OpenUrl -> {
                // When the fragment has no activity, the URL is silently dropped.
                activity?.let { navigator.openDeepLinkFromActivity(it, action.url) }
            }

            is LandingPageNavigationEvent.GoBack -> {
                activity?.onBackPressed()
            }

            is LandingPageNavigationEvent.OpenSnackBar -> {
                investingSnackbar.show(action.message)
            }
        }
    }

    /**
     * Passed as a function reference into the Compose content, so every screen event reaches the
     * view model.
     */
    private fun handleUiAction(action: PageEvent) {
        viewModel.handleAction(action)
    }

}
