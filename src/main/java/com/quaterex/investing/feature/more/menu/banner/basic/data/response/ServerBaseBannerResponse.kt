/*
 * Wraps the menu banner payload found under the single JSON key inv_pro_in_menu for Moshi parsing.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerBaseBannerResponse(
    @Json(name = "inv_pro_in_menu") val bribeVoMenu: ServerBaseBannerResponseData
)
