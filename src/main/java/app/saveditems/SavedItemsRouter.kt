package app.saveditems

/**
 * Opens the saved items screen (FragmentLauncher, in the current tab).
 */
interface SavedItemsRouter {
    fun openSavedItems()
}
