/*
 * Holds a request body of two required strings, written under the keys action and author_ID.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteContentAlertRequest(
    @Json(name = "action") val action: String,
    @Json(name = "author_ID") val authorId: String,
)
