/*
 * Drives an add-to-watchlist dialog for one instrument described by navigationData. loadData picks
 * a path by login state: guests get their watchlist updated directly, while logged-in users either
 * get one watchlist updated or are shown a checklist of their watchlists. The checklist lives in
 * uiState as DialogState.Loaded, where SelectWatchlist actions toggle rows. Apply compares the
 * submitted rows with the snapshot stored when the list was first shown and sends only the changed
 * rows to the multi-update use case. Every outcome ends as one-shot effects on events: a dialog
 * dismissal, optionally a snackbar, and on success tracking and a widget refresh.
 */
package viewmodel

import addtowatchlist.AddToWatchlistEffect
import addtowatchlist.AddToWatchlistMessageModel
import watchlist.analytics3.WatchlistTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.feature.addtowatchlist.data.exception.MaxInstrumentInWatchlistException
import app.watchlist.action.ObneBex
import app.watchlist.action.WatchlistEffect
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.watchlist.WatchlistMapper
import watchlist.message.WatchlistMessages
import common.experiments.StringResourceProvider
import app.watchlist2.WatchlistCheckListModel
import app.watchlist2.WatchlistModel
import collection.change.ChangeType
import app.watchlist.data.MeldeRia
import app.monitoring.Result
import app.watchlist22.DialogState
import app.watchlist.usecase.CreateNewWatchlistUseCase as CreateWatchlistUseCase
import app.watchlist.usecase.InAppMessageTriggerUseCase
import app.watchlist.usecase.LoadWatchlistsDataUseCase
import app.watchlist.usecase.UpdateGuestWatchlistUseCase
import app.watchlist.usecase.UpdateMultipleWatchlistsUseCase
import app.watchlist.usecase.UpdateWatchlistUseCase
import user.UserState
import widgets.WidgetRefresher

