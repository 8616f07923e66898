/*
 * Composable contract for drawing a search field, whose search, click and clear events go to
 * callbacks, and a search bar.
 */
package app.search2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface SearchUiRenderer {
    @Composable
    fun showSearchField(
        lang: String?,
        onSearch: () -> Unit,
        onSearchClicked: (String) -> Unit,
        onClearSearchClicked: () -> Unit
    )

    @Composable
    fun showSearchBar(
        modifier: Modifier
    )
}
