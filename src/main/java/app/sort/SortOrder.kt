/*
 * Two sort directions that Gson reads and writes as the strings ASC and DESC.
 */
package app.sort

import com.google.gson.annotations.SerializedName

/** Sort orders. */
enum class SortOrder {
    @SerializedName("ASC")
    ASC,
    @SerializedName("DESC")
    DESC,
}
