/*
 * Declares a callback for a search type selection, where the selected type may be null.
 */
package app.search6

interface SearchTypeListener {

    fun onSearchTypeSelected(type: SearchType?)
}
