/*
 * Shows a video gallery as Compose content inside a Fragment. onCreateView starts loading on the
 * view model, then returns a ComposeView that renders its state with showState. That content looks
 * up text by key and forwards user actions to viewModel.onAction. onViewCreated then sets the top
 * bar, whose navigation button closes the screen through the injected ContainerPresenter.
 * Dependencies come from Koin, with the view model scoped to this fragment.
 */
package tutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.container.host.ContainerPresenter
import app.player.showState
import app.theme.AppPalettes
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.videogallery2.VideoGalleryViewModel
import common.experiments.StringResourceProvider
import androidx.compose.material.Scaffold
import app.theme.AppTheme
import androidx.compose.material.rememberScaffoldState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoTutorialsFragment : Fragment() {
    private val analyticsModule: StringResourceProvider by inject()
    private val tutorialsRepository: ContainerPresenter by inject()
    private val viewModel: VideoGalleryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // Runs on every view creation, including a return from the back stack, so the gallery is
        // requested again each time.
        viewModel.loadGallery()
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle rather than the fragment's, so the composition
            // is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ThemedPreview {
                    Scaffold(
                        scaffoldState = rememberScaffoldState(),
                        backgroundColor = AppPalettes.resolveTheme(AppTheme.colors).backgroundColor.color
                    ) {
                        // Collects only while the current lifecycle is at least STARTED, so state
                        // updates pause while the screen is in the background.
                        val state by viewModel.state.collectAsStateWithLifecycle()
                        showState(
                            state = state,
                            getTerm = analyticsModule::getStringByKey,
                            onAction = viewModel::onAction
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists, and the navigation button closes the screen through retryLoad.
        setTopAppBar(
            title = analyticsModule.getStringByKey("video_tutorials"),
            onNavigationButtonClick = {
                retryLoad()
            },
            isNavigationIconVisible = true,
        )

    }


    private fun retryLoad() {
        tutorialsRepository.close()
    }
}
