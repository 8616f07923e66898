package com.quaterex.investing.feature.subscriptions.dialog.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * The user record arrives nested under the JSON key "data".
 */
@JsonClass(generateAdapter = true)
public class UserProfileResponse(
    @Json(name = "data")
    public val data: UserDataResponse,
)
