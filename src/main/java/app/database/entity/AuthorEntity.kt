/*
 * Room table of authors keyed by string id; a null lastSearchedTimestampMillis means no search
 * time is stored.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "authors")
data class AuthorEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val image: String,
    val domainId: String,
    val lastSearchedTimestampMillis: Long?
)
