/*
 * Converts one-to-one between the API's ContentTab and the stored SavedItemType in both
 * directions. Both when expressions are exhaustive without an else, so adding a value to either
 * enum stops compilation until a branch is added.
 */
package saveditems

import app.database.entity.SavedItemType
import feed.tabs.ContentTab

class SavedItemTypeMapper {
    // API-to-app type mapper
    fun toSavedItemType(itemApiType: ContentTab): SavedItemType {
        return when (itemApiType) {
            ContentTab.COMMENTS -> SavedItemType.COMMENT
            ContentTab.ANALYSIS -> SavedItemType.ANALYSIS
            ContentTab.NEWS -> SavedItemType.NEWS
        }
    }

    // App-to-API type mapper
    fun toApiType(savedItemType: SavedItemType): ContentTab {
        return when (savedItemType) {
            SavedItemType.COMMENT -> ContentTab.COMMENTS
            SavedItemType.ANALYSIS -> ContentTab.ANALYSIS
            SavedItemType.NEWS -> ContentTab.NEWS
        }
    }
}
