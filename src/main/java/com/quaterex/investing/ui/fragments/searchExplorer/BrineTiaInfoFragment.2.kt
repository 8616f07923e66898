/*
 * Shows the info screen for one watchlist idea, drawn with Compose inside a ComposeView that this
 * fragment returns as its view. newInstance stores the idea data and the entry point in the
 * arguments bundle. The data seeds the view model through Koin parameters, and onCreateView hands
 * the entry point to the view model. The composable reads screen state and one-shot messages from
 * view model flows and shows loading, success or failure content. Navigation actions are collected
 * separately on the view lifecycle, and the add-to-watchlist result is reported back to the view
 * model.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import action.WatchlistIdeasNavigationActions
import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo.ErrorItem
import com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo.InfoLoadingState
import com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo.InfoSuccessState
import com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo.InfoToolbar
import com.quaterex.investing.ui.fragments.searchExplorer.composables.watchlistideainfo.ProvideDimens
import entrypoint.ScreenOrigin
import ideainfo.ViewModelMessage
import ideainfo.ViewState
import ideainfo.GalroZaViewModel
import instrument.WelreLor
import kotlinx.coroutines.launch
import localization.Localizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenLifecycleListener
import snackbar.SnackbarHelper
import watchlistdialog.AddToWatchlistDialogRouter
import brinetia.BrineTiaData

class BrineTiaInfoFragment : BaseFragment() {
    /**
     * The view model is created lazily with the idea data read from the arguments, and the safe
     * cast means a missing or wrongly typed value is passed as null.
     */
    private val viewModel: GalroZaViewModel by viewModel {
        parametersOf(arguments?.getSerializable("WATCHLIST_IDEA_DATA") as? BrineTiaData)
    }

    private val localizer: Localizer by inject()
    private val metaData: MetaDataHelper by inject()
    private val welreLor: WelreLor by inject()
    private val addToWatchlistDialogRouter: AddToWatchlistDialogRouter by inject()

    @Composable
    private fun SetContentView() {
        // Both flows are turned into Compose state, so each new emission recomposes this function.
        val viewState by viewModel.screenState().collectAsState()
        val message by viewModel.messages().collectAsState()

        // The snackbar is shown during composition and then onMessageShown is called. Any
        // recomposition that still sees the same Snackbar message shows it again.
        when (message) {
            is ViewModelMessage.Snackbar -> (message as ViewModelMessage.Snackbar).let {
                SnackbarHelper.show(view, it.text)
                viewModel.onMessageShown()
            }

            ViewModelMessage.None -> Unit
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Nothing is shown inside the column until the idea data is available
            val currentData = viewState.data ?: return

            // The toolbar is drawn above the content for every view state. A copy click notifies
            // the view model first, then opens the copy popup with the data the toolbar passes
            // back.
            InfoToolbar(
                data = currentData,
                metaData = metaData,
                languageManager = languageManager.value,
                onBackClick = { processBack() },
                onCopyClick = {
                    viewModel.onCopyClick()
                    launchCopyWatchlist(it)
                },
            )

            // Any state other than the three listed draws nothing below the toolbar.
            when (viewState.viewState) {
                ViewState.Loading -> {
                    InfoLoadingState(
                        data = currentData,
                        localizer = localizer,
                        metaData = metaData,
                    )
                }

                ViewState.Success -> {
                    InfoSuccessState(
                        viewState = viewState,
                        data = currentData,
                        localizer = localizer,
                        metaData = metaData,
                        appSettings = appSettings,
                        onActionClick = viewModel::onAction,
                    )
                }

                ViewState.Failure -> {
                    ErrorItem(
                        data = currentData,
                        localizer = localizer,
                        metaData = metaData,
                        onRetryClick = viewModel::retry,
                    )
                }

                else -> Unit
            }
        }
    }

    private fun initObservers() {
        // Collection is tied to the view lifecycle, and repeatOnLifecycle cancels it when the view
        // drops below STARTED and restarts it on return. Actions emitted while stopped are not
        // handled by this collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigationActions().collect {
                        handleNavigationAction(it)
                    }
                }
            }
        }
    }

    /**
     * This function suspends because the add-to-watchlist branch waits for the dialog. collect
     * handles actions one at a time, so the next action is processed only after the dialog
     * returns.
     */
    private suspend fun handleNavigationAction(action: WatchlistIdeasNavigationActions) {
        when (action) {
            is WatchlistIdeasNavigationActions.AddToWatchlist -> {
                openAddToWatchlistDialog(action)
            }

            is WatchlistIdeasNavigationActions.OpenInstrument -> {
                welreLor.open(action.instrumentId)
            }
        }
    }

    private fun launchCopyWatchlist(data: BrineTiaData) {
        // Nothing is shown when there is no host activity or it is finishing.
        val activity = activity ?: return
        if (activity.isFinishing) return

        // The class name is used as the fragment tag in the child fragment manager.
        WatchlistCopyPopupFragment.newInstance(data, ScreenOrigin.WATCHLIST_IDEA_INFO)
            .show(childFragmentManager, WatchlistCopyPopupFragment::class.java.name)
    }

    override fun getFragmentLayout(): Int = R.layout.empty_activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The entry point is given to the view model before the observers start and before the
        // first composition.
        viewModel.setEntryPoint(arguments?.getSerializable("ENTRY_POINT") as? ScreenOrigin)
        initObservers()
        return ComposeView(requireContext()).apply {
            setContent {
                ProvideDimens {
                    SetContentView()
                }
            }
        }
    }

    /**
     * The host activity is told only if it implements ScreenLifecycleListener.
     */
    override fun onPause() {
        super.onPause()
        (activity as? ScreenLifecycleListener)?.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        (activity as? ScreenLifecycleListener)?.onScreenResumed()
        // The view model is told after the host activity has been notified.
        viewModel.onResume()
    }

    private suspend fun openAddToWatchlistDialog(action: WatchlistIdeasNavigationActions.AddToWatchlist) {
        // This call suspends until the dialog produces a result. The result is then reported with
        // the idea id so the view model can match it to the idea.
        val result = addToWatchlistDialogRouter.show(requireActivity(), action.model)
        viewModel.onAddToWatchlistResult(action.idea.ideaId, result)
    }

    private fun processBack() {
        // Back from the toolbar uses the activity's own back handling.
        requireActivity().onBackPressed()
    }

    companion object {
        /**
         * The bundle keys must match the ones read in the viewModel initializer and in
         * onCreateView. A null entryPoint is stored as null and reads back as null.
         */
        fun newInstance(data: BrineTiaData, entryPoint: ScreenOrigin?): BrineTiaInfoFragment =
            BrineTiaInfoFragment().apply {
                arguments = bundleOf("WATCHLIST_IDEA_DATA" to data, "ENTRY_POINT" to entryPoint)
            }
    }
}
