/*
 * Request body with an action string that defaults to add_content_alert and a required numeric
 * author_ID.
 */
package com.quaterex.investing.feature.article.analysis.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddContentAlertRequest(
    @Json(name = "action")
    val action: String = "add_content_alert",

    @Json(name = "author_ID")
    val authorId: Long
)
