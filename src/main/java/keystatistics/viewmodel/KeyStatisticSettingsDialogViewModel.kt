/*
 * Backs a settings dialog where the user picks, reorders and groups key statistics for one
 * instrument, and then saves them. The UI sends each user action to handleAction, which routes it
 * to a private handler. Most handlers rewrite the Loaded content through updateState, which hands
 * the list work to the selector and asks it again for hasChanges. Every screen update goes through
 * screenState. Errors come out on errorMessage, and the end of the dialog comes out on
 * confirmationShown: true after a save, false on a plain close. initState must run first, since
 * updateState ignores any state that is not Loaded.
 */
package keystatistics.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.keystats.KeyStatsAnalytics
import app.keystatistics.model.KeyStatisticMetricItem
import app.keystatistics.model.SettingsAction
import app.keystatistics.model.SettingsDialogState
import app.keystatistics.model.SettingsState
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.util3.CoroutineDispatchers
import keystatistics.usecase.LoadSettingsUseCase
import keystatistics4.KeyStatisticsSelector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ItemPosition

/**
 * Holds the dialog state for a single instrumentId, which is used for loading, saving and the
 * analytics event.
 */
internal class KeyStatisticSettingsDialogViewModel(
    private val instrumentId: Long,
    private val loadSettingsUseCase: LoadSettingsUseCase,
    private val prefsManager: AppPreferences,
    private val contextProvider: CoroutineDispatchers,
    private val keyMetricsDataInteractor: KeyStatisticsSelector,
    private val keyStatisticsAnalytics: KeyStatsAnalytics,
): ViewModel() {
    /**
     * This flow has no buffer, so emit waits until every current collector has taken the value.
     */
    private val mutableConfirmationShown = MutableSharedFlow<Boolean>()
    public val confirmationShown = mutableConfirmationShown.asSharedFlow()

    private val mutableScreenState: MutableStateFlow<SettingsDialogState> = MutableStateFlow(
        SettingsDialogState(),
    )

    public val screenState: StateFlow<SettingsDialogState> = mutableScreenState.asStateFlow()

    /**
     * The buffer of one lets the non-suspending tryEmit in setItemSelected keep a message while a
     * collector is still busy with the one before.
     */
    private val mutableErrorMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    public val errorMessage = mutableErrorMessage.asSharedFlow()

    public fun handleAction(action: SettingsAction) {
        when (action) {
            is SettingsAction.OnSettingsChanged -> setItemSelected(
                item = action.item,
                isSelected = action.isSelected,
            )
            is SettingsAction.OnItemMove -> onItemMoved(action.from, action.to)
            is SettingsAction.OnEditClick -> saveChanges()
            is SettingsAction.OnCloseClick -> requestSave()
            is SettingsAction.OnSaveClick -> resetOrder()
            is SettingsAction.OnResetClick -> onClose(false)
            is SettingsAction.OnDismiss -> onRefresh()
            is SettingsAction.OnCategoryClick -> selectItem(action)
            is SettingsAction.OnBackClick -> refreshScreenState {
                it.copy(isConfirmationDialogVisible = false)
            }
        }
    }

    /**
     * Marks only the clicked category as active and all others inactive, then rebuilds
     * unselectedItems from the new category list.
     */
    private fun selectItem(action: SettingsAction.OnCategoryClick) {
        updateState { state ->
            val items = state.categories.map {
                it.copy(isActive = it.categoryId == action.categoryId)
            }

            state.copy(
                categories = items,
                unselectedItems = keyMetricsDataInteractor.buildCategoryItems(items),
            )
        }
    }

    // The confirmation dialog is shown only the first time; afterwards changes are saved directly.
    private fun requestSave() {
        // A missing key reads as true, so the confirmation appears on the first edit after a fresh
        // install or a cleared preference.
        val isFirstTimeEdit = prefsManager.getBoolean(
            "should_show_confirmation_pref_key",
            true,
        )
        if (isFirstTimeEdit) {
            // The flag is cleared before the dialog is shown, so the dialog will not appear again
            // even if the user backs out of it.
            prefsManager.putBoolean(
                "should_show_confirmation_pref_key",
                false,
            )
            refreshScreenState {
                it.copy(isConfirmationDialogVisible = true)
            }
        } else {
            saveChanges()
        }
    }

    /**
     * Puts the screen back to a default SettingsDialogState and then reports through
     * confirmationShown whether the dialog ended with a save.
     */
    private fun onClose(isConfirmed: Boolean) {
        viewModelScope.launch(
            context = contextProvider.unconfinedDispatcher,
        ) {
            refreshScreenState {
                SettingsDialogState()
            }

            mutableConfirmationShown.emit(isConfirmed)
        }
    }

    /**
     * Does nothing unless the content is Loaded. The named arguments are evaluated in order, so
     * hasChanged() runs after newStateProvider and reflects the selector after the edit.
     */
    private fun updateState(newStateProvider: (SettingsState.Loaded) -> SettingsState.Loaded) {
        val state = screenState.value.contentState as? SettingsState.Loaded ?: return
        refreshScreenState {
            it.copy(
                contentState = newStateProvider(state),
                hasChanges = keyMetricsDataInteractor.hasChanged(),
            )
        }
    }

    /**
     * The transform gets screenState.value at the moment the coroutine runs, not at the moment of
     * the call, so updates apply one after another to the latest state.
     */
    private fun refreshScreenState(transform: (SettingsDialogState) -> SettingsDialogState) {
        viewModelScope.launch(
            context = contextProvider.unconfinedDispatcher,
        ) {
            mutableScreenState.emit(transform(screenState.value))
        }
    }

    private fun onItemMoved(
        from: ItemPosition,
        to: ItemPosition,
    ) {
        updateState { state ->
            keyMetricsDataInteractor.moveItem(
                from = from,
                to = to,
                state = state,
            )
        }
    }

    /**
     * Logs the reset event before reloading everything from the use case.
     */
    private fun onRefresh() {
        keyStatisticsAnalytics.trackKeyStatsResetClicked(instrumentId)
        initState()
    }

    private fun saveChanges() {
        viewModelScope.launch(
            context = contextProvider.unconfinedDispatcher,
        ) {
            // Hides any open confirmation and shows the progress overlay while the save is
            // running.
            refreshScreenState {
                it.copy(
                    isConfirmationDialogVisible = false,
                    isProgressOverlayVisible = true,
                )
            }

            when (val result = keyMetricsDataInteractor.saveSelection(instrumentId)) {
                is Result.Success -> onClose(true)
                is Result.Failure -> {
                    refreshScreenState {
                        it.copy(isProgressOverlayVisible = false)
                    }

                    // If the error has no message, the overlay is still hidden but nothing is
                    // emitted.
                    result.error.message?.let {
                        mutableErrorMessage.emit(it)
                    }
                }
            }
        }
    }

    private fun resetOrder() {
        updateState { state ->
            keyMetricsDataInteractor.toggleExpanded(state)
        }
    }

    private fun setItemSelected(
        item: KeyStatisticMetricItem,
        isSelected: Boolean,
    ) {
        updateState { state ->
            keyMetricsDataInteractor.toggleItem(
                item = item,
                isSelected = isSelected,
                state = state,
            ) { message ->
                mutableErrorMessage.tryEmit(message)
            }
        }
    }

    /**
     * The content is set to Hidden at once, then replaced by the loaded selection, or by Initial
     * plus an error message if loading fails.
     */
    public fun initState() {
        viewModelScope.launch(context = contextProvider.unconfinedDispatcher) {
            mutableScreenState.emit(screenState.value.copy(contentState = SettingsState.Hidden))

            val result = loadSettingsUseCase.execute(instrumentId)
            when (result) {
                is Result.Success -> {
                    refreshScreenState {
                        it.copy(
                            contentState = keyMetricsDataInteractor.load(result.value),
                            hasChanges = keyMetricsDataInteractor.hasChanged(),
                        )
                    }
                }

                is Result.Failure -> {
                    refreshScreenState {
                        it.copy(contentState = SettingsState.Initial)
                    }

                    result.error.message?.let {
                        mutableErrorMessage.emit(it)
                    }
                }
            }
        }
    }

    /**
     * Returns false while the content is not Loaded. Otherwise it returns true only if some
     * selected item's id equals the key of the hovered position.
     */
    public fun containsItemKey(draggedOver: ItemPosition): Boolean {
        return (screenState.value.contentState as? SettingsState.Loaded)?.selectedItems?.any {
            it.id == draggedOver.key
        } ?: false
    }
}
