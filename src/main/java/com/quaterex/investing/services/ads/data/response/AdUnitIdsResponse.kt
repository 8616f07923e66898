/*
 * Holds seven ad unit identifier strings, each read from the snake_case JSON key named in its
 * @Json annotation. Every property is non-null, so its adapter rejects a response that leaves out
 * any of the keys or sets one to null.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdUnitIdsResponse(
    @Json(name = "ad_footer_unit_id")
    val adFooterUnitId: String,
    @Json(name = "ad_inter_unit_id300x250")
    val adInterUnitId300x250: String,
    @Json(name = "ad_inter_unit_id_v2")
    val adInterUnitIdV2: String,
    @Json(name = "ad_midpage_320x100")
    val adMidpage320x100: String,
    @Json(name = "ad_midpage_320x50")
    val adMidpage320x50: String,
    @Json(name = "ad_overview_header_box_unit_id")
    val adOverviewHeaderBoxUnitId: String,
    @Json(name = "ad_unit_id_trade_now")
    val adUnitIdLorleNia: String,
)
