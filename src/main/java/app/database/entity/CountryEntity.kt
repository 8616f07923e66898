/*
 * Room table of countries keyed by integer id, holding code, plain and translated names, phone
 * code and flag image URL.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "countries")
data class CountryEntity(
    @PrimaryKey
    val id: Int,

    val code: String,

    val name: String,

    val translatedName: String,

    val phoneCode: String,

    val flagImageUrl: String
)
