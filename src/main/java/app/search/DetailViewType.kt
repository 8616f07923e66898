/*
 * Maps integer view types to detail entries; unknown values throw.
 */
package app.search

enum class DetailViewType(val viewType: Int) {
    ITEM_DETAILS(1);

    companion object {
        fun fromViewType(viewType: Int): DetailViewType = values().first { it.viewType == viewType }
    }
}
