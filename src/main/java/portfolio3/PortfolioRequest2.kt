/*
 * Request body for a portfolio call. Gson writes each field under its SerializedName key, and
 * cacheParameter is "analytics" unless given.
 */
package portfolio3

import com.google.gson.annotations.SerializedName

data class PortfolioRequest2(
    @SerializedName("action")
    val action: String,
    @SerializedName("bring_sums")
    val bringSums: Boolean,
    @SerializedName("include_pair_attr")
    val includePairAttr: Boolean,
    @SerializedName("include_pairs")
    val includePairs: Boolean,
    @SerializedName("cache_parameter")
    val cacheParameter: String = "analytics"
)
