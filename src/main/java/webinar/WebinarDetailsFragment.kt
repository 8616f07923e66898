/*
 * Shows a webinar details screen in Compose, driven by a view model that gets a webinar id and
 * entry point parsed from the fragment arguments. Every resume sends a screen-load action. The
 * composed content renders the state and passes user actions back to the view model. While the
 * view is at least started, one coroutine turns one-off effects into snackbar or navigator calls
 * and another rebuilds the top app bar from each state.
 */
package webinar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.content.TermResolver
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.ui.BackButton
import app.ui.StateContent
import app.webinar.navigation.NavigationDataParser
import app.webinar.navigation.WebinarNavigator
import com.quaterex.investing.api.webinar.details.NavigationData
import web.promo.mvi.WebPromoAction as Action
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import webinar.analytics.WebinarLabels
import webinar.details.WebinarDetailsViewModel

class WebinarDetailsFragment : Fragment() {

    /**
     * Each helper is resolved from the Koin scope only on first access. SYNCHRONIZED makes
     * concurrent first reads share a single lookup.
     */
    private val webinarInteractorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<NavigationDataParser>() }
    private val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<WebinarNavigator>() }
    private val snackbarLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<SnackbarHost>() }
    private val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<TermResolver>() }
    private val viewModelLazy = viewModel<WebinarDetailsViewModel>()
    /**
     * requireArguments throws if the fragment has no arguments, so this must not be read before
     * arguments are set. The parsed result is cached after the first read.
     */
    private val navigationDataLazy = lazy {
        val bundle = requireArguments()
        webinarInteractor.fromBundle(bundle)
    }

    private val investingSnackbar: SnackbarHost by snackbarLazy
    private val tracker: WebinarNavigator by trackerLazy
    private val webinarInteractor: NavigationDataParser by webinarInteractorLazy
    private val analytics: TermResolver by analyticsLazy
    private val viewModel: WebinarDetailsViewModel by viewModelLazy
    private val navigationData: NavigationData by navigationDataLazy

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to the screen repeats the
        // load with the same id and entry point.
        viewModel.onAction(Action.ScreenLoad(navigationData.webinarId, navigationData.entryPoint))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner is only available once a view exists, which is why the observers
        // start here.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    // Collection pauses while the lifecycle is below STARTED, and the last value
                    // is kept for recomposition.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    StateContent(state, viewModel::onAction)
                }
            }
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched on
            // the next start, so no snackbar or navigation is triggered while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            // The error text is looked up through the resolver before it is shown.
                            WebPromoEffect.ShowError -> investingSnackbar.show(analytics.resolve(WebinarLabels.error))
                            is WebPromoEffect.OpenShare -> tracker.shareWebinar(effect)
                            is WebPromoEffect.OpenSignIn -> tracker.enrollInWebinar(effect)
                            is WebPromoEffect.OpenConsent -> tracker.openConsent(effect)
                            is WebPromoEffect.InsertToCalendar -> tracker.addToCalendar(effect)
                        }
                    }
                }
                launch {
                    // Each state emission calls showContent again, so the bar's title and
                    // navigation callback are set again on every state.
                    viewModel.state.collect { state ->
                        showContent(state)
                    }
                }
            }
        }
    }

    private fun showContent(state: WebPromoState) {
        setTopAppBar(
            title = analytics.resolve(WebinarLabels.webinarsTitle),
            onNavigationButtonClick = { tracker.dismiss() },
        ) {
            // The back button appears in the bar's content only in the Success state. Other states
            // show just the title and the navigation button.
            if (state is WebPromoState.Success) {
                BackButton(onAction = viewModel::onAction)
            }
        }
    }
}
