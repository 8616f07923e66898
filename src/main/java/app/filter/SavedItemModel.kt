/*
 * Display data for one saved item, with its SavedItemType and language id.
 */
package app.filter

import app.database.entity.SavedItemType

data class SavedItemModel(
    val id: String,
    val title: String,
    val author: String,
    val createdAt: String,
    val icon: Int,
    val type: SavedItemType,
    val langId: Int
)
