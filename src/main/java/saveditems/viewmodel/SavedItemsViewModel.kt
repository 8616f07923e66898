/*
 * Drives the saved-items screen by publishing its screen state and filter-dialog state as two
 * state flows, loading items through the use case and handling edit mode, removal and filtering.
 * Edit mode works in steps: enableEditMode snapshots the shown items, and removeItemFromList hides
 * an item and records its id. Then either removeItems deletes the recorded ids through the
 * repository, or disableEditMode(true) restores the snapshot. Filtering runs from showFilterDialog
 * through toggleFilterItemState to applyFilter, which stores the choice, reloads and hides the
 * dialog. Most work runs on the unconfined dispatcher, so each coroutine starts at once on the
 * calling thread.
 */
package saveditems.viewmodel

import com.quaterex.investing.data.enums.ScreenType
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.filter.FeedItemType
import app.filter.FilterState
import app.filter.SavedItemModel
import app.filter.SavedItemsNavArgs
import app.filter.SavedItemsState
import app.filter.TopBarAction
import app.monitoring.Result
import app.saved.FeedItemMapper
import app.saveditems.LoadSavedItemsUseCase
import app.saved.analytics.SavedItemsAnalytics
import app.saveditems2.SavedItemsFilterStore
import app.saveditems2.SavedItemsRepository
import user.UserState
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import saveditems.SavedItemsUiMapper

