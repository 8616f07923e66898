/*
 * Events a search screen can emit: typing, tab switches, initial load and going back.
 */
package app.search.state

import app.search6.SearchType

sealed interface SearchAction {

    data class SearchTyped(val key: String) : SearchAction
    data class TabChanged(val index: Int) : SearchAction
    /**
     * The type is nullable, so a load may carry no SearchType.
     */
    data class ScreenLoad(val type: SearchType?) : SearchAction
    data object GoBack : SearchAction
}
