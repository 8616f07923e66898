/*
 * Shows the add-to-watchlist dialog as Compose content, with a view model built from data decoded
 * from the fragment arguments. The UI state is rendered through the router, and user actions go
 * back to the view model. A coroutine started in onViewCreated collects one-off effects. Each
 * effect either shows a snackbar or passes the result to the registered listener and closes the
 * dialog. Call setDialogListener before a dismiss effect arrives, or the result is lost.
 */
package app.addtowatchlist.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import viewmodel.AddToWatchlistViewModel
import app.theme.ThemedPreview
import app.ui.components.ScreenRouter
import app.watchlist.action.WatchlistEffect
import app.watchlist.dialog.AddToWatchlistBundleMapper
import addtowatchlist.AddToWatchlistMessageModel
import common.experiments.StringResourceProvider
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import watchlist.message.WatchlistMessages

class AddToWatchlistDialogFragment : DialogFragment() {
    private val watchlistService: AddToWatchlistBundleMapper by inject()
    private val settingsHelper: StringResourceProvider by inject()
    private val messageDialogManager: WatchlistMessages by inject()

    /**
     * Decoded again on every read, and throws if the arguments can't be mapped, so the fragment
     * must be created with valid arguments.
     */
    private val dataModel: AddToWatchlistDataModel
        get() = watchlistService.fromBundle(arguments)!!

    /**
     * The view model is created lazily, so dataModel is only read on first access.
     */
    private val viewModel: AddToWatchlistViewModel by viewModel { parametersOf(dataModel) }

    private var dialogListener: AddToWatchlistDialogListener? = null

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED, and collection
            // restarts each time it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { effect ->
                        when (effect) {
                            is WatchlistEffect.DismissDialog -> {
                                dialogListener?.onResult(effect.addToWatchlistResultModel)
                                // Cleared before dismissing, so one registration receives at most
                                // one result.
                                dialogListener = null
                                dismiss()
                            }

                            is WatchlistEffect.ShowSnackBarMessage -> showMessage(effect.messageModel)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The transparent window lets the Compose content draw its own background, and taps
        // outside don't close the dialog.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            dialog.setCanceledOnTouchOutside(false)
        }
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's lifecycle, not the view's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@AddToWatchlistDialogFragment)
            )
            setContent {
                ThemedPreview {
                    val state = viewModel.uiState.collectAsStateWithLifecycle()
                    ScreenRouter.route(state.value, viewModel::handleAction, settingsHelper::getStringByKey)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The collector starts before loading begins.
        initObservers()
        viewModel.loadData()
    }

    fun setDialogListener(dialogListener: AddToWatchlistDialogListener) {
        this.dialogListener = dialogListener
    }

    private fun showMessage(addToWatchlistMessageModel: AddToWatchlistMessageModel) {
        // The snackbar is attached to the host activity, so the fragment must still be attached.
        messageDialogManager.showAddToWatchlistSnackBarMessage(
            requireActivity(),
            addToWatchlistMessageModel
        )
    }
}
