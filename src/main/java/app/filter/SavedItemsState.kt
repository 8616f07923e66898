package app.filter

/**
 * What the saved items screen shows: a spinner, the sign-in prompt, the error text or the list.
 */
sealed interface SavedItemsState {
    object Loading : SavedItemsState

    object NotLoggedIn : SavedItemsState

    object Error : SavedItemsState

    /**
     * The loaded list. isRemoving is true while the removed items are deleted on the server;
     * hasPendingRemovals is true once an item was taken off the list in edit mode.
     */
    data class Content(
        val items: List<SavedItemModel>,
        val isEditMode: Boolean = false,
        val isRemoving: Boolean = false,
        val hasPendingRemovals: Boolean = false
    ) : SavedItemsState
}
