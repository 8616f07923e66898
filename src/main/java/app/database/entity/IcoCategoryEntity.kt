/*
 * Room table of ICO categories keyed by id, each storing a display name and checked state.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ico_categories")
data class IcoCategoryEntity(
    @PrimaryKey
    val id: String,
    val displayName: String,
    val isChecked: Boolean,
)
