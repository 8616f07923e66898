/*
 * Gson fills an author from JSON with keys matching the property names; only
 * lastSearchedTimestampMillis is declared nullable.
 */
package app.market

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("domainId")
    val domainId: String,
    @SerializedName("lastSearchedTimestampMillis")
    val lastSearchedTimestampMillis: Long?
)
