/*
 * Wraps the banner payload found under the inv_pro_in_menu key as bribeVoMenu, and that key is
 * required.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerBaseBannerResponse(

    @Json(name = "inv_pro_in_menu")
    val bribeVoMenu: ServerBaseBannerResponseData,
)
