/*
 * Hosts the key statistic block in a ComposeView, rendering the view model's state and sending UI
 * actions back to it. A separate collector turns the view model's one-off navigation actions into
 * calls on injected collaborators: switching instrument screens, posting a fragment result,
 * opening the pro landing, or showing sign-in. openDeepLink stores the request key and passes the
 * instrument id and setting key to loadData; until it runs, requestKey is null and
 * OpenOldKeyStatistics has no effect. onAttach creates the analytics scope before any view work.
 */
package keystatistics2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di70.getOrCreateScope
import app.keystatistics.model.KeyStatisticSettingsAction
import app.keystatistics.model.NavigationAction as ScreenEvent
import app.keystatistics.ui.ScreenStateContent
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.theme.ThemedPreview
import common.experiments.StringResourceProvider
import instrument.navigation3.InstrumentPageController
import keystatistics.viewmodel.KeyStatisticBlockViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class KeyStatisticBlockFragment : Fragment() {

    /**
     * Obtained lazily through Koin on first access, so the same instance serves both the Compose
     * state in onCreateView and the action collector in onViewCreated.
     */
    private val viewModel: KeyStatisticBlockViewModel by viewModel()

    fun createAnalyticsScope() {
        getOrCreateScope("ANALYTICS_DATA_SCOPE_ID")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        createAnalyticsScope()
    }

    private val terms: StringResourceProvider by inject()

    private val presenter: InstrumentPageController by inject()

    private val loginDialogs: LoginDialogs by inject()

    private val navigator: ProFeatureListener by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so it is cancelled at onDestroyView.
        // flowWithLifecycle pauses collection below STARTED and restarts it when the view is
        // started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::handleScreenEvent)
        }
    }

    private var requestKey: String? = null

    fun openDeepLink(
        instrumentId: Long,
        action: KeyStatisticSettingsAction?,
        requestKey: String,
    ) {
        this.requestKey = requestKey
        // A null action passes a null key name to loadData.
        viewModel.loadData(instrumentId, action?.keyName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            ThemedPreview {
                // State is collected only while the lifecycle is at least STARTED, and each new
                // value recomposes ScreenStateContent.
                val state by viewModel.state.collectAsStateWithLifecycle()
                ScreenStateContent(
                    screenState = state,
                    onAction = viewModel::handleAction,
                    textProvider = terms::getStringByKey,
                )
            }
        }
    }

    /**
     * The when covers every action type. OpenDeepLink maps to Unit, and OpenOldKeyStatistics does
     * nothing when requestKey is still null.
     */
    private fun handleScreenEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.OpenScreen -> presenter.selectScreen(event.screenId)

            ScreenEvent.OpenOldKeyStatistics ->
              requestKey?.let {
                // Posts an empty Bundle under the key given to openDeepLink, so whichever listener
                // is registered for that key is notified with no payload.
                setFragmentResult(it, Bundle.EMPTY)
              }

            ScreenEvent.OpenProLanding -> openKeyStatistics()

            is ScreenEvent.OpenDeepLink -> Unit

            ScreenEvent.OpenSignIn -> loginDialogs.showSignIn(
                data = LoginNavigationData("key_statistics")
            )
        }
    }

    private fun openKeyStatistics() {
        val data = NorroDorAnalyticsBundle(
            productFeature = ProductFeature.KEY_STATISTIC,
            entryPoint = "key_statistics",
        )
        // Passes the fragment's current activity together with a bundle marking the key statistic
        // feature and the "key_statistics" entry point.
        navigator.onNorroDorOpened(activity, data)
    }
}
