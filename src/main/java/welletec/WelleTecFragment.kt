/*
 * Hosts a Compose screen that renders the state of WelleTecViewModel and reacts to its navigation
 * events. Events either open an instrument or show an add-to-watchlist dialog. onCreateView draws
 * the state, and onViewCreated then starts collecting events. A non-null result from the watchlist
 * dialog is passed back to the view model as an UpdateTickers action. Hosts call loadInstrument to
 * start loading data for an instrument id.
 */
package welletec

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.ScreenAction
import app.welletec.ui.Section as WelleTecSection
import app.theme.ThemedPreview
import app.watchlist6.WatchlistEvent as NavigationActions
import app.watchlist7.WatchlistAdder
import common.experiments.StringResourceProvider
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import instrument.navigation3.InstrumentNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import welletec.viewmodel.WelleTecViewModel

class WelleTecFragment : Fragment() {

    private val viewModel: WelleTecViewModel by viewModel()
    private val sharedService: StringResourceProvider by inject()
    private val dataRepository: InstrumentNavigator by inject()
    private val watchlistHelper: WatchlistAdder by inject()

    /**
     * Collection is scoped to the view lifecycle and runs only while the view is at least STARTED.
     * It is cancelled when the view drops below that state and restarts each time it returns.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { action ->
                        handleNavigationAction(action)
                    }
                }
            }
        }
    }

    /**
     * Suspends because the dialog branch waits for addToWatchlist to finish.
     */
    private suspend fun handleNavigationAction(action: NavigationActions) {
        when (action) {
            is NavigationActions.OpenInstrument -> dataRepository.showInstrument(action.instrumentId)
            is NavigationActions.OpenAddToWatchlistDialog -> openAddToWatchlistDialog(action.model)
        }
    }

    private suspend fun openAddToWatchlistDialog(model: AddToWatchlistDataModel) {
        // A null result returns early, so the view model receives no update.
        val result = watchlistHelper.addToWatchlist(requireActivity(), model) ?: return
        viewModel.handleAction(
            ScreenAction.UpdateTickers(
                result = result,
                instrumentId = model.instrumentId,
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedPreview {
                    // Reading state.value inside this content makes the screen recompose on every
                    // new state.
                    val state = viewModel.state.collectAsState()
                    // A null term key becomes the empty string before lookup. UI actions go
                    // straight to the view model.
                    WelleTecSection(
                        state = state.value,
                        getTerm = { key -> sharedService.getStringByKey(key.orEmpty()) },
                        onAction = viewModel::handleAction
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner is only valid once the view exists.
        initObservers()
    }

    /**
     * Delegates to loadData with the given id.
     */
    fun loadInstrument(instrumentId: Long) {
        viewModel.loadData(instrumentId)
    }
}
