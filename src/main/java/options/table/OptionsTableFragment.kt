/*
 * Hosts the options table as a Compose screen and connects it to OptionsTableViewModel. The screen
 * reads the view model's state flow itself and sends table actions back through onAction. Each
 * resume re-sends an init action carrying the instrument id taken from the fragment arguments.
 * While the view is started, view model events are collected, and MiscNoOpAction opens the
 * landscape options screen from the current success state. The two scope helpers run both in
 * onAttach and in onCreateView, so they run again each time the view is recreated.
 */
package options.table

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di70.getOrCreateScope
import app.options.navigation.InstrumentIdArgs
import app.options.navigation.OptionsLandscapeNavigator
import app.table.state.ScreenState
import app.theme.AppTheme
import app.theme.appColors
import app.ui.action.MiscAction
import app.ui.action.TableAction
import com.quaterex.investing.feature.options.router.OptionsLandscapeActivityNavigationData
import common.experiments.StringResourceProvider
import feature.options.screen.OptionsTableScreen
import kotlinx.coroutines.launch
import options.OptionsTableViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OptionsTableFragment: Fragment() {
    private val viewModel: OptionsTableViewModel by viewModel()
    private val termService: StringResourceProvider by inject()
    private val argumentsMapper: InstrumentIdArgs by inject()
    private val navigator: OptionsLandscapeNavigator by inject()
    /**
     * Called from onAttach and again from onCreateView with the same fixed id, so it runs more
     * than once for one fragment instance.
     */
    fun createAnalyticsScope() {
        getOrCreateScope("ANALYTICS_DATA_SCOPE_ID")
    }

    /**
     * Runs at the same two points as createAnalyticsScope, with its own fixed scope id.
     */
    fun addOptionsScope() {
        getOrCreateScope("OPTIONS_SCOPE")
    }

    /**
     * Acts only when the current state is SuccessState; a loading or error state makes this a
     * silent no-op. A null selectedDate is passed on as a null date.
     */
    private fun openOptionsLandscape() {
        (viewModel.state.value as? ScreenState.SuccessState)?.let { data ->
            navigator.open(
                context = requireContext(),
                data = OptionsLandscapeActivityNavigationData(
                    instrumentId = data.instrumentId,
                    date = data.selectedDate?.time,
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        createAnalyticsScope()
        addOptionsScope()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createAnalyticsScope()
        addOptionsScope()
        // The ComposeView becomes the fragment's whole view, themed by AppTheme and filled with
        // the primary background colour.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val theme = MaterialTheme.colors.appColors
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(theme.backgroundColor.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        // Gets the state flow itself rather than a snapshot, so the screen follows
                        // later state changes.
                        OptionsTableScreen(
                            getTerm = termService::getStringByKey,
                            screenStateFlow = viewModel.state,
                            onTableAction = viewModel::onAction
                        )

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first, so coming back to this fragment starts screen
        // initialisation again.
        viewModel.onAction(
            TableAction.InitScreenAction(
                instrumentId = argumentsMapper.fromBundle(arguments)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle: it stops when the view drops below STARTED
            // and restarts with a new collect when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            MiscAction.MiscNoOpAction -> openOptionsLandscape()
                        }
                    }
                }
            }
        }
    }
}
