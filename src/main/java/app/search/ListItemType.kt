/*
 * Maps integer list item values to types; unmatched values throw.
 */
package app.search

enum class ListItemType(val value: Int) {
    HEADER(0),
    METRIC_INFO(1),
    NO_RESULTS(2),
    LOADING(3);

    companion object {
        fun fromValue(value: Int): ListItemType = values().first { it.value == value }
    }
}