public class SavedItemsViewModel(
    private val contextProvider: CoroutineDispatchers,
    private val sharedMetaDataHelper: StringResourceProvider,
    private val repository: SavedItemsRepository,
    private val userState: UserState,
    private val analyticsEventSender: SavedItemsAnalytics,
    private val navInteractor: FeedItemMapper,
    private val uiMapper: SavedItemsUiMapper,
    private val footerBannerManager: FooterBannerManager,
    private val loadSavedItemsUseCase: LoadSavedItemsUseCase,
    private val savedItemsFiltersRepository: SavedItemsFilterStore,
) : ViewModel() {

    /**
     * Starts as Loading until loadSavedItems emits NotLoggedIn, Content or Error.
     */
    private val screenStateFlow = MutableStateFlow<SavedItemsState>(SavedItemsState.Loading)
    public val screenState: StateFlow<SavedItemsState> = screenStateFlow.asStateFlow()

    /**
     * Hidden unless the filter dialog is open; Visible carries the checkbox items being edited.
     */
    private val filterStateFlow = MutableStateFlow<FilterState>(FilterState.Hidden)
    public val filterState: StateFlow<FilterState> = filterStateFlow.asStateFlow()

    /**
     * Ids hidden from the list during edit mode but not yet deleted; removeItemFromList adds to
     * it, while removeItems, enableEditMode and disableEditMode(true) clear it.
     */
    private val savedItemIds: MutableList<String> = mutableListOf()
    /**
     * Copy of the items shown when edit mode began, used by disableEditMode(true) to put the list
     * back.
     */
    private val savedItems: MutableList<SavedItemModel> = mutableListOf()

    /**
     * Passed as the builder block to refreshBanner in onScreenLoaded.
     */
    private fun FooterBannerData.Builder.setSavedItemsBanner() {
        setScreenPath("Saved Items")
        setMmt(ScreenType.SAVED_ITEMS.mmt)
    }

    private fun removeItems() {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            // On the unconfined dispatcher this nested launch runs right away, so edit mode is off
            // before deleting; its false branch keeps the shortened list and leaves savedItemIds
            // for the delete below.
            disableEditMode(commitChanges = false)
            // Nothing was hidden, so there is no repository call and isRemoving never turns on.
            if (savedItemIds.isEmpty()) return@launch
            (screenStateFlow.value as? SavedItemsState.Content)?.let { content ->
                screenStateFlow.emit(content.copy(isRemoving = true))
            }
            // isRemoving stays true while this call runs, and the ids are cleared only after it
            // returns.
            repository.deleteItems(savedItemIds)
            savedItemIds.clear()
            (screenStateFlow.value as? SavedItemsState.Content)?.let { content ->
                screenStateFlow.emit(content.copy(isRemoving = false))
            }
        }
    }

    private fun enableEditMode() {
        // Does nothing unless the screen shows Content that is not already in edit mode and has at
        // least one item.
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            (screenStateFlow.value as? SavedItemsState.Content)?.let { content ->
                if (content.isEditMode || content.items.isEmpty()) return@launch
                // The snapshot is taken before the flag is set, so it always holds the full list
                // as shown on entry.
                savedItems.clear()
                savedItems.addAll(content.items)
                savedItemIds.clear()
                screenStateFlow.emit(content.copy(isEditMode = true))
            }
        }
    }

    public fun removeItemFromList(item: SavedItemModel) {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            (screenStateFlow.value as? SavedItemsState.Content)?.let { content ->
                val items = content.items.toMutableList()
                // Drops every entry with a matching id; the stored content is changed only through
                // the emitted copy.
                items.removeIf { it.id == item.id }
                screenStateFlow.emit(
                    content.copy(
                        items = items,
                        hasPendingRemovals = true
                    )
                )
                savedItemIds.add(item.id)
            }
        }
    }

    /**
     * Texts come from string keys, and the checkbox states are built from the stored filter.
     */
    public fun showFilterDialog() {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            filterStateFlow.emit(
                FilterState.Visible(
                    title = sharedMetaDataHelper.getStringByKey("saved_items_filters"),
                    confirmActionText = sharedMetaDataHelper.getStringByKey("apply"),
                    items = uiMapper.buildFilterItems(savedItemsFiltersRepository.loadFilter())
                )
            )
            analyticsEventSender.trackFiltersView()
        }
    }

    public fun toggleFilterItemState(id: String) {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            (filterStateFlow.value as? FilterState.Visible)?.let { visibleState ->
                val index = visibleState.items.indexOfFirst { it.id == id }
                // An unknown id leaves the dialog unchanged.
                if (index == -1) return@let

                val toggledItem = visibleState.items[index].let { it.copy(isChecked = !it.isChecked) }
                val updatedItems = visibleState.items.toMutableList().apply {
                    this[index] = toggledItem
                }

                // Example: A checked and B unchecked, toggling A leaves none checked, so the apply
                // button turns inactive.
                val hasActiveApplyButton = updatedItems.any { it.isChecked }
                filterStateFlow.emit(
                    visibleState.copy(
                        items = updatedItems,
                        hasActiveApplyButton = hasActiveApplyButton
                    )
                )
            }
        }
    }

    public fun trackItemClick(itemId: Long, type: FeedItemType) {
        viewModelScope.launch(contextProvider.mainDispatcher) {
            // ANALYSIS and NEWS both send the article event; only COMMENT sends the item event.
            when (type) {
                FeedItemType.ANALYSIS -> analyticsEventSender.trackSavedArticleView(itemId)
                FeedItemType.NEWS -> analyticsEventSender.trackSavedArticleView(itemId)
                FeedItemType.COMMENT -> analyticsEventSender.trackSavedItemView(itemId)
            }
        }
    }

    public fun applyFilter() {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            (filterStateFlow.value as? FilterState.Visible)?.let { visibleState ->
                val updatedFiltersMap = ArrayMap<String, Boolean>().apply {
                    // Each item id maps to its checked flag, unchecked ones included.
                    visibleState.items.forEach { item ->
                        put(item.id, item.isChecked)
                    }
                }
                // The choice is stored before the reload is started.
                savedItemsFiltersRepository.saveFilter(updatedFiltersMap)
                // loadSavedItems launches its own coroutine, and the dialog is hidden right after.
                loadSavedItems()
                resetFilterState()
            }
        }
    }

    /**
     * true puts back the snapshot from enableEditMode and forgets hidden ids; false keeps the
     * shortened list and the pending ids.
     */
    public fun disableEditMode(commitChanges: Boolean) {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            // Outside Content there is no edit mode to leave.
            val content = screenStateFlow.value as? SavedItemsState.Content ?: return@launch

            if (!commitChanges) {
                screenStateFlow.emit(
                    content.copy(
                        isEditMode = false,
                        hasPendingRemovals = false
                    )
                )
            } else {
                // Example: items A, B, C with B removed show A, C; this branch shows A, B, C again
                // and drops B's id.
                screenStateFlow.emit(
                    content.copy(
                        items = savedItems.toList(),
                        isEditMode = false,
                        hasPendingRemovals = false
                    )
                )
                savedItemIds.clear()
                savedItems.clear()
            }
        }
    }

    public fun resetFilterState() {
        // Set directly without a coroutine, so the dialog state is Hidden as soon as this returns.
        filterStateFlow.value = FilterState.Hidden
    }

    /**
     * Returns whatever the mapper gives, including null when it has no route for the item.
     */
    public fun resolveItemRoute(id: SavedItemModel): SavedItemsNavArgs? =
        navInteractor.map(id)

    public fun onTopBarAction(topBarAction: TopBarAction) {
        when (topBarAction) {
            TopBarAction.EnableEditMode -> enableEditMode()
            TopBarAction.ShowFilterDialog -> showFilterDialog()
            TopBarAction.RemoveItems -> removeItems()
        }
    }

    /**
     * Any state other than Content counts as not editing.
     */
    public fun isEditMode(): Boolean = (screenStateFlow.value as? SavedItemsState.Content)?.isEditMode ?: false

    public fun loadSavedItems() {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            // Logged-out users get NotLoggedIn and the use case is never called.
            if (!userState.isLoggedIn()) {
                screenStateFlow.emit(SavedItemsState.NotLoggedIn)
                return@launch
            }
            // Builds a new Content from the loaded list instead of copying the previous one.
            when (val result = loadSavedItemsUseCase.execute()) {
                is Result.Success -> screenStateFlow.emit(SavedItemsState.Content(items = result.value))
                is Result.Failure -> screenStateFlow.emit(SavedItemsState.Error)
            }
        }
    }

    public fun onScreenLoaded() {
        // Analytics runs on the main dispatcher, while the banner refresh below is called
        // directly.
        viewModelScope.launch(contextProvider.mainDispatcher) {
            analyticsEventSender.trackSavedItemsView()
        }
        footerBannerManager.refreshBanner("saved_items") { setSavedItemsBanner() }
    }
}
