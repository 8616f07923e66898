package app.screen.callbacks

/**
 * Callback invoked when a category is selected.
 */
fun interface CategorySelectListener {
    /**
     * Called when the selected category changes.
     *
     * @param category the selected category identifier.
     */
    fun onCategorySelected(category: String)
}
