/*
 * Room table of saved items keyed by string id, holding title, author, two Long times, language id
 * and item kind.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_items")
data class SavedItemsEntity(

    @PrimaryKey
    val id: String,

    val title: String,

    val author: String,

    val createdAt: Long,

    val timestamp: Long,

    val langId: Int,

    val type: SavedItemType
)
