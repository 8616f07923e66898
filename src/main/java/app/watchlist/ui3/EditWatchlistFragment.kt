/*
 * Hosts the edit-watchlist screen as Compose content inside a fragment, backed by a view model
 * seeded with parameters parsed from the fragment's arguments. The composed content reads the view
 * model's list and widget states and hands user actions back to handleAction. Coroutines tied to
 * the view lifecycle turn message keys into translated snackbars and back events into activity
 * back presses. Each new view starts the observers and the toolbar, then asks the view model to
 * load data.
 */
package app.watchlist.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.snackbar.SnackbarHost
import app.theme.ThemedPreview
import app.theme.appColors
import app.toolbar.SaveToolbar
import app.topbar.setTopAppBar
import app.ui.modifiers.testTag as automationTag
import app.watchlist.edit.EditWatchlistViewModel
import app.terms.ui.TermsContent as EditWatchlistMenu
import app.watchlist3.DialogState
import app.watchlist4.EditWatchlistContent
import common.experiments.StringResourceProvider
import holdings.navigation.HoldingsNavigationEvent
import kotlinx.coroutines.launch
import navigation.watchlist.EditWatchlistDataParser
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditWatchlistFragment : Fragment() {

    /**
     * Created lazily on first access with the parsed arguments as its parameter, so the arguments
     * bundle must already be set when the view model is first touched.
     */
    private val viewModel: EditWatchlistViewModel by viewModel {
        parametersOf(getWatchlistParams())
    }

    /**
     * Resolved from Koin on first use; the synchronized lazy keeps each of these three resolutions
     * to a single instance.
     */
    private val translations by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StringResourceProvider>() }
    private val argsMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EditWatchlistDataParser>() }
    private val investingSnackbar by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SnackbarHost>() }

    /**
     * Re-parses the arguments on every call and may return null, which setupActionBar handles with
     * its fallback title.
     */
    private fun getWatchlistParams() = argsMapper.fromBundle(arguments)

    private fun initObservers() {
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it returns, so no snackbar or back navigation fires while the screen is
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector needs its own child coroutine because collect suspends until
                // cancelled; in one coroutine the second collector would never start.
                launch {
                    viewModel.messages.collect(::showToast)
                }
                launch {
                    // Only Back reacts; every other event type is ignored here.
                    viewModel.events.collect { event ->
                        when (event) {
                            is HoldingsNavigationEvent.Back -> {
                                requireActivity().onBackPressed()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model emits keys rather than text, so each key is translated through the string
     * provider before the snackbar shows it.
     */
    private fun showToast(messageKey: String) {
        investingSnackbar.show(translations.getStringByKey(messageKey))
    }

    private fun setupActionBar() {
        // Falls back to the translated "default_watchlist" text when the arguments parse to null
        // or carry no name.
        val translatedTitle = getWatchlistParams()?.watchlistName ?: translations.getStringByKey("default_watchlist")
        setTopAppBar(
            title = translatedTitle,
            onNavigationButtonClick = { navigateBack() }
        ) {
            // The toolbar recomposes whenever listState emits, so its save control follows the
            // same state as the list content.
            val listState = viewModel.listState.collectAsState().value
            SaveToolbar(
                listState,
                { key -> translations.getStringByKey(key) },
                { action -> viewModel.handleAction(action) }
            )
        }
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so a view recreated
            // after a back-stack return gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                ThemedPreview {
                    // widgetState only feeds the quit dialog below, while listState feeds the list
                    // content.
                    val headerState = viewModel.widgetState.collectAsStateWithLifecycle()
                    val listState = viewModel.listState.collectAsStateWithLifecycle()
                    val scaffoldState = rememberScaffoldState()
                    Scaffold(
                        modifier = Modifier.automationTag("editWatchlistContainer"),
                        scaffoldState = scaffoldState,
                        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.main
                    ) {
                        EditWatchlistContent(
                            screenState = listState.value,
                            onAction = { action ->
                                viewModel.handleAction(action)
                            }
                        )

                        // The quit-without-saving dialog is only shown while the dialog state is QuitDialog
                        EditWatchlistMenu(
                            headerState.value == DialogState.QuitDialog,
                            { key -> translations.getStringByKey(key) },
                            { action -> viewModel.handleAction(action) }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        setupActionBar()
        // Runs after observers and toolbar are set up, and on every view creation, so returning
        // from the back stack loads the data again.
        viewModel.loadData()
    }
}
