/*
 * Hosts a Compose screen driven by SettingsViewModel. onCreateView returns a ComposeView whose
 * composition is disposed with the view lifecycle. Content then renders an error screen, a
 * full-size banner or the pager, depending on the view model's state. onViewCreated sends
 * ScreenInit with the screen id and entry point parsed from the fragment arguments, then sets the
 * top app bar, whose navigation button navigates up through the injected navigator. The same
 * ScreenInit is sent again when the error screen's refresh is tapped.
 */
package analysis.pager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.error.ErrorScreen
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.ui4.StatusBanner
import analysis.container.FragmentNavigator
import analysis.pager2.AnalysisPagerDataParser
import common.experiments.StringResourceProvider
import app.analysis.state.ContentState
import app.analysis.state.AnalysisAction as PagerAction
import pager.PagerScreen
import androidx.compose.runtime.collectAsState
import app.analysis.viewmodel.SettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnalysisPagerFragment : Fragment() {

    private val meta: StringResourceProvider by inject()

    private val opinionHandler: FragmentNavigator by inject()

    /**
     * Lazy so the arguments are parsed on first use, after they are set and after navigationParser
     * below is initialized; an eager initializer here would run before that delegate exists. The
     * arguments are parsed once per fragment instance.
     */
    private val navigationData by lazy {
        loadNavigationData()
    }

    private fun loadNavigationData() = navigationParser.fromBundle(arguments)

    private val navigationParser: AnalysisPagerDataParser by inject()

    private val viewModel: SettingsViewModel by viewModel()

    private fun showOpinionDialog() {
        // Called after ScreenInit in onViewCreated; the title is looked up from the string
        // provider by key.
        setTopAppBar(
            title = meta.getStringByKey("opinion_title"),
            onNavigationButtonClick = ::onOpinionClick
        )
    }

    private fun onOpinionClick() {
        opinionHandler.navigateUp()
    }

    private fun sendBackAction() = navigationData.let {
        // The parsed data may be null, in which case ScreenInit carries a null id and a null entry
        // point.
        viewModel.onAction(PagerAction.ScreenInit(it?.screenId, it?.entryPoint))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAction(PagerAction.ScreenInit(navigationData?.screenId, navigationData?.entryPoint))
        showOpinionDialog()
    }

    @Composable
    private fun Content() {
        val contentState by viewModel.state.collectAsState()
        // Bound to a local so the sealed state can be smart-cast in each branch.
        when (val value = contentState) {
            is ContentState.Error -> {
                ErrorScreen(
                    value.errorType,
                    onRefresh = {
                        sendBackAction()
                    }, modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            ContentState.Loading -> {
                StatusBanner(modifier = Modifier.fillMaxSize())
            }

            is ContentState.Loaded -> {
                // Pager actions are forwarded to the view model unchanged.
                PagerScreen(
                    value.data,
                    onAction = viewModel::onAction
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Tied to the fragment's view lifecycle, so the composition is disposed when the view
            // is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                ThemedPreview {
                    this@AnalysisPagerFragment.Content()
                }
            }

        }
    }
}
