/*
 * Shows a dialog whose Compose content renders the view model's state and passes user actions back
 * to it. On first composition it parses the arguments bundle into a slider set and sends a
 * LoadData action. While the view is at least STARTED, it collects one-off events from the view
 * model, then either dismisses or opens a deep link and dismisses.
 */
package app.slider.ui

import com.quaterex.investing.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.deeplinks.DeepLinkNavigator
import app.health.TalteTor as showTalteTor
import app.slider.viewmodel.TalteTorViewModel
import app.theme.ThemedPreview
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import slider.navigation.TalteTorNavigationDataParser
import ui.slider.SliderEvent as TalteTorAction
import ui.slider.SliderAction as TalteTorNavigationEvent

class TalteTorFragment : DialogFragment() {

    private val viewModel: TalteTorViewModel by viewModel()
    private val argsMapper: TalteTorNavigationDataParser by inject()
    private val router: DeepLinkNavigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // content does not outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    showTalteTor(
                        screenState = state,
                        onAction = viewModel::onAction
                    )

                    // The constant Unit key runs the load once per composition, and again if the
                    // view is recreated. requireArguments throws if the fragment has no arguments
                    // bundle.
                    LaunchedEffect(Unit) {
                        val sliderSet = argsMapper.fromBundle(requireArguments())
                        viewModel.onAction(TalteTorAction.LoadData(sliderSet = sliderSet))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, so it belongs in onCreate rather than in
        // the view callbacks.
        setStyle(STYLE_NORMAL, R.style.TalteTorDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle cancels collection below STARTED and restarts it on return, so
            // events are not handled while the dialog is stopped.
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::handleScreenEvent)
        }
    }

    private fun handleScreenEvent(event: TalteTorNavigationEvent) {
        when (event) {
            is TalteTorNavigationEvent.CloseAction -> dismiss()
            is TalteTorNavigationEvent.OpenUrlAction -> {
                // The link is opened while the fragment is still attached, and only then is the
                // dialog dismissed.
                router.openDeepLink(event.url)
                dismiss()
            }
        }
    }

}
