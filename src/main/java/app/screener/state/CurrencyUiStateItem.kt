/*
 * One selectable currency entry with its id, title, icon resource, code and selection flag.
 */
package app.screener.state

data class CurrencyUiStateItem(
    val id: Int ,
    val title: String,
    val iconRes: Int,
    val code: String,
    val isSelected: Boolean
)
