/*
 * Hosts an author profile screen drawn with Compose inside a fragment, sending user actions to
 * AuthorProfileViewModel and turning its one-off effects into router or snackbar calls.
 * onCreateView renders viewModel.state through AuthorProfileState and hands it viewModel::onAction
 * as the action callback. onViewCreated sets up the top bar and effect collection before onResume
 * sends the first ScreenLoad.
 */
package authorprofile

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
import app.author.navigation.AuthorProfileActions
import app.author.navigation.AuthorProfileNavigationDataParser
import app.authorprofile2.AuthorProfileViewModel
import app.content.TermResolver
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import app.util3.CoroutineDispatchers
import app.widget3.AuthorProfileState
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.labels.AlertLabels

class AuthorProfileFragment : Fragment() {

    private val investingSnackbar: SnackbarHost by inject()
    private val router: AuthorProfileActions by inject()
    private val analytics: TermResolver by inject()
    private val argumentsParser: AuthorProfileNavigationDataParser by inject()
    private val viewModel: AuthorProfileViewModel by viewModel()
    /**
     * Parsed once, on first access, from the fragment arguments; requireArguments throws if the
     * fragment was created without an arguments bundle.
     */
    private val navigationData: AuthorProfileNavigationData? by lazy {
        argumentsParser.fromBundle(requireArguments())
    }
    private val repository: CoroutineDispatchers by inject()

    /**
     * Configures the top app bar: its navigation button sends GoBack to the view model instead of
     * closing the screen directly, and the title is a label resolved through analytics.
     */
    private fun setupSnackbar() {
        setTopAppBar(
            onNavigationButtonClick = { viewModel.onAction(AuthorProfileAction.GoBack) },
            title = analytics.resolve(AlertLabels.authorProfile)
        )
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // relaunched on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // flowOn moves only the upstream work to the default dispatcher; the collect
                    // block still runs in the view lifecycle scope, where the router and snackbar
                    // calls are made.
                    viewModel.effects.flowOn(repository.defaultDispatcher).collect {
                        // The when is a statement, so an effect type not listed here is ignored.
                        when (it) {
                            is NavigationEvent.OpenArticle -> router.openArticle(it.id)
                            NavigationEvent.GoBack -> router.closeScreen()
                            NavigationEvent.OpenLogin -> router.followAuthor()
                            NavigationEvent.ShowError -> investingSnackbar.show(analytics.resolve(AlertLabels.generalError))
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSnackbar()
        setupObservers()
    }

    /**
     * Runs on every resume, so returning to this screen sends ScreenLoad again with the same
     * parsed data.
     */
    override fun onResume() {
        super.onResume()
        // Without navigation data there is nothing to show, so leave the screen
        navigationData?.let {
            viewModel.onAction(AuthorProfileAction.ScreenLoad(it))
        } ?: Unit.apply { viewModel.onAction(AuthorProfileAction.GoBack) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedPreview {
                    // collectAsStateWithLifecycle pauses collection while the lifecycle is below
                    // STARTED and recomposes AuthorProfileState whenever the view model emits a
                    // new state.
                    val state by viewModel.state.collectAsStateWithLifecycle()

                    AuthorProfileState(state, viewModel::onAction)
                }
            }
        }
}
