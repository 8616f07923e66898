/*
 * Represents one row entry made of three required strings, with the property value read from the
 * JSON key "val".
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RowDataItem(
    @Json(name = "trans")
    public val trans: String,
    @Json(name = "type")
    public val type: String,
    @Json(name = "val")
    public val value: String,
)