class AddToWatchlistViewModel internal constructor(
    private val navigationData: AddToWatchlistDataModel,
    private val loadWatchlistsDataUseCase: LoadWatchlistsDataUseCase,
    private val updateWatchlistsUseCase: UpdateWatchlistUseCase,
    private val updateMultipleWatchlistsUseCase: UpdateMultipleWatchlistsUseCase,
    private val updateGuestWatchlistUseCase: UpdateGuestWatchlistUseCase,
    private val createNewWatchlistUseCase: CreateWatchlistUseCase,
    private val metadata: StringResourceProvider,
    private val mapper: WatchlistMapper,
    private val userState: UserState,
    private val addToWatchlistMessageFactory: WatchlistMessages,
    private val addToWatchlistEventSender: WatchlistTracker,
    private val maxQuotesInWatchlistRepository: MeldeRia,
    private val inAppMessageTriggerUseCase: InAppMessageTriggerUseCase,
    private val watchlistWidgetManager: WidgetRefresher,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {

    /**
     * Snapshot of the checklist as first shown, set by showWatchlistSelectionList. Toggles change
     * only uiState, never this list, so Apply can diff against it. While it is null, Apply just
     * dismisses.
     */
    private var selectedWatchlists: List<WatchlistCheckListModel>? = null

    private val mutableUiState = MutableStateFlow<DialogState>(DialogState.Idle)
    internal val uiState = mutableUiState.asStateFlow()

    /**
     * A shared flow with no replay, so effects emitted while nothing collects are not kept for
     * later collectors.
     */
    private val mutableEvents = MutableSharedFlow<WatchlistEffect>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Neutral dismissal, used both for an explicit Dismiss and for an Apply that changed nothing.
     */
    private suspend fun emitEmptyResult() {
        mutableEvents.emit(
            WatchlistEffect.DismissDialog(
                AddToWatchlistEffect.DismissDialog
            )
        )
    }

    /**
     * The dismissal effect is always sent, and the snackbar only when showResultMessageToast is
     * set. A null or unrecognised exception selects the default message in getErrorMessage.
     */
    private suspend fun handleError(exception: Exception?) {
        val resultModels =
            AddToWatchlistEffect.Failure(AddToWatchlistMessageModel(getErrorMessage(exception)))

        mutableEvents.emit(WatchlistEffect.DismissDialog(resultModels))

        if (navigationData.showResultMessageToast.not()) {
            return
        }
        mutableEvents.emit(WatchlistEffect.ShowSnackBarMessage(resultModels.messageModel))
    }

    /**
     * Resets the UI to Idle before emitting effects. Tracking and the widget refresh run for every
     * success, including remove-only ones. The in-app trigger runs only when ADD is among the
     * operations.
     */
    private suspend fun handleSuccess(resultModel: AddToWatchlistEffect.Success) {
        mutableUiState.emit(DialogState.Idle)

        mutableEvents.emit(WatchlistEffect.DismissDialog(resultModel))

        if (navigationData.showResultMessageToast) {
            mutableEvents.emit(WatchlistEffect.ShowSnackBarMessage(resultModel.messageModel))
        }

        if (resultModel.operations.contains(ChangeType.ADD)) {
            triggerInAppMessageDispatcher()
        }
        sendWatchlistEvent(resultModel.operations)
        updateWidget()
    }

    /**
     * A load failure reports the generic error, because no exception is passed on.
     */
    private suspend fun loadPortfolios() {
        when (val portfolioResponse = loadWatchlistsDataUseCase.execute()) {
            is Result.Failure -> handleError(null)
            is Result.Success -> showWatchlistSelectionList(portfolioResponse.value)
        }
    }

    /**
     * Refreshes only the widget for the requested watchlist, or all widgets when navigationData
     * carries no id.
     */
    private fun updateWidget() {
        navigationData.watchlistId?.let { watchlistWidgetManager.refreshByWatchlistId(it) }
            ?: watchlistWidgetManager.refreshAll()
    }

    private fun sendWatchlistEvent(
        operations: List<ChangeType>
    ) {
        addToWatchlistEventSender.trackOperations(
            screenKey = navigationData.screenKey,
            instrumentId = navigationData.instrumentId,
            operations = operations,
        )
    }

    /**
     * Builds the title from the string key by replacing the "xxx" placeholder with the symbol, so
     * a symbol such as ABC appears in the title. The same mapped items are shown and kept as the
     * Apply baseline.
     */
    private suspend fun showWatchlistSelectionList(watchlistModels: List<WatchlistModel>) {
        val title = metadata.getStringByKey("portfolio_add_popup_title")
            .replace(
                "xxx",
                navigationData.instrumentSymbol
            )
        val watchlistItems = mapper.toWatchlistItems(watchlistModels, navigationData.instrumentId)
        mutableUiState.emit(DialogState.Loaded(title, watchlistItems))

        selectedWatchlists = watchlistItems
    }

    private fun triggerInAppMessageDispatcher() {
        // Launched as a separate coroutine so handleSuccess does not wait on the in-app trigger
        // before tracking and refreshing widgets.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            inAppMessageTriggerUseCase.onInstrumentAddedToWatchlist(navigationData.instrumentId)
        }
    }

    /**
     * Unlike the other update paths, this one passes the use case's error on, so its type picks
     * the message in getErrorMessage.
     */
    private suspend fun updateGuestWatchlist() {
        when (
            val watchlistResponse = updateGuestWatchlistUseCase.execute(
                instrumentId = navigationData.instrumentId,
                instrumentSymbol = navigationData.instrumentSymbol,
                operation = navigationData.operation
            )
        ) {
            is Result.Failure -> handleError(watchlistResponse.error)
            is Result.Success -> handleSuccess(watchlistResponse.value)
        }
    }

    /**
     * Marks the dialog Dismissed before the request. Rows still selected are added to and
     * unselected ones removed from. Example: changed rows [A selected, B unselected] add the
     * instrument to A and remove it from B.
     */
    private suspend fun updateMultipleWatchlists(watchlistsToUpdate: List<WatchlistCheckListModel>) {
        mutableUiState.emit(DialogState.Dismissed)

        val (selectedWatchlists, unselectedWatchlists) = watchlistsToUpdate.partition { it.isSelected }
        when (
            val watchlistResponse = updateMultipleWatchlistsUseCase.execute(
                instrumentId = navigationData.instrumentId,
                instrumentSymbol = navigationData.instrumentSymbol,
                modelsToAdd = selectedWatchlists,
                modelsToRemove = unselectedWatchlists
            )
        ) {
            is Result.Failure -> handleError(null)
            is Result.Success -> handleSuccess(watchlistResponse.value)
        }
    }

    private suspend fun updateSingleWatchlist(watchlistToUpdate: WatchlistModel) {
        // The limit applies only to adds. With a limit of 50 and a watchlist already holding 50
        // ids, the request fails with the watchlist-named error and the use case is never called.
        // Removals skip the check.
        if (navigationData.operation == ChangeType.ADD &&
            watchlistToUpdate.instrumentIds.size >=
            maxQuotesInWatchlistRepository.portfolioQuotesLimit
        ) {
            handleError(MaxInstrumentInWatchlistException(watchlistToUpdate.watchlistName))
            return
        }
        when (
            val watchlistResponse = updateWatchlistsUseCase.execute(
                instrumentId = navigationData.instrumentId,
                instrumentSymbol = navigationData.instrumentSymbol,
                watchlistToUpdate = watchlistToUpdate,
                operation = navigationData.operation,
            )
        ) {
            is Result.Failure -> handleError(null)
            is Result.Success -> handleSuccess(watchlistResponse.value)
        }
    }

    private suspend fun updateUserWatchlists() {
        // Prefer the requested watchlist, else all loaded ones, else a newly created one
        val watchlistToUpdate: List<WatchlistModel>? =
            when (
                val portfolioResponse = loadWatchlistsDataUseCase.execute()
            ) {
                is Result.Failure -> {
                    handleError(null)
                    return
                }
                is Result.Success -> {
                    val watchlistList = portfolioResponse.value
                    // A match on the requested id yields a single-element list, which goes
                    // straight to updateSingleWatchlist.
                    val watchlistById = watchlistList.firstOrNull {
                        navigationData.watchlistId == it.watchlistId
                    }
                    // ifEmpty { null } turns "no match" into null so the elvis falls through to
                    // all loaded watchlists. An empty account falls through again to creating a
                    // watchlist, whose failure yields null.
                    listOfNotNull(watchlistById).ifEmpty { null }
                        ?: watchlistList.ifEmpty { createNewWatchlist() }
                }
            }

        if (watchlistToUpdate.isNullOrEmpty()) {
            handleError(null)
            return
        }

        // Several candidates mean the user must choose, so the checklist is loaded, which runs
        // loadWatchlistsDataUseCase a second time. A user with exactly one watchlist and no id
        // match gets it updated directly, without a dialog.
        if (watchlistToUpdate.size != 1) {
            loadPortfolios()
            return
        }
        updateSingleWatchlist(watchlistToUpdate.first())
    }

    private suspend fun createNewWatchlist(): List<WatchlistModel>? {
        // Failure maps to null, which the caller reports as a generic error.
        return when (val watchlistResponse = createNewWatchlistUseCase.execute()) {
            is Result.Failure -> null
            is Result.Success -> watchlistResponse.value
        }
    }

    private fun getChangedWatchlists(
        oldList: List<WatchlistCheckListModel>,
        newList: List<WatchlistCheckListModel>
    ): List<WatchlistCheckListModel> {
        // zip pairs rows by index and stops at the shorter list, so both lists must keep the same
        // order. The new row is returned wherever the pair is unequal. Example: old [A:false,
        // B:true] and new [A:true, B:true] gives [A:true].
        return oldList.zip(newList) { old, new ->
            if (old != new) {
                new
            } else {
                null
            }
        }.filterNotNull()
    }

    /**
     * A MaxInstrumentInWatchlistException gets a message built from its watchlist name, and every
     * other case, including null, gets the default one.
     */
    private fun getErrorMessage(exception: Exception?) =
        when (exception) {
            is MaxInstrumentInWatchlistException -> addToWatchlistMessageFactory.getWatchlistAddedMessage(
                watchlistName = exception.watchlistName
            )

            else -> addToWatchlistMessageFactory.getDefaultWatchlistName()
        }

    private suspend fun addInstrumentToWatchlists(watchlistsToUpdate: List<WatchlistCheckListModel>) {
        // A null snapshot, meaning the checklist was never shown, and an unchanged list both end
        // as an empty result.
        val changedWatchlists = selectedWatchlists?.let {
            getChangedWatchlists(
                oldList = it,
                newList = watchlistsToUpdate
            )
        }

        if (changedWatchlists.isNullOrEmpty()) {
            emitEmptyResult()
            return
        }

        // Only rows being newly selected are checked against the limit, and the first full one
        // aborts the whole Apply before any update is made.
        val maxInPortfolioWatchlist =
            changedWatchlists.firstOrNull {
                it.isSelected && it.instrumentIds.size >= maxQuotesInWatchlistRepository.portfolioQuotesLimit
            }

        if (maxInPortfolioWatchlist != null) {
            handleError(MaxInstrumentInWatchlistException(maxInPortfolioWatchlist.watchlistName))
            return
        }

        updateMultipleWatchlists(watchlistsToUpdate = changedWatchlists)
    }

    /**
     * Does nothing unless the checklist is loaded. It flips isSelected only on the row with the
     * given id and republishes the Loaded state with the toggled rows.
     */
    private fun updateWatchlistSelection(watchlistId: Long) {
        (uiState.value as? DialogState.Loaded)?.let { alertDialog ->
            val updatedWatchlists = alertDialog.models.map { watchlistModel ->
                if (watchlistModel.watchlistId == watchlistId) {
                    watchlistModel.copy(isSelected = !watchlistModel.isSelected)
                } else {
                    watchlistModel
                }
            }

            mutableUiState.update { alertDialog.copy(models = updatedWatchlists) }
        }
    }

    fun handleAction(action: ObneBex) {
        // Each action runs in its own coroutine on the unconfined dispatcher, so two quick actions
        // can interleave at their suspension points.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                is ObneBex.Apply -> addInstrumentToWatchlists(action.watchlistItemModel)
                is ObneBex.SelectWatchlist -> updateWatchlistSelection(action.watchlistId)
                is ObneBex.Dismiss -> emitEmptyResult()
            }
        }
    }

    fun loadData() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Hides the dialog while the login-dependent path decides whether to update directly
            // or show the checklist.
            mutableUiState.emit(DialogState.Dismissed)

            if (userState.isLoggedIn()) {
                updateUserWatchlists()
            } else {
                updateGuestWatchlist()
            }
        }
    }
}
