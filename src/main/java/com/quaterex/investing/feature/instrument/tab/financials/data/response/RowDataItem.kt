package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field must be a JSON string; the "val" key fills value.
 */
@JsonClass(generateAdapter = true)
public data class RowDataItem(
    @Json("trans")
    public val trans: String,
    @Json("type")
    public val type: String,
    @Json("val")
    public val value: String,
)
