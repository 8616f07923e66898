/*
 * Hosts the create-watchlist screen as a Compose view that draws the view model's state, and turns
 * the view model's one-off effects into navigation, sign-in dialogs, snackbars or a fragment
 * result. The view model is built from the fragment's arguments. State is collected inside the
 * composition, while effects are collected in a coroutine tied to the view lifecycle.
 * onViewCreated sets up the top bar and launches the effect collector before it notifies the view
 * model that the view exists.
 */
package app.createwatchlist2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.content.TermResolver
import app.createwatchlist.CreateWatchlistViewModel
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.Icons
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import watchlist.navigation.WatchlistNavigationData
import watchlist.navigation.WatchlistNavigator
import watchlist.strings.WatchlistStrings
import watchlist10.WatchlistEffect
import watchlist11.CreateWatchlistArguments

class CreateWatchlistFragment : Fragment() {

    private val stringResolver: TermResolver by inject()
    private val watchlistNavigator: WatchlistNavigator by inject()
    private val deepLinkLauncher: LoginDialogs by inject()
    private val argumentsMapper: CreateWatchlistArguments by inject()
    private val investingSnackbar: SnackbarHost by inject()
    /**
     * The view model gets the fragment's arguments Bundle, converted by argumentsMapper, as its
     * construction parameter. The lambda runs only when viewModel is first accessed, so the
     * arguments are read at that point.
     */
    private val viewModel: CreateWatchlistViewModel by viewModel {
        parametersOf(argumentsMapper.fromBundle(arguments))
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view lifecycle is below STARTED, and
            // launching in viewLifecycleOwner's scope ends it when the view is destroyed. Close
            // triggers the activity's back handling, and WatchlistCreated posts an empty bundle
            // under CREATE_WATCHLIST_SUCCESS_KEY for whatever listener is registered on that key.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                when (event) {
                    is WatchlistEffect.Close -> activity?.onBackPressed()
                    is WatchlistEffect.OpenSignInDialog -> launchDeepLink(event.entryPoint)
                    is WatchlistEffect.ShowErrorToast -> showSnackbarMessage()
                    is WatchlistEffect.OpenWatchlist -> navigateToWatchlist(event.watchlistNavigationData)
                    is WatchlistEffect.ShowWatchlistCreatedToast -> showSnackbarWithUndo(event.watchlistNavigationData)
                    is WatchlistEffect.WatchlistCreated -> setFragmentResult("CREATE_WATCHLIST_SUCCESS_KEY", bundleOf())
                }
            }
        }
    }

    /**
     * Sets only the top app bar: a resolved title and a back arrow whose click triggers the
     * activity's back handling.
     */
    private fun showBackPressDialog() {
        setTopAppBar(
            title = stringResolver.resolve(WatchlistStrings.createList),
            onNavigationButtonClick = { activity?.onBackPressed() },
            navigationIcon = Icons.Filled.ArrowBack
        )
    }

    private fun launchDeepLink(entryPoint: String) {
        deepLinkLauncher.showSignInDialog(LoginNavigationData(entryPoint))
    }

    private fun navigateToWatchlist(watchlistNavigationData: WatchlistNavigationData) {
        watchlistNavigator.onWatchlistNavigation(watchlistNavigationData)
    }

    private fun showSnackbarMessage() {
        investingSnackbar.show(message = stringResolver.resolve(WatchlistStrings.somethingWentWrong))
    }

    /**
     * The snackbar's action button calls navigateToWatchlist with the same navigation data, so the
     * newly created list can be opened from the message.
     */
    private fun showSnackbarWithUndo(watchlistNavigationData: WatchlistNavigationData) {
        investingSnackbar.show(
            message = stringResolver.resolve(WatchlistStrings.watchlistCreated),
            actionButtonText = stringResolver.resolve(WatchlistStrings.view),
            actionButtonCallback = {
                navigateToWatchlist(watchlistNavigationData)
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle instead of the fragment's, so
            // the composition does not outlive its view while the fragment instance is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Collects state only while the lifecycle is at least STARTED. The resulting State
                // object is passed whole to CreateWatchlistContent along with this fragment.
                val state = viewModel.state.collectAsStateWithLifecycle()

                ThemedPreview {
                    CreateWatchlistContent(
                        watchlistStateFlow = state,
                        parentFragment = this@CreateWatchlistFragment
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBackPressDialog()
        initObservers()
        // Runs after the top bar and the effect collector are set up, so the view model is
        // notified only once its effects are being collected.
        viewModel.onViewCreated()
    }
}
