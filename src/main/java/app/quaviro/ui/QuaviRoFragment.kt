/*
 * Hosts a Compose screen in a fragment, feeding it the view model's state and routing its actions
 * back to the view model. Back presses are handed to the view model instead of popping directly.
 * The view model answers through a navigation event stream that the fragment turns into closing,
 * deep-link or login calls. While started, the fragment changes tab, action bar and soft-input
 * settings on the host activity and reverses them when stopped.
 */
package app.quaviro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.theme.ThemedPreview
import app.theme.resolveTheme
import app.toolbar2.MainTabsApi
import app.webview.mvi.NavigationEvent
import app.quaviro.viewmodel.QuaviRoViewModel
import kotlinx.coroutines.launch
import navigation4.AuthNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuaviRoFragment : Fragment() {
    private val viewModel: QuaviRoViewModel by viewModel()
    /**
     * Resolved from the Koin scope on first access, which happens only when a deep-link or login
     * event arrives.
     */
    private val analytics: AuthNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<AuthNavigator>() }
    private val mainTabsApi: MainTabsApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<MainTabsApi>() }
    /**
     * Kept so the Close event can remove it before re-dispatching the back press.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    // region onCreate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this fragment as lifecycle owner, the callback intercepts back presses only while
        // the fragment is at least started, and it is dropped when the fragment is destroyed.
        backPressedCallback = requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) { handleBackPress() }
    }

    private fun handleBackPress() {
        viewModel.onBackPressed()
    }

    // endregion

    // region onCreateView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // viewLifecycleOwner already exists at this point, so the collector is bound to this view
        // and starts again for each new view.
        initObservers()

        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val scope = rememberCoroutineScope()
                ThemedPreview {
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    Surface(color = MaterialTheme.colors.resolveTheme().backgroundColor.color) {
                        // Each call to backAction starts one more collector in the remembered
                        // scope, and it lasts until the composition is disposed.
                        QuaviRoScreen(
                            uiState = state,
                            // Runs the given back action each time the view model signals a refresh
                            backAction = { onBack -> scope.launch { viewModel.refreshEventsFlow.collect { onBack() } } },
                            onAction = viewModel::onAction,
                        )
                    }
                }

                // The constant key runs this once per composition, so it runs again for each
                // recreated view but not on recomposition.
                LaunchedEffect(true) {
                    viewModel.onViewCreated()
                }
            }
        }
    }

    // endregion

    // region init

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Here lifecycle is the fragment's lifecycle, so events are handled only while it is
            // started, and collection stops for good when the view is destroyed.
            viewModel.navigationEventsFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is NavigationEvent.Close -> {
                            // Removing the callback first lets the next back press reach other
                            // handlers or the activity default instead of going back into
                            // viewModel.onBackPressed.
                            backPressedCallback?.remove()
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }

                        is NavigationEvent.OpenDeepLink -> analytics.openDeepLink(event.deepLink)

                        is NavigationEvent.OpenLogin -> analytics.openLogin()
                    }
                }
        }
    }

    // endregion

    // region Lifecycle

    override fun onStart() {
        // Everything changed here is undone in onStop; keep both lists matched. collapse/retry
        // hide the bottom bar and the tabs, open/bookmark show them again. The casts throw if
        // the host is not an AppCompatActivity.
        super.onStart()
        mainTabsApi.collapse()
        mainTabsApi.retry()
        (activity as AppCompatActivity).supportActionBar?.hide()
        (activity as AppCompatActivity).window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * The soft input mode is set to ADJUST_PAN here, not restored to the mode the activity had
     * before onStart.
     */
    override fun onStop() {
        super.onStop()
        mainTabsApi.open()
        mainTabsApi.bookmark()
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    // endregion
}
