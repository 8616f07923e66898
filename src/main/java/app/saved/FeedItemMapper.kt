/*
 * Turns a saved item into navigation arguments by parsing its text id as a Long and translating
 * its saved-item type into the matching feed item type.
 */
package app.saved

import app.database.entity.SavedItemType
import app.filter.FeedItemType
import app.filter.SavedItemModel
import app.filter.SavedItemsNavArgs

class FeedItemMapper {

    fun map(item: SavedItemModel): SavedItemsNavArgs? {

        // An id that does not parse as a Long makes the whole mapping return null, so no arguments
        // are built for it.
        return (item.id.toLongOrNull())?.let { id ->
            val type = when (item.type) {
                SavedItemType.ANALYSIS -> FeedItemType.ANALYSIS
                SavedItemType.NEWS -> FeedItemType.NEWS
                SavedItemType.COMMENT -> FeedItemType.COMMENT
            }
            SavedItemsNavArgs(id, item.langId, type)
        }

    }
}
