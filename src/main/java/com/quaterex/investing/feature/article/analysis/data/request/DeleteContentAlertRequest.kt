/*
 * Request body with an action string that defaults to delete_content_alert and a required numeric
 * author_ID.
 */
package com.quaterex.investing.feature.article.analysis.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteContentAlertRequest(
    @Json(name = "action")
    val action: String = "delete_content_alert",

    @Json(name = "author_ID")
    val authorId: Long
)
